/*
 * Click handler that opens the NameHangye screen from Mbazi2 with a plain intent that carries no
 * extras.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

class OpenNameInputListener implements View.OnClickListener
{
	final Mbazi2 owner;

	OpenNameInputListener(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.startActivity(new Intent(owner, NameHangye.class));
	}
}
