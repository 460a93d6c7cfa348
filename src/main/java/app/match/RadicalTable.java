/*
 * Builds a fixed list of stroke-and-element groups once, in the constructor, ordered by stroke
 * count from 1 to 27 and, within each count, by element 0 to 4. findIndex scans that list in order
 * and returns the position of the first group holding a character, so a caller reads the strokes
 * and element from getEntries().get(i). getEntries returns the list itself rather than a copy, so
 * anything added or removed through it changes later lookups. strokeClass stands apart from the
 * list: it maps any stroke total to an element by its last digit alone.
 */
package app.match;

import java.util.ArrayList;

/**
 * Characters by their strokes in the 康熙 dictionary (traditional form, radicals counted whole: 氵 4,
 * 钅 8, 辶 7) and their element, 0 to 4 for 木, 火, 土, 金, 水 as WuxingCalculator.getElementName
 * names them. Each entry is one ElementTable(strokes, element, characters). Characters added from
 * Unihan take their element from the 五音 of their reading's initial: j q x 木 (牙音), d t n l 火
 * (舌音), g k h and none 土 (喉音), z c s zh ch sh r 金 (齿音), b p m f 水 (唇音).
 */
public class RadicalTable {
	/**
	 * Each group's position in this list is the value findIndex reports, so reordering the table
	 * changes every index a caller may hold.
	 */
	private ArrayList<ElementTable> entries = new ArrayList<ElementTable>();

