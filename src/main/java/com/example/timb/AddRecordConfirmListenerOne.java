/*
 * The confirm button reads the name and detail fields from Mbazi and calls save. save copies the
 * birth data from Mbz's static fields into a BaziRecord, stamps the current time and inserts the
 * record through a RecordDatabase opened on the named table. AddRecordConfirmListenerTwo reuses
 * save with another table, so both screens share one insert path.
 */
package com.example.timb;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saves Mbz's current input with the dialog's name and content into table abazixuu.
 */
class AddRecordConfirmListenerOne implements DialogInterface.OnClickListener 
{
	final Mbazi owner;

	AddRecordConfirmListenerOne(Mbazi owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		save(owner, "abazixuu", owner.nameEdit.getText().toString(), owner.fineEdit.getText().toString());
		dialog.dismiss();
	}

	/**
	 * Stores Mbz's current input under the given name and content in the given table.
	 */
	static void save(Context context, String table, String name, String content)
	{
		BaziRecord record = new BaziRecord();
		record.name = name;
		record.year = Mbz.birthYear;
		record.month = Mbz.birthMonth;
		record.day = Mbz.birthDay;
		record.hour = Mbz.birthHour;
		record.minute = Mbz.birthMinute;
		record.gender = Mbz.genderText;
		record.calendarType = Mbz.calendarTypeText;
		record.leap = Mbz.leapText;
		record.province = Mbz.birthProvince;
		record.city = Mbz.birthCity;
		// This pattern has fixed-width fields, so stored times sort correctly as text; the
		// device's default time zone applies.
		record.savedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		record.content = content;
		// A fresh helper is opened for each save and closed after the toast, whichever the
		// outcome.
		RecordDatabase dbHelper = new RecordDatabase(context, table);
		dbHelper.open();
		// -1 means the insert failed, e.g. a text column was null.
		if (dbHelper.insertRecord(record) == -1)
			Toast.makeText(context, "添加过程错误！", Toast.LENGTH_LONG).show();
		else
			Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show();
		dbHelper.close();
	}
}
