package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *
 * AbstractLocalizer is the base class to implement actual format specific
 * localizable models. This abstract layer is about accessing localized strings
 * from an actual asset. Far from a full localization assistance (since it does
 * not create the structure of an asset) it has been implemented to carry
 * Localized strings underlying an asset that has been fully constructed first.
 *
 * It also extracts a InputStream from a file according to supported locales and
 * bundle resource rules. Extraction, model population and output creation
 * depend on the asset type
 *
 *
 * @param <Entity>
 *            : Class representing what can be considered as an Entity
 * @param <Property>
 *            : Class representing What holds a property for a given entity
 */
public abstract class AbstractLocalizer<Entity, Property> {
  /**
   *
   * A Message Entry is a class to hold a localized an entry which is defined by
   * - a Property @param<Property> - a state : approved or not - if it is
   * approved : the most recent localized value of that message in order to let
   * the user validate - if it is not approved , the currently pending
   * localization.
   *
   *
   * @param <Property>
   */
  public static class MessageEntry<Property> {
    /**
     * Fixed at construction; only value, status, date and the approved flag change afterwards.
     */
    Property property;

    public MessageEntry( Property property ) {
      this.property = property;
    }

    private Object value = null;
    private MessageStatus status = MessageStatus.NEW;
    private Date lastUpdated;
    private boolean approved = false;

    public Date getLastUpdated() {
      return lastUpdated;
    }

    public void setLastUpdated( Date lastUpdated ) {
      this.lastUpdated = lastUpdated;
    }

    public MessageStatus getStatus() {
      return status;
    }

    public void setStatus( MessageStatus status ) {
      this.status = status;
    }

    public Object getValue() {
      return value;
    }

    ;

    public void setValue( Object value ) {
      this.value = value;
    }

    public boolean getApproved() {
      return approved;
    }

    public void setApproved( boolean approved ) {
      this.approved = approved;
    }

  }

  /**
   * Only a starting capacity for each property's list of per-locale entries; lists grow past it.
   */
  static public final int NB_LOCALE_HINT = 10;

  /**
   *
   * LocalizedProperties represents a resource that can contain
   * localized strings, together with a unique identifier (entity)
   *
   *
   */
  final class LocalizedProperties {
    // Entries per property, indexed by locale id (unused slots hold null)
    Map< Property, ArrayList< MessageEntry< Property > > > messages;

    private final Entity entity;

    /**
     * Creates one empty entry list per property the subclass reports, so getMessageEntry returns
     * null for any other property even when create is true.
     */
    public LocalizedProperties( Entity entity ) {
      this.entity = entity;
      Property[] properties = getPropertiesForEntity( entity );
      messages = new HashMap< Property, ArrayList< MessageEntry< Property > > >(
              properties.length );
      for ( Property property : properties ) {
        messages.put( property, new ArrayList< MessageEntry< Property > >(
                NB_LOCALE_HINT ) );
      }

    }

    public MessageEntry< Property > getMessageEntry( Property property,
            Locale locale, boolean create ) {
      LocaleInfo localInfo = getLocaleInfo( locale );
      return getMessageEntry( property, localInfo, create );
    }

    public MessageEntry< Property > getMessageEntry( Property property,
            LocaleInfo localInfo, boolean create ) {
      ArrayList< MessageEntry< Property > > entries = messages.get( property );
      MessageEntry< Property > entry = null;
      if ( entries != null ) {
        // The list is indexed by locale id; if it is too short, it is padded with nulls up to the
        // id. For example, size 1 and id 3 adds nulls at 1 and 2, then the entry at 3.
        if ( entries.size() <= localInfo.id ) {
          if ( !create )
            return null;

          // We don't have a message entry for this trn
          entry = new MessageEntry< Property >( property );
          for ( int i = entries.size(); i < localInfo.id; i++ ) {
            entries.add( null );
          }
          entries.add( entry );

        } else {
          // The slot can hold null when an earlier pad left a gap or create was false.
          entry = entries.get( localInfo.id );

          if ( entry == null && create ) {
            entry = new MessageEntry< Property >( property );
            entries.set( localInfo.id, entry );
          }
        }
      }
      return entry;
    }

