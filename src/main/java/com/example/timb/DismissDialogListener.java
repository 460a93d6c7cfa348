/*
 * Closes the dialog on any button press; the which argument and the ActivityBaoqun reference are
 * not read.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener 
{
	final ActivityBaoqun owner;

	DismissDialogListener(ActivityBaoqun owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
