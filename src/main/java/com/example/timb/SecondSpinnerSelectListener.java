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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes yearAdapter2, so the spinner this serves must be backed by that same
		// adapter.
		owner.yearBranch = (String) owner.yearAdapter2.getItem(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{}
}
