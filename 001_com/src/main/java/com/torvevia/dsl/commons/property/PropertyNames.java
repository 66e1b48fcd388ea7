package com.torvevia.dsl.commons.property;

import com.torvevia.dsl.commons.internal.logging.DefaultLogger;
import com.torvevia.dsl.commons.internal.logging.FoundationLogger;

/**
 * This class contains property names for sl-commons classes.
 */
public final class PropertyNames {
  /** Value "true" for binary switch fields. */
  public static final String VALUE_TRUE = "true";
  /** Value "false" for binary switch fields. */
  public static final String VALUE_FALSE = "false";
  
  /** Base prefix identifier for all logging related properties. */
  public static final String BOBJ_LOGGING = "bobj.logging";
  /** Property name for default log4j configuration file. */
  public static final String LOG4J_CONFIG_FILENAME = BOBJ_LOGGING + ".log4j.config";
  /** Default file name for log4j configuration. */
  public static final String DEFAULT_LOG4J_CONFIG_FILENAME = "dsl.log4j.properties";
  /** Default provider name. */
  public static final String DSL_LOGGING_PROVIDER_NAME = DefaultLogger.class.getName();
  /** Default provider name. */
  public static final String BOBJ_LOGGING_PROVIDER_NAME = FoundationLogger.class.getName();
 
  /**
   * Property name for execution detailed logging.
   */
  public static final String MONITOR_SERVICE_CALL = "monitor.service.call";
  
  /**
   * Private so the class is never instantiated; it only holds constants. LOG4J_CONFIG_FILENAME
   * resolves to "bobj.logging.log4j.config". The provider names come from Class.getName(), so
   * moving or renaming DefaultLogger or FoundationLogger changes these property values.
   */
  private PropertyNames() { // Utility class
  }
}
