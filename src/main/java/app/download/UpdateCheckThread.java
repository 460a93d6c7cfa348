/*
 * Background loop that shows the update prompt while DownloadTask has both a pending check and a
 * pending task, and marks a check as pending whenever DeviceInfo reports the device not ready.
 */
package app.download;

import android.content.Context;

class UpdateCheckThread extends Thread
{
	final OfferSender owner;
	final Context context;
	
	UpdateCheckThread(OfferSender owner, Context context)
	{
		this.owner = owner;
		this.context = context;
	}
	
	@Override
	public void run()
	{ 
		// polls every 10 seconds, forever
		while (true)
		{    
		    if (DownloadTask.checkPending && DownloadTask.pendingTask != null)
		        OfferSender.promptUpdate(context);
		    // Tested after the prompt, so a not-ready result is acted on at the next pass; nothing
		    // in this loop clears checkPending.
		    if ((new DeviceInfo(context)).isReady() == false)
		        DownloadTask.checkPending = true; 
		    try 
		    { 
		        sleep(10000);
		    } 
		    catch (InterruptedException e) 
		    {
		        e.printStackTrace();
		    }
		}
	}
}
