/*
 * Forwards each click to castByOddEven on the owning Liu screen, ignoring which view was clicked.
 */
package com.example.timb;

import android.view.View;

class CallCClickListener implements View.OnClickListener 
{
	final Liu owner;

	CallCClickListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.castByOddEven();	
	}
}
