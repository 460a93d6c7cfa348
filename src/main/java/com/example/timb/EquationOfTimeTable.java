/*
 * Turns a clock time at a named place into an adjusted time by applying two signed offsets read
 * from text tables: one for the place and one for the calendar day. The constructor fills the
 * static lines and dayRules arrays. toTrueSolarTime scans lines for the key and dayRules for the
 * date's month-day text, and passes each matching offset to shiftByOffset, which adds it in
 * seconds to a copy of the Calendar. parseRecord splits each record into the static fields array,
 * and both scans read that array right after each call, so all instances share the tables and the
 * parse buffer.
 */
package com.example.timb;

import java.util.Calendar;

/**
 * Fixed lookup tables of places and of days. Each value is read back from text, so the
 * order and count of entries are what callers depend on.
 */
public class EquationOfTimeTable {
    /**
     * Every one of the 136 slots must hold a record. toTrueSolarTime scans from index 0 until a
     * key matches, so a null slot reached before the match makes parseRecord throw a
     * NullPointerException when it calls split. Because the array is static, it is shared by all
     * instances and refilled by each constructor.
     */
    public static String[] lines = new String[136];
    /**
     * Five shared slots, written by parseRecord.
     */
    public static String[] fields = new String[5];

    // One entry per day of a leap year: month, day and the signed offset as minutes:seconds.
    public static String[] dayRules = new String[366];

    /**
     * Both tables are static, so each construction rewrites the same values for every instance.
     * The two fills don't depend on each other, so their order is free.
     */
    public EquationOfTimeTable() {
        loadLines();
        fillEntries();
    }

    // Splits a space-separated record into fields; two-field records store their value in fields[2]
    private void parseRecord(String record)
    {
        // String.split with a single space keeps a leading empty token but drops trailing ones. So
        // " 120.00E +0:0 -" yields four parts whose first is "", which gives lines[0] an empty
        // key. Two spaces in a row would add an empty part and push a four-field record into the
        // else branch.
        String[] splittedRecord = record.split(" ");
        // Place records from loadLines have four parts (key, longitude, offset, latitude), while
        // day records from fillEntries have two. Putting the offset in fields[2] for both lets
        // toTrueSolarTime read it from the same slot whichever table it scans.
        if (splittedRecord.length == 4) {
            fields[0] = splittedRecord[0];
            fields[1] = splittedRecord[1];
            fields[2] = splittedRecord[2];
            fields[3] = splittedRecord[3];
        } else {
            // Any part count other than four lands here. fields[1] and fields[3] are not cleared,
            // so after a day record they still hold the longitude and latitude of the last place
            // record parsed. A record with a single part makes splittedRecord[1] throw
            // ArrayIndexOutOfBoundsException.
            fields[0] = splittedRecord[0];
            fields[2] = splittedRecord[1];
        }
    }

    /**
     * Builds the Calendar in the default time zone through Calendar.getInstance. Because that
     * Calendar is lenient, out-of-range parts roll over when a field is next read; for example,
     * month 0 with day 32 reads back as February 1.
     */
    public Calendar createDate(int year, int month, int day, int hour, int minute) {
        Calendar createdDate = Calendar.getInstance();
        // Month is zero-based, as in Calendar; clear sets seconds and milliseconds to zero.
        createdDate.clear();
        createdDate.set(year, month, day, hour, minute);
        return createdDate;
    }

    /**
     * Builds the reference Calendar, shifts it by the first lines record whose key equals key,
     * then shifts that result by the dayRules record for the reference month and day. Example: key
     * "上海", 2021, month 2, day 5, 12:00. The place offset "+5:58" gives 12:05:58, then "3月05日"
     * matches "-11:1", which is 661 seconds back, giving 11:54:57. key must be non-null, since
     * key.equals is called on it.
     */
    public Calendar toTrueSolarTime(int year, int month, int day, int hour, int minute, String key) {
        Calendar referenceDate = this.createDate(year, month, day, hour, minute);
        // A key missing from lines gets no place correction, as the empty key does.
        Calendar timeCorrection = referenceDate;

        // The scan stops at the first exact match, so the province key "上海" takes lines[9] and not
        // the city records after it. The whole string must match; a prefix is not enough.
        for (int i=0; i<lines.length; i++) {
            parseRecord(lines[i]);
            if (key.equals(fields[0])) {
                // shiftByOffset works on a clone, so referenceDate stays unshifted and is still
                // the clock time used for the month-day lookup below.
                timeCorrection = this.shiftByOffset(fields[2], referenceDate);
                break;
            }
        }

        // The month-day text is built from referenceDate, before the place correction. A place
        // offset that moves the time across midnight therefore still uses the day rule of the date
        // the caller passed in.
        String monthAndDay;
        // Days under 10 get a leading zero and months never do, matching the table's "3月05日" and
        // "10月01日" forms. With month 2 and day 5 the text is "3月05日".
        if (referenceDate.get(Calendar.DAY_OF_MONTH)>=10) {
            monthAndDay = (referenceDate.get(Calendar.MONTH)+1) + "月" + referenceDate.get(Calendar.DAY_OF_MONTH) + "日";
        } else {
            monthAndDay = (referenceDate.get(Calendar.MONTH)+1) + "月0" + referenceDate.get(Calendar.DAY_OF_MONTH) + "日";
        }
        // Prints the lookup text to standard output on each call.
        System.out.println(monthAndDay);

        // Slots are scanned in order until one matches. The match is on text, so a record counts
        // only if its month-day string is written exactly as built above.
        for (int i=0; i<dayRules.length; i++) {
            parseRecord(dayRules[i]);
            if (fields[0].equals(monthAndDay)){
                // The day offset is applied to timeCorrection, which is the place-shifted copy or,
                // when no key matched, referenceDate itself.
                return this.shiftByOffset(fields[2], timeCorrection);
            }
        }

        // fillEntries writes a record for every month-day of a leap year, from January 1 to
        // December 31 and including February 29. Any date read back from the lenient Calendar
        // therefore finds a match, and this line is reached only if a day's record is removed or
        // reworded.
        return timeCorrection;
    }

