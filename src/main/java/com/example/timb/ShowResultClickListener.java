/*
 * Any click on the view it is attached to shows Mbazi's contactNotice through showMessage,
 * whichever view was clicked.
 */
package com.example.timb;

import android.view.View;

class ShowResultClickListener implements View.OnClickListener
{
	final Mbazi owner;

	ShowResultClickListener(Mbazi owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.showMessage(owner, owner.contactNotice);
	}
}
