/*
 * Turns one birth moment into HTML report pages. The constructor asks BaziCalculator for the four
 * pillar indexes and the 大运 start data and pillars, and caches them once. It also builds an
 * ElementTable and a HexagramChart. The three build methods then put together a fresh HTML String
 * on each call. They mix the cached values and calculator lookups with static fields read from Mbz
 * at that moment: saved content, user name, entered civil time, baziText, lunarYear and display
 * flags. buildFullReport produces the detailed chart. buildPillarSummary and buildBirthSummary
 * produce short pages that end in the four pillar names. None of the build methods assigns any
 * field.
 */
package com.example.timb;

import lib.NativeCalc;

/**
 * Builds HTML reports for one birth moment. The constructor runs every calculation, and the build
 * methods read the cached indexes, the calculator and the static fields of Mbz at
 * the time they are called.
 */
class BaziReport {
	/**
	 * The true solar time from the constructor. It is passed unchanged to BaziCalculator and
	 * printed on the 真太阳时 line of every page.
	 */
	private int solarYear;
	private int solarMonth;
	private int solarDay;
	private int solarHour;
	private int solarMinute;
	/**
	 * Chooses the 乾造/男 or 坤造/女 labels and is also handed to BaziCalculator.
	 */
	private boolean male;

	/**
	 * This BaziResult serves only as a holder for four HTML font-tag strings, which the
	 * constructor sets.
	 */
	private BaziResult tagColors;

	/**
	 * genderTitle heads the first column of the pillar table; genderText follows the 姓别 label in
	 * every page.
	 */
	private String genderTitle;
	private String genderText;
	/**
	 * Created once in the constructor. Every build method reads its getters and its yearPillar,
	 * monthPillar, dayPillar and hourPillar objects, so it must exist before any build call.
	 */
	private BaziCalculator calculator;

	/**
	 * The pillar indexes are copied from the calculator once. The report passes them back into
	 * calculator lookups such as getStrength, getNaYin and getShenSha.
	 */
	private int yearPillarIndex;
	private int monthPillarIndex;
	private int dayPillarIndex;
	private int dayMasterIndex;
	private int hourPillarIndex;
	/**
	 * Element 0 is the age at which the first 大运 starts and drives the age and year columns.
	 * Elements 1 to 3 are printed as years, months and days before 大运 begins, so the array needs
	 * at least four entries.
	 */
	private int[] daYunStartAges;
	/**
	 * buildFullReport reads entries 0 to 7, one per 大运 column. A shorter array throws
	 * ArrayIndexOutOfBoundsException when the page is built.
	 */
	private int[] daYunPillarIndexes;

	NativeCalc helper;
	/**
	 * Built from the year, month, day-master and hour indexes. It is public, so other code can
	 * reach it directly.
	 */
	public ElementTable elementTable;

	/**
	 * Computed once in the constructor from constant arguments, so its input does not depend on
	 * the birth moment.
	 */
	HexagramChart hexagramChart;

