/*
 * Plain result holder that LunarConverter2.convert fills field by field; nothing here checks the
 * values.
 */
package com.example.timb;

/**
 * The two solar terms of a Gregorian month, Beijing time: the 节 that starts the month (day, hour,
 * minute) and its 中气 (secondDay, secondHour, secondMinute). year and month (1-based) name the
 * month.
 */
public class LunarDate2 {
	public int year, month, day, hour, minute;
	public int secondDay, secondHour, secondMinute;
}
