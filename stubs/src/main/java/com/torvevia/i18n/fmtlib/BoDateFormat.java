// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): formats a date and time with
// the first section of a date pattern, in the locale of the settings.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.timelib.BoCalendarTime;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;

public class BoDateFormat {

  private final Locale locale;
  private final List<BoToken> tokens;

  private BoDateFormat(BoSettings settings, BoFmtPattern pattern) {
    this.locale = settings.getLocale();
    this.tokens = pattern.sections().get(0);
  }

  public static BoDateFormat createInstance(BoSettings settings, BoFmtPattern pattern) {
    return new BoDateFormat(settings, pattern);
  }

  public StringBuffer format(BoCalendarTime time) {
    ZonedDateTime dateTime = time.getDateTime();
    StringBuffer out = new StringBuffer();
    for (BoToken token : tokens) {
      DateFields.write(out, token, dateTime, locale);
    }
    return out;
  }
}
