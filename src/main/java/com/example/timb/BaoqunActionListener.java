/*
 * Click handler that asks ActivityBaoqun to show its delete-all dialog; everything after that is
 * up to the activity.
 */
package com.example.timb;

import android.view.View;

class BaoqunActionListener implements View.OnClickListener
{
	final ActivityBaoqun owner;

	BaoqunActionListener(ActivityBaoqun owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.showDeleteAllDialog();
	}
}
