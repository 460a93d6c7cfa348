/*
 * Shows a form with two text fields; its submit button shows both entered texts, separated by two
 * spaces, in a short toast.
 */
package com.example.timb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Nameyuan extends Activity {
	EditText manNameText;
	EditText womanNameText;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nameyuan);
		
		manNameText = findViewById(R.id.nametextman);
		womanNameText = findViewById(R.id.nametextwoman);
		Button submitButton = findViewById(R.id.buttonyuan);
		submitButton.setOnClickListener(submitListener);
	}
	
	/**
	 * The fields are not checked, so blank input still produces a toast.
	 */
	View.OnClickListener submitListener = new View.OnClickListener() 
    {      
		@Override 
		public void onClick(View v) { 		
			// Android 点击按键弹出Toast信息
			String manName = manNameText.getText().toString();
			String womanName = womanNameText.getText().toString();
			String msg = manName + "  " + womanName;
			// Nothing is stored or passed to another activity; the toast is the only result.
			Toast.makeText(Nameyuan.this, msg, Toast.LENGTH_SHORT).show();
		}
	};  
}
