package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the day chosen in sp_day
class YearSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	YearSpinnerListener(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		Mbz.birthDay = Integer.parseInt((String) owner.dayAdapter.getItem(p3));
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{
	}
}
