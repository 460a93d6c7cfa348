/*
 * Holds a single static helper for mapping stem numbers; for example, 10 (癸) gives 0 and 3 gives
 * 3.
 */
package com.example.timb;

class GanZhiUtil
{
	/**
	 * Turns a stem number (甲 1 .. 癸 10, as FourPillarsChart.stemNumber gives it) into the index
	 * the six-spirit table reads: 1 to 9 for 甲 to 壬 and 0 for 癸.
	 */
	static int stemIndex(int stemNumber)
	{
		return stemNumber % 10;
	}
}
