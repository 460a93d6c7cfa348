/*
 * Click handler that does nothing; it keeps a Fenpai reference but never reads it.
 */
package com.example.timb;

import android.view.View;

class NoOpClickListener implements View.OnClickListener
{
	final Fenpai owner;

	NoOpClickListener(Fenpai owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
	}
}
