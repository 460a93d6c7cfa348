/*
 * Carries the single value saveFlags writes: the APK file name, fixed at construction.
 */
package app.download;

/** What OfferSender.saveFlags keeps once an APK is handed to the installer: its name. */
class Flags
{
	final String apkName;
	
	Flags(String apkName)
	{
		this.apkName = apkName;
	}
}
