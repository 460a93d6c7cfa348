/*
 * Forwards each click to castByHanzi on the owning Liu screen; the clicked view is not used.
 */
package com.example.timb;

import android.view.View;

class CallDClickListener implements View.OnClickListener 
{
	final Liu owner;

	CallDClickListener(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		owner.castByHanzi();	
	}
}
