/*
 * Holds one table entry: an integer value, an integer count and the characters it covers, with
 * membership tested through indexOf.
 */
package app.match;

public class ElementTable {
	private int value;
	private int count;

	private String characters;
	public ElementTable(int value, int count, String chars){
		this.value = value;
		this.count = count;
		this.characters = chars;
	}
	public int getValue(){
		return value;
	}
	public Boolean containsChar(char c){
		if (characters.indexOf(c) == -1) {
			return false;
		} else{
		    return true;
	   }
	}
	
	public int getCount(){
		return count;
	}
	
}
