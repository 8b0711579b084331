/*
 * Provides static date helpers, each of which builds its own SimpleDateFormat per call, so no
 * formatter state is shared. The default pattern is yyyy-MM-dd, in the default locale and time
 * zone. The relative-date helpers start from Calendar.getInstance(), so they keep the current time
 * of day. isDate compares two strings parsed with one pattern, and main prints sample relative
 * dates.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {

    /**
     * 默认格式2013-09-02
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getTime(Date date, String string) {
        SimpleDateFormat format = new SimpleDateFormat(string);
        return format.format(date);
    }

    public static SimpleDateFormat getSimpDataFormat(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format;
    }
    public static SimpleDateFormat getSimpDataFormat(String string){
        SimpleDateFormat format = new SimpleDateFormat(string);
        return format;
    }

    /**
     * Returns true only when the first string parses to a strictly later instant than the second.
     * Earlier, equal, or either parse failing gives false, and a parse error is printed. Example
     * with yyyy-MM-dd: a day against the day before it gives true, and the reverse gives false.
     */
    public static boolean isDate(String string,String string1,String patton){
        SimpleDateFormat format = new SimpleDateFormat(patton);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = format.parse(string);
            date2 = format.parse(string1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 != null && date2 != null){
            long time1 = date1.getTime();
            long time2 = date2.getTime();
            int i = 0;
            if (time1 > time2){
                return true;
            }else if(time1 < time2){
                return false;
            }else{
                return false;
            }
        }
        return false;
    }

    /**
     * 获取前一天的日期
     */
    public static Date getLastDayDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date time = calendar.getTime();
        return time;
    }

    public static Date getLastWeekDate(){
        Calendar calendar = Calendar.getInstance();
        // Going back six days makes the span up to today cover seven calendar days.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        Date time = calendar.getTime();
        return time;
    }

    public static Date getDataFormatTime(String date,String patton){
        // Returns null on a parse failure instead of throwing, so callers must check for null.
        SimpleDateFormat format = new SimpleDateFormat(patton);
            Date time = null;
            try {
                time = format.parse(date);
            } catch (ParseException e) {
                return null;
            }
        return time;
    }

    public static Date getLastMonthDate(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.add on MONTH clamps the day when the earlier month is shorter. Example: going
        // back from the 31st into a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, -1);
        Date time = calendar.getTime();
        return time;
    }

    public static Date getLastYearDate(){
        Calendar calendar = Calendar.getInstance();
        // One year back. A leap-day date lands on the 28th of the same month.
        calendar.add(Calendar.YEAR, -1);
        Date time = calendar.getTime();
        return time;
    }

    public static void main(String[] args) throws Exception {
        // Prints yesterday, six days back, one month back and one year back in the default format.
        System.out.println(getTime(getLastDayDate()));
        System.out.println(getTime(DateTimeUtils.getLastWeekDate()));
        System.out.println(getTime(DateTimeUtils.getLastMonthDate()));
        System.out.println(getTime(DateTimeUtils.getLastYearDate()));
    }
}
