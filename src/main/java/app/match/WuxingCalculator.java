package app.match;

import java.util.ArrayList;

/**
 * Maps characters to RadicalTable positions, and positions to the values and counts of the entries
 * there.
 */
public class WuxingCalculator {
	public RadicalTable dictionary;

	public WuxingCalculator() {
		dictionary = new RadicalTable();
	}
    /**
     * look up a character in the table
     * @param c the char to be checked
     * @return the result of the table lookup
     */
	public int getCharElement(char c) {
		// The result is used as a position by getValueAt and getCountAt.
		return dictionary.findIndex(c);
	}
    /**
     * get the value of the table entry at the given position
     * @param position the index of the entry
     * @return the value, or -1 if position is negative
     */
	public int getValueAt(int position) {
		int tmp;
		ArrayList al = dictionary.getEntries();
		// Any negative position yields -1. A position at or past the entry count throws
		// IndexOutOfBoundsException.
		if (position > -1) {
			tmp = ((ElementTable) al.get(position)).getValue();
		} else {
			tmp = -1;
		}
		return tmp;
	}
	public int getCountAt(int position) {
		int tmp;
		ArrayList al = dictionary.getEntries();
		if (position > -1) {
			tmp = ((ElementTable) al.get(position)).getCount();
		} else {
			tmp = -1;
		}
		return tmp;
	}
	/**
	 * Each negative position adds -1 to the sum.
	 */
	public int sumValues(int[] values){
		int sum = 0;
		for (int i = 0; i < values.length; i++) {
			sum = sum + getValueAt(values[i]);
		}
		return sum;
	}
	public int[] mapValues(int[] values){
		int[] tmpInt = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			tmpInt[i] = getValueAt(values[i]);
		}
		return tmpInt;
	}
	public int[] mapCounts(int[] values){
		int[] tmpInt = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			tmpInt[i] = getCountAt(values[i]);
		}
		return tmpInt;
	}
	/**
	 * Appends each element and three spaces, then a newline, and also prints the result to
	 * standard output.
	 */
	public String joinAndPrint(String[] elements){
		StringBuffer reStr = new StringBuffer();
		for(int i = 0; i < elements.length; i++){reStr.append(elements[i]); reStr.append("   ");}
		reStr.append("\n");
		System.out.println(reStr);
		return reStr.toString();
	}
	/**
	 * Gives one entry per UTF-16 char.
	 */
	public int[] charsToValues(String chars){
		int[] tmpStrokes;
		char[] tmpChars = chars.toCharArray();
		tmpStrokes = new int[tmpChars.length];
		for (int i = 0; i < tmpChars.length; i++) {
			tmpStrokes[i] = getCharElement(tmpChars[i]);
		}
		return tmpStrokes;
	}
	/**
     * sum the values of the 1st half and the second half
     * @param values the table positions to be summed
     * @return the first half sum, the second half sum and their total
     */
	public int[] sumByHalves(int[] values){
		int[] resultFactor = new int[3];
		for(int i=0;i<values.length;i++){
			// Integer division puts the middle item of an odd length in the second half: for
			// length 3, index 0 is first, 1 and 2 are second.
			if(i<values.length/2){
				resultFactor[0] += getValueAt(values[i]);
			}else{
				resultFactor[1] += getValueAt(values[i]);
			}
	    }
		resultFactor[2] = resultFactor[0] + resultFactor[1];
		return resultFactor;
	}
	/**
	 * Every char must be a decimal digit, or parseInt throws NumberFormatException. "1234" gives
	 * {3,7,10} and "123" gives {1,5,6}.
	 */
	public int[] splitDigitSums(String name){
		int[] resultFactor = new int[3];
		char[] tokenized = name.toCharArray();
        for(int i = 0; i<tokenized.length; i++){
            if (i<(tokenized.length/2)){
            	resultFactor[0] +=Integer.parseInt(Character.toString(tokenized[i])); 
            } else{
            	resultFactor[1] +=Integer.parseInt(Character.toString(tokenized[i]));
            }

        }
        resultFactor[2] = resultFactor[0] + resultFactor[1];
        return resultFactor;
	}
	/**
	 * 0 to 4 give wood, fire, earth, metal and water; any other number gives "无".
	 */
	public String getElementName(int elementNo){
		String elementName;
		switch (elementNo) {
		case 0:
			elementName = "木";
			break;
		case 1:
			elementName = "火";
			break;
		case 2:
			elementName = "土";
			break;
		case 3:
			elementName = "金";
			break;
		case 4:
			elementName = "水";
			break;

		default:
			elementName = "无";
			break;
		}
		return elementName;
	}
}
