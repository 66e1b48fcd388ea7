package com.torvevia.dsl.commons.internal.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Model Exception message catalog.
 */
public final class Messages extends DefaultLocalizer
{
  /** Bundle name constant. */
  private static final String BUNDLE_NAME = "messages";

  /** My singleton instance. */
  private static final Messages INSTANCE = new Messages();
  
  /** Base exception message. */  
  public static final MessageKey BASE_EXCEPTION =
      new DefaultMessageKey("baseException", 0);

  /**
   * Creates my singleton instance.
   */
  private Messages()
  {
    // The bundle name is resolved relative to this class, so each package's "messages" bundle is
    // looked up separately even though the base name is the same.
    super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
  }

  /**
   * Gets my singleton instance.
   * 
   * @return my singleton instance
   */
  public static Localizer getLocalizer()
  {
    // The instance is created during class initialization, so every caller gets the same localizer
    // without any locking.
    return INSTANCE;
  }
  
  /**
   * Gets a localized message.
   * <p>
   * This convenience method packages one parameter in  an array.
   * 
   * @param key the message key
   * @param parameter the message parameter
   * @param locale the {@link Locale}, or <code>null</code> to use the default
   * @return the localized message
   */
  static public String getLocalizedMessage(MessageKey key, String parameter,
                                           Locale locale)
  {
    // The single parameter becomes a one-element array, so a null parameter is still passed as one
    // null value rather than as no parameters.
    return getLocalizedMessage(key, new Serializable[] { parameter },
                               locale);
  }
  
  /**
   * Gets a localized message.
   * 
   * @param key the message key
   * @param parameters values, in order, to insert into the message, or <code>
   * null</code> if there are none
   * @param locale the {@link Locale}, or <code>null</code> to use the default
   * @return the localized message
   */
  static public String getLocalizedMessage(MessageKey key,
                                           Serializable[] parameters,
                                           Locale locale)
  {
    // A null locale is passed straight through to the message handler, which applies the default.
    return DefaultMessageHandler.buildMessage(key, parameters,
                                              getLocalizer(), locale);
  }
}
