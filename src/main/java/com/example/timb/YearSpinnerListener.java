/*
 * Parses the picked day into the static Mbz.birthDay, which every Mbz shares; a non-numeric item
 * makes parseInt throw.
 */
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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		Mbz.birthDay = Integer.parseInt((String) owner.dayAdapter.getItem(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
