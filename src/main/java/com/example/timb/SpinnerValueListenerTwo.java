/*
 * Parses the picked month into the static Mbz.birthMonth, which every Mbz instance and the later
 * chart steps share.
 */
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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Items must be plain numeric strings; anything else makes parseInt throw
		// NumberFormatException.
		Mbz.birthMonth = Integer.parseInt((String) owner.monthAdapter.getItem(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
