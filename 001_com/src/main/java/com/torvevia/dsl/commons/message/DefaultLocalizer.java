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
 * <code>{@link Localizer}</code> implementation backed by 
 * <code>ResourceBundle</code>s loaded for a set of <code>Locale</code>s.
 */

public class DefaultLocalizer implements Localizer
{
    // Private Fields
    // -------------------------------------------------------------------------------------

    private static final String PACKAGE_SEPARATOR = ".";

    private static final String EMPTY_LOCALE_STRING = "";

    private static final char LOCALE_STRING_DELIMITER = '_';

    private static final Object lock = new Object();

    private static GenericLogger logger = null;


    // Instance Fields
    // --------------------------------------------------------------------------------------

    private final transient String bundleQualifiedName;

    private final transient ResourceBundle defaultResourceBundle;

    private final transient Map<String, ResourceBundle> resourceBundleMap;


    // Constructors
    // ---------------------------------------------------------------------------------------------------

    /**
     * Constructs a <code>Localizer</code> for <i>default</i> <code>Locale</code>
     * only.<br>
     * <code>message bundle</code> properties file(s) must have a fully qualified
     * name. There should be a <code>message bundle</code> properties file for
     * the <i>default</i> <code>Locale</code> at least, 
     * i.e. for <code>Locale.getDefault()</code>, following the naming of the 
     * <code>java.util.ResourceBundle</code> class 
     *   
     * @param aBundleQualifiedName
     *        <code>String</code> the qualified name of the <code>Localizer</code>
     *        <code>message bundle</code> properties file(s).<br>
     *        should not be <code>null</code>. 
     * @throws NullPointerException
     *        if <code>aBundleQualifiedName</code> is <code>null</code>
     */
    protected DefaultLocalizer( final String aBundleQualifiedName )
    {
        this( aBundleQualifiedName, null );
    }

    /**
     * Constructs a <code>Localizer</code> for the specified 
     * <code>Locale</code>s.<br>
     *   
     * @param aBundleQualifiedName <code>String</code> the qualified name of the 
     *        <code>Localizer</code> <code>message bundle</code> properties file(s).<br>
     *        should not be <code>null</code>.
     * @param someLocales <code>Locale[]</code> for which 
     *        <code>message bundle</code> properties file(s) exists.<br>
     *        can be <code>null</code>.
     * @throws NullPointerException
     *        if <code>aBundleQualifiedName</code> is <code>null</code>
     * @see ResourceBundle 
     */
    protected DefaultLocalizer( final String aBundleQualifiedName,
                                final Locale[] someLocales )
    {
        super();

        this.bundleQualifiedName = aBundleQualifiedName;
        this.resourceBundleMap = new HashMap<String, ResourceBundle>();

        ResourceBundle rb = null;

        // The class loader of the runtime class is used, so a subclass loads bundles visible to
        // its own loader.
        final ClassLoader cl = ClassLoaderUtil.getObjectClassLoader( this );

        // A null array and an empty array both fall back to loading the JVM default locale only.
        final int nbLocales = ( someLocales == null ? 0 : someLocales.length );

        if ( nbLocales == 0 )
        {
            final Locale defaultLocale = Locale.getDefault();
            try
            {
                rb = ResourceBundle.getBundle( aBundleQualifiedName,
                                               defaultLocale, cl );
            }
            catch ( MissingResourceException mre )
            {
                // A missing bundle is logged rather than thrown, so construction always succeeds
                // and lookups later fall back to the default bundle or return null.
                getLogger().logError( mre.getLocalizedMessage() );
            }
            if ( rb != null )
            {
                // The map key is Locale.toString(), so lookups must use the same form, for example
                // "fr_FR" or "en".
                final String localeKey = defaultLocale.toString();
                this.resourceBundleMap.put( localeKey, rb );
            }
        }
        else
        {
            // rb is not reset between locales: the last loaded bundle
            // becomes the default one
            for ( int i = 0; i < nbLocales; i++ )
            {
                final Locale aLocale = someLocales[ i ];
                try
                {
                    rb = ResourceBundle.getBundle( aBundleQualifiedName,
                                                   aLocale, cl );
                }
                catch ( MissingResourceException mre )
                {
                    // A failure for one locale does not stop the loop; the remaining locales are
                    // still tried.
                    getLogger().logError( mre.getLocalizedMessage() );
                }
                if ( rb != null )
                {
                    final String localeKey = aLocale.toString();

                    // Two locales with the same string form keep only the later bundle.
                    this.resourceBundleMap.put( localeKey, rb );
                }
            }
        }
        // With no explicit locales this is the bundle for the JVM default locale; with locales it
        // is the last bundle loaded, or the one from an earlier locale when later ones fail to
        // load, or null when none loaded.
        this.defaultResourceBundle = rb;
    }

