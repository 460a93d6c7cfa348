/*
 * Shows a result page that arrives as an HTML string and offers three image buttons plus a save
 * dialog and a message dialog. onCreate reads the string from the intent extra "activityMain" and
 * loads it into the WebView. Every button and dialog listener is built around this activity
 * instance. showSaveDialog prefills the name with Mbz.userName, the static value that
 * Mbz.readInput sets.
 */
package com.example.timb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

public class Mbazi extends Activity {
	private WebView webView;
	String contactNotice = "如果你对本软件有什么应改进的建议,或需要定制各种易学软件,请联系我们.联系邮箱地址:contact@mail.example";
	/**
	 * Listener fields are created when the activity is constructed, before onCreate runs, so they
	 * already exist when the buttons are wired; each one receives this activity.
	 */
	private View.OnClickListener fenhuiListener = new FinishClickListener2(this);
	private View.OnClickListener paoquanListener = new ActionClickListener(
			this);
	private View.OnClickListener bangzhuListener = new ShowResultClickListener(
			this);
	RecordDatabase dbHelper;
	/**
	 * 是否已创建.
	 */
	public static boolean isCreated = false;
	EditText fineEdit;
	EditText nameEdit;

	protected void showSaveDialog() {
		View nameEntryView = LayoutInflater.from(Mbazi.this).inflate(
				R.layout.alert_dialog_text_entry, null);
		AlertDialog.Builder buildSave = new AlertDialog.Builder(Mbazi.this);
		buildSave.setTitle("保存输入");
		buildSave.setView(nameEntryView);
		// Kept in fields rather than locals so they outlive this method; the confirm listener is
		// handed this activity, not the views themselves.
		fineEdit = nameEntryView.findViewById(R.id.fine_edit);
		nameEdit = nameEntryView.findViewById(R.id.name_edit);
		nameEdit.setText(Mbz.userName);

		buildSave.setPositiveButton("确认", new AddRecordConfirmListenerOne(this));
		buildSave.setNegativeButton("取消", new DismissDialogListenerOne(this));
		AlertDialog diag = buildSave.create();
		diag.show();
	}

	protected void showMessage(Context mContext, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage(content);
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DismissDialogListenerTwo(this));
		builder.create().show();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mainbazi);
		// A static flag, so other classes can read it without holding an instance of this
		// activity.
		Mbazi.isCreated = true;
		ImageButton backButton = this
				.findViewById(R.id.imagefenhui);
		backButton.setOnClickListener(fenhuiListener);
		ImageButton saveButton = this
				.findViewById(R.id.imagepaoquan);
		saveButton.setOnClickListener(paoquanListener);
		ImageButton helpButton = this
				.findViewById(R.id.imagebangzhu);
		helpButton.setOnClickListener(bangzhuListener);
		webView = findViewById(R.id.webbazi);
		webView.setWebViewClient(new UrlOpenClientOne(this));

		String html = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// html stays null when the intent has no extras or has no "activityMain" entry.
			html = extras.getString("activityMain");

		}
		WebSettings webSettings = webView.getSettings();
		// The encoding is set here as the default and again in the load call, so the page's
		// Chinese text is read as UTF-8 both ways.
		webSettings.setDefaultTextEncodingName("UTF-8");
		webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}
}