    // Offset format: sign followed by "h:m:s" or "m:s"
    public Calendar shiftByOffset(String offset, Calendar date) {
        // Cloning leaves the caller's Calendar unchanged, so toTrueSolarTime can shift from
        // referenceDate and timeCorrection without altering them.
        Calendar adjustedDate = (Calendar) date.clone();
        // The first character is taken as the sign, whatever it is. An offset with no leading sign
        // loses its first digit to this test, and an empty offset makes substring throw
        // StringIndexOutOfBoundsException.
        String sign = offset.substring(0, 1);
        // "+5:58" splits to ["5", "58"] and "-1:3:43" to ["1", "3", "43"]. The count of parts
        // picks the branch below.
        String [] time = offset.substring(1).split(":");

        int hours, minutes, seconds;

        // Three parts are hours, minutes and seconds, all converted to seconds and summed:
        // "-1:3:43" gives 3600 + 180 + 43 = 3823.
        if (time.length == 3) {
            hours = (Integer.parseInt(time[0])*60)*60;
            minutes = Integer.parseInt(time[1])*60;
            seconds = Integer.parseInt(time[2]);
            seconds = seconds + hours + minutes;
        } else {
            // Any other count is read as minutes and seconds: "-11:1" gives 660 + 1 = 661. A
            // single part with no colon makes time[1] throw ArrayIndexOutOfBoundsException, and
            // non-digit text makes parseInt throw NumberFormatException. Parts are not
            // range-checked; each is just multiplied and added.
            minutes = Integer.parseInt(time[0])*60;
            seconds = Integer.parseInt(time[1]) + minutes;
        }

        // Only "+" adds. Any other first character, "-" included, subtracts the total; "-3:9"
        // takes 189 seconds off.
        if (sign.equals("+")) {
            // Calendar.add on SECOND carries into minutes, hours and days, so a shift past
            // midnight also moves the date.
            adjustedDate.add(Calendar.SECOND, seconds);
        } else {
            adjustedDate.add(Calendar.SECOND, (-1)*seconds);
        }

        return adjustedDate;
    }

