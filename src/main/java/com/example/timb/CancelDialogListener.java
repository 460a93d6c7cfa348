/*
 * Dialog button handler that only dismisses the dialog, leaving the stored records and the
 * activity as they were.
 */
package com.example.timb;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final ActivityBaoqun activity;
	
	CancelDialogListener(ActivityBaoqun act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}

}