    public Collection< ArrayList< MessageEntry< Property > > > getValues() {
      return messages.values();
    }

    public Collection< Property > getProperties() {
      return messages.keySet();
    }

    Entity getEntity() {
      return entity;
    }

  }

  /**
   *
   * Concrete classes will know how to extract from the underlying model the
   * array of properties
   *
   * @param entity
   *            an entity identifier instance
   * @return returns an array of messages, one per property , for that entity
   */
  abstract public Property[] getPropertiesForEntity( Entity entity );

  /**
   * Map containing an entry for each entity this localizer contains and their
   * LocalizedProperties that holds localization definition/content
   */
  protected final Map< Entity, LocalizedProperties > localizedPropertiesMap = new HashMap< Entity, LocalizedProperties >(
          100 );

  /**
   * Returns number of entities
   *
   * @return
   */
  public int getNbEntities() {
    return localizedPropertiesMap.size();
  }

  /**
   *
   * returns the message corresponding to
   *
   * @param entity
   * @param property
   * @param locale
   * @param create
   * @return
   */
  public MessageEntry< Property > getMessageEntry( Entity entity,
          Property property, Locale locale, boolean create ) {
    // Without create, an unknown entity gives null and the map stays unchanged.
    LocalizedProperties props = localizedPropertiesMap.get( entity );
    if ( props == null ) {
      if ( !create )
        return null;
      props = new LocalizedProperties( entity );
      localizedPropertiesMap.put( entity, props );
    }
    // A null locale is taken to mean the development locale.
    if ( locale == null )
      locale = DEV_LOCALE;

    return props.getMessageEntry( property, locale,
            create );
  }

  Collection< LocalizedProperties > getAllProperties() {
    return localizedPropertiesMap.values();
  }

  /**
   *
   * A class holding supported locale informations
   */

  public static class LocaleInfo {
    private final LocalesCache.CachedLocale cachedLocale; // cached locale
    private boolean visible; // visibility in edition
    /**
     * Assigned by getLocaleInfo from localeIds and used as the index into each property's entry
     * list.
     */
    private int id; // id used for localized strings serialization

    LocaleInfo( LocalesCache.CachedLocale locale, boolean visible ) {
      this.cachedLocale = locale;
      this.visible = visible;
    }

    /**
     * Package constructor builds an invisible/hidden locale
     *
     * @param locale
     */
    LocaleInfo( LocalesCache.CachedLocale locale ) {
      this( locale, false );
    }

    /**
     * returns the canonical string representation of the Locale i.e. lang – the
     * ISO Language Code lang_country – ISO Language Code + "_" + ISO Country
     * Code lang_country_variant – ISO Language Code + "_" + ISO Country Code +
     * "_" + Variant Code
     *
     * @return
     */
    public String getLocaleId() {
      return cachedLocale.toString();
    }

    /**
     * Returns a Locale
     *
     * @return
     */

    public Locale getLocale() {
      return cachedLocale.locale;
    }

    public boolean isVisible() {
      return this.visible;
    }

    public void setVisible( boolean b ) {
      this.visible = b;
    }

  }

  /**
   * Gives the development locale the first id, 0, when the constructor runs.
   */
  public AbstractLocalizer() {
    addSupportedLocale( DEV_LOCALE );
  }

  /**
   *
   * Only user locales are added at this time : this is not intended to be a
   * complete support of every possible locale, just a selected list of user
   * supported one. The addSupportedLocale adds a new locale to the model and
   * returns the corresponding cached Locale. Note that every locale is
   * virtually present in the model but storage is dedicated to the actually
   * supported ones, and call to any MessgeEntry cached locale does not exist.
   *
   * @param locale
   * @return
   */
  public Locale addSupportedLocale( Locale locale ) {
    return addSupportedLocale( locale, false );
  }

