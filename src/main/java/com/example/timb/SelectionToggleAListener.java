package com.example.timb;

import android.graphics.Color;
import android.view.View;

class SelectionToggleAListener implements View.OnClickListener 
{
	final Liu owner;

	SelectionToggleAListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// The state is read from the displayed text: placeholderText means off, so this click
		// turns it on.
		if (owner.lineText12.getText().equals(owner.placeholderText))
		{	
			owner.selectedState.line1 = true;
			owner.lineText12.setText("▅▅▅▅▅");
			owner.lineText12.setTextColor(Color.parseColor("#FF0000"));
			owner.lineSpinner1.setSelection(1);
		}
		else
		{
			owner.selectedState.line1 = false;
			owner.lineText12.setText(owner.placeholderText);
			owner.lineText12.setTextColor(Color.parseColor("#0000FF"));
			owner.lineSpinner1.setSelection(2);
		}
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}
}
