/*
 * Click handler that sets Liu's evenMode and clears oddMode; it computes nothing else.
 */
package com.example.timb;

import android.view.View;

class ModeToggleListenerTwo implements View.OnClickListener 
{
	final Liu owner;

	ModeToggleListenerTwo(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// 双数 chosen: the other mode of this panel is switched off.
		owner.evenMode = true;
		owner.oddMode = false;
	}
}
