/*
 * Writes the city picked in the subordinate spinner into the static Mbz.birthCity, looking it up
 * in the city adapter that DistrictSpinnerListener built for the current province.
 */
package com.example.timb;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

// Stores the entry chosen in the subordinate spinner
class DistrictSubSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final DistrictSpinnerListener parent;

	private final ArrayAdapter adapter;

	DistrictSubSpinnerListener(DistrictSpinnerListener parent, ArrayAdapter adapter)
	{
		this.parent = parent;
		this.adapter = adapter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The province listener installs a new adapter together with a new instance of this
		// listener, so position indexes the current city list.
		Mbz.birthCity = (String)adapter.getItem(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
