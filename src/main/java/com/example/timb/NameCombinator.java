/*
 * Searches stroke counts for one or two characters added after an input of one or two characters,
 * keeping the counts whose derived sums pass a lucky-number table and whose element pattern passes
 * an element table, for whichever checks are ticked on the Nametui screen. The constructor opens
 * NameDatabase and at once runs generateCombinations with Nametui's widget states, splitting the
 * comma-joined result into combinations. buildResultHtml later walks that array and queries the
 * database for candidate characters at each stroke count. The sums and the current combination are
 * instance fields that each step overwrites.
 */
package com.example.timb;

import android.content.Context;
import app.namedb.NameDatabase;
import app.namedb.NameRecord;

public class NameCombinator {

    private String inputName;
    private int firstElement;   //第一字笔数（单字时为1）
    private int secondElement;  //第二字笔数
    private int elementTotal;   //笔画总数
    private String[] combinations; //组合数组
    private Context context;
    
    //Data fields:
    String currentCombination;  //当前组合
    int firstStroke;            //名字第一字笔数
    int secondStroke;            //名字第二字笔数
    String combinedElements;		//当前组合的五行
    String firstElements;			//名字第一字可选的字
    String secondElements;			//名字第二字可选的字
		
    /**
     * The database must be opened before generateCombinations runs, because stroke lookups happen
     * inside it.
     */
    public NameCombinator(Context context) {
    	
    	this.context = context;
    	database = new NameDatabase(context);
    	database.openDatabase();
    	
    	this.combinations = generateCombinations(
    			Nametui.extraInput.getText().toString(), 
    			Nametui.bodenziRadio.isChecked(), 
    			Nametui.renCheckBox.isChecked(),  
    			Nametui.diCheckBox.isChecked(), 
    			Nametui.donCheckBox.isChecked(), 
    			Nametui.waiCheckBox.isChecked(), 
    			Nametui.saCheckBox.isChecked()).split(",");
    }
    /**
     * secondSum is the last input character's strokes plus w, thirdSum covers the added
     * characters, totalSum covers every stroke, and outerSum is firstElement plus the last added
     * count.
     */
    int totalSum, firstSum, secondSum, thirdSum, outerSum;

    /*按所选条件生成笔画组合，返回以逗号分隔的组合串*/
    public String generateCombinations(String currentName, 
    		boolean getBodenziScores, 
    		boolean checkPerson, 
    		boolean checkEarth, 
    		boolean checkFull,
    		boolean checkOuter,
    		boolean fiveRowsScore) {
    	
    	// If the input has neither 1 nor 2 characters, elementTotal stays 0 and firstElement and
    	// secondElement keep their earlier values, which are 0 on a new object.
    	elementTotal = 0;     //笔画总数
    	inputName = currentName;
		
		// For one character, firstElement counts as 1. For example, an 8-stroke character gives
		// firstElement 1, secondElement 8 and elementTotal 8.
		if (inputName.length() == 1) {
		    /*单字*/
		    firstElement = 1;
			//第二字笔数
			secondElement = database.getStrokesByName(inputName);
			elementTotal = secondElement;
	
		} else if (inputName.length() == 2) {
			/*双字*/
			//第一字笔数
			firstElement = database.getStrokesByName(inputName.substring(0,1));  
			//第二字笔数
			secondElement = database.getStrokesByName(inputName.substring(1,2));
			elementTotal = firstElement + secondElement; //笔画总数
		} 
		
		String gm = "";
		// Stroke counts from 1 to 29 are tried for each added character.
		for(int w = 1; w < 30; w++) {
		    firstSum = firstElement + secondElement;
		    secondSum = secondElement + w;
		    
			// The person-sum check runs before anything else, so a failing w skips every q for
			// that w.
			if (checkPerson) {
				if (!isValidSum(secondSum)) {
					continue;
				}
			}
			// In single-character mode there is one added character with w strokes. thirdSum
			// becomes w + 1 and outerSum becomes firstElement + 1, and a kept entry has the form
			// input-w.
			if (getBodenziScores) {
			    //只组合一个字
				thirdSum = w + 1;
				totalSum = elementTotal + w;
			    outerSum = firstElement+1;
				String s1 = Integer.toString(firstSum);
				// Only the last digit of each sum chooses its element. For example, a firstSum of
				// 18 gives "8", which maps to 金, and 20 gives "0", which maps to 水.
				String str1 = s1.substring(s1.length() - 1, s1.length());
				String s2 = Integer.toString(secondSum);
				String str2 = s2.substring(s2.length() - 1, s2.length());
				String s3 = Integer.toString(thirdSum);
				String str3 = s3.substring(s3.length() - 1, s3.length());
				combinedElements = strokeToElement(Integer.parseInt(str1)) + strokeToElement(Integer.parseInt(str2)) + strokeToElement(Integer.parseInt(str3));
			
				// A disabled check always passes, so only the enabled tests can reject an entry.
				if(checkEarth == false || isValidSum(thirdSum)) {
					if(checkFull == false || isValidSum(totalSum)) {
						if(checkOuter == false || isValidSum(outerSum)) {
						    if(fiveRowsScore == false || isValidElements(combinedElements)) {
							    gm += (inputName + "-" + w + ",");
						    }
						}
					}
				}
			    // This skips the two-character loop below.
			    continue;
			}	
				
			// Two added characters, w and q, each from 1 to 29. A kept entry has the form
			// input-w-q.
			for(int q = 1; q < 30; q++) {
			    totalSum = elementTotal + w + q;
				thirdSum = w + q;
			    outerSum = firstElement+q;
					
				String s1 = Integer.toString(firstSum);
				String str1 = s1.substring(s1.length() - 1, s1.length());
				String s2 = Integer.toString(secondSum);
				String str2 = s2.substring(s2.length() - 1, s2.length());
				String s3 = Integer.toString(thirdSum);
				String str3 = s3.substring(s3.length() - 1, s3.length());
				combinedElements = strokeToElement(Integer.parseInt(str1)) + strokeToElement(Integer.parseInt(str2)) + strokeToElement(Integer.parseInt(str3));
				
					if(checkEarth == false || isValidSum(thirdSum)) {
						if(checkFull == false || isValidSum(totalSum)) {
							if(checkOuter == false || isValidSum(outerSum)) {
							    if(fiveRowsScore == false || isValidElements(combinedElements)) {
								    gm += (inputName + "-" + w + "-" + q + ",");
							    }
							}
						}
					}
			}
		}
		// The result ends with a trailing comma, or is empty when nothing passes.
		return gm;
	}
	
