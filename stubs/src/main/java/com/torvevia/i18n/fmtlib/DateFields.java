// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): the date and time fields
// of the tokens, written and read with the locale's names (java.time, java.text).
package com.torvevia.i18n.fmtlib;

import java.text.DateFormatSymbols;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.Locale;

final class DateFields {

  private DateFields() {
  }

  static FormatStyle style(BoFmtToken token) {
    switch (token) {
      case BO_FT_DATE_FULL:
      case BO_FT_TIME_FULL:
      case BO_FT_DATETIME_FULL:
        return FormatStyle.FULL;
      case BO_FT_DATE_LONG:
      case BO_FT_TIME_LONG:
      case BO_FT_DATETIME_LONG:
        return FormatStyle.LONG;
      case BO_FT_DATE_MEDIUM:
      case BO_FT_TIME_MEDIUM:
      case BO_FT_DATETIME_MEDIUM:
        return FormatStyle.MEDIUM;
      default:
        return FormatStyle.SHORT;
    }
  }

  /** The locale's formatter of a predefined date, time or date-time token; null for other tokens. */
  static DateTimeFormatter predefined(BoFmtToken token, Locale locale) {
    if (!token.isPredefined()) {
      return null;
    }
    String name = token.name();
    FormatStyle style = style(token);
    DateTimeFormatter formatter;
    if (name.startsWith("BO_FT_DATETIME_")) {
      formatter = DateTimeFormatter.ofLocalizedDateTime(style);
    } else if (name.startsWith("BO_FT_DATE_")) {
      formatter = DateTimeFormatter.ofLocalizedDate(style);
    } else if (name.startsWith("BO_FT_TIME_")) {
      formatter = DateTimeFormatter.ofLocalizedTime(style);
    } else {
      return null;
    }
    return formatter.withLocale(locale);
  }

  static String twoDigits(int value) {
    return value < 10 ? "0" + value : Integer.toString(value);
  }

  static String[] amPm(Locale locale) {
    return DateFormatSymbols.getInstance(locale).getAmPmStrings();
  }

  /** Writes the token for the date and time; colors and number tokens write nothing. */
  static void write(StringBuffer out, BoToken token, ZonedDateTime t, Locale locale) {
    BoFmtToken kind = token.value();
    DateTimeFormatter predefined = predefined(kind, locale);
    if (predefined != null) {
      out.append(predefined.format(t));
      return;
    }
    switch (kind) {
      case BO_FT_LITERAL:
        out.append(token.getText());
        break;
      case BO_FT_YEAR_2:
        out.append(twoDigits(Math.abs(t.getYear()) % 100));
        break;
      case BO_FT_YEAR_4:
        String year = Integer.toString(t.getYear());
        for (int i = year.length(); i < 4; i++) {
          out.append('0');
        }
        out.append(year);
        break;
      case BO_FT_MONTH:
        out.append(t.getMonthValue());
        break;
      case BO_FT_MONTH_2:
        out.append(twoDigits(t.getMonthValue()));
        break;
      case BO_FT_MONTH_ABBR:
        out.append(t.getMonth().getDisplayName(TextStyle.SHORT, locale));
        break;
      case BO_FT_MONTH_NAME:
        out.append(t.getMonth().getDisplayName(TextStyle.FULL, locale));
        break;
      case BO_FT_DAY:
        out.append(t.getDayOfMonth());
        break;
      case BO_FT_DAY_2:
        out.append(twoDigits(t.getDayOfMonth()));
        break;
      case BO_FT_WEEKDAY_ABBR:
        out.append(t.getDayOfWeek().getDisplayName(TextStyle.SHORT, locale));
        break;
      case BO_FT_WEEKDAY_NAME:
        out.append(t.getDayOfWeek().getDisplayName(TextStyle.FULL, locale));
        break;
      case BO_FT_HOUR_23:
        out.append(t.getHour());
        break;
      case BO_FT_HOUR_023:
        out.append(twoDigits(t.getHour()));
        break;
      case BO_FT_HOUR_12:
        out.append(t.getHour() % 12 == 0 ? 12 : t.getHour() % 12);
        break;
      case BO_FT_HOUR_012:
        out.append(twoDigits(t.getHour() % 12 == 0 ? 12 : t.getHour() % 12));
        break;
      case BO_FT_AM_PM:
        out.append(amPm(locale)[t.getHour() < 12 ? 0 : 1]);
        break;
      case BO_FT_MINUTE:
        out.append(t.getMinute());
        break;
      case BO_FT_MINUTE_2:
        out.append(twoDigits(t.getMinute()));
        break;
      case BO_FT_SECOND:
        out.append(t.getSecond());
        break;
      case BO_FT_SECOND_2:
        out.append(twoDigits(t.getSecond()));
        break;
      case BO_FT_MILLISECOND:
        int ms = t.getNano() / 1000000;
        out.append(ms < 10 ? "00" : ms < 100 ? "0" : "").append(ms);
        break;
      default:
        break;
    }
  }
}
