/*
 * Click handler bound to a Fenpai instance; it reads and writes that activity's two radio buttons
 * and its isRadioChecked field.
 */
package com.example.timb;

import android.view.View;

/**
 * Acts only when radioButton1 is checked: it then unchecks radioButton2 and sets isRadioChecked.
 */
class CheckboxClickListener implements View.OnClickListener {
	final Fenpai activity;

	CheckboxClickListener(Fenpai activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// With radioButton1 unchecked the tap changes nothing, and this listener never sets
		// isRadioChecked back to false.
		if(activity.radioButton1.isChecked()){
    		activity.radioButton2.setChecked(false);
    		activity.isRadioChecked = true;
    	}
	}
}
