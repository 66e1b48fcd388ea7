/*
 * Maps Locale values to CachedLocale wrappers so that equal locales share one wrapper. A static
 * table is filled once by reflection from the public Locale constants plus the dev locale, and is
 * shared by all instances. Any other locale gets a wrapper stored in the calling instance's own
 * table.
 */
package com.torvevia.mds.resource.localization;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *	 This class provides a locale cache and a way 
 *	to dynamically store private extra-standard Locales
 *
 */
public class LocalesCache
{
	
	/**
	 * A language-only locale whose toString is dev.
	 */
	static final Locale DEV_LOCALE = new Locale("dev");
	
	public static class CachedLocale
	{
		public final  Locale locale;
		/**
		 * Private, so only LocalesCache creates wrappers.
		 */
		private CachedLocale( Locale locale )
		{
			this.locale = locale;
		}
		
		@Override
		public String toString()
		{
			return this.locale.toString();
		}
		
	}
	
	private static Map<Locale,CachedLocale> mainCache = new HashMap<Locale,CachedLocale>(40);
	
	final Map<Locale, CachedLocale> instanceCache = new HashMap<Locale, CachedLocale>(40);
	
	static {
		// Collects the public static final Locale fields of java.util.Locale, such as Locale.US,
		// reading each with a null target.
		Field[] fieldArray = Locale.class.getDeclaredFields();
		int len = fieldArray.length;
		for ( int i = 0; i < len; i++ )
		{
            Field field = fieldArray[i];
            int modifier = field.getModifiers();
            if ( Modifier.isPublic( modifier ) &&
            		Modifier.isStatic( modifier ) &&
            		Modifier.isFinal( modifier ) &&
            		field.getType() == Locale.class ) {
                try
				{
                	Locale locale = (Locale)field.get( null );
                	CachedLocale cacheloc = new CachedLocale(locale);
                	mainCache.put(locale, cacheloc);
                	mainCache.put(DEV_LOCALE, new CachedLocale( DEV_LOCALE ));
				}
				catch ( IllegalArgumentException e )
				{
					
				}
				catch ( IllegalAccessException e )
				{
					
				}
            }
		}
	}
	
	/**
	 * Null gives null. Otherwise the static table is checked first, then this instance's table,
	 * and a locale found in neither is wrapped and stored here, so later calls with an equal
	 * locale return the same object.
	 */
	CachedLocale getCachedLocale(Locale locale) {
		if(locale == null) {
			return null;
		}
		CachedLocale cachedLocale = mainCache.get( locale );
		if(cachedLocale != null) {
			return cachedLocale;
		}
		
		cachedLocale = instanceCache.get( locale );
		if(cachedLocale != null) {
			return cachedLocale;
		}
		
	    cachedLocale = new CachedLocale(locale);
	    instanceCache.put( locale, cachedLocale );
		return cachedLocale;
		
	}


}
