package com.example.timb;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class PillarSpinnerListenerThree implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	PillarSpinnerListenerThree(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Anything but 阳 counts as off; selectedState and defaultState both take the chosen value
		// before any inversion.
		if (((String)owner.lineAdapter5.getItem(position)).equals("阳"))
		{	
			owner.selectedState.line5 = true;
			owner.defaultState.line5 = true;
			// lineText52 always mirrors selectedState and lineText53 mirrors defaultState: a red
			// bar for true, blue placeholderText for false.
			owner.lineText52.setText("▅▅▅▅▅");
			owner.lineText52.setTextColor(Color.parseColor("#FF0000"));
			owner.lineText53.setText("▅▅▅▅▅");
			owner.lineText53.setTextColor(Color.parseColor("#FF0000"));
			// When lineCheck5 is checked, only defaultState and lineText53 are inverted;
			// selectedState keeps the spinner value.
			if (owner.lineCheck5.isChecked())
			{
				owner.lineText53.setText(owner.placeholderText);
				owner.lineText53.setTextColor(Color.parseColor("#0000FF"));
				owner.defaultState.line5 = false;
			}
		}
		else
		{	
			owner.selectedState.line5 = false;
			owner.defaultState.line5 = false;
			owner.lineText52.setText(owner.placeholderText);
			owner.lineText52.setTextColor(Color.parseColor("#0000FF"));
			owner.lineText53.setText(owner.placeholderText);
			owner.lineText53.setTextColor(Color.parseColor("#0000FF"));
			// Off with the box checked leaves selected off but default on.
			if (owner.lineCheck5.isChecked())
			{
				owner.lineText53.setText("▅▅▅▅▅");
				owner.lineText53.setTextColor(Color.parseColor("#FF0000"));
				owner.defaultState.line5 = true;
			}
		}
        // Both names refresh because both states may have changed.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);
        // For example, 阳 with lineCheck5 unchecked sets both states to true, so this line adds the
        // same thing to guaText and guaText2.
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
