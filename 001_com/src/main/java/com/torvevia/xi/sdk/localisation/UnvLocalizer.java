package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The localization of a legacy universe: its locales, its supported locales and the translated
 * values of the properties of its entities (the localization stream, read by
 * {@link UnvLocXmlReader} and written by {@link UnvLocXmlWriter}).
 */
public class UnvLocalizer implements IUnvLocXMLConst
{
  /**
   * The locale of the development values: the values the universe itself holds. It is stored as
   * the <code>null</code> key and written without a locale attribute.
   */
  public static final Locale DEV_LOCALE = null;

  private static final Logger LOGGER = Logger.getLogger(UnvLocalizer.class.getName());

  /**
   * Key of a message: an entity and one of its property ids.
   */
  public static class Key
  {
    private final XIEntity entity;

    private final int propertyId;

    /**
     * Constructor
     * @param entity the entity
     * @param propertyId the property id of the entity
     */
    public Key(XIEntity entity, int propertyId)
    {
      this.entity = entity;
      this.propertyId = propertyId;
    }

    public XIEntity getEntity()
    {
      return entity;
    }

    public int getPropertyId()
    {
      return propertyId;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (!(obj instanceof Key)) {
        return false;
      }
      Key other = (Key) obj;
      // Entities match by identity, as hashCode uses identityHashCode. Two distinct entity objects
      // give distinct keys even if they are equal.
      return entity == other.entity && propertyId == other.propertyId;
    }

    @Override
    public int hashCode()
    {
      return System.identityHashCode(entity) * 31 + propertyId;
    }
  }

  private String version;

  private Locale sourceLocale;

  private Locale masterLocale;

  private Locale fallbackLocale;

  /**
   * In the order of addition, each locale once (see addSupportedLocale).
   */
  private final List<LocaleInfo> supportedLocales = new ArrayList<LocaleInfo>();

  /**
   * Maps a locale to the first equal instance seen. Null is never a key here.
   */
  private final Map<Locale, Locale> cachedLocales = new HashMap<Locale, Locale>();

  private List<MessageValue> messages = new ArrayList<MessageValue>();

  /**
   * Must hold the same messages as the list; getMessageValue and setUniverse keep the two in step.
   */
  private Map<Key, MessageValue> messagesMap = new HashMap<Key, MessageValue>();

  private XIUniverse universe;

  /**
   * Constructor
   */
  public UnvLocalizer()
  {
  }

  /**
   * Returns the logger of the localization.
   */
  public static Logger getLogger()
  {
    return LOGGER;
  }

  /**
   * Returns the type of an entity, as written in the localization stream.
   * @param entity the entity
   * @return the type or <code>null</code> if the entity is not localized
   */
  public static String getEntityTypeId(XIEntity entity)
  {
    // Any other entity type gives null.
    if (entity instanceof XIBOClass) {
      return CLASS_TYPE;
    } else if (entity instanceof XIBOObject) {
      return OBJECT_TYPE;
    } else if (entity instanceof XIBOCondition) {
      return FILTER_TYPE;
    } else if (entity instanceof XIContext) {
      return CONTEXT_TYPE;
    } else if (entity instanceof XIHierarchy) {
      return HIERARCKY_TYPE;
    } else if (entity instanceof XIPrompt) {
      return PROMPT_TYPE;
    } else if (entity instanceof XIUniverse) {
      return UNIVERSE_TYPE;
    }
    return null;
  }

  public String getVersion()
  {
    return version;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }

  public Locale getSourceLocale()
  {
    return sourceLocale;
  }

  public void setSourceLocale(Locale sourceLocale)
  {
    // Stored as the cached instance, so equal locales set here and in the supported locales share
    // one object. Null stays null.
    this.sourceLocale = getCachedLocale(sourceLocale);
  }

  public Locale getMasterLocale()
  {
    return masterLocale;
  }

  public void setMasterLocale(Locale masterLocale)
  {
    this.masterLocale = getCachedLocale(masterLocale);
  }

  public Locale getFallbackLocale()
  {
    return fallbackLocale;
  }

