/*
 * Closes the owning Fenpai activity through finish() whenever the bound view is clicked.
 */
package com.example.timb;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final Fenpai owner;

	FinishClickListener(Fenpai owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.finish();
	}
}
