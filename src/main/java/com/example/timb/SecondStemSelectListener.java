package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class SecondStemSelectListener implements AdapterView.OnItemSelectedListener {

  final Fenpai  fenpai;
  SecondStemSelectListener(Fenpai fenpai){
	  this.fenpai = fenpai;
  }
  
  @Override
  public void onItemSelected( AdapterView<?>parent, View view, int position,long id) {
	  // Stores the second stem choice in dayStem, which is joined with dayBranch on compute.
	  fenpai.dayStem = (String) fenpai.yearAdapter.getItem(position);
	  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {
	  
  }
  }
