/*
 * Switches the owning Liu screen back to the ta1 table: the si button gets its 2-suffixed
 * drawable, the other four get plain ones, and ta1 is shown while Li1 through Li4 are hidden.
 */
package com.example.timb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

class ShowTableLayoutListener implements View.OnClickListener 
{
	final Liu owner;

	ShowTableLayoutListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.siImageButton.setBackgroundResource(R.drawable.mtop_si2);
		owner.querentImageButton.setBackgroundResource(R.drawable.mtop_sq);
		owner.suImageButton.setBackgroundResource(R.drawable.mtop_su);
		owner.henImageButton.setBackgroundResource(R.drawable.mtop_hen);
		owner.xunImageButton.setBackgroundResource(R.drawable.mtop_xun);
		// Each panel is looked up again on every click; all five are set, so any previously shown
		// panel is hidden.
		TableLayout ta1 = owner.findViewById(R.id.ta1);
		ta1.setVisibility(View.VISIBLE);
		LinearLayout li1 = owner.findViewById(R.id.Li1);
		li1.setVisibility(View.GONE);
		LinearLayout li2 = owner.findViewById(R.id.Li2);
		li2.setVisibility(View.GONE);
		LinearLayout li3 = owner.findViewById(R.id.Li3);
		li3.setVisibility(View.GONE);
		LinearLayout li4 = owner.findViewById(R.id.Li4);
		li4.setVisibility(View.GONE);
	}
}
