package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.i18n.fmtlib.BoDateFormat;
import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.i18n.timelib.BoPhysicalTime;
import com.sap.sl.common.Field;

import java.text.DateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * Can be initiated from a dateField or directly a date string
 * dateField.getValue() or the date string must be either:
 * -- a Pivot formated value (Long get.Time() value)
 * -- a date parsable by the default DateFormat, GMT
 * 
 */

public class QTDate {
    /**
     * A dateValue made only of digits, with an optional leading minus, is taken as epoch
     * milliseconds.
     */
    final String dateValue;
    final boolean isPivot;

    /**
     * Constructor
     */
    public QTDate(String value) {
        this.dateValue = value;
        this.isPivot = isPivot(dateValue);
    }

    public QTDate(Field dateField) {
        this.dateValue = dateField.getValue();
        this.isPivot = isPivot(dateValue);
    }

    /**
     * Formats the date with the given format and language.
     * 
     * @return the dateValue formated as a string
     * 
     */
    public String format(String format, String language) {
        Date date = null;
        if (!this.isPivot) {
            DateFormat df = DateFormat.getDateInstance();
            // parses the date value
            try {
                // Text dates are parsed as GMT so the result does not depend on the host time
                // zone.
                df.setTimeZone(new SimpleTimeZone(0, "GMT"));
                date = df.parse(this.dateValue);
            } catch (Exception ex) {
                // Invalid date format parsable by DateFormat
                return this.dateValue;
            }
        } else {
            // A lone "-" or a number beyond the long range passes isPivot but is no date either.
            try {
                date = new Date(Long.valueOf(this.dateValue).longValue());
            } catch (NumberFormatException ex) {
                return this.dateValue;
            }
        }

        // Mercury style formating
        BoPhysicalTime physicalTime = BoPhysicalTime.fromDate(date);
        BoCalendarTime calendarTime = BoCalendarTime.create();
        calendarTime.reset(physicalTime);

        BoFmtPattern datePattern = BoFmtPattern.createDateInstance();
        BoDatePatternString datePatternString = BoDatePatternString
                .createInstance(language);
        String escFormat = convertFormat(format);
        // If the converted pattern does not parse, the raw value is returned.
        String formatedDate = dateValue;

        if (datePatternString.parse(escFormat, datePattern)) {
            BoSettings settings = BoSettings.createInstance(
                    BoLocale.getInstance(language));
            BoDateFormat boDateFormat = BoDateFormat.createInstance(settings,
                    datePattern);
            formatedDate = boDateFormat.format(calendarTime).toString();
        }

        return formatedDate;
    }

    /**
     * private functions
     */

    /**
     * Pivot values are numbers
     * 
     * @param value
     * @return true if the value is pivot
     */
    private static boolean isPivot(String value) {
        boolean isPivot = false;
        // Null or empty is not pivot; the first character may be a digit or minus, the rest digits
        // only.
        if ((value != null) && (value.length() >= 1)) {
            if ((((value.charAt(0) >= '0') && ('9' >= value.charAt(0))) || (value
                    .charAt(0) == '-'))) {
                isPivot = true;
                int l = value.length();
                for (int i = 1; i < l; i++) {
                    if ((value.charAt(i) < '0') || ('9' < value.charAt(i))) {
                        isPivot = false;
                        break;
                    }
                }
            }
        }
        return isPivot;
    }

    /**
     * Transforms a date format into a BoDatePatternString format
     * 
     * @param toFormat -
     *            date format
     * @return the converted format
     */
    private String convertFormat(String toFormat) {
        String escFormat = "";
        boolean backquoteQuotes = true;

        // A DATE'...' wrapper is rewritten through markers so its quotes become escaped literals
        // without the later loop escaping them again.
        if (toFormat.startsWith("DATE'") && toFormat.endsWith("'")) {
            toFormat = toFormat.replace("DATE'", "SAP_ERP_BEGIN");
            toFormat = toFormat.replace("'", "SAP_ERP_END");
            toFormat = toFormat.replace("SAP_ERP_BEGIN", "'DATE\\''");
            toFormat = toFormat.replace("SAP_ERP_END", "'\\''");
            backquoteQuotes = false;
        }

        int l = toFormat.length();
        // The checks need enough characters ahead. An "am/pm" at the very end is still converted;
        // an "mm/", "mm-" or "!d" at the very end is copied unchanged.
        for (int i = 0; i < l; i++) {
            // AM/PM format
            if (((toFormat.charAt(i) == 'a') && (i < l - 4))
                    && ((toFormat.charAt(i + 1) == 'm')
                            && ((toFormat.charAt(i + 2) == '/')
                                    && ((toFormat.charAt(i + 3) == 'p') && (toFormat
                                            .charAt(i + 4) == 'm'))))) {
                // "am/pm" becomes the "\a" token and the loop skips its other four characters.
                escFormat = escFormat + "\\a";
                i = i + 4;
            }
            // mm/ mm -
            else if ((toFormat.charAt(i) == 'm') && (i < l - 3)
                    && ((toFormat.charAt(i + 1) == 'm')
                            && ((toFormat.charAt(i + 2) == '/') || (toFormat
                                    .charAt(i + 2) == '-')))) {
                // "mm" before "/" or "-" is read as month and becomes "MM" plus the separator.
                escFormat = escFormat + "MM";
                escFormat = escFormat + toFormat.charAt(i + 2);
                i = i + 2;
            }
            // exclamation mark followed by d - replaced by an escape
            else if ((toFormat.charAt(i) == '!') && ((i < l - 2) && ((toFormat.charAt(i + 1) == 'd')))) {
                // "!" before "d" becomes a backslash; the "d" is copied on the next pass.
                escFormat = escFormat + '\\';
            }
            // label / text - escape ' that are not them selves escaped
            else {
                // quotes are not escaped for the DATE'...' format, already escaped above
                if (toFormat.charAt(i) == '\'' && backquoteQuotes) {
                    escFormat = escFormat + '\\';
                }

                escFormat = escFormat + toFormat.charAt(i);

            }
        }// end_for
        return (escFormat);
    }
}
