package com.example.timb;

import android.content.Intent;
import android.view.View;

class RestartActivityListener implements View.OnClickListener 
{
	final Liu owner;

	RestartActivityListener(Liu owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view)
	{
		// Close this screen and open a fresh instance of it.
		owner.finish();
		// finish only schedules the close, so code after it still runs and starts the new
		// instance.
		Intent intent = new Intent(owner, Liu.class);
		owner.startActivity(intent);
	}
}
