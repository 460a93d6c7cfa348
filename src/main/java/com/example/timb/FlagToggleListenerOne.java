/*
 * Each tap flips line1 of Liu's defaultState and redraws lineText13 as either a red bar or the
 * blue placeholder. It then puts into guaText2 the name that HexagramChart finds for the new set
 * of lines.
 */
package com.example.timb;

import android.graphics.Color;
import android.view.View;

class FlagToggleListenerOne implements View.OnClickListener 
{
	final Liu owner;

	FlagToggleListenerOne(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		// The label text itself is the state read here: placeholder means off, so this click
		// switches line1 on.
		if (owner.lineText13.getText().equals(owner.placeholderText))
		{	
			owner.defaultState.line1 = true;
			// After this, any text other than placeholderText reads as on at the next tap.
			owner.lineText13.setText("▅▅▅▅▅");
			owner.lineText13.setTextColor(Color.parseColor("#FF0000"));
		}
		else
		{
			owner.defaultState.line1 = false;
			owner.lineText13.setText(owner.placeholderText);
			owner.lineText13.setTextColor(Color.parseColor("#0000FF"));
		}
        // Only the defaultState name is refreshed; selectedState is untouched.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}
}
