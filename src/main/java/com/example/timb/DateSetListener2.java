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
	public void onDateSet(DatePicker p1, int p2, int p3, int p4)
	{
		owner.calendar.set(Calendar.YEAR, p2);
		owner.calendar.set(Calendar.MONTH, p3);
		owner.calendar.set(Calendar.DAY_OF_MONTH, p4);
		// Picker months run 0-11, the same as the month spinner's positions.
		((Spinner) owner.findViewById(R.id.sp_year)).setSelection(p2 - 1901);
		((Spinner) owner.findViewById(R.id.sp_month)).setSelection(p3);
		((Spinner) owner.findViewById(R.id.sp_day)).setSelection(p4 - 1);
		((TextView) owner.findViewById(R.id.tvDate)).setText(p2 + "-" + (p3 + 1) + "-" + p4);
	}
}
