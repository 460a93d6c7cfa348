/*
 * Click handler that opens ActivityList1 from Mbz with a plain intent that carries no extras.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

// Opens the settings list
class OpenListActivityListener implements View.OnClickListener
{
	final Mbz owner;

	OpenListActivityListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.startActivity(new Intent(owner, ActivityList1.class));
	}
}