	/**
	 * The time arguments are shown as 真太阳时 and passed to BaziCalculator as they are. The entered
	 * civil time is read separately from Mbz when a report is built.
	 */
	public BaziReport(int solarYear, int solarMonth, int solarDay,
			int solarHour, int solarMinute, boolean male) {
		// The fields are set first because the calculator is built from this.* values rather than
		// from the parameters.
		this.solarYear = solarYear;
		this.solarMonth = solarMonth;
		this.solarDay = solarDay;
		this.solarHour = solarHour;
		this.solarMinute = solarMinute;
		this.male = male;

		// noteText holds the closing </font> tag. Every coloured span opens with bodyText (blue),
		// sectionTitle (red) or ratingText (dark red) and ends with noteText. For example,
		// sectionTitle + "保存内容:" + noteText renders that label in red.
		tagColors = new BaziResult();
		tagColors.noteText = "</font>";
		tagColors.bodyText = "<font color=#0000FF>";
		tagColors.sectionTitle = "<font color=#FF0000>";
		tagColors.ratingText = "<font color=#800000>";

		// Any value other than true, including a default false, gives the 坤造/女 labels.
		if (this.male) {
			genderTitle = "乾造";
			genderText = "男";
		} else {
			genderTitle = "坤造";
			genderText = "女";
		}

		// All pillar and 大运 values below come from this one calculator, so it has to be created
		// before the index reads.
		calculator = new BaziCalculator(this.solarYear, this.solarMonth,
				this.solarDay, this.solarHour, this.solarMinute, this.male);

		// 四柱
		yearPillarIndex = calculator.getYearIndex();
		monthPillarIndex = calculator.getMonthIndex();
		dayPillarIndex = calculator.getDayIndex();
		// dayMasterIndex receives the same getDayIndex() value as dayPillarIndex. Only the
		// ElementTable constructor reads it; the report code uses dayPillarIndex.
		dayMasterIndex = calculator.getDayIndex();
		hourPillarIndex = calculator.getHourIndex();

		// 大运
		daYunStartAges = calculator.getDaYunStart();
		daYunPillarIndexes = calculator.getDaYunPillars();

		helper = new NativeCalc();
		// ElementTable receives the indexes in the order year, month, day master, hour.
		elementTable = new ElementTable(yearPillarIndex, monthPillarIndex,
				dayMasterIndex, hourPillarIndex);

		// Both option flags are set to true before the options object is handed to HexagramChart.
		CalcOptions options = new CalcOptions();
		options.checked = true;
		options.enabled = true;
		hexagramChart = new HexagramChart(2, 2, options, 2);
		// computeChart runs here, once per report object; the build methods do not call it again.
		hexagramChart.computeChart();
	}

