package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class FirstBranchSelectListener implements AdapterView.OnItemSelectedListener {

  final Fenpai  fenpai;
  FirstBranchSelectListener(Fenpai fenpai){
	  this.fenpai = fenpai;
  }
 
	 @Override
	 public void onItemSelected(  AdapterView<?>parent, View view, int position,long id){
		// Stores the first branch choice in monthBranch, which is joined after monthStem on compute.
		fenpai.monthBranch = (String) fenpai.yearAdapter2.getItem(position);
   }
	 
  @Override
  public void onNothingSelected(AdapterView<?> parent) {
	  
  }
  }