    /*判断数理是否为吉数*/
    public boolean isValidSum(int sum) {
    	return sum == 1 || sum == 3 || sum == 5 || sum == 6 || sum == 7 || sum == 8 || sum == 11 || sum == 13 || sum == 
    			15 || sum == 16 || sum == 17 || sum == 18 || sum == 21 || sum == 23 || sum == 24 || sum == 25 || sum == 
    			29 || sum == 31 || sum == 32 || sum == 33 || sum == 35 || sum == 37 || sum == 39 || sum == 41 || sum == 
    			45 || sum == 46 || sum == 47 || sum == 48 || sum == 52 || sum == 57 || sum == 61 || sum == 63 || sum == 
    			65 || sum == 67 || sum == 68 || sum == 73;
    }    
	
	//Tests against lookup table to determine if element combination is valid.
    public boolean isValidElements(String combined) {
	
	    //All good combinations
    	return(combined.equals("木木木") || combined.equals("木木火") ||
    		combined.equals("木木土") || combined.equals("木火木") ||
    		combined.equals("木火土") || combined.equals("木水木") ||
    		combined.equals("火木木") || combined.equals("火木火") ||
    		combined.equals("火木土") || combined.equals("火火木") ||
    		combined.equals("火土火") || combined.equals("火土土") ||
    		combined.equals("土火木") || combined.equals("土火土") ||
    		combined.equals("土土火") || combined.equals("土土土") ||
    		combined.equals("土土金") || combined.equals("土金土") ||
    		combined.equals("土金金") || combined.equals("金土土") ||
    		combined.equals("金土土") || combined.equals("金土金") ||
    		combined.equals("金金土") || combined.equals("金水金") ||
    		combined.equals("水木木") || combined.equals("水木土") ||
    		combined.equals("水金土"));
    }
	
    /**
     * The switch falls through in pairs: 1 and 2 give 木, 3 and 4 give 火, 5 and 6 give 土, 7 and 8
     * give 金, and 9 and 0 give 水. Any other value returns null.
     */
    public String strokeToElement(int stroke) {
    	
    	String strElement = null;
	
	    switch(stroke){
		    case 1:
		    	;
		    case 2:
			    strElement = "木";
			    break;
		    case 3:
			    ;
		    case 4:
			    strElement = "火";
			    break;
		    case 5:
			    ;
		    case 6:
			    strElement = "土";
			    break;
		    case 7:
			    ;
		    case 8:
			    strElement = "金";
			    break;
		    case 9:
			    ;
		    case 0:
			    strElement = "水";
			    break;
		    default:
			    break;
	    }
	    return strElement;
    }
	
