package com.example.timb;

import android.graphics.Color;
import android.view.View;

class ToggleFlagCListener implements View.OnClickListener 
{
	final Liu owner;

	ToggleFlagCListener(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		// The on/off state comes from the label text; selectedState and lineSpinner3 are left
		// untouched.
		if (owner.lineText33.getText().equals(owner.placeholderText))
		{	
			owner.defaultState.line3 = true;
			owner.lineText33.setText("▅▅▅▅▅");
			owner.lineText33.setTextColor(Color.parseColor("#FF0000"));
		}
		else
		{
			owner.defaultState.line3 = false;
			owner.lineText33.setText(owner.placeholderText);
			owner.lineText33.setTextColor(Color.parseColor("#0000FF"));
		}
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}
}
