// Stand-in for the internationalization library's time part (com.torvevia.i18n.timelib): a date and
// time in a calendar and a time zone (a java.time ZonedDateTime). Created at the current instant, in
// UTC unless a zone is given.
package com.torvevia.i18n.timelib;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

public final class BoCalendarTime {

  private final BoCalendar calendar;
  private final BoTimeZone timeZone;
  private ZonedDateTime dateTime;

  private BoCalendarTime(BoCalendar calendar, BoTimeZone timeZone) {
    this.calendar = calendar;
    this.timeZone = timeZone;
    this.dateTime = ZonedDateTime.ofInstant(Instant.now(), timeZone.zone);
  }

  public static BoCalendarTime create() {
    return new BoCalendarTime(BoCalendar.ISO8601, BoTimeZone.utc);
  }

  public static BoCalendarTime create(BoCalendar calendar, BoTimeZone timeZone) {
    return new BoCalendarTime(calendar, timeZone);
  }

  /** Sets this time to the instant, seen in this time's zone. */
  public void reset(BoPhysicalTime physicalTime) {
    dateTime = ZonedDateTime.ofInstant(physicalTime.instant, timeZone.zone);
  }

  /** The date and time, for the format library. */
  public ZonedDateTime getDateTime() {
    return dateTime;
  }

  /** Sets the local date and time in this time's zone, for the format library. */
  public void setDateTime(LocalDateTime localDateTime) {
    dateTime = ZonedDateTime.of(localDateTime, timeZone.zone);
  }

  public String toString() {
    return dateTime + " (" + calendar + ")";
  }
}
