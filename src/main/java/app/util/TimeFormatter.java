/*
 * Formats how long ago an epoch-millisecond time was, measured against the current clock, as a
 * single unit with a short suffix.
 */
package app.util;

import java.util.Calendar;
import java.util.Date;

public final class TimeFormatter {

    /**
     * Returns the time elapsed since the given time in a short format.
     */
    public static final String formatElapsedTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        Date endDate = calendar.getTime();
        Date startDate = new Date(millis);

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        long secondsInMilli = 1000L;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Months and years are counted from whole days, as 30-day months and 12 such months. So 45
        // days gives 1mo, and 400 days gives 13 months and so 1yrs.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedMonths = elapsedDays / 30;
        long elapsedYears = elapsedMonths / 12;

        long elapsedHours = different / hoursInMilli;
        different %= hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different %= minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        String result;
        // The largest nonzero unit wins, and a gap under one second gives 0s. A time in the future
        // makes every count zero or negative, so only the seconds branch runs.
        if (elapsedYears > 0L) {
            result = String.format("%dyrs", elapsedYears);
        } else if (elapsedMonths > 0L) {
            result = String.format("%dmo", elapsedMonths);
        } else if (elapsedDays > 0L) {
            result = String.format("%dd", elapsedDays);
        } else if (elapsedHours > 0L) {
            result = String.format("%dh", elapsedHours);
        } else if (elapsedMinutes > 0L) {
            result = String.format("%dm", elapsedMinutes);
        } else {
            result = String.format("%ds", elapsedSeconds);
        }
        return result;
    }
}
