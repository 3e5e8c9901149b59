/*
 * Builds a display string for the current moment in the Solar Hijri calendar from java.util.Date
 * fields. getCurrentShamsidate creates a SolarCalendar for today. Its constructor runs
 * calcSolarCalendar, which fills the day, month and year fields and picks a month name and a
 * weekday name. Those parts are then joined with the HH:mm:ss clock time from current_time. All
 * Date readings use the device's default time zone.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JalaliTime {

    public static String getCurrentShamsidate() {
        // An explicit locale is passed to String.format instead of the default one; the day is
        // zero-padded, so day 5 prints as 05.
        Locale locale = new Locale("en_US");
        JalaliTime jalaliTime = new JalaliTime();
        // SolarCalendar is a non-static inner class, so an enclosing JalaliTime instance is needed
        // to construct it.
        JalaliTime.SolarCalendar sc = jalaliTime.new SolarCalendar();
         // The result reads day/monthName/year - weekdayName HH:mm:ss; the month appears as its
         // name string, not its number.
         return String.format(locale, "%02d",sc.date) + "/" + sc.strMonth + "/" + sc.year +" - " +sc.strWeekDay+" "+current_time();
    }

    /**
     * Reads its own fresh Date in 24-hour form, so its time can differ slightly from the Date read
     * by the SolarCalendar constructor.
     */
    private static String  current_time(){
        Date dt = new Date();
        SimpleDateFormat form = new  SimpleDateFormat("HH:mm:ss");
        return form.format(dt);
    }


    /**
     * Holds the result of one conversion; its fields are written only by calcSolarCalendar.
     */
    private class SolarCalendar {

        /**
         * Holds a day-of-year scratch value while calcSolarCalendar runs and ends as the day of
         * the month.
         */
        int date;
        int month;
        int year;
        public String strWeekDay = "";
        public String strMonth = "";

        public SolarCalendar() {
            Date today = new Date();
            this.calcSolarCalendar(today);
        }

        public SolarCalendar(Date date) {
            this.calcSolarCalendar(date);
        }

        // Converts a Gregorian date to the Solar Hijri day, month and year
        private void calcSolarCalendar(Date date) {
            int buff;
            // The deprecated getters return the year minus 1900, a 0-based month, and getDay
            // values from 0 for Sunday to 6 for Saturday, hence the adjustments.
            int gy = date.getYear() + 1900;
            int gm = date.getMonth() + 1;
            int gd = date.getDate();
            int day = date.getDay();

            // Cumulative days before each Gregorian month in a common year (gdm) and a leap year
            // (gdmL), so gdm[gm - 1] + gd is the day of the year.
            int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int[] gdmL = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
            // Years not divisible by four use the common-year table; years divisible by four use
            // the leap table.
            if (gy % 4 != 0) {
                this.date = gdm[gm - 1] + gd;
                // Days past 79 belong to the new Solar year and count from 1 after subtracting 79.
                // Example: gm = 4, gd = 1 gives 90 + 1 = 91, then 12, which is month 1, day 12 of
                // year gy - 621.
                if (this.date > 79) {
                    this.date = this.date - 79;
                    // The first six Solar months have 31 days (6 × 31 = 186), so counts up to 186
                    // divide by 31; a remainder of 0 means the last day of the previous month,
                    // e.g. 31 gives month 1, day 31.
                    if (this.date <= 186) {
                        switch (this.date % 31) {
                            case 0:
                                this.month = this.date / 31;
                                this.date = 31;
                                break;
                            default:
                                this.month = this.date / 31 + 1;
                                this.date = (this.date % 31);
                                break;
                        }
                        this.year = gy - 621;
                    } else {
                        // Past day 186 the months have 30 days and start at month 7; e.g. 187
                        // becomes 1, giving month 7, day 1.
                        this.date = this.date - 186;
                        switch (this.date % 30) {
                            case 0:
                                this.month = (this.date / 30) + 6;
                                this.date = 30;
                                break;
                            default:
                                this.month = (this.date / 30) + 7;
                                this.date = (this.date % 30);
                                break;
                        }
                        this.year = gy - 621;
                    }
                } else {
                    // Days up to the cutoff belong to the later months of the previous Solar year:
                    // the offset shifts them into a 30-day count starting at month 10, and the
                    // year is gy - 622. Example: gm = 1, gd = 1 with buff 10 gives 11, which is
                    // month 10, day 11.
                    if ((gy > 1996) && (gy % 4 == 1)) {
                        buff = 11;
                    } else {
                        buff = 10;
                    }
                    this.date = this.date + buff;
                    switch (this.date % 30) {
                        case 0:
                            this.month = (this.date / 30) + 9;
                            this.date = 30;
                            break;
                        default:
                            this.month = (this.date / 30) + 10;
                            this.date = (this.date % 30);
                            break;
                    }
                    this.year = gy - 622;
                }
            } else {
                this.date = gdmL[gm - 1] + gd;
                // In leap years the cutoff is 80 before 1996 and 79 from 1996 on; the rest mirrors
                // the common-year branch.
                if (gy < 1996) {
                    buff = 80;
                } else {
                    buff = 79;
                }
                if (this.date > buff) {
                    this.date = this.date - buff;
                    if (this.date <= 186) {
                        switch (this.date % 31) {
                            case 0:
                                this.month = this.date / 31;
                                this.date = 31;
                                break;
                            default:
                                this.month = this.date / 31 + 1;
                                this.date = (this.date % 31);
                                break;
                        }
                        this.year = gy - 621;
                    } else {
                        this.date = this.date - 186;
                        switch (this.date % 30) {
                            case 0:
                                this.month = (this.date / 30) + 6;
                                this.date = 30;
                                break;
                            default:
                                this.month = (this.date / 30) + 7;
                                this.date = (this.date % 30);
                                break;
                        }
                        this.year = gy - 621;
                    }
                } else {
                    // Early days of a leap year always take an offset of 10, while the common-year
                    // branch can use 11.
                    this.date = this.date + 10;
                    switch (this.date % 30) {
                        case 0:
                            this.month = (this.date / 30) + 9;
                            this.date = 30;
                            break;
                        default:
                            this.month = (this.date / 30) + 10;
                            this.date = (this.date % 30);
                            break;
                    }
                    this.year = gy - 622;
                }
            }

            // Maps month numbers 1 to 12 to fixed name strings; any other value leaves strMonth as
            // it was.
            switch (this.month) {
                case 1:
                    this.strMonth = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                    break;
                case 2:
                    this.strMonth = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                    break;
                case 3:
                    this.strMonth = "\u062e\u0631\u062f\u0627\u062f";
                    break;
                case 4:
                    this.strMonth = "\u062a\u064a\u0631";
                    break;
                case 5:
                    this.strMonth = "\u0645\u0631\u062f\u0627\u062f";
                    break;
                case 6:
                    this.strMonth = "\u0634\u0647\u0631\u064a\u0648\u0631";
                    break;
                case 7:
                    this.strMonth = "\u0645\u0647\u0631";
                    break;
                case 8:
                    this.strMonth = "\u0622\u0628\u0627\u0646";
                    break;
                case 9:
                    this.strMonth = "\u0622\u0630\u0631";
                    break;
                case 10:
                    this.strMonth = "\u062f\u064a";
                    break;
                case 11:
                    this.strMonth = "\u0628\u0647\u0645\u0646";
                    break;
                case 12:
                    this.strMonth = "\u0627\u0633\u0641\u0646\u062f";
                    break;
            }

            // Weekday name strings are keyed by getDay's value, where 0 is Sunday.
            switch (day) {
                case 0:
                    this.strWeekDay = "\u064a\u06a9\u0634\u0646\u0628\u0647";
                    break;
                case 1:
                    this.strWeekDay = "\u062f\u0648\u0634\u0646\u0628\u0647";
                    break;
                case 2:
                    this.strWeekDay = "\u0633\u0647 \u0634\u0646\u0628\u0647";
                    break;
                case 3:
                    this.strWeekDay = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                    break;
                case 4:
                    this.strWeekDay = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
                    break;
                case 5:
                    this.strWeekDay = "\u062c\u0645\u0639\u0647";
                    break;
                case 6:
                    this.strWeekDay = "\u0634\u0646\u0628\u0647";
                    break;
            }
        }
    }


}
