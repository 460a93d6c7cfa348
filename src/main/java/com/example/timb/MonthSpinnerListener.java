package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the hour chosen in sp_hour
class MonthSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	MonthSpinnerListener(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		Mbz.birthHour = Integer.parseInt((String) owner.hourAdapter.getItem(p3));
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{
	}
}
