/*
 * Sets Mbz.showNameRecords to true and opens ActivityBaoqun; the choice of table travels in that
 * static flag, not in the intent.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

// Opens the records saved from Mbazi2 (table abazixuu2)
class OpenBaoqunEditListener implements View.OnClickListener
{
	final Mbz owner;

	OpenBaoqunEditListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		Mbz.showNameRecords = true;
		owner.startActivity(new Intent(owner, ActivityBaoqun.class));
	}
}
