// Stand-in for the internationalization library's time part (com.torvevia.i18n.timelib): a time zone
// (java.time ZoneId).
package com.torvevia.i18n.timelib;

import java.time.ZoneId;
import java.time.ZoneOffset;

public final class BoTimeZone {

  public static final BoTimeZone utc = new BoTimeZone(ZoneOffset.UTC);

  final ZoneId zone;

  private BoTimeZone(ZoneId zone) {
    this.zone = zone;
  }

  public String toString() {
    return zone.getId();
  }
}
