/*
 * A tap reads the form into Mbz's static state and runs calculate. Unless calculate flagged a date
 * error, Mbz.baziText is then copied into tvDate.
 */
package com.example.timb;

import android.view.View;
import android.widget.TextView;

/**
 * Converts the date on the form (阳历 ↔ 阴历) and shows the result in tvDate.
 */
class CalcClickListener implements View.OnClickListener
{
	final Mbz owner;

	CalcClickListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.readInput();
		owner.calculate(owner);
		// On an error tvDate keeps its previous text.
		if (!Mbz.hasDateError)
			((TextView) owner.findViewById(R.id.tvDate)).setText(Mbz.baziText);
	}
}
