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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes yearAdapter, so the spinner this serves must be backed by that
		// adapter.
		owner.yearStem = (String) owner.yearAdapter.getItem(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{}
}
