package com.example.timb;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class PillarSpinnerListenerOne implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	PillarSpinnerListenerOne(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Anything but 阳 counts as off; selectedState and defaultState both take the chosen value
		// before any inversion.
		if (((String)owner.lineAdapter3.getItem(position)).equals("阳"))
		{	
			owner.selectedState.line3 = true;
			owner.defaultState.line3 = true;
			// lineText32 always mirrors selectedState and lineText33 mirrors defaultState: a red
			// bar for true, blue placeholderText for false.
			owner.lineText32.setText("▅▅▅▅▅");
			owner.lineText32.setTextColor(Color.parseColor("#FF0000"));
			owner.lineText33.setText("▅▅▅▅▅");
			owner.lineText33.setTextColor(Color.parseColor("#FF0000"));
			// When lineCheck3 is checked, only defaultState and lineText33 are inverted;
			// selectedState keeps the spinner value.
			if (owner.lineCheck3.isChecked())
			{
				owner.lineText33.setText(owner.placeholderText);
				owner.lineText33.setTextColor(Color.parseColor("#0000FF"));
				owner.defaultState.line3 = false;
			}
		}
		else
		{	
			owner.selectedState.line3 = false;
			owner.defaultState.line3 = false;
			owner.lineText32.setText(owner.placeholderText);
			owner.lineText32.setTextColor(Color.parseColor("#0000FF"));
			owner.lineText33.setText(owner.placeholderText);
			owner.lineText33.setTextColor(Color.parseColor("#0000FF"));
			// Off with the box checked leaves selected off but default on.
			if (owner.lineCheck3.isChecked())
			{
				owner.lineText33.setText("▅▅▅▅▅");
				owner.lineText33.setTextColor(Color.parseColor("#FF0000"));
				owner.defaultState.line3 = true;
			}
		}
        // Both names refresh because both states may have changed.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);
        // For example, 阴 with lineCheck3 checked gives selectedState false and defaultState true,
        // so guaText and guaText2 name different hexagrams.
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
