/*
 * Takes one Gregorian month and looks up, from its 15th, the 节 before and the 中气 after through
 * lunar-java. It rounds both to the minute and packs their day, hour and minute into a LunarDate2.
 */
package com.example.timb;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * 节气: the moments of the 节 and the 中气 of a Gregorian month, Beijing time, to the nearest
 * minute.
 */
public class LunarConverter2 {

	/**
	 * Month is 1-based; 0 and 13 are December of the previous year and January of the next.
	 */
	public LunarDate2 convert(int year, int month) {
		// Only one step of wrap is handled: month 0 of 2024 becomes December 2023 and 13 becomes
		// January 2025.
		if (month < 1) {
			year--;
			month += 12;
		} else if (month > 12) {
			year++;
			month -= 12;
		}
		// Every 节 falls before the 15th of its month and every 中气 after it.
		Lunar middle = Solar.fromYmd(year, month, 15).getLunar();
		Solar jie = toMinute(middle.getPrevJie(false).getSolar());
		Solar qi = toMinute(middle.getNextQi(false).getSolar());
		LunarDate2 date = new LunarDate2();
		date.year = year;
		date.month = month;
		date.day = jie.getDay();
		date.hour = jie.getHour();
		date.minute = jie.getMinute();
		date.secondDay = qi.getDay();
		date.secondHour = qi.getHour();
		date.secondMinute = qi.getMinute();
		return date;
	}

	private static Solar toMinute(Solar moment) {
		// Adding 30 seconds and then reading only the hour and minute rounds to the nearest
		// minute: 12:34:40 becomes 12:35:10 and reads as 12:35.
		return Solar.fromJulianDay(moment.getJulianDay() + 30 / 86400.0);
	}
}
