package com.example.timb;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class DistrictSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	private final ArrayAdapter adapter;

	DistrictSpinnerListener(Liu owner, ArrayAdapter adapter)
	{
		this.owner = owner;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4)
	{
		// Index p3 also selects CityData.getCities(p3), so both lists must share one ordering.
		Mbz.birthProvince = (String) adapter.getItem(p3);			
		// The local adapter below shadows the field, so the province is read from the field first.
		Spinner spinner = owner.findViewById(R.id.spinner_diqu);
		// Create the adapter for the subordinate spinner
		ArrayAdapter<String> adapter=new ArrayAdapter<>
			(owner, android.R.layout.simple_spinner_item, CityData.getCities(p3));
		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource
			(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the subordinate spinner
		spinner.setAdapter(adapter);
		// Each province choice replaces the sub-spinner's adapter and listener, and the listener
		// must get this same adapter.
		spinner.setOnItemSelectedListener(new DistrictSubSpinnerListener(this, adapter));
	}

	@Override
	public void onNothingSelected(AdapterView<?> p1)
	{
	}

	
}
