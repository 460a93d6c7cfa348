/*
 * Click handler that sets Liu's oddMode and clears evenMode; it computes nothing else.
 */
package com.example.timb;

import android.view.View;

class ModeToggleListenerOne implements View.OnClickListener 
{
	final Liu owner;

	ModeToggleListenerOne(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// 单数 chosen: the other mode of this panel is switched off.
		owner.oddMode = true;
		owner.evenMode = false;
	}
}
