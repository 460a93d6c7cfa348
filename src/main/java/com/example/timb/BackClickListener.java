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
	public void onClick(View p1)
	{
		owner.finish();
	}
}