	public RadicalTable() {
		// Not every count has all five elements: 1 has only element 2, 26 lacks 0 and 4, and 27
		// has only 0, 1 and 3, so a count's groups are not always five in a row. Nothing checks
		// that a character occurs in only one group; if one occurred twice, findIndex would return
		// the earlier group.
		ElementTable[] table = {
			new ElementTable(1, 2, "一乙"),
			new ElementTable(2, 0, "几九七"),
			new ElementTable(2, 1, "了丁刀刁力乃"),
			new ElementTable(2, 2, "儿二又"),
			new ElementTable(2, 3, "人厂入十"),
			new ElementTable(2, 4, "卜八"),
			new ElementTable(3, 0, "工己巾久乞夕"),
			new ElementTable(3, 1, "大"),
			new ElementTable(3, 2, "山土干弓口丸亡丫也已于"),
			new ElementTable(3, 3, "千小上才叉川寸刃三勺尸士巳丈"),
			new ElementTable(3, 4, "子女下凡"),
			new ElementTable(4, 0, "木公孔元及介斤欠切犬凶"),
			new ElementTable(4, 1, "丹天日火中歹斗六内太屯"),
			new ElementTable(4, 2, "王友尹牛尤厄戈勾互户化幻亢瓦毋五午勿牙引予与曰匀允"),
			new ElementTable(4, 3, "仁心手今少什尺仇丑壬仍冗升氏支之止爪"),
			new ElementTable(4, 4, "文月水不分方毛井巴比卞反丰夫父匹片仆"),
			new ElementTable(5, 0, "去功甘古可本未加甲叫巨句仟巧且丘囚仙兄玄穴"),
			new ElementTable(5, 1, "立左冉他代旦叼叮另令奶尼奴它台田凸"),
			new ElementTable(5, 2, "石以凹瓜夯禾弘乎卉卡刊外戊央用由右幼玉"),
			new ElementTable(5, 3, "正生司失史申出册斥匆矢示世仕市甩四匝扎札乍占仗召只主仔"),
			new ElementTable(5, 4, "永冬平母孕北白包皮叭半必丙布乏弗付矛卯民皿末目"),
			new ElementTable(6, 0, "竹吉考朱曲朴伎价尖奸件匠交臼企求先刑匈休朽戌旭血旬吁"),
			new ElementTable(6, 1, "光年同仲早她打吊丢多朵老吏列劣氖汀吐"),
			new ElementTable(6, 2, "宇安地有在伍伊羊印而耳各共圭亥后划灰回伙夸匡网妄危仰曳衣夷屹亦异因优羽"),
			new ElementTable(6, 3, "字西任全如臣吃弛充虫此次存扔戎肉色舌式收守戍死寺再宅兆汁旨至舟州自"),
			new ElementTable(6, 4, "冰百好行合名向牟米扒伐帆犯仿份伏乓乒扑"),
			new ElementTable(7, 0, "李吴我何杜谷杉村材杏圾即忌妓夹见角劫戒究灸局君扦吸希汐系匣些形序汛"),
			new ElementTable(7, 1, "志你吕豆利彤呆但低弟佃甸盯妒兑吨囤牢里良吝伶卵呐男尿弄努坍听廷秃吞托妥"),
			new ElementTable(7, 2, "余岑位辰均坐改杆杠告更攻汞估含旱汗亨吼坏坎扛克坑吭扣困完忘尾吻巫污吾呀延言妖冶矣邑役吟佣酉佑"),
			new ElementTable(7, 3, "秀成作身车宋辛初岔吵呈赤串床吹囱忍妊汝删汕伸束吮私伺似灾皂灶杖吱址助住妆壮灼孜走足佐"),
			new ElementTable(7, 4, "江孝冷池宏妙吧伴贝庇别兵伯步坊妨吠吩佛否甫忙每免牡判刨屁"),
			new ElementTable(8, 0, "林松东欣佳官果京季艾杭居肌汲技姐届纠玖咎疚咀具卷抉决妻沏其奇歧祁汽羌青屈取券昔析矽弦享协卸忻幸姓"),
			new ElementTable(8, 1, "明昊炎忠的来投到长易卓念昌昕旺昂狄底典店定侗抖毒剁垃佬肋例帘两仑奈呢妮扭汰帖兔"),
			new ElementTable(8, 2, "岩坤依坦岸扼冈疙庚供构咕孤姑固刮乖函呵呼忽弧虎昏或咖抗炕坷刻空快狂昆炔宛枉往委味卧沃亚奄佯夜沂宜抑盂岳轧"),
			new ElementTable(8, 3, "周金始尚宗承事知采抄炒扯忱沉侈冲炊垂刺扰乳沙舍社呻虱使侍受抒叔刷所咋找折枕征争政枝直侄制炙帚咒宙抓状卒"),
			new ElementTable(8, 4, "雨和命房门朋物沈汪孟武沁没把爸佰扳板版扮杯卑奔彼秉并帛放非氛汾忿奉扶服斧府阜咐盲氓枚妹姆牧爬帕咆呸佩沛坯批坪坡"),
			new ElementTable(9, 0, "柏科春建军姜柳柯纪查计相香看急既枷架柬皆界疥劲炯韭拘狙沮拒炬柒祈契砌泣俏怯侵酋泅却侠咸巷削泄型"),
			new ElementTable(9, 1, "南亮俊是炫映昭昱殆待怠抵帝订肚度段盾哆垛拉姥厘俐怜拎侣律耐泥拈泞怒虐抬泰炭剃亭突拖拓"),
			new ElementTable(9, 2, "怡勇姻姚韦禹垚要哎哀俄柑竿肝缸肛革狗垢沽骨故拐怪冠轨鬼癸柜哈罕很哄虹厚狐徊宦皇咯砍咳客枯垮况奎哇娃歪玩威畏瓮屋侮押咽沿衍彦殃咬耶页姨疫音盈泳幽油俞芋垣怨约"),
			new ElementTable(9, 3, "思星秋信前肖施帅宣性怎拆抽穿促染纫柔砂刹衫芍甚牲省食屎柿室首耍俗哉咱则栅炸沾招沼贞怔致峙盅种重肘拄柱注拙咨姿籽奏昨柞"),
			new ElementTable(9, 4, "波风河泉红美飞孩侯泓法治疤拔拜拌保抱甭泵毖扁便彪表柄炳勃泊怖泛沸封拂氟俘赴复负讣芒冒玫眉昧泌勉面秒抿抹沫某拇趴怕拍盼叛抛炮泡盆抨砒披毗品屏"),
			new ElementTable(10, 0, "花芳桂家个高柴宫桑芸芝芬桃校格根桐笑姬疾级记兼肩狡桔芥借津径净酒疽矩俱娟倦倔栖凄起岂迄讫恰洽峭芹卿拳缺息洗峡哮宵效屑芯汹恤眩巡殉训讯迅"),
			new ElementTable(10, 1, "夏玲马唐倪耿凌晋展哲恬烈耽倒岛凋爹钉恫冻洞烙栗哩俩料留旅伦洛拿哪娜纳娘纽倘讨套特疼剔挑庭徒"),
			new ElementTable(10, 2, "城峰轩袁殷翁晏原容恩峻埃唉氨俺按案肮盎峨娥洱赶皋羔哥耕埂恭躬拱贡股挂氦害耗核狠恨哼烘候桓晃恍恢拷烤肯恐哭库挎框括哦挖洼桅蚊纹紊乌芽蚜唁宴秧氧舀倚益迂娱峪育冤员耘"),
			new ElementTable(10, 3, "刚书珊珍倩财时真徐秦祝席师祖修神气蚕仓差豺倡乘秤持耻翅臭唇纯疵辱弱洒纱晒闪扇晌哨射砷娠拾拭恃殊恕衰栓拴朔素祟唆索畜砸栽宰蚤眨窄站者砧针疹拯症肢值指纸秩衷株拽准桌酌租座"),
			new ElementTable(10, 4, "洋病孙航恒洪洲活们芭笆耙般蚌剥豹倍玻哺肪纺肥匪肺纷粉俯釜埋秘眠娩亩派畔旁配砰疲拼破剖埔圃"),
			new ElementTable(11, 0, "彬梓国英梅健康梁许苗麦若茂第饥祭寄寂假坚剪将教秸近浸竟救捐眷诀浚戚畦崎启牵钎乾强悄茄氢顷区蛆娶圈痊雀硒悉烯习细狭舷涎消挟邪斜械邢羞袖酗叙旋"),
			new ElementTable(11, 1, "张晨晟晗得带袋蛋笛钓顶动兜堆舵啦婪狼朗勒累梨犁狸离粒聊羚琉娄卤鹿率略那匿鸟捏涅您挪苔酞贪袒梯涕屉甜条眺烃停挺桶捅偷涂唾"),
			new ElementTable(11, 2, "培伟胎胡崔悠基堂域崇研啊挨敖讹岗梗苟够剐贯规硅捍悍焊毫盒痕唬患凰悔晦货勘苛啃寇苦眶盔捆偶烷挽晚婉望唯伪胃尉梧捂晤务悟崖哑讶焉眼痒野移翌寅迎庸涌恿鱼御欲浴苑"),
			new ElementTable(11, 3, "珠悦祥产讼曹常章商振彩参侧唱巢匙处船瓷从粗挫软叁杀啥苫梢捎绍蛇赦涉设绅胜售梳孰术庶爽宿梭责粘斩帐浙侦执趾痔窒终众昼蛀专捉茁啄紫族组做"),
			new ElementTable(11, 4, "海浩雪敏婚问符毕麻浦流浪捌败班绊邦梆苞胞背狈被苯笨崩闭钵舶捕埠钒返范贩访啡酚烽浮副妇曼茅眯觅密冕啪徘胖袍胚烹啤偏票贫苹瓶婆粕"),
			new ElementTable(12, 0, "森杰草雅凯贵开结乔阮项景茹植茜茗棋栋棘集脊悸间茧荐椒绞窖接街捷筋荆惊痉窘据距掘绝竣期欺弃掐浅嵌氰邱球确晰稀惜犀掀闲现羡厢象硝淆胁胸雄虚须絮婿喧绚勋循寻"),
			new ElementTable(12, 1, "智晴理晶能彭程邵焦单劳迪焱答傣贷氮悼盗登等堤掂惦奠淀掉跌迭鼎痘堵短敦钝掇喇琅廊泪棱荔傈痢凉量晾裂淋硫虏氯掠抡沦络钠淖捻钮毯探棠淌掏淘啼替惕添迢贴筒统痛屠推"),
			new ElementTable(12, 2, "黄为喻尧翔场岚胺恶贰钙秆敢胳割蛤给钩辜雇棺棍酣邯寒喊喝涸黑喉壶画淮唤荒蛔混惑喀堪棵壳控胯款筐傀蛙皖惋围惟喂无涯淹掩堰砚雁焰掖液壹胰椅茵淫硬哟咏釉淤寓驭渊越"),
			new ElementTable(12, 3, "钧超顺情诉曾舒童盛斯然钦就猜裁残厕策茬茶猖敞钞朝掣趁喘窗创捶茨词脆淬措韧茸绒闰伞散丧扫善稍奢甥剩视授疏暑黍述税舜丝酥粟笋枣喳诈栈掌诊挣狰帧脂殖粥轴蛛煮贮筑椎兹淄棕诅最尊"),
			new ElementTable(12, 4, "清云淑涵博斌富发喜买冯贺费惠普淼深淳淡跋斑棒傍堡报悲备焙笔敝贬筏番防焚幅涪袱傅脉茫帽贸媒寐媚闷猛棉排牌跑棚捧痞评迫"),
			new ElementTable(13, 0, "杨楠琳琪琦义业会贾解廉敬楷莉荷感祺枫极畸迹嫉荚钾嫁煎拣减郊剿较揭节睫仅禁茎睛粳经靖揪舅绢铅钳呛琴勤禽倾渠裙群媳暇嫌详楔歇猩惺嗅靴询驯"),
			new ElementTable(13, 1, "电路农扬禄煜炜焕照晖暖暄碘殿碉督渡顿躲跺惰榔郎酪楞炼粱赁零碌赂乱恼逆塌塔痰塘绦逃提填跳艇酮湍蜕退脱陀驮"),
			new ElementTable(13, 2, "圣爱意阿圆园矮暗傲奥蛾该概溉跟鼓诡跪貉猴话换豢涣惶煌幌挥毁贿汇浑揩慨渴窟跨块筷顽碗微渭嗡涡握呜坞衙烟蜒椰爷揖肄裔诣饮雍蛹铀犹游榆虞愚愉渝郁愈裕预援粤晕"),
			new ElementTable(13, 3, "新诗试资庄靳钰想铃睬测插诧痴驰酬稠愁楚触揣椽传椿雌凑催瘁惹揉塞嗓嫂莎傻煞伤势嗜适蜀鼠肆嗣颂送塑肃绥碎岁厦载贼渣闸债詹盏湛斟睁稚诛装追琢滋揍阻"),
			new ElementTable(13, 4, "雷湖吗号莫汤港湘靶稗颁绑雹碑迸痹辟铂脖渤补珐烦饭蜂脯附妈莽铆煤盟迷描渺募睦琶湃硼碰琵聘莆"),
			new ElementTable(14, 0, "嘉荣梦管语萌菲菊榕槐箕监笺碱降铰侥酵截竭诫紧兢精厩聚菌郡旗堑歉枪腔抢敲侨寝轻榷熙熄铣衔限像熊需嘘绪熏"),
			new ElementTable(14, 1, "赵宁廖翟连通领对搭诞捣凳嫡滇垫碟逗睹端夺蜡腊辣莱漓僚寥菱溜榴陋屡绿纶裸嫩溺疟态碳叹搪滔萄舔腆透图途团"),
			new ElementTable(14, 2, "境硕尔嘎纲搞歌阁铬沟菇箍寡褂逛闺裹菏阂瑚猾滑痪慌诲魂祸酷魁愧廓呕腕维萎瘟窝斡诬舞误厌疡摇腋铱疑溢荧踊诱猿愿"),
			new ElementTable(14, 3, "瑞铭诚寿齐银睿铜说这菜沧碴搽察尝畅尘称逞绸瞅滁搐绰磁慈粹翠搓认熔溶搔瑟僧煽墒裳韶赊肾慎狮实誓逝饰署墅睡饲诵搜嗽速僳溯酸算损造榨寨崭绽彰胀罩肇甄蒸蜘置逐著缀着滓综罪"),
			new ElementTable(14, 4, "溪华萍凤福搬郝温裴闻赫宾豪源鸣么榜饱鼻碧菠搏箔驳阀疯逢孵辅腑腐嘛貌酶蜜绵瞄灭闽寞陌墓幕脾颇菩"),
			new ElementTable(15, 0, "庆郭董叶葛楼萱样稽缉稼驾缄俭践贱箭剑渐僵浆桨奖娇脚饺驹踞剧漆穷趣嘻瞎虾贤腺线箱霄销啸蝎鞋写锌腥兴锈墟"),
			new ElementTable(15, 1, "辉乐瑶德黎鲁谈进热瘩逮弹导稻滴敌涤蒂缔调蝶陡缎墩堕厉涟练辆谅撂凛瘤搂漏戮铝履虑轮论落脑闹碾踏躺趟踢锑驼"),
			new ElementTable(15, 2, "磊万欧卫逸增墨皑鞍熬饵稿巩惯广瑰刽辊滚褐嘿葫蝴糊沪哗缓蝗荤慷靠磕课抠侩宽葵殴沤豌苇纬慰蜗鸦演养漾腰窑噎仪亿谊莹影忧邮渔狱缘院阅"),
			new ElementTable(15, 3, "刘锋毅锐请踩惭惨槽层掺肠嘲彻郴齿厨锄除疮幢醇赐醋摧磋腮陕赏审渗蚀驶瘦枢熟竖数漱摔谁嘶怂琐暂葬摘樟漳涨账震阵整挚帜质滞肿皱驻篆桩坠谆渍嘴醉"),
			new ElementTable(15, 4, "慧卖樊滕慕汉磅褒暴辈钡币弊陛编标饼部罚诽废坟敷赋腹玛码满慢漫霉缅庙摸摹模摩漠暮盘磐赔喷劈僻篇漂撇魄铺葡"),
			new ElementTable(16, 0, "树颖蒙蒲蓉桥橙机过积辑冀剂颊涧浇尽颈举锯撅器黔潜橇鞘撬亲瘸锡锨县宪陷乡橡谐醒蓄"),
			new ElementTable(16, 1, "陈晓燕龙道卢陶骆诺达烨燃灯掸惮当靛雕谍锭都赌遁赖捞涝历璃撩燎潦陵潞录陆挠馁霓凝坛潭糖烫蹄头颓腿褪鸵椭"),
			new ElementTable(16, 2, "阴运翱遏鄂饿噶盖篙膏糕骸骇憨翰横衡讳垦裤窥溃违谓鸭阉阎谚鸯颐萤逾遇豫鸳"),
			new ElementTable(16, 3, "锦静钱钢餐苍舱撤澈撑澄炽锤篡撮错融儒褥撒筛烧噬输撕艘蒜遂蓑噪憎战瘴臻猪诸砖撰撞锥"),
			new ElementTable(16, 4, "润洁学潘霍鲍穆霖潮罢办膀惫逼蓖壁辨遍憋播拨膊奋愤讽辐抚缚蚂骂瞒猫锰幂悯螟磨默谋耪陪澎瓢频凭泼"),
			new ElementTable(17, 0, "韩蒋蔡檀莲击激绩艰检捡键饯讲礁胶矫阶鞠骏谦遣墙锹瞧擒擎趋醛膝檄戏辖吓馅襄懈逊"),
			new ElementTable(17, 1, "灿隆担挡荡档蹈瞪递点懂独镀锻队阑儡擂篱励隶联敛疗磷临窿篓掳缕螺蔫浓挞蹋膛誊嚏瞳辗"),
			new ElementTable(17, 2, "远阳应忆岭癌懊澳鸽购馆龟锅撼憾壕嚎磺谎徽烩豁糠颗恳亏阔蔚挝压遥谣翼荫婴营拥舆隅屿辕郧酝"),
			new ElementTable(17, 3, "谢邹鲜操糙偿骋聪葱簇孺赛擅声蔬瞬耸虽隋穗缩糟澡燥择铡斋毡蛰锗蔗钟诌烛赚浊总纵"),
			new ElementTable(17, 4, "泽霞霜鸿帮谤绷膘繁粪缝肤蔓锚镁醚糜谜弥蔑膜蓬篷瞥"),
			new ElementTable(18, 0, "颜简蕊鸡挤硷酱蕉谨烬旧鹃爵骑翘窍躯隙萧绣"),
			new ElementTable(18, 1, "礼题戴聂断滥垒鲤粮拟腻啮镍柠狞拧懦"),
			new ElementTable(18, 2, "隘鹅额镐搁隔归环簧秽获槛潍魏钨芜医彝陨"),
			new ElementTable(18, 3, "镇擦蝉雏础储闯戳丛窜绕涩膳缮婶湿曙双锁杂遭瞻遮织职转赘鬃踪"),
			new ElementTable(18, 4, "涛济滨镑蹦鄙蔽毙鞭摈翻覆谩檬谬膨"),
			new ElementTable(19, 0, "关蕾薇讥蓟际溅疆缴轿襟鲸签蔷鹊蟹泻薪薛"),
			new ElementTable(19, 1, "丽郑邓庞郸胆祷蹬颠犊蹲类脸链辽猎邻馏咙垄庐麓滤难撵脓谭臀"),
			new ElementTable(19, 2, "碍袄羹绘旷扩稳雾遗蚁臆绎蝇臃韵"),
			new ElementTable(19, 3, "迁选镜识蹭铲惩迟宠畴橱辞绳兽烁擞赞赠障辙证掷遵"),
			new ElementTable(19, 4, "鹏摆瓣薄爆臂瘪簿靡攀骗谱曝瀑"),
			new ElementTable(20, 0, "严蓝籍继舰藉警竞觉脐琼劝牺献响悬"),
			new ElementTable(20, 1, "宝罗党曦篮懒砾沥镣龄拢炉孽糯獭腾"),
			new ElementTable(20, 2, "还矿岿邀耀议译赢"),
			new ElementTable(20, 3, "馨藏阐筹躇壤嚷蠕萨鳃骚赡释薯躁纂"),
			new ElementTable(20, 4, "怀避辫濒矾迈馒藐譬飘"),
			new ElementTable(21, 0, "顾饶艺樱歼嚼谴驱险嚣续"),
			new ElementTable(21, 1, "栏拦澜览烂镭镰骡藤"),
			new ElementTable(21, 2, "巍鹤轰护馈藕袜药誉跃"),
			new ElementTable(21, 3, "铁搀缠踌蠢攘属随隧赃"),
			new ElementTable(21, 4, "露霸辩藩魔霹"),
			new ElementTable(22, 0, "苏龚权鉴骄惧窃袭携癣"),
			new ElementTable(22, 1, "叠读聋笼芦峦孪囊"),
			new ElementTable(22, 2, "蔼灌欢鸥弯隐蕴"),
			new ElementTable(22, 3, "颤衬瓤摄慑赎藻铸"),
			new ElementTable(22, 4, "边蘑"),
			new ElementTable(23, 0, "兰纤"),
			new ElementTable(23, 1, "显体恋鳞挛摊滩"),
			new ElementTable(23, 2, "蛊验缨痈"),
			new ElementTable(23, 3, "髓攒"),
			new ElementTable(23, 4, "变鳖"),
			new ElementTable(24, 0, "搅攫龋"),
			new ElementTable(24, 1, "灵谰陇酿瘫"),
			new ElementTable(24, 2, "赣罐盐艳鹰"),
			new ElementTable(24, 3, "鑫谗矗让脏骤嘱"),
			new ElementTable(24, 4, "坝"),
			new ElementTable(25, 0, "镶衅"),
			new ElementTable(25, 1, "揽颅萝箩厅"),
			new ElementTable(25, 2, "观钥"),
			new ElementTable(25, 3, "蹿蘸"),
			new ElementTable(25, 4, "蛮"),
			new ElementTable(26, 1, "驴逻镊"),
			new ElementTable(26, 2, "湾"),
			new ElementTable(26, 3, "馋瞩"),
			new ElementTable(27, 0, "颧"),
			new ElementTable(27, 1, "缆滦锣"),
			new ElementTable(27, 3, "凿钻")
		};
		// Rows go in array order, so entries.get(i) is row i of the table above, 127 rows in all.
		for (int i = 0; i < table.length; i++) {
			entries.add(table[i]);
		}
	}

