// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): reads a date and time typed
// after the first section of a date pattern: numbers of up to the field's width, the locale's month
// and day names and am/pm markers, literals as they stand. Missing fields are 1970-01-01 00:00:00.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.timelib.BoCalendarTime;

import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAccessor;
import java.util.List;
import java.util.Locale;

public class BoInputDate {

  private final Locale locale;
  private final List<BoToken> tokens;

  private BoInputDate(BoSettings settings, BoFmtPattern pattern) {
    this.locale = settings.getLocale();
    this.tokens = pattern.sections().get(0);
  }

  public static BoInputDate createInstance(BoSettings settings, BoFmtPattern pattern) {
    return new BoInputDate(settings, pattern);
  }

  /**
   * Reads the text from the position into the time; on success the position is moved past what
   * was read and true returned, else its error index is set and false returned.
   */
  public boolean parse(String text, BoCalendarTime time, ParsePosition pos) {
    int[] fields = { 1970, 1, 1, 0, 0, 0, 0 }; // year month day hour minute second millisecond
    int pm = -1;
    boolean hour12 = false;
    int i = pos.getIndex();
    for (BoToken token : tokens) {
      BoFmtToken kind = token.value();
      if (text == null) {
        pos.setErrorIndex(i);
        return false;
      }
      int next = -1;
      if (kind.isPredefined()) {
        next = parsePredefined(kind, text, i, fields, time.getDateTime().getZone());
      } else {
        switch (kind) {
          case BO_FT_LITERAL:
            next = text.startsWith(token.getText(), i) ? i + token.getText().length() : -1;
            break;
          case BO_FT_YEAR_2:
            next = number(text, i, 2, fields, 0);
            if (next >= 0) {
              fields[0] += fields[0] < 50 ? 2000 : 1900;
            }
            break;
          case BO_FT_YEAR_4:
            next = number(text, i, 4, fields, 0);
            break;
          case BO_FT_MONTH:
          case BO_FT_MONTH_2:
            next = number(text, i, 2, fields, 1);
            break;
          case BO_FT_MONTH_ABBR:
          case BO_FT_MONTH_NAME:
            next = monthName(text, i, fields);
            break;
          case BO_FT_DAY:
          case BO_FT_DAY_2:
            next = number(text, i, 2, fields, 2);
            break;
          case BO_FT_WEEKDAY_ABBR:
          case BO_FT_WEEKDAY_NAME:
            next = weekdayName(text, i);
            break;
          case BO_FT_HOUR_12:
          case BO_FT_HOUR_012:
            hour12 = true;
            next = number(text, i, 2, fields, 3);
            break;
          case BO_FT_HOUR_23:
          case BO_FT_HOUR_023:
            next = number(text, i, 2, fields, 3);
            break;
          case BO_FT_AM_PM:
            String[] markers = DateFields.amPm(locale);
            for (int m = 0; m < markers.length && next < 0; m++) {
              if (text.regionMatches(true, i, markers[m], 0, markers[m].length())) {
                pm = m;
                next = i + markers[m].length();
              }
            }
            break;
          case BO_FT_MINUTE:
          case BO_FT_MINUTE_2:
            next = number(text, i, 2, fields, 4);
            break;
          case BO_FT_SECOND:
          case BO_FT_SECOND_2:
            next = number(text, i, 2, fields, 5);
            break;
          case BO_FT_MILLISECOND:
            next = number(text, i, 3, fields, 6);
            break;
          default:
            next = i; // colors and number tokens read nothing
            break;
        }
      }
      if (next < 0) {
        pos.setErrorIndex(i);
        return false;
      }
      i = next;
    }
    if (hour12 && pm >= 0) {
      fields[3] = fields[3] % 12 + (pm == 1 ? 12 : 0);
    }
    try {
      time.setDateTime(LocalDateTime.of(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
          fields[6] * 1000000));
    } catch (DateTimeException e) {
      pos.setErrorIndex(pos.getIndex());
      return false;
    }
    pos.setIndex(i);
    return true;
  }

  /** Reads 1 to max digits at i into fields[field]; the index after them, or -1. */
  private static int number(String text, int i, int max, int[] fields, int field) {
    int j = i;
    int value = 0;
    while (j < text.length() && j - i < max && Character.isDigit(text.charAt(j))) {
      value = value * 10 + Character.digit(text.charAt(j), 10);
      j++;
    }
    if (j == i) {
      return -1;
    }
    fields[field] = value;
    return j;
  }

  private int monthName(String text, int i, int[] fields) {
    for (TextStyle style : new TextStyle[] { TextStyle.FULL, TextStyle.SHORT }) {
      for (Month month : Month.values()) {
        String name = month.getDisplayName(style, locale);
        if (text.regionMatches(true, i, name, 0, name.length())) {
          fields[1] = month.getValue();
          return i + name.length();
        }
      }
    }
    return -1;
  }

  private int weekdayName(String text, int i) {
    for (TextStyle style : new TextStyle[] { TextStyle.FULL, TextStyle.SHORT }) {
      for (DayOfWeek day : DayOfWeek.values()) {
        String name = day.getDisplayName(style, locale);
        if (text.regionMatches(true, i, name, 0, name.length())) {
          return i + name.length();
        }
      }
    }
    return -1;
  }

  private int parsePredefined(BoFmtToken kind, String text, int i, int[] fields, ZoneId zone) {
    if (kind.name().startsWith("BO_FT_DATE") || kind.name().startsWith("BO_FT_TIME")) {
      ParsePosition position = new ParsePosition(i);
      try {
        TemporalAccessor parsed = DateFields.predefined(kind, locale).withZone(zone).parse(text, position);
        LocalDateTime value = LocalDateTime.of(1970, 1, 1, 0, 0);
        if (parsed.isSupported(java.time.temporal.ChronoField.EPOCH_DAY)) {
          value = value.with(java.time.LocalDate.from(parsed));
        }
        if (parsed.isSupported(java.time.temporal.ChronoField.NANO_OF_DAY)) {
          value = value.with(java.time.LocalTime.from(parsed));
        }
        fields[0] = value.getYear();
        fields[1] = value.getMonthValue();
        fields[2] = value.getDayOfMonth();
        fields[3] = value.getHour();
        fields[4] = value.getMinute();
        fields[5] = value.getSecond();
        return position.getIndex();
      } catch (RuntimeException e) {
        return -1;
      }
    }
    return -1;
  }
}
