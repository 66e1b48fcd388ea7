package com.torvevia.mds.olap.configuration;

import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The static class describing all the locales (languages) supported by the OLAP Intelligence DSL layer.
 */
public final class LocaleDatabase {
    // Map containing the locales, hashed on their ISO codes
    private static Map<String, Locale> mapLocales;

    // List of the locales
    private static List<Locale> listLocales;
    static {
        // Runs once at class load, so the collections are filled before any static method reads
        // them.
        Initialize();
    }

    /**
     * Initializes the internal data structure for the language list.
     */
    protected static void Initialize() {
        // Guard against rebuilding; a second call does nothing once the map exists.
        if (mapLocales == null) {
            BoLocale[] boLocales = BoLocale.getAvailable();
            mapLocales = new HashMap<String, Locale>(boLocales.length);
            listLocales = new ArrayList<Locale>(boLocales.length);

            for (BoLocale boLocale : boLocales) {
                Locale loc = new Locale(boLocale);
                // Duplicate locale IDs keep the last entry in the map, while the list keeps every
                // locale.
                mapLocales.put(loc.getIsoLanguageCode(), loc);
                listLocales.add(loc);
            }
        }
    }

    /**
     * Returns the list of supported locales.
     * 
     * @return Returns the list of supported locales.
     */
    public static List<Locale> getAvailableLocales() {
        // Read-only view; callers cannot change the shared list.
        return Collections.unmodifiableList(listLocales);
    }

    /**
     * Returns a representation of the locale given its ISO code or null, if no such locale exists.
     * 
     * @param isoLanguageCode
     *        The locale ISO code that we want the information back
     * 
     * @return A representation of the locale given its ISO code or null, if no such locale exists.
     */
    public static Locale getLocale(String isoLanguageCode) {
        if (StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
            // Null and empty input are both rejected with NullPointerException rather than
            // returning null.
            throw new NullPointerException("isoLanguageCode");
        }

        return getInstanceFromBoLanguageCode(isoLanguageCode);
    }

    /**
     * Returns the native locale given its ISO code or null, if no such locale exists.
     * 
     * @param isoLanguageCode
     *        The locale ISO code that we want the information back
     * 
     * @return Returns the native locale given its ISO code or null, if no such locale exists.
     */
    public static java.util.Locale getNativeLocale(String isoLanguageCode) {
        if (StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
            throw new NullPointerException("isoLanguageCode");
        }

        Locale locale = getInstanceFromBoLanguageCode(isoLanguageCode);
        if (locale != null) {
            // Built from the stored country and language codes, for example language "fr" and
            // country "FR" give fr_FR.
            return new java.util.Locale(locale.getLanguage(), locale.getCountry());
        }
        return null;
    }

    /**
     * Gets the default locale for Java VM.
     * 
     * @return The default locale for Java VM.
     */
    public static java.util.Locale getDefaultNativeLocale() {
        return java.util.Locale.getDefault();
    }

    /**
     * Returns the ISO language code associated to a given language name.
     * 
     * @param displayName
     *        The display name of the locale that we want to find the ISO code
     *        for.
     * 
     * @return The ISO language code associated to a given language name.
     */
    public static String getIsoLanguageCodeFromDisplayName(String displayName) {
        for (Locale locale : listLocales) {
            // Exact, case-sensitive match; the first match in list order wins.
            if (locale.getDisplayName().equals(displayName)) {
                return locale.getIsoLanguageCode();
            }
        }
        // An empty string, not null, means no display name matched.
        return "";
    }

    /**
     * Gets the default locale.
     * 
     * @return the default locale
     */
    public static Locale getDefaultLocale() {
        java.util.Locale defaultLocale = java.util.Locale.getDefault();
        // The JVM default in Locale.toString form, for example "en_US", goes through the same
        // normalisation.
        return getLocale(defaultLocale.toString());
    }

    /**
     * Returns the BO language object from the specified BO ISO language code.
     *
     * @param isoLanguageCode
     *        The BO ISO locale code.
     * @return The specified BO language object from the specified BO ISO language
     * code, in LocaleDB language type.
     */
    public static Locale getInstanceFromBoLanguageCode(String isoLanguageCode) {
        if (StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
            throw new NullPointerException("isoLanguageCode");
        }
        // Normalises the code before asking BoLocale: language lower case, country upper case.
        String fixedIsoLanguage = "";

        String[] names = splitNames(isoLanguageCode);

        // No separator found: the whole code, including any suffix, is lower-cased as a bare
        // language.
        if (names[0] == null) {
            fixedIsoLanguage = isoLanguageCode.toLowerCase(java.util.Locale.getDefault());
        } else {
            // For example "EN-us.UTF-8" becomes "en_US".
            fixedIsoLanguage = (names[0].toLowerCase(java.util.Locale.getDefault()) + "_" + names[1]
                    .toUpperCase(java.util.Locale.getDefault()));
        }
        BoLocale boLocale = BoLocale.getInstanceFromBoLanguageCode(fixedIsoLanguage);
        // check if it exists
        return (boLocale != null) ? new Locale(boLocale) : null;
    }

    /**
     * Index 0 is null when no '_' or '-' is present; then index 1 holds the whole name up to any
     * '.' or '@'.
     */
    private static String[] splitNames(String localeName) {
        String[] names = new String[2]; // 0 == Language , 1 = Country
        int underscoreIndex = localeName.indexOf('_');
        int dotIndex = localeName.indexOf('.');
        int atIndex = localeName.indexOf('@');
        int end = localeName.length();
        // Anything from '@' on is dropped.
        if (-1 != atIndex) {
            end = atIndex;
        }
        // A '.' only cuts the name if it comes before the '@'.
        if (-1 != dotIndex && dotIndex < end) {
            end = dotIndex;
        }
        // '_' takes priority; '-' is looked for only when no underscore exists.
        if (-1 == underscoreIndex) {
            underscoreIndex = localeName.substring(0, end).indexOf('-');
        }
        if (-1 == underscoreIndex) {
            names[1] = localeName.substring(0, end);
        } else {
            names[0] = localeName.substring(0, underscoreIndex);
            names[1] = localeName.substring(underscoreIndex + 1, end);
        }

        return names;
    }
}
