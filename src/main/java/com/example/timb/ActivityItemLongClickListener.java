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
		
        String str0 = "<font color=#FF0000>保存项目:</font>";
		// records is read in reverse of list order. For example, with 5 records, position 0 maps
		// to records[4].
		str0 += (activity.records[activity.records.length-1-activity.selectedIndex]).name ;
		str0 += "<br><br><font color=#FF0000>" + "保存内容:"+"</font><br>";
		str0 += (activity.records[activity.records.length-1-activity.selectedIndex]).content;
		
		Intent intent2 = new Intent(activity, Mbazi.class); 
    	intent2.putExtra("activityMain", str0);
    	// Request code 1 identifies this launch when the result returns.
    	activity.startActivityForResult(intent2, 1);
		// The long press is consumed, so no item click follows it.
		return true;
	}
}
