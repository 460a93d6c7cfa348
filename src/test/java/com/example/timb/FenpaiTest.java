/*
 * Drives Fenpai through its spinners and buttons, then checks the moment ranges written to
 * textView6 and textView7 and the report sent to Mbazi. tuibai is the shared setup: its eight
 * spinners alternate stem and branch, one per character of the four pillars.
 */
package com.example.timb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FenpaiTest {
	static final int[] SPINNERS = { R.id.spinyear, R.id.spinyear2, R.id.spinmon, R.id.spinmon2,
			R.id.spinday, R.id.spinday2, R.id.spinmin, R.id.spinmin2 };

	/** Opens Fenpai, picks the four pillars (e.g. "己卯丙子戊午戊午") and presses 推排. */
	static Fenpai tuibai(String pillars) {
		Fenpai f = Robolectric.buildActivity(Fenpai.class).setup().get();
		for (int i = 0; i < 8; i++) {
			Spinner s = f.findViewById(SPINNERS[i]);
			String[] names = i % 2 == 0 ? FourPillarsChart.stemNames : FourPillarsChart.branchNames;
			// Character i of pillars picks spinner i: 己卯丙子 sets spinyear to 己, spinyear2 to 卯,
			// spinmon to 丙, and so on.
			int p = java.util.Arrays.asList(names).indexOf(pillars.substring(i, i + 1));
			s.setSelection(p);
			// The listener is also called directly, so the choice is stored before 推排 is pressed.
			s.getOnItemSelectedListener().onItemSelected(s, null, p, p);
		}
		f.findViewById(R.id.tuibai).performClick();
		return f;
	}

	static String text(Fenpai f, int id) {
		return ((TextView) f.findViewById(id)).getText().toString();
	}

	@Test
	public void findsTheMomentsAndChartsThem() {
		Fenpai f = tuibai("己卯丙子戊午戊午");
		assertEquals("2000年1月1日11时0分至2000年1月1日12时59分", text(f, R.id.textView6));
		assertEquals("2059年12月17日11时0分至2059年12月17日12时59分", text(f, R.id.textView7));

		// After radioButton2, the report reads 坤造.
		f.findViewById(R.id.radioButton2).performClick();
		// buttonfenbai charts the first range, whose start, 2000-01-01 11:00, appears in the
		// report.
		f.findViewById(R.id.buttonfenbai).performClick();
		Intent intent = Shadows.shadowOf(f).getNextStartedActivity();
		assertEquals(Mbazi.class.getName(), intent.getComponent().getClassName());
		String report = intent.getStringExtra("activityMain");
		assertTrue(report, report.contains("2000 年1 月1 日11 时0 分"));
		assertTrue(report, report.contains("坤造"));
	}

	@Test
	public void noMomentGivesToast() {
		// A 甲 year has no 甲子 month.
		Fenpai f = tuibai("甲子甲子甲子甲子");
		assertEquals("没有这个八字！", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(f, R.id.textView6));
		assertEquals("", text(f, R.id.textView7));
	}

	@Test
	public void momentsFollowTheChartsBoundaries() {
		// The day changes at 23:00, so a 子 hour runs from 23:00 to 00:59 of the next day.
		assertEquals("2000年1月6日23时0分至2000年1月7日0时59分",
				text(tuibai("己卯丁丑甲子甲子"), R.id.textView7));
		// 立春 2000 falls at 2000-02-04 20:40 (to the minute), inside the 戌 hour of a 壬辰 day.
		assertEquals("2000年2月4日19时0分至2000年2月4日20时39分",
				text(tuibai("己卯丁丑壬辰庚戌"), R.id.textView6));
		// This range starts at the term's exact minute and ends at 20:59, the end of the 戌 hour.
		assertEquals("2000年2月4日20时40分至2000年2月4日20时59分",
				text(tuibai("庚辰戊寅壬辰庚戌"), R.id.textView7));
	}
}
