/*
 * Tallies elements with two lookups per pillar, one for the stem and one for the branch, so the
 * counts always sum to eight.
 */
package com.example.timb;

/**
 * 五行个数 of a chart: counts[0..4] are 木, 火, 土, 金, 水 among the four stems and four branches
 * of the given pillar indexes (0..59).
 */
class ElementTable {
	/**
	 * The element of each branch, starting with 子: 子 gives 4 (水), 丑 gives 2 (土) and 寅 gives 0 (木).
	 */
	private static final int[] BRANCH_ELEMENTS = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
	public int[] counts = new int[5];

	public ElementTable(int year, int month, int day, int hour) {
		int[] pillars = {year, month, day, hour};
		for (int i = 0; i < pillars.length; i++) {
			// Stems pair up by element, so 甲 and 乙 (0 and 1) give 0 (木) and 戊 and 己 (4 and 5) give
			// 2 (土).
			counts[pillars[i] % 10 / 2]++;
			counts[BRANCH_ELEMENTS[pillars[i] % 12]]++;
		}
	}
}
