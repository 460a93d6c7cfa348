/*
 * Creates the SQLite schema for the app's records: two tables, abazixuu and abazixuu2, each with
 * the same fourteen columns. RecordDatabase reads and writes these tables using the same column
 * names.
 */
package com.example.timb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {
        
     public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) 
     { 
        super (context,name,factory,version); 
     } 
         
     @Override 
     public void onCreate(SQLiteDatabase db) 
     {
    	 // Every text column is not null, so an insert with any of those fields null fails and
    	 // insert returns -1; the integer columns accept null.
    	 db.execSQL("create table abazixuu (_id INTEGER PRIMARY KEY AUTOINCREMENT , name text not null, ye integer, mo integer, da integer, hos integer,mos integer,na text not null,xil text not null,yu text not null,sen1 text not null,sen2 text not null,tims text not null,fines text not null);");
    	 db.execSQL("create table abazixuu2 (_id INTEGER PRIMARY KEY AUTOINCREMENT , name text not null, ye integer, mo integer, da integer, hos integer,mos integer,na text not null,xil text not null,yu text not null,sen1 text not null,sen2 text not null,tims text not null,fines text not null);");
     } 
         
     @Override 

     public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
     {  
    	 // Any version change drops both tables and recreates them empty, so stored records are
    	 // lost on upgrade.
    	 db.execSQL("DROP TABLE IF EXISTS abazixuu");	
    	 db.execSQL("DROP TABLE IF EXISTS abazixuu2");
    	 onCreate(db);
     } 
}
