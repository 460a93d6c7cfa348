package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the month chosen in sp_month
class SpinnerValueListenerTwo implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	SpinnerValueListenerTwo(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		Mbz.birthMonth = Integer.parseInt((String) owner.monthAdapter.getItem(p3));
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{
	}
}
