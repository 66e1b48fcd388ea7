// Stand-in for the multilingual fallback library (com.torvevia.multilingual.fallback): chooses,
// among the supported locale ids, the one to show for a wanted locale.
package com.torvevia.multilingual.fallback;

import com.torvevia.i18n.locale.BoLocale;

import java.util.Collection;
import java.util.Locale;
import java.util.TreeSet;

public final class LocaleFallback {

  private LocaleFallback() {
  }

  /**
   * The supported id for the wanted one: the same id, else the wanted language alone, else the
   * dominant locale of the language (fr_FR for fr_BE), else another country of the language (the
   * first by id), else the same steps for English; null when none is supported.
   */
  public static String getFallbackByLocale(String localeId, Collection<String> supported) {
    if (supported == null || supported.isEmpty()) {
      return null;
    }
    String result = localeId == null ? null : fallback(normalize(localeId), supported);
    if (result == null) {
      result = fallback("en_US", supported);
    }
    return result;
  }

  private static String normalize(String localeId) {
    Locale locale = LocaleConversion.toJavaLocale(localeId);
    return locale == null ? "" : locale.toString();
  }

  private static String fallback(String wanted, Collection<String> supported) {
    if (wanted.length() == 0) {
      return null;
    }
    TreeSet<String> ids = new TreeSet<String>();
    for (String id : supported) {
      if (id != null) {
        ids.add(normalize(id));
      }
    }
    if (ids.contains(wanted)) {
      return original(wanted, supported);
    }
    String language = wanted.split("_", 2)[0];
    if (ids.contains(language)) {
      return original(language, supported);
    }
    String dominant = BoLocale.getInstance(language).getDominantLocaleId();
    if (dominant != null && ids.contains(dominant)) {
      return original(dominant, supported);
    }
    for (String id : ids) {
      if (id.startsWith(language + "_")) {
        return original(id, supported);
      }
    }
    return null;
  }

  /** The supported id as given, for its normalized form. */
  private static String original(String normalized, Collection<String> supported) {
    for (String id : supported) {
      if (id != null && normalize(id).equals(normalized)) {
        return id;
      }
    }
    return normalized;
  }
}
