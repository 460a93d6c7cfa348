/*
 * Multi-choice settings screen for six display options: onCreate restores each checkbox from the
 * SETTING_Infos preferences and onStop writes the current checks back. Position 0 maps to key
 * PASSWORD, and position n maps to PASSWORD followed by n + 1 otherwise.
 */
package com.example.timb;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ActivityList2 extends Activity
{
ListView listView;
SparseBooleanArray checkedItems;

@Override
public void onCreate (Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	
    listView = new ListView(this);
    
    // String.split drops the trailing empty string after the last comma, leaving six options for
    // positions 0 to 5.
    String [] options = "显示节气时间,显示四柱藏干,显示大运藏干,排流年,小儿关杀,四柱神杀,"
    		.split(",");
    listView.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_multiple_choice, options));
    listView.setItemsCanFocus(true);
    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    
	// This call must come after setChoiceMode, since with no choice mode the list returns null.
	// The array returned is the one the list updates, so onStop reads the current checks.
	checkedItems = listView.getCheckedItemPositions();
	
	SharedPreferences preference = getSharedPreferences("SETTING_Infos", MODE_PRIVATE);
	boolean cbPassword = preference.getBoolean("PASSWORD", false);
	boolean cbPassword2 = preference.getBoolean("PASSWORD2", false);
	boolean cbPassword3 = preference.getBoolean("PASSWORD3", false);
	boolean cbPassword4 = preference.getBoolean("PASSWORD4", false);
	boolean cbPassword5 = preference.getBoolean("PASSWORD5", false);
	boolean cbPassword6 = preference.getBoolean("PASSWORD6", false);
	
	listView.setItemChecked(0, cbPassword);
	listView.setItemChecked(1, cbPassword2);
	listView.setItemChecked(2, cbPassword3);
	listView.setItemChecked(3, cbPassword4);
	listView.setItemChecked(4, cbPassword5);
	listView.setItemChecked(5, cbPassword6);

	setContentView(listView);   
}

@Override
protected void onStop()
{
	super.onStop();
	
	SharedPreferences preference = getSharedPreferences("SETTING_Infos", MODE_PRIVATE); 
	// Positions that were never checked read back as false, and commit writes the values before
	// onStop returns.
	preference.edit()
	    .putBoolean("PASSWORD", checkedItems.get(0))
	    .putBoolean("PASSWORD2", checkedItems.get(1))
	    .putBoolean("PASSWORD3", checkedItems.get(2))
	    .putBoolean("PASSWORD4", checkedItems.get(3))
	    .putBoolean("PASSWORD5", checkedItems.get(4))
	    .putBoolean("PASSWORD6", checkedItems.get(5))
	    .commit();	
}
}
