// Stand-in for the internationalization library's time part (com.torvevia.i18n.timelib): a calendar
// system; only the ISO 8601 (proleptic Gregorian) calendar of java.time is offered.
package com.torvevia.i18n.timelib;

public final class BoCalendar {

  public static final BoCalendar ISO8601 = new BoCalendar("ISO8601");

  private final String name;

  private BoCalendar(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
