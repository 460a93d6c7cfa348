package com.example.timb;

import android.graphics.Color;
import android.view.View;

class ToggleFlagEListener implements View.OnClickListener 
{
	final Liu owner;

	ToggleFlagEListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{

		// A placeholder label means off, so the click turns it on; selectedState and guaText stay
		// unchanged.
		if (owner.lineText53.getText().equals(owner.placeholderText))
		{	
			owner.defaultState.line5 = true;
			owner.lineText53.setText("▅▅▅▅▅");
			owner.lineText53.setTextColor(Color.parseColor("#FF0000"));
		}
		else
		{
			owner.defaultState.line5 = false;
			owner.lineText53.setText(owner.placeholderText);
			owner.lineText53.setTextColor(Color.parseColor("#0000FF"));
		}
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}
}
