package com.example.timb;

import android.view.View;

class CallBClickListener implements View.OnClickListener 
{
	final Liu owner;

	CallBClickListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// The clicked view is ignored; castByTime on the owner does the work.
		owner.castByTime();	
	}
}
