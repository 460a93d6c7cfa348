/*
 * Click handler that puts Liu's input panel in 汉字 mode; it only writes two flags on the owner.
 */
package com.example.timb;

import android.view.View;

class AutoInputToggleListener implements View.OnClickListener 
{
	final Liu owner;

	AutoInputToggleListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View view)
	{
		// 加字 chosen: the other mode of this panel is switched off.
		owner.hanziMode = true;
		owner.addNumberMode = false;
	}
}
