/*
 * Runs the birth-chart flow of Mbz end to end. launch() sets the form by spinner position, and
 * click() presses a view, drains the main looper and returns the intent that press started, or
 * null if none; open() builds that activity. Charts are checked in the Mbazi WebView or in the
 * "activityMain" extra, and saved charts through ActivityBaoqun's list adapter. Every dialog is
 * read from Robolectric's latest alert, which confirm() accepts.
 */
package com.example.timb;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MbzTest {
	/** Starts Mbz as a launcher does and fills the form; place 选择出生地. */
	private Mbz launch(int y, int m, int d, int h, int min) {
		Mbz mbz = Robolectric.buildActivity(Mbz.class, new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		((EditText) mbz.findViewById(R.id.Name)).setText("张三");
		int[] ids = {R.id.sp_year, R.id.sp_month, R.id.sp_day, R.id.sp_hour, R.id.sp_munite, R.id.spinner_sheng};
		// These are spinner positions, not values: years start at 1901, months and days at 1,
		// hours and minutes at 0, and birthplace position 0 is the prompt. For example, 2000-01-01
		// 12:00 selects 99, 0, 0, 12, 0.
		int[] pos = {y - 1901, m - 1, d - 1, h, min, 0};
		for (int i = 0; i < ids.length; i++)
			((Spinner) mbz.findViewById(ids[i])).setSelection(pos[i]);
		shadowOf(getMainLooper()).idle();
		return mbz;
	}

	private Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(getMainLooper()).idle();
		// getNextStartedActivity removes what it returns, so a later click sees only its own
		// start, and a date error shows up as null.
		return shadowOf(a).getNextStartedActivity();
	}

	private static <T extends Activity> T open(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i).setup().get();
	}

	private static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void chartThenSaveListChartAndDelete() {
		Mbz mbz = launch(2000, 1, 1, 12, 0);
		Mbazi mbazi = open(Mbazi.class, click(mbz, R.id.button1));
		String page = shadowOf((WebView) mbazi.findViewById(R.id.webbazi)).getLastLoadDataWithBaseURL().data;
		for (String p : new String[] {"己卯", "丙子", "戊午", "张三"})
			assertTrue(p, page.contains(p));

		mbazi.findViewById(R.id.imagepaoquan).performClick();
		AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) save.findViewById(R.id.fine_edit)).setText("备注一");
		// The note typed here marks the saved chart: pages built from the saved row contain 备注一,
		// while a fresh chart from button1 does not.
		confirm();

		ActivityBaoqun list = open(ActivityBaoqun.class, click(mbz, R.id.imageBao));
		ListView rows = (ListView) list.findViewById(R.id.listView1);
		assertEquals(1, rows.getAdapter().getCount());
		assertTrue(((Map) rows.getAdapter().getItem(0)).get("姓名").toString().contains("张三"));
		// The tap selects row 0. The long press then starts a chart for that row, and paipen on
		// the same screen starts one for the selected row too.
		rows.performItemClick(null, 0, 0);
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
		assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("activityMain").contains("备注一"));
		assertTrue(click(list, R.id.paipen).getStringExtra("activityMain").contains("备注一"));
		assertFalse(click(mbz, R.id.button1).getStringExtra("activityMain").contains("备注一"));

		// the 起名记录 list opens its own table in between; the delete still reaches the charts
		open(ActivityBaoqun.class, click(mbz, R.id.imageopen));
		click(list, R.id.button1);
		confirm();
		// With the only chart deleted, the reopened list has a null adapter rather than an empty
		// one.
		assertNull(((ListView) open(ActivityBaoqun.class, click(mbz, R.id.imageBao)).findViewById(R.id.listView1)).getAdapter());
	}

	@Test
	public void editRenamesTheSelectedRow() {
		Mbz mbz = launch(2000, 1, 1, 12, 0);
		Mbazi mbazi = open(Mbazi.class, click(mbz, R.id.button1));
		for (String name : new String[] {"张三", "李四"}) {
			mbazi.findViewById(R.id.imagepaoquan).performClick();
			((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.name_edit)).setText(name);
			confirm();
		}
		ActivityBaoqun list = open(ActivityBaoqun.class, click(mbz, R.id.imageBao));
		((ListView) list.findViewById(R.id.listView1)).performItemClick(null, 1, 1);
		list.findViewById(R.id.button5).performClick();
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.name_edit)).setText("王五");
		confirm();
		// After the edit the screen starts itself again, so the list is rebuilt from that intent
		// to read the stored rows.
		list = open(ActivityBaoqun.class, shadowOf(list).getNextStartedActivity());
		ListView rows = (ListView) list.findViewById(R.id.listView1);
		// 李四 stays at row 0 while 王五 replaces 张三, so the edited row at position 1 held the first
		// save.
		assertTrue(((Map) rows.getAdapter().getItem(0)).get("姓名").toString().startsWith("李四"));
		assertTrue(((Map) rows.getAdapter().getItem(1)).get("姓名").toString().startsWith("王五"));
		// delete the second row; the new screen, with one row, edits its first row untapped
		rows.performItemClick(null, 1, 1);
		click(list, R.id.button1);
		confirm();
		list = open(ActivityBaoqun.class, shadowOf(list).getNextStartedActivity());
		list.findViewById(R.id.button5).performClick();
		assertEquals("李四", ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.name_edit)).getText().toString());
	}

	@Test
	public void dateErrorsStopTheChart() {
		Mbz mbz = launch(2023, 2, 30, 12, 0);
		// 30 February 2023 does not exist, so nothing is started; the static Mbz.hasDateError is
		// set and an alert is shown.
		assertNull(click(mbz, R.id.button1));
		assertTrue(Mbz.hasDateError);
		assertEquals("输入错误,本月没有此日!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// 2024 has no leap month: 闰二月 is refused
		mbz = launch(2024, 2, 1, 12, 0);
		mbz.findViewById(R.id.radioYinli).performClick();
		// CheckBoxyun is checked to be visible only after 阴历 is picked, and is then ticked to ask
		// for 闰二月.
		View leap = mbz.findViewById(R.id.CheckBoxyun);
		assertEquals(View.VISIBLE, leap.getVisibility());
		leap.performClick();
		assertNull(click(mbz, R.id.button1));
		assertEquals("输入错误,没有闰2月!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void settingOffDropsItsBlock() {
		Mbz mbz = launch(2000, 1, 1, 12, 0);
		assertTrue(click(mbz, R.id.button1).getStringExtra("activityMain").contains("小儿关煞"));

		ActivityList1 menu = open(ActivityList1.class, click(mbz, R.id.title_set_bn));
		((ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
		ActivityController<ActivityList2> settings = Robolectric.buildActivity(ActivityList2.class,
				shadowOf(menu).getNextStartedActivity()).setup();
		settings.get().listView.performItemClick(null, 4, 4); // 小儿关杀 off
		// The settings screen is paused and stopped before the next chart is made, and that chart
		// lacks the 小儿关煞 block, so the switch has reached Mbz by then.
		settings.pause().stop();

		assertFalse(click(mbz, R.id.button1).getStringExtra("activityMain").contains("小儿关煞"));
	}
}
