package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class SecondSpinnerSelectListener implements AdapterView.OnItemSelectedListener 
{
	final Fenpai owner;

	SecondSpinnerSelectListener(Fenpai owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		// Position p3 indexes yearAdapter2, so the spinner this serves must be backed by that same
		// adapter.
		owner.yearBranch = (String) owner.yearAdapter2.getItem(p3);
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{}
}
