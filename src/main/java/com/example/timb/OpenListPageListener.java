/*
 * Opens ActivityList2 when the first row (position 0) of ActivityList1's list is tapped; taps on
 * other rows do nothing.
 */
package com.example.timb;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenListPageListener implements AdapterView.OnItemClickListener{

	final ActivityList1 activity;
	OpenListPageListener(ActivityList1 act){
		activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView<?>parent, View view, int position, long id) {
		switch(position)
    	{
    	   case 0:
    	       Intent intent = new Intent(activity,ActivityList2.class); 
    	       activity.startActivity(intent);
    	}
	}

}
