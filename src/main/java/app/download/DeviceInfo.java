/*
 * Asks the connectivity service for the active network on every isReady call; nothing is cached.
 */
package app.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device can download now: a network is connected. */
class DeviceInfo
{
	final Context context;
	
	DeviceInfo(Context context)
	{
		this.context = context;
	}
	
	boolean isReady()
	{
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// No active network gives null, which counts as not ready.
		return info != null && info.isConnected();
	}
}
