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
			new ElementTable(1, 2, "一"),
			new ElementTable(2, 1, "了丁"),
			new ElementTable(2, 3, "人"),
			new ElementTable(2, 4, "卜"),
			new ElementTable(3, 0, "工"),
			new ElementTable(3, 1, "大"),
			new ElementTable(3, 2, "山土"),
			new ElementTable(3, 3, "千小上"),
			new ElementTable(3, 4, "子女下"),
			new ElementTable(4, 0, "木公孔元"),
			new ElementTable(4, 1, "丹天日火中"),
			new ElementTable(4, 2, "王友尹牛尤"),
			new ElementTable(4, 3, "仁心手今少什"),
			new ElementTable(4, 4, "文月水不分方毛井巴"),
			new ElementTable(5, 0, "去功甘古可本未"),
			new ElementTable(5, 1, "立左冉他"),
			new ElementTable(5, 2, "石以"),
			new ElementTable(5, 3, "正生司失史申出"),
			new ElementTable(5, 4, "永冬平母孕北白包皮"),
			new ElementTable(6, 0, "竹吉考朱曲朴"),
			new ElementTable(6, 1, "光年同仲早她"),
			new ElementTable(6, 2, "宇安地有在伍伊羊印"),
			new ElementTable(6, 3, "字西任全如"),
			new ElementTable(6, 4, "冰百好行合名向牟米"),
			new ElementTable(7, 0, "李吴我何杜谷杉村材杏"),
			new ElementTable(7, 1, "志你吕豆利彤"),
			new ElementTable(7, 2, "余岑位辰均坐"),
			new ElementTable(7, 3, "秀成作身车宋辛初"),
			new ElementTable(7, 4, "江孝冷池宏妙"),
			new ElementTable(8, 0, "林松东欣佳官果京季艾杭居"),
			new ElementTable(8, 1, "明昊炎忠的来投到长易卓念昌昕旺昂"),
			new ElementTable(8, 2, "岩坤依坦"),
			new ElementTable(8, 3, "周金始尚宗承事知"),
			new ElementTable(8, 4, "雨和命房门朋物沈汪孟武沁没"),
			new ElementTable(9, 0, "柏科春建军姜柳柯纪查计相香看"),
			new ElementTable(9, 1, "南亮俊是炫映昭昱"),
			new ElementTable(9, 2, "怡勇姻姚韦禹垚要"),
			new ElementTable(9, 3, "思星秋信前肖施帅宣性怎"),
			new ElementTable(9, 4, "波风河泉红美飞孩侯泓法治"),
			new ElementTable(10, 0, "花芳桂家个高柴宫桑芸芝芬桃校格根桐笑"),
			new ElementTable(10, 1, "夏玲马唐倪耿凌晋展哲恬烈"),
			new ElementTable(10, 2, "城峰轩袁殷翁晏原容恩峻"),
			new ElementTable(10, 3, "刚书珊珍倩财时真徐秦祝席师祖修神气"),
			new ElementTable(10, 4, "洋病孙航恒洪洲活们"),
			new ElementTable(11, 0, "彬梓国英梅健康梁许苗麦若茂第"),
			new ElementTable(11, 1, "张晨晟晗得"),
			new ElementTable(11, 2, "培伟胎胡崔悠基堂域崇研"),
			new ElementTable(11, 3, "珠悦祥产讼曹常章商振"),
			new ElementTable(11, 4, "海浩雪敏婚问符毕麻浦流浪"),
			new ElementTable(12, 0, "森杰草雅凯贵开结乔阮项景茹植茜茗棋栋"),
			new ElementTable(12, 1, "智晴理晶能彭程邵焦单劳迪焱"),
			new ElementTable(12, 2, "黄为喻尧翔场岚"),
			new ElementTable(12, 3, "钧超顺情诉曾舒童盛斯然钦就"),
			new ElementTable(12, 4, "清云淑涵博斌富发喜买冯贺费惠普淼深淳淡"),
			new ElementTable(13, 0, "杨楠琳琪琦义业会贾解廉敬楷莉荷感祺枫极"),
			new ElementTable(13, 1, "电路农扬禄煜炜焕照晖暖暄"),
			new ElementTable(13, 2, "圣爱意阿圆园"),
			new ElementTable(13, 3, "新诗试资庄靳钰想铃"),
			new ElementTable(13, 4, "雷湖吗号莫汤港湘"),
			new ElementTable(14, 0, "嘉荣梦管语萌菲菊榕槐"),
			new ElementTable(14, 1, "赵宁廖翟连通领对"),
			new ElementTable(14, 2, "境硕"),
			new ElementTable(14, 3, "瑞铭诚寿齐银睿铜说这"),
			new ElementTable(14, 4, "溪华萍凤福搬郝温裴闻赫宾豪源鸣么"),
			new ElementTable(15, 0, "庆郭董叶葛楼萱样"),
			new ElementTable(15, 1, "辉乐瑶德黎鲁谈进热"),
			new ElementTable(15, 2, "磊万欧卫逸增墨"),
			new ElementTable(15, 3, "刘锋毅锐请"),
			new ElementTable(15, 4, "慧卖樊滕慕汉"),
			new ElementTable(16, 0, "树颖蒙蒲蓉桥橙机过"),
			new ElementTable(16, 1, "陈晓燕龙道卢陶骆诺达烨燃灯"),
			new ElementTable(16, 2, "阴运"),
			new ElementTable(16, 3, "锦静钱钢"),
			new ElementTable(16, 4, "润洁学潘霍鲍穆霖潮"),
			new ElementTable(17, 0, "韩蒋蔡檀莲"),
			new ElementTable(17, 1, "灿隆"),
			new ElementTable(17, 2, "远阳应忆岭"),
			new ElementTable(17, 3, "谢邹鲜"),
			new ElementTable(17, 4, "泽霞霜鸿"),
			new ElementTable(18, 0, "颜简蕊"),
			new ElementTable(18, 1, "礼题戴聂"),
			new ElementTable(18, 3, "镇"),
			new ElementTable(18, 4, "涛济滨"),
			new ElementTable(19, 0, "关蕾薇"),
			new ElementTable(19, 1, "丽郑邓庞"),
			new ElementTable(19, 3, "迁选镜识"),
			new ElementTable(19, 4, "鹏"),
			new ElementTable(20, 0, "严蓝"),
			new ElementTable(20, 1, "宝罗党曦"),
			new ElementTable(20, 3, "馨"),
			new ElementTable(20, 4, "怀"),
			new ElementTable(21, 0, "顾饶艺樱"),
			new ElementTable(21, 2, "巍"),
			new ElementTable(21, 3, "铁"),
			new ElementTable(21, 4, "露"),
			new ElementTable(22, 0, "苏龚权"),
			new ElementTable(22, 4, "边"),
			new ElementTable(23, 0, "兰"),
			new ElementTable(23, 1, "显体"),
			new ElementTable(24, 1, "灵"),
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
