/*
 * Click handler that sets Liu's addNumberMode and clears hanziMode, so after each tap the two
 * flags are opposite.
 */
package com.example.timb;

import android.view.View;

class ManualInputToggleListener implements View.OnClickListener 
{
	final Liu owner;

	ManualInputToggleListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// 加数 chosen: the other mode of this panel is switched off.
		owner.addNumberMode = true;
		owner.hanziMode = false;
	}
}
