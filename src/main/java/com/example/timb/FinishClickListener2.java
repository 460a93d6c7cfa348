/*
 * Click handler that closes its Mbazi activity by calling finish on it.
 */
package com.example.timb;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener
{
	final Mbazi owner;

	FinishClickListener2(Mbazi owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		owner.finish();
	}
}
