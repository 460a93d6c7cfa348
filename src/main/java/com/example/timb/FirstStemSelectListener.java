package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class FirstStemSelectListener implements AdapterView.OnItemSelectedListener {

	
  final Fenpai  fenpai;
 FirstStemSelectListener(Fenpai fenpai){
	  this.fenpai = fenpai;
  }
  
  @Override
    public void  onItemSelected(  AdapterView<?>parent, View view, int position,long id) {
	        // Stores the first stem choice in monthStem, which ComputeClickListener joins with
	        // monthBranch.
	        fenpai.monthStem = (String) fenpai.yearAdapter. getItem(position);
	  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent){
	  
  }
  }
