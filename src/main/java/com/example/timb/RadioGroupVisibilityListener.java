package com.example.timb;

import android.view.View;
import android.widget.RadioGroup;

class RadioGroupVisibilityListener implements RadioGroup.OnCheckedChangeListener 
{
	final Liu owner;

	RadioGroupVisibilityListener(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// Reads solarRadio directly instead of checkedId; INVISIBLE keeps the checkbox's space in
		// the layout.
		if (owner.solarRadio.isChecked())
			owner.leapMonthCheckBox.setVisibility(View.INVISIBLE);
		else
			owner.leapMonthCheckBox.setVisibility(View.VISIBLE);
	}
}
