/*
 * One handler for both of Nametui's buttons: it picks the target screen by view id, and for Mbazi2
 * it builds the result first and passes it as the activityMain extra.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

/**
 * Nametui's two buttons: listbutton opens VivZi, allbutton shows NameCombinator.buildResultHtml
 * in Mbazi2.
 */
public class NametuiClickListener implements View.OnClickListener {
	private Nametui activity;

	public NametuiClickListener(Nametui activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (v.getId() == R.id.listbutton) {
			intent.setClass(activity, VivZi.class);
		} else {
			intent.setClass(activity, Mbazi2.class);
			// The result is built here, on the UI thread, before the screen opens.
			intent.putExtra("activityMain", new NameCombinator(activity).buildResultHtml());
		}
		activity.startActivity(intent);
	}
}
