/*
 * One instance serves both the province spinner and spinner_diqu, telling them apart by view id.
 * Each choice lands in the static Mbz.birthProvince or Mbz.birthCity, which Mbz.calculate later
 * reads for the birthplace.
 */
package com.example.timb;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Set on the province spinner, it stores the province and fills the city spinner spinner_diqu
 * with that province's cities; set on spinner_diqu too, it stores the city.
 */
class ProvinceSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	final Mbz owner;

	private final ArrayAdapter adapter;

	ProvinceSpinnerListener(Mbz owner, ArrayAdapter adapter)
	{
		this.owner = owner;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		if (parent.getId() == R.id.spinner_diqu)
		{
			// A city pick only records the city; returning here keeps the city adapter from being
			// replaced, which would reset spinner_diqu to its first item.
			Mbz.birthCity = (String) parent.getItemAtPosition(position);
			return;
		}
		// The position also selects CityData.getCities(position), so both lists share one ordering.
		Mbz.birthProvince = adapter.getItem(position).toString();
		Spinner spinner = owner.findViewById(R.id.spinner_diqu);
		ArrayAdapter<String> cityAdapter = new ArrayAdapter<>
			(owner, android.R.layout.simple_spinner_item, CityData.getCities(position));
		cityAdapter.setDropDownViewResource
			(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(cityAdapter);
		// Registering this same listener on spinner_diqu is what routes later city picks into the
		// branch above.
		spinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
