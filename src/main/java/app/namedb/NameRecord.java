/*
 * Mutable row holder filled column by column by NameDatabase.toNameRecords; id starts at -1 until
 * a row sets it, and toString prints only four fields.
 */
package app.namedb;

public class NameRecord {
	public int id = -1;

	public String chineseName;

	public String traditionalName;

	public String pinyin;

	public int strokes;

	public String fnOrLn;

	public String sex;

	public String xiong;

	public String wuxing;

	public String meaning;

	public int point;

	@Override
	public String toString() {
		String ret = "";
		ret = ret + "ID：" + id + "，";
		ret = ret + "姓名：" + chineseName + "，";
		ret = ret + "年龄：" + traditionalName + "， ";
		ret = ret + "身高：" + pinyin + "，";
		return ret;
	}
}
