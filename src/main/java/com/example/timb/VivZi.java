/*
 * Lists the stroke combinations that fit a surname and the options chosen on Nametui, then turns a
 * tapped combination into a page of candidate names. onCreate opens the name database and reads
 * Nametui's static views. It fills a ListView from generateCombinations, which also sets the
 * surname and stroke fields. A tap stores the entry in fullName and calls runSearch. runSearch
 * looks up characters by stroke count and element, shows a one-second progress dialog, and on
 * dismissal starts Mbazi2 with the HTML from buildHtml. The database must be open before either
 * generateCombinations or getNamesByElements runs.
 */
package com.example.timb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import app.namedb.NameDatabase;
import app.namedb.NameRecord;

public class VivZi extends Activity {
	/**
	 * Set by generateCombinations and read again by buildHtml when the progress dialog closes.
	 */
	private String surname;// 存放姓氏
	/**
	 * For a one-character surname, surnameStrokes is the added 1 and nameStrokes holds the
	 * surname's real strokes; for two characters they hold each character's strokes.
	 */
	private int surnameStrokes, nameStrokes, totalStrokes;// 姓氏的笔画数，名字的笔画数，姓名总笔画数
	int heavenSum, personSum, earthSum, fullSum, outerSum;// 天格，人格，地格，总格，外格
	String elementString;// 五行结果

	public NameDatabase cache;// 名字数据库的声明
	ListView listView;
	String fullName;
	/**
	 * Parsed from the tapped entry; strokeTwo is 0 when the given name has one character.
	 */
	int strokeOne, strokeTwo;
    ProgressDialog progressDialog;
	/**
	 * Each holds the matching characters concatenated into one string, read later in onDismiss.
	 */
	String resultOne;
	String resultTwo;
	/**
	 * 启动搜索
	 */
	final void runSearch() {
		 
		setTitle(fullName);
		
		String[] notes;
		
		// An entry such as surname-5-10 splits into three parts, and a single-name entry surname-5
		// splits into two.
		notes = fullName.split("-");
		// With no combination the list holds one empty entry.
		if (notes.length < 2) {
			Toast.makeText(this, "没有符合条件的组合！", Toast.LENGTH_LONG).show();
			return;
		}

		strokeOne = Integer.parseInt(notes[1]);
		
		// When bodenziRadio is checked the list holds two-part entries, so notes[2] is not read.
		if (!Nametui.bodenziRadio.isChecked()) {
			strokeTwo = Integer.parseInt(notes[2]);
		} 
		else
			 strokeTwo = 0; 

		resultOne = getNamesByElements(strokeOne, Nametui.jinCheckBox.isChecked(), Nametui.muCheckBox.isChecked(),
				Nametui.xuiCheckBox.isChecked(), Nametui.huoCheckBox.isChecked(), Nametui.tuCheckBox.isChecked());
		resultTwo = getNamesByElements(strokeTwo, Nametui.jinCheckBox.isChecked(), Nametui.muCheckBox.isChecked(),
				Nametui.xuiCheckBox.isChecked(), Nametui.huoCheckBox.isChecked(), Nametui.tuCheckBox.isChecked());
		// A two-character name needs both lookups to be non-empty; a single-character name needs
		// only resultOne.
		if(strokeTwo != 0)
		{
			if( resultTwo.equals("") ||resultOne.equals(""))
			{
				Toast toast=Toast.makeText(this,"此组合没有合适的名字,请另选组合！",Toast.LENGTH_LONG);
				toast.show();
				return;
			}
		}
		else if(resultOne.equals("") )
		{
			Toast toast=Toast.makeText(this,"此组合没有合适的名字,请另选组合！",Toast.LENGTH_LONG);
			toast.show();	
			return;
		}
		// The last two arguments make the dialog indeterminate and cancelable; cancelling also
		// dismisses it, so Mbazi2 still starts.
		progressDialog = ProgressDialog.show(VivZi.this, "正在加载数据", "数据量大,请稍后...", true, true);
		progressDialog.setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Intent intent = new Intent(VivZi.this, Mbazi2.class);
					// The page is built at dismissal time from the current surname, resultOne and
					// resultTwo fields.
					intent.putExtra("activityMain", buildHtml(surname, resultOne, resultTwo));
					startActivity(intent);
				}
		});
		// Waits one second off the UI thread, then calls Dialog.dismiss, which posts its work to
		// the dialog's handler; an interrupt only shortens the wait.
		new Thread(
			new Runnable() {       				
        	public void run() {
				try {						
					Thread.sleep(1000);				
				} catch (InterruptedException ie) {}

				progressDialog.dismiss();
			}
		}).start();
		 
}
	
	/**
	 * Concatenates the chineseName of every record with this stroke count whose wuxing is one of
	 * the checked elements; with gold and water checked, only records marked 金 or 水 are kept. A
	 * null lookup or no match gives "", which runSearch treats as no names.
	 */
	public String getNamesByElements(int stroke, boolean isGold, boolean isWood, boolean isWater, boolean isFire,
			boolean isEarth) {
		String result = "";
		NameRecord[] nameRec = cache.getNamesByStrokes(stroke);
		if (nameRec != null) {
			for (int i = 0; i < nameRec.length; i++) {
				String nameElement = nameRec[i].wuxing;
				if ((isGold && nameElement.equals("金")) || (isWood && nameElement.equals("木"))
						|| (isWater && nameElement.equals("水")) || (isFire && nameElement.equals("火"))
						|| (isEarth && nameElement.equals("土"))) {
					// buildHtml treats each character of the result as one name, so this lines up
					// only when each chineseName is a single character.
					result += nameRec[i].chineseName;
				}

			}
		}
		return result;
	}

	/**
	 * 创建一个能点击字查看起名结果的网页
	 */
	public String buildHtml(String surname, String firstName, String secondName) {
		String html = "";
		int index = 0;		
		// 遍历第一个字
		for (int i = 0; i < firstName.length(); ++i) {
			index++;
			html += index + " 组合：<br>";
			// 单字名
			if (secondName.length() == 0) {
				html += "<font size=4> <a href=" + surname + String.valueOf(firstName.charAt(i)) + ">" + surname + String.valueOf(firstName.charAt(i)) + "</a></font>";
			}
			// 双字名
			for (int j = 0; j < secondName.length(); ++j) {
				html += "<font size=4> <a href=" + surname + String.valueOf(firstName.charAt(i)) + String.valueOf(secondName.charAt(j)) + ">" + surname + String.valueOf(firstName.charAt(i)) + String.valueOf(secondName.charAt(j)) + "</a></font>";
				html += "　";
				// 每四个名字换一行
				if ((j + 1) % 4 == 0)
					html += "<br>";
			}
			html += "<br><br>";
		}
		return html;
	}
