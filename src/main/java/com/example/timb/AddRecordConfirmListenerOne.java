package com.example.timb;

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
		BaziRecord record = new BaziRecord();
		record.name = owner.nameEdit.getText().toString();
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
		record.savedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		record.content = owner.fineEdit.getText().toString();
		owner.dbHelper = new RecordDatabase(owner, "abazixuu");
		owner.dbHelper.open();
		// -1 means the insert failed, e.g. a text column was null.
		if (owner.dbHelper.insertRecord(record) == -1)
			Toast.makeText(owner, "添加过程错误！", Toast.LENGTH_LONG).show();
		else
			Toast.makeText(owner, "已保存", Toast.LENGTH_SHORT).show();
		owner.dbHelper.close();
		dialog.dismiss();
	}
}
