/*
 * The same forwarding as ActionClickListener, for Mbazi2: any click opens that screen's save
 * dialog.
 */
package com.example.timb;

import android.view.View;

class ActionClickListenerTwo implements View.OnClickListener
{
	final Mbazi2 owner;

	ActionClickListenerTwo(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.showSaveDialog();
	}
}
