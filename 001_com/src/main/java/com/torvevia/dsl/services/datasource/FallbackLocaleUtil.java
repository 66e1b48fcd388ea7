/*
 * Resolves a requested locale to the best match among a fixed list of supported locales. The
 * constructor converts each supported Java locale once into the string form LocaleFallback uses,
 * and every lookup runs against that set.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.multilingual.fallback.LocaleConversion;
import com.torvevia.multilingual.fallback.LocaleFallback;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FallbackLocaleUtil {

	/**
	 * Filled only by the constructor; being a set, duplicate supported locales collapse into one
	 * entry.
	 */
	Set<String> localeStrings = new HashSet<String>();
	
	public FallbackLocaleUtil(List<Locale> supportedLocales) {
		super();
		for (Locale oLocale: supportedLocales) {
			localeStrings.add(LocaleConversion.fromJavaLocale(oLocale));
		}
	}
	
	public String getFallbackByLocaleAsString(String sLocale) {
		return LocaleFallback.getFallbackByLocale(sLocale, localeStrings);
	}	
	
	public String getFallbackByLocaleAsString(Locale oLocale) {
		return LocaleFallback.getFallbackByLocale(LocaleConversion.fromJavaLocale(oLocale), localeStrings);
	}

	/**
	 * Round-trips through the string form: Java locale to string, fallback lookup, then back to a
	 * Java locale.
	 */
	public Locale getFallbackByLocale(Locale oLocale) {
		return LocaleConversion.toJavaLocale(getFallbackByLocaleAsString(oLocale));
	}
}
