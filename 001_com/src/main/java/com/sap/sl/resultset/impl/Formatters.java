/*
 * Turns raw result strings into display strings, column by column. The constructor builds one
 * formatter for each column descriptor, in column order, and picks a date, number or pass-through
 * formatter from the column's value type and format pattern. format(index, raw) then sends the
 * value to the formatter at that column position. The date and number formatters build their
 * locale-specific library objects on first use and reuse them after that.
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

import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is used to format values.
 * There are some formatters for Date and Number, other values are returned unchanged.
 *
 */
public class Formatters {
    private static class DateFormatter extends Formatter {
        /**
         * Raw date values are expected in this layout. Each DateFormatter parses its input with it
         * before reformatting the value with the column pattern.
         */
        static final String serverPattern = "T[y4]L[/]T[0M]L[/]T[0d]L[ ]T[023]L[:]T[0m]L[:]T[0s]";
        BoInputDate inputDate;
        BoDateFormat date;

        public DateFormatter(String pattern, Locale locale) {
            super(pattern, locale);
        }

        /**
         * Builds two objects from the same locale settings: inputDate reads values laid out as
         * serverPattern, and date writes them in the column's own pattern.
         */
        private void init() {
            BoPreferences boPref = BoPreferences.createInstance();
            boPref.endBuild();
            BoLocale boLocale = BoLocale.getInstance(locale.toString());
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
            if (inputDate == null) { // lazy initialization
                init();
            }
            // Each value is parsed from position 0 into a new ISO 8601 calendar in UTC, so no
            // parse state carries over from one value to the next.
            BoCalendarTime boCalendarTime = BoCalendarTime.create(BoCalendar.ISO8601, BoTimeZone.utc);
            ParsePosition pos = new ParsePosition(0);
            inputDate.parse(rawValue, boCalendarTime, pos);
            return date.format(boCalendarTime).toString();
        }
    }

    private static class NumberFormatter extends Formatter {
        BoNumberFormat number;

        public NumberFormatter(String patternString, Locale locale) {
            super(patternString, locale);
        }

        private BoNumberFormat init(String patternString) {
            BoPreferences boPref = BoPreferences.createInstance();
            boPref.endBuild();
            BoLocale boLocale = BoLocale.getInstance(locale.toString());
            BoSettings settings = BoSettings.createInstance(boLocale, boPref);
            BoNumberPatternString pattern = BoNumberPatternString.createSerialInstance();
            BoFmtPattern fmtPattern = BoFmtPattern.createNumberInstance();
            pattern.parse(patternString, fmtPattern);
            return BoNumberFormat.createInstance(settings, fmtPattern);
        }

        @Override
        public String format(String rawValue) {
            if (number == null) { // Lazy initialization
                number = init(patternString);
            }
            // The raw text goes through Double.parseDouble first, so an INT value such as 42 is
            // formatted from 42.0. Empty or non-numeric text throws NumberFormatException.
            return number.format(Double.parseDouble(rawValue)).toString();
        }
    }

    private static class Formatter {
        String patternString;
        Locale locale;
        private Formatter(String patternString, Locale locale) {
            this.patternString = patternString;
            this.locale = locale;
        }
        public String format(String rawValue) {
            return rawValue;
        }
        public static Formatter build(ResultValueType valueType, String pattern, Locale locale) {
            // A null or empty pattern takes priority over the value type, so even a DATE column
            // gets the pass-through formatter. When a pattern is present, a null value type makes
            // the switch throw NullPointerException.
            if (pattern == null || pattern.length() == 0) { // No pattern found -> default formatter
                return new Formatter(pattern, locale);
            } else { // Try to apply some specific formatter
                // For example, a DOUBLE column with a pattern gets a NumberFormatter, while a
                // STRING or BOOLEAN column with a pattern still gets the pass-through formatter.
                switch (valueType) {
                    case DATE:
                    case DATE_TIME:
                    case CALENDAR_DATE: 
                        return new DateFormatter(pattern, locale);
                    case INT:
                    case DOUBLE:
                    case FLOAT:
                        return new NumberFormatter(pattern, locale);
                    default:
                        return new Formatter(pattern, locale);
                }
            }
        }
    }

    private List<Formatter> formatters = new ArrayList<Formatter>();

    public Formatters(List<? extends ColumnDescriptor> columns, Locale locale) {
        for (ColumnDescriptor columnDescriptor : columns) {
            ResultValueType valueType = columnDescriptor.getValueType();
            String pattern = columnDescriptor.getFormat();
            Formatter formatter = Formatter.build(valueType, pattern, locale);
            formatters.add(formatter);
        }
    }

    /**
     * The index is the column position used at construction; an index outside the column list
     * throws IndexOutOfBoundsException.
     */
    public String format(int index, String rawValue) {
        return formatters.get(index).format(rawValue);
    }
}
