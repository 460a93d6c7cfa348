/*
 * Stand-in for lib.lu, an outside library of line texts for hexagrams cast from numbers, whose
 * texts are not available here. It builds its text from its arguments alone: the upper and lower
 * trigram (codes 1 to 8: 乾 兑 离 震 巽 坎 艮 坤), the moving line (1 to 6) and the caller's note.
 * Line 7 asks for the six line titles of the hexagram, separated by commas.
 */
package lib;

public class lu
{
	private static final String TRIGRAMS = "乾兑离震巽坎艮坤";

	public String strluxu(int upper, int lower, int line, String note)
	{
		String gua = "上" + trigram(upper) + "下" + trigram(lower);
		if (line == 7)
		{
			String titles = "";
			for (int i = 1; i <= 6; i++)
				titles += (i > 1 ? "," : "") + gua + "动" + i + "爻";
			return titles;
		}
		return gua + "动" + line + "爻：" + note;
	}

	private String trigram(int code)
	{
		return code >= 1 && code <= 8 ? TRIGRAMS.substring(code - 1, code) : "?";
	}
}
