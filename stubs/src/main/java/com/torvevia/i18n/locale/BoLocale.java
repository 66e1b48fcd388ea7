// Stand-in for the internationalization library's locales (com.torvevia.i18n.locale): a locale known
// by its id ("en_US", "fr"), backed by java.util.Locale, with its Windows locale id (LCID) and the
// dominant locale of its language (the country most used with it, e.g. fr -> fr_FR).
package com.torvevia.i18n.locale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class BoLocale {

  /** Primary language ids of the Windows locale ids. */
  private static final Map<String, Integer> PRIMARY_LANGUAGE = new HashMap<String, Integer>();

  /** Full Windows locale ids of the locales whose sub-language is not the default one. */
  private static final Map<String, Integer> LCID = new HashMap<String, Integer>();

  /** Country of the dominant locale when it is not the language code in upper case. */
  private static final Map<String, String> DOMINANT_COUNTRY = new HashMap<String, String>();

  static {
    String[] primary = { "ar", "01", "bg", "02", "ca", "03", "zh", "04", "cs", "05", "da", "06", "de", "07", "el", "08",
        "en", "09", "es", "0a", "fi", "0b", "fr", "0c", "he", "0d", "iw", "0d", "hu", "0e", "is", "0f", "it", "10",
        "ja", "11", "ko", "12", "nl", "13", "nb", "14", "no", "14", "pl", "15", "pt", "16", "ro", "18", "ru", "19",
        "hr", "1a", "sr", "1a", "sk", "1b", "sq", "1c", "sv", "1d", "th", "1e", "tr", "1f", "ur", "20", "id", "21",
        "in", "21", "uk", "22", "be", "23", "sl", "24", "et", "25", "lv", "26", "lt", "27", "fa", "29", "vi", "2a",
        "hy", "2b", "eu", "2d", "mk", "2f", "af", "36", "ka", "37", "hi", "39", "ga", "3c", "ms", "3e", "kk", "3f",
        "sw", "41", "bn", "45", "ta", "49", "te", "4a", "mr", "4e", "gl", "56" };
    for (int i = 0; i < primary.length; i += 2) {
      PRIMARY_LANGUAGE.put(primary[i], Integer.valueOf(primary[i + 1], 16));
    }
    String[] lcid = { "zh_TW", "0404", "zh_CN", "0804", "zh_HK", "0c04", "zh_SG", "1004", "zh_MO", "1404",
        "de_CH", "0807", "de_AT", "0c07", "de_LU", "1007", "de_LI", "1407",
        "en_GB", "0809", "en_AU", "0c09", "en_CA", "1009", "en_NZ", "1409", "en_IE", "1809", "en_ZA", "1c09",
        "en_IN", "4009", "en_SG", "4809",
        "es_ES", "0c0a", "es_MX", "080a", "es_GT", "100a", "es_CR", "140a", "es_PA", "180a", "es_DO", "1c0a",
        "es_VE", "200a", "es_CO", "240a", "es_PE", "280a", "es_AR", "2c0a", "es_EC", "300a", "es_CL", "340a",
        "es_UY", "380a", "es_PY", "3c0a", "es_BO", "400a", "es_SV", "440a", "es_HN", "480a", "es_NI", "4c0a",
        "es_PR", "500a", "es_US", "540a",
        "fr_BE", "080c", "fr_CA", "0c0c", "fr_CH", "100c", "fr_LU", "140c", "fr_MC", "180c",
        "it_CH", "0810", "nl_BE", "0813", "nn_NO", "0814", "pt_BR", "0416", "pt_PT", "0816", "sv_FI", "081d",
        "sr_RS", "241a", "sr_BA", "1c1a", "ar_IQ", "0801", "ar_EG", "0c01", "ar_LY", "1001", "ar_DZ", "1401",
        "ar_MA", "1801", "ar_TN", "1c01", "ar_AE", "3801", "ms_BN", "083e", "ru_MD", "0819" };
    for (int i = 0; i < lcid.length; i += 2) {
      LCID.put(lcid[i], Integer.valueOf(lcid[i + 1], 16));
    }
    String[] dominant = { "en", "US", "ja", "JP", "zh", "CN", "ko", "KR", "sv", "SE", "da", "DK", "cs", "CZ", "el",
        "GR", "he", "IL", "iw", "IL", "uk", "UA", "sl", "SI", "nb", "NO", "no", "NO", "nn", "NO", "ar", "SA", "hi",
        "IN", "vi", "VN", "et", "EE", "fa", "IR", "ca", "ES", "eu", "ES", "gl", "ES", "sq", "AL", "sr", "RS", "ms",
        "MY", "ur", "PK", "be", "BY", "ka", "GE", "hy", "AM", "kk", "KZ", "af", "ZA", "sw", "KE", "bn", "BD", "ta",
        "IN", "te", "IN", "mr", "IN", "ga", "IE", "in", "ID", "id", "ID" };
    for (int i = 0; i < dominant.length; i += 2) {
      DOMINANT_COUNTRY.put(dominant[i], dominant[i + 1]);
    }
  }

  private final Locale locale;

  private BoLocale(Locale locale) {
    this.locale = locale;
  }

  private static Locale toLocale(String id) {
    if (id == null || id.trim().length() == 0) {
      return Locale.getDefault();
    }
    String[] parts = id.trim().replace('-', '_').split("_", 3);
    String language = parts[0].toLowerCase(Locale.ENGLISH);
    String country = parts.length > 1 ? parts[1].toUpperCase(Locale.ENGLISH) : "";
    String variant = parts.length > 2 ? parts[2] : "";
    return new Locale(language, country, variant);
  }

  /** The locale of the id ("en_US", "en-US", "fr"); the default locale for an empty id. */
  public static BoLocale getInstance(String localeId) {
    return new BoLocale(toLocale(localeId));
  }

  /** The locale of the id, or null when no such locale is available. */
  public static BoLocale getInstanceFromBoLanguageCode(String languageCode) {
    if (languageCode == null || languageCode.trim().length() == 0) {
      return null;
    }
    Locale locale = toLocale(languageCode);
    for (Locale available : Locale.getAvailableLocales()) {
      if (available.getLanguage().equals(locale.getLanguage())
          && available.getCountry().equals(locale.getCountry())) {
        return new BoLocale(locale);
      }
    }
    return null;
  }

  /** The available locales (language, or language and country), ordered by id. */
  public static BoLocale[] getAvailable() {
    TreeMap<String, Locale> byId = new TreeMap<String, Locale>();
    for (Locale available : Locale.getAvailableLocales()) {
      if (available.getLanguage().length() > 0 && available.getVariant().length() == 0
          && available.getScript().length() == 0) {
        Locale plain = new Locale(available.getLanguage(), available.getCountry());
        byId.put(plain.toString(), plain);
      }
    }
    List<BoLocale> result = new ArrayList<BoLocale>(byId.size());
    for (Locale locale : byId.values()) {
      result.add(new BoLocale(locale));
    }
    return result.toArray(new BoLocale[result.size()]);
  }

  /** The locale id, e.g. "en_US". */
  public String getLocaleID() {
    return locale.toString();
  }

  /** The display name, in English. */
  public String getName() {
    return locale.getDisplayName(Locale.ENGLISH);
  }

  public String getIsoLanguageCode() {
    return locale.getLanguage();
  }

  public String getIsoCountryCode() {
    return locale.getCountry();
  }

  /** The Windows locale id; for a country not listed, the one of the language's default country. */
  public int getLCID() {
    Integer full = LCID.get(language() + "_" + locale.getCountry());
    if (full != null) {
      return full.intValue();
    }
    Integer primary = PRIMARY_LANGUAGE.get(language());
    if (primary == null) {
      return 0x0409;
    }
    return (1 << 10) | primary.intValue();
  }

  /** The id of the dominant locale of this locale's language, e.g. "fr_FR" for "fr_BE". */
  public String getDominantLocaleId() {
    String language = language();
    if (language.length() == 0) {
      return null;
    }
    String country = DOMINANT_COUNTRY.get(language);
    if (country == null) {
      country = language.toUpperCase(Locale.ENGLISH);
    }
    return language + "_" + country;
  }

  private String language() {
    return locale.getLanguage();
  }

  /** The java.util.Locale, for the format library. */
  public Locale getJavaLocale() {
    return locale;
  }

  public boolean equals(Object o) {
    return o instanceof BoLocale && ((BoLocale) o).locale.equals(locale);
  }

  public int hashCode() {
    return locale.hashCode();
  }

  public String toString() {
    return getLocaleID();
  }
}
