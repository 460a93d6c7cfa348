package com.example.timb;

import android.content.DialogInterface;
import android.content.Intent;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final ActivityBaoqun activity;
	    
	ConfirmDeleteListener(ActivityBaoqun act){
		activity = act;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {                        
        dialog.dismiss();
        // recordIds is indexed by selectedIndex; with no row tapped it is the top row.
        activity.storage.deleteById(activity.recordIds[activity.selectedIndex]);   //删除选中的这一项数据                    
        // Finishing and restarting the activity rebuilds the list from storage after the delete.
        activity.finish();
        Intent intent = new Intent(activity, ActivityBaoqun.class); 
        activity.startActivity(intent);
	}    
}
