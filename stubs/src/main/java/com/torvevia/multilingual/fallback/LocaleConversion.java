// Stand-in for the multilingual fallback library (com.torvevia.multilingual.fallback): converts
// between java.util.Locale and locale ids ("en_US", "fr").
package com.torvevia.multilingual.fallback;

import java.util.Locale;

public final class LocaleConversion {

  private LocaleConversion() {
  }

  public static String fromJavaLocale(Locale locale) {
    return locale == null ? null : locale.toString();
  }

  /** The locale of the id ("en_US", "en-US", "fr"); null for a null or empty id. */
  public static Locale toJavaLocale(String localeId) {
    if (localeId == null || localeId.trim().length() == 0) {
      return null;
    }
    String[] parts = localeId.trim().replace('-', '_').split("_", 3);
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
  }
}
