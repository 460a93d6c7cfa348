/*
 * Click handler that, when Fenpai's second radio button is checked, unchecks the first and clears
 * isRadioChecked; otherwise it does nothing.
 */
package com.example.timb;

import android.view.View;

class FenpaiClickListener implements View.OnClickListener {
	final Fenpai activity;

	FenpaiClickListener(Fenpai activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.radioButton2.isChecked()){
    		activity.radioButton1.setChecked(false);
    		activity.isRadioChecked = false;
    	}
	}
}
