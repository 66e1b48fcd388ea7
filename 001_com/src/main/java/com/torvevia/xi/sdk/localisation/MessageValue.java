package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.universe.XIEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Object localized value
 */
public class MessageValue implements IUnvLocXMLConst
{
  /**
   * Message entry
   */
  public static class MessageEntry
  {
    private String value;
    /**
     * A new entry starts as NEW and not approved, with no value or date.
     */
    private MessageStatus status = MessageStatus.NEW;
    private Date lastUpdated;
    private boolean approved = false;
    
    /**
     * Constructor
     */
    private MessageEntry()
    {
    }
    
    /**
     * Returns the last updated date of the translation
     * @return the lastUpdated date
     */
    public Date getLastUpdated()
    {
      return lastUpdated;
    }
    
    /**
     * Sets the last updated date of the translation
     * @param lastUpdated
     */
    public void setLastUpdated(Date lastUpdated)
    {
      this.lastUpdated = lastUpdated;
    }
    
    /**
     * Returns the translation status
     * @return the status MessageStatus
     */
    public MessageStatus getStatus()
    {
      return status;
    }
    
    /**
     * Sets the translation status
     * @param status the new status MessageStatus
     */
    public void setStatus(MessageStatus status)
    {
      this.status = status;
    }

    /**
     * Returns the value of the translated string
     * @return the value
     */
    public String getValue()
    {
      return value;
    }

    /**
     * Sets the value of the translated string
     * @param value the new translated value
     */
    public void setValue(String value)
    {
      this.value = value;
    }
    
    /**
     * Is message value approved ?
     * @return <code>true</code> if approved
     */
    public boolean getApproved()
    {
      return approved;
    }
    
    /**
     * Sets the approve flag
     * @param approved if <code>true</code> the message is approved
     */
    public void setApproved(boolean approved)
    {
      this.approved = approved;
    }
  }

  /**
   * Returns <code>true</code> if this two values are equal
   * even in case of null object(s)
   * @param o1 first comparated object
   * @param o2 second comparated object
   * @return <code>true</code> is both objects are equal
   */
  public static boolean equal(Object o1, Object o2)
  {
    // Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
    return (o1 == o2 || (o1 != null && o1.equals(o2)));
  }

  private static final String P_NAME = "name";
  private static final String P_DESCRIPTION = "description";
  private static final String P_FORMAT = "format";

  private UnvLocalizer localizer;
  /** linked entity */
  private XIEntity entity;
  private String type;
  private Object id;
  private int propertyId;
  private Map<Locale, MessageEntry> values;

  /**
   * Constructor
   */
  public MessageValue(UnvLocalizer localizer)
  {
    this.localizer = localizer;
  }

  /**
   * Gets the linked entity
   * @return the linked entity or <code>null</code> is not supported
   */
  public XIEntity getEntity()
  {
    return entity;
  }

  /**
   * Sets the linked entity
   * @param entity the linked entity or <code>null</code> is not supported
   */
  public void setEntity(XIEntity entity)
  {
    // Entity and type can each be set only once; a second call throws IllegalStateException.
    if (this.entity != null) {
      throw new IllegalStateException();
    }
    this.entity = entity;
  }

  /**
   * Returns the id
   * @return the id
   */
  public Object getId()
  {
    return id;
  }

  /**
   * Sets the id
   * @param id the new id
   */
  public void setId(Object id)
  {
    this.id = id;
  }

  /**
   * Returns the property id
   * @return the propertyId
   */
  public int getPropertyId()
  {
    return propertyId;
  }

  /**
   * Sets the property id
   * @param propertyId the new propertyId
   */
  public void setPropertyId(int propertyId)
  {
    this.propertyId = propertyId;
  }

  /**
   * Returns the type of this entry
   * @return the type
   */
  public String getType()
  {
    // When no type was set, it is derived from the entity on first access and cached.
    if (type == null) {
      type = UnvLocalizer.getEntityTypeId(entity);
    }
    return type;
  }

  /**
   * Sets the entry type
   * @param type the new type
   */
  public void setType(String type)
  {
    if (this.type != null) {
      throw new IllegalStateException();
    }
    this.type = type;
  }

  /**
   * Maps an xml property id to the numeric property id for the given entry type.
   * @return the numeric property id or -1 if unknown
   */
  public static int getPropertyId(String type, String xmlPropertyId)
  {
    if (P_NAME.equals(xmlPropertyId)) {
      return 0;
    } else if (P_DESCRIPTION.equals(xmlPropertyId)) {
      // Types are compared by reference, so only the interned constants from IUnvLocXMLConst
      // match, not equal strings built at runtime.
      if (CONTEXT_TYPE == type) {
        return 2;
      } else if (OBJECT_TYPE == type || CLASS_TYPE == type || FILTER_TYPE == type) {
        return 4;
      } else if (UNIVERSE_TYPE == type) {
        return 13;
      }
    } else if (P_FORMAT.equals(xmlPropertyId)) {
      return 38;
    }

    // Unknown combinations, including a description on an unsupported type, are logged and return
    // -1.
    UnvLocalizer.getLogger().warning("Invalid property id " + xmlPropertyId + " (type: " + type + ')');
    return -1;
  }

  /**
   * Maps a numeric property id to its xml property id.
   */
  public static String getXmlPropertyId(int propertyId)
  {
    // Inverse of getPropertyId; ids 2, 4 and 13 all map back to "description".
    if (0 == propertyId) {
      return P_NAME;
    } else if (38 == propertyId) {
      return P_FORMAT;
    } else
    
    if (4 == propertyId || 2 == propertyId
        || 13 == propertyId) {
      return P_DESCRIPTION;
    } else {
      throw new IllegalArgumentException("Invalid property id " + propertyId);
    }
  }

  Map<Locale, MessageEntry> getValues()
  {
    return values;
  }

  /**
   * Gets the locale value.
   * @param locale
   * @return the value related to the locale or <code>null</code>
   */
  public MessageEntry getMessageEntry(Locale locale, boolean create)
  {
    MessageEntry messageEntry = values == null ? null : values.get(locale);
    if (messageEntry == null && create) {
      if (values == null) {
        // The map is created lazily, sized at least 10 or the number of supported locales.
        int size = Math.max(localizer.getSupportedLocalesInternal().size(), 10);
        values = new HashMap<Locale, MessageEntry>(size);
      }
      // Stores under the localizer's cached Locale instance so equal locales share one key object.
      locale = localizer.getCachedLocale(locale);
      messageEntry = new MessageEntry();
      values.put(locale, messageEntry);
    }
    return messageEntry;
  }

  public MessageEntry removeMessageEntry(Locale locale)
  {
    // Throws NullPointerException if no entry was ever created, since the map is still null.
    return values.remove(locale);
  }
}
