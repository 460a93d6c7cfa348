package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the year chosen in sp_year
class SpinnerValueListenerOne implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	SpinnerValueListenerOne(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		Mbz.birthYear = Integer.parseInt((String) owner.yearAdapter.getItem(p3));
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{
	}
}
