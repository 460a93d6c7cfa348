/*
 * Holds one saved chart's fields for direct access; toString joins them into one line of name,
 * calendar type, date and time, then saved time.
 */
package com.example.timb;

/**
 * One saved chart: a row of the abazixuu / abazixuu2 tables of RecordDatabase.
 */
class BaziRecord {
	int id;
	String name;
	int year, month, day, hour, minute;
	/**
	 * 性别、历法、闰、出生省、出生市、保存时间、保存内容.
	 */
	String gender, calendarType, leap, province, city, savedTime, content;

	@Override
	public String toString() {
		// Full-width spaces split the parts and numbers are not padded: year 2023, leap "", month
		// 2, day 1, hour 8, minute 5 give 2023-2-1 8:5.
		return name + "　" + calendarType + year + "-" + leap + month + "-" + day + " "
				+ hour + ":" + minute + "　" + savedTime;
	}
}
