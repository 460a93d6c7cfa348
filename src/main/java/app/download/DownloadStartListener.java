/*
 * Dialog button handler that starts a download: it shows a short toast with the text stored under
 * "prepare_to_download", deletes the owner's temporary file, then starts the download task.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

class DownloadStartListener implements DialogInterface.OnClickListener 
{
	final OfferSender owner;
	final Context context;
    final DownloadTask task;
    
    DownloadStartListener(OfferSender owner, Context context, DownloadTask task) 
    {
    	 this.owner = owner;
         this.context = context;
         this.task = task;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		Toast.makeText(context, (CharSequence) OfferSender.messages.get("prepare_to_download"), 
	                Toast.LENGTH_SHORT).show();
	    // The delete finishes before task.start() is called, so the task never begins while the
	    // old temporary file is still present.
	    owner.tempFile.delete();
	    task.start();
	} 
}
