package com.example.timb;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class PillarSpinnerListenerFour implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	PillarSpinnerListenerFour(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Anything but 阳 counts as off; selectedState and defaultState both take the chosen value
		// before any inversion.
		if (((String)owner.lineAdapter6.getItem(position)).equals("阳"))
		{	
			owner.selectedState.line6 = true;
			owner.defaultState.line6 = true;
			// lineText62 always mirrors selectedState and lineText63 mirrors defaultState: a red
			// bar for true, blue placeholderText for false.
			owner.lineText62.setText("▅▅▅▅▅");
			owner.lineText62.setTextColor(Color.parseColor("#FF0000"));
			owner.lineText63.setText("▅▅▅▅▅");
			owner.lineText63.setTextColor(Color.parseColor("#FF0000"));
			// When lineCheck6 is checked, only defaultState and lineText63 are inverted;
			// selectedState keeps the spinner value.
			if (owner.lineCheck6.isChecked())
			{
				owner.lineText63.setText(owner.placeholderText);
				owner.lineText63.setTextColor(Color.parseColor("#0000FF"));
				owner.defaultState.line6 = false;
			}
		}
		else
		{	
			owner.selectedState.line6 = false;
			owner.defaultState.line6 = false;
			owner.lineText62.setText(owner.placeholderText);
			owner.lineText62.setTextColor(Color.parseColor("#0000FF"));
			owner.lineText63.setText(owner.placeholderText);
			owner.lineText63.setTextColor(Color.parseColor("#0000FF"));
			// Off with the box checked leaves selected off but default on.
			if (owner.lineCheck6.isChecked())
			{
				owner.lineText63.setText("▅▅▅▅▅");
				owner.lineText63.setTextColor(Color.parseColor("#FF0000"));
				owner.defaultState.line6 = true;
			}
		}
        // Both names refresh because both states may have changed.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);
        // For example, 阳 with lineCheck6 checked gives selectedState true and defaultState false,
        // so guaText and guaText2 name different hexagrams.
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
