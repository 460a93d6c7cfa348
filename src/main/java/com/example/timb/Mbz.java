/*
 * Collects name, gender, calendar type, leap flag, date, time and birthplace, and converts between
 * solar and lunar dates, publishing everything through static fields that other screens read, such
 * as Mbazi reading userName. onCreate fills spinners for years 1901 to 2100, months, days, hours,
 * minutes and provinces, with the current time as the default. readInput copies the name, radio
 * and check widgets into statics. calculate then derives the calc, lunar and result dates from the
 * birth fields. saveRecord writes the birth fields to a RecordDatabase. Because the state is
 * static, each calculation overwrites the previous one for the whole process.
 */
package com.example.timb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 主排盘界面
 */
public class Mbz extends Activity {
	public static boolean showTermTimes;
	public static boolean showPillarHiddenStems;
	public static boolean showDecadeHiddenStems;
	public static boolean showYearlyPillars;
	public static boolean showChildSha;
	public static boolean showShenSha;
	/**
	 * 出生地
	 */
	public static String birthProvince, birthCity;
	/**
	 * calculate sets this from LunarConverter.toString() for solar input but from
	 * LunarDate.getDateString() for lunar input, so its form depends on isSolar.
	 */
	public static String lunarText;
	/**
	 * 是否有日期错误.
	 */
	public static boolean hasDateError;
	/**
	 * 出生年月日,时分.
	 */
	public static int birthYear, birthMonth, birthDay, birthHour, birthMinute;
	/**
	 * The date handed to the true-solar-time step, with a one-based month: the entered date when
	 * isSolar is true, otherwise the three numbers parsed from LunarDate.getDateString().
	 */
	public static int calcYear, calcMonth, calcDay;
	/**
	 * Lunar date with a one-based month: parsed from LunarConverter.getDateString() for solar
	 * input, or copied from the birth fields for lunar input, where a leap month keeps its plain
	 * number.
	 */
	public static int lunarYear, lunarMonth, lunarDay;
	/**
	 * Final date and time after the birthplace step; resultMonth is zero-based like Calendar.MONTH
	 * in both branches of calculate.
	 */
	public static int resultYear, resultMonth, resultDay, resultHour,
			resultMinute;

	public static boolean isMale, isLeapMonth, isSolar;
	private LunarDate chineseCalendar;
	private LunarConverter lunarConverter;
	/**
	 * baziText comes from LunarConverter.getValue() for solar input and from LunarDate.toString()
	 * for lunar input; the *Text fields hold the display words that readInput pairs with its
	 * booleans.
	 */
	public static String savedContent, genderText, leapText, calendarTypeText,
			userName, baziText;
	public static boolean showNameRecords = false;

	private Spinner yearSpinner, monthSpinner, daySpinner, hourSpinner,
			minuteSpinner;
	ArrayAdapter yearAdapter, monthAdapter, dayAdapter, hourAdapter,
			minuteAdapter;

	private RecordDatabase dbHelper;

	private List<String> yearList = new ArrayList<String>();
	private List<String> monthList = new ArrayList<String>();
	private List<String> dayList = new ArrayList<String>();
	private List<String> hourList = new ArrayList<String>();
	private List<String> minuteList = new ArrayList<String>();
	private TextView dateView;
	/**
	 * Captured once when the activity is constructed; the spinner defaults and the date picker
	 * both start from this moment and do not refresh.
	 */
	Calendar calendar = Calendar.getInstance();

	private DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener2(
			this);
	private Calendar resultCalendar;

	private EditText nameEdit;

	private RadioButton maleRadio;
	RadioButton solarRadio;
	CheckBox leapCheck;
	/**
	 * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
	 * the toast.
	 */
	private long lastBackPressTime = 0;

	private View.OnClickListener convertListener = new CalcClickListener(this);
	private View.OnClickListener setListener = new OpenListActivityListener(
			this);
	View.OnClickListener calculateListener = new LoadSettingsClickListener(this);
	private View.OnClickListener baziListener = new OpenBaoqunActivityListener(
			this);
	private View.OnClickListener liuListener = new OpenLiuActivityListener(
			this);

	private View.OnClickListener nameRecordsListener = new OpenBaoqunEditListener(
			this);
	private View.OnClickListener fenListener = new OpenFenpaiActivityListener(
			this);
	private View.OnClickListener backListener = new EmptyClickListener(this);

