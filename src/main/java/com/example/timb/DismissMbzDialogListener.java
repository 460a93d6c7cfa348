/*
 * Second dismiss-only dialog button handler built with an Mbz owner.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissMbzDialogListener implements DialogInterface.OnClickListener 
{
	final Mbz owner;

	DismissMbzDialogListener(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