	/**
	 * Concatenates the whole page as one String. Optional blocks depend on static flags in
	 * Mbz, so the same object can produce different output if those flags change
	 * between calls.
	 */
	public String buildFullReport() {
		// The converter runs on every call, even when Mbz.showTermTimes is false. Its result is
		// read only inside the term-time block, for the current month's two terms.
		LunarConverter2 converter = new LunarConverter2();
		LunarDate2 lunarDate = converter.convert(solarYear, solarMonth);

		// The page grows by repeated String concatenation, and each += makes a new String. The
		// return value is the complete document.
		String sb = "";
		sb += "<html><head>";
		// The page declares gb2312. The method only returns a Java String, so the declared charset
		// matches only if whoever writes the string out encodes it the same way.
		sb += "<meta http-equiv='Content-Type'content='text/html; charset=gb2312'>";

		sb += "<title></title></head><body topmargin=0>";

		// 保存内容
		if (Mbz.savedContent != null && Mbz.savedContent.length() > 0) {
			// The block appears only when savedContent is non-null and non-empty. The text is
			// inserted as is between bodyText and noteText, and two breaks follow it.
			sb += tagColors.sectionTitle + "保存内容:" + tagColors.noteText
					+ tagColors.bodyText + Mbz.savedContent
					+ tagColors.noteText;
			sb += "<br>";
			sb += "<br>";
		}

		// userName is concatenated directly; a null value prints as the text "null" under Java
		// string concatenation.
		sb += "<font color=#0000FF> 姓名：</font>" + Mbz.userName;
		sb += "<font color=#0000FF> 　姓别：</font>" + genderText;
		sb += "<br>";
		// Shows the time as entered, from Mbz. The next block shows the
		// constructor's time, and the two can differ.
		sb += "<font color=#0000FF>出生时间：公历</font>"
				+ Mbz.calcYear + " 年"
				+ Mbz.calcMonth + " 月"
				+ Mbz.calcDay + " 日"
				+ Mbz.birthHour + " 时"
				+ Mbz.birthMinute + " 分";
		sb += "<br>";
		sb += "<font color=#0000FF>真太阳时：</font>" + solarYear + " 年"
				+ solarMonth + " 月" + solarDay + " 日" + solarHour + " 时"
				+ solarMinute + " 分";
		sb += "<br>";

		// baziText is inserted as is between the time lines and the optional term-time lines.
		sb += Mbz.baziText;

		// The block prints one line before the current month's two term lines when isAfterTerm()
		// is false, and one line after them when it is true. When isAfterTerm returns the same
		// value both times, the result is always three lines.
		if (Mbz.showTermTimes) {
			if (!calculator.isAfterTerm()) {
				// For solarMonth 1 this passes month 0 with solarYear unchanged. Any handling of
				// month 0 is left to LunarConverter2 and getTermName.
				LunarDate2 prevMonthDate = new LunarConverter2()
						.convert(solarYear, solarMonth - 1);
				sb += "<br>";
				sb += calculator.getTermName(solarMonth - 1, 1) + ":"
						+ prevMonthDate.year + "年"
						+ prevMonthDate.month + "月" + prevMonthDate.day
						+ "日" + prevMonthDate.hour + "时"
						+ prevMonthDate.minute + "分";
			}
			sb += "<br>";
			// Both current-month lines use the year and month of lunarDate. Term type 1 uses day,
			// hour and minute; term type 0 uses secondDay, secondHour and secondMinute.
			sb += calculator.getTermName(solarMonth, 1) + ":"
					+ lunarDate.year + "年" + lunarDate.month
					+ "月" + lunarDate.day + "日" + lunarDate.hour
					+ "时" + lunarDate.minute + "分";
			sb += "<br>";
			sb += calculator.getTermName(solarMonth, 0) + ":"
					+ lunarDate.year + "年" + lunarDate.month
					+ "月" + lunarDate.secondDay + "日" + lunarDate.secondHour
					+ "时" + lunarDate.secondMinute + "分";
			if (calculator.isAfterTerm()) {
				// For solarMonth 12 this passes month 13 with solarYear unchanged. How that is
				// resolved is up to LunarConverter2 and getTermName.
				LunarDate2 nextMonthDate = new LunarConverter2()
						.convert(solarYear, solarMonth + 1);
				sb += "<br>";
				sb += calculator.getTermName(solarMonth + 1, 1) + ":"
						+ nextMonthDate.year + "年"
						+ nextMonthDate.month + "月" + nextMonthDate.day
						+ "日" + nextMonthDate.hour + "时"
						+ nextMonthDate.minute + "分";
			}
		}

		// 生肖
		sb += "<br>";
		// Zodiac and 纳音 both call calculator.getYearIndex() again rather than reading the cached
		// yearPillarIndex field.
		sb += tagColors.bodyText + "生肖属：" + tagColors.noteText
				+ calculator.getZodiac(calculator.getYearIndex());
		sb += tagColors.bodyText + "  年命纳音五行：" + tagColors.noteText
				+ calculator.getNaYin(calculator.getYearIndex());

		// 排盘
		sb += "<br>";
		// The first table has six columns: a label column, the year, month, day and hour pillars,
		// and a 空亡 column.
		sb += "<table border=0 cellpadding=0 cellspacing=0 width=100% bordercolordark=#FFFFFF bordercolorlight=#999999>";
			sb += "<tr>";
				sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.sectionTitle
						+ genderTitle
						+ tagColors.noteText
						+ "<br>" + "　</td>";
				// Each pillar cell stacks three lines: the tenGod in blue, then the stem and
				// branch in red.
				sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
						+ tagColors.bodyText
						+ "<big>"
						+ calculator.yearPillar.tenGod
						+ tagColors.noteText
						+ "<br>"
						+ tagColors.sectionTitle
						+ calculator.yearPillar.stem
						+ "<br>"
						+ calculator.yearPillar.branch
						+ tagColors.noteText
						+ "<br>" + " </big>" + "　</td>";
				sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
						+ tagColors.bodyText
						+ "<big>"
						+ calculator.monthPillar.tenGod
						+ tagColors.noteText
						+ "<br>"
						+ tagColors.sectionTitle
						+ calculator.monthPillar.stem
						+ "<br>"
						+ calculator.monthPillar.branch
						+ tagColors.noteText
						+ "<br>" + " </big>" + "　</td>";
				// The day column shows the fixed label 日 where the other pillars show their tenGod
				// value.
				sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
						+ tagColors.bodyText
						+ "<big>"
						+ "日"
						+ tagColors.noteText
						+ "<br>"
						+ tagColors.sectionTitle
						+ calculator.dayPillar.stem
						+ "<br>"
						+ calculator.dayPillar.branch
						+ tagColors.noteText
						+ "<br>" + " </big>" + "　</td>";
				sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
						+ tagColors.bodyText
						+ "<big>"
						+ calculator.hourPillar.tenGod
						+ tagColors.noteText
						+ "<br>"
						+ tagColors.sectionTitle
						+ calculator.hourPillar.stem
						+ "<br>"
						+ calculator.hourPillar.branch
						+ tagColors.noteText
						+ "<br>" + " </big>" + "　</td>";

				// Whatever getVoidBranches returns is wrapped as "(…空)" in red.
				sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.sectionTitle
						+ "("
						+ calculator.getVoidBranches()
						+ "空)"
						+ tagColors.noteText
						+ "<br>"
						+ " 　</td>";
			sb += "</tr>";

			// Optional row. For each pillar it lists the three hidden stem names, then on the next
			// line the getTenGod text for the same three stems, in the same order.
			if (Mbz.showPillarHiddenStems) {
				sb += "<tr>";
					sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
							+ "藏干" + "<br>" + tagColors.noteText + "<br>"
							+ "　</td>";
					sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
							+ BaziCalculator.getStemName(calculator.yearPillar.firstHiddenStem)
							+ BaziCalculator.getStemName(calculator.yearPillar.secondHiddenStem)
							+ BaziCalculator.getStemName(calculator.yearPillar.thirdHiddenStem)
							+ "<br>"
							+ tagColors.bodyText
							+ calculator.getTenGod(calculator.yearPillar.firstHiddenStem)
							+ calculator.getTenGod(calculator.yearPillar.secondHiddenStem)
							+ calculator.getTenGod(calculator.yearPillar.thirdHiddenStem)
							+ tagColors.noteText
							+ "<br>"
							+ "　</td>";
					sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
							+ BaziCalculator.getStemName(calculator.monthPillar.firstHiddenStem)
							+ BaziCalculator.getStemName(calculator.monthPillar.secondHiddenStem)
							+ BaziCalculator.getStemName(calculator.monthPillar.thirdHiddenStem)
							+ "<br>"
							+ tagColors.bodyText
							+ calculator.getTenGod(calculator.monthPillar.firstHiddenStem)
							+ calculator.getTenGod(calculator.monthPillar.secondHiddenStem)
							+ calculator.getTenGod(calculator.monthPillar.thirdHiddenStem)
							+ tagColors.noteText
							+ "<br>"
							+ "　</td>";
					sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
							+ BaziCalculator.getStemName(calculator.dayPillar.firstHiddenStem)
							+ BaziCalculator.getStemName(calculator.dayPillar.secondHiddenStem)
							+ BaziCalculator.getStemName(calculator.dayPillar.thirdHiddenStem)
							+ "<br>"
							+ tagColors.bodyText
							+ calculator.getTenGod(calculator.dayPillar.firstHiddenStem)
							+ calculator.getTenGod(calculator.dayPillar.secondHiddenStem)
							+ calculator.getTenGod(calculator.dayPillar.thirdHiddenStem)
							+ tagColors.noteText
							+ "<br>"
							+ "　</td>";
					sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
							+ BaziCalculator.getStemName(calculator.hourPillar.firstHiddenStem)
							+ BaziCalculator.getStemName(calculator.hourPillar.secondHiddenStem)
							+ BaziCalculator.getStemName(calculator.hourPillar.thirdHiddenStem)
							+ "<br>"
							+ tagColors.bodyText
							+ calculator.getTenGod(calculator.hourPillar.firstHiddenStem)
							+ calculator.getTenGod(calculator.hourPillar.secondHiddenStem)
							+ calculator.getTenGod(calculator.hourPillar.thirdHiddenStem)
							+ tagColors.noteText
							+ "<br>"
							+ "　</td>";
					// The empty trailing cell keeps this row at six columns, aligned with the
					// header row.
					sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
							+ "<br>" + "　</td>";
				sb += "</tr>";
			}

			sb += "<tr>";
				// The label cell reads 旺衰 over 纳音, matching the two lines in each pillar cell.
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>旺衰<br>纳音"
						+ tagColors.noteText
						+ "<br>"
						+ "　</td>";
				// Every getStrength call takes the day pillar index first and the column's own
				// pillar second. The day column therefore passes dayPillarIndex twice.
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ "<font color=#800000>"
						+ calculator.getStrength(dayPillarIndex, yearPillarIndex)
						+ tagColors.noteText
						+ "<br>"
						+ calculator.getNaYin(yearPillarIndex)
						+ "<br>"
						+ "　</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ "<font color=#800000>"
						+ calculator.getStrength(dayPillarIndex, monthPillarIndex)
						+ tagColors.noteText
						+ "<br>"
						+ calculator.getNaYin(monthPillarIndex)
						+ "<br>"
						+ "　</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ "<font color=#800000>"
						+ calculator.getStrength(dayPillarIndex, dayPillarIndex)
						+ tagColors.noteText
						+ "<br>"
						+ calculator.getNaYin(dayPillarIndex)
						+ "<br>"
						+ "　</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ "<font color=#800000>"
						+ calculator.getStrength(dayPillarIndex, hourPillarIndex)
						+ tagColors.noteText
						+ "<br>"
						+ calculator.getNaYin(hourPillarIndex)
						+ "<br>"
						+ "　</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ "<br>" + "　</td>";
			sb += "</tr>";

		sb += "</table>";

		// 胎元, 命宫 and 身宫 each turn one calculator index into a pillar name followed by that index's
		// 纳音. indent(1) places 命宫 on the same line as 胎元, while 身宫 starts a new line.
		sb += " 胎元:" + BaziCalculator.getPillarName(calculator.getTaiYuan())
				+ calculator.getNaYin(calculator.getTaiYuan());
		sb += indent(1) + "命宫: " + BaziCalculator.getPillarName(calculator.getMingGong())
				+ calculator.getNaYin(calculator.getMingGong());
		sb += "<br>" + "身宫: " + BaziCalculator.getPillarName(calculator.getShenGong())
				+ calculator.getNaYin(calculator.getShenGong());
		sb += "<br>";

		// getGuanShi receives the month index first and the day index second.
		sb += "<font color=#0000FF>月令人元</font>"
				+ "<font color=#FF0000>" + calculator.getRenYuan() + "</font>"
				+ "<font color=#0000FF>管事" + calculator.getGuanShi(monthPillarIndex, dayPillarIndex)
				+ "</font>";
		sb += "<br>";
		// For daYunStartAges {3, 2, 5, 10}, this prints 本命从2岁5月10天开始行大运。 Element 0 does not appear
		// here.
		sb += "本命从"
				+ "<font color=#FF0000>" + daYunStartAges[1] + "</font>" + "岁"
				+ "<font color=#FF0000>" + daYunStartAges[2] + "</font>" + "月"
				+ "<font color=#FF0000>" + daYunStartAges[3]
				+ "</font>" + "天开始行大运。";

		// The eight HiddenStems lookups run on every call, even when Mbz.showDecadeHiddenStems is
		// false. Each variable, named as it stands, maps to the step given in its trailing
		// comment, from index 0 for step one to index 7 for step eight.
		HiddenStems sixDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[0]); // 第一步
		HiddenStems fiveDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[1]); // 第二步
		HiddenStems forthDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[2]); // 第三步
		HiddenStems threeDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[3]); // 第四步
		HiddenStems twoDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[4]); // 第五步
		HiddenStems oneDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[5]); // 第六步
		HiddenStems fristDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[6]); // 第七步
		HiddenStems tenDayUnhiddenStems = BaziCalculator.getHiddenStems(daYunPillarIndexes[7]); // 第八步

		sb += "<br>";
		// The second table has nine columns: a label column and eight 大运 columns.
		sb += "<table border=0 cellpadding=0 cellspacing=0 width=100% bordercolordark=#FFFFFF bordercolorlight=#999999>";
		sb += "<tr>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>大运 <br>"
				+ tagColors.noteText + "　</td>";
		// The same 大运 pillar index is passed to getTenGod, getStemName and getBranchName to fill
		// the three stacked lines of the cell.
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[0])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[0])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[0])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[1])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[1])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[1])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[2])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[2])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[2])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[3])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[3])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[3])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[4])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[4])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[4])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[5])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[5])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[5])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[6])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[6])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[6])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "<td width=12% valign=middle align=center bordercolordark=#FFFFFF bordercolorlight=#999999>"
				+ tagColors.bodyText
				+ calculator.getTenGod(daYunPillarIndexes[7])
				+ tagColors.noteText
				+ "<br>"
				+ tagColors.sectionTitle
				+ BaziCalculator.getStemName(daYunPillarIndexes[7])
				+ "<br>"
				+ BaziCalculator.getBranchName(daYunPillarIndexes[7])
				+ tagColors.noteText
				+ "<br>" + "　</td>";
		sb += "</tr>";

		// Optional row. The labels 本气, 中气 and 余气 line up with mainQi, middleQi and residualQi,
		// each shown as a stem name followed by its getTenGod text.
		if (Mbz.showDecadeHiddenStems) {
			sb += "<tr>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ "本气<br>" + "中气<br>" + "余气<br>" + tagColors.noteText
						+ "</td>";
				// Each cell opens bodyText inside a size-2 font and then appends noteText twice,
				// so both opened font tags are closed.
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(sixDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(sixDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(sixDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(sixDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(sixDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(sixDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(fiveDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(fiveDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(fiveDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(fiveDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(fiveDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(fiveDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(forthDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(forthDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(forthDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(forthDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(forthDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(forthDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(threeDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(threeDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(threeDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(threeDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(threeDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(threeDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(twoDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(twoDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(twoDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(twoDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(twoDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(twoDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(oneDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(oneDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(oneDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(oneDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(oneDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(oneDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(fristDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(fristDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(fristDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(fristDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(fristDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(fristDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
						+ tagColors.bodyText
						+ BaziCalculator.getStemName(tenDayUnhiddenStems.mainQi)
						+ calculator.getTenGod(tenDayUnhiddenStems.mainQi)
						+ "<br>"
						+ BaziCalculator.getStemName(tenDayUnhiddenStems.middleQi)
						+ calculator.getTenGod(tenDayUnhiddenStems.middleQi)
						+ "<br>"
						+ BaziCalculator.getStemName(tenDayUnhiddenStems.residualQi)
						+ calculator.getTenGod(tenDayUnhiddenStems.residualQi)
						+ "<br>" + tagColors.noteText + tagColors.noteText
						+ "</td>";
			sb += "</tr>";
		}

		// Each column shows an age and a calendar year, both stepping by 10. With
		// Mbz.lunarYear 1990 and start age 3, the columns read 3/1993, 13/2003, and
		// so on up to 73/2063.
		sb += "<tr>";
			// The label cell starts with a break so 始于 lines up with the second line of the
			// age/year cells.
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2><br>始于"
					+ "<br>" + tagColors.noteText + "</td>";
			// The year comes from Mbz.lunarYear, not from the solarYear field
			// passed to the constructor.
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0])
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0])
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 10)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 10)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 20)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 20)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 30)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 30)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 40)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 40)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 50)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 50)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 60)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 60)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
			sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>"
					+ (daYunStartAges[0] + 70)
					+ "<br>"
					+ (Mbz.lunarYear + daYunStartAges[0] + 70)
					+ "<br>"
					+ tagColors.noteText
					+ "</td>";
		sb += "</tr>";

		// Optional 流年 row. The label cell lists nine years, from offset 1 to 9. Each of the eight
		// decade cells lists ten pillar names, from offset 10k to 10k+9. With lunarYear 1990 and
		// start age 3, the label cell shows 1994 to 2002, the first decade cell covers 1993 to
		// 2002, and the second covers 2003 to 2012.
		if (Mbz.showYearlyPillars) {
			sb += "<tr>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>流年"
						+ "<br>";
				for (int i = 1; i < 10; i++) {
					sb += (Mbz.lunarYear + daYunStartAges[0] + i)
							+ "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					// getPillarOfYear is given a calendar year, and its result is turned into a
					// pillar name by getPillarName.
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 10 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 20 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 30 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 40 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 50 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 60 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
				sb += "<td width=12% valign=top align=center bordercolordark=#FFFFFF bordercolorlight=#999999><font size=2>";
				for (int i = 0; i < 10; i++) {
					sb += BaziCalculator.getPillarName(calculator
							.getPillarOfYear(Mbz.lunarYear
									+ daYunStartAges[0] + 70 + i)) + "<br>";
				}
				sb += tagColors.noteText + "</td>";
			sb += "</tr>";
		}
		// This one closing tag ends the second table, whether or not the optional rows were added.
		sb += "</table>";

		// getChildSha receives branch names as strings, not indexes, for the year, month, day and
		// hour pillars in that order.
		if (Mbz.showChildSha) {
			sb += "<font color=#000000>小儿关煞：</font>"
					+ "<font color=#000000>"
					+ calculator.getChildSha(
							BaziCalculator.getBranchName(yearPillarIndex),
							BaziCalculator.getBranchName(monthPillarIndex),
							BaziCalculator.getBranchName(dayPillarIndex),
							BaziCalculator.getBranchName(hourPillarIndex))
					+ "</font>";
			sb += "<br>";
		}

		if (Mbz.showShenSha) {
			// The returned array is read at indexes 0 to 3 for the year, month, day and hour
			// pillars. A shorter array throws when the page is built.
			String[] shaText = calculator.getShenSha(yearPillarIndex,
					monthPillarIndex, dayPillarIndex,
					hourPillarIndex);

			sb += "年柱神杀：" + shaText[0];
			sb += "<br>";
			sb += "<font color=#000000>月柱神杀：</font>"
					+ "<font color=#000000>" + shaText[1] + "</font>";
			sb += "<br>";
			sb += "<font color=#000000>日柱神杀：</font>"
					+ "<font color=#000000>" + shaText[2] + "</font>";
			sb += "<br>";
			sb += "<font color=#000000>时柱神杀：</font>"
					+ "<font color=#000000>" + shaText[3] + "</font>";
			sb += "<br>";
		}

		sb += "</body></html>";
		return sb;
	}

	/**
	 * Returns idx copies of the full-width space. For example, idx 3 gives three spaces, and 0 or
	 * any negative value gives the empty string because the loop never runs.
	 */
	public String indent(int idx) {
		String res = "";
		for (int t = 0; t < idx; t++) {
			res += "　";
		}
		return res;
	}

	/**
	 * Uses the same header and saved-content block as buildFullReport, with the labels 求测人姓名 and
	 * 求测时间, and ends in a single line of the four pillar names. No Mbz display flag is read here.
	 */
	public String buildPillarSummary() {
		String sb = "";
		sb += "<html><head>";
		sb += "<meta http-equiv='Content-Type'content='text/html; charset=gb2312'>";

		sb += "<title></title></head><body topmargin=0>";

		// 保存内容
		if (Mbz.savedContent != null && Mbz.savedContent.length() > 0) {
			sb += tagColors.sectionTitle + "保存内容:" + tagColors.noteText
					+ tagColors.bodyText + Mbz.savedContent
					+ tagColors.noteText;
			sb += "<br>";
			sb += "<br>";
		}

		sb += "<font color=#0000FF> 求测人姓名：</font>" + Mbz.userName;
		sb += "<font color=#0000FF> 　姓别：</font>" + genderText;
		sb += "<br>";
		sb += "<font color=#0000FF>求测时间：公历</font>"
				+ Mbz.calcYear + " 年"
				+ Mbz.calcMonth + " 月"
				+ Mbz.calcDay + " 日"
				+ Mbz.birthHour + " 时"
				+ Mbz.birthMinute + " 分";
		sb += "<br>";
		sb += "<font color=#0000FF>真太阳时：</font>" + solarYear + " 年"
				+ solarMonth + " 月" + solarDay + " 日" + solarHour + " 时"
				+ solarMinute + " 分";
		sb += "<br>";

		sb += Mbz.baziText;
		sb += "<br>";
		sb += "<br>";
		// Each of the four names comes from a fresh calculator getter and is followed by its
		// 年/月/日/时 label.
		sb += BaziCalculator.getPillarName(calculator.getYearIndex()) + "年  "
				+ BaziCalculator.getPillarName(calculator.getMonthIndex()) + "月  "
				+ BaziCalculator.getPillarName(calculator.getDayIndex()) + "日  "
				+ BaziCalculator.getPillarName(calculator.getHourIndex()) + " 时";

		sb += "</body></html>";
		return sb;
	}

	/**
	 * Holds the same pieces as buildPillarSummary in a different order: the two time lines,
	 * baziText, the four pillars labelled 出生四柱, and the name and sex lines last.
	 */
	public String buildBirthSummary() {
		String sb = "";
		sb += "<html><head>";
		sb += "<meta http-equiv='Content-Type'content='text/html; charset=gb2312'>";
		sb += "<title></title></head><body topmargin=0>";

		if (Mbz.savedContent != null && Mbz.savedContent.length() > 0) {
			sb += tagColors.sectionTitle + "保存内容:" + tagColors.noteText
					+ tagColors.bodyText + Mbz.savedContent
					+ tagColors.noteText;
			sb += "<br>";
			sb += "<br>";
		}

		sb += "<font color=#0000FF>出生时间：公历</font>"
				+ Mbz.calcYear + " 年"
				+ Mbz.calcMonth + " 月"
				+ Mbz.calcDay + " 日"
				+ Mbz.birthHour + " 时"
				+ Mbz.birthMinute + " 分";
		sb += "<br>";

		sb += "<font color=#0000FF>真太阳时：</font>" + solarYear + " 年"
				+ solarMonth + " 月" + solarDay + " 日" + solarHour + " 时"
				+ solarMinute + " 分";
		sb += "<br>";

		sb += Mbz.baziText;
		sb += "<br>";
		sb += "<br>";
		sb += "出生四柱: " + BaziCalculator.getPillarName(calculator.getYearIndex()) + "年  "
				+ BaziCalculator.getPillarName(calculator.getMonthIndex()) + "月  "
				+ BaziCalculator.getPillarName(calculator.getDayIndex()) + "日  "
				+ BaziCalculator.getPillarName(calculator.getHourIndex()) + " 时";
		sb += "<br>";

		// The name and sex sit at the end of this page, after the pillars, unlike in the other two
		// build methods.
		sb += "<font color=#0000FF> 求测人名字：</font>" + Mbz.userName;
		sb += "<font color=#0000FF> 　姓别：</font>" + genderText;

		sb += "<br>";

		sb += "</body></html>";
		return sb;
	}
}
