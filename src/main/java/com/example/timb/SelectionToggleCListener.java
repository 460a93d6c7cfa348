package com.example.timb;

import android.graphics.Color;
import android.view.View;

class SelectionToggleCListener implements View.OnClickListener 
{
	final Liu owner;

	SelectionToggleCListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// Whether the line is on is judged from lineText32's text; placeholderText means off, so
		// it turns on.
		if (owner.lineText32.getText().equals(owner.placeholderText))
		{	
			owner.selectedState.line3 = true;
			owner.lineText32.setText("▅▅▅▅▅");
			owner.lineText32.setTextColor(Color.parseColor("#FF0000"));
			owner.lineSpinner3.setSelection(1);
		}
		else
		{
			owner.selectedState.line3 = false;
			owner.lineText32.setText(owner.placeholderText);
			owner.lineText32.setTextColor(Color.parseColor("#0000FF"));
			owner.lineSpinner3.setSelection(2);
		}
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}
}
