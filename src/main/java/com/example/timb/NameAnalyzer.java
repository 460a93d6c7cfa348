/*
 * Builds HTML report strings about names, characters and phone numbers from lookups in
 * NameDatabase and from NameFortune, WuxingCalculator and HexagramChart. The constructor opens the
 * dictionary, which the lookup methods then use. The two casting methods, getDigitalNumberReport
 * and getNameFortuneReport, reduce three sums to two numbers in 1..8 and one in 1..6 and store
 * them in fields. They turn the third number into a one-hot CalcOptions through createFlags and
 * build a HexagramChart, so the fields and hexagramChart hold the values from the latest call.
 */
package com.example.timb;

import android.content.Context;

import app.match.NameFortune;
import app.match.WuxingCalculator;
import app.namedb.NameDatabase;
import app.namedb.NameRecord;
import lib.lu;

public class NameAnalyzer {
	public NameDatabase dictionary;
	private int firstNumber;
	private int secondNumber;
	private int thirdNumber;
	HexagramChart hexagramChart;
	
	
	public NameAnalyzer(Context context){
		dictionary=new NameDatabase(context);
		// Opened here so that later lookups can query without a separate open step.
		dictionary.openDatabase();
	}
	//按笔画找五行
	public String getFiveElementsByStrokes(int strokes){
		String str="";
		str += "笔画数为" + strokes + "的字：<br><br>";
		str += "五行为金的有：<br>";
		NameRecord names[]= dictionary.getNamesByStrokesAndElement(strokes, "金");
		if (names!=null){
			for (int i=0;i<names.length;i++){
				str+= names[i].chineseName ;	
			}
		}
		str += "<br><br>";
		str += "五行为木的有：<br>";
		names= dictionary.getNamesByStrokesAndElement(strokes, "木");
		if (names!=null){
			for (int i=0;i<names.length;i++){
				str+= names[i].chineseName ;	 					
			}
		}
		str += "<br><br>";
		str += "五行为水的有：<br>";
		names= dictionary.getNamesByStrokesAndElement(strokes, "水");
		if (names!=null){
			for (int i=0;i<names.length;i++){
				str+= names[i].chineseName ;	 			
			}
		}
		str += "<br><br>";
		str += "五行为火的有：<br>";
		names= dictionary.getNamesByStrokesAndElement(strokes, "火");
		if (names!=null){
			for (int i=0;i<names.length;i++){
				str+= names[i].chineseName ;	 		
			}
		}
		str += "<br><br>";
		str += "五行为土的有：<br>";
		names= dictionary.getNamesByStrokesAndElement(strokes, "土");
		if (names!=null){
			for (int i=0;i<names.length;i++){
			 str+= names[i].chineseName ;	  						
			}
		}
		str += "<br><br>";
		return str;
	}
	//号码数理预测：数理预测
	public String getNumerologyReport(String telNo){
		String str ="";    
		NameFortune nameFortune = new NameFortune(telNo);
		//获取信息
		String lastFourDigits = telNo.substring(telNo.length() - 4);
		// Takes the fractional part of the last four digits divided by 80 and scales it back by
		// 80, which equals the remainder mod 80: for 1234, 1234/80 = 15.425, fraction 0.425, times
		// 80 gives 34.
		double lastValue = Integer.parseInt(lastFourDigits) / (double)80; 
		int lastIndex = (int) Math.round((lastValue - (int)Math.floor(lastValue)) * 80);
		str += "号码小数法："+lastIndex+ " <br>"; 
		str += nameFortune.buildNumberText(lastIndex);
		int digitSums[]= new WuxingCalculator().splitDigitSums(telNo);
		// The third value from splitDigitSums is reduced mod 81, so the index runs from 0 to 80.
		int sumAll = digitSums[2] % 81;         
		str += "号码相加法："  + "<br>";	
		str += nameFortune.buildNumberText(sumAll);	
		
		int lastIndex2 = Integer.parseInt(lastFourDigits) % 81;                //取电话号码结尾四位对81取余
		str += "号码后四位总数法：" + "<br>";	
		str += nameFortune.buildNumberText(lastIndex2);	
		// Long is used because a full phone number can exceed the int range.
		int lastIndex3 = (int) (Long.parseLong(telNo) % 81);                //取总号码对81取余
		str += "全部号码总数法：" + "<br>";	
		str += nameFortune.buildNumberText(lastIndex3);	
		// This also overwrites firstNumber, secondNumber, thirdNumber and hexagramChart.
		str += getDigitalNumberReport(telNo,0);
		return str;
	}
	//合体
	public String getCombinedReport (String name, int mode){
		String str="";  	
		str += getPerCharacterReport(name, mode);
		str += getSectionReport(name, mode);
		return str;
	}
	//按序号只把对应的一个动爻标志设为true
	public CalcOptions createFlags(int number){
		// Numbers outside 1..6 leave the flags as CalcOptions creates them, since no branch
		// matches.
		CalcOptions flags=new CalcOptions();
		if (number==1){       
			flags.line6 = false;
			flags.line5 = false;
			flags.line4 = false;
			flags.line3 = false;
			flags.line2 = false;
			flags.line1 = true;
		}
		if (number==2){     
			flags.line6 = false;
			flags.line5 = false;
			flags.line4 = false;
			flags.line3 = false;
			flags.line2 = true;
			flags.line1 = false;
		}
		if (number==3){     
			flags.line6 = false;
			flags.line5 = false;
			flags.line4 = false;
			flags.line3 = true;
			flags.line2 = false;
			flags.line1 = false;
		}
		if (number==4){     
			flags.line6 = false;
			flags.line5 = false;
			flags.line4 = true;
			flags.line3 = false;
			flags.line2 = false;
			flags.line1 = false;
		}
		if (number==5){              
			flags.line6 = false;
			flags.line5 = true;
			flags.line4 = false;
			flags.line3 = false;
			flags.line2 = false;
			flags.line1 = false;
		}
		if (number==6){            
			flags.line6 = true;
			flags.line5 = false;
			flags.line4 = false;
			flags.line3 = false;
			flags.line2 = false;
			flags.line1 = false;
		}
		return flags;
	}
	//名字评估
	public String getNameReport (String name){
		String str="";    
		str += getNameFortuneReport(name, 0);
		return str;
	}
	//汉字解释
	public String getCharInfoReport (String name, int mode){
		String str="";  	
		str += getPerCharacterReport(name, mode);
		str += getMeaningReport(name, mode);
		return str;
	}
	//姓氏介绍
	public String getCharacterReport(String name){
		String str="";  	
		str += name + "：<br>";
		str += dictionary.getSurnameIntro(name)+ "<br><br>";
		return str;
	}
	//逐字介绍	
	public String getPerCharacterReport(String name,int mode){
		String str="";  	
		// Works on single UTF-16 chars, so each character in the basic plane becomes its own
		// lookup key.
		char[] characters=name.toCharArray();

		for(int i=0;i<characters.length;i++){
			String chinese=new String(String.valueOf(characters[i])); 	
			str += "<font color=#FF0000>"+ chinese + "</font>" +"　拼音　"+ dictionary.getCharRecord(chinese).pinyin+ "　五行　" + dictionary.getNameRecord(chinese).wuxing
					+"　笔划　"+dictionary.getNameRecord(chinese).strokes + "<br>"+dictionary.getNameRecord(chinese).meaning+"<br><br>";
		}
		return str;
	}
	//基础分析
	public String getBasicReport(String name){
		String str="";
		NameFortune nameFortune= new NameFortune(name);
		str += nameFortune.buildNumberReport();
		str += "<br><br>";
		str += getNameFortuneReport(name,0);
		return str;
	}
	//段结果
	public String getSectionReport(String name,int mode){
		String str="";
		NameFortune nameFortune= new NameFortune(name);
		str += nameFortune.buildReport();
		str += "<br><br>";
		return str;
	}
	//数字卦起卦分析
	public String getDigitalNumberReport(String telNo,int mode){
		String str="";
		int telNumbers[]= new WuxingCalculator().splitDigitSums(telNo);
		// Sums are folded into the ranges 1..8, 1..8 and 1..6 by taking the remainder and mapping
		// 0 to the top value: a sum of 16 gives 16 % 8 = 0, then 8; a sum of 13 gives 5 in the
		// first two slots and 1 in the third.
		this.firstNumber=telNumbers[0]%8;
		this.secondNumber=telNumbers[1]%8;
		this.thirdNumber=telNumbers[2]%6;
		if (firstNumber==0){
			firstNumber=firstNumber+8;
		}

		if (secondNumber==0){
			secondNumber+=8;
		}

		if (thirdNumber==0){
			thirdNumber+=6;
		}

		// thirdNumber picks which single line flag is set; 6 sets line6.
		CalcOptions flags=createFlags(thirdNumber);                 
		hexagramChart= new HexagramChart(firstNumber,secondNumber,flags,mode);
		hexagramChart.computeChart();
		str += "数字起卦:<br>"+hexagramChart.toHtml();
		str += "<br><br>";
		return str;
	}
	//姓名五行起卦
	public String getNameFortuneReport(String name,int mode){
		String str="";  
		WuxingCalculator wuxingCalculator= new WuxingCalculator();
		int wuxingNumbers[]= wuxingCalculator.charsToValues(name);
		// The per-character values are reduced to at least three sums by sumByHalves, then folded
		// into ranges the same way as in getDigitalNumberReport.
		int telNumbers[]= wuxingCalculator.sumByHalves(wuxingNumbers);  
		this.firstNumber=telNumbers[0]%8;
		this.secondNumber=telNumbers[1]%8;
		this.thirdNumber=telNumbers[2]%6;       
		if (firstNumber==0){
			firstNumber=firstNumber+8;
		}
		if (secondNumber==0){
			secondNumber+=8;
		}
		if (thirdNumber==0){
			thirdNumber+=6;
		}
		CalcOptions flags=createFlags(thirdNumber);                 
		hexagramChart= new HexagramChart(firstNumber,secondNumber,flags,mode);
		hexagramChart.computeChart();
		//起卦
		str += "<font color=#FF0000>" +name + "</font>"+ "　名字起卦为:" + "<br><br>";
		str += hexagramChart.toHtml();
		//动爻辞作解释
		str += "<br><br>";
		str += "<font color=#0000FF> 动爻爻辞解释：</font>";
		str +="<br>";
		lu calc = new lu();
		str +=calc.strluxu(firstNumber, secondNumber, thirdNumber,"示范六爻专用，要用这个数据库，请联系contact@mail.example ");
		//卦分类
		String[] lineTitles=calc.strluxu(firstNumber, secondNumber, 7,"示范六爻专用，要用这个数据库，请联系contact@mail.example ").split(",");
		str +="<br><br>";
		str +="<font size=6 >";
		str +="<font color=#0000FF>"+"名字起卦："+"</font>";
		str +="<font color=#FF0000>"+lineTitles[thirdNumber-1]+"</font>";
		str += "</font>";
		return str;
	}
	//字义解释
	public String getMeaningReport(String name,int mode){
		String str="";  
		char[] characters=name.toCharArray();
		str += "字义详解：<br>";
		// As in getPerCharacterReport, each char is looked up on its own; the meaning comes from
		// the xiangjie field of the char record.
		for(int i=0;i<characters.length;i++){
			String chinese=new String(String.valueOf(characters[i]));
			str += "<font color=#FF0000>"+ chinese +"</font>"+"字义:  "+
					dictionary.getCharRecord(chinese).xiangjie + "<br><br>";
		}
		return str;
	}
}
