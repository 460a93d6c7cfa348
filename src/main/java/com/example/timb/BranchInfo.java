/*
 * Plain holder with no logic; other code fills the three branch names and their numbers and reads
 * them back.
 */
package com.example.timb;

/**
 * The three branches of a trigram, bottom first, each with its number 1 to 12.
 */
public class BranchInfo
{
	public String branch1, branch2, branch3;
	public int number1, number2, number3;
}
