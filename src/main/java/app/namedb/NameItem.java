/*
 * Pairs a display name with a drawable resource id for list cells.
 */
package app.namedb;

public class NameItem {

	public String name;

	public int imageRes;

	public NameItem(String name, int image) {
		this.name = name;
		this.imageRes = image;
	}
}
