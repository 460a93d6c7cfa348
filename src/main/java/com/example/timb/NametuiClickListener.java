package com.example.timb;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Nametui's two buttons: listbutton opens VivZi, allbutton shows NameCombinator.buildResultHtml
 * in Mbazi2. A surname for which the chosen filters leave no stroke combination gets a toast.
 */
public class NametuiClickListener implements View.OnClickListener {
	private Nametui activity;

	public NametuiClickListener(Nametui activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NameCombinator combinator = new NameCombinator(activity);
		String combinations = combinator.generateCombinations(Nametui.extraInput.getText().toString(),
				Nametui.bodenziRadio.isChecked(), Nametui.renCheckBox.isChecked(), Nametui.diCheckBox.isChecked(),
				Nametui.donCheckBox.isChecked(), Nametui.waiCheckBox.isChecked(), Nametui.saCheckBox.isChecked());
		if (combinations.equals("")) {
			Toast.makeText(activity, "此姓氏没有合适的笔画组合,请另选条件！", Toast.LENGTH_LONG).show();
			return;
		}
		Intent intent = new Intent();
		if (v.getId() == R.id.listbutton) {
			intent.setClass(activity, VivZi.class);
		} else {
			intent.setClass(activity, Mbazi2.class);
			intent.putExtra("activityMain", combinator.buildResultHtml());
		}
		activity.startActivity(intent);
	}
}
