/*
 * Parses the picked year into the static Mbz.birthYear, which every Mbz instance and the later
 * chart steps share.
 */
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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Items must be plain numeric strings; anything else makes parseInt throw
		// NumberFormatException.
		Mbz.birthYear = Integer.parseInt((String) owner.yearAdapter.getItem(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
