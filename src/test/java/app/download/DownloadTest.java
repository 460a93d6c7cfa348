/*
 * Drives OfferSender's download flow against a local HTTP server: the offer dialog, the download,
 * the install dialog and the failure toast. Robolectric runs the Android side on one main looper,
 * so each step idles that looper. nextDialog polls because the download finishes on another
 * thread.
 */
package app.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest
{
	final byte[] apk = "PK\3\4 apk".getBytes();
	HttpServer server;
	String base;
	Activity activity;

	@Before
	public void setUp() throws Exception
	{
		// Port 0 lets the system pick a free port; it is read back into base, so runs never clash
		// over a fixed port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only /app.apk is served, sending apk with its exact length; any other path gets the
		// server's default not-found reply.
		server.createContext("/app.apk", x -> { x.sendResponseHeaders(200, apk.length); x.getResponseBody().write(apk); x.close(); });
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		activity = Robolectric.setupActivity(Activity.class);
	}

	@After
	public void tearDown()
	{
		server.stop(0);
	}

	AlertDialog nextDialog(AlertDialog previous) throws InterruptedException
	{
		// Tries up to 200 rounds of 25 ms, about five seconds, waiting for a dialog other than
		// previous. On timeout it returns whatever is latest, which may be previous itself.
		for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == previous; i++)
		{
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	void confirm(AlertDialog dialog)
	{
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void offeredApkIsDownloadedAndHandedToInstaller() throws Exception
	{
		OfferSender sender = new OfferSender(activity, base + "/app.apk");
		// Constructing OfferSender alone leads to the offer prompt, so the first new dialog is
		// that prompt.
		AlertDialog prompt = nextDialog(null);
		assertNotNull(prompt);
		confirm(prompt);
		assertEquals("准备下载...", ShadowToast.getTextOfLatestToast());
		AlertDialog install = nextDialog(prompt);
		assertNotSame(prompt, install);
		File file = new File(sender.apkDir + "app.apk");
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		// The download goes through tempFile, which must be gone once the final file holds the
		// bytes.
		assertFalse(sender.tempFile.exists());

		confirm(install);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.fromFile(file), intent.getData());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertEquals("app.apk", activity.getSharedPreferences("download", 0).getString("apkName", null));
	}

	@Test
	public void missingFileShowsFailure() throws Exception
	{
		OfferSender sender = new OfferSender(activity, base + "/none.apk");
		DownloadTask task = new DownloadTask(sender, activity);
		// Calling the start listener directly skips the prompt. join waits for the task, so its
		// failure is reported before the looper is idled.
		new DownloadStartListener(sender, activity, task).onClick(null, 0);
		task.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("下载失败！", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(sender.apkDir + "none.apk").exists());
	}
}
