package com.example.timb;

import android.graphics.Color;
import android.view.View;

class SelectionToggleFListener implements View.OnClickListener 
{
	final Liu owner;

	SelectionToggleFListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// Placeholder text marks the line off. A click flips selectedState.line6 and keeps
		// lineSpinner6 in step: index 1 when on, 2 when off.
		if (owner.lineText62.getText().equals(owner.placeholderText))
		{	
			owner.selectedState.line6 = true;
			owner.lineText62.setText("▅▅▅▅▅");
			owner.lineText62.setTextColor(Color.parseColor("#FF0000"));
			owner.lineSpinner6.setSelection(1);
		}
		else
		{
			owner.selectedState.line6 = false;
			owner.lineText62.setText(owner.placeholderText);
			owner.lineText62.setTextColor(Color.parseColor("#0000FF"));
			owner.lineSpinner6.setSelection(2);
		}
        // Only guaText is refreshed here.
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}
}
