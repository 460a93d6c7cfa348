/*
 * Handles selection in Mbz's hour spinner: the chosen item's text is parsed into the static
 * Mbz.birthHour.
 */
package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

// Stores the hour chosen in sp_hour
class MonthSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	MonthSpinnerListener(Mbz owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The position indexes hourAdapter, so the spinner and the adapter must list the same
		// items; non-numeric text throws.
		Mbz.birthHour = Integer.parseInt((String) owner.hourAdapter.getItem(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
