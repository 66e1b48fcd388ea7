package com.torvevia.dsl.commons.internal.logging;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Logging message catalog.
 */
public final class Messages extends DefaultLocalizer
{
  /** Bundle name constant. */
  private static final String BUNDLE_NAME = "messages";

  /** My singleton instance. */
  private static final Messages INSTANCE = new Messages();
  
  /** Logging configuration error. */
  public static final MessageKey LOGGING_CONFIG_ERROR =
      new DefaultMessageKey("error.logConfigError", 0);
  
  /** Logger creation error. */
  public static final MessageKey LOGGING_CREATE_ERROR =
      new DefaultMessageKey("error.logCreateError", 0);

  /** Unable to get a logger. */
  public static final MessageKey LOGGER_MISSING =
      new DefaultMessageKey("error.loggerMissing", 0);

  /** Unable to get a localizer. */
  public static final MessageKey LOCALIZER_MISSING =
      new DefaultMessageKey("error.LocalizerMissing", 0);

  /**
   * Creates my singleton instance.
   */
  private Messages()
  {
    // Resolved relative to the logging package, so this bundle stays separate from the other
    // "messages" catalogs.
    super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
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
    // The locale is always null here, so logging messages always use the default locale.
    return DefaultMessageHandler.buildMessage(key, parameters,
                                              getLocalizer(), null);
  }
}
