/*
 * Builds a six-line divination chart from two trigram codes, a set of moving-line flags and a day
 * stem, and renders it as an HTML fragment. The constructor only stores the inputs, and
 * computeChart must run before toHtml because it fills every per-line field that toHtml reads.
 * computeChart turns the trigram codes into line flags with buildLines and inverts the moving
 * lines with flipLines. It re-encodes the result with encodeLines, then looks up branches,
 * hexagram records, relation labels, world and response marks and spirit names from fixed tables.
 * fillRelationLabels runs at the end of computeChart and adds labels for any relation kind that no
 * line of the main hexagram carries.
 */
package com.example.timb;

import lib.NativeCalc;

/**
 * Per-line data lives in arrays indexed 1 to 6 from the bottom line up, with index 0 left at its
 * initial value, or in fields whose numeric suffix is that line number. The hasRelation and
 * stemInfo fields are the exception: their suffix is a relation kind from 1 to 5. Trigram codes
 * run 1 to 8 and branch numbers 1 to 12 throughout.
 */
public class HexagramChart
{

	int counterB = 0;
	int counterC = 0;
	int counterD = 0;

	int outerTrigram = 0;
	int innerTrigram = 0;
	int dayStem;

	int counterG = 0;

	/**
	 * A true flag marks a moving line. Such a line is inverted in changedLines, gets an O or X
	 * mark, and has its stem offset set to 12.
	 */
	CalcOptions movingLines = null;
	/**
	 * The main hexagram's lines after every moving line has been inverted, produced by flipLines
	 * in computeChart. A true flag is drawn as the yang bar.
	 */
	CalcOptions changedLines = null;
	/**
	 * The main hexagram's lines rebuilt from the two stored trigram codes. The moving flags never
	 * alter it.
	 */
	CalcOptions originalLines = null;
	/**
	 * Trigram codes of the changed hexagram, produced by encodeLines over changedLines. Its upper
	 * and lower values feed findHexagram and getElements for the changed side.
	 */
	LineCode lineCode = null;
	/**
	 * These selectors are passed to getElements, which matches these exact strings. Any other
	 * label would return an unfilled BranchInfo.
	 */
	String innerName = null;
	String outerName = null;
	/**
	 * Branch strings and numbers for the three lines of each trigram. The changed pair is looked
	 * up with the same position labels, so one trigram code yields different branches depending on
	 * which half it sits in.
	 */
	BranchInfo outerElements = null;
	BranchInfo innerElements = null;
	BranchInfo changedOuterElements = null;
	BranchInfo changedInnerElements = null;
	/**
	 * Relation of each main line's branch to the main hexagram's palace element, filled at indexes
	 * 1 to 6 by computeChart. Index 0 stays null, so any loop over it must start at 1.
	 */
	RelationInfo relations[] = new RelationInfo[7];
	/**
	 * Two-character branch strings per main line, with the bottom line at index 1. toHtml splits
	 * each entry into its first and second character, so entries 1 to 6 must hold at least two
	 * characters when it runs.
	 */
	String[] branches = {"", "", "", "", "", "", ""};
	/**
	 * Branch numbers 1 to 12 that pair with branches at the same index. For example, a line
	 * holding 子水 holds 1 and a line holding 亥水 holds 12.
	 */
	int[] branchNumbers = new int[7];
	/**
	 * Same layout as branches and branchNumbers, but for the changed hexagram's lines.
	 */
	String[] changedBranches = {"", "", "", "", "", "", ""};
	int[] changedBranchNumbers = new int[7];
	/**
	 * Table records from findHexagram for the main and changed trigram pairs. toHtml reads their
	 * name and palace strings.
	 */
	HexagramInfo mainHexagram = null;
	HexagramInfo changedHexagram = null;
	/**
	 * Relation labels for the changed lines. They are still measured against the main hexagram's
	 * palace element, not the changed hexagram's.
	 */
	RelationInfo changedLower1 = null;
	RelationInfo changedLower2 = null;
	RelationInfo changedLower3 = null;
	RelationInfo changedUpper1 = null;
	RelationInfo changedUpper2 = null;
	RelationInfo changedUpper3 = null;

	/**
	 * World and response marks per line, with a single space where neither applies. Index 0 keeps
	 * the empty string and is never rendered.
	 */
	String[] shiYingMain = {"", "", "", "", "", "", ""};
	String[] shiYingChanged = {"", "", "", "", "", "", ""};

	/**
	 * Per-line moving marks: O for a moving yang line, X for a moving yin line, and a single space
	 * for a still line.
	 */
	String movingMark1 = null;
	String movingMark2 = null;
	String movingMark3 = null;
	String movingMark4 = null;
	String movingMark5 = null;
	String movingMark6 = null;

	/**
	 * HTML strings that draw each line of the main and changed hexagrams, assigned in computeChart
	 * from the yang and yin bar strings.
	 */
	String originalLine1 = null;
	String originalLine2 = null;
	String originalLine3 = null;
	String originalLine4 = null;
	String originalLine5 = null;
	String originalLine6 = null;
	String changedLine1 = null;
	String changedLine2 = null;
	String changedLine3 = null;
	String changedLine4 = null;
	String changedLine5 = null;
	String changedLine6 = null;
	/**
	 * Set by computeChart to 12 for a moving line and 0 for a still one.
	 */
	int stemOffset1 = 0;
	int stemOffset2 = 0;
	int stemOffset3 = 0;
	int stemOffset4 = 0;
	int stemOffset5 = 0;
	int stemOffset6 = 0;

	/**
	 * Name of the spirit placed on each line, bottom line at 1, chosen by the day stem. It is not
	 * assigned when GanZhiUtil.stemIndex returns a value outside 0 to 9.
	 */
	String godName1 = null;
	String godName2 = null;
	String godName3 = null;
	String godName4 = null;
	String godName5 = null;
	String godName6 = null;

	int reservedK = 0;
	int reservedL = 0;
	String reservedM = null;
	String reservedN = null;
	String reservedO = null;
	int reservedP = 0;
	int reservedQ = 0;
	/**
	 * True when at least one main line carries the relation kind with the same number, from 1 for
	 * 兄 through 5 for 父. Set by fillRelationLabels.
	 */
	boolean hasRelation1 = false;
	boolean hasRelation2 = false;
	boolean hasRelation3 = false;
	boolean hasRelation4 = false;
	boolean hasRelation5 = false;
	StemInfo stemInfo1 = null;
	StemInfo stemInfo2 = null;
	StemInfo stemInfo3 = null;
	StemInfo stemInfo4 = null;
	StemInfo stemInfo5 = null;

	/**
	 * Extra label for each line, two characters wide. It is two spaces by default, or a relation
	 * label followed by a branch character when fillRelationLabels places a missing kind on that
	 * line.
	 */
	String relationText1 = null;
	String relationText2 = null;
	String relationText3 = null;
	String relationText4 = null;
	String relationText5 = null;
	String relationText6 = null;

	String unusedText1 = null;
	String unusedText2 = null;
	String unusedText3 = null;
	String unusedText4 = null;
	String unusedText5 = null;
	String unusedText6 = null;
	String unusedText7 = null;
	String unusedText8 = null;
	String unusedText9 = null;
	String unusedText10 = null;
	String unusedText11 = null;
	String unusedText12 = null;
	String unusedText13 = null;
	String unusedText14 = null;
	int reserved1 = 0;
	int reserved2 = 0;
	int reserved3 = 0;
	int reserved4 = 0;
	int reserved5 = 0;
	int reserved6 = 0;
	int reserved7 = 0;
	int reserved8 = 0;
	int reserved9 = 0;
	int reserved10 = 0;
	int reserved11 = 0;
	int reserved12 = 0;
	int reserved13 = 0;
	int reserved14 = 0;
	int reserved15 = 0;
	int reserved16 = 0;
	int reserved17 = 0;

	/**
	 * Holds the HTML font tags used to colour the chart. noteText is the closing tag that ends
	 * every coloured span.
	 */
	private BaziResult colors;

	/**
	 * outerTrigram is the upper trigram code and innerTrigram the lower one, each 1 to 8 as
	 * produced by encodeLines. movingLines is stored by reference, not copied, and is read again
	 * later by computeChart. dayStem is stored raw and only converted through GanZhiUtil.stemIndex
	 * when the six spirits are placed.
	 */
	public HexagramChart(int outerTrigram, int innerTrigram, CalcOptions movingLines, int dayStem)
	{

		this.dayStem = dayStem;

		this.outerTrigram = outerTrigram;
		this.innerTrigram = innerTrigram;

		this.movingLines = movingLines;

		// The four opening tags differ only in colour, and each use pairs one with noteText.
		// Changing a colour here changes every span that uses that tag.
		this.colors = new BaziResult();
		colors.noteText = "</font>";
		colors.bodyText = "<font color=#0000FF>";
		colors.sectionTitle = "<font color=#FF0000>";
		colors.ratingText = "<font color=#800000>";
		colors.summary = "<font color=#ffffff>";
	}


