/*
 * Resolves the launcher entries the app declares through Robolectric's package manager, then
 * starts the first one, Mbz, with that intent. It dumps the visible views of Mbz's window before
 * checking the opening form. The checks read the spinners through selected(), so they depend on
 * Mbz having chosen today's year, month and day and the birthplace prompt by the time setup()
 * returns.
 */
package com.example.timb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would and prints what its first screen shows (the README's start
 * command runs this class alone).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherStartsMbzWithTodayAndProvinces() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(intent, 0);
		// The app's own icon comes first; the name screens have icons of their own.
		assertEquals(4, found.size());
		String name = found.get(0).activityInfo.name;
		assertEquals(Mbz.class.getName(), name);
		// setup() carries the activity through create, start and resume, so any selections made
		// while it starts are in place before the view dump and the spinner checks.
		Mbz mbz = Robolectric.buildActivity(Mbz.class, intent).setup().get();

		StringBuilder screen = new StringBuilder();
		print(mbz.getWindow().getDecorView(), screen);
		System.out.println("== " + name + " ==\n" + screen);

		assertNotNull((EditText) mbz.findViewById(R.id.Name));
		Calendar today = Calendar.getInstance();
		assertEquals(String.valueOf(today.get(Calendar.YEAR)), selected(mbz, R.id.sp_year));
		// Calendar.MONTH counts from 0, so in January it gives 0, and the spinner's selected "1"
		// is matched only after adding one.
		assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), selected(mbz, R.id.sp_month));
		assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), selected(mbz, R.id.sp_day));
		Spinner provinces = (Spinner) mbz.findViewById(R.id.spinner_sheng);
		assertEquals("选择出生地", provinces.getSelectedItem().toString());
		assertTrue(provinces.getCount() > 1);
	}

	private static String selected(Mbz mbz, int id) {
		return ((Spinner) mbz.findViewById(id)).getSelectedItem().toString();
	}

	/**
	 * Depth-first walk that stops at any view that is not VISIBLE, so a hidden layout drops its
	 * whole subtree from the dump.
	 */
	private static void print(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id return View.NO_ID (-1); skipping ids below 1 means no resource name
		// is looked up for them.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			out.append(view.getClass().getSimpleName()).append(' ').append(id).append(": ")
					.append(text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")")
					.append('\n');
		} else if (view instanceof Spinner) {
			// Spinner is itself a ViewGroup, so this branch must come before the ViewGroup one;
			// otherwise the walk would descend into the spinner's displayed child instead of
			// printing its selected item.
			out.append("Spinner ").append(id).append(": ")
					.append(((Spinner) view).getSelectedItem()).append('\n');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), out);
			}
		} else if (!id.isEmpty()) {
			out.append(view.getClass().getSimpleName()).append(' ').append(id).append('\n');
		}
	}
}
