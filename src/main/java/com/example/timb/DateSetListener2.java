/*
 * Takes a date chosen in a DatePickerDialog and writes it to Mbz's calendar, its three date
 * spinners and the tvDate label.
 */
package com.example.timb;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.Calendar;

// Moves the date spinners to the picked date; their listeners store it
class DateSetListener2 implements DatePickerDialog.OnDateSetListener 
{
	final Mbz owner;

	DateSetListener2(Mbz owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// owner.calendar keeps the picked date alongside the spinners.
		owner.calendar.set(Calendar.YEAR, year);
		owner.calendar.set(Calendar.MONTH, month);
		owner.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// Picker months run 0-11, the same as the month spinner's positions.
		((Spinner) owner.findViewById(R.id.sp_year)).setSelection(year - 1901);
		((Spinner) owner.findViewById(R.id.sp_month)).setSelection(month);
		((Spinner) owner.findViewById(R.id.sp_day)).setSelection(dayOfMonth - 1);
		((TextView) owner.findViewById(R.id.tvDate)).setText(year + "-" + (month + 1) + "-" + dayOfMonth);
	}
}