  /**
   * Registers the locale if it is new, and in every case overwrites its visibility with the given
   * flag.
   */
  public Locale addSupportedLocale( Locale locale, boolean visible ) {
    LocaleInfo localeInfo = getLocaleInfo( locale );
    localeInfo.visible = visible;
    return localeInfo.cachedLocale.locale;
  }

  public final static Locale DEV_LOCALE = LocalesCache.DEV_LOCALE;

  static final int NB_LOC = 10;

  final Map< LocalesCache.CachedLocale, LocaleInfo > supportedLocales = new HashMap< LocalesCache.CachedLocale, LocaleInfo >(
          NB_LOC );
  /**
   * Marks which locale ids are in use; nextClearBit reuses the lowest freed id, so removing id 1
   * and then adding a locale hands out 1 again.
   */
  final BitSet localeIds = new BitSet( NB_LOC );
  LocalesCache.CachedLocale sourceLocale;
  LocalesCache.CachedLocale masterLocale;
  LocalesCache.CachedLocale fallbackLocale;

  /**
   *
   * @param locale
   *            - the locale
   * @return the localeId to be used with this locale in this model. Create it
   *         if needed. Returns a newly created invisible LocaleInfo item with
   *         this locale if it does not exists yet.
   *
   *         returns null in case of null locale input
   */
  private LocaleInfo getLocaleInfo( Locale locale ) {
    LocalesCache.CachedLocale cachedLocal = localeCache
            .getCachedLocale( locale );
    return getLocaleInfo( cachedLocal );

  }

  /**
   * Any lookup of an unknown locale registers it with a new id, so read-only callers such as
   * isLocaleVisible also grow supportedLocales.
   */
  private LocaleInfo getLocaleInfo(
          LocalesCache.CachedLocale extendedLocale ) {
    if ( extendedLocale == null ) {
      return null;
    }

    if ( supportedLocales.containsKey( extendedLocale ) ) {
      return supportedLocales.get( extendedLocale );

    } else {
      LocaleInfo info = new LocaleInfo( extendedLocale );
      int id = localeIds.nextClearBit( 0 );
      localeIds.set( id );
      info.id = id; // add id to the locale
      supportedLocales.put( extendedLocale, info );
      return info;
    }

  }

  /**
   * Releases the id for reuse. Message entries stored under that id are cleared from the lists, so a
   * locale added later with the same id starts empty.
   */
  public void removeSupportedLocale( Locale locale ) {
    if ( locale == null )
      return;
    LocalesCache.CachedLocale cachedLocal = localeCache
            .getCachedLocale( locale );
    LocaleInfo info = getLocaleInfo( cachedLocal );
    supportedLocales.remove( cachedLocal );
    for ( LocalizedProperties props : localizedPropertiesMap.values() ) {
      for ( ArrayList< MessageEntry< Property > > entries : props.getValues() ) {
        if ( entries.size() > info.id )
          entries.set( info.id, null );
      }
    }
    localeIds.clear( info.id );
  }

  /**
   * Leaves out the development locale, which every localizer registers.
   */
  public List< Locale > getSupportedLocale() {
    Collection< LocaleInfo > infos = supportedLocales.values();
    List< Locale > locales = new ArrayList< Locale >();
    for ( LocaleInfo info : infos ) {
      if ( !info.cachedLocale.locale.equals( DEV_LOCALE ) ) {
        locales.add( info.cachedLocale.locale );
      }
    }

    return locales;
  }

  public Collection< LocaleInfo > getSupportedLocaleInfos() {
    return supportedLocales.values();
  }

  public boolean isLocaleVisible( Locale locale ) {
    LocaleInfo localeInfo = getLocaleInfo( locale );
    return localeInfo == null ? false : localeInfo.visible;
  }

