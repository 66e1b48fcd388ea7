// Stand-in for the internationalization library's time part (com.torvevia.i18n.timelib): an instant
// on the time line, independent of calendar and time zone.
package com.torvevia.i18n.timelib;

import java.time.Instant;
import java.util.Date;

public final class BoPhysicalTime {

  final Instant instant;

  private BoPhysicalTime(Instant instant) {
    this.instant = instant;
  }

  public static BoPhysicalTime fromDate(Date date) {
    return new BoPhysicalTime(date.toInstant());
  }

  public String toString() {
    return instant.toString();
  }
}
