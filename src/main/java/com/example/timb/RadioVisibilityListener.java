/*
 * Shows leapCheck only while the lunar option is chosen. It reads solarRadio itself rather than
 * checkedId, so the result is the same whichever radio in the group fired.
 */
package com.example.timb;

import android.view.View;
import android.widget.RadioGroup;

class RadioVisibilityListener implements RadioGroup.OnCheckedChangeListener 
{
	final Mbz owner;

	RadioVisibilityListener(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// 闰 only applies to the lunar calendar
		if (owner.solarRadio.isChecked())
			owner.leapCheck.setVisibility(View.INVISIBLE);
		else
			owner.leapCheck.setVisibility(View.VISIBLE);
	}
}
