/*
 * Confirm handler for Mbazi2's dialog; because it reuses AddRecordConfirmListenerOne.save, its
 * records differ from Mbazi's only in their table.
 */
package com.example.timb;

import android.content.DialogInterface;

/**
 * Saves Mbz's current input with the dialog's name and content into table abazixuu2.
 */
class AddRecordConfirmListenerTwo implements DialogInterface.OnClickListener 
{
	final Mbazi2 owner;

	AddRecordConfirmListenerTwo(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		AddRecordConfirmListenerOne.save(owner, "abazixuu2", owner.nameEdit.getText().toString(), owner.fineEdit.getText().toString());
		dialog.dismiss();
	}
}
