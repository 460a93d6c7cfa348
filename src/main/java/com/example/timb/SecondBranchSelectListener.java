package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class SecondBranchSelectListener implements AdapterView.OnItemSelectedListener {

  final Fenpai  fenpai;
	  SecondBranchSelectListener(Fenpai fenpai){
		  this.fenpai = fenpai;
	  }
	
	  @Override
public void  onItemSelected(  AdapterView<?> parent, View view,int position, long id) {
    // Stores the second branch choice in dayBranch, which is joined after dayStem on compute.
    fenpai.dayBranch = (String) fenpai.yearAdapter2 .getItem(position);
  }

  @Override
  public void onNothingSelected (AdapterView<?>parent) {
	  
  }
  }
