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
	public void onTimeSet(TimePicker p1, int p2, int p3)
	{
		owner.calendar.set(Calendar.HOUR_OF_DAY, p2);
		owner.calendar.set(Calendar.MINUTE, p3);
		owner.hour = p2;
		owner.minute = p3;
		// Same unpadded text as onCreate, so 9:05 shows as "9:5".
		owner.timeButton.setText(owner.hour + ":" + owner.minute);
	}
}
