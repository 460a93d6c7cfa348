/*
 * Dialog button handler that hands a downloaded APK to the system installer. It raises
 * DownloadTask.installing, opens the file through an ACTION_VIEW intent with the package-archive
 * MIME type, then builds and saves new Flags for that APK name.
 */
package app.download;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class InstallListener implements DialogInterface.OnClickListener 
{
	final OfferSender owner;
	final Context context;
    
    InstallListener(OfferSender owner, Context context) 
    {
    	 this.owner = owner;
         this.context = context;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		DownloadTask.installing = true;
	    Intent intent = new Intent();
	    intent.setAction(Intent.ACTION_VIEW);
	    // The path is plain string concatenation, so apkDir must end with a separator: "dl/" +
	    // "a.apk" gives "dl/a.apk".
	    intent.setDataAndType(Uri.fromFile(new File(owner.apkDir + owner.apkName)), 
	    		"application/vnd.android.package-archive");
	    context.startActivity(intent);
	    owner.flags = new Flags(owner.apkName);
	    OfferSender.saveFlags(context, owner.flags);
	} 
}
