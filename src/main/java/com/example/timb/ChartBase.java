/*
 * Builds one BaziCalculator in the constructor and exposes its four pillar indexes. It also turns
 * any index into positions in the stem, branch and label tables.
 */
package com.example.timb;

/**
 * Base of FourPillarsChart: the four pillars of a Gregorian moment as sexagenary indexes
 * (0 = 甲子), from BaziCalculator, and the name tables the pillars are read from.
 */
class ChartBase {
	protected String[] stems = BaziCalculator.STEMS;
	protected String[] branches = BaziCalculator.BRANCHES;
	/**
	 * 纳音, one for each pair of pillars.
	 */
	protected String[] labels = BaziCalculator.NAYIN;
	/**
	 * Set once in the constructor; the getters only read from it.
	 */
	private BaziCalculator calculator;

	/**
	 * Month is 1-based. The last flag is the gender that BaziCalculator takes; the pillars do not
	 * depend on it.
	 */
	public ChartBase(int year, int month, int day, int hour, int minute, boolean male) {
		calculator = new BaziCalculator(year, month, day, hour, minute, male);
	}

	public int yearGanZhi() {
		return calculator.getYearIndex();
	}

	public int monthGanZhi() {
		return calculator.getMonthIndex();
	}

	public int dayGanZhi() {
		return calculator.getDayIndex();
	}

	public int hourGanZhi() {
		return calculator.getHourIndex();
	}

	/**
	 * Stem and branch advance together through the cycle, so the index mod 10 gives the stem: 59
	 * gives 9.
	 */
	public int stemIndex(int ganZhi) {
		return ganZhi % 10;
	}

	/**
	 * The same cycle taken mod 12 gives the branch: 59 gives 11 and 14 gives 2.
	 */
	public int branchIndex(int ganZhi) {
		return ganZhi % 12;
	}

	/**
	 * Two consecutive pillars share one label, so 0 and 1 both give 0 and 59 gives 29.
	 */
	public int labelIndex(int ganZhi) {
		return ganZhi / 2;
	}

	public HiddenStems hiddenStemsOf(int ganZhi) {
		return BaziCalculator.getHiddenStems(ganZhi);
	}
}
