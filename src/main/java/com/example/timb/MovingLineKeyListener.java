/*
 * DigitsKeyListener built with the no-argument constructor; the only extra state is the Liu
 * reference passed in.
 */
package com.example.timb;

import android.text.method.DigitsKeyListener;

class MovingLineKeyListener extends DigitsKeyListener 
{
	final Liu owner;

	MovingLineKeyListener(Liu owner)
	{
		// Only the digits 0 to 9 are taken into dongedit, which Liu reads with Integer.parseInt.
		super();
		this.owner = owner;
	}
}
