// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import java.util.Locale;

/**
 * Locale of a job or dictionary, with the date formats the database uses.
 */
public class LocaleDescriptor {

    private final Locale locale;
    private String dateFormat;
    private String timeStampFormat;

    public LocaleDescriptor(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return this.locale;
    }

    public void DateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String DateFormat() {
        return this.dateFormat;
    }

    public void TimeStampFormat(String timeStampFormat) {
        this.timeStampFormat = timeStampFormat;
    }

    public String TimeStampFormat() {
        return this.timeStampFormat;
    }

    LocaleDescriptor copy() {
        LocaleDescriptor copy = new LocaleDescriptor(this.locale);
        copy.dateFormat = this.dateFormat;
        copy.timeStampFormat = this.timeStampFormat;
        return copy;
    }
}
