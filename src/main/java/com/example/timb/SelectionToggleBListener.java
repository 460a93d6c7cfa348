package com.example.timb;

import android.graphics.Color;
import android.view.View;

class SelectionToggleBListener implements View.OnClickListener 
{
	final Liu owner;

	SelectionToggleBListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// The label text holds the state: a placeholder means off, so the click switches the line
		// on.
		if (owner.lineText22.getText().equals(owner.placeholderText))
		{	
			owner.selectedState.line2 = true;
			owner.lineText22.setText("▅▅▅▅▅");
			owner.lineText22.setTextColor(Color.parseColor("#FF0000"));
			owner.lineSpinner2.setSelection(1);
		}
		else
		{
			owner.selectedState.line2 = false;
			owner.lineText22.setText(owner.placeholderText);
			owner.lineText22.setTextColor(Color.parseColor("#0000FF"));
			owner.lineSpinner2.setSelection(2);
		}
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}
}
