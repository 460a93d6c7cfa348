/*
 * Drives the Liu casting screen inside Robolectric. open() enters the querent through the real
 * date and time dialogs, and each casting test then chooses its panel, enters input and presses
 * the cast button. mbazi() builds the Mbazi activity that Liu started and returns the HTML its
 * WebView was given. Refusals are read from Robolectric's record of the latest toast or alert
 * dialog, so every check follows the click that caused it. hexagramRules calls HexagramChart
 * directly, without any activity.
 */
package com.example.timb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Liu's four ways of casting, each ending in Mbazi, its input checks, and HexagramChart's rules.
 * Every cast is for 张三, 男, 阳历 2000-01-01 12:00, no birthplace: 己卯 丙子 戊午 戊午, lunar 11-25.
 */
@RunWith(RobolectricTestRunner.class)
public class LiuTest {

	@Test
	public void timeCasting() {
		Liu liu = open();
		click(liu, R.id.imagsi);
		click(liu, R.id.buttonsi);
		String page = mbazi(liu);
		assertTrue(page, page.contains("张三") && page.contains("己卯年  丙子月  戊午日  戊午 时"));
		// 卯 4 + 11 + 25 = 40 -> 坤 above; + 午 7 = 47 -> 艮 below, line 47 % 6 = 5 moves
		assertTrue(page, page.contains("时间起卦:") && page.contains("地山谦") && page.contains("水山蹇"));
		// day stem 戊: 勾陈 on line 1, shown top down by each spirit's second character
		assertTrue(page, page.contains(col("雀龙武虎蛇陈")));
	}

	@Test
	public void numberCasting() {
		Liu liu = open();
		click(liu, R.id.imagesu);
		click(liu, R.id.radiosong);
		type(liu, R.id.su1dit, "17");
		type(liu, R.id.su2edit, "30");
		type(liu, R.id.dongedit, "7");
		click(liu, R.id.buttonsu);
		String page = mbazi(liu);
		// 17 % 8 = 乾 above, 30 % 8 = 坎 below; moving line 7 % 6 = 1 turns 坎 into 兑
		assertTrue(page, page.contains("己卯年") && page.contains("数字起卦:")
				&& page.contains("天水讼") && page.contains("天泽履"));
	}

	@Test
	public void characterCasting() {
		Liu liu = open();
		click(liu, R.id.Imagehen);
		type(liu, R.id.hanziedit, "张明");
		click(liu, R.id.buttonhan);
		String page = mbazi(liu);
		// strokes 张 11 -> 离 above, 明 8 -> 坤 below; 19 % 6 = line 1 moves
		assertTrue(page, page.contains("己卯年") && page.contains("汉字起卦:") && page.contains("火地晋")
				&& page.contains("火雷噬嗑"));
		// everyday text: every character is in RadicalTable
		type(liu, R.id.hanziedit, "找工作");
		click(liu, R.id.buttonhan);
		assertTrue(mbazi(liu).contains("汉字起卦:"));
	}

	@Test
	public void lineByLineCasting() {
		Liu liu = open();
		click(liu, R.id.imagexun);
		idle();
		for (int id : new int[] { R.id.textL12, R.id.textL22, R.id.textL32, R.id.textL42, R.id.textL52,
				R.id.textL62 })
			click(liu, id);
		click(liu, R.id.checkL1);
		idle();
		assertEquals("乾为天", text(liu, R.id.textLgua));
		assertEquals("天风姤", text(liu, R.id.textLgua2));
		click(liu, R.id.buttonxuen);
		String page = mbazi(liu);
		assertTrue(page, page.contains("己卯年") && page.contains("选择起卦:") && page.contains("乾为天")
				&& page.contains("天风姤"));
	}

