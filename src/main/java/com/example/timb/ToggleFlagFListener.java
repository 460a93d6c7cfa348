package com.example.timb;

import android.graphics.Color;
import android.view.View;

class ToggleFlagFListener implements View.OnClickListener 
{
	final Liu owner;

	ToggleFlagFListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// The current value is taken from lineText63's text; only defaultState and guaText2 change
		// here.
		if (owner.lineText63.getText().equals(owner.placeholderText))
		{	
			owner.defaultState.line6 = true;
			owner.lineText63.setText("▅▅▅▅▅");
			owner.lineText63.setTextColor(Color.parseColor("#FF0000"));
		}
		else
		{
			owner.defaultState.line6 = false;
			owner.lineText63.setText(owner.placeholderText);
			owner.lineText63.setTextColor(Color.parseColor("#0000FF"));
		}
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}
}
