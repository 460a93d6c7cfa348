/*
 * Copies the time picked in the dialog into Liu's calendar, into its hour and minute fields, and
 * onto timeButton, keeping all three in step; the date part of calendar is left as it was.
 */
package com.example.timb;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import java.util.Calendar;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener 
{
	final Liu owner;

	TimeSetListener(Liu owner)
	{
		this.owner = owner;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute)
	{
		owner.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		owner.calendar.set(Calendar.MINUTE, minute);
		owner.hour = hourOfDay;
		owner.minute = minute;
		// Same unpadded text as onCreate, so 9:05 shows as "9:5".
		owner.timeButton.setText(owner.hour + ":" + owner.minute);
	}
}
