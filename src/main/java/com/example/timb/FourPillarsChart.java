/*
 * Builds the four pillars of a chart (year, month, day and hour) once, from the birth time given
 * to ChartBase. Each pillar takes its stem, branch and label from lookup tables indexed by that
 * pillar's ganzhi value, plus the main, middle and residual hidden stems for that value. Two
 * static helpers turn a pillar's stem or branch text back into a number, using its position in the
 * name tables.
 */
package com.example.timb;

class FourPillarsChart extends ChartBase { 

	/**
	 * The order of these tables fixes the numbers that stemNumber and branchNumber return, so
	 * entries must not be reordered.
	 */
	static final String[] stemNames = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
	static final String[] branchNames = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
 
	public PillarData yearPillar, monthPillar, dayPillar, hourPillar; 
 
	public FourPillarsChart(int year, int month, int day, int hour, int minute, boolean male) { 

	    super(year, month, day, hour, minute, male);
	    // The constructor fills all four pillars, so they are never null after construction.
	    buildYearPillar(); 
	    buildMonthPillar(); 
	    buildDayPillar(); 
	    buildHourPillar(); 
				
	} 
 
	/**
	 * stemIndex, branchIndex and labelIndex map one ganzhi value to positions in the stems,
	 * branches and labels arrays. hiddenStemsOf gives the three hidden stems for the same value.
	 * The month, day and hour builders repeat this with their own ganzhi value.
	 */
	private void buildYearPillar() { 

		yearPillar = new PillarData();
		yearPillar.stem = stems[stemIndex(yearGanZhi())];
		yearPillar.branch = branches[branchIndex(yearGanZhi())];
		yearPillar.label = labels[labelIndex(yearGanZhi())];
		HiddenStems hiddenStems = hiddenStemsOf(yearGanZhi());
		yearPillar.mainHiddenStem = hiddenStems.mainQi;
		yearPillar.middleHiddenStem = hiddenStems.middleQi;
		yearPillar.residualHiddenStem = hiddenStems.residualQi;
        
    }
	
	private void buildMonthPillar() { 
	
		monthPillar = new PillarData();
		monthPillar.stem = stems[stemIndex(monthGanZhi())];
		monthPillar.branch = branches[branchIndex(monthGanZhi())];
		monthPillar.label = labels[labelIndex(monthGanZhi())];
		HiddenStems hiddenStems = hiddenStemsOf(monthGanZhi());
		monthPillar.mainHiddenStem = hiddenStems.mainQi;
		monthPillar.middleHiddenStem = hiddenStems.middleQi;
		monthPillar.residualHiddenStem = hiddenStems.residualQi;
		
	} 
	 
	private void buildDayPillar() { 

		dayPillar = new PillarData();
		dayPillar.stem = stems[stemIndex(dayGanZhi())];
		dayPillar.branch = branches[branchIndex(dayGanZhi())];
		dayPillar.label = labels[labelIndex(dayGanZhi())];
		HiddenStems hiddenStems = hiddenStemsOf(dayGanZhi());
		dayPillar.mainHiddenStem = hiddenStems.mainQi;
		dayPillar.middleHiddenStem = hiddenStems.middleQi;
		dayPillar.residualHiddenStem = hiddenStems.residualQi;
		
	}
 
	private void buildHourPillar() { 

		hourPillar = new PillarData();
		hourPillar.stem = stems[stemIndex(hourGanZhi())];
		hourPillar.branch = branches[branchIndex(hourGanZhi())];
		hourPillar.label = labels[labelIndex(hourGanZhi())];
		HiddenStems hiddenStems = hiddenStemsOf(hourGanZhi());
		hourPillar.mainHiddenStem = hiddenStems.mainQi;
		hourPillar.middleHiddenStem = hiddenStems.middleQi;
		hourPillar.residualHiddenStem = hiddenStems.residualQi;
		
	}
 
	/**
	 * The branch's number for casting: 子 1 .. 戌 11 and 亥 0, which Liu moves to 12.
	 */
	public static int branchNumber(PillarData pillar) {
		// For example, 子 has index 0 and gives 1, and 亥 has index 11, so (11 + 1) % 12 = 0. A
		// branch not in the table gives indexOf -1, which also yields 0.
		return (java.util.Arrays.asList(branchNames).indexOf(pillar.branch) + 1) % 12;
	}

	/**
	 * The stem's number, 甲 1 .. 癸 10, which GanZhiUtil.stemIndex reads for the six spirits.
	 */
	public static int stemNumber(PillarData pillar) {
		// 甲 at index 0 gives 1 and 癸 at index 9 gives 10. A stem not in the table gives 0.
		return java.util.Arrays.asList(stemNames).indexOf(pillar.stem) + 1;
	}
}
