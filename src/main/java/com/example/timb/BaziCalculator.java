/*
 * The constructor does all the work. It converts the birth to minutes since 1900-01-01 in UTC,
 * finds the 节 just before and after it through termOf, derives the four pillar indexes and fills
 * the Pillar views. Every later query (ten gods, 长生 stages, palaces, 大运, 人元司令, 神煞) only reads
 * those values, so one object answers for one birth. pillarIndex turns a stem and a branch of
 * matching parity back into 0..59.
 */
package com.example.timb;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 八字排盘 of one Gregorian moment (month 1-based), with the solar terms of LunarConverter2: the
 * year changes at 立春 and the month at each 节, to the minute; the day at 23:00 (子时).
 * Pillar indexes are sexagenary, 0..59 (0 = 甲子); a pillar index modulo 10 is its stem and
 * modulo 12 its branch, so the stem and branch lookups take either. A stem index of -1 is none.
 */
class BaziCalculator {
	static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
	static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
	static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火",
			"涧下水", "城头土", "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水",
			"砂中金", "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金",
			"桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
	private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
	private static final String ELEMENTS = "木火土金水";
	/**
	 * By relation to the day stem (same, produced, controlled, controlling, producing), same
	 * polarity first.
	 */
	private static final String[] TEN_GODS = {"比", "劫", "食", "伤", "才", "财", "杀", "官", "枭", "印"};
	private static final String[] TEN_GOD_NAMES = {"比肩", "劫财", "食神", "伤官", "偏财", "正财",
			"七杀", "正官", "偏印", "正印"};
	private static final String[] STAGES = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病",
			"死", "墓", "绝", "胎", "养"};
	/**
	 * 长生 branch of each stem; yang stems go forward from it, yin stems backward.
	 */
	private static final int[] CHANG_SHENG = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};
	/**
	 * 本气, 中气, 余气 of each branch.
	 */
	private static final int[][] HIDDEN = {{9, -1, -1}, {5, 7, 9}, {0, 2, 4}, {1, -1, -1},
			{4, 9, 1}, {2, 6, 4}, {3, 5, -1}, {5, 1, 3}, {6, 8, 4}, {7, -1, -1}, {4, 3, 7},
			{8, 0, -1}};
	/**
	 * 人元司令: from the month's 节, stem and days in turn.
	 */
	private static final int[][] RULERS = {{8, 10, 9, 20}, {9, 9, 7, 3, 5, 18}, {4, 7, 2, 7, 0, 16},
			{0, 10, 1, 20}, {1, 9, 9, 3, 4, 18}, {4, 5, 6, 9, 2, 16}, {2, 10, 5, 9, 3, 11},
			{3, 9, 1, 3, 5, 18}, {4, 7, 8, 7, 6, 16}, {6, 10, 7, 20}, {7, 9, 3, 3, 4, 18},
			{4, 7, 0, 5, 8, 18}};
	/**
	 * 节 then 中气 of each Gregorian month from January.
	 */
	private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明",
			"谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分",
			"寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

	/**
	 * Stem and branch names, ten god of the stem, and the branch's hidden stems.
	 */
	static class Pillar {
		public String stem, branch, tenGod;
		public int firstHiddenStem, secondHiddenStem, thirdHiddenStem;
	}

	public Pillar yearPillar, monthPillar, dayPillar, hourPillar;

	private boolean male;
	private boolean afterTerm;
	/**
	 * Minutes from 1900-01-01 00:00 of the birth and of the 节 before and after it.
	 */
	private long birth, prevTerm, nextTerm;
	private int yearIndex, monthIndex, dayIndex, hourIndex;

	public BaziCalculator(int year, int month, int day, int hour, int minute, boolean male) {
		this.male = male;
		birth = minutes(year, month, day, hour, minute);
		long term = termOf(year, month);
		// The comparison is to the minute, so a birth in the very minute of the 节 already counts
		// as after it.
		afterTerm = birth >= term;
		// Only the 节 on either side of the birth are kept: last month's and this month's before
		// this month's 节, this month's and next month's after it. month - 1 and month + 1 may be 0
		// or 13, which termOf wraps.
		prevTerm = afterTerm ? term : termOf(year, month - 1);
		// Below, the pillar year is the previous calendar year for January and for February before
		// 立春. The month branch is month after the 节 and month - 1 before it; e.g. March after 惊蛰
		// gives 3 (卯), and before it (3 + 11) % 12 gives 2 (寅). For a 甲 year the stem of 寅 is 0 *
		// 2 + 2 + 0 = 2, so pillarIndex(2, 2) = 2, 丙寅.
		nextTerm = afterTerm ? termOf(year, month + 1) : term;

		// 立春 always falls in February
		yearIndex = getPillarOfYear(month > 2 || (month == 2 && afterTerm) ? year : year - 1);
		// the 节 of February starts 寅, of December 子, of January 丑
		int monthBranch = (afterTerm ? month : month + 11) % 12;
		// 五虎遁: the 寅 month of 甲 and 己 years is 丙寅
		monthIndex = pillarIndex(yearIndex % 5 * 2 + 2 + (monthBranch + 10) % 12, monthBranch);
		// UTC days are all 1440 minutes, so this counts whole calendar days. Hour 23 adds one, so
		// the day pillar turns at 23:00 and the hour pillar below follows the new day.
		long days = birth / 1440 + (hour == 23 ? 1 : 0);
		// 1900-01-01 is 甲戌
		dayIndex = (int) ((days + 10) % 60);
		// Each branch spans two hours starting at an odd hour: 23 and 0 give 子 (23 gives 12, which
		// % 12 folds back to 0), 1 and 2 give 丑, and 11 and 12 give 午. The hour stem is twice the
		// day stem mod 5 plus the branch, so a 乙 day's 子 hour is 2, 丙子.
		int hourBranch = (hour + 1) / 2 % 12;
		// 五鼠遁: the 子 hour of 甲 and 己 days is 甲子
		hourIndex = pillarIndex(dayIndex % 5 * 2 + hourBranch, hourBranch);

		// pillar() reads dayIndex through getTenGod, so these calls must come after the day pillar
		// is set; the day pillar's own ten god is always 比.
		yearPillar = pillar(yearIndex);
		monthPillar = pillar(monthIndex);
		dayPillar = pillar(dayIndex);
		hourPillar = pillar(hourIndex);
	}

	private static long minutes(int year, int month, int day, int hour, int minute) {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		c.clear();
		// clear() zeroes the seconds and milliseconds, so every value is a whole minute; Calendar
		// months are 0-based, hence month - 1.
		c.set(year, month - 1, day, hour, minute);
		// -2208988800000 is 1900-01-01 00:00
		return (c.getTimeInMillis() + 2208988800000L) / 60000;
	}

	/**
	 * The 节 of a Gregorian month, to the nearest minute; month 0 and 13 wrap to the year before
	 * and after.
	 */
	private static long termOf(int year, int month) {
		LunarDate2 term = new LunarConverter2().convert(year, month);
		return minutes(term.year, term.month, term.day, term.hour, term.minute);
	}

	/**
	 * The pillar index of a stem and a branch of the same polarity.
	 */
	private static int pillarIndex(int stem, int branch) {
		// When stem and branch share parity, 6 × stem − 5 × branch is congruent to the stem mod 10
		// and to the branch mod 12. Because 6 × 10 = 60, stems above 9 need no reduction. E.g. 甲
		// (0) with 戌 (10) gives −50, and adding 60 gives 10, 甲戌.
		return ((6 * stem - 5 * branch) % 60 + 60) % 60;
	}

	private Pillar pillar(int index) {
		Pillar p = new Pillar();
		p.stem = getStemName(index);
		p.branch = getBranchName(index);
		p.tenGod = getTenGod(index);
		HiddenStems h = getHiddenStems(index);
		p.firstHiddenStem = h.mainQi;
		p.secondHiddenStem = h.middleQi;
		p.thirdHiddenStem = h.residualQi;
		return p;
	}

	public int getYearIndex() {
		return yearIndex;
	}

	public int getMonthIndex() {
		return monthIndex;
	}

	public int getDayIndex() {
		return dayIndex;
	}

	public int getHourIndex() {
		return hourIndex;
	}

	public static String getStemName(int index) {
		return index < 0 ? "" : STEMS[index % 10];
	}

	public static String getBranchName(int index) {
		return BRANCHES[index % 12];
	}

	public static String getPillarName(int index) {
		return getStemName(index) + getBranchName(index);
	}

	public static HiddenStems getHiddenStems(int index) {
		HiddenStems h = new HiddenStems();
		// Rows are by branch, e.g. 寅 (2) gives 0, 2, 4 (甲, 丙, 戊); -1 marks an empty slot, which
		// getStemName renders as "".
		h.mainQi = HIDDEN[index % 12][0];
		h.middleQi = HIDDEN[index % 12][1];
		h.residualQi = HIDDEN[index % 12][2];
		return h;
	}

	private static int tenGodIndex(int stem, int dayStem) {
		// stem / 2 is the element, 0 木 to 4 水, and +5 keeps the difference non-negative before %
		// 5; parity then picks the first or second god of the pair. E.g. day 甲 (0) with stem 丙
		// (2): (1 − 0 + 5) % 5 = 1, same parity, index 2, 食.
		return (stem / 2 - dayStem / 2 + 5) % 5 * 2 + (stem % 2 == dayStem % 2 ? 0 : 1);
	}

	/**
	 * The ten god of a stem (or of a pillar's stem) to the day stem, in one character.
	 */
	public String getTenGod(int index) {
		return index < 0 ? "" : TEN_GODS[tenGodIndex(index % 10, dayIndex % 10)];
	}

	public String getNaYin(int index) {
		// Each 纳音 covers two consecutive pillars, so 甲子 and 乙丑 (0, 1) both give 海中金.
		return NAYIN[index / 2];
	}

	public String getZodiac(int index) {
		return String.valueOf(ZODIAC.charAt(index % 12));
	}

	/**
	 * 空亡: the two branches the day pillar's 旬 leaves out.
	 */
	public String getVoidBranches() {
		// first is the 甲 pillar that opens the day's 旬; its ten stems reach only ten branches.
		// E.g. day 丙寅 (2) has first = 0, so the voids are branches 10 and 11, 戌亥.
		int first = dayIndex - dayIndex % 10;
		return BRANCHES[(first + 10) % 12] + BRANCHES[(first + 11) % 12];
	}

	/**
	 * 十二长生 stage of the day pillar's stem in the other pillar's branch.
	 */
	public String getStrength(int day, int other) {
		// e.g. 甲 (长生 亥, 11) in 卯 (3): 3 − 11 = −8, plus 12 gives 4, 帝旺. 乙 (长生 午, 6) in 卯: −(3 − 6)
		// = 3, 临官. steps lies within −11..11, so adding 12 once is enough.
		int stem = day % 10;
		int steps = other % 12 - CHANG_SHENG[stem];
		return STAGES[((stem % 2 == 0 ? steps : -steps) + 12) % 12];
	}

	/**
	 * 胎元: month stem plus one, month branch plus three.
	 */
	public int getTaiYuan() {
		// Adding 1 and adding 3 both flip parity, so pillarIndex still applies; e.g. month 丙寅 (2)
		// gives 丁 (3) and 巳 (5), index 53, 丁巳.
		return pillarIndex(monthIndex % 10 + 1, (monthIndex + 3) % 12);
	}

	/**
	 * The pillar of a palace branch, its stem by 五虎遁 from the year stem.
	 */
	private int palace(int branch) {
		return pillarIndex(yearIndex % 5 * 2 + 2 + (branch + 10) % 12, branch);
	}

	/**
	 * 命宫: 子上起正月, 逆数至生月, 就生月上起生时, 顺数至卯; 身宫 counts on to 酉.
	 */
	public int getMingGong() {
		// The + 24 and % 12 undo Java's negative remainder, e.g. month 亥 (11) with hour 亥 (11): 5
		// − 22 = −17, % 12 = −5, + 24 = 19, which gives 7, 未. 身宫 uses 11 and so lands six branches
		// from 命宫.
		return palace(((5 - monthIndex % 12 - hourIndex % 12) % 12 + 24) % 12);
	}

	public int getShenGong() {
		return palace(((11 - monthIndex % 12 - hourIndex % 12) % 12 + 24) % 12);
	}

	/**
	 * The stem of the month branch in command (人元司令) at the birth, by the days since the 节.
	 */
	private int ruler(int month) {
		// Rows are indexed by month branch and hold stem, days, stem, days… The loop advances
		// while the whole days since prevTerm reach the running sum, and the last stem takes all
		// remaining days. E.g. for 寅 {4, 7, 2, 7, 0, 16}, days 0–6 give 戊, 7–13 丙, and 14 on 甲.
		// The day count always comes from this birth, whatever month is passed.
		int[] rulers = RULERS[month % 12];
		long days = (birth - prevTerm) / 1440;
		int i = 0;
		for (long sum = rulers[1]; i + 2 < rulers.length && days >= sum; sum += rulers[i + 1]) {
			i += 2;
		}
		return rulers[i];
	}

	public String getRenYuan() {
		int stem = ruler(monthIndex);
		return STEMS[stem] + ELEMENTS.charAt(stem / 2);
	}

	/**
	 * The ten god of the month's commanding stem to the day stem.
	 */
	public String getGuanShi(int month, int day) {
		return TEN_GOD_NAMES[tenGodIndex(ruler(month), day % 10)];
	}

	/**
	 * 大运 runs forward for a yang year stem and a man or a yin one and a woman, else backward.
	 */
	private boolean forward() {
		// An even yearIndex is a yang stem, so a 甲 year runs forward for a man and backward for a
		// woman.
		return (yearIndex % 2 == 0) == male;
	}

	/**
	 * Age at the first 大运: the minutes to the next 节 (forward) or from the last one (backward),
	 * three days to a year, so a minute is two hours. Gives {years, years, months, days}.
	 */
	public int[] getDaYunStart() {
		// Minutes / 12 gives life days in 360-day years and 30-day months; e.g. 5 days to the next
		// 节 (7200 minutes) gives 600 days, {1, 1, 8, 0}.
		long days = (forward() ? nextTerm - birth : birth - prevTerm) / 12;
		int years = (int) (days / 360);
		return new int[] {years, years, (int) (days % 360 / 30), (int) (days % 30)};
	}

	/**
	 * The eight 大运 pillars, stepping from the month pillar.
	 */
	public int[] getDaYunPillars() {
		int[] pillars = new int[8];
		for (int i = 0; i < 8; i++) {
			// Adding 59 × (i + 1) steps back i + 1 pillars without going negative: backward from
			// 丙寅 (2), 61 % 60 = 1 (乙丑) and then 0 (甲子); forward it gives 丁卯, 戊辰 and so on.
			pillars[i] = (monthIndex + (forward() ? i + 1 : 59 * (i + 1))) % 60;
		}
		return pillars;
	}

	/**
	 * 流年: the pillar of a year from 立春; 1984 is 甲子.
	 */
	public int getPillarOfYear(int year) {
		// The second modulo keeps years below 4 in range, e.g. year 3 gives −1 and then 59, 癸亥.
		return ((year - 4) % 60 + 60) % 60;
	}

	/**
	 * The 节 (flag 1) or the 中气 (flag 0) of a Gregorian month; 0 and 13 wrap.
	 */
	public String getTermName(int month, int flag) {
		// e.g. month 2: (13 % 12) × 2 = 2, so flag 1 gives 立春 and flag 0 gives 雨水; month 13 maps
		// like 1, and month 0 like 12.
		return TERMS[((month + 11) % 12) * 2 + (flag == 1 ? 0 : 1)];
	}

	/**
	 * Whether the birth is at or after the 节 of its Gregorian month.
	 */
	public boolean isAfterTerm() {
		return afterTerm;
	}

	/**
	 * 小儿关煞 from the year and month branches against the hour branch.
	 */
	public String getChildSha(String year, String month, String day, String hour) {
		String names = "子丑寅卯辰巳午未申酉戌亥";
		// m % 3 splits the branches into 子卯午酉 (0), 丑辰未戌 (1) and 寅巳申亥 (2), so for 百日关 a 寅 month
		// (class 2) wants class 1 hours. 四柱关 pairs branches whose sum is 1 mod 6, e.g. 寅 (2) with
		// 巳 (5) or 亥 (11). For 急脚关, (m + 10) % 12 / 3 numbers the seasons from 寅卯辰 (0) to 亥子丑 (3).
		int y = names.indexOf(year), m = names.indexOf(month), h = names.indexOf(hour);
		String text = "";
		// 寅申巳亥月辰戌丑未时, 子午卯酉月寅申巳亥时, 辰戌丑未月子午卯酉时
		if (h % 3 == (m % 3 + 2) % 3)
			text += "百日关 ";
		// 寅申月巳亥时, 卯酉月辰戌时 .. 丑未月子午时
		if ((m + h) % 6 == 1)
			text += "四柱关 ";
		// This string holds the 鬼门关 hour for each year branch in 子..亥 order, e.g. 酉 for a 子 year
		// and 丑 for a 午 year.
		if ("酉午未申亥戌丑寅卯子巳辰".charAt(y) == hour.charAt(0))
			text += "鬼门关 ";
		// 春亥子, 夏卯未, 秋寅戌, 冬丑辰
		if (new String[] {"亥子", "卯未", "寅戌", "丑辰"}[(m + 10) % 12 / 3].contains(hour))
			text += "急脚关 ";
		return text.length() == 0 ? "无" : text;
	}

	/**
	 * 神煞 of each pillar (year, month, day, hour), from the day and year stems, the 三合 groups of
	 * the year and day branches, and the month branch.
	 */
	public String[] getShenSha(int year, int month, int day, int hour) {
		// The two 天乙贵人 branches of each stem; the day stem's and the year stem's pairs are joined
		// and searched together.
		String[] guiRen = {"丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "寅午", "卯巳", "卯巳"};
		// Each string is a two-character name followed by one branch per stem, so charAt(2 + day
		// stem) is the marked branch; e.g. a 甲 day gives 文昌 巳, 禄神 寅 and 羊刃 卯.
		String[] byDayStem = {"文昌巳午申酉申酉亥子寅卯", "禄神寅卯巳午巳午申酉亥子", "羊刃卯辰午未午未酉戌子丑"};
		// Each name has four branches, one per 三合 group, picked by branch % 4, which all three
		// members of a group share: 申子辰 0, 巳酉丑 1, 寅午戌 2, 亥卯未 3. E.g. a 子 year gives 驿马 寅 and 桃花 酉.
		String[] byGroup = {"驿马寅亥申巳", "桃花酉午卯子", "华盖辰丑戌未", "将星子酉午卯",
				"劫煞巳寅亥申", "亡神亥申巳寅"};
		// Indexed by the season of the year branch, (branch + 1) % 12 / 3, so 亥子丑 give 0 and 寅卯辰
		// give 1; e.g. a 子 year gives 孤辰 寅 and 寡宿 戌.
		String[] bySeason = {"孤辰寅巳申亥", "寡宿戌丑辰未"};
		int[] pillars = {year, month, day, hour};
		String[] result = new String[4];
		for (int i = 0; i < 4; i++) {
			char stem = getStemName(pillars[i]).charAt(0);
			char branch = getBranchName(pillars[i]).charAt(0);
			String text = "";
			if ((guiRen[day % 10] + guiRen[year % 10]).indexOf(branch) >= 0)
				text += "天乙贵人 ";
			for (String t : byDayStem)
				if (t.charAt(2 + day % 10) == branch)
					text += t.substring(0, 2) + " ";
			for (String t : byGroup)
				if (t.charAt(2 + year % 12 % 4) == branch || t.charAt(2 + day % 12 % 4) == branch)
					text += t.substring(0, 2) + " ";
			for (String t : bySeason)
				if (t.charAt(2 + (year % 12 + 1) % 12 / 3) == branch)
					text += t.substring(0, 2) + " ";
			// 月德 by the month's 三合 group: 申子辰 壬, 巳酉丑 庚, 寅午戌 丙, 亥卯未 甲.
			if ("壬庚丙甲".charAt(month % 12 % 4) == stem)
				text += "月德 ";
			// Indexed by month branch from 子, the 天德 character may be a stem or a branch, so both
			// are compared; e.g. a 寅 month gives 丁.
			char tianDe = "巳庚丁申壬辛亥甲癸寅丙乙".charAt(month % 12);
			if (tianDe == stem || tianDe == branch)
				text += "天德 ";
			result[i] = text.length() == 0 ? "无" : text;
		}
		return result;
	}
}
