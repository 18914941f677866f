/*
 * Builds a Calendar for the start of the current day in the default time zone by zeroing its time
 * fields.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarHelper {
    /** Today at midnight, local time. */
    public static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
