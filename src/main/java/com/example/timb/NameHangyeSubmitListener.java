/*
 * A tap reads the typed name and runs a fresh NameAnalyzer on it. The resulting text is passed to
 * a new Mbazi screen in the activityMain extra.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

/**
 * NameHangye's button: shows NameAnalyzer's report on the typed name (五格 numbers, 三才 and the
 * name hexagram) in Mbazi, the report page.
 */
public class NameHangyeSubmitListener implements View.OnClickListener {
	private NameHangye activity;

	public NameHangyeSubmitListener(NameHangye activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String name = activity.nameEdit.getText().toString();
		NameAnalyzer analyzer = new NameAnalyzer(activity);
		Intent intent = new Intent(activity, Mbazi.class);
		// The basic report comes first, then section 0 of the section report, joined into one
		// string; an empty name is passed on as it is.
		intent.putExtra("activityMain", analyzer.getBasicReport(name) + analyzer.getSectionReport(name, 0));
		activity.startActivity(intent);
	}
}