	public static final HexagramInfo findHexagram(int inputA, int inputB)
	{
		HexagramInfo hexagram = new HexagramInfo();
		// Each test is a separate if rather than else-if, but the pairs are distinct, so at most
		// one block writes the record. In every entry the response line is three lines from the
		// world line, as 6 and 3 here, and entries sharing a palace trigram share one palace
		// element. Three-character names carry two trailing spaces.
		if (inputA == 1 && inputB == 1)
		{
			hexagram.palace = "乾宫第一卦";
			hexagram.name = "乾为天  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 1 && inputB == 2)
		{
			hexagram.palace = "艮宫第六卦";
			hexagram.name = "天泽履  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 1 && inputB == 3)
		{
			hexagram.palace = "离宫归魂卦";
			hexagram.name = "天火同人";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 1 && inputB == 4)
		{
			hexagram.palace = "巽宫第五卦";
			hexagram.name = "天雷无妄";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 1 && inputB == 5)
		{
			hexagram.palace = "乾宫第二卦";
			hexagram.name = "天风姤  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 1 && inputB == 6)
		{
			hexagram.palace = "离宫游魂卦";
			hexagram.name = "天水讼  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 1 && inputB == 7)
		{
			hexagram.palace = "乾宫第三卦";
			hexagram.name = "天山遁  ";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 1 && inputB == 8)
		{
			hexagram.palace = "乾宫第四卦";
			hexagram.name = "天地否  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 2 && inputB == 1)
		{
			hexagram.palace = "坤宫第六卦";
			hexagram.name = "泽天夬  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 2 && inputB == 2)
		{
			hexagram.palace = "兑宫第一卦";
			hexagram.name = "兑为泽  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 2 && inputB == 3)
		{
			hexagram.palace = "坎宫第五卦";
			hexagram.name = "泽火革  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 2 && inputB == 4)
		{
			hexagram.palace = "震宫归魂卦";
			hexagram.name = "泽雷随  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 2 && inputB == 5)
		{
			hexagram.palace = "震宫游魂卦";
			hexagram.name = "泽风大过";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 2 && inputB == 6)
		{
			hexagram.palace = "兑宫第二卦";
			hexagram.name = "泽水困  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 2 && inputB == 7)
		{
			hexagram.palace = "兑宫第四卦";
			hexagram.name = "泽山咸  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 2 && inputB == 8)
		{
			hexagram.palace = "兑宫第三卦";
			hexagram.name = "泽地萃  ";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 3 && inputB == 1)
		{
			hexagram.palace = "乾宫归魂卦";
			hexagram.name = "火天大有";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 3 && inputB == 2)
		{
			hexagram.palace = "艮宫第五卦";
			hexagram.name = "火泽睽  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 3 && inputB == 3)
		{
			hexagram.palace = "离宫第一卦";
			hexagram.name = "离为火  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 3 && inputB == 4)
		{
			hexagram.palace = "巽宫第六卦";
			hexagram.name = "火雷噬嗑";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 3 && inputB == 5)
		{
			hexagram.palace = "离宫第三卦";
			hexagram.name = "火风鼎  ";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 3 && inputB == 6)
		{
			hexagram.palace = "离宫第四卦";
			hexagram.name = "火水未济";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 3 && inputB == 7)
		{
			hexagram.palace = "离宫第二卦";
			hexagram.name = "火山旅  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 3 && inputB == 8)
		{
			hexagram.palace = "乾宫游魂卦";
			hexagram.name = "火地晋  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 4 && inputB == 1)
		{
			hexagram.palace = "坤宫第五卦";
			hexagram.name = "雷天大壮";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 4 && inputB == 2)
		{
			hexagram.palace = "兑宫归魂卦";
			hexagram.name = "雷泽归妹";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 4 && inputB == 3)
		{
			hexagram.palace = "坎宫第六卦";
			hexagram.name = "雷火丰  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 4 && inputB == 4)
		{
			hexagram.palace = "震宫第一卦";
			hexagram.name = "震为雷  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 4 && inputB == 5)
		{
			hexagram.palace = "震宫第四卦";
			hexagram.name = "雷风恒  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 4 && inputB == 6)
		{
			hexagram.palace = "震宫第三卦";
			hexagram.name = "雷水解  ";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 4 && inputB == 7)
		{
			hexagram.palace = "兑宫游魂卦";
			hexagram.name = "雷山小过";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 4 && inputB == 8)
		{
			hexagram.palace = "震宫第二卦";
			hexagram.name = "雷地豫  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 5 && inputB == 1)
		{
			hexagram.palace = "巽宫第二卦";
			hexagram.name = "风天小畜";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 5 && inputB == 2)
		{
			hexagram.palace = "艮宫游魂卦";
			hexagram.name = "风泽中孚";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 5 && inputB == 3)
		{
			hexagram.palace = "巽宫第三卦";
			hexagram.name = "风火家人";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 5 && inputB == 4)
		{
			hexagram.palace = "巽宫第四卦";
			hexagram.name = "风雷益  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 5 && inputB == 5)
		{
			hexagram.palace = "巽宫第一卦";
			hexagram.name = "巽为风  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 5 && inputB == 6)
		{
			hexagram.palace = "离宫第六卦";
			hexagram.name = "风水涣  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 5 && inputB == 7)
		{
			hexagram.palace = "艮宫归魂卦";
			hexagram.name = "风山渐  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 5 && inputB == 8)
		{
			hexagram.palace = "乾宫第五卦";
			hexagram.name = "风地观  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 6 && inputB == 1)
		{
			hexagram.palace = "坤宫游魂卦";
			hexagram.name = "水天需  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 6 && inputB == 2)
		{
			hexagram.palace = "坎宫第二卦";
			hexagram.name = "水泽节  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 6 && inputB == 3)
		{
			hexagram.palace = "坎宫第四卦";
			hexagram.name = "水火既济";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 6 && inputB == 4)
		{
			hexagram.palace = "坎宫第三卦";
			hexagram.name = "水雷屯  ";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 6 && inputB == 5)
		{
			hexagram.palace = "震宫第六卦";
			hexagram.name = "水风井  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 6 && inputB == 6)
		{
			hexagram.palace = "坎宫第一卦";
			hexagram.name = "坎为水  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 6 && inputB == 7)
		{
			hexagram.palace = "兑宫第五卦";
			hexagram.name = "水山蹇  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 6 && inputB == 8)
		{
			hexagram.palace = "坤宫归魂卦";
			hexagram.name = "水地比  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 7 && inputB == 1)
		{
			hexagram.palace = "艮宫第三卦";
			hexagram.name = "山天大畜";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 7 && inputB == 2)
		{
			hexagram.palace = "艮宫第四卦";
			hexagram.name = "山泽损  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 7 && inputB == 3)
		{
			hexagram.palace = "艮宫第二卦";
			hexagram.name = "山火贲  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 7 && inputB == 4)
		{
			hexagram.palace = "巽宫游魂卦";
			hexagram.name = "山雷颐  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 7 && inputB == 5)
		{
			hexagram.palace = "巽宫归魂卦";
			hexagram.name = "山风蛊  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 5;
		}
		if (inputA == 7 && inputB == 6)
		{
			hexagram.palace = "离宫第五卦";
			hexagram.name = "山水蒙  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 2;
			hexagram.palaceTrigram = 3;
		}
		if (inputA == 7 && inputB == 7)
		{
			hexagram.palace = "艮宫第一卦";
			hexagram.name = "艮为山  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 7;
		}
		if (inputA == 7 && inputB == 8)
		{
			hexagram.palace = "乾宫第六卦";
			hexagram.name = "山地剥  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 1;
		}
		if (inputA == 8 && inputB == 1)
		{
			hexagram.palace = "坤宫第四卦";
			hexagram.name = "地天泰  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 8 && inputB == 2)
		{
			hexagram.palace = "坤宫第三卦";
			hexagram.name = "地泽临  ";
			hexagram.worldLine = 2;
			hexagram.responseLine = 5;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 8 && inputB == 3)
		{
			hexagram.palace = "坎宫游魂卦";
			hexagram.name = "地火明夷";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 8 && inputB == 4)
		{
			hexagram.palace = "坤宫第二卦";
			hexagram.name = "地雷复  ";
			hexagram.worldLine = 1;
			hexagram.responseLine = 4;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		if (inputA == 8 && inputB == 5)
		{
			hexagram.palace = "震宫第五卦";
			hexagram.name = "地风升  ";
			hexagram.worldLine = 4;
			hexagram.responseLine = 1;
			hexagram.palaceElement = 1;
			hexagram.palaceTrigram = 4;
		}
		if (inputA == 8 && inputB == 6)
		{
			hexagram.palace = "坎宫归魂卦";
			hexagram.name = "地水师  ";
			hexagram.worldLine = 3;
			hexagram.responseLine = 6;
			hexagram.palaceElement = 5;
			hexagram.palaceTrigram = 6;
		}
		if (inputA == 8 && inputB == 7)
		{
			hexagram.palace = "兑宫第六卦";
			hexagram.name = "地山谦  ";
			hexagram.worldLine = 5;
			hexagram.responseLine = 2;
			hexagram.palaceElement = 4;
			hexagram.palaceTrigram = 2;
		}
		if (inputA == 8 && inputB == 8)
		{
			hexagram.palace = "坤宫第一卦";
			hexagram.name = "坤为地  ";
			hexagram.worldLine = 6;
			hexagram.responseLine = 3;
			hexagram.palaceElement = 3;
			hexagram.palaceTrigram = 8;
		}
		return hexagram;
	}

	public static final CalcOptions flipLines(int lower, int upper, CalcOptions params)
	{
		CalcOptions background = buildLines(lower, upper);

		// every moving line is inverted
		boolean moving = params.line1;
		if (moving)
		{
			boolean current = background.line1;
			if (!current)
			{
				background.line1 = true;
			}
			else if (current)
			{
				background.line1 = false;
			}
		}
		moving = params.line2;
		if (moving)
		{
			boolean current = background.line2;
			if (!current)
			{
				background.line2 = true;
			}
			else if (current)
			{
				background.line2 = false;
			}
		}
		moving = params.line3;
		if (moving)
		{
			boolean current = background.line3;
			if (!current)
			{
				background.line3 = true;
			}
			else if (current)
			{
				background.line3 = false;
			}
		}
		moving = params.line4;
		if (moving)
		{
			boolean current = background.line4;
			if (!current)
			{
				background.line4 = true;
			}
			else if (current)
			{
				background.line4 = false;
			}
		}
		moving = params.line5;
		if (moving)
		{
			boolean current = background.line5;
			if (!current)
			{
				background.line5 = true;
			}
			else if (current)
			{
				background.line5 = false;
			}
		}
		moving = params.line6;
		if (moving)
		{
			boolean current = background.line6;
			if (!current)
			{
				background.line6 = true;
			}
			else if (current)
			{
				background.line6 = false;
			}
		}
		// The result is a fresh object from buildLines, separate from originalLines, which
		// computeChart builds with its own call.
		return background;
	}

	public static final LineCode encodeLines(CalcOptions params)
	{
		int lower = 0;
		int upper = 0;

		LineCode result = new LineCode();

		// The eight conditions cover every combination of three booleans, so lower and upper
		// always end up between 1 and 8.
		if (params.line1 && params.line2 && params.line3)
		{
			lower = 1;
		}
		else if (params.line1 && params.line2 && !params.line3)
		{
			lower = 2;
		}
		else if (params.line1 && !params.line2 && params.line3)
		{
			lower = 3;
		}
		else if (params.line1 && !params.line2 && !params.line3)
		{
			lower = 4;
		}
		else if (!params.line1 && params.line2 && params.line3)
		{
			lower = 5;
		}
		else if (!params.line1 && params.line2 && !params.line3)
		{
			lower = 6;
		}
		else if (!params.line1 && !params.line2 && params.line3)
		{
			lower = 7;
		}
		else if (!params.line1 && !params.line2 && !params.line3)
		{
			lower = 8;
		}
		if (params.line4 && params.line5 && params.line6)
		{
			upper = 1;
		}
		else if (params.line4 && params.line5 && !params.line6)
		{
			upper = 2;
		}
		else if (params.line4 && !params.line5 && params.line6)
		{
			upper = 3;
		}
		else if (params.line4 && !params.line5 && !params.line6)
		{
			upper = 4;
		}
		else if (!params.line4 && params.line5 && params.line6)
		{
			upper = 5;
		}
		else if (!params.line4 && params.line5 && !params.line6)
		{
			upper = 6;
		}
		else if (!params.line4 && !params.line5 && params.line6)
		{
			upper = 7;
		}
		else if (!params.line4 && !params.line5 && !params.line6)
		{
			upper = 8;
		}
		result.upper = upper;
		result.lower = lower;

		return result;
	}

	/**
	 * Expands two trigram codes into six line flags using the same table as encodeLines, so
	 * encodeLines(buildLines(a, b)) returns lower a and upper b for codes 1 to 8. Example: code 3
	 * gives bottom true, middle false, top true. A code outside 1 to 8 sets none of its three
	 * lines, leaving them as CalcOptions initialises them.
	 */
	public static final CalcOptions buildLines(int lower, int upper)
	{
		CalcOptions result = new CalcOptions();

		if (lower == 1)
		{
			result.line3 = true;
			result.line2 = true;
			result.line1 = true;
		}
		else if (lower == 2)
		{
			result.line3 = false;
			result.line2 = true;
			result.line1 = true;
		}
		else if (lower == 3)
		{
			result.line3 = true;
			result.line2 = false;
			result.line1 = true;
		}
		else if (lower == 4)
		{
			result.line3 = false;
			result.line2 = false;
			result.line1 = true;
		}
		else if (lower == 5)
		{
			result.line3 = true;
			result.line2 = true;
			result.line1 = false;
		}
		else if (lower == 6)
		{
			result.line3 = false;
			result.line2 = true;
			result.line1 = false;
		}
		else if (lower == 7)
		{
			result.line3 = true;
			result.line2 = false;
			result.line1 = false;
		}
		else if (lower == 8)
		{
			result.line3 = false;
			result.line2 = false;
			result.line1 = false;
		}
		if (upper == 1)
		{
			result.line6 = true;
			result.line5 = true;
			result.line4 = true;
		}
		else if (upper == 2)
		{
			result.line6 = false;
			result.line5 = true;
			result.line4 = true;
		}
		else if (upper == 3)
		{
			result.line6 = true;
			result.line5 = false;
			result.line4 = true;
		}
		else if (upper == 4)
		{
			result.line6 = false;
			result.line5 = false;
			result.line4 = true;
		}
		else if (upper == 5)
		{
			result.line6 = true;
			result.line5 = true;
			result.line4 = false;
		}
		else if (upper == 6)
		{
			result.line6 = false;
			result.line5 = true;
			result.line4 = false;
		}
		else if (upper == 7)
		{
			result.line6 = true;
			result.line5 = false;
			result.line4 = false;
		}
		else if (upper == 8)
		{
			result.line6 = false;
			result.line5 = false;
			result.line4 = false;
		}
		return result;
	}

	/**
	 * Returns the branch strings and numbers for the three lines of one trigram, with branch1 as
	 * its lowest line. Label 内卦 selects the inner table and 外卦 the outer table. Any other label,
	 * or a trigram outside 1 to 8, returns a BranchInfo with nothing set. Codes 1 and 4 have
	 * identical rows in both tables.
	 */
	public final BranchInfo getElements(int trigram, String label)
	{
		BranchInfo result = new BranchInfo();

		if (label.equals("内卦"))
		{
			// Within a trigram the numbers step by two, upward for codes 1, 4, 6 and 7 and
			// downward for 2, 3, 5 and 8, wrapping past 12. The outer table continues the same
			// run; code 1, for example, gives 1, 3, 5 inside and 7, 9, 11 outside.
			if (trigram == 1)
			{
				result.branch1 = "子水";
				result.branch2 = "寅木";
				result.branch3 = "辰土";
				result.number1 = 1;
				result.number2 = 3;
				result.number3 = 5;
			}
			else if (trigram == 2)
			{
				result.branch1 = "巳火";
				result.branch2 = "卯木";
				result.branch3 = "丑土";
				result.number1 = 6;
				result.number2 = 4;
				result.number3 = 2;
			}
			else if (trigram == 3)
			{
				// This row shows the wrap: stepping down from 2 gives 12, so code 3's third inner
				// line is 亥水 with number 12.
				result.branch1 = "卯木";
				result.branch2 = "丑土";
				result.branch3 = "亥水";
				result.number1 = 4;
				result.number2 = 2;
				result.number3 = 12;
			}
			else if (trigram == 4)
			{
				result.branch1 = "子水";
				result.branch2 = "寅木";
				result.branch3 = "辰土";
				result.number1 = 1;
				result.number2 = 3;
				result.number3 = 5;
			}
			else if (trigram == 5)
			{
				result.branch1 = "丑土";
				result.branch2 = "亥水";
				result.branch3 = "酉金";
				result.number1 = 2;
				result.number2 = 12;
				result.number3 = 10;
			}
			else if (trigram == 6)
			{
				result.branch1 = "寅木";
				result.branch2 = "辰土";
				result.branch3 = "午火";
				result.number1 = 3;
				result.number2 = 5;
				result.number3 = 7;
			}
			else if (trigram == 7)
			{
				result.branch1 = "辰土";
				result.branch2 = "午火";
				result.branch3 = "申金";
				result.number1 = 5;
				result.number2 = 7;
				result.number3 = 9;
			}
			else if (trigram == 8)
			{
				result.branch1 = "未土";
				result.branch2 = "巳火";
				result.branch3 = "卯木";
				result.number1 = 8;
				result.number2 = 6;
				result.number3 = 4;
			}
		}
		if (label.equals("外卦"))
		{
			if (trigram == 1)
			{
				result.branch1 = "午火";
				result.branch2 = "申金";
				result.branch3 = "戌土";
				result.number1 = 7;
				result.number2 = 9;
				result.number3 = 11;
			}
			else if (trigram == 2)
			{
				result.branch1 = "亥水";
				result.branch2 = "酉金";
				result.branch3 = "未土";
				result.number1 = 12;
				result.number2 = 10;
				result.number3 = 8;
			}
			else if (trigram == 3)
			{
				result.branch1 = "酉金";
				result.branch2 = "未土";
				result.branch3 = "巳火";
				result.number1 = 10;
				result.number2 = 8;
				result.number3 = 6;
			}
			else if (trigram == 4)
			{
				result.branch1 = "午火";
				result.branch2 = "申金";
				result.branch3 = "戌土";
				result.number1 = 7;
				result.number2 = 9;
				result.number3 = 11;
			}
			else if (trigram == 5)
			{
				result.branch1 = "未土";
				result.branch2 = "巳火";
				result.branch3 = "卯木";
				result.number1 = 8;
				result.number2 = 6;
				result.number3 = 4;
			}
			else if (trigram == 6)
			{
				// Here stepping up from 11 wraps to 1, which puts 子水 on the top line for code 6.
				result.branch1 = "申金";
				result.branch2 = "戌土";
				result.branch3 = "子水";
				result.number1 = 9;
				result.number2 = 11;
				result.number3 = 1;
			}
			else if (trigram == 7)
			{
				result.branch1 = "戌土";
				result.branch2 = "子水";
				result.branch3 = "寅木";
				result.number1 = 11;
				result.number2 = 1;
				result.number3 = 3;
			}
			else if (trigram == 8)
			{
				result.branch1 = "丑土";
				result.branch2 = "亥水";
				result.branch3 = "酉金";
				result.number1 = 2;
				result.number2 = 12;
				result.number3 = 10;
			}
		}
		return result;
	}

	/**
	 * Puts <br> after each UTF-16 unit of the input so the string stacks one character per row in
	 * HTML. For example, "世 " becomes "世<br> <br>", and an empty string returns an empty string. A
	 * character outside the Basic Multilingual Plane takes two units and would be split across two
	 * rows.
	 */
	public final String toVerticalText(String input)
	{
		String text = "";
		int i = 1;
		while (i <= (input.length()))
		{
			// Because i counts from 1, substring(i − 1, i) takes the unit at index i − 1.
			text = (text + (input.substring(i - 1, (i - 1 + 1))) + ("<br>"));
			i = (i + 1);
		}
		return text;
	}


	/**
	 * Fills every derived field from the constructor inputs, and toHtml depends on it having run.
	 * A second call recomputes the fields from the same inputs. The order matters because later
	 * steps read earlier results: line flags, then branches, hexagram records, relations, marks
	 * and spirits. fillRelationLabels comes last because it reads relations and mainHexagram and
	 * overwrites the relationText defaults set just before it.
	 */
	public void computeChart()
	{
		// buildLines and flipLines take the lower code first, while findHexagram below takes the
		// upper code first.
		originalLines = buildLines(innerTrigram, outerTrigram);
		changedLines = flipLines(innerTrigram, outerTrigram, movingLines);
		// Only the changed hexagram needs encoding, because the main hexagram's codes are already
		// the constructor inputs.
		lineCode = encodeLines(changedLines);

		this.innerName = "内卦";
		this.outerName = "外卦";

		// Branch lookups need the position label because the inner and outer tables give different
		// branches for the same trigram code.
		this.outerElements = getElements(this.outerTrigram, this.outerName);
		this.innerElements = getElements(this.innerTrigram, this.innerName);

		this.branchNumbers[1] = this.innerElements.number1;
		this.branchNumbers[2] = this.innerElements.number2;
		this.branchNumbers[3] = this.innerElements.number3;
		this.branchNumbers[4] = this.outerElements.number1;
		this.branchNumbers[5] = this.outerElements.number2;
		this.branchNumbers[6] = this.outerElements.number3;

		this.branches[1] = this.innerElements.branch1;
		this.branches[2] = this.innerElements.branch2;
		this.branches[3] = this.innerElements.branch3;
		this.branches[4] = this.outerElements.branch1;
		this.branches[5] = this.outerElements.branch2;
		this.branches[6] = this.outerElements.branch3;

		// The changed trigrams reuse the tables by position, so a trigram with no moving line
		// keeps its original branches on the changed side.
		this.changedOuterElements = getElements(this.lineCode.upper, this.outerName);
		this.changedInnerElements = getElements(this.lineCode.lower, this.innerName);
		this.changedBranchNumbers[1] = this.changedInnerElements.number1;
		this.changedBranchNumbers[2] = this.changedInnerElements.number2;
		this.changedBranchNumbers[3] = this.changedInnerElements.number3;
		this.changedBranchNumbers[4] = this.changedOuterElements.number1;
		this.changedBranchNumbers[5] = this.changedOuterElements.number2;
		this.changedBranchNumbers[6] = this.changedOuterElements.number3;

		this.changedBranches[1] = this.changedInnerElements.branch1;
		this.changedBranches[2] = this.changedInnerElements.branch2;
		this.changedBranches[3] = this.changedInnerElements.branch3;
		this.changedBranches[4] = this.changedOuterElements.branch1;
		this.changedBranches[5] = this.changedOuterElements.branch2;
		this.changedBranches[6] = this.changedOuterElements.branch3;

		// findHexagram takes the upper code first, so outerTrigram comes before innerTrigram here.
		this.mainHexagram = findHexagram(outerTrigram, innerTrigram);

		this.changedHexagram = findHexagram(lineCode.upper, lineCode.lower);

		// Each line's relation compares the main hexagram's palace element with that line's branch
		// number through getRelation. For example, with palace element 4 a line numbered 7 gets 官.
		this.relations[1] = this.getRelation(this.mainHexagram.palaceElement, this.innerElements.number1);
		this.relations[2] = this.getRelation(this.mainHexagram.palaceElement, this.innerElements.number2);
		this.relations[3] = this.getRelation(this.mainHexagram.palaceElement, this.innerElements.number3);
		this.relations[4] = this.getRelation(this.mainHexagram.palaceElement, this.outerElements.number1);
		this.relations[5] = this.getRelation(this.mainHexagram.palaceElement, this.outerElements.number2);
		this.relations[6] = this.getRelation(this.mainHexagram.palaceElement, this.outerElements.number3);

		// The changed lines are also measured against the main hexagram's palace element, not
		// changedHexagram's.
		this.changedLower1 = this.getRelation(this.mainHexagram.palaceElement, this.changedInnerElements.number1);
		this.changedLower2 = this.getRelation(this.mainHexagram.palaceElement, this.changedInnerElements.number2);
		this.changedLower3 = this.getRelation(this.mainHexagram.palaceElement, this.changedInnerElements.number3);
		this.changedUpper1 = this.getRelation(this.mainHexagram.palaceElement, this.changedOuterElements.number1);
		this.changedUpper2 = this.getRelation(this.mainHexagram.palaceElement, this.changedOuterElements.number2);
		this.changedUpper3 = this.getRelation(this.mainHexagram.palaceElement, this.changedOuterElements.number3);

		// Reset to single spaces before placing marks, so each column keeps one row per line in
		// toHtml and a second run clears old marks.
		this.shiYingMain[1] = " ";
		this.shiYingMain[2] = " ";
		this.shiYingMain[3] = " ";
		this.shiYingMain[4] = " ";
		this.shiYingMain[5] = " ";
		this.shiYingMain[6] = " ";

		this.shiYingChanged[1] = " ";
		this.shiYingChanged[2] = " ";
		this.shiYingChanged[3] = " ";
		this.shiYingChanged[4] = " ";
		this.shiYingChanged[5] = " ";
		this.shiYingChanged[6] = " ";

		if (this.mainHexagram.worldLine == 1)
		{
			this.shiYingMain[1] = "世";
			this.shiYingMain[4] = "应";
		}
		else if (this.mainHexagram.worldLine == 2)
		{
			this.shiYingMain[2] = "世";
			this.shiYingMain[5] = "应";
		}
		else if (this.mainHexagram.worldLine == 3)
		{
			this.shiYingMain[3] = "世";
			this.shiYingMain[6] = "应";
		}
		else if (this.mainHexagram.worldLine == 4)
		{
			this.shiYingMain[4] = "世";
			this.shiYingMain[1] = "应";
		}
		else if (this.mainHexagram.worldLine == 5)
		{
			this.shiYingMain[5] = "世";
			this.shiYingMain[2] = "应";
		}
		else if (this.mainHexagram.worldLine == 6)
		{
			this.shiYingMain[6] = "世";
			this.shiYingMain[3] = "应";
		}
		// Same placement for the changed hexagram, taken from its own record.
		if (this.changedHexagram.worldLine == 1)
		{
			this.shiYingChanged[1] = "世";
			this.shiYingChanged[4] = "应";
		}
		else if (this.changedHexagram.worldLine == 2)
		{
			this.shiYingChanged[2] = "世";
			this.shiYingChanged[5] = "应";
		}
		else if (this.changedHexagram.worldLine == 3)
		{
			this.shiYingChanged[3] = "世";
			this.shiYingChanged[6] = "应";
		}
		else if (this.changedHexagram.worldLine == 4)
		{
			this.shiYingChanged[4] = "世";
			this.shiYingChanged[1] = "应";
		}
		else if (this.changedHexagram.worldLine == 5)
		{
			this.shiYingChanged[5] = "世";
			this.shiYingChanged[2] = "应";
		}
		else if (this.changedHexagram.worldLine == 6)
		{
			this.shiYingChanged[6] = "世";
			this.shiYingChanged[3] = "应";
		}
		// changedLines holds the inverted value of each moving line. A changed flag of false
		// therefore means the line was yang and is marked O, and true means it was yin and is
		// marked X.
		if ((this.movingLines.line1))
		{
			if (!(this.changedLines.line1))
			{
				this.movingMark1 = "O";
			}
			else if ((this.changedLines.line1))
			{
				this.movingMark1 = "X";
			}
		}
		else if (!(this.movingLines.line1))
		{
			this.movingMark1 = " ";
		}
		if ((this.movingLines.line2))
		{
			if (!(this.changedLines.line2))
			{
				this.movingMark2 = "O";
			}
			else if ((this.changedLines.line2))
			{
				this.movingMark2 = "X";
			}
		}
		else if (!(this.movingLines.line2))
		{
			this.movingMark2 = " ";
		}
		if ((this.movingLines.line3))
		{
			if (!(this.changedLines.line3))
			{
				this.movingMark3 = "O";
			}
			else if ((this.changedLines.line3))
			{
				this.movingMark3 = "X";
			}
		}
		else if (!(this.movingLines.line3))
		{
			this.movingMark3 = " ";
		}
		if ((this.movingLines.line4))
		{
			if (!(this.changedLines.line4))
			{
				this.movingMark4 = "O";
			}
			else if ((this.changedLines.line4))
			{
				this.movingMark4 = "X";
			}
		}
		else if (!(this.movingLines.line4))
		{
			this.movingMark4 = " ";
		}
		if ((this.movingLines.line5))
		{
			if (!(this.changedLines.line5))
			{
				this.movingMark5 = "O";
			}
			else if ((this.changedLines.line5))
			{
				this.movingMark5 = "X";
			}
		}
		else if (!(this.movingLines.line5))
		{
			this.movingMark5 = " ";
		}
		if ((this.movingLines.line6))
		{
			if (!(this.changedLines.line6))
			{
				this.movingMark6 = "O";
			}
			else if ((this.changedLines.line6))
			{
				this.movingMark6 = "X";
			}
		}
		else if (!(this.movingLines.line6))
		{
			this.movingMark6 = " ";
		}
		// Both bars are five blocks wide. Yang is a single sectionTitle span, while yin splits
		// into 2 + 1 + 2 blocks with the middle block in the summary colour, and that colour alone
		// shows the break.
		String yang = (colors.sectionTitle + "▃▃▃▃▃" + colors.noteText);
		String yin = (colors.bodyText + "▃▃" + colors.noteText + colors.summary + "▃" + colors.noteText + colors.bodyText + "▃▃" + colors.noteText);

		// A true flag is drawn with the yang string and false with the yin string.
		if ((this.originalLines.line1))
		{
			this.originalLine1 = yang;
		}
		else if (!(this.originalLines.line1))
		{
			this.originalLine1 = yin;
		}
		if ((this.originalLines.line2))
		{
			this.originalLine2 = yang;
		}
		else if (!(this.originalLines.line2))
		{
			this.originalLine2 = yin;
		}
		if ((this.originalLines.line3))
		{
			this.originalLine3 = yang;
		}
		else if (!(this.originalLines.line3))
		{
			this.originalLine3 = yin;
		}
		if ((this.originalLines.line4))
		{
			this.originalLine4 = yang;
		}
		else if (!(this.originalLines.line4))
		{
			this.originalLine4 = yin;
		}
		if ((this.originalLines.line5))
		{
			this.originalLine5 = yang;
		}
		else if (!(this.originalLines.line5))
		{
			this.originalLine5 = yin;
		}
		if ((this.originalLines.line6))
		{
			this.originalLine6 = yang;
		}
		else if (!(this.originalLines.line6))
		{
			this.originalLine6 = yin;
		}
		// The changed side is drawn from the flipped flags, so each moving line appears with its
		// new polarity.
		if ((this.changedLines.line1))
		{
			this.changedLine1 = yang;
		}
		else if (!(this.changedLines.line1))
		{
			this.changedLine1 = yin;
		}
		if ((this.changedLines.line2))
		{
			this.changedLine2 = yang;
		}
		else if (!(this.changedLines.line2))
		{
			this.changedLine2 = yin;
		}
		if ((this.changedLines.line3))
		{
			this.changedLine3 = yang;
		}
		else if (!(this.changedLines.line3))
		{
			this.changedLine3 = yin;
		}
		if ((this.changedLines.line4))
		{
			this.changedLine4 = yang;
		}
		else if (!(this.changedLines.line4))
		{
			this.changedLine4 = yin;
		}
		if ((this.changedLines.line5))
		{
			this.changedLine5 = yang;
		}
		else if (!(this.changedLines.line5))
		{
			this.changedLine5 = yin;
		}
		if ((this.changedLines.line6))
		{
			this.changedLine6 = yang;
		}
		else if (!(this.changedLines.line6))
		{
			this.changedLine6 = yin;
		}

		// The offset is 12 for a moving line and 0 otherwise; nothing else in this method reads
		// it.
		if (!(this.movingLines.line1))
		{
			this.stemOffset1 = 0;
		}
		else if ((this.movingLines.line1))
		{
			this.stemOffset1 = 12;
		}
		if (!(this.movingLines.line2))
		{
			this.stemOffset2 = 0;
		}
		else if ((this.movingLines.line2))
		{
			this.stemOffset2 = 12;
		}
		if (!(this.movingLines.line3))
		{
			this.stemOffset3 = 0;
		}
		else if ((this.movingLines.line3))
		{
			this.stemOffset3 = 12;
		}
		if (!(this.movingLines.line4))
		{
			this.stemOffset4 = 0;
		}
		else if ((this.movingLines.line4))
		{
			this.stemOffset4 = 12;
		}
		if (!(this.movingLines.line5))
		{
			this.stemOffset5 = 0;
		}
		else if ((this.movingLines.line5))
		{
			this.stemOffset5 = 12;
		}
		if (!(this.movingLines.line6))
		{
			this.stemOffset6 = 0;
		}
		else if ((this.movingLines.line6))
		{
			this.stemOffset6 = 12;
		}

		// six spirits, placed by the day's stem
		if ((GanZhiUtil.stemIndex(this.dayStem) == 1 || GanZhiUtil.stemIndex(this.dayStem) == 2))
		{
			this.godName6 = "玄武";
			this.godName5 = "白虎";
			this.godName4 = "螣蛇";
			this.godName3 = "勾陈";
			this.godName2 = "朱雀";
			this.godName1 = "青龙";
		}
		else if ((GanZhiUtil.stemIndex(this.dayStem) == 3 || GanZhiUtil.stemIndex(this.dayStem) == 4))
		{
			this.godName5 = "玄武";
			this.godName4 = "白虎";
			this.godName3 = "螣蛇";
			this.godName2 = "勾陈";
			this.godName1 = "朱雀";
			this.godName6 = "青龙";
		}
		else if ((GanZhiUtil.stemIndex(this.dayStem) == 5))
		{
			this.godName4 = "玄武";
			this.godName3 = "白虎";
			this.godName2 = "螣蛇";
			this.godName1 = "勾陈";
			this.godName6 = "朱雀";
			this.godName5 = "青龙";
		}
		else if ((GanZhiUtil.stemIndex(this.dayStem) == 6))
		{
			this.godName3 = "玄武";
			this.godName2 = "白虎";
			this.godName1 = "螣蛇";
			this.godName6 = "勾陈";
			this.godName5 = "朱雀";
			this.godName4 = "青龙";
		}
		else if ((GanZhiUtil.stemIndex(this.dayStem) == 7 || GanZhiUtil.stemIndex(this.dayStem) == 8))
		{
			this.godName2 = "玄武";
			this.godName1 = "白虎";
			this.godName6 = "螣蛇";
			this.godName5 = "勾陈";
			this.godName4 = "朱雀";
			this.godName3 = "青龙";
		}
		else if ((GanZhiUtil.stemIndex(this.dayStem) == 9 || GanZhiUtil.stemIndex(this.dayStem) == 0))
		{
			this.godName1 = "玄武";
			this.godName6 = "白虎";
			this.godName5 = "螣蛇";
			this.godName4 = "勾陈";
			this.godName3 = "朱雀";
			this.godName2 = "青龙";
		}

		// The two-space defaults keep each relationText two characters long. fillRelationLabels'
		// final trim and toHtml's substring(0, 1) and substring(1, 2) both rely on that length.
		this.relationText1 = "  ";
		this.relationText2 = "  ";
		this.relationText3 = "  ";
		this.relationText4 = "  ";
		this.relationText5 = "  ";
		this.relationText6 = "  ";

		// Must run after relations and mainHexagram are set and after the defaults above, because
		// it overwrites some of them.
		fillRelationLabels();
	}

	/**
	 * Classifies branch number m (1 to 12) against element code n (1 to 5) into kinds 1 to 5,
	 * labelled 兄, 子, 财, 官, 父. The branch numbers form five groups in this order: {3, 4}, {6, 7},
	 * {2, 5, 8, 11}, {9, 10}, {1, 12}. For element n, group n is kind 1 and the following groups,
	 * wrapping around, are kinds 2 to 5. Example: n = 4 and m = 7; group 2 is three steps after
	 * group 4 (4 → 5 → 1 → 2), so the result is kind 4, 官. Inputs outside those ranges return a
	 * RelationInfo with nothing set.
	 */
	public final RelationInfo getRelation(int n, int m)
	{
		RelationInfo result = new RelationInfo();

		if ((n == 1 && m == 3) || (n == 1 && m == 4))
		{
			result.label = "兄";
			result.kind = 1;
		}
		else if ((n == 1 && m == 6) || (n == 1 && m == 7))
		{
			result.label = "子";
			result.kind = 2;
		}
		else if ((n == 1 && m == 2) || (n == 1 && m == 5) || (n == 1 && m == 8) || (n == 1 && m == 11))
		{
			result.label = "财";
			result.kind = 3;
		}
		else if ((n == 1 && m == 9) || (n == 1 && m == 10))
		{
			result.label = "官";
			result.kind = 4;
		}
		else if ((n == 1 && m == 1) || (n == 1 && m == 12))
		{
			result.label = "父";
			result.kind = 5;
		}
		// Each block of ifs tests a different n, so although the blocks are separate, only one can
		// match.
		if ((n == 2 && m == 6) || (n == 2 && m == 7))
		{
			result.label = "兄";
			result.kind = 1;
		}
		else if ((n == 2 && m == 2) || (n == 2 && m == 5) || (n == 2 && m == 8) || (n == 2 && m == 11))
		{
			result.label = "子";
			result.kind = 2;
		}
		else if ((n == 2 && m == 9) || (n == 2 && m == 10))
		{
			result.label = "财";
			result.kind = 3;
		}
		else if ((n == 2 && m == 1) || (n == 2 && m == 12))
		{
			result.label = "官";
			result.kind = 4;
		}
		else if ((n == 2 && m == 3) || (n == 2 && m == 4))
		{
			result.label = "父";
			result.kind = 5;
		}
		if ((n == 3 && m == 2) || (n == 3 && m == 5) || (n == 3 && m == 8) || (n == 3 && m == 11))
		{
			result.label = "兄";
			result.kind = 1;
		}
		else if ((n == 3 && m == 9) || (n == 3 && m == 10))
		{
			result.label = "子";
			result.kind = 2;
		}
		else if ((n == 3 && m == 1) || (n == 3 && m == 12))
		{
			result.label = "财";
			result.kind = 3;
		}
		else if ((n == 3 && m == 3) || (n == 3 && m == 4))
		{
			result.label = "官";
			result.kind = 4;
		}
		else if ((n == 3 && m == 6) || (n == 3 && m == 7))
		{
			result.label = "父";
			result.kind = 5;
		}
		if ((n == 4 && m == 9) || (n == 4 && m == 10))
		{
			result.label = "兄";
			result.kind = 1;
		}
		else if ((n == 4 && m == 1) || (n == 4 && m == 12))
		{
			result.label = "子";
			result.kind = 2;
		}
		else if ((n == 4 && m == 3) || (n == 4 && m == 4))
		{
			result.label = "财";
			result.kind = 3;
		}
		else if ((n == 4 && m == 6) || (n == 4 && m == 7))
		{
			result.label = "官";
			result.kind = 4;
		}
		else if ((n == 4 && m == 2) || (n == 4 && m == 5) || (n == 4 && m == 8) || (n == 4 && m == 11))
		{
			result.label = "父";
			result.kind = 5;
		}
		if ((n == 5 && m == 1) || (n == 5 && m == 12))
		{
			result.label = "兄";
			result.kind = 1;
		}
		else if ((n == 5 && m == 3) || (n == 5 && m == 4))
		{
			result.label = "子";
			result.kind = 2;
		}
		else if ((n == 5 && m == 6) || (n == 5 && m == 7))
		{
			result.label = "财";
			result.kind = 3;
		}
		else if ((n == 5 && m == 2) || (n == 5 && m == 5) || (n == 5 && m == 8) || (n == 5 && m == 11))
		{
			result.label = "官";
			result.kind = 4;
		}
		else if ((n == 5 && m == 9) || (n == 5 && m == 10))
		{
			result.label = "父";
			result.kind = 5;
		}
		return result;
	}


	public String toHtml()
	{
		String result = "";

		result = result + ("<table border=0  cellspacing=0  >");

		result = result + ("<tr >");
		result = result + ("<td align= center valign=top >");
		result = result + ("<font size=4>");
		result = result + mainHexagram.name + ("<br>") + originalLine6 + ("<br>") + originalLine5 + ("<br>") + originalLine4 + ("<br>") + originalLine3 + ("<br>") + originalLine2 + ("<br>") + originalLine1 + ("<br><br>");

		result = result + ("</font>");

		result = result + ("<td>");
		result = result + ("<td align= center valign=top >");
		result = result + ("<font size=4>");
		// The changed side uses the same layout, prefixed with the 变卦 caption.
		result = result + (" 变卦   ") + changedHexagram.name + ("<br>") + changedLine6 + ("<br>") + changedLine5 + ("<br>") + changedLine4 + ("<br>") + changedLine3 + ("<br>") + changedLine2 + ("<br>") + changedLine1 + ("<br><br>");

		result = result + ("</font>");

		result = result + ("<td>");
		result = result + ("</tr>");

		result = result + ("<tr >");
		result = result + ("<td align= center valign=top >");
		result = result + ("<table border=0  cellspacing=0   >");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		result = result + (toVerticalText(this.relationText6.substring(0, 1) + this.relationText5.substring(0, 1) + this.relationText4.substring(0, 1) + this.relationText3.substring(0, 1) + this.relationText2.substring(0, 1) + this.relationText1.substring(0, 1))) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		result = result + (toVerticalText(this.relationText6.substring(1, 2) + this.relationText5.substring(1, 2) + this.relationText4.substring(1, 2) + this.relationText3.substring(1, 2) + this.relationText2.substring(1, 2) + this.relationText1.substring(1, 2))) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		// RelationInfo labels are one character each, so six labels make six rows.
		result = result + (toVerticalText(this.relations[6].label + this.relations[5].label + this.relations[4].label + this.relations[3].label + this.relations[2].label + this.relations[1].label)) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		// Each branch string splits into the branch character here and the element character in
		// the next column; 子水, for example, shows 子 then 水.
		result = result + (toVerticalText(this.branches[6].substring(0, 1) + this.branches[5].substring(0, 1) + this.branches[4].substring(0, 1) + this.branches[3].substring(0, 1) + this.branches[2].substring(0, 1) + this.branches[1].substring(0, 1))) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		result = result + (toVerticalText(this.branches[6].substring(1, 2) + this.branches[5].substring(1, 2) + this.branches[4].substring(1, 2) + this.branches[3].substring(1, 2) + this.branches[2].substring(1, 2) + this.branches[1].substring(1, 2))) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		// Unmarked lines hold a space, which keeps the 世 and 应 rows aligned with the other
		// columns.
		result = result + (toVerticalText(this.shiYingMain[6] + this.shiYingMain[5] + this.shiYingMain[4] + this.shiYingMain[3] + this.shiYingMain[2] + this.shiYingMain[1])) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		// computeChart sets each mark to O, X or a space, so all six are non-null here.
		result = result + (toVerticalText(this.movingMark6 + this.movingMark5 + this.movingMark4 + this.movingMark3 + this.movingMark2 + this.movingMark1)) + ("</font>");
		result = result + ("<td>");
		result = result + ("</tr>");
		result = result + ("</table>");

		result = result + ("<td>");
		result = result + ("<td align= center valign=top >");
		result = result + ("<table border=0 cellspacing=0   >");
		result = result + ("<td align= center valign=top >");
		result = result + ("<font size=4>");
		result = result + (toVerticalText(this.changedUpper3.label + this.changedUpper2.label + this.changedUpper1.label + this.changedLower3.label + this.changedLower2.label + this.changedLower1.label)) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		// Only the branch character of each changed line is shown, not its element character.
		result = result + (toVerticalText(this.changedOuterElements.branch3.substring(0, 1) + this.changedOuterElements.branch2.substring(0, 1) + this.changedOuterElements.branch1.substring(0, 1) + this.changedInnerElements.branch3.substring(0, 1) + this.changedInnerElements.branch2.substring(0, 1) + this.changedInnerElements.branch1.substring(0, 1))) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		result = result + (toVerticalText(this.shiYingChanged[6] + this.shiYingChanged[5] + this.shiYingChanged[4] + this.shiYingChanged[3] + this.shiYingChanged[2] + this.shiYingChanged[1])) + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= right valign=top >");

		result = result + ("<font size=4>");
		// Only the second character of each spirit name is shown, such as 龙 for 青龙; all six names
		// are two characters long.
		result = result + (toVerticalText(this.godName6.substring(1, 2) + this.godName5.substring(1, 2) + this.godName4.substring(1, 2) + this.godName3.substring(1, 2) + this.godName2.substring(1, 2) + this.godName1.substring(1, 2))) + ("</font>");
		result = result + ("<td>");
		result = result + ("</tr>");
		result = result + ("</table>");

		result = result + ("<td>");
		result = result + ("</tr>");

		// The third row holds the palace labels of both records from findHexagram.
		result = result + ("<tr >");
		result = result + ("<td align= center valign=top >");
		result = result + ("<font size=4>");
		result = result + mainHexagram.palace;
		result = result + ("</font>");
		result = result + ("<td>");
		result = result + ("<td align= center valign=top >");
		result = result + ("<font size=4>");
		result = result + changedHexagram.palace;
		result = result + ("</font>");
		result = result + ("<td>");
		result = result + ("</tr>");
		result = result + ("</table>");

		// After the table, appends a bodyText caption and then whatever NativeCalc.strluxu returns
		// for the main trigram pair.
		NativeCalc calc = new NativeCalc();
		result = result + ("<br>") + colors.bodyText + "主卦卦理解释：" + colors.noteText;
		result = result + ("<br>") + calc.strluxu(outerTrigram, innerTrigram, 0, "正和六爻专用，要用这个数据库，请联系contact@mail.example ");

		return result;
	}

	/**
	 * Finds which of the five relation kinds have no line in the main hexagram and, for each,
	 * writes a label onto a line chosen by getStemInfo. relations 1 to 6 and mainHexagram must
	 * already be set. Kinds are handled 1 to 5 in order, so when two missing kinds map to the same
	 * line, the later kind's label replaces the earlier one.
	 */
	public final void fillRelationLabels()
	{
		if ((!(this.relations[1].kind == 1)) && !(this.relations[2].kind == 1) && !(this.relations[3].kind == 1) && !(this.relations[4].kind == 1) && !(this.relations[5].kind == 1) && !(this.relations[6].kind == 1))
		{
			this.hasRelation1 = false;
		}
		else
		{
			this.hasRelation1 = true;
		}
		if ((!(this.relations[1].kind == 2)) && !(this.relations[2].kind == 2) && !(this.relations[3].kind == 2) && !(this.relations[4].kind == 2) && !(this.relations[5].kind == 2) && !(this.relations[6].kind == 2))
		{
			this.hasRelation2 = false;
		}
		else
		{
			this.hasRelation2 = true;
		}
		if ((!(this.relations[1].kind == 3)) && !(this.relations[2].kind == 3) && !(this.relations[3].kind == 3) && !(this.relations[4].kind == 3) && !(this.relations[5].kind == 3) && !(this.relations[6].kind == 3))
		{
			this.hasRelation3 = false;
		}
		else
		{
			this.hasRelation3 = true;
		}
		if ((!(this.relations[1].kind == 4)) && !(this.relations[2].kind == 4) && !(this.relations[3].kind == 4) && !(this.relations[4].kind == 4) && !(this.relations[5].kind == 4) && !(this.relations[6].kind == 4))
		{
			this.hasRelation4 = false;
		}
		else
		{
			this.hasRelation4 = true;
		}
		if ((!(this.relations[1].kind == 5)) && !(this.relations[2].kind == 5) && !(this.relations[3].kind == 5) && !(this.relations[4].kind == 5) && !(this.relations[5].kind == 5) && !(this.relations[6].kind == 5))
		{
			this.hasRelation5 = false;
		}
		else
		{
			this.hasRelation5 = true;
		}
		this.stemInfo1 = new StemInfo();
		this.stemInfo2 = new StemInfo();
		this.stemInfo3 = new StemInfo();
		this.stemInfo4 = new StemInfo();
		this.stemInfo5 = new StemInfo();

		// A missing kind takes its line and branch from the table for the main hexagram's palace
		// trigram, with the kind number as the index. A present kind is zeroed so the placement
		// checks below skip it.
		if (!this.hasRelation1)
		{
			this.stemInfo1 = this.getStemInfo(this.mainHexagram.palaceTrigram, 1);
		}
		else
		{
			this.stemInfo1.line = 0;
			this.stemInfo1.branch = "";
			this.stemInfo1.branchNumber = 0;
		}
		if (!(this.hasRelation2))
		{
			this.stemInfo2 = this.getStemInfo(this.mainHexagram.palaceTrigram, 2);
		}
		else
		{
			this.stemInfo2.line = 0;
			this.stemInfo2.branch = "";
			this.stemInfo2.branchNumber = 0;
		}
		if (!(this.hasRelation3))
		{
			this.stemInfo3 = this.getStemInfo(this.mainHexagram.palaceTrigram, 3);
		}
		else
		{
			this.stemInfo3.line = 0;
			this.stemInfo3.branch = "";
			this.stemInfo3.branchNumber = 0;
		}
		if (!(this.hasRelation4))
		{
			this.stemInfo4 = this.getStemInfo(this.mainHexagram.palaceTrigram, 4);
		}
		else
		{
			this.stemInfo4.line = 0;
			this.stemInfo4.branch = "";
			this.stemInfo4.branchNumber = 0;
		}
		if (!(this.hasRelation5))
		{
			this.stemInfo5 = this.getStemInfo(this.mainHexagram.palaceTrigram, 5);
		}
		else
		{
			this.stemInfo5.line = 0;
			this.stemInfo5.branch = "";
			this.stemInfo5.branchNumber = 0;
		}

		if (this.stemInfo1.line == 1)
		{
			this.relationText1 = ("兄" + this.stemInfo1.branch);
		}
		else if (this.stemInfo1.line == 2)
		{
			this.relationText2 = ("兄" + this.stemInfo1.branch);
		}
		else if (this.stemInfo1.line == 3)
		{
			this.relationText3 = ("兄" + this.stemInfo1.branch);
		}
		else if (this.stemInfo1.line == 4)
		{
			this.relationText4 = ("兄" + this.stemInfo1.branch);
		}
		else if (this.stemInfo1.line == 5)
		{
			this.relationText5 = ("兄" + this.stemInfo1.branch);
		}
		else if (this.stemInfo1.line == 6)
		{
			this.relationText6 = ("兄" + this.stemInfo1.branch);
		}
		if (this.stemInfo2.line == 1)
		{
			this.relationText1 = ("子" + this.stemInfo2.branch);
		}
		else if (this.stemInfo2.line == 2)
		{
			this.relationText2 = ("子" + this.stemInfo2.branch);
		}
		else if (this.stemInfo2.line == 3)
		{
			this.relationText3 = ("子" + this.stemInfo2.branch);
		}
		else if (this.stemInfo2.line == 4)
		{
			this.relationText4 = ("子" + this.stemInfo2.branch);
		}
		else if (this.stemInfo2.line == 5)
		{
			this.relationText5 = ("子" + this.stemInfo2.branch);
		}
		else if (this.stemInfo2.line == 6)
		{
			this.relationText6 = ("子" + this.stemInfo2.branch);
		}
		if (this.stemInfo3.line == 1)
		{
			this.relationText1 = ("财" + this.stemInfo3.branch);
		}
		else if (this.stemInfo3.line == 2)
		{
			this.relationText2 = ("财" + this.stemInfo3.branch);
		}
		else if (this.stemInfo3.line == 3)
		{
			this.relationText3 = ("财" + this.stemInfo3.branch);
		}
		else if (this.stemInfo3.line == 4)
		{
			this.relationText4 = ("财" + this.stemInfo3.branch);
		}
		else if (this.stemInfo3.line == 5)
		{
			this.relationText5 = ("财" + this.stemInfo3.branch);
		}
		else if (this.stemInfo3.line == 6)
		{
			this.relationText6 = ("财" + this.stemInfo3.branch);
		}
		if (this.stemInfo4.line == 1)
		{
			this.relationText1 = ("官" + this.stemInfo4.branch);
		}
		else if (this.stemInfo4.line == 2)
		{
			this.relationText2 = ("官" + this.stemInfo4.branch);
		}
		else if (this.stemInfo4.line == 3)
		{
			this.relationText3 = ("官" + this.stemInfo4.branch);
		}
		else if (this.stemInfo4.line == 4)
		{
			this.relationText4 = ("官" + this.stemInfo4.branch);
		}
		else if (this.stemInfo4.line == 5)
		{
			this.relationText5 = ("官" + this.stemInfo4.branch);
		}
		else if (this.stemInfo4.line == 6)
		{
			this.relationText6 = ("官" + this.stemInfo4.branch);
		}
		// 父 is checked last, so its label wins whenever another missing kind shares its line.
		if (this.stemInfo5.line == 1)
		{
			this.relationText1 = ("父" + this.stemInfo5.branch);
		}
		else if (this.stemInfo5.line == 2)
		{
			this.relationText2 = ("父" + this.stemInfo5.branch);
		}
		else if (this.stemInfo5.line == 3)
		{
			this.relationText3 = ("父" + this.stemInfo5.branch);
		}
		else if (this.stemInfo5.line == 4)
		{
			this.relationText4 = ("父" + this.stemInfo5.branch);
		}
		else if (this.stemInfo5.line == 5)
		{
			this.relationText5 = ("父" + this.stemInfo5.branch);
		}
		else if (this.stemInfo5.line == 6)
		{
			this.relationText6 = ("父" + this.stemInfo5.branch);
		}
		// Cuts each text to two characters, keeping the label and branch character and dropping
		// the element character. For example, 兄申金 becomes 兄申, while a two-space default stays
		// unchanged.
		this.relationText1 = this.relationText1.substring(0, 2);
		this.relationText2 = this.relationText2.substring(0, 2);
		this.relationText3 = this.relationText3.substring(0, 2);
		this.relationText4 = this.relationText4.substring(0, 2);
		this.relationText5 = this.relationText5.substring(0, 2);
		this.relationText6 = this.relationText6.substring(0, 2);
	}

	public final StemInfo getStemInfo(int position, int index)
	{
		StemInfo result = new StemInfo();

		// Each block tests a different position, so at most one entry matches. branchNumber
		// repeats the branch's number, such as 9 for 申金, but fillRelationLabels reads only line
		// and branch.
		if (position == 1 && index == 1)
		{
			result.line = 5;
			result.branch = "申金";
			result.branchNumber = 9;
		}
		else if (position == 1 && index == 2)
		{
			result.line = 1;
			result.branch = "子水";
			result.branchNumber = 1;
		}
		else if (position == 1 && index == 3)
		{
			result.line = 2;
			result.branch = "寅木";
			result.branchNumber = 3;
		}
		else if (position == 1 && index == 4)
		{
			result.line = 4;
			result.branch = "午火";
			result.branchNumber = 7;
		}
		if (position == 2 && index == 1)
		{
			result.line = 5;
			result.branch = "酉金";
			result.branchNumber = 10;
		}
		else if (position == 2 && index == 2)
		{
			result.line = 4;
			result.branch = "亥水";
			result.branchNumber = 12;
		}
		else if (position == 2 && index == 3)
		{
			result.line = 2;
			result.branch = "卯木";
			result.branchNumber = 4;
		}
		else if (position == 2 && index == 4)
		{
			result.line = 1;
			result.branch = "巳火";
			result.branchNumber = 6;
		}
		if (position == 3 && index == 1)
		{
			result.line = 6;
			result.branch = "巳火";
			result.branchNumber = 6;
		}
		else if (position == 3 && index == 5)
		{
			result.line = 1;
			result.branch = "卯木";
			result.branchNumber = 4;
		}
		else if (position == 3 && index == 3)
		{
			result.line = 4;
			result.branch = "酉金";
			result.branchNumber = 10;
		}
		else if (position == 3 && index == 4)
		{
			result.line = 3;
			result.branch = "亥水";
			result.branchNumber = 12;
		}
		if (position == 4 && index == 1)
		{
			result.line = 2;
			result.branch = "寅木";
			result.branchNumber = 3;
		}
		else if (position == 4 && index == 2)
		{
			result.line = 4;
			result.branch = "午火";
			result.branchNumber = 7;
		}
		else if (position == 4 && index == 5)
		{
			result.line = 1;
			result.branch = "子水";
			result.branchNumber = 1;
		}
		else if (position == 4 && index == 4)
		{
			result.line = 5;
			result.branch = "申金";
			result.branchNumber = 9;
		}
		if (position == 5 && index == 1)
		{
			result.line = 6;
			result.branch = "卯木";
			result.branchNumber = 4;
		}
		else if (position == 5 && index == 2)
		{
			result.line = 5;
			result.branch = "巳火";
			result.branchNumber = 6;
		}
		else if (position == 5 && index == 5)
		{
			result.line = 2;
			result.branch = "亥水";
			result.branchNumber = 12;
		}
		else if (position == 5 && index == 4)
		{
			result.line = 3;
			result.branch = "酉金";
			result.branchNumber = 10;
		}
		if (position == 6 && index == 1)
		{
			result.line = 6;
			result.branch = "子水";
			result.branchNumber = 1;
		}
		else if (position == 6 && index == 2)
		{
			result.line = 1;
			result.branch = "寅木";
			result.branchNumber = 3;
		}
		else if (position == 6 && index == 3)
		{
			result.line = 3;
			result.branch = "午火";
			result.branchNumber = 7;
		}
		else if (position == 6 && index == 5)
		{
			result.line = 4;
			result.branch = "申金";
			result.branchNumber = 9;
		}
		if (position == 7 && index == 3)
		{
			result.line = 5;
			result.branch = "子水";
			result.branchNumber = 1;
		}
		else if (position == 7 && index == 2)
		{
			result.line = 3;
			result.branch = "申金";
			result.branchNumber = 9;
		}
		else if (position == 7 && index == 5)
		{
			result.line = 2;
			result.branch = "午火";
			result.branchNumber = 7;
		}
		else if (position == 7 && index == 4)
		{
			result.line = 6;
			result.branch = "寅木";
			result.branchNumber = 3;
		}
		if (position == 8 && index == 3)
		{
			result.line = 5;
			result.branch = "亥水";
			result.branchNumber = 12;
		}
		else if (position == 8 && index == 2)
		{
			result.line = 6;
			result.branch = "酉金";
			result.branchNumber = 10;
		}
		else if (position == 8 && index == 5)
		{
			result.line = 2;
			result.branch = "巳火";
			result.branchNumber = 6;
		}
		else if (position == 8 && index == 4)
		{
			result.line = 3;
			result.branch = "卯木";
			result.branchNumber = 4;
		}
		return result;
	}
}
