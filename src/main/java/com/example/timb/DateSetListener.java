package com.example.timb;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.util.Calendar;

class DateSetListener implements DatePickerDialog.OnDateSetListener 
{
	final Liu owner;

	DateSetListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker p1, int p2, int p3, int p4)
	{
		owner.calendar.set(Calendar.YEAR, p2);
		owner.calendar.set(Calendar.MONTH, p3);
		owner.calendar.set(Calendar.DAY_OF_MONTH, p4);
		owner.year = p2;
		// Picker months run 0-11 like Calendar's; only the shown text adds one, so January (0)
		// shows as 1.
		owner.month = p3 + 1;
		owner.day = p4;
		owner.dateButton.setText(new StringBuilder(String.valueOf(owner.year)).append("-").append(owner.month).append("-").append(owner.day).toString());
	}
}
