/*
 * Writes the edits from ActivityBaoqun's name and content fields into the selected record through
 * storage.updateById, then restarts the activity so the list is rebuilt from storage.
 */
package com.example.timb;

import android.content.DialogInterface;
import android.content.Intent;

class UpdateRecordConfirmListener implements DialogInterface.OnClickListener 
{
	final ActivityBaoqun activity;

	UpdateRecordConfirmListener(ActivityBaoqun act)
	{
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// The selected row's record, with the edited name and content.
		BaziRecord record = activity.records[activity.records.length - 1 - activity.selectedIndex];
		record.name = activity.nameEdit.getText().toString();
		record.content = activity.contentEdit.getText().toString();
		activity.storage.updateById(activity.recordIds[activity.selectedIndex], record);
		// Restarting the activity rebuilds the list from storage.
		activity.finish();
		activity.startActivity(new Intent(activity, ActivityBaoqun.class));
	}
}
