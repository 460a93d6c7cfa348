package com.example.timb;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class SelectionStateListenerA implements AdapterView.OnItemSelectedListener 
{
	final Liu owner;

	SelectionStateListenerA(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Any item other than "阳" is treated as false.
		if (((String)owner.lineAdapter1.getItem(position)).equals("阳"))
		{
			owner.selectedState.line1 = true;
			owner.defaultState.line1 = true;
			owner.lineText12.setText("▅▅▅▅▅");
			owner.lineText12.setTextColor(Color.parseColor("#FF0000"));
			owner.lineText13.setText("▅▅▅▅▅");
			owner.lineText13.setTextColor(Color.parseColor("#FF0000"));
			// A checked lineCheck1 inverts only defaultState: selected true gives default false
			// and a blue placeholder in lineText13.
			if (owner.lineCheck1.isChecked())
			{
				owner.lineText13.setText(owner.placeholderText);
				owner.lineText13.setTextColor(Color.parseColor("#0000FF"));
				owner.defaultState.line1 = false;
			}
		}
		else
		{
			owner.selectedState.line1 = false;
			owner.defaultState.line1 = false;
			owner.lineText12.setText(owner.placeholderText);
			owner.lineText12.setTextColor(Color.parseColor("#0000FF"));
			owner.lineText13.setText(owner.placeholderText);
			owner.lineText13.setTextColor(Color.parseColor("#0000FF"));
			if (owner.lineCheck1.isChecked())
			{
				owner.lineText13.setText("▅▅▅▅▅");
				owner.lineText13.setTextColor(Color.parseColor("#FF0000"));
				owner.defaultState.line1 = true;
			}
		}	
		// encodeLines runs twice per state to get upper and lower; both labels refresh because
		// this handler changes both states.
		owner.guaText.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.selectedState).upper,HexagramChart.encodeLines(owner.selectedState).lower).name);
        owner.guaText2.setText(HexagramChart.findHexagram(HexagramChart.encodeLines(owner.defaultState).upper,HexagramChart.encodeLines(owner.defaultState).lower).name);		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
