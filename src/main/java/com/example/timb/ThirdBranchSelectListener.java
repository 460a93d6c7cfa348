package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class ThirdBranchSelectListener implements AdapterView.OnItemSelectedListener {

		final Fenpai  fenpai;
	 ThirdBranchSelectListener(Fenpai fenpai){
		  this.fenpai = fenpai;
	}
	
	  @Override
public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
		// Stores the third branch choice in hourBranch, which is joined after hourStem on compute.
		fenpai.hourBranch = (String) fenpai.yearAdapter2 .getItem(position);
}
  
  @Override
  public void onNothingSelected(AdapterView<?> parent){
	  
  }
  }
