package com.torvevia.dsl.commons.internal.lang;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Message catalog.
 */
public final class Messages extends DefaultLocalizer
{
  /** Bundle name constant. */
  private static final String BUNDLE_NAME = "messages";

  /** My singleton instance. */
  private static final Messages INSTANCE = new Messages();
  
  /** Base point is invalid. */
  public static final MessageKey INVALID_BASE_POINT =
      new DefaultMessageKey("error.invalidBasePoint", 0);

  /** Extension point is invalid. */
  public static final MessageKey INVALID_EXTENSION_POINT =
      new DefaultMessageKey("error.invalidExtensionPoint", 0);

  /** Extension Object is missing. */
  public static final MessageKey EXTENSION_OBJECT_MISSING =
      new DefaultMessageKey("error.extensionObjectMissing", 0);

  /** Base object is missing. */
  public static final MessageKey BASE_OBJECT_MISSING =
      new DefaultMessageKey("error.baseObjectMissing", 0);
  
  /** Base Type is missing. */
  public static final MessageKey BASE_TYPE_MISSING =
      new DefaultMessageKey("error.baseTypeMissing", 0);
  
  /** Overrider Object is missing. */
  public static final MessageKey OVERRIDER_OBJECT_MISSING =
      new DefaultMessageKey("error.overriderObjectMissing", 0);
  
  /** Override Type is missing. */
  public static final MessageKey OVERRIDE_TYPE_MISSING =
      new DefaultMessageKey("error.overrideTypeMissing", 0);
  
  /** Unsupported character encoding. */
  public static final MessageKey UNSUPPORTED_ENCODING =
      new DefaultMessageKey("error.unsupportedEncoding", 0);

  /**
   * Creates my singleton instance.
   */
  private Messages()
  {
    // The qualified name is built from this class's package, so this catalog does not clash with
    // the other "messages" bundles.
    super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
  }

  /**
   * Gets the bundle base name for this localizer.
   * 
   * @return the bundle name
   */
  public String getBundleName()
  {
    // This returns the unqualified base name and not the qualified name given to the superclass.
    return BUNDLE_NAME;
  }

  /**
   * Gets my singleton instance.
   * 
   * @return my singleton instance
   */
  public static Localizer getLocalizer()
  {
    // Singleton created during class initialization, and shared by all callers.
    return INSTANCE;
  }

  /**
   * Gets a localized message.
   * 
   * @param key the message key
   * @return the localized message
   */
  static public String getLocalizedMessage(MessageKey key)
  {
    // The cast chooses the array overload; null means the message takes no parameters.
    return getLocalizedMessage(key, null);
  }

  /**
   * Gets a localized message.
   * 
   * @param key the message key
   * @param parameters values, in order, to insert into the message, or <code>
   * null</code> if there are none
   * @return the localized message
   */
  static public String getLocalizedMessage(MessageKey key,
                                           Serializable[] parameters)
  {
    // The locale is always null here, so messages from this catalog always use the default locale.
    return DefaultMessageHandler.buildMessage(key, parameters,
                                              getLocalizer(), null);
  }
}
