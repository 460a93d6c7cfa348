/*
 * Checks the lunar converters and true solar time. LunarDate writes a leap month as the month plus
 * 12. LunarConverter2.convert takes month indexes that reach into the neighbouring years.
 * resultMonth from Mbz.calculate is zero-based.
 */
package com.example.timb;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
	@Test
	public void solarToLunarAndBack() {
		LunarConverter c = new LunarConverter(2000, 1, 1);
		assertEquals("1999-11-25", c.getDateString());
		assertEquals("农历：己卯年冬月廿五", c.getValue());
		assertFalse(c.dayError);
		assertTrue(new LunarConverter(2023, 2, 30).dayError);

		// 2023 has 闰二月 (2 + 12): its first day is 2023-03-22
		LunarDate leap = new LunarDate(2023, 14, 1);
		assertTrue(leap.hasLeapMonth);
		assertFalse(leap.dayError);
		assertEquals("2023-3-22", leap.getDateString());
		assertEquals("2023-2-20", new LunarDate(2023, 2, 1).getDateString());
		// 15 asks for 闰三月, which 2023 does not have.
		assertFalse(new LunarDate(2023, 15, 1).hasLeapMonth);
		assertTrue(new LunarDate(2023, 1, 30).dayError); // 正月 has 29 days
	}

	@Test
	public void solarTermsToTheMinuteWrappingTheYear() {
		LunarDate2 feb = new LunarConverter2().convert(2000, 2);
		// 立春 2000-02-04 20:40, 雨水 02-19 16:33
		assertArrayEquals(new int[] {2000, 2, 4, 20, 40, 19, 16, 33}, new int[] {feb.year, feb.month,
				feb.day, feb.hour, feb.minute, feb.secondDay, feb.secondHour, feb.secondMinute});
		// Index 0 falls in the previous year and index 13 in the next.
		LunarDate2 dec = new LunarConverter2().convert(2000, 0);
		// 冬至 1999-12-22 15:44 (15:43:48)
		assertArrayEquals(new int[] {1999, 12, 22, 15, 44}, new int[] {dec.year, dec.month,
				dec.secondDay, dec.secondHour, dec.secondMinute});
		assertEquals(2001, new LunarConverter2().convert(2000, 13).year);
	}

	@Test
	public void trueSolarTimeByBirthplace() {
		// calculate takes a context, here the built Mbz itself.
		Mbz mbz = Robolectric.buildActivity(Mbz.class).setup().get();
		Mbz.isSolar = true;
		Mbz.birthYear = 2000;
		Mbz.birthMonth = 1;
		Mbz.birthDay = 1;
		Mbz.birthHour = 12;
		Mbz.birthMinute = 0;
		Mbz.birthProvince = "选择出生地";
		mbz.calculate(mbz);
		// With no birthplace chosen the time stays 12:00; month 0 is January.
		assertArrayEquals(new int[] {2000, 0, 1, 12, 0}, result());

		// 乌鲁木齐 87.62°E: -2:09:31, and 1月01日 -3:09
		Mbz.birthProvince = "新疆";
		Mbz.birthCity = "乌鲁木齐";
		mbz.calculate(mbz);
		// 12:00:00 less 2:09:31 is 9:50:29, and less 3:09 more is 9:47:20, shown as 9:47.
		assertArrayEquals(new int[] {2000, 0, 1, 9, 47}, result());
		// 北京东城 -14:19, and 8月27日 -0:35 as the days around it run
		Mbz.birthMonth = 8;
		Mbz.birthDay = 27;
		Mbz.birthProvince = "北京";
		Mbz.birthCity = "东城";
		mbz.calculate(mbz);
		// 12:00:00 less 14:19 is 11:45:41, and less 0:35 more is 11:45:06; month 7 is August.
		assertArrayEquals(new int[] {2000, 7, 27, 11, 45}, result());

		// every place the spinners offer, and a province alone (Nameyongshen), has a record
		EquationOfTimeTable table = new EquationOfTimeTable();
		// Index 0 is skipped; each province is checked with every one of its cities and once on
		// its own.
		for (int p = 1; p < CityData.provinces.length; p++) {
			for (String city : CityData.getCities(p))
				assertNotNull(table.toTrueSolarTime(2000, 6, 1, 12, 0, CityData.provinces[p] + city));
			assertNotNull(table.toTrueSolarTime(2000, 6, 1, 12, 0, CityData.provinces[p]));
		}
	}

	private static int[] result() {
		return new int[] {Mbz.resultYear, Mbz.resultMonth, Mbz.resultDay, Mbz.resultHour, Mbz.resultMinute};
	}
}
