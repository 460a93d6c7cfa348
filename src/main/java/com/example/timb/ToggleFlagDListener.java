package com.example.timb;

import android.graphics.Color;
import android.view.View;

class ToggleFlagDListener implements View.OnClickListener 
{
	final Liu owner;

	ToggleFlagDListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// State is read from lineText43's text; only defaultState changes, never selectedState or
		// a spinner.
		if (owner.lineText43.getText().equals(owner.placeholderText))
		{	
			owner.defaultState.line4 = true;
			owner.lineText43.setText("▅▅▅▅▅");
			owner.lineText43.setTextColor(Color.parseColor("#FF0000"));
		}
		else
		{
			owner.defaultState.line4 = false;
			owner.lineText43.setText(owner.placeholderText);
			owner.lineText43.setTextColor(Color.parseColor("#0000FF"));
		}
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}
}
