package com.example.timb;

import android.graphics.Color;
import android.view.View;

class SelectionToggleEListener implements View.OnClickListener 
{
	final Liu owner;

	SelectionToggleEListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// Placeholder text marks the line off. A click flips selectedState.line5 and keeps
		// lineSpinner5 in step: index 1 when on, 2 when off.
		if (owner.lineText52.getText().equals(owner.placeholderText))
		{	
			owner.selectedState.line5 = true;
			owner.lineText52.setText("▅▅▅▅▅");
			owner.lineText52.setTextColor(Color.parseColor("#FF0000"));
			owner.lineSpinner5.setSelection(1);
		}
		else
		{
			owner.selectedState.line5 = false;
			owner.lineText52.setText(owner.placeholderText);
			owner.lineText52.setTextColor(Color.parseColor("#0000FF"));
			owner.lineSpinner5.setSelection(2);
		}
        // Only guaText is refreshed here.
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}
}
