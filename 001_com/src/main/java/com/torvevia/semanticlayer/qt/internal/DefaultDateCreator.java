/*
 * Formats the current calendar time as text, using a date pattern parsed from a caller-supplied
 * format string. The locale is chosen when the object is built, and init combines it with
 * preferences into the settings that getDefaultDate reads, so init must run before any formatting.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.i18n.fmtlib.BoDateFormat;
import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoPreferences;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendarTime;

public class DefaultDateCreator {
BoPreferences preferences;
BoLocale demoLocale;
BoSettings settings;
BoDatePatternString datePatternString;

public DefaultDateCreator() {
   // The locale is fixed here; init later pairs it with the preferences to build the settings.
   demoLocale = BoLocale.getInstance("");
}

/**
 * Parses formatString into a fresh date pattern, builds a formatter from that pattern and the
 * stored settings, and formats a newly created calendar time.
 */
public String getDefaultDate(String formatString) {
    BoFmtPattern datePattern = BoFmtPattern.createDateInstance();
    datePatternString.parse(formatString, datePattern);
    BoDateFormat boDateFormat= BoDateFormat.createInstance(settings, datePattern);
    BoCalendarTime boCalendarTime = BoCalendarTime.create();
    return boDateFormat.format(boCalendarTime).toString();
}

/**
 * The preferences are finished with endBuild before they are combined with the locale into
 * settings.
 */
public void init() {
    preferences = BoPreferences.createInstance();
    preferences.endBuild();
    settings = BoSettings.createInstance(demoLocale, preferences);
    throw new RuntimeException("NOT IMPLEMENTED: DefaultDateCreator requires mercury stype date format for PRM dates");
}
}
