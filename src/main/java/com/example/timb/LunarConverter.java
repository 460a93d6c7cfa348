/*
 * Converts a Gregorian date with lunar-java once, in the constructor. The getters then return it
 * as a date string, a report line or the library's own text.
 */
package com.example.timb;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

/**
 * 阳历转阴历. A day the month lacks sets dayError; the month's last day is converted instead.
 */
public class LunarConverter {
	public boolean dayError;
	private Lunar lunar;

	public LunarConverter(int year, int month, int day) {
		// With 2023-02-30 the month has 28 days, so 2023-02-28 is converted and dayError is set.
		int days = SolarUtil.getDaysOfMonth(year, month);
		if (day > days) {
			dayError = true;
			day = days;
		}
		lunar = Solar.fromYmd(year, month, day).getLunar();
	}

	/**
	 * 阴历 "Y-M-D"; a leap month gives its plain month number.
	 */
	public String getDateString() {
		// lunar-java gives leap months as negative numbers, so abs removes the sign and leap month
		// 2 prints as 2.
		return lunar.getYear() + "-" + Math.abs(lunar.getMonth()) + "-" + lunar.getDay();
	}

	/**
	 * 农历 text for the report, e.g. 农历：己卯年冬月廿五.
	 */
	public String getValue() {
		return "农历：" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月"
				+ lunar.getDayInChinese();
	}

	@Override
	public String toString() {
		return lunar.toString();
	}
}
