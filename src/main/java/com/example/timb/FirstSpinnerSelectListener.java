package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class FirstSpinnerSelectListener implements AdapterView.OnItemSelectedListener 
{
	final Fenpai owner;

	FirstSpinnerSelectListener(Fenpai owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		// Position p3 indexes yearAdapter, so the spinner this serves must be backed by that
		// adapter.
		owner.yearStem = (String) owner.yearAdapter.getItem(p3);
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{}
}
