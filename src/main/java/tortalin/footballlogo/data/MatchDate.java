/*
 * Holds one fixture's kick-off Calendar, team names and Cell score, and renders the Calendar in
 * three pieces with Chinese labels: year and month, day with weekday, and 24-hour time. Each piece
 * reads only the Calendar fields it prints.
 */
package tortalin.footballlogo.data;

import java.util.Calendar;
import java.util.Locale;

/**
 * Match time, teams and score. The format methods need date to be non-null.
 */
public class MatchDate
{
    public Calendar date;
    public String homeTeam;
    public String awayTeam;
    public Cell score;

    /**
     * Maps a Calendar DAY_OF_WEEK constant to the single character that follows 周 in formatDay;
     * any other value gives an empty string.
     */
    private String getWeekdayName(int weekday)
    {
        String ret;

        switch (weekday)
        {
            case Calendar.SUNDAY:
                ret = "日";
                break;
            case Calendar.MONDAY:
                ret = "一";
                break;
            case Calendar.TUESDAY:
                ret = "二";
                break;
            case Calendar.WEDNESDAY:
                ret = "三";
                break;
            case Calendar.THURSDAY:
                ret = "四";
                break;
            case Calendar.FRIDAY:
                ret = "五";
                break;
            case Calendar.SATURDAY:
                ret = "六";
                break;
            default:
                ret = "";
                break;
        }

        return ret;
    }

    public static String formatYearMonth(Calendar date)
    {
        String ret;
        int year;
        int month;

        year = date.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; month index 0 prints as 01.
        month = date.get(Calendar.MONTH) + 1;

        ret = String.format(Locale.getDefault(), "%d年%02d月", year, month);

        return ret;
    }

    public String formatDay()
    {
        String ret;
        int day;

        int weekday;
        String weekdayName;

        day = date.get(Calendar.DAY_OF_MONTH);

        weekday = date.get(Calendar.DAY_OF_WEEK);
        weekdayName = getWeekdayName(weekday);

        // Day 5 on a Monday prints as 05号(周一).
        ret = String.format(Locale.getDefault(), "%02d号(周%s)", day, weekdayName);

        return ret;
    }

    public String formatTime()
    {
        String ret;

        int hour, minute;

        // HOUR_OF_DAY runs 0 to 23, so five past nine in the evening prints as 21:05.
        hour = date.get(Calendar.HOUR_OF_DAY);
        minute = date.get(Calendar.MINUTE);

        ret = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);

        return ret;
    }
}
