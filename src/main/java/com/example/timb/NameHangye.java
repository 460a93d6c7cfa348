/*
 * Shows a single name field prefilled with Mbz.userName, the static that Mbz.readInput sets, and
 * wires the button to a NameHangyeSubmitListener built with this activity.
 */
package com.example.timb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class NameHangye extends Activity {
	EditText nameEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.name_hangye);
		nameEdit = findViewById(R.id.namehanghye);
		nameEdit.setText(Mbz.userName);
		Button calculateButton = findViewById(R.id.buttonhangye);
		calculateButton.setOnClickListener(confirmListener);
	}

	/**
	 * Initialized at construction, so it is already non-null when onCreate attaches it.
	 */
	View.OnClickListener confirmListener = new NameHangyeSubmitListener(this);

}
