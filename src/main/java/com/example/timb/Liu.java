/*
 * Lets the user cast a hexagram in four ways and shows it together with a birth-chart summary.
 * onCreate binds the views and listeners. Each cast method first calls saveInput, which copies the
 * chosen date, time, gender, calendar type and leap flag into static fields of Mbz and runs
 * calculate; the method returns early if Mbz.hasDateError is set. The method then builds
 * FourPillarsChart and BaziReport from the result fields of Mbz, derives the trigrams and moving
 * lines from its own input, and passes them with the day stem to HexagramChart. The chart HTML,
 * joined to the report's pillar summary, is sent to Mbazi. The flags addNumberMode, hanziMode,
 * oddMode and evenMode are only read here.
 */
package com.example.timb;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.match.WuxingCalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Liu extends Activity {
	private EditText singleNumberEdit;
	private EditText firstNumberEdit;
	private EditText secondNumberEdit;
	private EditText dongEdit;
	private EditText nameEdit;
	private EditText hanziEdit;

	/**
	 * The six line spinners all show the same three choices from spinnerOptions.
	 */
	Spinner lineSpinner1;
	Spinner lineSpinner2;
	Spinner lineSpinner3;
	Spinner lineSpinner4;
	Spinner lineSpinner5;
	Spinner lineSpinner6;

	ImageButton querentImageButton;
	ImageButton suImageButton;
	CheckBox leapMonthCheckBox;
	ImageButton henImageButton;
	ImageButton xunImageButton;
	ImageButton siImageButton;

	/**
	 * Only castBySelection reads these checkboxes: each checked box marks its line as moving, so
	 * several lines may move, or none.
	 */
	CheckBox lineCheck1;
	CheckBox lineCheck2;
	CheckBox lineCheck3;
	CheckBox lineCheck4;
	CheckBox lineCheck5;
	CheckBox lineCheck6;

	/**
	 * calendar only seeds the fields below at startup. After that, year, month, day, hour and
	 * minute hold the chosen values, with month counting from 1 to 12.
	 */
	Calendar calendar = Calendar.getInstance();
	int year, month, day, hour, minute;
	Button dateButton;
	Button timeButton;

	ArrayAdapter lineAdapter1;
	ArrayAdapter lineAdapter2;
	ArrayAdapter lineAdapter3;
	ArrayAdapter lineAdapter4;
	ArrayAdapter lineAdapter5;
	ArrayAdapter lineAdapter6;

	RadioButton shuRadio;
	RadioButton hanRadio;
	RadioButton danRadio;
	RadioButton songRadio;
	RadioButton solarRadio;
	private RadioButton maleRadio;
	EditText hanEdit;
	/**
	 * Raw List shared by all six line adapters: index 0 is the blank choice, 1 is 阳 and 2 is 阴.
	 */
	private List spinnerOptions = new ArrayList();
	/**
	 * addNumberMode and hanziMode decide how castByTime uses hanEdit. oddMode and evenMode decide
	 * which number fields castByOddEven reads.
	 */
	boolean addNumberMode;
	boolean hanziMode;
	boolean oddMode;
	boolean evenMode;

	/**
	 * The lineTextN2 labels get click listeners; the lineTextN3 labels get the same look but no
	 * listener here.
	 */
	TextView lineText12;
	TextView lineText22;
	TextView lineText32;
	TextView lineText42;
	TextView lineText52;
	TextView lineText62;
	TextView lineText13;
	TextView lineText23;
	TextView lineText33;
	TextView lineText43;
	TextView lineText53;
	TextView lineText63;

	TextView guaText;
	TextView guaText2;

	/**
	 * Working values that each cast method writes before it builds a chart. After the zero
	 * wrap-around, branch numbers run from 1 to 12, trigrams from 1 to 8 and the moving line from
	 * 1 to 6. They keep their last values between casts.
	 */
	private int yearBranchNumber;
	private int hourBranchNumber;
	private int upperTrigram;
	private int lowerTrigram;
	private int movingLine;
	/**
	 * castBySelection passes selectedState to HexagramChart.encodeLines. It also rewrites
	 * checkedState from the checkboxes on every call. defaultState is only created in onCreate.
	 */
	CalcOptions selectedState;
	CalcOptions defaultState;
	private CalcOptions checkedState;
	HexagramChart hexagram;

	/**
	 * Binds every view, attaches the listener fields and shows the current moment on the date and
	 * time buttons. It also hides the four input panels and sets up the province spinner and the
	 * six line spinners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.liu_main);// 设置使用的布局文件

		calendar.setTimeInMillis(System.currentTimeMillis());
		year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so one is added here; show subtracts it again for
		// DatePickerDialog.
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		dateButton = findViewById(R.id.daybutton);
		dateButton.setOnClickListener(dateClickListener);
		// The button text has no zero padding: month 3 and day 5 show as -3-5, and 9:05 shows as
		// 9:5.
		String dateText = year + "-" + month + "-" + day;
		dateButton.setText(dateText);

		timeButton = findViewById(R.id.Timebutton);
		timeButton.setOnClickListener(timeClickListener);
		String timeText = hour + ":" + minute;
		timeButton.setText(timeText);

		shuRadio = findViewById(R.id.radioshu);
		shuRadio.setOnClickListener(shuClickListener);
		hanRadio = findViewById(R.id.radiohan);
		hanRadio.setOnClickListener(hanClickListener);
		maleRadio = findViewById(R.id.radioBoxman);
		// Default gender flag until saveInput reads maleRadio.
		Mbz.isMale = true;
		siImageButton = findViewById(R.id.imagsi);
		siImageButton.setOnClickListener(siClickListener);
		querentImageButton = findViewById(R.id.Imagesq);
		querentImageButton.setOnClickListener(querentClickListener);
		danRadio = findViewById(R.id.radiodan);
		danRadio.setOnClickListener(danClickListener);
		songRadio = findViewById(R.id.radiosong);
		songRadio.setOnClickListener(songClickListener);
		singleNumberEdit = findViewById(R.id.dansudit);
		firstNumberEdit = findViewById(R.id.su1dit);
		secondNumberEdit = findViewById(R.id.su2edit);
		dongEdit = findViewById(R.id.dongedit);
		nameEdit = findViewById(R.id.qName);

		// Each key listener receives this activity, so it can reach the activity's fields.
		firstNumberEdit.setKeyListener(new FirstNumberKeyListener(this));
		singleNumberEdit.setKeyListener(new SingleNumberKeyListener(this));
		secondNumberEdit.setKeyListener(new SecondNumberKeyListener(this));
		dongEdit.setKeyListener(new MovingLineKeyListener(this));

		Button buttonsu = findViewById(R.id.buttonsu);
		buttonsu.setOnClickListener(buttonSuListener);
		Button buttonsi = findViewById(R.id.buttonsi);
		buttonsi.setOnClickListener(buttonSiListener);

		suImageButton = findViewById(R.id.imagesu);
		suImageButton.setOnClickListener(suClickListener);
		henImageButton = findViewById(R.id.Imagehen);
		henImageButton.setOnClickListener(henClickListener);
		hanziEdit = findViewById(R.id.hanziedit);
		Button buttonhan = findViewById(R.id.buttonhan);
		buttonhan.setOnClickListener(buttonHanListener);
		xunImageButton = findViewById(R.id.imagexun);
		xunImageButton.setOnClickListener(xunClickListener);
		hanEdit = findViewById(R.id.hanedit);
		Button buttonxuen = findViewById(R.id.buttonxuen);
		buttonxuen.setOnClickListener(buttonXunListener);

		lineCheck1 = findViewById(R.id.checkL1);
		lineCheck1.setOnClickListener(checkClickListener1);
		lineCheck2 = findViewById(R.id.checkL2);
		lineCheck2.setOnClickListener(checkClickListener2);
		lineCheck3 = findViewById(R.id.checkL3);
		lineCheck3.setOnClickListener(checkClickListener3);
		lineCheck4 = findViewById(R.id.checkL4);
		lineCheck4.setOnClickListener(checkClickListener4);
		lineCheck5 = findViewById(R.id.checkL5);
		lineCheck5.setOnClickListener(checkClickListener5);
		lineCheck6 = findViewById(R.id.checkL6);
		lineCheck6.setOnClickListener(checkClickListener6);

		lineText12 = findViewById(R.id.textL12);
		// All twelve line labels start with placeholderText, at size 20 and in blue (#0000FF).
		lineText12.setText(placeholderText);
		lineText12.setTextSize(20);
		lineText12.setTextColor(Color.parseColor("#0000FF"));
		lineText12.setOnClickListener(textClickListener12);
		lineText22 = findViewById(R.id.textL22);
		lineText22.setText(placeholderText);
		lineText22.setTextSize(20);
		lineText22.setTextColor(Color.parseColor("#0000FF"));
		lineText22.setOnClickListener(textClickListener22);
		lineText32 = findViewById(R.id.textL32);
		lineText32.setText(placeholderText);
		lineText32.setTextSize(20);

		lineText32.setTextColor(Color.parseColor("#0000FF"));
		lineText32.setOnClickListener(textClickListener32);
		lineText42 = findViewById(R.id.textL42);
		lineText42.setText(placeholderText);
		lineText42.setTextSize(20);
		lineText42.setTextColor(Color.parseColor("#0000FF"));
		lineText42.setOnClickListener(textClickListener42);
		lineText52 = findViewById(R.id.textL52);
		lineText52.setText(placeholderText);
		lineText52.setTextSize(20);
		lineText52.setTextColor(Color.parseColor("#0000FF"));
		lineText52.setOnClickListener(textClickListener52);
		lineText62 = findViewById(R.id.textL62);
		lineText62.setText(placeholderText);
		lineText62.setTextSize(20);
		lineText62.setTextColor(Color.parseColor("#0000FF"));
		lineText62.setOnClickListener(textClickListener62);
		guaText = findViewById(R.id.textLgua);
		lineText13 = findViewById(R.id.textL13);
		lineText13.setText(placeholderText);
		lineText13.setTextSize(20);
		lineText13.setTextColor(Color.parseColor("#0000FF"));
		lineText23 = findViewById(R.id.textL23);
		lineText23.setText(placeholderText);
		lineText23.setTextSize(20);
		lineText23.setTextColor(Color.parseColor("#0000FF"));
		lineText33 = findViewById(R.id.textL33);
		lineText33.setText(placeholderText);
		lineText33.setTextSize(20);
		lineText33.setTextColor(Color.parseColor("#0000FF"));
		lineText43 = findViewById(R.id.textL43);
		lineText43.setText(placeholderText);
		lineText43.setTextSize(20);
		lineText43.setTextColor(Color.parseColor("#0000FF"));
		lineText53 = findViewById(R.id.textL53);
		lineText53.setText(placeholderText);
		lineText53.setTextSize(20);
		lineText53.setTextColor(Color.parseColor("#0000FF"));
		lineText63 = findViewById(R.id.textL63);
		lineText63.setText(placeholderText);
		lineText63.setTextSize(20);
		lineText63.setTextColor(Color.parseColor("#0000FF"));
		guaText2 = findViewById(R.id.textLgua2);

		Button buttoncong = findViewById(R.id.buttoncong);
		buttoncong.setOnClickListener(buttonCongListener);

		// This button shares querentClickListener with Imagesq.
		ImageButton headerQuerentButton = findViewById(R.id.imageButton1);
		headerQuerentButton.setOnClickListener(querentClickListener);

		LinearLayout li1 = findViewById(R.id.Li1);
		LinearLayout li2 = findViewById(R.id.Li2);
		LinearLayout li3 = findViewById(R.id.Li3);
		LinearLayout li4 = findViewById(R.id.Li4);
		// All four input panels start hidden.
		li1.setVisibility(View.GONE);
		li2.setVisibility(View.GONE);
		li3.setVisibility(View.GONE);
		li4.setVisibility(View.GONE);

		leapMonthCheckBox = findViewById(R.id.CheckBoxyun2);

		RadioGroup Groupli = findViewById(R.id.Groupli);
		solarRadio = findViewById(R.id.radioXinli);
		// Default calendar flag until saveInput reads solarRadio.
		Mbz.isSolar = true;
		Groupli.setOnCheckedChangeListener(new RadioGroupVisibilityListener(
				this));

		// ADJUST_PAN pans the window so the focused field stays visible when the soft keyboard
		// opens, instead of resizing the layout.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		Spinner spinner_sheng = findViewById(R.id.spinner_sheng);
		// The province spinner lists CityData.provinces, and its selection listener also receives
		// this adapter.
		ArrayAdapter<String> list = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, CityData.provinces);
		list.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_sheng.setAdapter(list);
		spinner_sheng
				.setOnItemSelectedListener(new DistrictSpinnerListener(this,
						list));

		// The three states exist before the spinners below are wired, and their listeners receive
		// this activity.
		selectedState = new CalcOptions();
		defaultState = new CalcOptions();
		checkedState = new CalcOptions();

		// The blank first entry lets a line spinner show no choice.
		spinnerOptions.add("");
		spinnerOptions.add("阳");
		spinnerOptions.add("阴");

		lineSpinner1 = findViewById(R.id.spinnerL1);
		// Every adapter wraps the same spinnerOptions list, so a change to that list appears in
		// all six spinners.
		lineAdapter1 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spinnerOptions);
		lineAdapter1
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lineSpinner1.setAdapter(lineAdapter1);
		lineSpinner1.setOnItemSelectedListener(new SelectionStateListenerA(
				this));
		lineSpinner2 = findViewById(R.id.spinnerL2);
		lineAdapter2 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spinnerOptions);
		lineAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lineSpinner2.setAdapter(lineAdapter2);
		lineSpinner2.setOnItemSelectedListener(new SelectionStateListenerB(
				this));
		lineSpinner3 = findViewById(R.id.spinnerL3);
		lineAdapter3 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spinnerOptions);
		lineAdapter3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lineSpinner3.setAdapter(lineAdapter3);
		lineSpinner3.setOnItemSelectedListener(new PillarSpinnerListenerOne(
				this));
		lineSpinner4 = findViewById(R.id.spinnerL4);
		lineAdapter4 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spinnerOptions);
		lineAdapter4
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lineSpinner4.setAdapter(lineAdapter4);
		lineSpinner4.setOnItemSelectedListener(new PillarSpinnerListenerTwo(
				this));
		lineSpinner5 = findViewById(R.id.spinnerL5);
		lineAdapter5 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spinnerOptions);
		lineAdapter5
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lineSpinner5.setAdapter(lineAdapter5);
		lineSpinner5.setOnItemSelectedListener(new PillarSpinnerListenerThree(
				this));
		lineSpinner6 = findViewById(R.id.spinnerL6);
		lineAdapter6 = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, spinnerOptions);
		lineAdapter6
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lineSpinner6.setAdapter(lineAdapter6);
		lineSpinner6.setOnItemSelectedListener(new PillarSpinnerListenerFour(
				this));
	}

	/**
	 * Instance field initializers run before onCreate, so these listeners already exist when
	 * onCreate attaches them. Each listener receives this activity.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(
			this);
	private View.OnClickListener timeClickListener = new TimeShowClickListener(
			this);
	private View.OnClickListener dateClickListener = new ShowClickListener(this);
	View.OnClickListener shuClickListener = new ManualInputToggleListener(this);

	/**
	 * Opens the date picker on the stored date. The month is turned back to 0-based because
	 * DatePickerDialog counts months from 0.
	 */
	public void show(View view) {
		new DatePickerDialog(Liu.this, dateSetListener, year,
				month - 1, day).show();
	}

	View.OnClickListener hanClickListener = new AutoInputToggleListener(this);
	View.OnClickListener danClickListener = new ModeToggleListenerOne(this);
	View.OnClickListener songClickListener = new ModeToggleListenerTwo(this);

	/**
	 * Opens a 24-hour time picker on the stored hour and minute, with a new TimeSetListener on
	 * each call.
	 */
	public void Timeshow(View view) {
		new TimePickerDialog(Liu.this, new TimeSetListener(this),
				hour, minute, true).show();
	}

	View.OnClickListener checkClickListener1 = new FlagToggleListenerOne(this);
	View.OnClickListener checkClickListener2 = new FlagToggleListenerTwo(this);
	View.OnClickListener checkClickListener3 = new ToggleFlagCListener(this);
	View.OnClickListener checkClickListener4 = new ToggleFlagDListener(this);
	View.OnClickListener checkClickListener5 = new ToggleFlagEListener(this);
	View.OnClickListener checkClickListener6 = new ToggleFlagFListener(this);

	public CalcOptions createLineState(int movingLine) {
		CalcOptions lineState = new CalcOptions();
		if (movingLine == 1) {
			lineState.line6 = false;
			lineState.line5 = false;
			lineState.line4 = false;
			lineState.line3 = false;
			lineState.line2 = false;
			lineState.line1 = true;
		}
		if (movingLine == 2) {
			lineState.line6 = false;
			lineState.line5 = false;
			lineState.line4 = false;
			lineState.line3 = false;
			lineState.line2 = true;
			lineState.line1 = false;
		}
		if (movingLine == 3) {
			lineState.line6 = false;
			lineState.line5 = false;
			lineState.line4 = false;
			lineState.line3 = true;
			lineState.line2 = false;
			lineState.line1 = false;
		}
		if (movingLine == 4) {
			lineState.line6 = false;
			lineState.line5 = false;
			lineState.line4 = true;
			lineState.line3 = false;
			lineState.line2 = false;
			lineState.line1 = false;
		}
		if (movingLine == 5) {
			lineState.line6 = false;
			lineState.line5 = true;
			lineState.line4 = false;
			lineState.line3 = false;
			lineState.line2 = false;
			lineState.line1 = false;
		}
		if (movingLine == 6) {
			lineState.line6 = true;
			lineState.line5 = false;
			lineState.line4 = false;
			lineState.line3 = false;
			lineState.line2 = false;
			lineState.line1 = false;
		}
		return lineState;
	}

	/**
	 * Copies the name, date, time, gender, calendar type and leap flag into static fields of Mbz,
	 * then runs calculate on a new Mbz, which fills the result fields and hasDateError. Every cast
	 * method calls this first.
	 */
	public void saveInput() {
		Mbz input = new Mbz();
		// These Mbz fields are static, so the instance made above serves only to call calculate.
		Mbz.userName = nameEdit.getText().toString();
		// A cast has no saved content (ActivityBaoqun's 排盘 sets it).
		Mbz.savedContent = "";
		Mbz.birthYear = year;
		Mbz.birthMonth = month;
		Mbz.birthDay = day;
		Mbz.birthHour = hour;
		Mbz.birthMinute = minute;
		if (maleRadio.isChecked()) {
			Mbz.isMale = true;
			Mbz.genderText = "男";
		} else {
			Mbz.isMale = false;
			Mbz.genderText = "女";
		}
		// The calendar is solar only when solarRadio is checked; otherwise it is lunar.
		if (solarRadio.isChecked()) {
			Mbz.isSolar = true;
			Mbz.calendarTypeText = "阳历";
		} else {
			Mbz.isSolar = false;
			Mbz.calendarTypeText = "阴历";
		}
		// The leap flag is saved whatever the calendar type.
		if (leapMonthCheckBox.isChecked()) {
			Mbz.isLeapMonth = true;
			Mbz.leapText = "闰";
		} else {
			Mbz.isLeapMonth = false;
			Mbz.leapText = "";
		}
		input.calculate(this);
		if (Mbz.hasDateError) {
		}
	}

	View.OnClickListener textClickListener12 = new SelectionToggleAListener(
			this);
	View.OnClickListener textClickListener22 = new SelectionToggleBListener(
			this);
	View.OnClickListener textClickListener32 = new SelectionToggleCListener(
			this);
	View.OnClickListener textClickListener42 = new SelectionToggleDListener(
			this);
	View.OnClickListener textClickListener52 = new SelectionToggleEListener(
			this);
	View.OnClickListener textClickListener62 = new SelectionToggleFListener(
			this);

	/**
	 * Tests the char's Unicode block against six blocks. Besides CJK ideographs it accepts general
	 * punctuation, CJK symbols and halfwidth/fullwidth forms, so a fullwidth digit passes while
	 * ASCII digits and letters do not. Each half of a surrogate pair falls in a surrogate block
	 * and fails.
	 */
	public boolean isChineseChar(char ch) {
		Character.UnicodeBlock block = Character.UnicodeBlock
				.of(ch);
		return (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
				|| (block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
				|| (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
				|| (block == Character.UnicodeBlock.GENERAL_PUNCTUATION)
				|| (block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
				|| (block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
	}

	/**
	 * Returns true when every char passes isChineseChar. An empty string returns true because the
	 * loop never runs, which is why callers test for empty text first.
	 */
	public boolean isAllChinese(String text) {
		char[] chars = text.toCharArray();
		int i = 0;
		while (i < text.length()) {
			if (!isChineseChar(chars[i]))
				return false;
			i++;
		}
		return true;
	}

	/**
	 * Builds a hexagram from the chosen moment, optionally shifted by the text in hanEdit, and
	 * opens Mbazi with the pillar summary and the chart.
	 */
	public void castByTime() {
		saveInput();
		// calculate has already shown the date error dialog
		if (Mbz.hasDateError)
			return;
		// Reads the result fields of Mbz. They must follow saveInput, which stores the chosen date,
		// time and flags in Mbz and runs calculate.
		FourPillarsChart baZiChart = new FourPillarsChart(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		BaziReport baZiAnalysis = new BaziReport(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		// A branch number of 0 is taken as 12, so both values run from 1 to 12.
		yearBranchNumber = FourPillarsChart.branchNumber(baZiChart.yearPillar);
		if (yearBranchNumber == 0)
			yearBranchNumber += 12;
		hourBranchNumber = FourPillarsChart.branchNumber(baZiChart.hourPillar);
		if (hourBranchNumber == 0)
			hourBranchNumber += 12;
		// If hanEdit has text but neither mode is chosen, the cast stops with a prompt.
		if (!"".equals(hanEdit.getText().toString().trim())
				&& !addNumberMode && !hanziMode) {
			Toast.makeText(this, "请选择加数或加字起卦！",
					Toast.LENGTH_LONG).show();
			return;
		}
		if (("".equals(hanEdit.getText().toString().trim()))) {
			// Example with year branch 5, lunar month 3, lunar day 10 and hour branch 7: upper is
			// 18 % 8 = 2, lower is 25 % 8 = 1, and the moving line is 25 % 6 = 1.
			upperTrigram = (yearBranchNumber + Mbz.lunarMonth + Mbz.lunarDay) % 8;
			lowerTrigram = (yearBranchNumber + Mbz.lunarMonth
					+ Mbz.lunarDay + hourBranchNumber) % 8;
			movingLine = (yearBranchNumber + Mbz.lunarMonth
					+ Mbz.lunarDay + hourBranchNumber) % 6;
		} else {
			if (addNumberMode) {
				// The regex is applied to the untrimmed text and allows 1 to 9 ASCII digits, which
				// keeps parseInt below 2^31. Text with leading or trailing spaces is rejected
				// here.
				if (!"".equals(hanEdit.getText().toString().trim())
						&& !hanEdit.getText().toString().matches("[0-9]{1,9}")) {
					Toast.makeText(this, "不能输入非数字字符！",
							Toast.LENGTH_LONG).show();
					return;
				}
				upperTrigram = (yearBranchNumber + Mbz.lunarMonth + Mbz.lunarDay) % 8;
				lowerTrigram = (yearBranchNumber + Mbz.lunarMonth
						+ Mbz.lunarDay + hourBranchNumber + Integer
						.parseInt(hanEdit.getText().toString())) % 8;
				movingLine = (yearBranchNumber + Mbz.lunarMonth
						+ Mbz.lunarDay + hourBranchNumber + Integer
						.parseInt(hanEdit.getText().toString())) % 6;
			}
			// This branch runs after the number branch, so when both flags are set its result
			// replaces the number result.
			if (hanziMode) {
				if ((!"".equals(hanEdit.getText().toString().trim()))
						&& (!isAllChinese(hanEdit.getText().toString()))) {
					Toast.makeText(this, "不能输入非汉字字符！",
							Toast.LENGTH_LONG).show();
					return;
				}
				WuxingCalculator calculator = new WuxingCalculator();
				// The characters become values, and the third entry from sumByHalves is added to
				// the lower and moving sums just as the number is above.
				int[] numbers = calculator.charsToValues(hanEdit.getText()
						.toString());
				int[] groups = calculator.sumByHalves(numbers);
				upperTrigram = (yearBranchNumber + Mbz.lunarMonth + Mbz.lunarDay) % 8;
				lowerTrigram = (yearBranchNumber + Mbz.lunarMonth
						+ Mbz.lunarDay + hourBranchNumber + groups[2]) % 8;
				movingLine = (yearBranchNumber + Mbz.lunarMonth
						+ Mbz.lunarDay + hourBranchNumber + groups[2]) % 6;
			}
		}
		if (upperTrigram == 0)
			upperTrigram += 8;
		if (lowerTrigram == 0)
			lowerTrigram += 8;
		if (movingLine == 0)
			movingLine += 6;
		// The day stem comes from the day pillar of the chart built from the calculated date.
		int dayStem = FourPillarsChart.stemNumber(baZiChart.dayPillar);
		CalcOptions lineState = createLineState(movingLine);
		hexagram = new HexagramChart(upperTrigram, lowerTrigram, lineState,
				dayStem);
		hexagram.computeChart();
		// The result is HTML: the pillar summary, a labelled break, then the chart. It goes out
		// under the "activityMain" extra with request code 1.
		String resultText = baZiAnalysis.buildPillarSummary() + "<br>时间起卦:<br>"
				+ hexagram.toHtml();
		Intent resultIntent = new Intent(Liu.this, Mbazi.class);
		resultIntent.putExtra("activityMain", resultText);
		startActivityForResult(resultIntent, 1);
	}

	/**
	 * Casts from one number in oddMode or two numbers in evenMode. An optional value in dongEdit
	 * replaces the computed moving line.
	 */
	public void castByOddEven() {
		saveInput();
		// calculate has already shown the date error dialog
		if (Mbz.hasDateError)
			return;
		FourPillarsChart baZiChart = new FourPillarsChart(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		BaziReport baZiAnalysis = new BaziReport(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		yearBranchNumber = FourPillarsChart.branchNumber(baZiChart.yearPillar);
		if (yearBranchNumber == 0)
			yearBranchNumber += 12;
		hourBranchNumber = FourPillarsChart.branchNumber(baZiChart.hourPillar);
		if (hourBranchNumber == 0)
			hourBranchNumber += 12;

		// Each failed check shows one toast and casts nothing. The final else catches text in a
		// pair field when evenMode is off.
		if (!evenMode && !oddMode)
			Toast.makeText(this, "请选择单双数起卦！", Toast.LENGTH_LONG).show();
		else if (!"".equals(singleNumberEdit.getText().toString().trim())
				&& !oddMode)
			Toast.makeText(this, "请选择单数起卦！", Toast.LENGTH_LONG).show();
		else if ("".equals(singleNumberEdit.getText().toString().trim())
				&& oddMode)
			Toast.makeText(this, "请输入数字！", Toast.LENGTH_LONG).show();
		else if (("".equals(firstNumberEdit.getText().toString().trim())
				&& "".equals(secondNumberEdit.getText().toString().trim()))
				|| evenMode) {
			// In evenMode both pair fields must be filled; otherwise the inner else asks for a
			// number.
			if ((!"".equals(firstNumberEdit.getText().toString().trim())
					&& !"".equals(secondNumberEdit.getText().toString().trim()))
					|| !evenMode) {
				if (oddMode) {
					// Text made only of CJK characters, symbols or punctuation is rejected; any
					// other text goes to splitDigitSums.
					if (!"".equals(singleNumberEdit.getText().toString().trim())
							&& isAllChinese(singleNumberEdit.getText().toString())) {
						Toast.makeText(this, "不能输入非数字字符！", Toast.LENGTH_LONG).show();
						return;
					}
					WuxingCalculator calculator = new WuxingCalculator();
					// The first three sums returned choose the upper trigram, the lower trigram
					// and the moving line.
					int[] numbers = calculator.splitDigitSums(singleNumberEdit
							.getText().toString());
					upperTrigram = numbers[0] % 8;
					lowerTrigram = numbers[1] % 8;
					movingLine = numbers[2] % 6;
				}
				if (evenMode) {
					if ((!"".equals(firstNumberEdit.getText().toString().trim()) && isAllChinese(firstNumberEdit
							.getText().toString()))
							|| (!"".equals(secondNumberEdit.getText().toString()
									.trim()) && isAllChinese(secondNumberEdit
									.getText().toString()))) {
						Toast.makeText(this, "不能输入非数字字符！", Toast.LENGTH_LONG).show();
						return;
					}
					upperTrigram = Integer.parseInt(firstNumberEdit.getText()
							.toString()) % 8;
					lowerTrigram = Integer.parseInt(secondNumberEdit.getText()
							.toString()) % 8;
					movingLine = (Integer
							.parseInt(firstNumberEdit.getText().toString()) + Integer
							.parseInt(secondNumberEdit.getText().toString())) % 6;
				}
				if (upperTrigram == 0)
					upperTrigram += 8;
				if (lowerTrigram == 0)
					lowerTrigram += 8;
				if (movingLine == 0)
					movingLine += 6;
				int dayStem = FourPillarsChart.stemNumber(baZiChart
						.dayPillar);
				CalcOptions lineState = new CalcOptions();
				// A value in dongEdit replaces the computed moving line; for example, 14 gives 14
				// % 6 = 2.
				if (!"".equals(dongEdit.getText().toString().trim())) {
					if (isAllChinese(dongEdit.getText().toString())) {
						Toast.makeText(this, "不能输入非数字字符！", Toast.LENGTH_LONG).show();
						return;
					}
					int enteredLine = Integer.parseInt(dongEdit.getText()
							.toString()) % 6;
					// a multiple of six means the sixth line
					if (enteredLine == 0)
						enteredLine += 6;
					lineState = createLineState(enteredLine);
				} else {
					lineState = createLineState(movingLine);
				}
				hexagram = new HexagramChart(upperTrigram, lowerTrigram, lineState,
						dayStem);
				hexagram.computeChart();
				String resultText = baZiAnalysis.buildPillarSummary() + "<br>数字起卦:<br>"
						+ hexagram.toHtml();
				Intent resultIntent = new Intent(Liu.this, Mbazi.class);
				resultIntent.putExtra("activityMain", resultText);
				startActivityForResult(resultIntent, 1);
			} else
				Toast.makeText(this, "请输入数字！", Toast.LENGTH_LONG).show();
		} else
			Toast.makeText(this, "请选择双数起卦！", Toast.LENGTH_LONG).show();
	}

	/**
	 * Casts from Chinese characters alone. The date supplies only the day stem and the summary,
	 * while the three sums from sumByHalves give the upper trigram, lower trigram and moving line.
	 */
	public void castByHanzi() {
		saveInput();
		// calculate has already shown the date error dialog
		if (Mbz.hasDateError)
			return;
		FourPillarsChart baZiChart = new FourPillarsChart(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		BaziReport baZiAnalysis = new BaziReport(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		yearBranchNumber = FourPillarsChart.branchNumber(baZiChart.yearPillar);
		if (yearBranchNumber == 0)
			yearBranchNumber += 12;
		hourBranchNumber = FourPillarsChart.branchNumber(baZiChart.hourPillar);
		if (hourBranchNumber == 0)
			hourBranchNumber += 12;
		int dayStem = FourPillarsChart.stemNumber(baZiChart.dayPillar);
		// Blank input stops here with a prompt, so isAllChinese never receives empty text.
		if (("".equals(hanziEdit.getText().toString().trim()))) {
			Toast.makeText(this, "输入汉字！", Toast.LENGTH_LONG).show();
			return;
		}
		if ((!"".equals(hanziEdit.getText().toString().trim()))
				&& (!isAllChinese(hanziEdit.getText().toString()))) {
			Toast.makeText(this, "不能输入非汉字字符！", Toast.LENGTH_LONG).show();
			return;
		}
		WuxingCalculator calculator = new WuxingCalculator();
		int[] numbers = calculator.charsToValues(hanziEdit.getText().toString());
		int[] groups = calculator.sumByHalves(numbers);
		upperTrigram = groups[0] % 8;
		lowerTrigram = groups[1] % 8;
		movingLine = groups[2] % 6;
		if (upperTrigram == 0)
			upperTrigram += 8;
		if (lowerTrigram == 0)
			lowerTrigram += 8;
		if (movingLine == 0)
			movingLine += 6;
		CalcOptions lineState = createLineState(movingLine);
		hexagram = new HexagramChart(upperTrigram, lowerTrigram, lineState,
				dayStem);
		hexagram.computeChart();
		String resultText = baZiAnalysis.buildPillarSummary() + "<br>汉字起卦:<br>"
				+ hexagram.toHtml();
		Intent resultIntent = new Intent(Liu.this, Mbazi.class);
		resultIntent.putExtra("activityMain", resultText);
		startActivityForResult(resultIntent, 1);
	}

	/**
	 * Takes both trigrams from selectedState through HexagramChart.encodeLines and the moving
	 * lines from the six checkboxes, so any number of lines can move, including none.
	 */
	public void castBySelection() {
		saveInput();
		// calculate has already shown the date error dialog
		if (Mbz.hasDateError)
			return;
		FourPillarsChart baZiChart = new FourPillarsChart(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		BaziReport baZiAnalysis = new BaziReport(
				Mbz.resultYear, Mbz.resultMonth + 1,
				Mbz.resultDay, Mbz.resultHour,
				Mbz.resultMinute, Mbz.isMale);
		yearBranchNumber = FourPillarsChart.branchNumber(baZiChart.yearPillar);
		if (yearBranchNumber == 0)
			yearBranchNumber += 12;
		hourBranchNumber = FourPillarsChart.branchNumber(baZiChart.hourPillar);
		if (hourBranchNumber == 0)
			hourBranchNumber += 12;

		if (upperTrigram == 0)
			upperTrigram += 8;
		if (lowerTrigram == 0)
			lowerTrigram += 8;
		if (movingLine == 0)
			movingLine += 6;
		int dayStem = FourPillarsChart.stemNumber(baZiChart.dayPillar);

		// checkedState is rewritten from the checkboxes on every call, so no flag from an earlier
		// call carries over.
		if (lineCheck1.isChecked())
			checkedState.line1 = true;
		else
			checkedState.line1 = false;
		if (lineCheck2.isChecked())
			checkedState.line2 = true;
		else
			checkedState.line2 = false;
		if (lineCheck3.isChecked())
			checkedState.line3 = true;
		else
			checkedState.line3 = false;
		if (lineCheck4.isChecked())
			checkedState.line4 = true;
		else
			checkedState.line4 = false;
		if (lineCheck5.isChecked())
			checkedState.line5 = true;
		else
			checkedState.line5 = false;
		if (lineCheck6.isChecked())
			checkedState.line6 = true;
		else
			checkedState.line6 = false;
		// encodeLines is called twice on the same state, once for each trigram.
		hexagram = new HexagramChart(
				HexagramChart.encodeLines(selectedState).upper,
				HexagramChart.encodeLines(selectedState).lower, checkedState,
				dayStem);
		hexagram.computeChart();
		String resultText = baZiAnalysis.buildPillarSummary() + "<br>选择起卦:<br>"
				+ hexagram.toHtml();
		Intent resultIntent = new Intent(Liu.this, Mbazi.class);
		resultIntent.putExtra("activityMain", resultText);
		startActivityForResult(resultIntent, 1);
	}

	/**
	 * Static text shown in every line label before a result, shared by all instances of the
	 * activity.
	 */
	static String placeholderText = "▅▅  ▅▅";
	/**
	 * Built when the activity is constructed, like the listener fields above.
	 */
	private View.OnClickListener querentClickListener = new ShowLayoutLi1Listener(this);
	private View.OnClickListener suClickListener = new ShowLayoutLi2Listener(this);
	private View.OnClickListener henClickListener = new ShowLayoutLi3Listener(this);
	private View.OnClickListener xunClickListener = new ShowLayoutLi4Listener(this);
	private View.OnClickListener siClickListener = new ShowTableLayoutListener(this);
	View.OnClickListener buttonSiListener = new CallBClickListener(this);
	View.OnClickListener buttonSuListener = new CallCClickListener(this);
	View.OnClickListener buttonHanListener = new CallDClickListener(this);
	View.OnClickListener buttonXunListener = new CallEClickListener(this);
	View.OnClickListener buttonCongListener = new RestartActivityListener(this);
}
