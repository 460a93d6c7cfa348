/*
 * Another dialog button handler for an Mbazi2 screen; a press only dismisses the dialog.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissDialogListenerThree implements DialogInterface.OnClickListener 
{
	final Mbazi2 owner;

	DismissDialogListenerThree(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
