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
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// position also selects CityData.getCities(position), so both lists must share one ordering.
		Mbz.birthProvince = (String) adapter.getItem(position);			
		Spinner spinner = owner.findViewById(R.id.spinner_diqu);
		// Create the adapter for the subordinate spinner
		ArrayAdapter<String> cityAdapter=new ArrayAdapter<>
			(owner, android.R.layout.simple_spinner_item, CityData.getCities(position));
		// Specify the layout to use when the list of choices appears
		cityAdapter.setDropDownViewResource
			(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the subordinate spinner
		spinner.setAdapter(cityAdapter);
		// Each province choice replaces the sub-spinner's adapter and listener, and the listener
		// must get this same adapter.
		spinner.setOnItemSelectedListener(new DistrictSubSpinnerListener(this, cityAdapter));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	
}
