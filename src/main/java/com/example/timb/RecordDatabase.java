/*
 * Wraps one table of kabazi2.db for BaziRecord storage, with the table name chosen by the caller.
 * open must run before any other call, since database stays null until then; close releases it and
 * sets it back to null. getAllRecords queries every column and maps each row to a BaziRecord, and
 * the write methods use ContentValues keyed by the column names the helper creates.
 */
package com.example.timb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class RecordDatabase {

    private String tableName;
	private final Context context;    
    
	private DatabaseHelper helper;
    private SQLiteDatabase database;    

	public RecordDatabase (Context context, String tableName)
	{
		this.context = context;		
		this.tableName=tableName;
	}
		
	
	/**
	 * Returns null, not an empty array, when the cursor has no rows, so callers must check for
	 * null before reading the length.
	 */
	private BaziRecord[] readRecords(Cursor cursor){
		BaziRecord[]  records=null;			
		if(cursor.getCount()==0){
		   return records;
		}
		if (cursor.moveToFirst()){
		   records=new BaziRecord[cursor.getCount()]; 
		   int i;
		for (i=0;i<cursor.getCount();i++){

			records[i]=new BaziRecord();
		   	// Column 0 is _id because getAllRecords lists it first in its projection.
		   	records[i].id=cursor.getInt(0);                 // 指定列的索引值
		   	records[i].name=cursor.getString(cursor.getColumnIndex("name"));
		   	records[i].year=cursor.getInt(cursor.getColumnIndex("ye"));
		   	records[i].month=cursor.getInt(cursor.getColumnIndex("mo"));
		   	records[i].day=cursor.getInt(cursor.getColumnIndex("da"));
		   	records[i].hour=cursor.getInt(cursor.getColumnIndex("hos"));
		   	records[i].minute=cursor.getInt(cursor.getColumnIndex("mos"));
		   	records[i].gender=cursor.getString(cursor.getColumnIndex("na"));
		   	records[i].calendarType=cursor.getString(cursor.getColumnIndex("xil"));
		   	records[i].leap=cursor.getString(cursor.getColumnIndex("yu"));
		   	records[i].province=cursor.getString(cursor.getColumnIndex("sen1"));
		   	records[i].city=cursor.getString(cursor.getColumnIndex("sen2"));
		   	records[i].savedTime=cursor.getString(cursor.getColumnIndex("tims"));
		   	records[i].content=cursor.getString(cursor.getColumnIndex("fines"));
		   	cursor.moveToNext();                            // 把游标移动到下一行
	   	}
		}
		return records;
	}

	/*
	 * 删除
	 */
	public long deleteById(long id)                      
	{
		// Returns the number of rows removed: 1 if the id exists, 0 if not.
		return database.delete(tableName, "_id=" + id, null);
	}
	/*
	 * 修改
	 */
	public long updateById(long id,BaziRecord record)       
	{
			// Only name, tims and fines are rewritten; the birth, gender, calendar and place
			// columns keep their stored values.
			String where = "_id=" + id;
			ContentValues values = new ContentValues();
			values.put("name", record.name);
			values.put("tims", record.savedTime);
			values.put("fines", record.content);
            return database.update(tableName, values, where, null);
	}

	/*
	 * 添加
	 */
	public long insertRecord(BaziRecord item)
	{
		ContentValues values=new ContentValues();
		values.put("name", item.name);
		values.put("ye", item.year);
		values.put("mo",item.month);
		values.put("da", item.day);
		values.put("hos", item.hour);
		values.put("mos", item.minute);
		values.put("na", item.gender);
		values.put("xil", item.calendarType);
		values.put("yu", item.leap);
		values.put("sen1",item.province);
		values.put("sen2",item.city);
		values.put("tims",item.savedTime);
		values.put("fines",item.content);
		// Returns the new row's _id, or -1 if the insert fails, for example when a not-null text
		// field is null.
		return database.insert(tableName, null, values);
	}		
	/*
	 * 关闭数据库
	 * */
	public void close()
	{
		if(database!=null)
		{
			database.close();
			database=null;
		}
	}	
	/*
	 * 通过DataBaseHelper打开数据库
	 * */
	public void open() 
	{
		    // With version 1, DatabaseHelper builds both tables the first time the file is opened.
		    helper = new DatabaseHelper (context,"kabazi2.db",null,1);	
	        
			try 
			{
				database = helper.getWritableDatabase();
			} catch (SQLiteException ex) 
			{
				// Falls back to getReadableDatabase when getWritableDatabase throws.
				database = helper.getReadableDatabase();
			} 
	 }
	/*
	 * 获取all数据形成BaziRecord数组
	 * */
	public BaziRecord[] getAllRecords()
	{
		Cursor cursor = database.query(tableName,                   
					new String[] { "_id", "name","ye","mo","da","hos","mos","na","xil","yu","sen1","sen2","tims","fines"},
					null, null, null, null, null );
		BaziRecord[] records = readRecords(cursor);
		cursor.close();
		return records;
	}
	//删除所有数据
	public long deleteAll(){	
		// A null where clause removes every row of this table and returns how many were removed.
		return database.delete(tableName, null, null);
	}
	
	

}
