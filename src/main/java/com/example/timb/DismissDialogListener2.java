/*
 * Stateless dialog button handler that only dismisses the dialog it belongs to.
 */
package com.example.timb;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener 
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
