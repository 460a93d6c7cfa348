/*
 * Shows the same kind of HTML result page as Mbazi, but with its own layout and listener classes,
 * plus a fourth button wired to OpenNameInputListener. onCreate takes the HTML from the
 * "activityMain" extra and loads it with a real base URL. It routes link handling to
 * UrlOpenClientTwo. showSaveDialog prefills the name from Mbz.userName, which Mbz.readInput sets,
 * and stores both edits in fields; its confirm and cancel listeners receive this activity.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public class Mbazi2 extends Activity {
	private WebView webView;
	String contactNotice = "如果你对本软件有什么应改进的建议,或需要定制各种易学软件,请联系我们.联系邮箱地址:contact@mail.example";
	/**
	 * All listener fields, including name1Listener at the bottom of the class, are built during
	 * construction with this activity, so each one is non-null by the time onCreate attaches it.
	 */
	private View.OnClickListener fenhuiListener = new FinishClickListenerTwo(
			this);
	private View.OnClickListener paoquanListener = new ActionClickListenerTwo(
			this);
	private View.OnClickListener bangzhuListener = new ShowResultClickListenerTwo(
			this);
	RecordDatabase dbHelper;
	/**
	 * 是否已创建.
	 */
	public static boolean isCreated = false;
	EditText fineEdit;
	EditText nameEdit;

	protected void showSaveDialog() {
		View nameEntryView = LayoutInflater.from(Mbazi2.this).inflate(
				R.layout.alert_dialog_text_entry, null);
		AlertDialog.Builder buildSave = new AlertDialog.Builder(Mbazi2.this);
		buildSave.setTitle("保存输入");
		buildSave.setView(nameEntryView);
		// The edits go into fields, not locals, so they remain reachable after the dialog is
		// shown; AddRecordConfirmListenerTwo gets this activity rather than the views.
		fineEdit = nameEntryView.findViewById(R.id.fine_edit);
		nameEdit = nameEntryView.findViewById(R.id.name_edit);
		nameEdit.setText(Mbz.userName);

		buildSave
				.setPositiveButton("确认", new AddRecordConfirmListenerTwo(this));
		buildSave.setNegativeButton("取消", new DismissDialogListenerThree(this));
		AlertDialog diag = buildSave.create();
		diag.show();
	}

	protected void showMessage(Context mContext, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage(content);
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DismissDialogListenerFour(this));
		builder.create().show();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.mainbazi2);
		// Static, so other classes can check it without an instance of this activity.
		Mbazi2.isCreated = true;
		ImageButton backButton = this
				.findViewById(R.id.imagefenhui);
		backButton.setOnClickListener(fenhuiListener);
		ImageButton saveButton = this
				.findViewById(R.id.imagepaoquan);
		saveButton.setOnClickListener(paoquanListener);
		ImageButton helpButton = this
				.findViewById(R.id.imagebangzhu);
		helpButton.setOnClickListener(bangzhuListener);
		Button nameTestButton = this.findViewById(R.id.name1button1);
		// name1Listener is declared below onCreate, but field initializers run in the constructor,
		// so it is already set at this point.
		nameTestButton.setOnClickListener(name1Listener);

		webView = findViewById(R.id.webbazi);
		webView.setWebViewClient(new UrlOpenClientTwo(this));

		String html = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Stays null if the intent carries no extras or no "activityMain" key.
			html = extras.getString("activityMain");

		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setDefaultTextEncodingName("UTF-8");
		// A real base, so that the page's relative name links (href=姓名) resolve and reach
		// UrlOpenClientTwo; about:blank, the base that null gives, resolves none.
		webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}

	/**
	 * Created with the other listener fields when the activity is constructed; it receives this
	 * activity.
	 */
	View.OnClickListener name1Listener = new OpenNameInputListener(this);
}