    // Accessors 
    //--------------------------------------------------------------------------------------------------

    /**
     * Gets the qualified name of the <code>Localizer</code> associated 
     * <code>message bundle</code> properties file(s).
     *  
     * @return <code>String</code> the bundle qualified name.
     *         is <code>null</code> if unknown.
     */
    public String getBundleQualifiedName()
    {
        return this.bundleQualifiedName;
    }

    /**
     * Gets the name of the <code>message bundle</code> properties file(s), without its package.
     * 
     * @return <code>String</code> the bundle name.
     *         is <code>null</code> if unknown.
     */
    public String getBundleName()
    {
        final String qualifiedName = this.bundleQualifiedName;
        final int i0 = ( qualifiedName == null ? -1 : qualifiedName.lastIndexOf( PACKAGE_SEPARATOR ) );
        return ( i0 < 0 ? qualifiedName : qualifiedName.substring( i0 + 1 ) );
    }

    // Resources retrieval 
    //--------------------------------------------------------------------------------------------------

    /**
     * @see Localizer#getResource(String)
     */
    public Object getResource( final String aKey )
    {
        return getResource( aKey, null );
    }

    /**
     * @see Localizer#getResource(String,Locale)
     */
    public Object getResource( final String aKey,
                               final Locale aLocale )
    {
        Object locObject = null;
        // A null locale selects the default bundle directly.
        final ResourceBundle rb = getResourceBundle( aLocale );
        if ( rb != null )
        {
            try
            {
                // A null key makes getString throw NullPointerException, which is not caught here.
                locObject = rb.getString( aKey );
            }
            catch ( MissingResourceException mre )
            {
                // A missing key is logged and null is returned instead of throwing.
                getLogger().logError( mre.getLocalizedMessage() );
            }
        }
        return locObject;
    }

    /**
     * @see Localizer#getAvailableResource(String)
     */
    public Object getAvailableResource( final String aKey )
    {
        return getAvailableResource( aKey, null );
    }

    /**
     * @see Localizer#getAvailableResource(String,Locale)
     */
    public Object getAvailableResource( final String aKey,
                                        final Locale aLocale )
    {
        final ResourceBundle rb = getResourceBundle( aLocale );
        if ( rb != null )
        {
            // A missing key propagates as MissingResourceException from the bundle itself.
            return rb.getString( aKey );
        }
        else
        {
            // Thrown when neither the requested locale nor the default bundle is available.
            throw new MissingResourceException( this.bundleQualifiedName,
                                                getClass().getName(), aKey );
        }
    }

    // Messages retrieval 
    //--------------------------------------------------------------------------------------------------

    /**
     * @see Localizer#getMessage(MessageKey)
     */
    public String getMessage( final MessageKey aKey )
    {
        return getMessage( aKey, null );
    }

    /**
     * @see Localizer#getMessage(MessageKey,Locale)
     */
    public String getMessage( final MessageKey aKey,
                              final Locale aLocale )
    {
        String locString = null;
        final ResourceBundle rb = getResourceBundle( aLocale );
        // A null key yields null without touching the bundle, so callers fall back to their own
        // default text.
        if ( ( rb != null ) && ( aKey != null ) )
        {
            try
            {
                locString = rb.getString( aKey.getMessageBundleKey() );
            }
            catch ( MissingResourceException mre )
            {
                getLogger().logError( mre.getLocalizedMessage() );
            }
        }
        return locString;
    }

    // Utilities
    //--------------------------------------------------------------------------------------------------

