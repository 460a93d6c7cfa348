package com.example.timb;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class PillarSpinnerListenerTwo implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	PillarSpinnerListenerTwo(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Anything but 阳 counts as off; selectedState and defaultState both take the chosen value
		// before any inversion.
		if (((String)owner.lineAdapter4.getItem(position)).equals("阳"))
		{	
			owner.selectedState.line4 = true;
			owner.defaultState.line4 = true;
			// lineText42 always mirrors selectedState and lineText43 mirrors defaultState: a red
			// bar for true, blue placeholderText for false.
			owner.lineText42.setText("▅▅▅▅▅");
			owner.lineText42.setTextColor(Color.parseColor("#FF0000"));
			owner.lineText43.setText("▅▅▅▅▅");
			owner.lineText43.setTextColor(Color.parseColor("#FF0000"));
			// When lineCheck4 is checked, only defaultState and lineText43 are inverted;
			// selectedState keeps the spinner value.
			if (owner.lineCheck4.isChecked())
			{
				owner.lineText43.setText(owner.placeholderText);
				owner.lineText43.setTextColor(Color.parseColor("#0000FF"));
				owner.defaultState.line4 = false;
			}
		}
		else
		{	
			owner.selectedState.line4 = false;
			owner.defaultState.line4 = false;
			owner.lineText42.setText(owner.placeholderText);
			owner.lineText42.setTextColor(Color.parseColor("#0000FF"));
			owner.lineText43.setText(owner.placeholderText);
			owner.lineText43.setTextColor(Color.parseColor("#0000FF"));
			// Off with the box checked leaves selected off but default on.
			if (owner.lineCheck4.isChecked())
			{
				owner.lineText43.setText("▅▅▅▅▅");
				owner.lineText43.setTextColor(Color.parseColor("#FF0000"));
				owner.defaultState.line4 = true;
			}
		}
        // Both names refresh because both states may have changed.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);
        // For example, 阳 with lineCheck4 checked gives selectedState true and defaultState false,
        // so guaText and guaText2 name different hexagrams.
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
