package com.torvevia.dsl.commons.internal.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.Localizer;

/**
 * Model Exception resources.
 */
final public class Resources extends DefaultLocalizer
{
  /** Bundle name constant. */
  private static final String BUNDLE_NAME = "resources";

  /** My singleton instance. */
  private static final Resources INSTANCE = new Resources();
  
  /** A prefix for all zone-specific error codes. */
  private static final String BASE_EXCEPTION_ZONE_PREFIX =
    getString("baseException.zonePrefix");

  /** A suffix for all zone-specific error codes. */
  private static final String BASE_EXCEPTION_CODE_SUFFIX =
    getString("baseException.codeSuffix");
  
  /** No message indicator. */
  public static final String PLATFORM_EXCEPTION_EMPTY_MESSAGE =
      getString("platformException.emptyMessage");
  
  /** Line delimiter used in various messages. */
  public static final String PLATFORM_EXCEPTION_LINE_DELIMITER =
      getString("platformException.lineDelimiter");

  /** Marker for exception class name. */
  public static final String PLATFORM_EXCEPTION_CLASS_NAME_MARKER =
      getString("platformException.classNameMarker");

  /** Marker for a stack trace entry. */
  public static final String PLATFORM_EXCEPTION_STACK_ENTRY_MARKER =
      getString("platformException.stackEntryMarker");
  
  /** Ellipsis in a stack trace replacing several entries. */
  public static final String PLATFORM_EXCEPTION_STACK_ENTRY_ELLIPSIS =
      getString("platformException.stackEntryEllipsis");

  /** Indicator that more stack trace entries are available but not displayed. */
  public static final String PLATFORM_EXCEPTION_STACK_ENTRY_MORE =
      getString("platformException.stackEntryMore");
  
  /** Marker for the error code. */
  public static final String PLATFORM_EXCEPTION_ERROR_CODE_MARKER =
      getString("platformException.errorCodeMarker");
  
  /** Marker for the exception detail. */
  public static final String PLATFORM_EXCEPTION_DETAIL_MARKER =
      getString("platformException.detailMarker");
  
  /** Message indicating absence of the error locale. */
  public static final String PLATFORM_EXCEPTION_ERROR_LOCALE_MISSING =
      getString("platformException.errorLocaleMissing");

  /** Message indicating absence of the error message. */
  public static final String PLATFORM_EXCEPTION_ERROR_MSG_MISSING =
      getString("platformException.errorMessageMissing");
  
  /** Message indicating absence of the error cause. */
  public static final String PLATFORM_EXCEPTION_ERROR_CAUSE_MISSING =
      getString("platformException.errorCauseMissing");

  /**
   * Creates my singleton instance.
   */
  private Resources()
  {
    // Construction has to finish before the constant strings below are read, because they are all
    // looked up through this instance.
    super(getBundleQualifiedName(Resources.class, BUNDLE_NAME));
  }

  /**
   * Gets my singleton instance.
   * 
   * @return my singleton instance
   */
  public static Localizer getLocalizer()
  {
    return INSTANCE;
  }

  /**
   * Gets the error code string corresponding to an error code for this zone.
   * 
   * @param errorCode an error code
   * @return the corresponding string
   */
  public static String getErrorCodeString(int errorCode)
  {
    // The code is appended as a decimal number after the zone prefix. For example, with a prefix
    // of "X-", code 42 gives "X-42".
    return BASE_EXCEPTION_ZONE_PREFIX + errorCode;
  }
  
  /**
   * Gets the resource bundle key corresponding to a message key.
   * 
   * @param messageBundleKey a message key
   * @return the corresponding resource bundle key
   */
  public static String getErrorCodeBundleKey(String messageBundleKey)
  {
    // The bundle key of the error code is the message's own key plus a fixed suffix, so every
    // message key that needs a code must have a matching entry in the resources bundle.
    return messageBundleKey + BASE_EXCEPTION_CODE_SUFFIX;
  }
  
  /**
   * Gets the resource associated with a key.
   * 
   * @param resourceKey the resource key
   * @return the resource
   */
  private static String getString(String resourceKey)
  {
    // INSTANCE is declared before every field that calls this method, so it is already set when
    // those static initializers run. If a calling field is moved above INSTANCE, this line will
    // throw a NullPointerException while the class is initializing.
    return (String) INSTANCE.getResource(resourceKey);
  }
}