	/**
	 * Static, so it can run without an instance; the message embeds birthMonth, for example 4
	 * gives "输入错误,没有闰4月!".
	 */
	protected static void showMonthError(Context mContext) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("输入错误,没有闰" + birthMonth + "月!");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DismissDialogListener2());
		builder.create().show();
	}

	/**
	 * Copies the current static fields into a new row. Run readInput first so that name, gender,
	 * calendar type and leap text match the form. A new RecordDatabase is opened and closed on each call.
	 */
	public void saveRecord() {
		// Only raw input is stored; none of the calc, lunar or result fields from calculate are
		// copied into the record.
		dbHelper = new RecordDatabase(this, "abazixuu");

		dbHelper.open();
		

		// 创建当前的时间
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		BaziRecord record = new BaziRecord();
		record.name = userName;
		record.year = birthYear;
		record.month = birthMonth;
		record.day = birthDay;
		record.hour = birthHour;
		record.minute = birthMinute;
		record.gender = genderText;
		record.calendarType = calendarTypeText;
		record.leap = leapText;
		record.province = birthProvince;
		record.city = birthCity;
		// Local time of the save, in the pattern built just above, such as a timestamp ending in
		// "14:05:09".
		record.savedTime = simp.format(new Date());
		// Always saved as an empty string by this method.
		record.content = "";
		
		long rowID = dbHelper.insertRecord(record);
		// insertRecord returning -1 is treated as failure and reported with a toast; the database
		// is closed afterwards in either case.
		if (rowID == -1) {
			Toast toast = Toast.makeText(this, "添加过程错误！", Toast.LENGTH_LONG);
			toast.show();
		}
		dbHelper.close();
	}

	/**
	 * Fills the calc, lunar and result fields from the birth fields. A date error shows a dialog
	 * and sets hasDateError, but the calculation still runs, so callers must check hasDateError
	 * before using the results.
	 */
	public void calculate(Context context) {
		// Cleared first so an error from an earlier run does not carry over; both the leap check
		// and the day check below can set it, and each shows its own dialog.
		hasDateError = false;
		if (isSolar) {
			calcYear = birthYear;
			calcMonth = birthMonth;
			calcDay = birthDay;
			// Built from the one-based month, which is the same numbering the month spinner items
			// use.
			lunarConverter = new LunarConverter(birthYear, birthMonth, birthDay);
			if (lunarConverter.dayError) {
				showDayError(context);
				hasDateError = true;
			}
			lunarText = lunarConverter.toString();
			baziText = (String.valueOf(lunarConverter.getValue()));
			// Assumes three dash-separated integers; for "1990-5-12" the parts become 1990, 5 and
			// 12, and any other shape makes parseInt throw NumberFormatException.
			String[] accepted = lunarConverter.getDateString().split("-");
			lunarYear = Integer.parseInt(accepted[0]);
			lunarMonth = Integer.parseInt(accepted[1]);
			lunarDay = Integer.parseInt(accepted[2]);
		} else {

			lunarYear = birthYear;
			lunarMonth = birthMonth;
			lunarDay = birthDay;

			// 闰月以月份加12表示
			int tempMonth = birthMonth;
			if (isLeapMonth) {
				// Example: leap fourth month becomes 16, and an ordinary fourth month stays 4.
				tempMonth += 12;
			}

			chineseCalendar = new LunarDate(birthYear, tempMonth, birthDay);
		

		
			// A leap month was requested, but LunarDate reports that the year has none.
			if (!chineseCalendar.hasLeapMonth && isLeapMonth) {
				showMonthError(context);
				hasDateError = true;
			}
			if (chineseCalendar.dayError) {
				showDayError(context);
				hasDateError = true;
			}
			baziText = (chineseCalendar.toString());
			// Parsed below into calcYear, calcMonth and calcDay, the same way the solar branch
			// parses its converter string.
			lunarText = String.valueOf(chineseCalendar.getDateString());
			// 转换字符为基本数据类型
			String[] accepted = lunarText.split("-");
			calcYear = Integer.parseInt(accepted[0]);
			calcMonth = Integer.parseInt(accepted[1]);
			calcDay = Integer.parseInt(accepted[2]);
		}
		// birthProvince must be non-null here because equals is called on it; when it is exactly
		// "选择出生地", the entered time is used without adjustment.
		if (birthProvince.equals("选择出生地"))
		{
			resultYear = calcYear;
			// Shifted to zero-based to match the Calendar.MONTH value the other branch reads back;
			// for example calcMonth 5 gives resultMonth 4.
			resultMonth = calcMonth - 1;
			resultDay = calcDay;
			resultHour = birthHour;
			resultMinute = birthMinute;
		}else{
			EquationOfTimeTable equationOfTimeTable = new EquationOfTimeTable();
			// Receives the zero-based month and the province and city joined into one string;
			// every result field is read back from the returned Calendar, so the year, month or
			// day may differ from the calc values once the time is shifted.
			resultCalendar = equationOfTimeTable.toTrueSolarTime(calcYear, calcMonth - 1, calcDay, birthHour, birthMinute, birthProvince + birthCity);		
			resultYear = resultCalendar.get(Calendar.YEAR);
			resultMonth = resultCalendar.get(Calendar.MONTH);
			resultDay = resultCalendar.get(Calendar.DAY_OF_MONTH);
			resultHour = resultCalendar.get(Calendar.HOUR_OF_DAY);
			resultMinute = resultCalendar.get(Calendar.MINUTE);
		}
		
	}

	public void readInput() {
		userName = nameEdit.getText().toString();
		// An empty name becomes "例：", so the dialogs and records that copy userName get a
		// non-empty value.
		if (userName.length() == 0) {
			userName = "例：";
		}
		if (maleRadio.isChecked()) {
			isMale = true;
			genderText = "男";
		} else {
			isMale = false;
			genderText = "女";
		}
		// Each flag gets a matching display word, and saveRecord stores those words rather than
		// the booleans.
		if (solarRadio.isChecked()) {
			isSolar = true;
			calendarTypeText = "阳历";
		} else {
			isSolar = false;
			calendarTypeText = "阴历";
		}
		if (leapCheck.isChecked()) {
			isLeapMonth = true;
			leapText = "闰";
		} else {
			isLeapMonth = false;
			leapText = "";
		}
	}

	/**
	 * Confirming runs ExitDialogListener and cancelling runs DismissMbzDialogListener, each built
	 * with this activity.
	 */
	protected void confirmExit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(Mbz.this);
		builder.setMessage("确认退出吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new ExitDialogListener(this));
		builder.setNegativeButton("取消", new DismissMbzDialogListener(this));
		builder.create().show();
	}

	/**
	 * Unlike showMonthError this is an instance method, because its button listener is built with
	 * this activity.
	 */
	protected void showDayError(Context mContext) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("输入错误,本月没有此日!");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DismissDialogOwnerListener(this));
		builder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		dateView = findViewById(R.id.tvDate);
		nameEdit = findViewById(R.id.Name);
		ImageButton convertButton = this
				.findViewById(R.id.imageButton2);
		convertButton.setOnClickListener(convertListener);
		ImageButton settingsButton = this
				.findViewById(R.id.title_set_bn);
		settingsButton.setOnClickListener(setListener);
		ImageButton baziRecordsButton = this
				.findViewById(R.id.imageBao);
		baziRecordsButton.setOnClickListener(baziListener);
		ImageButton nameRecordsButton = this
				.findViewById(R.id.imageopen);
		nameRecordsButton.setOnClickListener(nameRecordsListener);
		ImageButton fenButton = this
				.findViewById(R.id.imageFen);
		fenButton.setOnClickListener(fenListener);

		Button calculateButton = this.findViewById(R.id.button1);
		calculateButton.setOnClickListener(calculateListener);
		Button liuButton = this.findViewById(R.id.button2);
		liuButton.setOnClickListener(liuListener);
		ImageButton homeButton = this
				.findViewById(R.id.imageButton1);
		homeButton.setOnClickListener(backListener);

		SharedPreferences mySharedPreferences = getSharedPreferences("set", MODE_PRIVATE);
		// 进入后是否设置?
		boolean enteredBefore = mySharedPreferences.getBoolean("setbool", false);
		// The "setbool" flag is read before it is written below, so this block runs only while the
		// flag is still absent or false; commit writes the six values synchronously.
		if (enteredBefore == false) {
			// 首次进入时把各项设置全部打开
			getSharedPreferences("SETTING_Infos", MODE_PRIVATE).edit()
					.putBoolean("PASSWORD", true)
					.putBoolean("PASSWORD2", true).putBoolean("PASSWORD3", true)
					.putBoolean("PASSWORD4", true).putBoolean("PASSWORD5", true)
					.putBoolean("PASSWORD6", true).commit();

		}
		// 记住已进入过此界面
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Written on every onCreate, after the check above, so later starts skip the first-launch
		// block.
		editor.putBoolean("setbool", true);
		editor.commit();
		// 软键盘弹出时平移界面
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		 /* 用户输入 */
		birthProvince = "";
		// birthProvince, set just above, is empty rather than null, so calculate's equals call has
		// a receiver; an empty string does not match "选择出生地".
		birthCity = "";
		maleRadio = findViewById(R.id.radioBoxman);

		// Defaults for the statics, used until readInput reads the widgets.
		isMale = true;
		leapCheck = findViewById(R.id.CheckBoxyun);
		RadioGroup solarRadioGroup = findViewById(R.id.Groupli);
		solarRadio = findViewById(R.id.radioXinli );
		isSolar = true;
		solarRadioGroup
				.setOnCheckedChangeListener(new RadioVisibilityListener(this));
		// 年份设置
		for (int i = 1901; i < 2101; i++) {

			// Adds 200 entries, the years 1901 to 2100, so list index equals year minus 1901.
			yearList.add(String.valueOf(i));
		}
		yearSpinner = findViewById(R.id.sp_year); // 绑定布局文件中的Spinner对象
		yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearList); // 以yearList为数据源，创建Adapter
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表的风格
		yearSpinner.setAdapter(yearAdapter); // 将adapter添加到spinner中
		// For example, the year 1990 selects index 89, which is the entry "1990".
		yearSpinner.setSelection(calendar.get(Calendar.YEAR) - 1901); // 从calendar中取出年值，并设置成Spinner的默认值
		yearSpinner.setOnItemSelectedListener(new SpinnerValueListenerOne(this));

		// 月份设置
		for (int i = 1; i < 13; i++) {

			monthList.add(String.valueOf(i));
		}
		monthSpinner = findViewById(R.id.sp_month); // 绑定布局文件中的Spinner对象
		monthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, monthList); // 以monthList为数据源，创建Adapter
		monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表的风格
		monthSpinner.setAdapter(monthAdapter); // 将adapter添加到monthSpinner中
		// Calendar.MONTH is zero-based, so it equals the index of the matching one-based item; for
		// example, 0 selects "1".
		monthSpinner.setSelection(calendar.get(Calendar.MONTH));// 此方法为spinner默认选择项，参数可以控制默认选项

		monthSpinner
				.setOnItemSelectedListener(new SpinnerValueListenerTwo(this));

		// 日数设置
		for (int i = 1; i < 32; i++) {

			dayList.add(String.valueOf(i));
		}
		daySpinner = findViewById(R.id.sp_day); // 绑定布局文件中的Spinner对象
		dayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, dayList); // 以dayList为数据源，创建Adapter
		dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表的风格
		daySpinner.setAdapter(dayAdapter); // 将adapter添加到daySpinner中
		// The day list always has 31 entries whatever the month; invalid days are caught later by
		// the dayError checks in calculate. For example, day 15 selects index 14, which is the
		// entry "15".
		daySpinner.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1);
		daySpinner.setOnItemSelectedListener(new YearSpinnerListener(this));

		// 小时设置
		for (int i = 0; i < 24; i++) {

			hourList.add(String.valueOf(i));
		}
		hourSpinner = findViewById(R.id.sp_hour); // 绑定布局文件中的Spinner对象
		hourAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, hourList); // 以hourList为数据源，创建Adapter
		hourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表的风格
		hourSpinner.setAdapter(hourAdapter); // 将adapter添加到hourSpinner中
		// Hours run 0 to 23, so the hour value itself is the index; minutes below work the same
		// way with 0 to 59.
		hourSpinner.setSelection(calendar.get(Calendar.HOUR_OF_DAY));
		hourSpinner.setOnItemSelectedListener(new MonthSpinnerListener(this));

		// 分钟设置
		for (int i = 0; i < 60; i++) {

			minuteList.add(String.valueOf(i));
		}
		minuteSpinner = findViewById(R.id.sp_munite); // 绑定布局文件中的Spinner对象
		minuteAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, minuteList); // 以minuteList为数据源，创建Adapter
		minuteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表的风格
		minuteSpinner.setAdapter(minuteAdapter); // 将adapter添加到minuteSpinner中
		minuteSpinner.setSelection(calendar.get(Calendar.MINUTE));
		minuteSpinner.setOnItemSelectedListener(new DaySpinnerListener(this));

		Spinner spinner = findViewById(R.id.spinner_sheng);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				this, android.R.layout.simple_spinner_item, CityData.provinces);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// The listener is given this adapter as well as the activity.
		spinner.setOnItemSelectedListener(new ProvinceSpinnerListener(this,adapter));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the ACTION_DOWN of the back key is handled here; every other key goes to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			long currentTime = System.currentTimeMillis();
			// 两次按返回键间隔超过2秒时只提示, 否则退出
			if ((currentTime - lastBackPressTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = currentTime;
			} else {

				// System.exit ends the whole process, so all the static fields above are lost
				// along with the activity.
				this.finish();
				System.exit(0);
			}
			// Returning true consumes the key, so the default back action does not finish the
			// activity on the first press.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void show(View view) {
		// Opens at the construction-time calendar, passing the zero-based month that
		// DatePickerDialog takes; the chosen date goes to dateSetListener.
		new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
