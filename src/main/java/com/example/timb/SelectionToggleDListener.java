package com.example.timb;

import android.graphics.Color;
import android.view.View;

class SelectionToggleDListener implements View.OnClickListener 
{
	final Liu owner;

	SelectionToggleDListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// The current value comes from lineText42's text: placeholderText means off, so this click
		// sets it on.
		if (owner.lineText42.getText().equals(owner.placeholderText))
		{	
			owner.selectedState.line4 = true;
			owner.lineText42.setText("▅▅▅▅▅");
			owner.lineText42.setTextColor(Color.parseColor("#FF0000"));
			owner.lineSpinner4.setSelection(1);
		}
		else
		{
			owner.selectedState.line4 = false;
			owner.lineText42.setText(owner.placeholderText);
			owner.lineText42.setTextColor(Color.parseColor("#0000FF"));
			owner.lineSpinner4.setSelection(2);
		}
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}
}
