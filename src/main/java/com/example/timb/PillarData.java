/*
 * Plain holder with no defaults set here, so its ints are 0 until filled, unlike the -1 of
 * HiddenStems.
 */
package com.example.timb;

/**
 * One pillar of FourPillarsChart: the stem and branch names, the 纳音 label, and the branch's
 * hidden stems as stem indexes 0..9 (-1 for none).
 */
class PillarData {
	public String stem, branch, label;
	public int mainHiddenStem, middleHiddenStem, residualHiddenStem;
}
