/*
 * Builds the naming form. onCreate inflates the nametui layout and publishes its text field, radio
 * button and ten filter boxes through static fields. It then binds both buttons to
 * NametuiClickListener.
 */
package com.example.timb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

/**
 * Surname, single or double given name, the 五格 filters (人格, 地格, 总格, 外格, 三才) and the
 * element filters. Its widgets are static because VivZi and NameCombinator read them. listbutton
 * opens VivZi with the stroke combinations, allbutton shows NameCombinator's result in Mbazi2.
 */
public class Nametui extends Activity {
	public static EditText extraInput;//姓氏
	public static RadioButton bodenziRadio;//单字名
	public static CheckBox renCheckBox, diCheckBox, donCheckBox, waiCheckBox, saCheckBox;//五格
	public static CheckBox jinCheckBox, muCheckBox, xuiCheckBox, huoCheckBox, tuCheckBox;//五行

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nametui);
		// The static fields are reassigned on every onCreate, so after the activity is recreated
		// they point at the new widgets rather than the old ones.
		extraInput = findViewById(R.id.extraInput);
		bodenziRadio = findViewById(R.id.bodenziRadio);
		renCheckBox = findViewById(R.id.renCheckBox);
		diCheckBox = findViewById(R.id.diCheckBox);
		donCheckBox = findViewById(R.id.donCheckBox);
		waiCheckBox = findViewById(R.id.waiCheckBox);
		saCheckBox = findViewById(R.id.saCheckBox);
		jinCheckBox = findViewById(R.id.jinCheckBox);
		muCheckBox = findViewById(R.id.muCheckBox);
		xuiCheckBox = findViewById(R.id.xuiCheckBox);
		huoCheckBox = findViewById(R.id.huoCheckBox);
		tuCheckBox = findViewById(R.id.tuCheckBox);
		Button listButton = findViewById(R.id.listbutton);
		// Both buttons get their own instance of one listener class, which tells them apart by
		// view id.
		listButton.setOnClickListener(new NametuiClickListener(this));
		Button allButton = findViewById(R.id.allbutton);
		allButton.setOnClickListener(new NametuiClickListener(this));
	}
}