    /**
     * Builds a <code>message bundle</code> qualified name.<br> 
     *   
     * @param aClass <code>Class<? extends Localizer></code> whose class 
     *        package will be used.<br>
     *        can be null.<br>
     *        If null, <code>aBundleName</code> is returned.
     * @param aBundleName <code>String</code> the name of the 
     *        <code>message bundle</code> properties file(s).
     * @return <code>String</code> the qualified name of the 
     *        <code>message bundle</code> properties file(s).<br>
     *        its value is either <code>aBundleName</code> or 
     *        <code>aClass</code> package + <code>aBundleName</code>.
     */
    public static String getBundleQualifiedName(
                                                 final Class<? extends Localizer> aClass,
                                                 final String aBundleName )
    {
        // For example, class a.b.MyLocalizer with bundle "messages" gives "a.b.messages"; a class
        // in the default package gives "messages".
        final String className = ( aClass == null ? null : aClass.getName() );

        // a class without package gives the bundle name alone
        final int i0 = ( className == null ? -1 : className.lastIndexOf( PACKAGE_SEPARATOR ) );
        if ( i0 < 0 )
        {
            return aBundleName;
        }
        else
        {
            final StringBuilder sb = new StringBuilder( className.substring( 0,
                                                                             i0 + 1 ) );
            return sb.append( aBundleName ).toString();
        }
    }

    // Internal utilities 
    //--------------------------------------------------------------------------------------------------

    /**
     * Gets the localized <code>resource bundle</code> for the specified
     * <code>Locale</code>.
     * <ul>
     * <li>If the <code>aLocale</code> parameter is <code>null</code>(means not
     * specified), the <i>default</i> <code>resource bundle</code> is returned.</li>
     * <li><code>ResourceBundle</code> are searched using the specified
     * <code>Locale</code> key, shortening it through its parent keys until 
     * finding a <code>ResourceBundle</code>.</li>
     * <li>If no localized <code>resource bundle</code> is found for the
     * specified <code>Locale</code>, the <i>default</i> 
     * <code>resource bundle</code> is returned.</li>
     * </ul>
     * @param aLocale <code>Locale</code> locale to use when looking for the
     *        <code>resource bundle</code>.
     *
     * @return <code>ResourceBundle</code> can be <code>null</code> if none of
     *        the <code>ResourceBundle</code> could be found.
     */
    private ResourceBundle getResourceBundle( final Locale aLocale )
    {
        ResourceBundle rb = null;

        // We use a String as a key of the ResourceBundle
        String key = ( aLocale == null ? null : aLocale.toString() );
        if ( key != null )
        {
            do
            {
                // Lookup goes from the full key to its language part, for example "fr_CA_X" then
                // "fr", then stops at the empty string.
                rb = this.resourceBundleMap.get( key );
                if ( rb == null )
                {
                    // we try to find a valid locale key
                    key = getLocaleKeyParent( key );
                    // The empty root key is never looked up in the map; at that point the default
                    // bundle is used instead.
                    if ( key == null || key.length() == 0 )
                    {
                        break;
                    }
                }
            }
            while ( rb == null );
        }

        // An unmatched locale gets the default bundle, which may be in another language or null.
        return rb == null ? this.defaultResourceBundle : rb;
    }

    /**
     * Gets <code>String</code> representation of the <code>Locale</code> 
     * parent.<br>
     * <ul>
     *  <li><code>Locale</code> parent of <code>Locale</code> with <code>String</code>
     *       representation like: <br> 
     *       <code>xx_YY</code> or <code>xx_YY_ZZZZ</code> is <code>xx</code>.<br>
     *  <li><code>Locale</code> parent of <code>Locale</code> with <code>String</code>
     *       representation like: <br> 
     *       <code>xx</code> is the empty <code>Locale String</code>.<br>
     * </ul>         
     *
     *  @param aLocaleString <code>String</code> representation of a 
     *         <code>Locale</code>.<br>         
     *  @return <code>String</code> representation of the <code>Locale</code> 
     *         parent.  
     */
    private static String getLocaleKeyParent( final String aLocaleString )
    {
        String parentLocaleString = null;

        if ( aLocaleString != null )
        {
            // Keep the part before the first '_', if any, otherwise
            // return the empty locale String
            final int firstDelimPos = aLocaleString.indexOf( LOCALE_STRING_DELIMITER );
            // A string starting with '_' (no language, as in "_US") has firstDelimPos 0 and goes
            // straight to the empty string.
            parentLocaleString = ( firstDelimPos > 0 ? aLocaleString.substring( 0,
                                                                                firstDelimPos ) : EMPTY_LOCALE_STRING );
        }

        return parentLocaleString;
    }

    private static GenericLogger getLogger()
    {
        // Lazy creation under a lock so concurrent first calls share one logger instance.
        synchronized ( lock )
        {
            if ( logger == null )
            {
                logger = LoggingHelper.getLogger( ( DefaultLocalizer.class ).getName() );
            }
        }
        return logger;
    }

}
