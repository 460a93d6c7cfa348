/*
 * Digit-only key listener for su2edit; all its filtering comes from DigitsKeyListener's default
 * digit set.
 */
package com.example.timb;

import android.text.method.DigitsKeyListener;

class SecondNumberKeyListener extends DigitsKeyListener 
{
	final Liu owner;

	SecondNumberKeyListener(Liu owner)
	{
		// Only the digits 0 to 9 are taken into su2edit, which Liu reads with Integer.parseInt.
		super();
		this.owner = owner;
	}
}
