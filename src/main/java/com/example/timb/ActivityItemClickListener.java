/*
 * Records which list row was tapped in the shared selectedIndex of ActivityBaoqun, so later open
 * or delete actions work on that row, and shows a toast with the one-based position.
 */
package com.example.timb;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ActivityItemClickListener implements AdapterView.OnItemClickListener{

	final ActivityBaoqun activity;
	
	ActivityItemClickListener(ActivityBaoqun act)
	{
		activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedIndex = position;
		Toast.makeText(activity.getApplicationContext(),
				"你选择了第"+(position+1)+"项，"+"现在可以打开，或删除这一项。长按可打开保存的内容。"
				, Toast.LENGTH_SHORT).show();

	}


};
