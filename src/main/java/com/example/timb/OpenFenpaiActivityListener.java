/*
 * Click handler that opens the Fenpai screen from Mbz with a plain intent that carries no extras.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;

class OpenFenpaiActivityListener implements View.OnClickListener
{
	final Mbz owner;

	OpenFenpaiActivityListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.startActivity(new Intent(owner, Fenpai.class));
	}
}
