package app.match;

import java.util.ArrayList;

/**
 * Characters by their strokes in the 康熙 dictionary (traditional form, radicals counted whole: 氵 4,
 * 钅 8, 辶 7) and their element, 0 to 4 for 木, 火, 土, 金, 水 as WuxingCalculator.getElementName
 * names them. Each entry is one ElementTable(strokes, element, characters).
 */
public class RadicalTable {
	private ArrayList<ElementTable> entries = new ArrayList<ElementTable>();

	public RadicalTable() {
		ElementTable[] table = {
			new ElementTable(3, 2, "山"),
			new ElementTable(3, 4, "子"),
			new ElementTable(4, 1, "丹"),
			new ElementTable(4, 2, "王"),
			new ElementTable(4, 4, "文"),
			new ElementTable(5, 1, "立"),
			new ElementTable(5, 4, "永"),
			new ElementTable(6, 2, "宇安"),
			new ElementTable(6, 4, "冰"),
			new ElementTable(7, 0, "李吴"),
			new ElementTable(7, 1, "志"),
			new ElementTable(7, 3, "秀"),
			new ElementTable(7, 4, "江"),
			new ElementTable(8, 0, "林松东"),
			new ElementTable(8, 1, "明昊炎"),
			new ElementTable(8, 2, "岩坤"),
			new ElementTable(8, 3, "周金"),
			new ElementTable(8, 4, "雨"),
			new ElementTable(9, 0, "柏科"),
			new ElementTable(9, 1, "南亮"),
			new ElementTable(9, 3, "思"),
			new ElementTable(9, 4, "波"),
			new ElementTable(10, 2, "城"),
			new ElementTable(10, 3, "刚书珊"),
			new ElementTable(10, 4, "洋"),
			new ElementTable(11, 0, "彬梓"),
			new ElementTable(11, 1, "张晨"),
			new ElementTable(11, 2, "培伟"),
			new ElementTable(11, 4, "海浩"),
			new ElementTable(12, 0, "森杰"),
			new ElementTable(12, 1, "智"),
			new ElementTable(12, 2, "黄"),
			new ElementTable(12, 3, "钧"),
			new ElementTable(12, 4, "清云"),
			new ElementTable(13, 0, "杨楠"),
			new ElementTable(13, 2, "圣"),
			new ElementTable(13, 3, "新"),
			new ElementTable(14, 0, "嘉荣"),
			new ElementTable(14, 1, "赵"),
			new ElementTable(14, 3, "瑞铭诚"),
			new ElementTable(15, 1, "辉乐"),
			new ElementTable(15, 3, "刘锋"),
			new ElementTable(16, 1, "陈晓"),
			new ElementTable(16, 3, "锦"),
			new ElementTable(16, 4, "润"),
			new ElementTable(17, 1, "灿"),
			new ElementTable(17, 2, "远"),
			new ElementTable(17, 4, "泽"),
			new ElementTable(18, 4, "涛"),
			new ElementTable(24, 3, "鑫")
		};
		for (int i = 0; i < table.length; i++) {
			entries.add(table[i]);
		}
	}

	public ArrayList<ElementTable> getEntries() {
		return entries;
	}

	/**
	 * Position of the entry holding c, or -1 when no entry holds it.
	 */
	public int findIndex(char c) {
		for (int i = 0; i < entries.size(); i++) {
			if (entries.get(i).containsChar(c)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The element of a number by its last digit: 1, 2 木; 3, 4 火; 5, 6 土; 7, 8 金; 9, 0 水.
	 */
	public int strokeClass(int strokes) {
		int digit = strokes % 10;
		if (digit == 0) {
			return 4;
		}
		return (digit - 1) / 2;
	}
}
