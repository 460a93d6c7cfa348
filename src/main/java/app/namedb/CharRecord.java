/*
 * Plain data holder with public, directly assigned fields and no behaviour.
 */
package app.namedb;

/**
 * One row of the zi table as filled by NameDatabase.toCharRecords: the character, its plain and
 * toned pinyin, its 五笔 code, radical, strokes and its short and detailed meanings.
 */
public class CharRecord {
	/**
	 * Starts at -1 rather than Java's default 0; the strings default to null and bihua to 0.
	 */
	public int id = -1;

	public String zi;

	public String py;

	public String wubi;

	public String bushou;

	public int bihua;

	public String pinyin;

	public String jijie;

	public String xiangjie;
}
