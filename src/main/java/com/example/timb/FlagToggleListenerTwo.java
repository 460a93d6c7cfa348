/*
 * Each tap flips line2 of Liu's defaultState and redraws lineText23 as either a red bar or the
 * blue placeholder. It then puts into guaText2 the name that HexagramChart finds for the new set
 * of lines.
 */
package com.example.timb;

import android.graphics.Color;
import android.view.View;

class FlagToggleListenerTwo implements View.OnClickListener 
{
	final Liu owner;

	FlagToggleListenerTwo(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		// The label text itself is the state read here: placeholder means off, so this click
		// switches line2 on.
		if (owner.lineText23.getText().equals(owner.placeholderText))
		{	
			owner.defaultState.line2 = true;
			// After this, any text other than placeholderText reads as on at the next tap.
			owner.lineText23.setText("▅▅▅▅▅");
			owner.lineText23.setTextColor(Color.parseColor("#FF0000"));
		}
		else
		{
			owner.defaultState.line2 = false;
			owner.lineText23.setText(owner.placeholderText);
			owner.lineText23.setTextColor(Color.parseColor("#0000FF"));
		}
        // Only the defaultState name is refreshed; selectedState is untouched.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}
}
