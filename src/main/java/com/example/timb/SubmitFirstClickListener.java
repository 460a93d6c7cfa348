/*
 * Turns a moment found by Fenpai into birth input on the static Mbz fields, runs Mbz.calculate and
 * opens Mbazi with the built report. The input is always written as a solar date with no leap
 * month, before readSettings and calculate run, because both read those shared fields.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

/**
 * Charts the first minute of the moment shown by firstMomentText() as the full report in Mbazi, as
 * BaoqunClickListener2 does for a saved record.
 */
class SubmitFirstClickListener implements View.OnClickListener {
	final Fenpai fenpai;
	/**
	 * Which found moment this button charts: 0 for firstMomentText(), 1 for secondMomentText().
	 */
	int moment = 0;

	SubmitFirstClickListener(Fenpai fenpai) {
		this.fenpai = fenpai;
	}

	@Override
	public void onClick(View v) {
		// Nothing to chart before 推排 has found this moment.
		if (fenpai.fenpaiData == null || fenpai.fenpaiData.moments.size() <= moment) {
			return;
		}
		// Each moment is a range, and element 0 is its start as year, month, day, hour and minute.
		int[] start = fenpai.fenpaiData.moments.get(moment)[0];
		Mbz tempInput = new Mbz();
		Mbz.birthYear = start[0];
		Mbz.birthMonth = start[1];
		Mbz.birthDay = start[2];
		Mbz.birthHour = start[3];
		Mbz.birthMinute = start[4];
		Mbz.isSolar = true;
		Mbz.isLeapMonth = false;
		Mbz.calendarTypeText = "阳历";
		Mbz.leapText = "";
		Mbz.isMale = fenpai.isRadioChecked;
		Mbz.genderText = fenpai.isRadioChecked ? "男" : "女";
		Mbz.userName = "例：";
		Mbz.birthProvince = "选择出生地";
		Mbz.birthCity = "";
		Mbz.savedContent = "";

		LoadSettingsClickListener.readSettings(fenpai);

		tempInput.calculate(fenpai);

		// resultMonth is zero-based, as CalendarTest shows January as 0, so 1 is added back here.
		BaziReport baziReport = new BaziReport(Mbz.resultYear, Mbz.resultMonth + 1,
			Mbz.resultDay, Mbz.resultHour, Mbz.resultMinute,
			Mbz.isMale);

		Intent intent = new Intent(fenpai, Mbazi.class);
		intent.putExtra("activityMain", baziReport.buildFullReport());
		fenpai.startActivity(intent);
	}
}
