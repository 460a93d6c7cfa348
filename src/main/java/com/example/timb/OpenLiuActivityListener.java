/*
 * Click handler that opens the Liu screen from Mbz with a plain intent that carries no extras.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

class OpenLiuActivityListener implements View.OnClickListener
{
	final Mbz owner;

	OpenLiuActivityListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.startActivity(new Intent(owner, Liu.class));
	}
}
