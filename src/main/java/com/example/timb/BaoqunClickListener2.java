/*
 * Turns a click on a saved birth record into a chart screen. It copies that record's fields into
 * the static fields of Mbz, reads six display switches from the "SETTING_Infos" preferences, and
 * runs Mbz.calculate. It then builds a report from Mbz's result fields with BaziReport and opens
 * Mbazi with the report text. Mbz's static fields carry the data between these steps: calculate is
 * called only after every input field is set, and the result fields are read only after calculate
 * returns.
 */
package com.example.timb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class BaoqunClickListener2 implements View.OnClickListener {
	final ActivityBaoqun activity;

	BaoqunClickListener2(ActivityBaoqun activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		String baziString;
	    Mbz tempInput = new Mbz();
    
	    // 出生信息赋值
	    Mbz.birthYear = activity.records[activity.records.length - 1 - activity.selectedIndex].year;
	    Mbz.birthMonth = activity.records[activity.records.length - 1 - activity.selectedIndex].month;
	    Mbz.birthDay = activity.records[activity.records.length - 1 - activity.selectedIndex].day;
	    Mbz.birthHour = activity.records[activity.records.length - 1 - activity.selectedIndex].hour;
	    Mbz.birthMinute = activity.records[activity.records.length - 1 - activity.selectedIndex].minute;
	    Mbz.leapText = activity.records[activity.records.length - 1 - activity.selectedIndex].leap;
	    Mbz.calendarTypeText = activity.records[activity.records.length - 1 - activity.selectedIndex].calendarType;
	    Mbz.genderText = activity.records[activity.records.length - 1 - activity.selectedIndex].gender;
	    // Any gender text other than exactly 男 gives isMale false.
	    if(Mbz.genderText.equals("男")) {
	    	Mbz.isMale = true;
	    }else{
	    	Mbz.isMale = false;
	    }
	    // Only the exact text 阳历 marks the date as solar; anything else counts as lunar.
	    if(Mbz.calendarTypeText.equals("阳历")) {
	        Mbz.isSolar = true;
	    }else{
	    	Mbz.isSolar = false;
	    }
	    
	    if(Mbz.leapText.equals("闰")) {
	        Mbz.isLeapMonth =true;
	    }else{
	    	Mbz.isLeapMonth = false;
	    }
	    Mbz.userName = activity.records[activity.records.length - 1 - activity.selectedIndex].name;
	    
	    Mbz.birthProvince = activity.records[activity.records.length - 1 - activity.selectedIndex].province;
	    Mbz.birthCity = activity.records[activity.records.length - 1 - activity.selectedIndex].city;
	    
	    Mbz.savedContent = activity.records[activity.records.length - 1 - activity.selectedIndex].content;
				
		SharedPreferences sharedPreferences = activity.getSharedPreferences(
				"SETTING_Infos", Context.MODE_PRIVATE);
		// Each switch falls back to false when its key has never been saved.
		Mbz.showTermTimes = sharedPreferences.getBoolean("PASSWORD", false);
		Mbz.showPillarHiddenStems = sharedPreferences.getBoolean("PASSWORD2",
				false);
		Mbz.showDecadeHiddenStems = sharedPreferences.getBoolean("PASSWORD3", false);
		Mbz.showYearlyPillars = sharedPreferences.getBoolean("PASSWORD4", false);
		Mbz.showChildSha = sharedPreferences.getBoolean("PASSWORD5", false);
		Mbz.showShenSha = sharedPreferences.getBoolean("PASSWORD6", false);
		
	    tempInput.calculate(activity);
    
		// The month handed to BaziReport is one higher than Mbz.resultMonth.
		BaziReport baziReport = new BaziReport(Mbz.resultYear, Mbz.resultMonth + 1,
			Mbz.resultDay, Mbz.resultHour, Mbz.resultMinute, 
			Mbz.isMale);

	    baziString = baziReport.buildFullReport();

    	Intent intent = new Intent(activity, Mbazi.class);
    	intent.putExtra("activityMain", baziString);
    	// Request code 1 is what onActivityResult will receive when Mbazi returns.
    	activity.startActivityForResult(intent, 1);
	}
}
