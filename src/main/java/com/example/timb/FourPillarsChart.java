package com.example.timb;

/**
 * Holds four pillars, each with a stem, branch, label and three hidden stems, all filled in by the
 * constructor.
 */
class FourPillarsChart extends ChartBase { 
 
	public PillarData yearPillar, monthPillar, dayPillar, hourPillar; 
 
	public FourPillarsChart(int year, int month, int day, int hour, int minute, boolean isSolar) { 

	    // The base state must be set before any pillar is built, because each pillar reads its
	    // GanZhi value from it.
	    super(year, month, day, hour, minute, isSolar);
	    buildYearPillar(); 
	    buildMonthPillar(); 
	    buildDayPillar(); 
	    buildHourPillar(); 
				
	} 
 
	private void buildYearPillar() { 

		yearPillar = new PillarData();
		// stemIndex, branchIndex and labelIndex must each return a valid index into stems,
		// branches and labels respectively.
		yearPillar.stem = stems[stemIndex(yearGanZhi())];
		yearPillar.branch = branches[branchIndex(yearGanZhi())];
		yearPillar.label = labels[labelIndex(yearGanZhi())];
		new HiddenStems();
		HiddenStems hiddenStems;
		hiddenStems = hiddenStemsOf(yearGanZhi());
		// All three hidden-stem slots are copied, and the other pillar builders repeat this
		// pattern with their own GanZhi value.
		yearPillar.mainHiddenStem = hiddenStems.main;
		yearPillar.middleHiddenStem = hiddenStems.middle;
		yearPillar.residualHiddenStem = hiddenStems.residual;
        
    }
	
	private void buildMonthPillar() { 
	
		monthPillar = new PillarData();
		monthPillar.stem = stems[stemIndex(monthGanZhi())];
		monthPillar.branch = branches[branchIndex(monthGanZhi())];
		monthPillar.label = labels[labelIndex(monthGanZhi())];
		new HiddenStems();
		HiddenStems hiddenStems;
		hiddenStems = hiddenStemsOf(monthGanZhi());
		monthPillar.mainHiddenStem = hiddenStems.main;
		monthPillar.middleHiddenStem = hiddenStems.middle;
		monthPillar.residualHiddenStem = hiddenStems.residual;
		
	} 
	 
	private void buildDayPillar() { 

		dayPillar = new PillarData();
		dayPillar.stem = stems[stemIndex(dayGanZhi())];
		dayPillar.branch = branches[branchIndex(dayGanZhi())];
		dayPillar.label = labels[labelIndex(dayGanZhi())];
		new HiddenStems();
		HiddenStems hiddenStems;
		hiddenStems = hiddenStemsOf(dayGanZhi());
		dayPillar.mainHiddenStem = hiddenStems.main;
		dayPillar.middleHiddenStem = hiddenStems.middle;
		dayPillar.residualHiddenStem = hiddenStems.residual;
		
	}
 
	private void buildHourPillar() { 

		hourPillar = new PillarData();
		hourPillar.stem = stems[stemIndex(hourGanZhi())];
		hourPillar.branch = branches[branchIndex(hourGanZhi())];
		hourPillar.label = labels[labelIndex(hourGanZhi())];
		new HiddenStems();
		HiddenStems hiddenStems;
		hiddenStems = hiddenStemsOf(hourGanZhi());
		hourPillar.mainHiddenStem = hiddenStems.main;
		hourPillar.middleHiddenStem = hiddenStems.middle;
		hourPillar.residualHiddenStem = hiddenStems.residual;
		
	}
 
}
