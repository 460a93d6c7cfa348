/*
 * Collects a birth date, time, sex, calendar type, leap-month flag and birth province, and writes
 * them into Mbz. Date and time live in this activity's fields. onCreate seeds them from the clock,
 * and the picker dialogs change them and rewrite the two buttons' text. The province spinner
 * writes Mbz on every selection. The other values reach Mbz only when the name button calls
 * saveInput, which then runs Mbz.calculate. Nametui starts only if that calculation leaves
 * Mbz.hasDateError false.
 */
package com.example.timb;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TimePicker;

import app.namedb.NameDatabase;

import java.util.Calendar;

public class Nameyongshen extends Activity {
	private RadioButton maleRadio;//性别单选框
	/**
	 * Read only in onCreate, to seed the default date and time.
	 */
	Calendar calendar=Calendar.getInstance();//声明Calendar，获取当前系统的日，年月
	/**
	 * month holds 1..12, not Calendar's 0..11; show() subtracts one again for the date dialog.
	 */
	int year,month,day;//用于存放年月日信息
	Button dayButton;//获得year/month/day按钮
	Button timeButton;
	int hour,minute;
	CheckBox leapCheck;
	RadioButton solarRadio;
	public NameDatabase cache;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nameyongshen);//加载nameyongshen布局
		
		// 启动数据库
		cache = new NameDatabase(this);
		cache.openDatabase();
		calendar.setTimeInMillis(System.currentTimeMillis());
		year=calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so March comes back as 2 and is stored as 3.
		month=calendar.get(Calendar.MONTH)+1;
		day=calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		//设置选择时间按钮，并对其点击注册监听
		dayButton=findViewById(R.id.daybutton);
		dayButton.setOnClickListener(dayClickListener);
		// No zero padding, so month 3 and day 5 show as "-3-5".
		dayButton.setText(new StringBuilder().append(year).append("-").append(month).append("-").append(day));
		//设置选择钟点时间按钮，并对其点击注册监听
		timeButton=findViewById(R.id.Timebutton);
		timeButton.setOnClickListener(timeClickListener);
		// Minutes are not padded either: 9:05 shows as "9:5".
		timeButton.setText(new StringBuilder().append(hour).append(":").append(minute));
		//寻找性别按钮
		maleRadio=findViewById(R.id.radioBoxman);
		//保存默认选择
		Mbz.isMale=true;
		 // 设置起名方法按钮
        Button nameButton = findViewById(R.id.buttonqname);
        nameButton.setOnClickListener(nameClickListener);
        //寻找是否闰月按钮
        leapCheck=findViewById(R.id.CheckBoxyun2);
        //寻找农阳历按钮
        RadioGroup solarGroup=findViewById(R.id.Groupli);
        solarRadio=findViewById(R.id.radioXinli);
        // Default until the group listener or saveInput sets it from the radio state.
        Mbz.isSolar=true;
        solarGroup.setOnCheckedChangeListener(new OnCheckedChangeListener(){
          	  public  void onCheckedChanged  ( RadioGroup  group,    int  checkedId )
              {
          		// Both tests read the group's current checked id, so only the lunar choice
          		// (radioNongli) leaves leapCheck enabled.
          		if(group.getCheckedRadioButtonId()==R.id.radioXinli)
          		{
          			
          			// Disabling does not clear the tick, and saveInput reads isChecked whatever
          			// the enabled state is.
          			leapCheck.setEnabled(false);
          			Mbz.isSolar=true;
          			
          		}
          		if(group.getCheckedRadioButtonId()==R.id.radioNongli)
          		{
          			leapCheck.setEnabled(true);
          			Mbz.isSolar=false;
          			
          		}
              }
        });
        //软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Spinner spinner_sheng = this.findViewById(R.id.spinner_sheng); 
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,   
				android.R.layout.simple_spinner_item, CityData.provinces);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_sheng.setAdapter(adapter1);
		spinner_sheng.setOnItemSelectedListener(new OnItemSelectedListener(){    //选择item的选择点击监听事件      
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {      
            	// position indexes both the adapter and CityData.getCities, so the two must stay
            	// parallel; the first city of the chosen province becomes the default, and an
            	// empty city array would throw here.
            	Mbz.birthProvince=adapter1.getItem(position);
            	Mbz.birthCity=CityData.getCities(position)[0];
		           }      

            // Mbz.birthProvince keeps its previous value.
            public void onNothingSelected(AdapterView<?> parent) {      

            }      
        });  
	}
	/**
	 * Stores this screen's input with saveInput, then starts Nametui with no extras unless the
	 * date is wrong.
	 */
	View.OnClickListener nameClickListener=new View.OnClickListener()
	{
		@Override
		public void onClick(View v) {
			// saveInput runs Mbz.calculate, which is what sets hasDateError, so it must come
			// before the check.
			saveInput();
			if (Mbz.hasDateError)
				return;
			Intent intent = new Intent();
			intent.setClass(Nameyongshen.this, Nametui.class);
			startActivity(intent);
		}
		
	};
	
	private OnClickListener dayClickListener=new OnClickListener()
	{
		@Override
		public void onClick(View v) {
		         show(v);
		}
	};
	private OnClickListener timeClickListener=new OnClickListener()
	{
		@Override
		public void onClick(View v) {
		         Timeshow(v);
		}
	};
	
	 public void saveInput()//保存选择时间信息
	 {
		 // isMale, isSolar, isLeapMonth and hasDateError are read through the Mbz class elsewhere,
		 // so they are static, and writing them through this instance changes the shared values.
		 Mbz birth = new Mbz();
		 Mbz.birthYear=year;
	      Mbz.birthMonth=month;
	      Mbz.birthDay=day;
	      Mbz.birthHour=hour;
	      Mbz.birthMinute=minute;
	      // 性别存储赋值到Mbz
	      if(maleRadio.isChecked())
	      {
	    	  birth.isMale=true;
	    	  birth.genderText="男";	    	  
	    	  
	      }
	      else
	      {  
	    	  birth.isMale=false;
	    	  birth.genderText="女";
	    	 
	      }
	         
	      // 农阳历存储赋值到Mbz
	      if(solarRadio.isChecked())
	      {
	    	  birth.isSolar=true;
	    	  birth.calendarTypeText="阳历";
	    	  
	      }
	      else
	      {
	    	  birth.isSolar=false;
	    	  birth.calendarTypeText="阴历";
	    	  
	      }
	   		
		// 闰月存储赋值到Mbz
	      if(leapCheck.isChecked())
	      {
	    	  birth.isLeapMonth=true;
	    	  birth.leapText="闰";
	    	  
	      }
	      else
	      {
	    	  birth.isLeapMonth=false;
	    	  birth.leapText="";
	    	 
	      }
   			
	     // Runs only after every field above is set, because it works from the values stored in
	     // Mbz.
	     birth.calculate(this);
			   if(birth.hasDateError)
			   {
				   
			   }
	 }
	public void show(View v)//显示DatePickerDialog
	{
		// The dialog wants a 0-based month, hence month-1.
		new DatePickerDialog(
				this,
				dateListener,
				year,month-1,day
		).show();
	    
	}
	
	 /**
	  * Receives a 0-based month: picking December gives 11, which is stored as 12.
	  */
	 private DatePickerDialog.OnDateSetListener dateListener//显示DatePickerDialog的监听器
	= new DatePickerDialog.OnDateSetListener()
	{
		@Override
		public void onDateSet(DatePicker view, int year,
				int month, int dayOfMonth) {
			
			dayButton.setText(new StringBuilder().append(year).append("-").append(month+1).append("-").append(dayOfMonth));
			Nameyongshen.this.year=year;
			Nameyongshen.this.month=month+1;
			Nameyongshen.this.day=dayOfMonth;
			
		}
	};

	/**
	 * The final true selects a 24-hour view, which matches the HOUR_OF_DAY range 0..23. The fields
	 * and timeButton's text change together.
	 */
	public void Timeshow(View v)//显示TimePickerDialog
	{
		new TimePickerDialog(this,
				new TimePickerDialog.OnTimeSetListener() {
			
					// Only the fields and the button change here; Mbz sees the new time only at
					// the next saveInput.
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						Nameyongshen.this.hour=hourOfDay;
						Nameyongshen.this.minute=minute;
						timeButton.setText(new StringBuilder().append(hourOfDay).append(":").append(minute));
					}
			},
		hour,minute,true
		).show();//调用show显示，TimePickerDialog
		
	}
}
