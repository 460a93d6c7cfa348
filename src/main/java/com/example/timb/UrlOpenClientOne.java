/*
 * Returning true after loading the link itself keeps every navigation inside this WebView instead
 * of handing it to another app.
 */
package com.example.timb;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Opens links of the page in the same WebView
class UrlOpenClientOne extends WebViewClient
{
	final Mbazi owner;

	UrlOpenClientOne(Mbazi owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return true;
	}
}
