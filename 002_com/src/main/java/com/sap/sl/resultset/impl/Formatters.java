/*
 * Turns raw query result strings into display strings, using one formatter per result column. Each
 * formatter is chosen from the column's value type and format pattern. The Formatters constructor
 * builds that list in column order, and format(i, value) hands the value to the formatter at index
 * i. Date and number formatters build their fmtlib objects lazily on the first format call, using
 * the locale given at construction. Columns without a pattern, or with another value type, get a
 * formatter that returns the raw value unchanged.
 */
package com.sap.sl.resultset.impl;

import com.torvevia.i18n.fmtlib.BoDateFormat;
import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoInputDate;
import com.torvevia.i18n.fmtlib.BoNumberFormat;
import com.torvevia.i18n.fmtlib.BoNumberPatternString;
import com.torvevia.i18n.fmtlib.BoPreferences;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendar;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoTimeZone;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.DevTrace;

import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class handles the formatting of data coming as result of a query.
 * It uses the column format specification, extracts the information, i.e.
 * for dates, numbers, date+time, and reformats them according to the
 * locale information.
 *
 */
public class Formatters {

    // Basic formatter - does nothing
    private static class Formatter {
        /**
         * Format pattern from the column descriptor; build only ever gives a null or empty pattern
         * to the pass-through base formatter.
         */
        String patternString;
        Locale locale;

        private Formatter(String patternString, Locale locale) {
            this.patternString = patternString;
            this.locale = locale;
        }

        /**
         * Pass-through behaviour: returns the raw value as is, including null.
         */
        public String format(String rawValue) {
            return rawValue;
        }

        public static Formatter build(ResultValueType valueType, String pattern, Locale locale) {
            // A missing or empty pattern takes priority over the value type, so a DATE column
            // without a format still gets the pass-through formatter.
            if (pattern == null || pattern.length()==0) return new Formatter(pattern, locale);

            // For example, a DOUBLE column with a pattern gets a NumberFormatter, while a STRING
            // column with a pattern falls to the default branch and is passed through.
            switch (valueType) {
            case DATE:
            case DATE_TIME:
            case CALENDAR_DATE:
                return new DateFormatter(pattern, locale);
            case DOUBLE:
            case FLOAT:
            case INT:
                return new NumberFormatter(pattern, locale);
            default:
                return new Formatter(pattern, locale);
            }
        }
    }

    // Basic implementation for dates
    private static class DateFormatter extends Formatter {
        /**
         * Fixed fmtlib date pattern that every raw date value must match to be parsed; it does not
         * depend on the column pattern or the locale.
         */
        static final String serverPattern = "T[y4]L[/]T[0M]L[/]T[0d]L[ ]T[023]L[:]T[0m]L[:]T[0s]";
        BoInputDate inputDate;
        BoDateFormat date;

        public DateFormatter(String pattern, Locale locale) {
            super(pattern, locale);
        }

        /**
         * Builds two fmtlib objects from the same locale settings: inputDate parses raw values
         * with serverPattern, and date renders them with the column pattern.
         */
        private void init() {
            BoPreferences boPref = BoPreferences.createInstance();
            boPref.endBuild();
            BoLocale boLocale;


            // Locale.toString gives the language_COUNTRY form, so Locale.FRANCE becomes fr_FR,
            // which is the name handed to the fmtlib locale lookup.
            boLocale = BoLocale.getInstance(locale.toString());


            BoSettings settings = BoSettings.createInstance(boLocale, boPref);
            BoDatePatternString serverDatePattern = BoDatePatternString.createSerialInstance();
            BoFmtPattern fmtServerDatePattern = BoFmtPattern.createDateInstance();
            serverDatePattern.parse(serverPattern, fmtServerDatePattern);
            inputDate = BoInputDate.createInstance(settings, fmtServerDatePattern);


            BoDatePatternString pattern = BoDatePatternString.createSerialInstance();
            BoFmtPattern fmtDatePattern = BoFmtPattern.createDateInstance();
            pattern.parse(patternString, fmtDatePattern);
            date = BoDateFormat.createInstance(settings, fmtDatePattern);
        }

        @Override
        public String format(String rawValue) {
            // inputDate doubles as the initialised flag; init assigns it before date, so both
            // objects exist once it is non-null.
            if (inputDate == null) init();

            // Each call parses into a fresh ISO 8601 calendar time in UTC, so no value carries
            // over from one call to the next.
            BoCalendarTime boCalendarTime = BoCalendarTime.create(BoCalendar.ISO8601, BoTimeZone.utc);
            ParsePosition pos = new ParsePosition(0);
            boolean valid = inputDate.parse(rawValue, boCalendarTime, pos);

            // An unparsable value yields null rather than an exception, after a trace entry is
            // written.
            if (!valid) {
                DevTrace.Info("String '%s' cannot be parsed with predefined server pattern", rawValue);
                return null;
            }

            return date.format(boCalendarTime).toString();
        }
    }



    /*
     * Basic implementation for numbers
     */
    private static class NumberFormatter extends Formatter {
        BoNumberFormat number;

        public NumberFormatter(String patternString, Locale locale) {
            super(patternString, locale);
        }

        private BoNumberFormat init(String patternString) {
            BoPreferences boPref = BoPreferences.createInstance();
            boPref.endBuild();
            BoLocale boLocale;


            boLocale = BoLocale.getInstance(locale.toString());


            BoSettings settings = BoSettings.createInstance(boLocale, boPref);
            BoNumberPatternString pattern = BoNumberPatternString.createSerialInstance();
            BoFmtPattern fmtPattern = BoFmtPattern.createNumberInstance();
            pattern.parse(patternString, fmtPattern);
            return BoNumberFormat.createInstance(settings, fmtPattern);
        }

        @Override
        public String format(String rawValue) {
            // The first call builds the number format from the column pattern and keeps it for all
            // later calls.
            if (number == null) number = init(patternString);

            // The raw value must be text that Double.parseDouble accepts, such as 1234.5; null or
            // non-numeric text makes that call throw instead of returning a result.
            return number.format(Double.parseDouble(rawValue)).toString();
        }
    }

    /*
     *  Main formatters class, having a list of formatters, one per column, to handle the value type
     */
    private List<Formatter> formatters = new ArrayList<Formatter>();

    /**
     * One formatter is added per descriptor, so the list index matches the column index that
     * format(int, String) receives.
     */
    public Formatters(List<? extends ColumnDescriptor> columns, Locale locale) {
        for (ColumnDescriptor columnDescriptor : columns) {
            ResultValueType valueType = columnDescriptor.getValueType();
            String pattern = columnDescriptor.getFormat();
            Formatter formatter = Formatter.build(valueType, pattern, locale);
            formatters.add(formatter);
        }
    }

    /**
     * i must be a valid column index; List.get throws IndexOutOfBoundsException otherwise.
     */
    public String format(int i, String rawValue) {
        return formatters.get(i).format(rawValue);
    }
}
