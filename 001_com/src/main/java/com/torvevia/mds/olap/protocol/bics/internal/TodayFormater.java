/*
 * Formats today's local date with the calendar-day formatter of the query view's application. It
 * copies the year, month and day from a default-zone calendar into a GMT calendar that is created
 * on first use and reused, and that keeps its own time of day. It then passes that calendar's Date
 * to the formatter, and returns null when there is no formatter.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

import java.util.Calendar;
import java.util.TimeZone;

public class TodayFormater
{
    private final IQueryView queryView;

    private Calendar gmtCalendar;

    public TodayFormater(IQueryView q)
    {
        this.queryView = q;
    }

    public String getFormattedToday()
    {
        Calendar todayCalendar = Calendar.getInstance();
        if(gmtCalendar == null)
            gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

        // The GMT calendar gets today's local date, and its time is
        // formatted below.
        gmtCalendar.set(todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH));

        IFormatter formatter = queryView.getApplication().getFormatter(ValueType.CALENDAR_DAY);
        if(formatter != null)
            return formatter.formatObject(gmtCalendar.getTime());
        return null;
    }
}
