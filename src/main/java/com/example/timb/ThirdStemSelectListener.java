package com.example.timb;

import android.view.View;
import android.widget.AdapterView;

class ThirdStemSelectListener implements AdapterView.OnItemSelectedListener {

	final Fenpai  fenpai;
	 ThirdStemSelectListener(Fenpai fenpai)
	  {
		this.fenpai = fenpai;
	 }
	   
	  @Override
public void  onItemSelected(  AdapterView<?> parent, View view,int position, long id)  {
		// Stores the third stem choice in hourStem, which is joined with hourBranch on compute.
		fenpai.hourStem = (String) fenpai.yearAdapter .getItem(position);
	}
 
  @Override
  public void onNothingSelected (AdapterView<?>parent) {
	  
  }
  }
