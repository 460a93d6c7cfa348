/*
 * Checks BaziCalculator, BaziReport and FourPillarsChart against fixed dates, mostly 2000-01-01
 * 12:00, whose pillars are 己卯 丙子 戊午 戊午. Each pillar name is two characters, so the helper strings
 * are cut by position: 0 to 4 is year and month, 2 to 4 is the month alone, and from 4 on is day
 * and hour. BaziReport reads static Mbz fields, so the report test sets them first and clears
 * savedContent at the end.
 */
package com.example.timb;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaziTest
{
	private static String pillars(int y, int m, int d, int h, int mi)
	{
		BaziCalculator c = new BaziCalculator(y, m, d, h, mi, true);
		return BaziCalculator.getPillarName(c.getYearIndex()) + BaziCalculator.getPillarName(c.getMonthIndex())
				+ BaziCalculator.getPillarName(c.getDayIndex()) + BaziCalculator.getPillarName(c.getHourIndex());
	}

	private static String daYun(int y, int m, int d, boolean male)
	{
		String s = "";
		for (int p : new BaziCalculator(y, m, d, 12, 0, male).getDaYunPillars())
			s += BaziCalculator.getPillarName(p);
		return s;
	}

	private static int count(String s, String part)
	{
		// split with limit -1 keeps trailing empty parts, so the count is the number of parts
		// minus one: "a,b," split on "," gives three parts and a count of two. part is read as a
		// regex.
		return s.split(part, -1).length - 1;
	}

	@Test
	public void fullReportOfFixedPoint()
	{
		// as Mbz.calculate leaves them for 阳历 2000-01-01 12:00, 选择出生地, all report blocks on
		Mbz.userName = "张三";
		Mbz.calcYear = 2000;
		Mbz.calcMonth = 1;
		Mbz.calcDay = 1;
		Mbz.birthHour = 12;
		Mbz.birthMinute = 0;
		Mbz.lunarYear = 1999;
		Mbz.baziText = "";
		Mbz.showTermTimes = Mbz.showPillarHiddenStems = Mbz.showDecadeHiddenStems = Mbz.showYearlyPillars = Mbz.showChildSha = Mbz.showShenSha = true;
		Mbz.savedContent = "";
		String html = new BaziReport(2000, 1, 1, 12, 0, true).buildFullReport();
		assertTrue(html.contains("#FF0000>己<br>卯"));
		assertTrue(html.contains("#FF0000>丙<br>子"));
		// It appears twice because the day and hour pillars are both 戊午.
		assertEquals(2, count(html, "#FF0000>戊<br>午"));
		assertTrue(html.contains("(子丑空)"));
		assertTrue(html.contains("</font>兔"));
		assertTrue(html.contains("城头土"));
		// before 小寒: the 大雪 of the month before comes first
		assertTrue(html.contains("大雪:1999年12月7日"));
		assertTrue(html.contains("小寒:2000年1月6日"));
		// a man of a yin year: 大运 backward from 丙子, from 8 years 2 months 11 days
		assertTrue(html.contains("#FF0000>乙<br>亥"));
		assertTrue(html.contains(">8</font>岁<font color=#FF0000>2</font>月<font color=#FF0000>11<"));
		assertFalse(html.contains("保存内容"));

		// a saved record's content shows on top
		Mbz.savedContent = "事业";
		html = new BaziReport(2000, 1, 1, 12, 0, true).buildFullReport();
		assertTrue(html.contains("保存内容:</font><font color=#0000FF>事业"));
		// Reset so that other tests start without saved content.
		Mbz.savedContent = null;
	}

	@Test
	public void yearAndMonthChangeAtTheTermToTheMinute()
	{
		// 立春 2000-02-04 20:40
		assertEquals("己卯丁丑", pillars(2000, 2, 4, 20, 39).substring(0, 4));
		assertEquals("庚辰戊寅", pillars(2000, 2, 4, 20, 40).substring(0, 4));
		// 惊蛰 2024-03-05 10:22:31, to the nearest minute
		assertEquals("甲辰丙寅", pillars(2024, 3, 5, 10, 22).substring(0, 4));
		assertEquals("甲辰丁卯", pillars(2024, 3, 5, 10, 23).substring(0, 4));
		// 大雪 2000-12-07 03:37
		assertEquals("丁亥", pillars(2000, 12, 7, 3, 36).substring(2, 4));
		assertEquals("戊子", pillars(2000, 12, 7, 3, 37).substring(2, 4));
		// 子时 from 23:00 belongs to the next day
		assertEquals("己未甲子", pillars(2000, 1, 1, 23, 30).substring(4));
	}

	@Test
	public void daYunRunsByGenderAndYearStem()
	{
		// 己卯 (yin) year, month 丙子: a man goes backward, a woman forward
		assertTrue(daYun(2000, 1, 1, true).startsWith("乙亥甲戌"));
		assertTrue(daYun(2000, 1, 1, false).startsWith("丁丑戊寅"));
		// 庚辰 (yang) year, month 戊寅: a man goes forward, a woman backward
		assertTrue(daYun(2000, 3, 1, true).startsWith("己卯庚辰"));
		assertTrue(daYun(2000, 3, 1, false).startsWith("丁丑丙子"));
		// forward: 4 days 21 hours to 小寒 at three days a year
		assertArrayEquals(new int[] {1, 1, 7, 15},
				new BaziCalculator(2000, 1, 1, 12, 0, false).getDaYunStart());
	}

	@Test
	public void tenGodsHiddenStemsAndStages()
	{
		BaziCalculator c = new BaziCalculator(2000, 1, 1, 12, 0, true);
		// day master 戊: 己 劫财, 丙 偏印, 戊 比肩; 子 hides 癸 alone, 正财
		assertEquals("劫枭比", c.yearPillar.tenGod + c.monthPillar.tenGod + c.hourPillar.tenGod);
		assertEquals("癸财", BaziCalculator.getStemName(c.monthPillar.firstHiddenStem)
				+ c.getTenGod(c.monthPillar.firstHiddenStem));
		// An empty name and an empty ten god mean 子 has no second hidden stem.
		assertEquals("", BaziCalculator.getStemName(c.monthPillar.secondHiddenStem)
				+ c.getTenGod(c.monthPillar.secondHiddenStem));
		// 戊 帝旺 in 午, 胎 in 子; yin 乙 runs backward: 长生 in 午, 沐浴 in 巳
		assertEquals("帝旺胎", c.getStrength(c.getDayIndex(), c.getHourIndex())
				+ c.getStrength(c.getDayIndex(), c.getMonthIndex()));
		// The arguments are sexagenary indexes, like getDayIndex: 1 is 乙丑, and 6 and 5 are 庚午 and
		// 己巳. So only the first argument's stem and the second argument's branch matter here.
		assertEquals("长生沐浴", c.getStrength(1, 6) + c.getStrength(1, 5));
		// 月令子, 24 days after 大雪: 癸 in command
		assertEquals("癸水正财", c.getRenYuan() + c.getGuanShi(c.getMonthIndex(), c.getDayIndex()));
		// Liu's chart reads the same pillars: 戊午 天上火, 午 hides 丁 己
		FourPillarsChart chart = new FourPillarsChart(2000, 1, 1, 12, 0, true);
		// The hidden stems come as indexes counting 甲 as 0, so 丁 and 己 read 3 and 5.
		assertEquals("戊午天上火35", chart.dayPillar.stem + chart.dayPillar.branch + chart.dayPillar.label
				+ chart.dayPillar.mainHiddenStem + chart.dayPillar.middleHiddenStem);
	}
}