    //Database fields:
    public NameDatabase database;
	  
	/**
	 * String.split drops trailing empty strings, so "A-3," splits to ["A-3"], while "" splits to
	 * [""], which returns the no-match message.
	 */
	public String buildResultHtml() {
		String html = "";
		int count = 0;
		for (int i=0; i<combinations.length; i++) {
			currentCombination = combinations[i];
			// An empty result splits into one empty entry.
			if (currentCombination.isEmpty())
				return "没有符合条件的组合！";
			count++;
		    html += "<font color=#FF0000>"+count+" 组合："+currentCombination+"<br>" + "</font>";
			// elements[0] is the input text, elements[1] is w and elements[2] is q when present.
			String [] elements = currentCombination.split("-");
			firstStroke = Integer.parseInt(elements[1]);
		    // The mode is read again from the radio button here, not from the string, so the
		    // string must have been built with the same setting.
		    if(Nametui.bodenziRadio.isChecked()) {
		    	secondStroke = 0;
		    } else {
		    	secondStroke = Integer.parseInt(elements[2]);
		    }
			// Only elements whose boxes are ticked get a section in the character lists.
			firstElements = buildElementHtml(firstStroke, Nametui.jinCheckBox.isChecked(), 
			    Nametui.muCheckBox.isChecked(), Nametui.xuiCheckBox.isChecked(), Nametui.huoCheckBox.isChecked(), Nametui.tuCheckBox.isChecked());
			secondElements = buildElementHtml(secondStroke, Nametui.jinCheckBox.isChecked(), 
				Nametui.muCheckBox.isChecked(), Nametui.xuiCheckBox.isChecked(), Nametui.huoCheckBox.isChecked(), Nametui.tuCheckBox.isChecked());
			// A secondStroke of 0 marks single-character mode, so only the first list is shown,
			// even though the second list was still built with stroke 0.
			if(secondStroke != 0) {
				html = html + "<font color=#0000FF> 名字第一个字("+ firstStroke + ")画的字:" + "</font>" + firstElements + "<font color=#0000FF> " + "<br><br>名字第二个字("+ secondStroke + ")画的字：" + "</font>" + secondElements + "<br><br>";
			} else {
				html = html + "<font color=#0000FF> 名字第一个字("+ firstStroke + ")画的字:" + "</font>" + firstElements + "<br><br>";
			}
		}
		return html;
	}
	
	/**
	 * The sections come out in a fixed order: 金, 木, 水, 火, 土. Within each section, matching
	 * characters are joined with no separator in database order.
	 */
	public String buildElementHtml(int stroke, boolean jin, boolean mu, 
		boolean shui, boolean huo, boolean tu) {
		String sd = "";
		NameRecord[] records = database.getNamesByStrokes(stroke);
		// When no records come back, the result is an empty string with no section headers.
		if(records == null) {
		    return sd;
		}
		if(jin) {
			sd += "<br>";
			sd += ("<font color=#0000FF>五行为金的有：<br></font>");
			for(int i = 0; i < records.length; i++) {
				if(records[i].wuxing.equals("金")) {
				    sd += records[i].chineseName;
				}
			}
		}
		if(mu) {
			sd += "<br>";
			sd += ("<font color=#0000FF>五行为木的有：<br></font>");
			for(int i = 0; i < records.length; i++) {
				if(records[i].wuxing.equals("木")) {
				    sd += records[i].chineseName;
				}
			}
		}
		if(shui) {
			sd += "<br>";
			sd += ("<font color=#0000FF>五行为水的有：<br></font>");
			for(int i = 0; i < records.length; i++) {
				if(records[i].wuxing.equals("水")) {
				    sd += records[i].chineseName;
				}
			}
		}
		if(huo) {
			sd += "<br>";
			sd += ("<font color=#0000FF>五行为火的有：<br></font>");
			for(int i = 0; i < records.length; i++) {
				if(records[i].wuxing.equals("火")) {
				    sd += records[i].chineseName;
				}
			}
		}
		if(tu) {
			sd += "<br>";
			sd += ("<font color=#0000FF>五行为土的有：<br></font>");
			for(int i = 0; i < records.length; i++) {
				if(records[i].wuxing.equals("土")) {
				    sd += records[i].chineseName;
				}
			}
		}
		return sd;
	}
	
}
