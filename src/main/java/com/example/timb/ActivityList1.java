/*
 * Settings menu screen: builds a three-entry list, shows it in a ListView created in code and
 * routes taps to OpenListPageListener.
 */
package com.example.timb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityList1 extends Activity
{ 
private ListView listView = null;
private List items;

/**
 * Entries are added in a fixed order, which fixes their positions 0 to 2 as passed to the click
 * listener.
 */
private void loadItems()
{ 
	items = new ArrayList(); 

	Map item1 = new HashMap();
	item1.put("姓名", "批命输出设置");
	items.add(item1);
	
	Map item2 = new HashMap();
	item2.put("姓名", "字体大小设置");
	items.add(item2);

	Map item3 = new HashMap();
	item3.put("姓名", "版面样式设置");
	items.add(item3);
}
  
@Override
public void onCreate(Bundle savedInstanceState)
{ 
	super.onCreate(savedInstanceState);

	loadItems();
	
	listView = new ListView(this);
		
	// The items carry only the 姓名 key, so nothing is supplied for the 性别 column bound to mview2.
	SimpleAdapter listItemAdapter = new SimpleAdapter(this,
			items, R.layout.list_item,
			new String[] {"姓名", "性别"},
			new int[] {R.id.mview1, R.id.mview2});

	listView.setAdapter(listItemAdapter); 

    setContentView(listView);
    
    OpenListPageListener listener = new OpenListPageListener(this);
    listView.setOnItemClickListener(listener); 
}  
}
