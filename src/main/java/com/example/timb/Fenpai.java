/*
 * Screen for entering four stem–branch pairs. It fills four stem spinners from
 * FourPillarsChart.stemNames and four branch spinners from FourPillarsChart.branchNames, each with
 * its own selection listener. It also wires the compute, two submit, back, help and two radio
 * buttons to listeners that receive this activity. The pillar, stem and branch strings and the
 * radio state are package-visible fields here, reachable through that activity reference.
 */
package com.example.timb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Fenpai extends Activity 
{
	ParamConstants fenpaiData;
	
	String monthPillar;
	String dayPillar;
	String hourPillar;
	String monthBranch;
	String dayBranch;
	String hourBranch;
	
	String yearStem;
	String monthStem;
	String dayStem;
	String hourStem;
	String yearBranch;
	String yearPillar;
	
    TextView textView6;
    TextView textView7;
    RadioButton radioButton1;
    RadioButton radioButton2;
    /**
     * Set to true in onCreate before any radio listener is attached.
     */
    boolean isRadioChecked;
    
    /**
     * Reused for each spinner pair in onCreate, so after it finishes these refer to the last pair,
     * spinmin and spinmin2.
     */
    private Spinner spinnerYear, spinnerYear2;
    /**
     * Rebuilt for each pair in the same way; each spinner keeps its own adapter, while the fields
     * end on the adapters of the spinmin pair.
     */
    ArrayAdapter yearAdapter, yearAdapter2;
    /**
     * Backs all four stem adapters, while yearItems2 backs all four branch adapters.
     */
    private List yearItems = new ArrayList();
    private List yearItems2 = new ArrayList();
    private List monthItems = new ArrayList();
    private List monthItems2 = new ArrayList();
    private List dayItems = new ArrayList();
    private List dayItems2 = new ArrayList();
    private List minuteItems = new ArrayList();
    private List minuteItems2 = new ArrayList();
    
    /**
     * Created during field initialisation with this activity, before onCreate runs.
     */
    View.OnClickListener computeListener = new ComputeClickListener(this);
    View.OnClickListener confirmListener = new SubmitFirstClickListener(this);
    View.OnClickListener confirmListener2 = new SubmitSecondClickListener(this);
    View.OnClickListener radio1Listener = new CheckboxClickListener(this);
    View.OnClickListener radio2Listener = new FenpaiClickListener(this);
    

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_fenpai);

	    ImageButton imagefenhui = findViewById(R.id.imagefenhui);
	    imagefenhui.setOnClickListener(backIconListener);

     	Button tuibai=findViewById(R.id.tuibai);
     	
     	tuibai.setOnClickListener(computeListener);
     	
        Button buttonfenbai=findViewById(R.id.buttonfenbai);
        Button buttonfenbai2=findViewById(R.id.buttonfenbai2);

        
        buttonfenbai.setOnClickListener(confirmListener);
        buttonfenbai2.setOnClickListener(confirmListener2);
        
        ImageButton bangzhufenbai=findViewById(R.id.imagebangzhu);
    	
        bangzhufenbai.setOnClickListener(helpListener);

	    textView6=findViewById(R.id.textView6);
	    textView7=findViewById(R.id.textView7);
	    
        radioButton1=findViewById(R.id.radioButton1);
        isRadioChecked=true;
        radioButton1.setOnClickListener(radio1Listener);
        
        radioButton2=findViewById(R.id.radioButton2);
        radioButton2.setOnClickListener(radio2Listener);

        // Builds the stem list once, in the order of stemNames, so spinner position i holds
        // stemNames[i].
        for (int i = 0; i < FourPillarsChart.stemNames.length; i++) 
        {
        	yearItems.add(FourPillarsChart.stemNames[i]);
        }
        
    	// First of four matching stem/branch setups (spinyear, spinmon, spinday, spinmin) that
    	// differ only in view id and listener class; each spinner starts at position 0.
    	spinnerYear = findViewById(R.id.spinyear);
    	yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems);
    	yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear.setAdapter(yearAdapter);
    	spinnerYear.setSelection(0);
    	spinnerYear.setOnItemSelectedListener(new FirstSpinnerSelectListener(this));
    	
        for (int i = 0; i < FourPillarsChart.branchNames.length; i++) 
        {
        	yearItems2.add(FourPillarsChart.branchNames[i]);
        }
        
    	spinnerYear2 = findViewById(R.id.spinyear2);
    	yearAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems2);
    	yearAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear2.setAdapter(yearAdapter2);
    	spinnerYear2.setSelection(0);
    	spinnerYear2.setOnItemSelectedListener(new SecondSpinnerSelectListener(this));

    	
    	spinnerYear = findViewById(R.id.spinmon);
    	yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems);
    	yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear.setAdapter(yearAdapter);
    	spinnerYear.setSelection(0);
    	spinnerYear.setOnItemSelectedListener(new FirstStemSelectListener(this));
    	
    	spinnerYear2 = findViewById(R.id.spinmon2);
    	yearAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems2);
    	yearAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear2.setAdapter(yearAdapter2);
    	spinnerYear2.setSelection(0);
    	spinnerYear2.setOnItemSelectedListener(new FirstBranchSelectListener(this));

    	
    	spinnerYear = findViewById(R.id.spinday);
    	yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems);
    	yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear.setAdapter(yearAdapter);
    	spinnerYear.setSelection(0);
    	spinnerYear.setOnItemSelectedListener(new SecondStemSelectListener(this));
    	
    	spinnerYear2 = findViewById(R.id.spinday2);
    	yearAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems2);
    	yearAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear2.setAdapter(yearAdapter2);
    	spinnerYear2.setSelection(0);
    	spinnerYear2.setOnItemSelectedListener(new SecondBranchSelectListener(this));
    	
    	
    	spinnerYear = findViewById(R.id.spinmin);
    	yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems);
    	yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear.setAdapter(yearAdapter);
    	spinnerYear.setSelection(0);
    	spinnerYear.setOnItemSelectedListener(new ThirdStemSelectListener(this));
    	
    	spinnerYear2 = findViewById(R.id.spinmin2);
    	yearAdapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearItems2);
    	yearAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinnerYear2.setAdapter(yearAdapter2);
    	spinnerYear2.setSelection(0);
    	spinnerYear2.setOnItemSelectedListener(new ThirdBranchSelectListener(this)); 
    }
	
/**
 * Declared after onCreate, but as instance field initialisers both are set when the activity
 * object is built, before onCreate attaches them.
 */
private View.OnClickListener backIconListener = new FinishClickListener(this);
private View.OnClickListener helpListener = new NoOpClickListener(this);

}
