/*
 * Click handler that closes its Mbazi2 activity by calling finish on it.
 */
package com.example.timb;

import android.view.View;

class FinishClickListenerTwo implements View.OnClickListener
{
	final Mbazi2 owner;

	FinishClickListenerTwo(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.finish();
	}
}
