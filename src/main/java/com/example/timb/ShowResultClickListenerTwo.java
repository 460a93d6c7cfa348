/*
 * Any click on the view it is attached to shows Mbazi2's contactNotice through showMessage,
 * whichever view was clicked.
 */
package com.example.timb;

import android.view.View;

class ShowResultClickListenerTwo implements View.OnClickListener
{
	final Mbazi2 owner;

	ShowResultClickListenerTwo(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.showMessage(owner, owner.contactNotice);
	}
}
