/*
 * Dialog button handler that closes its dialog and does nothing else; it is built with an
 * ActivityBaoqun.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissBaoqunDialogListener implements DialogInterface.OnClickListener 
{
	final ActivityBaoqun owner;

	DismissBaoqunDialogListener(ActivityBaoqun owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
