/*
 * Dialog button handler built with an Mbz owner; a press only dismisses the dialog.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissDialogOwnerListener implements DialogInterface.OnClickListener 
{
	final Mbz owner;

	DismissDialogOwnerListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
