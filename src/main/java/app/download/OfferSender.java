/*
 * Derives the download paths from the url, parks a DownloadTask in DownloadTask's statics and
 * starts UpdateCheckThread. promptUpdate later takes that task and posts a dialog whose download
 * button goes to DownloadStartListener. messages holds the texts that this class and DownloadTask
 * look up by key.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

/**
 * Offers the APK at the address its caller hands it: the file is downloaded to apkDir + apkName
 * (through tempFile) once the user confirms the prompt that UpdateCheckThread raises.
 */
public class OfferSender 
{
	static final HashMap<String, Object> messages = new HashMap<String, Object>();
	static
	{
		messages.put("prepare_to_download", "准备下载...");
		messages.put("update_available", "有新版本可以下载，是否下载？");
		messages.put("download_done", "下载完成，是否安装？");
		messages.put("download_failed", "下载失败！");
	}
	final String url;
	String apkDir;
	String apkName;
	File tempFile;
	Flags flags;
	
	public OfferSender(Context context, String url)
	{
		this.url = url;
		apkDir = context.getExternalFilesDir(null) + File.separator;
		// Everything after the last slash becomes the file name, e.g. …/app.apk gives app.apk; a
		// url with no slash is used whole, since lastIndexOf returns -1.
		apkName = url.substring(url.lastIndexOf('/') + 1);
		tempFile = new File(apkDir + apkName + ".tmp");
		// Only one task waits at a time: a newer OfferSender replaces the older one's task.
		DownloadTask.pendingTask = new DownloadTask(this, context);
		DownloadTask.checkPending = true;
		new UpdateCheckThread(this, context).start();
	}
	
	// Called from UpdateCheckThread: the dialog is shown on the main thread.
	static void promptUpdate(final Context context)
	{
		final DownloadTask task = DownloadTask.pendingTask;
		// Both statics are cleared before the dialog is posted, so the task is handed out once.
		DownloadTask.pendingTask = null;
		DownloadTask.checkPending = false;
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				new AlertDialog.Builder(context)
					.setMessage((CharSequence) messages.get("update_available"))
					.setPositiveButton("下载", new DownloadStartListener(task.owner, context, task))
					.setNegativeButton("取消", null)
					.show();
			}
		});
	}
	
	static void saveFlags(Context context, Flags flags)
	{
		// commit writes synchronously, keeping the name under key apkName in the private download
		// preferences.
		context.getSharedPreferences("download", Context.MODE_PRIVATE).edit()
			.putString("apkName", flags.apkName).commit();
	}
}
