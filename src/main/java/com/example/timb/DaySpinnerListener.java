package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the minute chosen in sp_munite
class DaySpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	DaySpinnerListener(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		Mbz.birthMinute = Integer.parseInt((String) owner.minuteAdapter.getItem(p3));
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{
	}
}
