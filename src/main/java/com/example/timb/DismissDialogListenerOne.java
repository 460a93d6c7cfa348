/*
 * Dialog button handler for an Mbazi screen; a press only dismisses the dialog.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissDialogListenerOne implements DialogInterface.OnClickListener 
{
	final Mbazi owner;

	DismissDialogListenerOne(Mbazi owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
