package com.example.timb;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class SelectionStateListenerB implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	SelectionStateListenerB(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		if (((String)owner.lineAdapter2.getItem(position)).equals("阳"))
		{	
			owner.selectedState.line2 = true;
			owner.defaultState.line2 = true;
			owner.lineText22.setText("▅▅▅▅▅");
			owner.lineText22.setTextColor(Color.parseColor("#FF0000"));
			owner.lineText23.setText("▅▅▅▅▅");
			owner.lineText23.setTextColor(Color.parseColor("#FF0000"));
			if (owner.lineCheck2.isChecked())
			{
				owner.lineText23.setText(owner.placeholderText);
				owner.lineText23.setTextColor(Color.parseColor("#0000FF"));
				owner.defaultState.line2 = false;
			}
		}
		else
		{	
			owner.selectedState.line2 = false;
			owner.defaultState.line2 = false;
			owner.lineText22.setText(owner.placeholderText);
			owner.lineText22.setTextColor(Color.parseColor("#0000FF"));
			owner.lineText23.setText(owner.placeholderText);
			owner.lineText23.setTextColor(Color.parseColor("#0000FF"));
			// With lineCheck2 checked, selected false gives default true, so lineText23 turns into
			// a red bar.
			if (owner.lineCheck2.isChecked())
			{
				owner.lineText23.setText("▅▅▅▅▅");
				owner.lineText23.setTextColor(Color.parseColor("#FF0000"));
				owner.defaultState.line2 = true;
			}
		}
        // Both labels are rebuilt because both states may have changed; the order of the two
        // updates does not matter.
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);
        owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
