package com.torvevia.dsl.commons.internal.logging;

import com.torvevia.dsl.commons.logging.AbstractLogger;

import java.net.URL;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.Loader;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggerRepository;

/**
 * Logger implementation that simply uses log4j.
 */
public final class DefaultLogger extends AbstractLogger
{
  /**
   * This is set only once, by the first logger created in the JVM, and it is never reset. It is
   * not volatile, so the synchronized block in configure() is what makes the final check reliable.
   */
  private static boolean configured = false;

  /** Delegate logger. */
  private final transient Logger delegate;

  /**
   * Creates a logger with the specified name.
   * 
   * It attempts to obtain the log4j configuration the first time.
   * 
   * @param name the name used to uniquely identify the logger
   */
  public DefaultLogger(String name)
  {
    // Configuration runs before the delegate is fetched, so the first log4j logger already sees
    // any properties file that was loaded.
    super(name);

    // Configure once, on first logger creation
    configure();

    // Get the underlying logger
    this.delegate = Logger.getLogger(name);
  }

  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logDebug(java.lang.String)
   */
  public void logDebug(String message)
  {
    // Send on to Apache Logging
    this.delegate.debug(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logInfo(java.lang.String)
   */
  public void logInfo(String message)
  {
    // Send on to Apache Logging
    this.delegate.info(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logWarn(java.lang.String)
   */
  public void logWarn(String message)
  {
    // Send on to Apache Logging
    this.delegate.warn(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logWarn(java.lang.String, java.lang.Throwable)
   */
  public void logWarn(String message, Throwable exception)
  {
    // Send on to Apache Logging
    this.delegate.warn(message, exception);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logWarn(java.lang.Throwable)
   */
  public void logWarn(Throwable exception)
  {
    // A null exception is logged as a fixed text instead of failing; otherwise the full stack
    // trace becomes the message.
    String message = exception == null ? "null exception" : 
                                         getStackTrace(exception);

    // Send on to Apache Logging
    this.delegate.warn(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logError(java.lang.String)
   */
  public void logError(String message)
  {
    // Send on to Apache Logging
    this.delegate.error(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logError(java.lang.String, java.lang.Throwable)
   */
  public void logError(String message, Throwable exception)
  {
    // Send on to Apache Logging
    this.delegate.error(message, exception);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logError(java.lang.Throwable)
   */
  public void logError(Throwable exception)
  {
    // Same null handling as logWarn(Throwable): the stack trace becomes the message text, and no
    // throwable is passed to log4j.
    String message = exception == null ? "null exception" : 
                                         getStackTrace(exception);

    // Send on to Apache Logging
    this.delegate.error(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logFatal(java.lang.String)
   */
  public void logFatal(String message)
  {
    // Send on to Apache Logging
    this.delegate.fatal(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logFatal(java.lang.String, java.lang.Throwable)
   */
  public void logFatal(String message, Throwable exception)
  {
    // Send on to Apache Logging
    this.delegate.fatal(message, exception);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logFatal(java.lang.Throwable)
   */
  public void logFatal(Throwable exception)
  {
    // Same null handling as the other Throwable-only methods.
    String message = exception == null ? "null exception" :
                                         getStackTrace(exception);

    // Send on to Apache Logging
    this.delegate.fatal(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.ILogger#isDebug()
   */
  public boolean isDebug()
  {
    // Send on to Apache Logging
    return this.delegate.isDebugEnabled();
  }
  
  /**
   * Obtains configuration files for log4j.
   */
  static private void configure()
  {
    // Prepare for multi-threading
    if (!DefaultLogger.configured)
    {
      // Double-checked: the outer test avoids locking once configured, and the inner test stops
      // two threads that both passed the outer test from configuring twice.
      synchronized (DefaultLogger.class)
      {
        // Avoid others if already done
        if (!DefaultLogger.configured)
        {
          // This is only called while holding the class lock.
          configureUnsynchronized();
        }
      }
    }
  }

  /**
   * Obtains configuration files for log4j using synchronization already in a
   * way to prevent updates by other threads.
   */
  static private void configureUnsynchronized()
  {
    // Obtain any log4j configuration file(s)
    String filename = getLog4JConfigFilename();
    // The file name is looked up as a classpath resource and not as a file system path.
    URL url = Loader.getResource(filename);
    if (url == null)
    {
      // Special case if our class
      String ourClassName = DefaultLogger.class.getName();
      // The existence check does not create a logger, so a missing file does not itself bring this
      // class's logger into being.
      boolean logDebug = loggerExists(ourClassName);

      // If so, indicate configuration file is missing
      if (logDebug)
      {
        // This is reached only when some other configuration has already defined a logger for this
        // class, so the debug note goes where it was asked for.
        Logger logger = Logger.getLogger(ourClassName);
        // The message includes the name that was searched for, which may come from the system
        // property.
        String message = "Configuration file \"" + filename + "\" not found";
        logger.debug(message);
      }

      // Otherwise, ensure the log4j logger will stay quiet
      else
      {
        // Setting -Dlog4j.debug=true keeps log4j's internal messages, even when no configuration
        // file is found.
        String property = System.getProperty("log4j.debug");
        // parseBoolean returns false for a null or unrecognised value, so quiet mode is the
        // default.
        boolean logInternal = Boolean.parseBoolean(property);
        if (!logInternal)
        {
          // Prevent our internal logging
          LogLog.setQuietMode(true);
        }
      }
    }
    else
    {
      // Configure for log4j
      PropertyConfigurator.configure(url);
    }
    
    // Note we've made our best effort at configuration
    DefaultLogger.configured = true;
  }

  /**
   * Indicates if a specified logger exists.
   * <p>
   * A side effect of getting a logger is to create one if it doesn't exist,
   * so the logger repository is checked instead.
   * 
   * @param loggerName the name of a logger
   * @return <code>true</code> if the specified logger exists, or
   * <code>false</code> if it doesn't
   */
  private static boolean loggerExists(String loggerName)
  {
    // Determine our "rootLogger"
    Logger rootLogger = Logger.getRootLogger();
    
    // Determine the current logger repository
    LoggerRepository repository = rootLogger == null ? null : rootLogger.getLoggerRepository();

    // Check if our logger (our class' name) already exists; if so, it's safe to use
    Logger ourLogger = repository == null ? null : repository.exists(loggerName);
    
    // Done, returning our indicator
    return ourLogger != null;
  }

  /**
   * Gets the log4j configuration filename.
   * 
   * @return the name of the log4j configuration file
   */
  static private String getLog4JConfigFilename()
  {
    // First attempt the special property for local log4j configuration
    String filename = System.getProperty("bobj.logging.log4j.config",
                                         "dsl.log4j.properties");
    // The system property overrides the default name "dsl.log4j.properties".
    return filename;
  }
}
