/*
 * Click handler that closes its ActivityBaoqun by calling finish on it; it keeps no other state.
 */
package com.example.timb;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
	final ActivityBaoqun owner;

	BackClickListener(ActivityBaoqun owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.finish();
	}
}
