/*
 * Lists the records read from a RecordDatabase in reverse array order and lets the user delete
 * one, delete all, edit one or pair them through buttons whose listeners call back into this
 * activity. The dialog methods only build confirmation or edit dialogs and pass this activity to
 * their button listeners, which act on the shared fields records, recordIds, selectedIndex and the
 * two edit boxes. The database chosen in onCreate stays open until onDestroy.
 */
package com.example.timb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityBaoqun extends Activity 
{
	RecordDatabase storage;
	BaziRecord[] records;
	
	EditText contentEdit;
	EditText nameEdit;
    ListView listView;
    /**
     * Each screen starts at the top row. It indexes the displayed (reversed) rows, not records.
     */
    int selectedIndex;
    private List rows;
    /**
     * Maps each displayed row to the id of the record shown there; it has room for 10000 rows, so
     * the record count must stay within that.
     */
    int[] recordIds = new int[10000];
    
    View.OnClickListener pairClickListener = new BaoqunClickListener2(this);
    View.OnClickListener deleteClickListener = new BaoqunClickListener(this);
    View.OnClickListener editClickListener = new BaoqunEditClickListener(this);
    
    /**
     * Asks before deleting a single entry; confirming goes to ConfirmDeleteListener and cancelling
     * to CancelDialogListener.
     */
    protected void showDeleteDialog()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
   	 	builder.setMessage("确认删除吗？");
   	 	builder.setTitle("提示");
   	 	builder.setPositiveButton("确认", new ConfirmDeleteListener(this));
   	 	builder.setNegativeButton("取消", new CancelDialogListener(this));
   	 	builder.create().show();
    }
    
    View.OnClickListener deleteAllClickListener = new BaoqunActionListener(this);
    
    protected void showDeleteAllDialog()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
   	 	builder.setMessage("确认全部删除吗？");
   	 	builder.setTitle("提示");
   	 	builder.setPositiveButton("确认", new ClearAllListener(this));
   	 	builder.setNegativeButton("取消", new DismissDialogListener(this));
   	 	builder.create().show();
    }

    View.OnClickListener backClickListener = new BackClickListener(this);
     
    /**
     * Builds the edit dialog for the selected row. Because the row is turned into a record index
     * as records.length - 1 - selectedIndex, records must be non-null and selectedIndex below
     * records.length; for example, 5 records and row 0 give records[4].
     */
    protected void showEditDialog()
    {
    	LayoutInflater factory = LayoutInflater.from(this);
 	 	final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
 	 	
 	 	AlertDialog.Builder builder = new AlertDialog.Builder(this);
 	 	// The title counts from one, so row 0 reads 第1项.
 	 	builder.setTitle("编辑第" + (selectedIndex + 1) + "项内容");
 	 	builder.setView(textEntryView);
 	 	
 	 	// The two edit boxes are kept in fields rather than locals, so they stay reachable through
 	 	// this activity after the method returns.
 	 	contentEdit = textEntryView.findViewById(R.id.fine_edit);
 	 	contentEdit.setText(records[records.length - 1 - selectedIndex].content);
 	 	
 	 	nameEdit = textEntryView.findViewById(R.id.name_edit);
 	 	nameEdit.setText(records[records.length - 1 - selectedIndex].name);
 	 	builder.setPositiveButton("确认", new UpdateRecordConfirmListener(this));
 	 	builder.setNegativeButton("取消", new DismissBaoqunDialogListener(this));
 	 	builder.create().show();
    }

	@Override
	public void onCreate (Bundle savedInstanceState)
	{    
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_baoqun);
	 	
		// Mbz.showNameRecords decides which of the two database names is opened.
		if (Mbz.showNameRecords)
		{
		    storage = new RecordDatabase (this, "abazixuu2");
		    storage.open();
		}
		else
		{
		    storage = new RecordDatabase (this, "abazixuu"); 
		    storage.open();
		}

	 	listView = findViewById(R.id.listView1);
	 	
	 	Button deleteButton = findViewById(R.id.button1);
	 	Button deleteAllButton = findViewById(R.id.button3);
	 	Button baoqunpai = findViewById(R.id.paipen);
	 	Button backButton = findViewById(R.id.button4);
	 	Button editButton = findViewById(R.id.button5);
	 	
	 	// Wired before the null check, so Back works even when no records were loaded; the other
	 	// buttons and the list clicks get listeners only when records is non-null.
	 	backButton.setOnClickListener(backClickListener);

	 	records = storage.getAllRecords(); 
	 	rows = new ArrayList();
		 	
	 	if (records != null) 
	 	{
	 		// the list shows the records in reverse order
	 		for (int i = 0; i < records.length; i++)
        	{
	 			// Row r shows records[length-1-r], and the id for row r is written when i reaches
	 			// length-1-r. With 3 records, row 0 shows records[2] and recordIds[0] gets
	 			// records[2].id.
	 			recordIds[records.length - i - 1] = records[i].id;
        		Map map1 = new HashMap();
        		// These keys must match the from-array given to the SimpleAdapter below.
        		map1.put("姓名", records[records.length - i - 1].toString());
        		map1.put("性别", String.valueOf(records[records.length - i - 1].gender) + "测");
        		rows.add(map1);
        	}

		 	SimpleAdapter simpleAdapter = new SimpleAdapter(this, rows, R.layout.activity_list1, 
		 			new String[]{"姓名", "性别"}, new int[]{R.id.mview1, R.id.mview2});
		 	listView.setAdapter(simpleAdapter);
	        listView.setOnItemClickListener(new ActivityItemClickListener(this));
	        listView.setOnItemLongClickListener(new ActivityItemLongClickListener(this));
	        deleteButton.setOnClickListener(deleteClickListener);
	        baoqunpai.setOnClickListener(pairClickListener);
	        deleteAllButton.setOnClickListener(deleteAllClickListener);
	        editButton.setOnClickListener(editClickListener);
	 	}
	 	else 
	 	{
	 	 	Toast.makeText(this, "数据库没实例！", Toast.LENGTH_LONG).show();
        }
	}

	@Override
	protected void onDestroy()
	{
		storage.close();
		super.onDestroy();
	}
}