/**
 * 由姓氏求出符合所选条件的笔画组合
 */
	public String generateCombinations(String surname, boolean isSingleName, boolean checkPerson, boolean checkEarth, boolean checkFull, boolean checkOuter, boolean wuxingCombination) {
		totalStrokes = 0;
		this.surname = surname;
		if (this.surname.length() == 1)// 单姓
		{
			// The added 1 stands in for the surname's own grid count, so a 7-stroke surname gives
			// a heavenSum of 8.
			surnameStrokes = 1;
			nameStrokes = cache.getStrokesByName(this.surname);
			totalStrokes = nameStrokes;
		} else if (this.surname.length() == 2)// 复姓
		{
			surnameStrokes = cache.getStrokesByName(this.surname.substring(0, 1));
			nameStrokes = cache.getStrokesByName(this.surname.substring(1, 2));
			totalStrokes = surnameStrokes + nameStrokes;
		}

		String returnString = "";
		for (int i = 1; i < 30; i++) {
			// heavenSum is the same on every pass. With a 7-stroke single surname and i=5, heavenSum
			// is 8 and personSum is 12.
			heavenSum = surnameStrokes + nameStrokes;
			personSum = nameStrokes + i;

			boolean personLucky = false;
			boolean earthLucky = false;
			boolean fullLucky = false;
			boolean outerLucky = false;

			if (checkPerson)
				personLucky = isLuckyStroke(personSum);
			else
				personLucky = true;

			// The single-name path exits early here. The two-character path tests personLucky only in
			// its final condition.
			if (isSingleName)		
				if (!personLucky) continue;
			// 单字名
			if (isSingleName)
			{
				// Same example: earthSum 6, fullSum 12, outerSum 2.
				earthSum = i + 1;		
				fullSum = totalStrokes + i;		
				outerSum = surnameStrokes + 1;
				String t1 = Integer.toString(heavenSum);	
			    // Taking the last character of the decimal text is sum % 10; with heavenSum 8,
			    // personSum 12 and earthSum 6 the digits 8, 2 and 6 give 金木土, which
			    // isGoodCombination rejects.
			    String f1 = t1.substring(t1.length()-1,t1.length());//取末位数字
			    String t2 = Integer.toString(personSum);	
			    String f2 = t2.substring(t2.length()-1,t2.length());//取末位数字
			    String t3 = Integer.toString(earthSum);	
			    String f3 = t3.substring(t3.length()-1, t3.length());//取出人格字的末尾数字
			    // Element order is heavenSum, personSum, earthSum. isGoodCombination matches exactly
			    // this order.
			    elementString = getElementOfDigit(Integer.parseInt(f1))+getElementOfDigit(Integer.parseInt(f2))+getElementOfDigit(Integer.parseInt(f3));//显示出五行的结合
				
				if (checkEarth) {		
					earthLucky = isLuckyStroke(earthSum);// 看地格是不是幸运数字				
				} else
					earthLucky = true;
				if (checkFull) {
					fullLucky = isLuckyStroke(fullSum);// 看总格是不是幸运数字
				} else
					fullLucky = true;
			if (checkOuter) {
					outerLucky = isLuckyStroke(outerSum);// 看外格是不是幸运数字
				} else
					outerLucky = true;
				boolean wuxing = true;
				if (wuxingCombination) {
					wuxing = isGoodCombination(elementString); // 看五行的组合是不是个好的组合
				}
				if (personLucky && earthLucky && fullLucky && outerLucky && wuxing) {				
					// The i recorded here is the stroke count runSearch later parses from
					// notes[1].
					returnString += this.surname + "-" + i + ",";
				}
			} else// 双字名，取出两个字笔画数的组合
			{
				// Up to 29 × 29 pairs for each i, all sharing the personLucky computed for that i.
				for (int j = 1; j < 30; j++) {
					// With a 7-stroke single surname, i=5 and j=10, earthSum is 15, fullSum 22 and
					// outerSum 11.
					earthSum = i + j;
					fullSum = totalStrokes + i + j;
					outerSum = surnameStrokes + j;
					
					String t1 = Integer.toString(heavenSum);	
				    String f1 = t1.substring(t1.length()-1,t1.length());//取末位数字
				    String t2 = Integer.toString(personSum);	
				    String f2 = t2.substring(t2.length()-1,t2.length());//取末位数字
				    String t3 = Integer.toString(earthSum);	
				    String f3 = t3.substring(t3.length()-1, t3.length());//取出人格字的末尾数字
				    // Same last-digit rule as the single-name path: earthSum 15 contributes digit
				    // 5, which maps to 土.
				    elementString = getElementOfDigit(Integer.parseInt(f1))+getElementOfDigit(Integer.parseInt(f2))+getElementOfDigit(Integer.parseInt(f3));//显示出五行的结合
					
					if (checkEarth) {					
						earthLucky = isLuckyStroke(earthSum);// 看地格是不是幸运数字						
					} else
						earthLucky = true;
					if (checkFull) {
						fullLucky = isLuckyStroke(fullSum);// 看总格是不是幸运数字
					} else
						fullLucky = true;
					if (checkOuter) {
						outerLucky = isLuckyStroke(outerSum);// 看外格是不是幸运数字
					} else
						outerLucky = true;
					boolean wuxing = true;
					if (wuxingCombination) {
						wuxing = isGoodCombination(elementString); // 看五行的组合是不是个好的组合
					}
					if (personLucky && earthLucky && fullLucky && outerLucky && wuxing) {					
						// Two-character entries carry both stroke counts, which runSearch reads as
						// notes[1] and notes[2].
						returnString += this.surname + "-" + i + "-" + j + ",";
					}
				}
			}
		}
		return returnString;
	}  
	
	/**
	 * 判断一组数字是否为能表现吉运的
	 */
	public boolean isLuckyStroke(int stroke) {
		// Exact membership in a fixed set of 36 values; 12 gives false and 13 gives true, and
		// anything outside the set, including 0, gives false.
		if (stroke == 1 || stroke == 3 || stroke == 5 || stroke == 6 || stroke == 7 || stroke == 8 || stroke == 11
				|| stroke == 13 || stroke == 15 || stroke == 16 || stroke == 17 || stroke == 18 || stroke == 21
				|| stroke == 23 || stroke == 24 || stroke == 25 || stroke == 29 || stroke == 31 || stroke == 32
				|| stroke == 33 || stroke == 35 || stroke == 37 || stroke == 39 || stroke == 41 || stroke == 45
				|| stroke == 46 || stroke == 47 || stroke == 48 || stroke == 52 || stroke == 57 || stroke == 61
				|| stroke == 63 || stroke == 65 || stroke == 67 || stroke == 68 || stroke == 73)// 吉祥格
			return true;
		return false;
	}

	/**
	 * 判断一组五行是否为吉的
	 */
	public boolean isGoodCombination(String wuxingString) {
		// Exact match on an ordered three-element string, so 金木土 is rejected even though its
		// elements appear in other accepted strings.
		if (wuxingString.equals("木木木") || wuxingString.equals("木木火") || wuxingString.equals("木木土")
				|| wuxingString.equals("木火木") || wuxingString.equals("木火土") || wuxingString.equals("木水木")
				|| wuxingString.equals("火木木") || wuxingString.equals("火木火") || wuxingString.equals("火木土")
				|| wuxingString.equals("火火木") || wuxingString.equals("火土火") || wuxingString.equals("火土土")
				|| wuxingString.equals("土火木") || wuxingString.equals("土火土") || wuxingString.equals("土土火")
				|| wuxingString.equals("土土土") || wuxingString.equals("土土金") || wuxingString.equals("土金土")
				|| wuxingString.equals("土金金") || wuxingString.equals("金土土") || wuxingString.equals("金土土")
				|| wuxingString.equals("金土金") || wuxingString.equals("金金土") || wuxingString.equals("金水金")
				|| wuxingString.equals("水木木") || wuxingString.equals("水木土") || wuxingString.equals("水金土")) {
			return true;
		}
		return false;
	}

	/**
	 * 返回一个数字的五行
	 */
	public String getElementOfDigit(int digit) {
		// Callers pass a single last digit, so one case always matches; any other value returns
		// null.
		String element = null;
		switch (digit) {
			case 1 :
			case 2 :
				element = "木";
				break;
			case 3 :
			case 4 :
				element = "火";
				break;
			case 5 :
			case 6 :
				element = "土";
				break;
			case 7 :
			case 8 :
				element = "金";
				break;
			case 0 :
			case 9 :
				element = "水";
				break;
		}
		return element;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Open database
		cache = new NameDatabase(this);
		// Must be open before generateCombinations, which queries stroke counts.
		cache.openDatabase();
 
		// Reads views held in Nametui's static fields, so Nametui must have been created first.
		String input = Nametui.extraInput.getText().toString();
		
		// split(",") drops the trailing empty piece, so a result with no combinations becomes one
		// empty entry.
		String[] combinations = generateCombinations(input, Nametui.bodenziRadio.isChecked(), Nametui.renCheckBox.isChecked(),
				Nametui.diCheckBox.isChecked(), Nametui.donCheckBox.isChecked(), Nametui.waiCheckBox.isChecked(),
				Nametui.saCheckBox.isChecked()).split(",");

		
		listView = new ListView(this);
	    listView.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,combinations) ); 
		setContentView(listView);
		listView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// fullName must be set before runSearch, which reads it for the title and the
				// stroke counts.
				fullName = combinations[pos];
				if(pos >=0 && pos < combinations.length)
				{				
					runSearch();		
				}						
			}
		});
		 
		
	}
}
