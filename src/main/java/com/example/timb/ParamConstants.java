/*
 * Reverse-searches four pillar names inside the constructor. For each year with a matching name it
 * walks days from the month's start and keeps those whose day pillar fits. Within each day it
 * tests the hour's minutes against BaziCalculator, using binary search where a 节 splits them.
 * Spans are stored in moments in date order, and the text methods format the first two.
 */
package com.example.timb;

import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the birth moments in 1901-2100 whose four pillars are the given GanZhi names, as
 * BaziCalculator counts them (year and month change at the 节, 立春 for the year, to the minute).
 * Each moment is a span of minutes {year, month, day, hour, minute} from its first to its last.
 */
class ParamConstants {
	String yearGZ, monthGZ, dayGZ, hourGZ;
	/** Each entry holds the first and last minute of one moment, as two rows of five ints. */
	List<int[][]> moments = new ArrayList<int[][]>();

	ParamConstants(String yearGZ, String monthGZ, String dayGZ, String hourGZ) {
		this.yearGZ = yearGZ;
		this.monthGZ = monthGZ;
		this.dayGZ = dayGZ;
		this.hourGZ = hourGZ;
		// A name that is not two characters long, or whose second character is not a branch, gives
		// -1, and the search then ends with no moments.
		int monthBranch = branchOf(monthGZ);
		int hourBranch = branchOf(hourGZ);
		if (monthBranch < 0 || hourBranch < 0) {
			return;
		}
		// The month with branch 寅 starts at 立春 in February, ..., 子 in December, 丑 in the next January.
		int solarMonth = (monthBranch + 10) % 12 + 2;
		// Starting at 1900 lets a 丑 month of 1900 reach January 1901; days outside 1901 to 2100
		// are skipped below.
		for (int y = 1900; y <= 2100; y++) {
			// For 1984, (1984+6)%10 is 0 and (1984+8)%12 is 0, giving 甲子. This is only a
			// prefilter: matches still checks the year pillar at each minute.
			String gz = FourPillarsChart.stemNames[(y + 6) % 10] + FourPillarsChart.branchNames[(y + 8) % 12];
			if (!gz.equals(yearGZ)) {
				continue;
			}
			Solar day = solarMonth > 12 ? Solar.fromYmd(y + 1, 1, 1) : Solar.fromYmd(y, solarMonth, 1);
			// A month's 节 falls between the 3rd and the 9th, so 41 days cover the whole month.
			for (int i = 0; i < 41; i++, day = day.next(1)) {
				if (day.getYear() < 1901 || day.getYear() > 2100) {
					continue;
				}
				// Only the day itself, or the next day for 23:00, can hold the day pillar.
				boolean today = dayName(day).equals(dayGZ);
				// The 子 hour crosses midnight, so 00:00 to 00:59 is tried when this day matches.
				// 23:00 to 23:59 is tried when this day or the next one matches, and matches
				// settles which day pillar applies.
				if (hourBranch == 0) {
					if (today) {
						scan(day, 0, 60);
					}
					if (today || dayName(day.next(1)).equals(dayGZ)) {
						scan(day, 23 * 60, 24 * 60);
					}
				} else if (today) {
					// Other branches cover two hours: 午 (6) gives minutes 660 to 780, that is
					// 11:00 to 12:59.
					scan(day, (hourBranch * 2 - 1) * 60, (hourBranch * 2 + 1) * 60);
				}
			}
		}
	}

	private static int branchOf(String gz) {
		// Only the branch character is checked here; the stem is not.
		for (int i = 0; gz != null && gz.length() == 2 && i < 12; i++) {
			if (FourPillarsChart.branchNames[i].equals(gz.substring(1))) {
				return i;
			}
		}
		return -1;
	}

	/** The GanZhi of the day, from its Julian day number (2000-01-01 is 戊午). */
	private static String dayName(Solar day) {
		// Flooring JD+0.5 gives the day number. For 2000-01-01 that is 2451545, and
		// (2451545+49)%60 gives 54, which is stem 4 and branch 6.
		int n = ((int) Math.floor(day.getJulianDay() + 0.5) + 49) % 60;
		return FourPillarsChart.stemNames[n % 10] + FourPillarsChart.branchNames[n % 12];
	}

	/** Whether the minute m of the day gives the four pillars, as the birth chart counts them. */
	private boolean matches(Solar day, int m) {
		// A new calculator is built for every minute tested; the binary search keeps a two-hour
		// span to about seven calls.
		BaziCalculator c = new BaziCalculator(day.getYear(), day.getMonth(), day.getDay(), m / 60, m % 60, true);
		return BaziCalculator.getPillarName(c.getYearIndex()).equals(yearGZ)
				&& BaziCalculator.getPillarName(c.getMonthIndex()).equals(monthGZ)
				&& BaziCalculator.getPillarName(c.getDayIndex()).equals(dayGZ)
				&& BaziCalculator.getPillarName(c.getHourIndex()).equals(hourGZ);
	}

	/** Adds the part of the minutes [from, to) of the day that gives the four pillars. */
	private void scan(Solar day, int from, int to) {
		// If neither end matches, the span is taken to hold no match, which relies on at most one
		// 节 falling inside it.
		boolean first = matches(day, from), last = matches(day, to - 1);
		if (!first && !last) {
			return;
		}
		// At most one 节 falls in a 时辰: find the first minute on the other side of it.
		int lo = from, hi = to - 1;
		if (first != last) {
			// The loop keeps matches(lo) equal to first and matches(hi) different from first. With
			// a 节 at 10:17 inside 09:00 to 10:59, it ends with lo at 10:16 and hi at 10:17.
			while (hi - lo > 1) {
				int mid = (lo + hi) / 2;
				if (matches(day, mid) == first) {
					lo = mid;
				} else {
					hi = mid;
				}
			}
		}
		// When both ends match, the whole span is taken without a search.
		int start = first ? from : hi, end = last ? to - 1 : lo;
		int[] s = { day.getYear(), day.getMonth(), day.getDay(), start / 60, start % 60 };
		int[] e = { day.getYear(), day.getMonth(), day.getDay(), end / 60, end % 60 };
		// start is 0 only for a 子 hour's 00:00 scan, which can directly follow the previous day's
		// 23:00 scan.
		if (!moments.isEmpty() && start == 0) {
			// A 子 hour that runs on from 23:00 of the day before is one moment.
			int[][] prev = moments.get(moments.size() - 1);
			Solar before = day.next(-1);
			// The two are merged only when the previous moment ends at 23:59 on exactly the day
			// before.
			if (prev[1][3] == 23 && prev[1][4] == 59 && prev[1][2] == before.getDay()
					&& prev[1][1] == before.getMonth() && prev[1][0] == before.getYear()) {
				prev[1] = e;
				return;
			}
		}
		moments.add(new int[][] { s, e });
	}

	private String text(int index) {
		// An index past the end of the list gives an empty string instead of throwing.
		if (moments.size() <= index) {
			return "";
		}
		int[][] t = moments.get(index);
		// Fields are not padded, for example 1984年2月4日23时0分至1984年2月5日0时59分.
		return String.format("%d年%d月%d日%d时%d分至%d年%d月%d日%d时%d分", t[0][0], t[0][1], t[0][2],
				t[0][3], t[0][4], t[1][0], t[1][1], t[1][2], t[1][3], t[1][4]);
	}

	/** The first moment found, "" when none. */
	String firstMomentText() {
		return text(0);
	}

	/** The second moment found, "" when none. */
	String secondMomentText() {
		return text(1);
	}
}
