/*
 * Defines the message keys for universe migration errors and serves them through one shared
 * localizer that reads the "messages" bundle. Callers obtain the localizer from getLocalizer and
 * pass it one of these keys to get the text.
 */
package com.torvevia.universe.migration.resources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public class XIMessages extends DefaultLocalizer
{
  // --------------------------------------------------------------------------
  // Messages bundle definition
  // --------------------------------------------------------------------------
 
  private static final String BUNDLE_NAME = "messages";
  /**
   * Created when the class is initialized; the private constructor keeps this the only instance.
   */
  private static final XIMessages INSTANCE = new XIMessages();

  /**
   * Returns the bundle name.
   * @return the bundle name.
   */
  public String getBundleName()
  {
    return (BUNDLE_NAME);
  }

  /**
   * Returns the singleton instance.
   * @return the singleton localizer.
   */
  public static Localizer getLocalizer()
  {
    return (INSTANCE);
  }

  private XIMessages()
  {
    // The bundle name is turned into a qualified name using this class before it is given to the
    // parent localizer.
    super(getBundleQualifiedName(XIMessages.class, BUNDLE_NAME));
  }

  /**
   * Message key list.
   */
  public static final MessageKey BAD_VERSION  = new DefaultMessageKey("error.badversion", 0);
  /**
   * Every key is built the same way as BAD_VERSION: a bundle key string and a second argument of
   * 0.
   */
  public static final MessageKey CORRUPTED_FILE  = new DefaultMessageKey("error.corruptedFile", 0);  
  public static final MessageKey OLAP_UNIVERSE  = new DefaultMessageKey("error.olapUniverse", 0);
  public static final MessageKey STOREPROC_UNIVERSE  = new DefaultMessageKey("error.storeProcUniverse", 0);
  public static final MessageKey CMS_UNIVERSE  = new DefaultMessageKey("error.cmsUniverse", 0);
  public static final MessageKey NOCONNECTION_UNIVERSE  = new DefaultMessageKey("error.noConnection", 0);
  public static final MessageKey DF_UNIVERSE  = new DefaultMessageKey("error.dfUniverse", 0);
  public static final MessageKey CMSUNREADABLE_UNIVERSE  = new DefaultMessageKey("error.cmsUnreadable", 0);
  public static final MessageKey CORE_UNIVERSE  = new DefaultMessageKey("error.coreUniverse", 0);  
  public static final MessageKey PASSWORD_UNIVERSE  = new DefaultMessageKey("error.passwordUniverse", 0);
  public static final MessageKey RETRIEVEDENIED_UNIVERSE  = new DefaultMessageKey("error.retrieveDenied", 0);
}
