package com.torvevia.dsl.commons.message;

import com.torvevia.dsl.commons.lang.ClassLoaderUtil;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Default localizer able to {@linkplain #getMessage(MessageKey) retrieve
 * localized messages} as well as {@linkplain #getResource(String) any other
 * localized resource}.
 * <p>
 * The {@linkplain #getBundleQualifiedName() bundle qualified name}, to provide
 * in the constructor, and the supported {@linkplain Locale locales}, to provide
 * in the constructor overloading, are used to build an internal map of
 * {@link ResourceBundle} objects that is finally used to return the desired
 * localized messages or resources.
 * </p>
 */
public class DefaultLocalizer implements Localizer {

	/** List of supported {@link Locale locales}. */
	public final static Locale[] SUPPORTED_LOCALES = {
		new Locale("cs"), new Locale("da"), new Locale("de"), new Locale("en"), new Locale("es"), 
		new Locale("fi"), new Locale("fr"), new Locale("hu"), new Locale("is"), new Locale("it"), 
		new Locale("ja"), new Locale("ko"), new Locale("nb"), new Locale("nl"), new Locale("pl"), 
		new Locale("pt"), new Locale("ro"), new Locale("ru"), new Locale("sk"), new Locale("sv"), 
		new Locale("th"), new Locale("tr"), new Locale("zh", "CN"), new Locale("zh", "TW")
	};
	
	/** Package separator. */
	private static final String PACKAGE_SEPARATOR = ".";
	
	/** Empty locale string. */
	private static final String EMPTY_LOCALE_STRING = "";

	/** Locale string delimiter. */
	private static final char LOCALE_STRING_DELIMITER = '_';

	/** Lock guarding the lazy creation of the logger. */
	private static final Object lock = new Object();

	/** Generic logger. */
	private static GenericLogger logger = null;

	/** bundle qualified name. */
	private final transient String bundleQualifiedName;

	/** Default resource bundle. */
	private final transient ResourceBundle defaultResourceBundle;

	/** Resource bundle map. */
	private final transient Map<String, ResourceBundle> resourceBundleMap;

	/**
	 * Build a default localizer.
	 * <p>
	 * The localizer will be able to get resources among all the
	 * {@linkplain #SUPPORTED_LOCALES supported locales}.
	 * </p>
	 * 
	 * @param bundleQualifiedName
	 *            the {@linkplain #getBundleQualifiedName()}.
	 */
	protected DefaultLocalizer(final String bundleQualifiedName) {
		this(bundleQualifiedName,SUPPORTED_LOCALES);
	}

	/**
	 * Build a default localizer.
	 * 
	 * @param bundleQualifiedName
	 *            the {@linkplain #getBundleQualifiedName()}.
	 * @param supportedLocales
	 *            the list of the {@linkplain Locale locales} natively
	 *            {@linkplain #getResource(String, Locale) supported} per
	 *            {@linkplain ResourceBundle resource bundle}.
	 */
	protected DefaultLocalizer(final String bundleQualifiedName, final Locale[] supportedLocales) {
		// Keeping qualified name.
		this.bundleQualifiedName = bundleQualifiedName;

		// Building list of resource bundle.
		this.resourceBundleMap = new HashMap<String,ResourceBundle>();

		// Getting class loader for concrete implementing object.
		ClassLoader classLoader = ClassLoaderUtil.getObjectClassLoader(this);

		// Holds the last bundle loaded successfully; after the loop it becomes the default bundle,
		// so the last supported locale that loads wins (with the default list, "zh_TW" when it
		// loads).
		ResourceBundle tmpDefaultResourceBundle = null;

		// Falling back to the default locale when no supported locales are
		// provided at construction time.
		if ( (supportedLocales == null) || (supportedLocales.length == 0) ) {
			// Get default locale
			Locale locale = Locale.getDefault();

			// Trying to build bundle based on default locale.
			try {
				// getBundle applies its own fallback, so a locale with no file of its own may
				// still yield a parent or base bundle, which is then stored under this locale's
				// key.
				tmpDefaultResourceBundle = ResourceBundle.getBundle(bundleQualifiedName, locale, classLoader);
			} catch (MissingResourceException eMissingResource) {
				// A missing bundle is logged rather than thrown, so construction always succeeds,
				// and every lookup then returns null or throws when no bundle loaded.
				getLogger().logError(eMissingResource.getLocalizedMessage());
			}

			// Adding resource bundle...
			if (tmpDefaultResourceBundle != null) {
				// Get supported locale attached to this bundle...
				final String keyString = locale.toString();
				// The key is Locale.toString(), for example "fr_FR"; lookups must build keys the
				// same way to find this entry.
				this.resourceBundleMap.put(keyString, tmpDefaultResourceBundle);
			}

		} else {
			// Locales are tried in array order; a failing locale leaves the previous bundle in
			// tmpDefaultResourceBundle.
			for (final Locale l : supportedLocales) {

				// Building a new selected bundle; the last one loaded is kept as default...
				try {
					// new Locale("zh", "CN") has language "zh" with country "CN", so its key is
					// "zh_CN" and a Locale.SIMPLIFIED_CHINESE lookup ("zh_CN") finds it.
					tmpDefaultResourceBundle = ResourceBundle.getBundle(bundleQualifiedName, l, classLoader);
				} catch (MissingResourceException eMissingResource) {
					getLogger().logError(eMissingResource.getLocalizedMessage());
				}

				// Adding resource bundle...
				if (tmpDefaultResourceBundle != null) {
					// Get supported locale attached to this bundle...
					final String keyString = l.toString();
					// Once any locale has loaded, tmpDefaultResourceBundle stays non-null, so a
					// later failing locale is stored here under its own key with the previous
					// locale's bundle.
					this.resourceBundleMap.put(keyString, tmpDefaultResourceBundle);
				}

			}
		}

		// Select the default resource bundle...
		this.defaultResourceBundle = tmpDefaultResourceBundle;
	}

	/** {@inheritDoc} */
	@Override
	public String getBundleQualifiedName() { return this.bundleQualifiedName; }

	/** {@inheritDoc} */
	public Object getResource(final String key) { return this.getResource(key, (Locale) null); }

	/** {@inheritDoc} */
	public Object getResource(final String key, final Locale locale) {
		// A null locale never matches a map key, so these lookups use the default bundle.
		ResourceBundle resourceBundle = this.getResourceBundle(locale);

		Object resource = null;

		if (resourceBundle != null) {
			// Getting back resource associated to the key parameter...
			try {
				// getString throws ClassCastException if the value is not a String; only a missing
				// key is caught.
				resource = resourceBundle.getString(key);
			} catch (MissingResourceException eMissingResource) {
				// A missing key gives null instead of an exception; getAvailableResource is the
				// variant that throws.
				getLogger().logError(eMissingResource.getLocalizedMessage());
			}
		}

		return resource;
	}

	/** {@inheritDoc} */
	public Object getAvailableResource(final String key) { return this.getAvailableResource(key, (Locale) null); }

	/** {@inheritDoc} */
	public Object getAvailableResource(final String key, final Locale locale) {
		ResourceBundle resourceBundle = this.getResourceBundle(locale);

		if (resourceBundle == null) {
			// Only a constructor where no bundle loaded gets here, since otherwise the default
			// bundle is non-null.
			throw new MissingResourceException(this.bundleQualifiedName, this.getClass().getName(), key);
		}

		// Getting back resource associated to the key parameter...
		return resourceBundle.getString(key);
	}

	/** {@inheritDoc} */
	public String getMessage(final MessageKey messageKey) { return this.getMessage(messageKey, (Locale) null); }

	/** {@inheritDoc} */
	public String getMessage(final MessageKey messageKey, final Locale locale) {
		ResourceBundle resourceBundle = this.getResourceBundle(locale);

		String message = null;

		// A null key gives a null message, which lets callers fall back to the bracketed default
		// text.
		if ( (resourceBundle != null) && (messageKey != null) ) {
			// Getting back message associated to the key parameter...
			try {
				message = resourceBundle.getString(messageKey.getMessageBundleKey());
			} catch (MissingResourceException eMissingResource) {
				getLogger().logError(eMissingResource.getLocalizedMessage());
			}
		}

		return message;
	}

	/**
	 * Build bundle qualified name based on the bundle base name and the
	 * localizer class package as bundle main directory.
	 * 
	 * Use this method in the getter of your localizer to make sure to retrieve
	 * the right bundle.
	 * 
	 * @param clazz the localizer implementation calling this method.
	 * @param baseName the basename for your bundle.
	 * @return the bundle qualified name of the resource.
	 */
	public static String getBundleQualifiedName(final Class<? extends Localizer> clazz, final String baseName) {
		// Getting class name of localizer.
		String localizerClassName = ( clazz == null ) ? null : clazz.getName();

		String result = null;

		// Building bundle qualified name based on the factory class package as bundle main directory.
		if ( localizerClassName == null ) {
			result = baseName;
		} else {
			// The package is everything before the last dot, for example "a.b.MyLocalizer" with
			// "Messages" gives "a.b.Messages"; a class in the default package gives the base name
			// unchanged.
			final int lastIndex = localizerClassName.lastIndexOf(PACKAGE_SEPARATOR);
			if ( lastIndex < 0 ) {
				result = baseName;
			} else {
				StringBuilder sb = new StringBuilder(localizerClassName.substring(0, lastIndex + 1));
				sb.append(baseName);
				result = sb.toString();
			}
		}

		return result;
	}

	/**
	 * Getter for resource bundle associated to a specific {@link Locale locale}.
	 * 
	 * @param locale to find its associated resource bundle.
	 * @return resource bundle associated to the locale parameter if any,
	 * otherwise, return one of its parent locale that have resource bundle if
	 * any, otherwise, return the default resource bundle.
	 */
	private ResourceBundle getResourceBundle(final Locale locale) {
		String localeKeyString = ( locale == null ) ? null : locale.toString();

		ResourceBundle rb = null;

		// Going through locale, its parent and so on...
		// until to get back a registered resource bundle according to a
		// locale...
		if (localeKeyString != null) {
			// Each miss drops the last "_" segment, for example "fr_CA_x" to "fr_CA" to "fr".
			do {

				rb = this.resourceBundleMap.get(localeKeyString);

				if (rb == null) {
					// Getting next locale string in case of locale search
					// failed rb is null !
					localeKeyString = getLocaleKeyParent(localeKeyString);
					// An empty parent means the language alone was already tried, so the search
					// stops and falls back to the default bundle.
					if ( (localeKeyString == null) || (localeKeyString.length() == 0) ) {
						break;
					}
					// we have a parent ! - let's retrieve it...
				}
			} while (rb == null);
		}

		// Select the default resource bundle in case search by locale fail.
		return ( rb == null ) ? this.defaultResourceBundle : rb;
	}

	/**
	 * Get the parent locale of a specific locale.
	 * 
	 * @param localeKeyString
	 *            the string representation of one locale to find its parent.
	 * @return the string representation of the parent locale of the
	 *         localeKeyString parameter. <code>null</code> if the
	 *         localeKeyString parameter was <code>null</code>. Empty string
	 *         if the localeKeyString parameter do not have any parent.
	 */
	private static String getLocaleKeyParent(final String localeKeyString) {
		String result = null;

		if (localeKeyString != null) {
			// indexOf finds the first delimiter, so the whole tail is cut at once: "fr_CA_x"
			// becomes "fr", never "fr_CA".
			final int nextLocaleDelimiter = localeKeyString.indexOf(LOCALE_STRING_DELIMITER);
			// A leading "_" (index 0), as in "_US", is treated as having no parent.
			result = ( nextLocaleDelimiter > 0 ) ? localeKeyString.substring(0, nextLocaleDelimiter)
					: EMPTY_LOCALE_STRING;
		}

		return result;
	}

	/**
	 * Getter for unique generic logger.
	 * 
	 * @return the logger to use to log all kind of message.
	 */
	private static GenericLogger getLogger() {
		// Lazy creation is guarded so that concurrent callers build only one logger.
		synchronized (lock) {
			if (logger == null) {
				DefaultLocalizer.logger = LoggingHelper.getLogger(DefaultLocalizer.class.getName());
			}
		}
		return DefaultLocalizer.logger;
	}

}
