/*
 * Forwards each click to the owning Liu screen's show method, passing the clicked view along.
 */
package com.example.timb;

import android.view.View;

class ShowClickListener implements View.OnClickListener 
{
	final Liu owner;

	ShowClickListener(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		owner.show(view);	
	}
}
