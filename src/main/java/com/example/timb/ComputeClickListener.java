package com.example.timb;

import android.view.View;
import android.widget.Toast;

class ComputeClickListener implements View.OnClickListener {

    final Fenpai  fenpai;
	ComputeClickListener( Fenpai fenpai) {
		this.fenpai = fenpai;
	}
	
	@Override
	public void onClick(View v) {
		// 排盘
		fenpai.yearPillar = new StringBuilder( fenpai.yearStem ).append( fenpai.yearBranch).toString();
		fenpai.monthPillar = new StringBuilder( fenpai.monthStem ).append( fenpai.monthBranch).toString();
		fenpai.dayPillar = new StringBuilder( fenpai.dayStem ).append( fenpai.dayBranch).toString();
		fenpai.hourPillar = new StringBuilder( fenpai.hourStem ).append( fenpai.hourBranch).toString();
		
		fenpai.fenpaiData = new ParamConstants(fenpai.yearPillar, fenpai.monthPillar, fenpai.dayPillar,
				fenpai.hourPillar);

		// Empty text from both moment texts means no result for this combination.
		if (fenpai.fenpaiData.firstMomentText().equals("")
				&& fenpai.fenpaiData.secondMomentText().equals(""))
		{
			// The text views below are still set after the toast.
			Toast.makeText(fenpai, "没有这个八字！", Toast.LENGTH_LONG)
					.show();
		}

		fenpai.textView6.setText(fenpai .fenpaiData
				.firstMomentText());
		fenpai.textView7.setText(fenpai .fenpaiData
				.secondMomentText());

		// 排盘完成
	}

}
