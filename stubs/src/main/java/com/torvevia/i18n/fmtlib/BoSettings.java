// Stand-in for the internationalization library's format part (com.torvevia.i18n.fmtlib): the locale and preferences
// formats are made with.
package com.torvevia.i18n.fmtlib;

import com.torvevia.i18n.locale.BoLocale;

import java.util.Locale;

public class BoSettings {

  private final BoLocale locale;
  private final BoPreferences preferences;

  private BoSettings(BoLocale locale, BoPreferences preferences) {
    this.locale = locale;
    this.preferences = preferences;
  }

  public static BoSettings createInstance(BoLocale locale, BoPreferences preferences) {
    return new BoSettings(locale, preferences);
  }

  public static BoSettings createInstance(BoLocale locale) {
    BoPreferences preferences = BoPreferences.createInstance();
    preferences.endBuild();
    return new BoSettings(locale, preferences);
  }

  Locale getLocale() {
    return locale == null ? Locale.getDefault() : locale.getJavaLocale();
  }
}