	/**
	 * Callers get the live list that findIndex also reads; its order must stay as built for
	 * returned indexes to keep their meaning.
	 */
	public ArrayList<ElementTable> getEntries() {
		return entries;
	}

	/**
	 * Position of the entry holding c, or -1 when no entry holds it.
	 */
	public int findIndex(char c) {
		// A linear scan: each group is asked through containsChar until one holds c, so a hit
		// costs up to 127 checks and a miss always costs all of them.
		for (int i = 0; i < entries.size(); i++) {
			if (entries.get(i).containsChar(c)) {
				return i;
			}
		}
		// -1 is the only miss value, so callers must test for it before using the result as a list
		// index.
		return -1;
	}

	/**
	 * The element of a number by its last digit: 1, 2 木; 3, 4 火; 5, 6 土; 7, 8 金; 9, 0 水.
	 */
	public int strokeClass(int strokes) {
		// Only the last digit counts, so 21 and 31 both give 0 (木), and 10 and 20 both give 4 (水).
		int digit = strokes % 10;
		// 0 needs its own branch because (0 - 1) / 2 truncates to 0 in Java, which would put 10
		// and 20 with 木 instead of 水.
		if (digit == 0) {
			return 4;
		}
		// Integer division pairs the digits: 1 and 2 give 0, 3 and 4 give 1, and so on up to 9
		// giving 4, so any non-negative count yields 0..4.
		return (digit - 1) / 2;
	}
}
