/*
 * Digit-only key listener for dansudit; all its filtering comes from DigitsKeyListener's default
 * digit set.
 */
package com.example.timb;

import android.text.method.DigitsKeyListener;

class SingleNumberKeyListener extends DigitsKeyListener 
{
	final Liu owner;

	SingleNumberKeyListener(Liu owner)
	{
		// Only the digits 0 to 9 are taken into dansudit, which castByOddEven sums digit by digit.
		super();
		this.owner = owner;
	}
}
