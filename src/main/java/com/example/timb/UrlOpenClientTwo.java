/*
 * Turns each link click into a name report. The name is cut from the clicked URL and passed to
 * NameAnalyzer, and the character and basic reports open together in Mbazi.
 */
package com.example.timb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Each name on VivZi's page links to itself (href=姓名): a click shows that name's report in Mbazi.
 */
class UrlOpenClientTwo extends WebViewClient
{
	final Mbazi2 owner;

	UrlOpenClientTwo(Mbazi2 owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// The relative link arrives with the page's base in front of it: keep the name at the end.
		String link = Uri.decode(url);
		int start = link.length();
		// Walks back over trailing characters above 127 and stops at the first ASCII one. A
		// decoded link ending in /姓名 gives 姓名; a link ending in an ASCII character gives an empty
		// name.
		while (start > 0 && link.charAt(start - 1) > 127)
			start--;
		String name = link.substring(start);
		NameAnalyzer analyzer = new NameAnalyzer(owner);
		Intent intent = new Intent(owner, Mbazi.class);
		intent.putExtra("activityMain", analyzer.getCharInfoReport(name, 0) + analyzer.getBasicReport(name));
		owner.startActivity(intent);
		return true;
	}
}