	@Test
	public void wrongInputIsRefused() {
		Liu liu = open();
		// Each click below is checked against the newest toast, so the order matters: an empty
		// character field, then Latin letters, then a number cast with no 单/双 choice, then Chinese
		// numerals in the 单 field.
		click(liu, R.id.buttonhan);
		assertEquals("输入汉字！", ShadowToast.getTextOfLatestToast());
		type(liu, R.id.hanziedit, "ab");
		click(liu, R.id.buttonhan);
		assertEquals("不能输入非汉字字符！", ShadowToast.getTextOfLatestToast());
		click(liu, R.id.buttonsu);
		assertEquals("请选择单双数起卦！", ShadowToast.getTextOfLatestToast());
		click(liu, R.id.radiodan);
		type(liu, R.id.dansudit, "一二");
		click(liu, R.id.buttonsu);
		assertEquals("不能输入非数字字符！", ShadowToast.getTextOfLatestToast());
		// With hanedit filled but neither extra-input radio picked, the time cast is refused;
		// radioshu then turns on the digit check, and "5a" fails it.
		type(liu, R.id.hanedit, "5");
		click(liu, R.id.buttonsi);
		assertEquals("请选择加数或加字起卦！", ShadowToast.getTextOfLatestToast());
		click(liu, R.id.radioshu);
		type(liu, R.id.hanedit, "5a");
		click(liu, R.id.buttonsi);
		assertEquals("不能输入非数字字符！", ShadowToast.getTextOfLatestToast());
		// 2000 has no leap month: calculate's dialog, and no chart
		click(liu, R.id.radioYinli);
		click(liu, R.id.CheckBoxyun2);
		// Clearing hanedit lets the time cast get past the input checks to the lunar date, where a
		// leap month that does not exist raises an alert dialog rather than a toast, and no
		// activity is started.
		type(liu, R.id.hanedit, "");
		click(liu, R.id.buttonsi);
		assertEquals("输入错误,没有闰1月!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(shadowOf(liu).getNextStartedActivity());
		// letters typed into a number field are dropped
		EditText first = (EditText) liu.findViewById(R.id.su1dit);
		// type() uses setText, but these key events go through the field's own key handling, which
		// keeps the digit and drops the letter.
		first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
		assertEquals("5", first.getText().toString());
	}

	@Test
	public void hexagramRules() {
		// only the bottom line yin: 天风姤, 乾宫 second hexagram, 世 on line 1
		CalcOptions lines = HexagramChart.buildLines(1, 1);
		// Clearing only line1 gives 天风姤, so buildLines(1, 1) starts from six yang lines;
		// encodeLines turns them back into the upper and lower trigram codes that findHexagram
		// takes.
		lines.line1 = false;
		LineCode code = HexagramChart.encodeLines(lines);
		HexagramInfo gou = HexagramChart.findHexagram(code.upper, code.lower);
		assertEquals("乾宫第二卦", gou.palace);
		assertEquals(1, gou.worldLine);
		// 地山谦, fifth line moving: 兑宫 (metal), lines 6..1 酉兄 亥子 丑父 申兄 午官 辰父, 世 5 应 2,
		// the missing 财 is 兑为泽's 卯 under line 2; the yin moving line is marked X
		CalcOptions moving = new CalcOptions();
		moving.line5 = true;
		// Arguments 8 and 7 are the upper and lower trigram codes, 坤 over 艮 in the 乾兑离震巽坎艮坤 order
		// the casting comments use (there 40 % 8 = 0 is 坤), and 5 is the moving line; computeChart
		// runs before toHtml renders the table.
		HexagramChart qian = new HexagramChart(8, 7, moving, 5);
		qian.computeChart();
		String html = qian.toHtml();
		assertTrue(html, html.contains(col("兄子父兄官父")) && html.contains(col("酉亥丑申午辰"))
				&& html.contains(col(" 世  应 ")) && html.contains(col(" X    "))
				&& html.contains(col("    财 ")) && html.contains(col("    卯 ")));
		assertTrue(html, html.contains("兑宫第六卦") && html.contains("水山蹇") && html.contains("兑宫第五卦"));
		// the 八宫 order: each label once, 世 by the label, 应 three lines away
		java.util.Set<String> labels = new java.util.HashSet<String>();
		String order = "第一卦第二卦第三卦第四卦第五卦第六卦游魂卦归魂卦";
		int[] world = { 6, 1, 2, 3, 4, 5, 4, 3 };
		for (int a = 1; a <= 8; a++)
			for (int b = 1; b <= 8; b++) {
				HexagramInfo h = HexagramChart.findHexagram(a, b);
				// HashSet.add returns false on a repeat, so the 64 code pairs must give 64
				// distinct palace labels.
				assertTrue(h.palace, labels.add(h.palace));
				assertEquals(h.palace, world[order.indexOf(h.palace.substring(2)) / 3], h.worldLine);
				// 应 sits three lines from 世, wrapping within 1..6: 世 5 gives 7 % 6 + 1 = 2, and 世
				// 4 gives 0 + 1 = 1.
				assertEquals(h.palace, (h.worldLine + 2) % 6 + 1, h.responseLine);
			}
		// The first code is the upper trigram, so (2, 1) is 兑 over 乾; these names are compared
		// with two trailing spaces.
		assertEquals("泽天夬  ", HexagramChart.findHexagram(2, 1).name);
		assertEquals("山泽损  ", HexagramChart.findHexagram(7, 2).name);
	}

	/** Opens Liu and fills the querent's panel as a user would. */
	private static Liu open() {
		Liu liu = Robolectric.buildActivity(Liu.class).setup().get();
		click(liu, R.id.Imagesq);
		idle();
		type(liu, R.id.qName, "张三");
		click(liu, R.id.daybutton);
		// getLatestDialog returns the picker that daybutton just showed. DatePicker months count
		// from 0, so (2000, 0, 1) is 1 January 2000, and the positive button hands it to Liu's
		// listener.
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		date.updateDate(2000, 0, 1);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		click(liu, R.id.Timebutton);
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(12, 0);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		return liu;
	}

	private static String mbazi(Liu liu) {
		// getNextStartedActivity removes the intent it returns, so each cast is read once;
		// characterCasting's second cast relies on this to read its own page.
		Intent next = shadowOf(liu).getNextStartedActivity();
		assertEquals(Mbazi.class.getName(), next.getComponent().getClassName());
		Mbazi page = Robolectric.buildActivity(Mbazi.class, next).setup().get();
		// Robolectric does not render the page; the shadow keeps the data string passed to
		// loadDataWithBaseURL, which is the page HTML.
		return shadowOf((WebView) page.findViewById(R.id.webbazi)).getLastLoadDataWithBaseURL().data;
	}

	private static void click(Liu liu, int id) {
		liu.findViewById(id).performClick();
	}

	private static void type(Liu liu, int id, String text) {
		((EditText) liu.findViewById(id)).setText(text);
	}

	private static String text(Liu liu, int id) {
		return ((TextView) liu.findViewById(id)).getText().toString().trim();
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, so work that a click posted finishes before
		// the next step reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One column of the table: each character on its own row. */
	private static String col(String s) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray())
			b.append(c).append("<br>");
		return b.toString();
	}
}
