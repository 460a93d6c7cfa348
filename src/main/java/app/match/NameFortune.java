/*
 * Wraps a NameAnalysis of the name and turns its five grid numbers into HTML lines. Each number is
 * folded into 1..81, graded by LUCKY or HALF_LUCKY and paired with its NUMBERS text. The elements
 * of the first three grids are then compared along the generating cycle 木火土金水. Lines end in <br>
 * and headings use <font>, so callers must render the result as HTML.
 */
package app.match;

/**
 * The 81 numbers of name numerology (数理) and the five grids (五格) of a name, as NameAnalysis
 * counts them, rendered as HTML.
 */
public class NameFortune {
	private NameAnalysis analysis;
	/**
	 * Index 0 is 81, the number that returns to the start.
	 */
	private static final String[] NUMBERS = { "还原之数，万物回春", "太极之数，万物开泰", "两仪之数，混沌未开",
			"三才之数，天地人和", "四象之数，待于生发", "五行之数，循环相生", "六爻之数，发展变化", "七政之数，精悍严谨",
			"八卦之数，意志刚健", "大成之数，蕴涵凶险", "终结之数，雪暗飘零", "旱苗逢雨，万物更新", "掘井无泉，薄弱无力",
			"春日牡丹，才艺多能", "破兆之数，家庭缘薄", "福寿之数，福寿圆满", "厚重之数，厚重载德", "刚强之数，权威刚强",
			"铁镜重磨，权威显达", "多难之数，风云蔽日", "屋下藏金，非业破运", "明月中天，光风霁月", "秋草逢霜，困难疾弱",
			"壮丽之数，旭日东升", "掘藏得金，家门余庆", "荣俊之数，资性英敏", "变怪之数，波澜起伏", "增长之数，欲望无止",
			"阔水浮萍，遭难之数", "智谋之数，智谋优秀", "非运之数，沉浮不定", "春日花开，智勇得志", "宝马金鞍，侥幸多望",
			"旭日升天，鸾凤相会", "破家之数，见识短小", "高楼望月，温和平静", "波澜重叠，沉浮万状", "猛虎出林，权威显达",
			"磨铁成针，意志薄弱", "富贵荣华，财帛丰盈", "退安之数，谨慎保安", "有德之数，德望高大", "寒蝉在柳，十艺不成",
			"散财破产，外祥内苦", "烦闷之数，破家亡身", "顺风之数，新生泰和", "浪里淘金，载宝沉舟", "点石成金，花开之象",
			"古松立鹤，智谋兼备", "转变之数，吉凶参半", "小舟入海，一成一败", "沉浮之数，盛衰交加", "达眼之数，卓识达眼",
			"曲卷难星，外祥内患", "石上栽花，难得有活", "善恶之数，外美内苦", "浪里行舟，历尽艰辛", "日照春松，寒雪青松",
			"晚行遇月，先苦后甘", "寒蝉悲风，时运不济", "无谋之数，争名夺利", "牡丹芙蓉，花开富贵", "衰败之数，内外不和",
			"舟出平海，富贵荣华", "非命之数，骨肉分离", "巨流归海，天长地久", "岩头步马，进退维谷", "顺风通达，天赋幸运",
			"顺风吹帆，智虑周密", "非业之数，非业非力", "残菊逢霜，寂寞无碍", "石上金花，吉凶参半", "劳苦之数，荣苦相伴",
			"无勇之数，盛衰交加", "残菊经霜，秋叶寂寞", "退守之数，发迹甚迟", "离散之数，倾覆离散", "半吉之数，家庭有悦",
			"晚苦之数，祸福参半", "云头望月，身疲力尽", "遁吉之数，辛苦不绝" };
	/**
	 * Each number is wrapped in commas on both sides, so a lookup of ",1," cannot match inside 11
	 * or 21; a number in neither list grades 凶.
	 */
	private static final String LUCKY = ",1,3,5,7,8,11,13,15,16,18,21,23,24,25,31,32,33,35,37,39,41,45,47,48,52,57,61,63,65,67,68,81,";
	private static final String HALF_LUCKY = ",6,17,26,27,29,30,38,49,51,55,58,71,73,75,";

	public NameFortune(String name) {
		analysis = new NameAnalysis(name);
	}

	/**
	 * A number above 81 counts as itself less 80; 0 and below count as 81.
	 */
	public String buildNumberText(int number) {
		// e.g. 95 gives 15, and 170 gives 90 and then 10.
		while (number > 81) {
			number -= 80;
		}
		if (number < 1) {
			number = 81;
		}
		String grade = "凶";
		if (LUCKY.indexOf("," + number + ",") != -1) {
			grade = "吉";
		} else if (HALF_LUCKY.indexOf("," + number + ",") != -1) {
			grade = "次吉";
		}
		// number is now 1..81; % 81 sends 81 to index 0 and leaves every other number at its own
		// index.
		return number + "数（" + grade + "）：" + NUMBERS[number % 81] + "<br>";
	}

	/**
	 * The five grids with their numbers, elements and meanings.
	 */
	public String buildNumberReport() {
		String str = "<font color=#0000FF>" + analysis.getName() + " 五格数理：</font><br>";
		str += gridText("天格", analysis.getPairA());
		str += gridText("人格", analysis.getPairB());
		str += gridText("地格", analysis.getPairC());
		str += gridText("外格", analysis.getPairD());
		str += gridText("总格", analysis.getTotal());
		return str;
	}

	private String gridText(String grid, int number) {
		// The meaning line from buildNumberText already ends in <br>, so the grid lines need no
		// separator.
		return grid + " " + number + "（" + analysis.getElementName(number) + "）　" + buildNumberText(number);
	}

	/**
	 * The three talents (三才): the elements of 天格, 人格 and 地格, and how each pair of
	 * neighbours stands by the cycles of generating and overcoming.
	 */
	public String buildReport() {
		String heaven = analysis.getElementName(analysis.getPairA());
		String man = analysis.getElementName(analysis.getPairB());
		String earth = analysis.getElementName(analysis.getPairC());
		String str = "<font color=#0000FF>三才配置：</font>" + heaven + man + earth + "<br>";
		str += "天格与人格：" + relation(heaven, man) + "<br>";
		str += "人格与地格：" + relation(man, earth) + "<br>";
		return str;
	}

	private String relation(String first, String second) {
		// Each element produces the next in this string and overcomes the one two places on, e.g.
		// 木 (0) produces 火 (1) and overcomes 土 (2).
		String cycle = "木火土金水";
		int a = cycle.indexOf(first);
		int b = cycle.indexOf(second);
		// An element name missing from the cycle gives 无.
		if (a == -1 || b == -1) {
			return "无";
		}
		if (a == b) {
			return "比和";
		}
		if ((a + 1) % 5 == b) {
			return first + "生" + second + "，相生";
		}
		if ((b + 1) % 5 == a) {
			return second + "生" + first + "，相生";
		}
		if ((a + 2) % 5 == b) {
			return first + "克" + second + "，相克";
		}
		// Only (b + 2) % 5 == a remains, because two distinct positions in a cycle of five lie 1,
		// 2, 3 or 4 steps apart.
		return second + "克" + first + "，相克";
	}
}
