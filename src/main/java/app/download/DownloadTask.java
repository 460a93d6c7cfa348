/*
 * Runs on its own thread: streams the owner's url into owner.tempFile, renames that file to apkDir
 * + apkName, then posts the outcome to the main thread, which shows an install prompt backed by
 * InstallListener or a failure toast. OfferSender parks the next task in the static pendingTask
 * and raises checkPending until promptUpdate takes it.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the owner's APK into its tempFile, moves it to apkDir + apkName, then offers to
 * install it (InstallListener).
 */
class DownloadTask extends Thread
{
	static boolean installing;
	static boolean checkPending;
	static DownloadTask pendingTask;
	final OfferSender owner;
	final Context context;
	
	DownloadTask(OfferSender owner, Context context)
	{
		this.owner = owner;
		this.context = context;
	}
	
	@Override
	public void run()
	{
		boolean done;
		try
		{
			InputStream in = new URL(owner.url).openStream();
			OutputStream out = new FileOutputStream(owner.tempFile);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
			out.close();
			in.close();
			// Success means the rename worked; otherwise the file keeps its .tmp name.
			done = owner.tempFile.renameTo(new File(owner.apkDir + owner.apkName));
		}
		catch (IOException e)
		{
			e.printStackTrace();
			done = false;
		}
		final boolean ok = done;
		// Dialogs and toasts belong on the main thread, so the result is posted to its looper; ok
		// is a final copy because the Runnable captures it.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (ok)
					new AlertDialog.Builder(context)
						.setMessage((CharSequence) OfferSender.messages.get("download_done"))
						.setPositiveButton("安装", new InstallListener(owner, context))
						.setNegativeButton("取消", null)
						.show();
				else
					Toast.makeText(context, (CharSequence) OfferSender.messages.get("download_failed"), 
							Toast.LENGTH_SHORT).show();
			}
		});
	}
}
