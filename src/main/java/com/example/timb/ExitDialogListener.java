/*
 * Dialog button handler that first dismisses the dialog and then finishes the owning Mbz activity,
 * which closes that screen.
 */
package com.example.timb;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener 
{
	final Mbz owner;

	ExitDialogListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		owner.finish();
	}
}
