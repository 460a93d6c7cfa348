/*
 * Plain pair of trigram codes, the two values that HexagramChart.findHexagram takes.
 */
package com.example.timb;

/**
 * Upper and lower trigram codes, 1 to 8, as encodeLines gives them.
 */
public class LineCode
{
	public int upper;
	public int lower;
}