    /**
     * One record per place: the key (province + city as CityData names them), the longitude, the
     * signed longitude correction from Beijing time (4 minutes a degree east of 120°E) and the
     * latitude. The first record, with an empty key, is for no place chosen yet; a province with no
     * city (Nameyongshen sets the province alone) takes its first city's longitude.
     */
    public void loadLines() {
        // The leading space makes the key empty after the split. Its offset "+0:0" shifts by zero
        // seconds, and the "-" stands where a latitude would be.
        lines[0] = " 120.00E +0:0 -";
        // Worked offset: (116.42 − 120) × 4 = −14.32 minutes, about −14 minutes 19 seconds,
        // written "-14:19". A place east of 120°E gets a plus sign; 上海 at 121.49E gives 1.49 × 4 =
        // 5.96 minutes, written "+5:58".
        lines[1] = "北京 116.42E -14:19 39.93N";
        lines[2] = "北京东城 116.42E -14:19 39.93N";
        lines[3] = "北京海淀 116.30E -14:48 39.96N";
        lines[4] = "北京通州 116.66E -13:22 39.91N";
        lines[5] = "天津 117.20E -11:12 39.12N";
        lines[6] = "天津和平 117.20E -11:12 39.12N";
        lines[7] = "天津滨海 117.71E -9:10 39.00N";
        lines[8] = "天津蓟州 117.41E -10:22 40.05N";
        lines[9] = "上海 121.49E +5:58 31.23N";
        lines[10] = "上海黄浦 121.49E +5:58 31.23N";
        lines[11] = "上海浦东 121.54E +6:10 31.22N";
        lines[12] = "上海崇明 121.40E +5:36 31.62N";
        lines[13] = "重庆 106.57E -53:43 29.55N";
        lines[14] = "重庆渝中 106.57E -53:43 29.55N";
        lines[15] = "重庆万州 108.41E -46:22 30.81N";
        lines[16] = "重庆涪陵 107.39E -50:26 29.70N";
        lines[17] = "河北 114.51E -21:58 38.04N";
        lines[18] = "河北石家庄 114.51E -21:58 38.04N";
        lines[19] = "河北唐山 118.18E -7:17 39.63N";
        lines[20] = "河北保定 115.46E -18:10 38.87N";
        lines[21] = "河北张家口 114.89E -20:26 40.82N";
        lines[22] = "山西 112.55E -29:48 37.87N";
        lines[23] = "山西太原 112.55E -29:48 37.87N";
        lines[24] = "山西大同 113.30E -26:48 40.08N";
        lines[25] = "山西运城 111.01E -35:58 35.03N";
        lines[26] = "内蒙古 111.75E -33:0 40.84N";
        lines[27] = "内蒙古呼和浩特 111.75E -33:0 40.84N";
        lines[28] = "内蒙古包头 109.84E -40:38 40.66N";
        lines[29] = "内蒙古赤峰 118.89E -4:26 42.26N";
        // (119.77 − 120) × 4 = −0.92 minutes, about −55 seconds. The minutes part is 0, so only
        // the leading "-" carries the direction.
        lines[30] = "内蒙古海拉尔 119.77E -0:55 49.21N";
        lines[31] = "辽宁 123.43E +13:43 41.81N";
        lines[32] = "辽宁沈阳 123.43E +13:43 41.81N";
        lines[33] = "辽宁大连 121.61E +6:26 38.91N";
        lines[34] = "辽宁鞍山 122.99E +11:58 41.11N";
        lines[35] = "辽宁丹东 124.35E +17:24 40.00N";
        lines[36] = "吉林 125.32E +21:17 43.82N";
        lines[37] = "吉林长春 125.32E +21:17 43.82N";
        lines[38] = "吉林吉林 126.55E +26:12 43.84N";
        lines[39] = "吉林延吉 129.51E +38:2 42.89N";
        lines[40] = "黑龙江 126.53E +26:7 45.80N";
        lines[41] = "黑龙江哈尔滨 126.53E +26:7 45.80N";
        lines[42] = "黑龙江齐齐哈尔 123.92E +15:41 47.35N";
        lines[43] = "黑龙江牡丹江 129.63E +38:31 44.55N";
        lines[44] = "黑龙江佳木斯 130.32E +41:17 46.80N";
        lines[45] = "江苏 118.80E -4:48 32.06N";
        lines[46] = "江苏南京 118.80E -4:48 32.06N";
        lines[47] = "江苏苏州 120.58E +2:19 31.30N";
        lines[48] = "江苏无锡 120.31E +1:14 31.49N";
        lines[49] = "江苏徐州 117.28E -10:53 34.20N";
        lines[50] = "浙江 120.16E +0:38 30.27N";
        lines[51] = "浙江杭州 120.16E +0:38 30.27N";
        lines[52] = "浙江宁波 121.55E +6:12 29.87N";
        lines[53] = "浙江温州 120.70E +2:48 28.00N";
        lines[54] = "安徽 117.23E -11:5 31.82N";
        lines[55] = "安徽合肥 117.23E -11:5 31.82N";
        lines[56] = "安徽芜湖 118.43E -6:17 31.35N";
        lines[57] = "安徽安庆 117.06E -11:46 30.53N";
        lines[58] = "福建 119.30E -2:48 26.08N";
        lines[59] = "福建福州 119.30E -2:48 26.08N";
        lines[60] = "福建厦门 118.09E -7:38 24.48N";
        lines[61] = "福建泉州 118.68E -5:17 24.87N";
        lines[62] = "江西 115.86E -16:34 28.68N";
        lines[63] = "江西南昌 115.86E -16:34 28.68N";
        lines[64] = "江西赣州 114.93E -20:17 25.83N";
        lines[65] = "江西九江 116.00E -16:0 29.71N";
        lines[66] = "山东 117.12E -11:31 36.65N";
        lines[67] = "山东济南 117.12E -11:31 36.65N";
        lines[68] = "山东青岛 120.38E +1:31 36.07N";
        lines[69] = "山东烟台 121.45E +5:48 37.46N";
        lines[70] = "河南 113.63E -25:29 34.75N";
        lines[71] = "河南郑州 113.63E -25:29 34.75N";
        lines[72] = "河南洛阳 112.45E -30:12 34.62N";
        lines[73] = "河南开封 114.31E -22:46 34.80N";
        lines[74] = "湖北 114.31E -22:46 30.59N";
        lines[75] = "湖北武汉 114.31E -22:46 30.59N";
        lines[76] = "湖北宜昌 111.29E -34:50 30.69N";
        lines[77] = "湖北襄阳 112.14E -31:26 32.04N";
        lines[78] = "湖南 112.94E -28:14 28.23N";
        lines[79] = "湖南长沙 112.94E -28:14 28.23N";
        lines[80] = "湖南衡阳 112.57E -29:43 26.89N";
        lines[81] = "湖南岳阳 113.13E -27:29 29.36N";
        lines[82] = "广东 113.26E -26:58 23.13N";
        lines[83] = "广东广州 113.26E -26:58 23.13N";
        lines[84] = "广东深圳 114.06E -23:46 22.54N";
        lines[85] = "广东汕头 116.68E -13:17 23.35N";
        lines[86] = "广东湛江 110.36E -38:34 21.27N";
        lines[87] = "广西 108.37E -46:31 22.82N";
        lines[88] = "广西南宁 108.37E -46:31 22.82N";
        lines[89] = "广西桂林 110.29E -38:50 25.27N";
        lines[90] = "广西柳州 109.41E -42:22 24.33N";
        lines[91] = "海南 110.20E -39:12 20.04N";
        lines[92] = "海南海口 110.20E -39:12 20.04N";
        lines[93] = "海南三亚 109.51E -41:58 18.25N";
        // Once the correction reaches an hour, the record uses "h:m:s". (104.07 − 120) × 4 =
        // −63.72 minutes, written "-1:3:43", which shiftByOffset reads as 3823 seconds.
        lines[94] = "四川 104.07E -1:3:43 30.57N";
        lines[95] = "四川成都 104.07E -1:3:43 30.57N";
        lines[96] = "四川绵阳 104.68E -1:1:17 31.47N";
        lines[97] = "四川南充 106.11E -55:34 30.84N";
        lines[98] = "四川西昌 102.26E -1:10:58 27.89N";
        lines[99] = "贵州 106.63E -53:29 26.65N";
        lines[100] = "贵州贵阳 106.63E -53:29 26.65N";
        lines[101] = "贵州遵义 106.93E -52:17 27.73N";
        lines[102] = "云南 102.83E -1:8:41 24.88N";
        lines[103] = "云南昆明 102.83E -1:8:41 24.88N";
        lines[104] = "云南大理 100.23E -1:19:5 25.61N";
        lines[105] = "云南丽江 100.23E -1:19:5 26.87N";
        lines[106] = "西藏 91.13E -1:55:29 29.65N";
        lines[107] = "西藏拉萨 91.13E -1:55:29 29.65N";
        lines[108] = "西藏日喀则 88.88E -2:4:29 29.27N";
        lines[109] = "陕西 108.94E -44:14 34.34N";
        lines[110] = "陕西西安 108.94E -44:14 34.34N";
        lines[111] = "陕西宝鸡 107.24E -51:2 34.36N";
        lines[112] = "陕西延安 109.49E -42:2 36.59N";
        lines[113] = "甘肃 103.83E -1:4:41 36.06N";
        lines[114] = "甘肃兰州 103.83E -1:4:41 36.06N";
        lines[115] = "甘肃天水 105.72E -57:7 34.58N";
        lines[116] = "甘肃酒泉 98.49E -1:26:2 39.73N";
        lines[117] = "青海 101.78E -1:12:53 36.62N";
        lines[118] = "青海西宁 101.78E -1:12:53 36.62N";
        lines[119] = "青海格尔木 94.90E -1:40:24 36.40N";
        lines[120] = "宁夏 106.23E -55:5 38.49N";
        lines[121] = "宁夏银川 106.23E -55:5 38.49N";
        lines[122] = "宁夏石嘴山 106.38E -54:29 39.02N";
        lines[123] = "新疆 87.62E -2:9:31 43.83N";
        lines[124] = "新疆乌鲁木齐 87.62E -2:9:31 43.83N";
        // (75.99 − 120) × 4 = −176.04 minutes, written "-2:56:2", the largest correction in the
        // table. It moves any clock time before 02:56 back into the previous day.
        lines[125] = "新疆喀什 75.99E -2:56:2 39.47N";
        lines[126] = "新疆伊宁 81.32E -2:34:43 43.92N";
        lines[127] = "新疆哈密 93.51E -1:45:58 42.82N";
        lines[128] = "台湾 121.56E +6:14 25.04N";
        lines[129] = "台湾台北 121.56E +6:14 25.04N";
        lines[130] = "台湾台中 120.68E +2:43 24.14N";
        lines[131] = "台湾高雄 120.31E +1:14 22.62N";
        lines[132] = "香港 114.17E -23:19 22.32N";
        lines[133] = "香港香港 114.17E -23:19 22.32N";
        lines[134] = "澳门 113.54E -25:50 22.20N";
        // This is the last of the 136 slots. Another place record needs a larger array, or the
        // write throws ArrayIndexOutOfBoundsException.
        lines[135] = "澳门澳门 113.54E -25:50 22.20N";
    }

