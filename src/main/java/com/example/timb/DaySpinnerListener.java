/*
 * Handles selection in Mbz's minute spinner: the chosen item's text is parsed into the static
 * Mbz.birthMinute.
 */
package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the minute chosen in sp_munite
class DaySpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	DaySpinnerListener(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes minuteAdapter, so the spinner and the adapter must list the same
		// items; an item that is not a whole number throws NumberFormatException.
		Mbz.birthMinute = Integer.parseInt((String) owner.minuteAdapter.getItem(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
