/*
 * A plain holder with public fields; branch and branchNumber give the same branch in two forms.
 */
package com.example.timb;

/**
 * A hidden relation taken from the palace's first hexagram: its line, branch and branch number.
 */
public class StemInfo
{
	public int line;
	public String branch;
	public int branchNumber;
}
