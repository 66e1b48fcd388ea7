/*
 * Translates between locale strings such as "de_AT" and two-letter uppercase language codes, using
 * two static Properties tables filled once when the class is initialized. The forward table takes
 * many country variants per language and collapses them to one code, while the reverse table holds
 * a single locale per code, so a round trip is not an identity: "de_AT" becomes "DE" and comes
 * back as "de_DE". The two lookups handle a miss differently: getSAPLanguage falls back to "EN"
 * while getISOLanguage returns null. Neither table is exposed or changed after the static block,
 * so both methods only read shared state.
 */
package com.torvevia.mds.olap.configuration;

import java.util.Properties;

public class SapLanguageConfiguration {
	/**
	 * Forward table keyed by exact, case-sensitive strings, either language_COUNTRY or a bare
	 * language; it is created at its declaration, so it already exists when the static block below
	 * fills it.
	 */
	private static Properties ISOLANGUAGE_SAP_MAPPING 			  = new Properties();
	/**
	 * Reverse table; it is only created inside the static block, after every forward entry is in
	 * place, and both tables are complete before either method can run.
	 */
	private static Properties SAP_ISOLANGUAGE_MAPPING;
	static {
		// Most languages have a bare entry plus their country forms, so "fr" and "fr_CA" both give
		// "FR"; a locale not listed here, such as "fr_DZ", is not cut back to its language part
		// and gets the "EN" default in getSAPLanguage.
		ISOLANGUAGE_SAP_MAPPING.put("ar",    "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_SA", "AR");		
		ISOLANGUAGE_SAP_MAPPING.put("ar_IQ", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_EG", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_LY", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_DZ", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_MA", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_TN", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_OM", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_YE", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_SY", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_JO", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_LB", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_KW", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_AE", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_BH", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_QA", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("ar_ET", "AR");
		ISOLANGUAGE_SAP_MAPPING.put("da_DK", "DA");
		ISOLANGUAGE_SAP_MAPPING.put("de",    "DE");
		ISOLANGUAGE_SAP_MAPPING.put("de_AT", "DE");
		ISOLANGUAGE_SAP_MAPPING.put("de_CH", "DE");
		ISOLANGUAGE_SAP_MAPPING.put("de_DE", "DE");
		ISOLANGUAGE_SAP_MAPPING.put("de_LI", "DE");
		ISOLANGUAGE_SAP_MAPPING.put("de_LU", "DE");
		ISOLANGUAGE_SAP_MAPPING.put("en",    "EN");	
		ISOLANGUAGE_SAP_MAPPING.put("en_AU", "EN");	
		ISOLANGUAGE_SAP_MAPPING.put("en_BZ", "EN");	
		ISOLANGUAGE_SAP_MAPPING.put("en_CA", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_GB", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_IE", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_JM", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_NZ", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_PH", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_TT", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_US", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_ZA", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("en_ZW", "EN");
		ISOLANGUAGE_SAP_MAPPING.put("es",    "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_AR", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_BO", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_CL", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_CO", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_CR", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_DO", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_EC", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_ES", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_GT", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_HN", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_MX", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_NI", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_PA", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_PE", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_PR", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_PY", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_SV", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_UY", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("es_VE", "ES");
		ISOLANGUAGE_SAP_MAPPING.put("fi",    "FI");
		ISOLANGUAGE_SAP_MAPPING.put("fi_FI", "FI");
		ISOLANGUAGE_SAP_MAPPING.put("fr",    "FR");	
		ISOLANGUAGE_SAP_MAPPING.put("fr_BE", "FR");	
		ISOLANGUAGE_SAP_MAPPING.put("fr_CA", "FR");
		ISOLANGUAGE_SAP_MAPPING.put("fr_CH", "FR");
		ISOLANGUAGE_SAP_MAPPING.put("fr_FR", "FR");
		ISOLANGUAGE_SAP_MAPPING.put("fr_LU", "FR");
		ISOLANGUAGE_SAP_MAPPING.put("fr_MC", "FR");
		ISOLANGUAGE_SAP_MAPPING.put("he",    "HE");
		ISOLANGUAGE_SAP_MAPPING.put("he_IL", "HE");
		ISOLANGUAGE_SAP_MAPPING.put("it",    "IT");	
		ISOLANGUAGE_SAP_MAPPING.put("it_CH", "IT");	
		ISOLANGUAGE_SAP_MAPPING.put("it_IT", "IT");
		ISOLANGUAGE_SAP_MAPPING.put("ja",    "JA");	
		ISOLANGUAGE_SAP_MAPPING.put("ja_JP", "JA");	
		ISOLANGUAGE_SAP_MAPPING.put("ko",    "KO");
		ISOLANGUAGE_SAP_MAPPING.put("ko_KR", "KO");
		ISOLANGUAGE_SAP_MAPPING.put("nl",    "NL");
		ISOLANGUAGE_SAP_MAPPING.put("nl_BE", "NL");
		ISOLANGUAGE_SAP_MAPPING.put("nl_NL", "NL");
		ISOLANGUAGE_SAP_MAPPING.put("no",    "NO");
		ISOLANGUAGE_SAP_MAPPING.put("no_NO", "NO");
		// Both "no_NO" and "nb_NO" yield "NO", while the reverse table returns only "no_NO" for
		// that code.
		ISOLANGUAGE_SAP_MAPPING.put("nb_NO", "NO");
		ISOLANGUAGE_SAP_MAPPING.put("pl",    "PL");
		ISOLANGUAGE_SAP_MAPPING.put("pl_PL", "PL");
		ISOLANGUAGE_SAP_MAPPING.put("pt",    "PT");
		ISOLANGUAGE_SAP_MAPPING.put("pt_BR", "PT");
		ISOLANGUAGE_SAP_MAPPING.put("pt_PT", "PT");
		ISOLANGUAGE_SAP_MAPPING.put("sv",    "SV");
		// The code follows the language, not the country: "sv_FI" gives "SV", not "FI".
		ISOLANGUAGE_SAP_MAPPING.put("sv_FI", "SV");
		ISOLANGUAGE_SAP_MAPPING.put("sv_SE", "SV");
		ISOLANGUAGE_SAP_MAPPING.put("zh",    "ZH");
		ISOLANGUAGE_SAP_MAPPING.put("zh_CN", "ZH");
		ISOLANGUAGE_SAP_MAPPING.put("zh_SG", "ZH");
		// Chinese splits by country: "zh_CN" and "zh_SG" give "ZH", while "zh_HK", "zh_MO" and
		// "zh_TW" give "ZF"; the bare "zh" only ever gives "ZH".
		ISOLANGUAGE_SAP_MAPPING.put("zh_HK", "ZF");
		ISOLANGUAGE_SAP_MAPPING.put("zh_MO", "ZF");
		ISOLANGUAGE_SAP_MAPPING.put("zh_TW", "ZF");
		ISOLANGUAGE_SAP_MAPPING.put("ru",	 "RU");
		ISOLANGUAGE_SAP_MAPPING.put("ru_RU", "RU");		
		ISOLANGUAGE_SAP_MAPPING.put("th",    "TH");
		ISOLANGUAGE_SAP_MAPPING.put("th_TH", "TH");
		ISOLANGUAGE_SAP_MAPPING.put("cs", 	 "CS");
		ISOLANGUAGE_SAP_MAPPING.put("cs_CZ", "CS");
		ISOLANGUAGE_SAP_MAPPING.put("hu",    "HU");
		ISOLANGUAGE_SAP_MAPPING.put("hu_HU", "HU");
		ISOLANGUAGE_SAP_MAPPING.put("sk",    "SK");
		ISOLANGUAGE_SAP_MAPPING.put("sk_SK", "SK");
		ISOLANGUAGE_SAP_MAPPING.put("tr",    "TR");
		ISOLANGUAGE_SAP_MAPPING.put("tr_TR", "TR");
		// Only the bare "hr" form is listed, so "hr_HR" misses and falls back to "EN".
		ISOLANGUAGE_SAP_MAPPING.put("hr", "HR");	
		ISOLANGUAGE_SAP_MAPPING.put("bg",    "BG");
		ISOLANGUAGE_SAP_MAPPING.put("bg_BG", "BG");
		// Serbian entries map to "SH", which differs from the locale's language prefix, so a
		// caller cannot derive a code just by uppercasing the language part.
		ISOLANGUAGE_SAP_MAPPING.put("sr",    "SH");
		ISOLANGUAGE_SAP_MAPPING.put("sr_BA", "SH");
		ISOLANGUAGE_SAP_MAPPING.put("sr_CS", "SH");
		ISOLANGUAGE_SAP_MAPPING.put("sl",    "SL");
		ISOLANGUAGE_SAP_MAPPING.put("sl_SI", "SL");
		ISOLANGUAGE_SAP_MAPPING.put("ro",    "RO");
		ISOLANGUAGE_SAP_MAPPING.put("ro_RO", "RO");
		ISOLANGUAGE_SAP_MAPPING.put("el",    "EL");
		ISOLANGUAGE_SAP_MAPPING.put("el_GR", "EL");
		// Every code the forward table can produce has one entry here with one chosen locale; "HR"
		// returns the bare "hr" and "SH" returns "sr_BA", not "sr_CS".
		SAP_ISOLANGUAGE_MAPPING = new Properties();
		SAP_ISOLANGUAGE_MAPPING.put("AR", "ar_SA");
		SAP_ISOLANGUAGE_MAPPING.put("DA", "da_DK");
		SAP_ISOLANGUAGE_MAPPING.put("DE", "de_DE");
		SAP_ISOLANGUAGE_MAPPING.put("EN", "en_US");		
		SAP_ISOLANGUAGE_MAPPING.put("ES", "es_ES");
		SAP_ISOLANGUAGE_MAPPING.put("FI", "fi_FI");
		SAP_ISOLANGUAGE_MAPPING.put("FR", "fr_FR");
		SAP_ISOLANGUAGE_MAPPING.put("HE", "he_IL");
		SAP_ISOLANGUAGE_MAPPING.put("IT", "it_IT");
		SAP_ISOLANGUAGE_MAPPING.put("JA", "ja_JP");
		SAP_ISOLANGUAGE_MAPPING.put("KO", "ko_KR");
		SAP_ISOLANGUAGE_MAPPING.put("NL", "nl_NL");
		SAP_ISOLANGUAGE_MAPPING.put("NO", "no_NO");
		SAP_ISOLANGUAGE_MAPPING.put("PL", "pl_PL");
		SAP_ISOLANGUAGE_MAPPING.put("PT", "pt_PT");
		SAP_ISOLANGUAGE_MAPPING.put("SV", "sv_SE");
		SAP_ISOLANGUAGE_MAPPING.put("ZH", "zh_CN");
		SAP_ISOLANGUAGE_MAPPING.put("ZF", "zh_HK");
		SAP_ISOLANGUAGE_MAPPING.put("RU", "ru_RU");
		SAP_ISOLANGUAGE_MAPPING.put("TH", "th_TH");
		SAP_ISOLANGUAGE_MAPPING.put("CS", "cs_CZ");
		SAP_ISOLANGUAGE_MAPPING.put("HU", "hu_HU");
		SAP_ISOLANGUAGE_MAPPING.put("SK", "sk_SK");
		SAP_ISOLANGUAGE_MAPPING.put("TR", "tr_TR");
		SAP_ISOLANGUAGE_MAPPING.put("HR", "hr");
		SAP_ISOLANGUAGE_MAPPING.put("BG", "bg_BG");
		SAP_ISOLANGUAGE_MAPPING.put("SH", "sr_BA");
		SAP_ISOLANGUAGE_MAPPING.put("SL", "sl_SI");
		SAP_ISOLANGUAGE_MAPPING.put("RO", "ro_RO");
		SAP_ISOLANGUAGE_MAPPING.put("EL", "el_GR");
	}
	
	/**
	 * Uppercases with Locale.ENGLISH so "de" and "De" both find "DE" whatever the JVM's default
	 * locale, whose casing rules can alter letters such as i; a null argument throws
	 * NullPointerException, and an unknown code returns null rather than a default.
	 */
	public static String getISOLanguage(String sapLang) {
		return SAP_ISOLANGUAGE_MAPPING.getProperty(sapLang.toUpperCase(java.util.Locale.ENGLISH));
	}
	
	/**
	 * Looks up the exact string, so "de-AT" or "DE_at" miss; any miss returns "EN", so a caller
	 * cannot tell a matched English locale from an unknown one.
	 */
	public static String getSAPLanguage(String isoLang) {
		String sapLang = ISOLANGUAGE_SAP_MAPPING.getProperty(isoLang);
		if (sapLang == null) {
			sapLang = "EN";
		}
		return sapLang;
	}
}
