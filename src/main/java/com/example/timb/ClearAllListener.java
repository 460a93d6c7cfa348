/*
 * Dialog button handler that empties the activity's record table, then finishes the activity and
 * starts a new ActivityBaoqun, so the screen opens again over the emptied table.
 */
package com.example.timb;

import android.content.DialogInterface;
import android.content.Intent;

class ClearAllListener implements DialogInterface.OnClickListener {
	      
	final ActivityBaoqun  activity;
	
	ClearAllListener(ActivityBaoqun act){
		activity = act;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
    	dialog.dismiss();                        
    	activity.storage.deleteAll();                   
        activity.finish();  
        Intent intent = new Intent(activity, ActivityBaoqun.class); 
    	activity.startActivity(intent);
    }
	
}
