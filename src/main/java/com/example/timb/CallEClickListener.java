/*
 * Forwards each click to castBySelection on the owning Liu screen, ignoring the view argument.
 */
package com.example.timb;

import android.view.View;

class CallEClickListener implements View.OnClickListener 
{
	final Liu owner;

	CallEClickListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.castBySelection();	
	}
}
