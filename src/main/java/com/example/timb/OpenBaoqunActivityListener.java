/*
 * Sets Mbz.showNameRecords to false and opens ActivityBaoqun; the choice of table travels in that
 * static flag, not in the intent.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

// Opens the saved charts (table abazixuu)
class OpenBaoqunActivityListener implements View.OnClickListener
{
	final Mbz owner;

	OpenBaoqunActivityListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		Mbz.showNameRecords = false;
		owner.startActivity(new Intent(owner, ActivityBaoqun.class));
	}
}
