/*
 * On a long press, stores the row as selectedIndex and builds an HTML string from the matching
 * record's name and content. It passes that string to Mbazi under the key activityMain, with
 * request code 1.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ActivityItemLongClickListener implements AdapterView.OnItemLongClickListener{

	final ActivityBaoqun activity;
	
	ActivityItemLongClickListener(ActivityBaoqun act)
	{
		activity = act;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.selectedIndex = position;	                                            
		
        String html = "<font color=#FF0000>保存项目:</font>";
		// Row order is the reverse of the records array: with 5 records, row 0 reads records[4]
		// and row 4 reads records[0].
		html += (activity.records[activity.records.length-1-activity.selectedIndex]).name ;
		html += "<br><br><font color=#FF0000>" + "保存内容:"+"</font><br>";
		html += (activity.records[activity.records.length-1-activity.selectedIndex]).content;
		
		Intent intent = new Intent(activity, Mbazi.class); 
    	intent.putExtra("activityMain", html);
    	activity.startActivityForResult(intent, 1);
		// The long press is consumed, so no item click follows it.
		return true;
	}
}
