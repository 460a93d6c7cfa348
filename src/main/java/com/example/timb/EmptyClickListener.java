/*
 * Click handler that keeps an Mbz reference; its onClick body is empty, so a tap has no effect.
 */
package com.example.timb;

import android.view.View;

// Mbz is the first screen, so its title-bar back button does nothing
class EmptyClickListener implements View.OnClickListener
{
	final Mbz owner;

	EmptyClickListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
	}
}