  public void setFallbackLocale(Locale fallbackLocale)
  {
    this.fallbackLocale = getCachedLocale(fallbackLocale);
  }

  /**
   * Returns the supported locales.
   */
  public List<LocaleInfo> getSupportedLocales()
  {
    // A read-only view; the package uses getSupportedLocalesInternal to change the list.
    return Collections.unmodifiableList(supportedLocales);
  }

  List<LocaleInfo> getSupportedLocalesInternal()
  {
    return supportedLocales;
  }

  /**
   * Adds a supported locale; a locale already supported is not added twice.
   * @param locale the locale
   * @return the information of the supported locale
   */
  public LocaleInfo addSupportedLocale(Locale locale)
  {
    // The locale may be null here (DEV_LOCALE), as getCachedLocale passes null through.
    locale = getCachedLocale(locale);
    for (LocaleInfo localeInfo : supportedLocales) {
      if (MessageValue.equal(localeInfo.getLocale(), locale)) {
        return localeInfo;
      }
    }
    LocaleInfo localeInfo = new LocaleInfo(locale);
    supportedLocales.add(localeInfo);
    return localeInfo;
  }

  /**
   * Returns the one instance this localizer uses for locales equal to the given one.
   */
  Locale getCachedLocale(Locale locale)
  {
    // DEV_LOCALE is never entered in the cache.
    if (locale == null) {
      return null;
    }
    Locale cached = cachedLocales.get(locale);
    if (cached == null) {
      // The first instance seen becomes the shared one; later equal locales are replaced by it.
      cachedLocales.put(locale, locale);
      cached = locale;
    }
    return cached;
  }

  /**
   * Returns the messages: one per localized property of an entity.
   */
  public List<MessageValue> getMessages()
  {
    return messages;
  }

  /**
   * Sets the messages, as read from the localization stream; they are bound to the entities by
   * {@link #setUniverse(XIUniverse)}.
   */
  public void setMessages(List<MessageValue> messages)
  {
    // The list is held as given. getMessageValue finds these messages only after setUniverse
    // rebuilds the map from them.
    this.messages = messages;
  }

  public XIUniverse getUniverse()
  {
    return universe;
  }

  /**
   * Binds the messages to the entities of the universe. Messages of entities that no longer
   * exist are dropped.
   */
  public void setUniverse(XIUniverse universe)
  {
    this.universe = universe;
    // The map is built first, then the list is rebuilt from its values. Both then hold the same
    // messages, and the list order follows the HashMap rather than the stream.
    messagesMap = new MessagesMapCreator().createMap(universe, messages);
    messages = new ArrayList<MessageValue>(messagesMap.values());
  }

  /**
   * Returns the message of a property of an entity.
   * @param entity the entity
   * @param propertyId the property id
   * @param create if <code>true</code> a missing message is created
   * @return the message or <code>null</code>
   */
  public MessageValue getMessageValue(XIEntity entity, int propertyId, boolean create)
  {
    Key key = new Key(entity, propertyId);
    MessageValue messageValue = messagesMap.get(key);
    if (messageValue == null && create) {
      messageValue = new MessageValue(this);
      messageValue.setEntity(entity);
      // A prompt's message is identified by the prompt's name, any other entity's message by the
      // entity's id.
      messageValue.setId(entity instanceof XIPrompt ? entity.getName() : entity.getId());
      messageValue.setPropertyId(propertyId);
      // Added to both the map and the list so that they stay in step.
      messagesMap.put(key, messageValue);
      messages.add(messageValue);
    }
    return messageValue;
  }

  /**
   * Returns the entry of a locale in the message of a property of an entity.
   * @param entity the entity
   * @param propertyId the property id
   * @param locale the locale, {@link #DEV_LOCALE} for the development value
   * @param create if <code>true</code> a missing message or entry is created
   * @return the entry or <code>null</code>
   */
  public MessageValue.MessageEntry getMessageEntry(XIEntity entity, int propertyId, Locale locale, boolean create)
  {
    MessageValue messageValue = getMessageValue(entity, propertyId, create);
    return messageValue == null ? null : messageValue.getMessageEntry(locale, create);
  }
}
