/*
 * Turns a name into per-character table positions, counts and values through WuxingCalculator,
 * then folds up to four values into a ring of four slots. Everything is computed once in the
 * constructor, and the getters only read the stored results.
 */
package app.match;

public class NameAnalysis {
	private String name;
	 private int[] strokes;
	 private int[] elements;
	 private int[] groupStrokes;
	private int pairA;
	private int pairB;
	private int pairC;
	private int pairD;
	private int total;
	WuxingCalculator calculator = new WuxingCalculator();

	public NameAnalysis(String name) {
		super();
		this.name = name;
		this.strokes = calculator.charsToValues(name);
		this.elements = calculator.mapCounts(strokes);
		this.groupStrokes = calculator.mapValues(strokes);
		// Values fill the trailing slots and missing ones stay 1, while total sums only the real
		// values. For example, {5,7,9} gives slots {1,5,7,9}, pairs 6, 12, 16 and 10, and total
		// 21. Any other length leaves total at 0 and every pair at 2.
		int[] tmpGroupStroke = {1,1,1,1};
		if (groupStrokes.length == 4){
			tmpGroupStroke = groupStrokes;
			total = tmpGroupStroke[0]+tmpGroupStroke[1]+tmpGroupStroke[2]+tmpGroupStroke[3];
		}
		if(groupStrokes.length == 3){
			tmpGroupStroke[1] = groupStrokes[0];
			tmpGroupStroke[2] = groupStrokes[1];
			tmpGroupStroke[3] = groupStrokes[2];
			total = groupStrokes[0]+groupStrokes[1]+groupStrokes[2];
		}
		if(groupStrokes.length == 2){
			tmpGroupStroke[1] = groupStrokes[0];
			tmpGroupStroke[2] = groupStrokes[1];
			total = groupStrokes[0]+groupStrokes[1];
		}
		pairA = tmpGroupStroke[0]+tmpGroupStroke[1];
		pairB = tmpGroupStroke[1]+tmpGroupStroke[2];
		pairC = tmpGroupStroke[2]+tmpGroupStroke[3];
		pairD = tmpGroupStroke[3]+tmpGroupStroke[0];
	}
	public int getPairA(){
		return pairA;
	}
public String getElementName(int wuxingFlag){
		return calculator.getElementName(calculator.dictionary.strokeClass(wuxingFlag));
	}
public int getPairC(){
	return pairC;
}
public int getPairD(){
	return pairD;
}
public int getPairB(){
	return pairB;
}
public int[] getStrokes(){
	return strokes;
}
public int getTotal(){
	return total;
}
public String getName(){
	return name;
}
}
