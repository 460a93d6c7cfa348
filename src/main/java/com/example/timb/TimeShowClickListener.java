/*
 * Forwards each click, with the clicked view, to Timeshow on the owning Liu screen.
 */
package com.example.timb;

import android.view.View;

class TimeShowClickListener implements View.OnClickListener 
{
	final Liu owner;

	TimeShowClickListener(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		owner.Timeshow(view);
	}
}
