/*
 * DigitsKeyListener built with the no-argument constructor; the only extra state is the Liu
 * reference passed in.
 */
package com.example.timb;

import android.text.method.DigitsKeyListener;

class FirstNumberKeyListener extends DigitsKeyListener 
{
	final Liu owner;

	FirstNumberKeyListener(Liu owner)
	{
		// Only the digits 0 to 9 are taken into su1dit, which Liu reads with Integer.parseInt.
		super();
		this.owner = owner;
	}
}
