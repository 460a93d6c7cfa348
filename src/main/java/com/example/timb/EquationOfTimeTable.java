package com.example.timb;

import java.util.Calendar;

public class EquationOfTimeTable {
    public static String[] lines = new String[2277];
    public static String[] fields = new String[5];
    public static String[] dayRules = new String[366];

    public EquationOfTimeTable() {
        loadLines();
        fillEntries();
    }

    // Splits a space-separated record into fields; two-field records store their value in fields[2]
    private void parseRecord(String record)
    {
        String[] splittedRecord = record.split(" ");
        if (splittedRecord.length == 4) {
            fields[0] = splittedRecord[0];
            fields[1] = splittedRecord[1];
            fields[2] = splittedRecord[2];
            fields[3] = splittedRecord[3];
        } else {
            // fields[1] and fields[3] keep the previous record's values.
            fields[0] = splittedRecord[0];
            fields[2] = splittedRecord[1];
        }
    }

    public Calendar createDate(int year, int month, int day, int hour, int minute) {
        Calendar createdDate = Calendar.getInstance();
        // Month is zero-based, as in Calendar; seconds and milliseconds keep the current clock's
        // values because set leaves them untouched.
        createdDate.set(year, month, day, hour, minute);
        return createdDate;
    }

    public Calendar findHolidayDate(int year, int month, int day, int hour, int minute, String key) {
        Calendar referenceDate = this.createDate(year, month, day, hour, minute);
        Calendar timeCorrection = null;

        for (int i=0; i<lines.length; i++) {
            parseRecord(lines[i]);
            // The first record with a matching key wins; later duplicates are ignored.
            if (key.equals(fields[0])) {
                timeCorrection = this.shiftByOffset(fields[2], referenceDate);
                break;
            }
        }

        String monthAndDay;
        // The day is zero-padded but the month is not, and MONTH is zero-based, so March 5 becomes
        // "3月05日".
        if (referenceDate.get(Calendar.DAY_OF_MONTH)>=10) {
            monthAndDay = (referenceDate.get(Calendar.MONTH)+1) + "月" + referenceDate.get(Calendar.DAY_OF_MONTH) + "日";
        } else {
            monthAndDay = (referenceDate.get(Calendar.MONTH)+1) + "月0" + referenceDate.get(Calendar.DAY_OF_MONTH) + "日";
        }
        System.out.println(monthAndDay);

        // Matching uses the uncorrected reference date; the day's offset is added on top of the
        // key's correction.
        for (int i=0; i<dayRules.length; i++) {
            parseRecord(dayRules[i]);
            if (fields[0].equals(monthAndDay)){
                Calendar targetDate = this.shiftByOffset(fields[2], timeCorrection);
                return targetDate;
            }
        }

        // With no matching day rule, only the key's correction applies.
        return timeCorrection;
    }

    // Offset format: sign followed by "h:m:s" or "m:s"
    public Calendar shiftByOffset(String offset, Calendar date) {
        Calendar adjustedDate = (Calendar) date.clone();
        String sign = offset.substring(0, 1);
        String [] time = offset.substring(1).split(":");

        int hours, minutes, seconds;

        // "-1:02:03" gives 3723 seconds; "+4:30" gives 270.
        if (time.length == 3) {
            hours = (Integer.parseInt(time[0])*60)*60;
            minutes = Integer.parseInt(time[1])*60;
            seconds = Integer.parseInt(time[2]);
            seconds = seconds + hours + minutes;
        } else {
            minutes = Integer.parseInt(time[0])*60;
            seconds = Integer.parseInt(time[1]) + minutes;
        }

        // Any sign other than "+" subtracts.
        if (sign.equals("+")) {
            adjustedDate.add(Calendar.SECOND, seconds);
        } else {
            adjustedDate.add(Calendar.SECOND, (-1)*seconds);
        }

        return adjustedDate;
    }
}
