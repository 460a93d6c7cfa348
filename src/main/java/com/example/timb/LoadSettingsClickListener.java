/*
 * Handles the 排盘 tap in several steps. Form input and stored settings go into Mbz's static fields
 * and the saved content is cleared. Then calculate runs, and on success a BaziReport built from
 * Mbz's result fields is sent to a new Mbazi screen.
 */
package com.example.timb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
 * 排盘: reads the form and the report settings, computes the chart and opens Mbazi with the report.
 */
class LoadSettingsClickListener implements View.OnClickListener
{
	final Mbz owner;

	LoadSettingsClickListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.readInput();
		// A chart from the form has no saved content (ActivityBaoqun's 排盘 sets it).
		Mbz.savedContent = "";
		// readSettings is static and takes any Context, so it can load these flags without an Mbz
		// instance.
		readSettings(owner);
		owner.calculate(owner);
		// calculate has already shown the error dialog
		if (Mbz.hasDateError)
			return;
		BaziReport baziReport = new BaziReport(Mbz.resultYear, Mbz.resultMonth + 1,
			Mbz.resultDay, Mbz.resultHour, Mbz.resultMinute, Mbz.isMale);
		Intent intent = new Intent(owner, Mbazi.class);
		// The whole report travels in the activityMain extra, the same key
		// NameHangyeSubmitListener uses for Mbazi.
		intent.putExtra("activityMain", baziReport.buildFullReport());
		owner.startActivity(intent);
	}

	/**
	 * The six report switches of ActivityList2 (SETTING_Infos) into Mbz's flags.
	 */
	static void readSettings(Context context)
	{
		// A key that was never saved reads as false, so every report section stays off until it is
		// switched on.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"SETTING_Infos", Context.MODE_PRIVATE);
		Mbz.showTermTimes = sharedPreferences.getBoolean("PASSWORD", false);
		Mbz.showPillarHiddenStems = sharedPreferences.getBoolean("PASSWORD2", false);
		Mbz.showDecadeHiddenStems = sharedPreferences.getBoolean("PASSWORD3", false);
		Mbz.showYearlyPillars = sharedPreferences.getBoolean("PASSWORD4", false);
		Mbz.showChildSha = sharedPreferences.getBoolean("PASSWORD5", false);
		Mbz.showShenSha = sharedPreferences.getBoolean("PASSWORD6", false);
	}
}
