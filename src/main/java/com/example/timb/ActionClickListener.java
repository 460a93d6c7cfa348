/*
 * Click handler that opens Mbazi's save dialog; it holds no state but its owner.
 */
package com.example.timb;

import android.view.View;

class ActionClickListener implements View.OnClickListener
{
	final Mbazi owner;

	ActionClickListener(Mbazi owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.showSaveDialog();
	}
}
