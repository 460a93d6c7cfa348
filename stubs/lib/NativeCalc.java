/*
 * Stand-in for lib.NativeCalc, an outside library whose hexagram texts are not available here.
 * It builds the explanation line from its arguments alone: the upper and lower trigram (codes 1
 * to 8: 乾 兑 离 震 巽 坎 艮 坤), the line asked for (0 for the whole hexagram) and the caller's note.
 */
package lib;

public class NativeCalc
{
	private static final String TRIGRAMS = "乾兑离震巽坎艮坤";

	public String strluxu(int upper, int lower, int line, String note)
	{
		String text = "上" + trigram(upper) + "下" + trigram(lower);
		if (line > 0)
			text += "第" + line + "爻";
		return text + "：" + note;
	}

	private String trigram(int code)
	{
		return code >= 1 && code <= 8 ? TRIGRAMS.substring(code - 1, code) : "?";
	}
}
