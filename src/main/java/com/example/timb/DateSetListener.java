/*
 * Stores a date picked in a dialog into the owning Liu screen's calendar and its year, month and
 * day fields, then shows it on the date button as year-month-day.
 */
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
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		owner.calendar.set(Calendar.YEAR, year);
		owner.calendar.set(Calendar.MONTH, month);
		owner.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		owner.year = year;
		// The picker's month starts at zero, as Calendar.MONTH expects, so only the stored copy
		// adds one: month 0 becomes 1.
		owner.month = month + 1;
		owner.day = dayOfMonth;
		owner.dateButton.setText(new StringBuilder(String.valueOf(owner.year)).append("-").append(owner.month).append("-").append(owner.day).toString());
	}
}
