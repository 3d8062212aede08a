/*
 * Converts between Calendar and a string of whole seconds since the epoch, so milliseconds are
 * dropped: a Calendar at 1,500 ms is stored as "1" and read back as 1,000 ms.
 */
package nic.cgscert.assessmentsurvey.Database;

import android.arch.persistence.room.TypeConverter;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.math.NumberUtils;

public class DateTypeConverter
{
    public static Calendar calendarFromTimestamp(String data) {
        if (data == null) {
            return null;
        } else {
            GregorianCalendar calendar = new GregorianCalendar();
            // NumberUtils.toLong returns 0 for text that is not a number, so such input yields the
            // epoch instead of throwing.
            calendar.setTimeInMillis(NumberUtils.toLong(data) * 1000L);
            return calendar;
        }
    }

    @TypeConverter
    public static String dateToTimestamp(Calendar date) {
        return date == null?null:"" + date.getTimeInMillis() / 1000L;
    }


}