  public void setLocaleVisible( Locale locale, boolean visible ) {
    getLocaleInfo( locale ).visible = visible;
  }

  public Locale getSourceLocale() {
    if ( sourceLocale == null )
      return null;
    return sourceLocale.locale;
  }

  /**
   * Throws NullPointerException if no source locale has been set; getSourceLocale returns null
   * instead.
   */
  public String getSourceLocaleId() {
    return sourceLocale.toString();
  }

  public void setSourceLocale( Locale sourceLocale ) {
    this.sourceLocale = localeCache.getCachedLocale( sourceLocale );
  }

  public Locale getMasterLocale() {
    if ( masterLocale == null )
      return null;
    return masterLocale.locale;
  }

  public String getMasterLocaleId() {
    return masterLocale.toString();
  }

  public void setMasterLocale( Locale masterLocale ) {
    this.masterLocale = localeCache.getCachedLocale( masterLocale );
  }

  public String getFallbackLocaleId() {
    return fallbackLocale.toString();
  }

  public Locale getFallbackLocale() {
    if ( fallbackLocale == null )
      return null;
    return fallbackLocale.locale;
  }

  public void setFallbackLocale( Locale fallbackLocale ) {
    this.fallbackLocale = localeCache.getCachedLocale( fallbackLocale );
  }

  /**
   * Locale keys pass through this cache, so equal locales map to one CachedLocale key in
   * supportedLocales.
   */
  private final LocalesCache localeCache = new LocalesCache();

  public Locale getCachedLocale( Locale locale ) {
    LocalesCache.CachedLocale cachedLocale = localeCache
            .getCachedLocale( locale );
    return cachedLocale == null ? null : cachedLocale.locale;
  }

  /**
   *
   * Interface defining a reader provided by an implementation
   *
   * @param <Entity>
   * @param <Property>
   */

  public static interface LocReader< Entity, Property > {
    void read( AbstractLocalizer< Entity, Property > localized,
            InputStream stream, String path ) throws IOException;
  }

  /**
   *
   * Interface defining a writer provided by an implementation. This writer send
   * information to the stream, corresponding to a given source.
   *
   *
   * @param <Entity>
   * @param <Property>
   */

  public static interface LocWriter< Entity, Property > {
    void write( AbstractLocalizer< Entity, Property > localized,
            OutputStream stream, String path ) throws IOException;
  }

  public void printEntity( StringBuffer buffer, Entity entity ) {
    buffer.append( entity );
  }

  public void printProperty( StringBuffer buffer, Property property ) {
    buffer.append( property );
  }

  public String prettyPrint( boolean longg ) {
    StringBuffer buffer = new StringBuffer();
    buffer.append( String.format( "AbstractLocalizer nb_entities=%d\n",
            this.getNbEntities() ) );
    for ( LocaleInfo info : getSupportedLocaleInfos() ) {
      buffer.append( String.format( "locale %s visible=%b\n",
              info.cachedLocale.locale.toString(), info.visible ) );
    }

    if ( !longg )
      return buffer.toString();

    // For each entity this prints every property, then the non-null values in locale-id order.
    for ( Entity entity : localizedPropertiesMap.keySet() ) {
      printEntity( buffer, entity );
      buffer.append( "\n" );

      LocalizedProperties properties = this.localizedPropertiesMap
              .get( entity );
      for ( Property property : properties.messages.keySet() ) {
        printProperty( buffer, property );
        buffer.append( "\n" );
        ArrayList< MessageEntry< Property > > arrayList = properties.messages
                .get( property );
        for ( MessageEntry< Property > messageEntry : arrayList ) {
          if ( messageEntry != null ) {
            buffer.append( messageEntry.value ).append( "\n" );
          }
        }

      }
    }

    return buffer.toString();
  }

  public String toString() {
    return prettyPrint( true );
  }
}