    /**
     * Lookup is by text, so the index only fixes the scan order. Each record is
     * "<month>月<two-digit day>日 <signed m:s>" and must be non-null, since toTrueSolarTime parses
     * slots until one matches.
     */
    public void fillEntries() {

        // "-3:9" subtracts 3 × 60 + 9 = 189 seconds for January 1.
        dayRules[0] = "1月01日 -3:9";
        dayRules[1] = "1月02日 -3:38";
        dayRules[2] = "1月03日 -4:6";
        dayRules[3] = "1月04日 -4:33";
        dayRules[4] = "1月05日 -5:1";
        dayRules[5] = "1月06日 -5:27";
        dayRules[6] = "1月07日 -5:54";
        dayRules[7] = "1月08日 -6:20";
        dayRules[8] = "1月09日 -6:45";
        dayRules[9] = "1月10日 -7:10";
        dayRules[10] = "1月11日 -7:35";
        dayRules[11] = "1月12日 -7:59";
        dayRules[12] = "1月13日 -8:22";
        dayRules[13] = "1月14日 -8:45";
        dayRules[14] = "1月15日 -9:7";
        dayRules[15] = "1月16日 -9:28";
        dayRules[16] = "1月17日 -9:49";
        dayRules[17] = "1月18日 -10:9";
        dayRules[18] = "1月19日 -10:28";
        dayRules[19] = "1月20日 -10:47";
        dayRules[20] = "1月21日 -11:5";
        dayRules[21] = "1月22日 -11:22";
        dayRules[22] = "1月23日 -11:38";
        dayRules[23] = "1月24日 -11:54";
        dayRules[24] = "1月25日 -12:8";
        dayRules[25] = "1月26日 -12:22";
        dayRules[26] = "1月27日 -12:35";
        dayRules[27] = "1月28日 -12:59";
        dayRules[28] = "1月29日 -13:10";
        dayRules[29] = "1月30日 -13:19";
        dayRules[30] = "1月31日 -13:37";
        dayRules[31] = "2月01日 -13:44";
        dayRules[32] = "2月02日 -13:50";
        dayRules[33] = "2月03日 -13:56";
        dayRules[34] = "2月04日 -14:1";
        dayRules[35] = "2月05日 -14:5";
        dayRules[36] = "2月06日 -14:9";
        dayRules[37] = "2月07日 -14:11";
        dayRules[38] = "2月08日 -14:13";
        dayRules[39] = "2月09日 -14:14";
        dayRules[40] = "2月10日 -14:15";
        dayRules[41] = "2月11日 -14:14";
        dayRules[42] = "2月12日 -14:13";
        dayRules[43] = "2月13日 -14:11";
        dayRules[44] = "2月14日 -14:8";
        dayRules[45] = "2月15日 -14:5";
        dayRules[46] = "2月16日 -14:1";
        dayRules[47] = "2月17日 -13:56";
        dayRules[48] = "2月18日 -13:51";
        dayRules[49] = "2月19日 -13:44";
        dayRules[50] = "2月20日 -13:38";
        dayRules[51] = "2月21日 -13:30";
        dayRules[52] = "2月22日 -13:22";
        dayRules[53] = "2月23日 -13:13";
        dayRules[54] = "2月24日 -13:4";
        dayRules[55] = "2月25日 -12:54";
        dayRules[56] = "2月26日 -12:43";
        dayRules[57] = "2月27日 -12:32";
        dayRules[58] = "2月28日 -12:21";
        // This record is matched only in leap years, because a lenient Calendar turns February 29
        // of other years into March 1 before the text is built.
        dayRules[59] = "2月29日 -12:8";
        dayRules[60] = "3月01日 -11:56";
        dayRules[61] = "3月02日 -11:43";
        dayRules[62] = "3月03日 -11:29";
        dayRules[63] = "3月04日 -11:15";
        dayRules[64] = "3月05日 -11:1";
        dayRules[65] = "3月06日 -10:47";
        dayRules[66] = "3月07日 -10:32";
        dayRules[67] = "3月08日 -10:16";
        dayRules[68] = "3月09日 -10:1";
        dayRules[69] = "3月10日 -9:45";
        dayRules[70] = "3月11日 -9:28";
        dayRules[71] = "3月12日 -9:12";
        dayRules[72] = "3月13日 -8:55";
        dayRules[73] = "3月14日 -8:38";
        dayRules[74] = "3月15日 -8:21";
        dayRules[75] = "3月16日 -8:4";
        dayRules[76] = "3月17日 -7:46";
        dayRules[77] = "3月18日 -7:29";
        dayRules[78] = "3月19日 -7:11";
        dayRules[79] = "3月20日 -6:53";
        dayRules[80] = "3月21日 -6:35";
        dayRules[81] = "3月22日 -6:17";
        dayRules[82] = "3月23日 -5:58";
        dayRules[83] = "3月24日 -5:40";
        dayRules[84] = "3月25日 -5:22";
        dayRules[85] = "3月26日 -5:4";
        dayRules[86] = "3月27日 -4:45";
        dayRules[87] = "3月28日 -4:27";
        dayRules[88] = "3月29日 -4:9";
        dayRules[89] = "3月30日 -3:51";
        dayRules[90] = "3月31日 -3:33";
        dayRules[91] = "4月01日 -3:16";
        dayRules[92] = "4月02日 -2:58";
        dayRules[93] = "4月03日 -2:41";
        dayRules[94] = "4月04日 -2:24";
        dayRules[95] = "4月05日 -2:7";
        dayRules[96] = "4月06日 -1:50";
        dayRules[97] = "4月07日 -1:33";
        dayRules[98] = "4月08日 -1:17";
        dayRules[99] = "4月09日 -1:1";
        // Near zero the offset is written as "+0:" or "-0:". The sign is always a separate
        // character and the minutes can be 0. The sign must therefore be taken from the text, not
        // from the sign of the parsed minutes. Integer.parseInt gives 0 for both "0" and "-0", so
        // the direction would be lost for any offset under one minute. Example: "-0:46" is -46
        // seconds.
        dayRules[100] = "4月10日 -0:46";
        dayRules[101] = "4月11日 -0:30";
        dayRules[102] = "4月12日 -0:16";
        dayRules[103] = "4月13日 -0:1";
        // From April 14 the sign turns to "+", so the day correction adds time instead of
        // subtracting it.
        dayRules[104] = "4月14日 +0:13";
        dayRules[105] = "4月15日 +0:27";
        dayRules[106] = "4月16日 +0:41";
        dayRules[107] = "4月17日 +0:54";
        dayRules[108] = "4月18日 +1:6";
        dayRules[109] = "4月19日 +1:19";
        dayRules[110] = "4月20日 +1:31";
        dayRules[111] = "4月21日 +1:42";
        dayRules[112] = "4月22日 +1:53";
        dayRules[113] = "4月23日 +2:4";
        dayRules[114] = "4月24日 +2:14";
        dayRules[115] = "4月25日 +2:23";
        dayRules[116] = "4月26日 +2:33";
        dayRules[117] = "4月27日 +2:41";
        dayRules[118] = "4月28日 +2:49";
        dayRules[119] = "4月29日 +2:57";
        dayRules[120] = "4月30日 +3:4";
        dayRules[121] = "5月01日 +3:10";
        dayRules[122] = "5月02日 +3:16";
        dayRules[123] = "5月03日 +3:21";
        dayRules[124] = "5月04日 +3:26";
        dayRules[125] = "5月05日 +3:30";
        dayRules[126] = "5月06日 +3:33";
        dayRules[127] = "5月07日 +3:36";
        dayRules[128] = "5月08日 +3:39";
        dayRules[129] = "5月09日 +3:40";
        dayRules[130] = "5月10日 +3:42";
        dayRules[131] = "5月11日 +3:42";
        dayRules[132] = "5月12日 +3:42";
        dayRules[133] = "5月13日 +3:42";
        dayRules[134] = "5月14日 +3:41";
        dayRules[135] = "5月15日 +3:39";
        dayRules[136] = "5月16日 +3:37";
        dayRules[137] = "5月17日 +3:34";
        dayRules[138] = "5月18日 +3:31";
        dayRules[139] = "5月19日 +3:27";
        dayRules[140] = "5月20日 +3:23";
        dayRules[141] = "5月21日 +3:18";
        dayRules[142] = "5月22日 +3:13";
        dayRules[143] = "5月23日 +3:7";
        dayRules[144] = "5月24日 +3:1";
        dayRules[145] = "5月25日 +2:54";
        dayRules[146] = "5月26日 +2:47";
        dayRules[147] = "5月27日 +2:39";
        dayRules[148] = "5月28日 +2:31";
        dayRules[149] = "5月29日 +2:22";
        dayRules[150] = "5月30日 +2:13";
        dayRules[151] = "5月31日 +2:4";
        dayRules[152] = "6月01日 +1:54";
        dayRules[153] = "6月02日 +1:44";
        dayRules[154] = "6月03日 +1:34";
        dayRules[155] = "6月04日 +1:23";
        dayRules[156] = "6月05日 +1:12";
        dayRules[157] = "6月06日 +1:0";
        dayRules[158] = "6月07日 +0:48";
        dayRules[159] = "6月08日 +0:36";
        dayRules[160] = "6月09日 +0:24";
        dayRules[161] = "6月10日 +0:12";
        dayRules[162] = "6月11日 +0:1";
        dayRules[163] = "6月12日 -0:14";
        dayRules[164] = "6月13日 -0:39";
        dayRules[165] = "6月14日 -0:52";
        dayRules[166] = "6月15日 -1:5";
        dayRules[167] = "6月16日 -1:18";
        dayRules[168] = "6月17日 -1:31";
        dayRules[169] = "6月18日 -1:45";
        dayRules[170] = "6月19日 -1:57";
        dayRules[171] = "6月20日 -2:10";
        dayRules[172] = "6月21日 -2:23";
        dayRules[173] = "6月22日 -2:36";
        dayRules[174] = "6月23日 -2:48";
        dayRules[175] = "6月24日 -3:1";
        dayRules[176] = "6月25日 -3:13";
        dayRules[177] = "6月26日 -3:25";
        dayRules[178] = "6月27日 -3:37";
        dayRules[179] = "6月28日 -3:49";
        dayRules[180] = "6月29日 -4:0";
        dayRules[181] = "6月30日 -4:11";
        dayRules[182] = "7月01日 -4:22";
        dayRules[183] = "7月02日 -4:33";
        dayRules[184] = "7月03日 -4:43";
        dayRules[185] = "7月04日 -4:53";
        dayRules[186] = "7月05日 -5:2";
        dayRules[187] = "7月06日 -5:11";
        dayRules[188] = "7月07日 -5:20";
        dayRules[189] = "7月08日 -5:28";
        dayRules[190] = "7月09日 -5:36";
        dayRules[191] = "7月10日 -5:43";
        dayRules[192] = "7月11日 -5:50";
        dayRules[193] = "7月12日 -5:56";
        dayRules[194] = "7月13日 -6:2";
        dayRules[195] = "7月14日 -6:8";
        dayRules[196] = "7月15日 -6:12";
        dayRules[197] = "7月16日 -6:16";
        dayRules[198] = "7月17日 -6:20";
        dayRules[199] = "7月18日 -6:23";
        dayRules[200] = "7月19日 -6:25";
        dayRules[201] = "7月20日 -6:27";
        dayRules[202] = "7月21日 -6:29";
        dayRules[203] = "7月22日 -6:29";
        dayRules[204] = "7月23日 -6:29";
        dayRules[205] = "7月24日 -6:29";
        dayRules[206] = "7月25日 -6:28";
        dayRules[207] = "7月26日 -6:26";
        dayRules[208] = "7月27日 -6:24";
        dayRules[209] = "7月28日 -6:21";
        dayRules[210] = "7月29日 -6:17";
        dayRules[211] = "7月30日 -6:13";
        dayRules[212] = "7月31日 -6:8";
        dayRules[213] = "8月01日 -6:3";
        dayRules[214] = "8月02日 -5:57";
        dayRules[215] = "8月03日 -5:51";
        dayRules[216] = "8月04日 -5:44";
        dayRules[217] = "8月05日 -5:36";
        dayRules[218] = "8月06日 -5:28";
        dayRules[219] = "8月07日 -5:19";
        dayRules[220] = "8月08日 -5:10";
        dayRules[221] = "8月09日 -5:0";
        dayRules[222] = "8月10日 -4:50";
        dayRules[223] = "8月11日 -4:39";
        dayRules[224] = "8月12日 -4:27";
        dayRules[225] = "8月13日 -4:15";
        dayRules[226] = "8月14日 -4:2";
        dayRules[227] = "8月15日 -3:49";
        dayRules[228] = "8月16日 -3:36";
        dayRules[229] = "8月17日 -3:21";
        dayRules[230] = "8月18日 -3:7";
        dayRules[231] = "8月19日 -2:51";
        dayRules[232] = "8月20日 -2:36";
        dayRules[233] = "8月21日 -2:20";
        dayRules[234] = "8月22日 -2:3";
        dayRules[235] = "8月23日 -1:47";
        dayRules[236] = "8月24日 -1:29";
        dayRules[237] = "8月25日 -1:12";
        dayRules[238] = "8月26日 -0:54";
        dayRules[239] = "8月27日 -0:35";
        dayRules[240] = "8月28日 -0:17";
        dayRules[241] = "8月29日 +0:2";
        dayRules[242] = "8月30日 +0:21";
        dayRules[243] = "8月31日 +0:41";
        dayRules[244] = "9月01日 +1:0";
        dayRules[245] = "9月02日 +1:20";
        dayRules[246] = "9月03日 +1:40";
        dayRules[247] = "9月04日 +2:1";
        dayRules[248] = "9月05日 +2:21";
        dayRules[249] = "9月06日 +2:42";
        dayRules[250] = "9月07日 +3:3";
        dayRules[251] = "9月08日 +3:3";
        dayRules[252] = "9月09日 +3:24";
        dayRules[253] = "9月10日 +3:45";
        dayRules[254] = "9月11日 +4:6";
        dayRules[255] = "9月12日 +4:27";
        dayRules[256] = "9月13日 +4:48";
        dayRules[257] = "9月14日 +5:10";
        dayRules[258] = "9月15日 +5:31";
        dayRules[259] = "9月16日 +5:53";
        dayRules[260] = "9月17日 +6:14";
        dayRules[261] = "9月18日 +6:35";
        dayRules[262] = "9月19日 +6:57";
        dayRules[263] = "9月20日 +7:18";
        dayRules[264] = "9月21日 +7:39";
        dayRules[265] = "9月22日 +8:0";
        dayRules[266] = "9月23日 +8:21";
        dayRules[267] = "9月24日 +8:42";
        dayRules[268] = "9月25日 +9:2";
        dayRules[269] = "9月26日 +9:22";
        dayRules[270] = "9月27日 +9:42";
        dayRules[271] = "9月28日 +10:2";
        dayRules[272] = "9月29日 +10:21";
        dayRules[273] = "9月30日 +10:40";
        dayRules[274] = "10月01日 +10:59";
        dayRules[275] = "10月02日 +11:18";
        dayRules[276] = "10月03日 +11:36";
        dayRules[277] = "10月04日 +11:36";
        dayRules[278] = "10月05日 +11:53";
        dayRules[279] = "10月06日 +12:11";
        dayRules[280] = "10月07日 +12:28";
        dayRules[281] = "10月08日 +12:44";
        dayRules[282] = "10月09日 +12:60";
        dayRules[283] = "10月10日 +13:16";
        dayRules[284] = "10月11日 +13:16";
        dayRules[285] = "10月12日 +13:31";
        dayRules[286] = "10月13日 +13:45";
        dayRules[287] = "10月14日 +13:59";
        dayRules[288] = "10月15日 +14:13";
        dayRules[289] = "10月16日 +14:26";
        dayRules[290] = "10月17日 +14:38";
        dayRules[291] = "10月18日 +14:50";
        dayRules[292] = "10月19日 +15:1";
        dayRules[293] = "10月20日 +15:12";
        dayRules[294] = "10月21日 +15:21";
        dayRules[295] = "10月22日 +15:31";
        dayRules[296] = "10月23日 +15:40";
        dayRules[297] = "10月24日 +15:48";
        dayRules[298] = "10月25日 +15:55";
        dayRules[299] = "10月26日 +16:1";
        dayRules[300] = "10月27日 +16:7";
        dayRules[301] = "10月28日 +16:12";
        dayRules[302] = "10月29日 +16:16";
        dayRules[303] = "10月30日 +16:20";
        dayRules[304] = "10月31日 +16:22";
        dayRules[305] = "11月01日 +16:24";
        dayRules[306] = "11月02日 +16:25";
        dayRules[307] = "11月03日 +16:25";
        dayRules[308] = "11月04日 +16:24";
        dayRules[309] = "11月05日 +16:23";
        dayRules[310] = "11月06日 +16:21";
        dayRules[311] = "11月07日 +16:17";
        dayRules[312] = "11月08日 +16:13";
        dayRules[313] = "11月09日 +16:9";
        dayRules[314] = "11月10日 +16:3";
        dayRules[315] = "11月11日 +15:56";
        dayRules[316] = "11月12日 +15:49";
        dayRules[317] = "11月13日 +15:41";
        dayRules[318] = "11月14日 +15:32";
        dayRules[319] = "11月15日 +15:22";
        dayRules[320] = "11月16日 +15:11";
        dayRules[321] = "11月17日 +14:60";
        dayRules[322] = "11月18日 +14:47";
        dayRules[323] = "11月19日 +14:34";
        dayRules[324] = "11月20日 +14:20";
        dayRules[325] = "11月21日 +14:6";
        dayRules[326] = "11月22日 +13:50";
        dayRules[327] = "11月23日 +13:34";
        dayRules[328] = "11月24日 +13:17";
        dayRules[329] = "11月25日 +12:59";
        dayRules[330] = "11月26日 +12:40";
        dayRules[331] = "11月27日 +12:21";
        dayRules[332] = "11月28日 +12:1";
        dayRules[333] = "11月29日 +11:40";
        dayRules[334] = "11月30日 +11:18";
        dayRules[335] = "12月01日 +10:56";
        dayRules[336] = "12月02日 +10:33";
        dayRules[337] = "12月03日 +10:9";
        dayRules[338] = "12月04日 +9:45";
        dayRules[339] = "12月05日 +9:21";
        dayRules[340] = "12月06日 +8:55";
        dayRules[341] = "12月07日 +8:29";
        dayRules[342] = "12月08日 +8:3";
        dayRules[343] = "12月09日 +7:36";
        dayRules[344] = "12月10日 +7:9";
        dayRules[345] = "12月11日 +6:42";
        dayRules[346] = "12月12日 +6:14";
        dayRules[347] = "12月13日 +5:46";
        dayRules[348] = "12月14日 +5:17";
        dayRules[349] = "12月15日 +4:48";
        dayRules[350] = "12月16日 +4:19";
        dayRules[351] = "12月17日 +3:50";
        dayRules[352] = "12月18日 +3:21";
        dayRules[353] = "12月19日 +2:51";
        dayRules[354] = "12月20日 +2:22";
        dayRules[355] = "12月21日 +1:52";
        dayRules[356] = "12月22日 +1:22";
        dayRules[357] = "12月23日 +0:52";
        dayRules[358] = "12月24日 +0:23";
        dayRules[359] = "12月25日 -0:7";
        dayRules[360] = "12月26日 -0:37";
        dayRules[361] = "12月27日 -1:6";
        dayRules[362] = "12月28日 -1:36";
        dayRules[363] = "12月29日 -2:5";
        dayRules[364] = "12月30日 -2:34";
        // Index 365 is the last slot of the 366-slot array.
        dayRules[365] = "12月31日 -3:3";
    }
}
