/*
 * Walks the naming screens inside Robolectric. Nameyongshen's buttonqname starts Nametui, whose
 * surname goes into the static Nametui.extraInput, and Nametui's listbutton then starts VivZi, a
 * list of surname-stroke-stroke combinations. Tapping a combination, followed by a 1.5 s sleep and
 * a looper drain, starts Mbazi2 with a names page in its "activityMain" extra, and that page's
 * name links start Mbazi with a report. NameAnalyzer and NameFortune are also called directly for
 * grid numbers and text tables.
 */
package com.example.timb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import app.match.NameFortune;
import app.namedb.NameDatabase;
import java.io.File;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NamesTest {
	@Before
	public void installDatabase() {
		// The installer's folder; the database is rebuilt from the assets name.1..name.7.
		new File(NameDatabase.DB_PATH).mkdirs();
		// Removing name.db before every test makes each test start from a database rebuilt from
		// the assets, not from one that another test changed.
		new File(NameDatabase.DB_PATH, "name.db").delete();
	}

	private Nametui openNametui(String surname) {
		return openNametui(Robolectric.buildActivity(Nameyongshen.class).setup().get(), surname);
	}

	private Nametui openNametui(Nameyongshen start, String surname) {
		start.findViewById(R.id.buttonqname).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Nametui.class.getName(), intent.getComponent().getClassName());
		Nametui tui = Robolectric.buildActivity(Nametui.class, intent).setup().get();
		// extraInput is static, so it is set after the activity is built and is read when
		// listbutton or allbutton is pressed.
		Nametui.extraInput.setText(surname);
		return tui;
	}

	private VivZi openVivZi(Nametui tui) {
		tui.findViewById(R.id.listbutton).performClick();
		return Robolectric.buildActivity(VivZi.class, shadowOf(tui).getNextStartedActivity()).setup().get();
	}

	private String page(Class<?> activity, Intent intent) {
		assertEquals(activity.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("activityMain");
	}

	@Test
	public void combinationListThenNamesPageThenNameReport() throws Exception {
		VivZi viv = openVivZi(openNametui("李"));
		ListView list = (ListView) shadowOf(viv).getContentView();
		int pos = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			String item = (String) list.getAdapter().getItem(i);
			// 李 7: 李-8-8 has 人格 15, 地格 16, 总格 23, all lucky; 人格 14 (李-7-..) is not
			assertTrue(!item.startsWith("李-7-"));
			if (item.equals("李-8-8"))
				pos = i;
		}
		// pos > 0 also shows that 李-8-8 is not the first combination.
		assertTrue(pos > 0);
		list.performItemClick(null, pos, pos);
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(viv).getNextStartedActivity();
		String html = page(Mbazi2.class, intent);
		// Names are written as <a href=NAME> links, and the href text is what the WebViewClient
		// receives.
		assertTrue(html.contains("<a href=李林明>李林明</a>"));
		assertTrue(!html.contains("周"));

		Mbazi2 names = Robolectric.buildActivity(Mbazi2.class, intent).setup().get();
		WebView web = (WebView) names.findViewById(R.id.webbazi);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("李雨金"));
		// The client is called as a tap on the 李林明 link would call it, and Mbazi2 then starts
		// Mbazi with that name's report.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "李林明");
		String report = page(Mbazi.class, shadowOf(names).getNextStartedActivity());
		// 李-8-8 asks for 8-stroke characters, and the report shows both 林 and 明 with 8 strokes.
		assertTrue(report.contains("林</font>　拼音　lín　五行　木　笔划　8"));
		assertTrue(report.contains("明（繁体明），日部，8画（康熙8画），五行属火"));
	}

	@Test
	public void namesPageSavesTheNameScreensBirthInput() throws Exception {
		Nameyongshen start = Robolectric.buildActivity(Nameyongshen.class).setup().get();
		start.findViewById(R.id.radioBoxwoman).performClick();
		start.findViewById(R.id.daybutton).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months count from 0, so (1995, 2, 8) is 8 March 1995, stored as 阳历1995-3-8 in the saved
		// rows.
		date.updateDate(1995, 2, 8);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		start.findViewById(R.id.Timebutton).performClick();
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(10, 20);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("10:20", ((Button) start.findViewById(R.id.Timebutton)).getText().toString());
		VivZi viv = openVivZi(openNametui(start, "李"));
		((ListView) shadowOf(viv).getContentView()).performItemClick(null, 5, 5);
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		Mbazi2 names = Robolectric.buildActivity(Mbazi2.class, shadowOf(viv).getNextStartedActivity()).setup().get();
		names.findViewById(R.id.imagepaoquan).performClick();
		// This first save happens with no birthplace chosen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// a province picked: its first city gives the true solar time, 北京东城 -14:19 and 3月08日 -10:16
		((Spinner) start.findViewById(R.id.spinner_sheng)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		start.findViewById(R.id.buttonqname).performClick();
		// 10:20 minus 14 min 19 s and then minus 10 min 16 s is 9:55:25, so pressing buttonqname
		// leaves Mbz.resultHour at 9 and resultMinute at 55.
		assertEquals(9, Mbz.resultHour);
		assertEquals(55, Mbz.resultMinute);
		// This second save comes from the same names page; both rows still show the typed 10:20,
		// not the corrected time.
		names.findViewById(R.id.imagepaoquan).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Mbz mbz = Robolectric.buildActivity(Mbz.class).setup().get();
		// imageopen shows the name-records list, whose two rows are the two saves above.
		mbz.findViewById(R.id.imageopen).performClick();
		ActivityBaoqun list = Robolectric.buildActivity(ActivityBaoqun.class, shadowOf(mbz).getNextStartedActivity()).setup().get();
		ListAdapter rows = ((ListView) list.findViewById(R.id.listView1)).getAdapter();
		assertEquals(2, rows.getCount());
		for (int i = 0; i < 2; i++) {
			Map row = (Map) rows.getItem(i);
			assertTrue(row.toString(), row.get("姓名").toString().contains("阳历1995-3-8 10:20"));
			// 女 comes from the radioBoxwoman picked at the start.
			assertEquals("女测", row.get("性别"));
		}
	}

	@Test
	public void allCombinationsShownByNameCombinator() {
		Nametui tui = openNametui("王");
		// bodenziRadio, like extraInput, is static and is set after the activity is built.
		Nametui.bodenziRadio.setChecked(true);
		tui.findViewById(R.id.allbutton).performClick();
		String html = page(Mbazi2.class, shadowOf(tui).getNextStartedActivity());
		// 王 4 + 1: 人格 5 and 地格 2 only for 1 stroke, which fails; 王-4: 人格 8, 地格 5, 总格 8
		assertTrue(html.contains("组合：王-4<br>"));
		assertTrue(html.contains("名字第一个字(4)画的字:"));
		assertTrue(!html.contains("王-1<br>"));
	}

	@Test
	public void errorChecks() {
		VivZi viv = openVivZi(openNametui("李"));
		ListView list = (ListView) shadowOf(viv).getContentView();
		// the first combination asks for 1-stroke characters, and there are none
		assertEquals("李-1-5", list.getAdapter().getItem(0));
		list.performItemClick(null, 0, 0);
		assertEquals("此组合没有合适的名字,请另选组合！", ShadowToast.getTextOfLatestToast());

		// 单字名 with 外格: a one-character surname's 外格 is always 2, so no combination passes
		Nametui tui = openNametui("李");
		Nametui.bodenziRadio.setChecked(true);
		Nametui.waiCheckBox.setChecked(true);
		// The list tap and allbutton end in the same message: as a toast from the list, and as the
		// whole page from allbutton.
		list = (ListView) shadowOf(openVivZi(tui)).getContentView();
		list.performItemClick(null, 0, 0);
		assertEquals("没有符合条件的组合！", ShadowToast.getTextOfLatestToast());
		tui.findViewById(R.id.allbutton).performClick();
		assertEquals("没有符合条件的组合！", page(Mbazi2.class, shadowOf(tui).getNextStartedActivity()));

		NameAnalyzer analyzer = new NameAnalyzer(RuntimeEnvironment.getApplication());
		// 1236 / 80 leaves 36
		assertTrue(analyzer.getNumerologyReport("13800001236").contains(new NameFortune("").buildNumberText(36)));
		// A surname with no entry gives this fixed text rather than an empty report.
		assertEquals("杨：<br>没有这个姓的解释！<br><br>", analyzer.getCharacterReport("杨"));
		assertTrue(analyzer.getCharacterReport("李").contains("源于嬴姓"));
	}

	@Test
	public void nameHangyeReportsFiveGridsOfTypedName() {
		// NameHangye takes the name from the static Mbz.userName, so the name is set before the
		// activity is built.
		Mbz.userName = "李明";
		NameHangye hangye = Robolectric.buildActivity(NameHangye.class).setup().get();
		hangye.findViewById(R.id.buttonhangye).performClick();
		String report = page(Mbazi.class, shadowOf(hangye).getNextStartedActivity());
		// With 李 7 and 明 8: 天格 is 7 + 1 = 8, 人格 is 7 + 8 = 15, 地格 is 8 + 1 = 9, and 外格 is 2 for a
		// one-character surname and one-character given name.
		assertTrue(report.contains("天格 8（金）　8数（吉）：八卦之数"));
		assertTrue(report.contains("人格 15（土）"));
		assertTrue(report.contains("地格 9（水）"));
		assertTrue(report.contains("外格 2（木）　2数（凶）"));
		assertTrue(report.contains("三才配置：</font>金土水<br>天格与人格：土生金，相生<br>人格与地格：土克水，相克"));
		assertTrue(report.contains("名字起卦为"));
	}

	@Test
	public void fiveGridsOfSingleSurnameDoubleName() {
		String grids = new NameFortune("张志明").buildNumberReport();
		// 張 11, 志 7, 明 8 by the 康熙 strokes
		assertTrue(grids.contains("天格 12（木）"));
		assertTrue(grids.contains("人格 18（金）　18数（吉）"));
		assertTrue(grids.contains("地格 15（土）"));
		assertTrue(grids.contains("外格 9（水）"));
		assertTrue(grids.contains("总格 26（土）　26数（次吉）"));
		// buildNumberText reads 82 as 2 and 0 as 81.
		assertTrue(new NameFortune("").buildNumberText(82).startsWith("2数（凶）：两仪"));
		assertTrue(new NameFortune("").buildNumberText(0).startsWith("81数（吉）：还原"));
	}

	@Test
	public void everydayCharactersAreInTheTables() {
		// 孫 10 strokes: 孙-1-5 .. 孙-23-10, not the 0 of a missing row
		ListView list = (ListView) shadowOf(openVivZi(openNametui("孙"))).getContentView();
		assertEquals(141, list.getAdapter().getCount());
		Mbz.userName = "张三丰";
		NameHangye hangye = Robolectric.buildActivity(NameHangye.class).setup().get();
		hangye.findViewById(R.id.buttonhangye).performClick();
		String report = page(Mbazi.class, shadowOf(hangye).getNextStartedActivity());
		// With 张 11, 三 3 and 丰 4, 天格 is 11 + 1 = 12 and 总格 is 11 + 3 + 4 = 18, so all three
		// characters are found with their strokes.
		assertTrue(report, report.contains("天格 12") && report.contains("总格 18"));
		NameAnalyzer analyzer = new NameAnalyzer(RuntimeEnvironment.getApplication());
		String names = analyzer.getCharInfoReport("王小红", 0);
		assertTrue(names, names.contains("小</font>　拼音　xiǎo"));
	}

	@Test
	public void nameyuanAndNamezise() {
		Nameyuan yuan = Robolectric.buildActivity(Nameyuan.class).setup().get();
		((EditText) yuan.findViewById(R.id.nametextman)).setText("张伟");
		((EditText) yuan.findViewById(R.id.nametextwoman)).setText("李秀");
		yuan.findViewById(R.id.buttonyuan).performClick();
		// Nameyuan toasts the two names joined by two spaces, and Namezise loads a page that
		// begins with 起名步骤.
		assertEquals("张伟  李秀", ShadowToast.getTextOfLatestToast());
		Namezise zise = Robolectric.buildActivity(Namezise.class).setup().get();
		WebView web = (WebView) zise.findViewById(R.id.webnamezise);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("起名步骤"));
	}
}
