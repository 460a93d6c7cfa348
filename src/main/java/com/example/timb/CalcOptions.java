/*
 * Plain holder of booleans with no logic; callers set and read the fields directly.
 */
package com.example.timb;

/**
 * Six line flags (line1 at the bottom) with two switches; every flag starts false.
 */
public class CalcOptions
{
	public boolean line1, line2, line3, line4, line5, line6;
	public boolean checked, enabled;
}
