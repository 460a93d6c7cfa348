/*
 * Converts a lunar date to Gregorian through lunar-java in the constructor. Leap month, day
 * clamping and the error flag are all settled there, and the getters only read the stored Lunar.
 */
package com.example.timb;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

/**
 * 阴历转阳历; 闰月以月份加12表示. hasLeapMonth tells whether the year has a leap month of this
 * number; a leap month the year lacks is converted as the plain month. A day the month lacks sets
 * dayError; the month's last day is converted instead.
 */
public class LunarDate {
	public boolean hasLeapMonth;
	public boolean dayError;
	private Lunar lunar;

	public LunarDate(int year, int month, int day) {
		// Month 14 means leap month 2: leap becomes true and month becomes 2.
		boolean leap = month > 12;
		if (leap) {
			month -= 12;
		}
		hasLeapMonth = LunarYear.fromYear(year).getLeapMonth() == month;
		// A negative month asks lunar-java for the leap month. Asking for leap 5 in a year whose
		// leap month is 4 falls back to plain month 5.
		LunarMonth lunarMonth = LunarMonth.fromYm(year, leap && hasLeapMonth ? -month : month);
		// A lunar month has 29 or 30 days, so day 30 in a 29-day month becomes 29 and sets
		// dayError.
		if (day > lunarMonth.getDayCount()) {
			dayError = true;
			day = lunarMonth.getDayCount();
		}
		// getMonth keeps the negative sign of a leap month, so Lunar.fromYmd gets the same month
		// that was checked.
		lunar = Lunar.fromYmd(year, lunarMonth.getMonth(), day);
	}

	/**
	 * 阳历 "Y-M-D".
	 */
	public String getDateString() {
		Solar solar = lunar.getSolar();
		return solar.getYear() + "-" + solar.getMonth() + "-" + solar.getDay();
	}

	/**
	 * 农历 text for the report, e.g. 农历：癸卯年闰二月初一.
	 */
	@Override
	public String toString() {
		return "农历：" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月"
				+ lunar.getDayInChinese();
	}
}
