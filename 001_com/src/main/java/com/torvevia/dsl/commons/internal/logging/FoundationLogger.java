package com.torvevia.dsl.commons.internal.logging;

import com.torvevia.dsl.commons.logging.AbstractLogger;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;

/**
 * AbstractLogger implementation that uses Foundation Logger API.
 */
public final class FoundationLogger extends AbstractLogger
{
  /** Delegate logger. */
  private final transient ILogger delegate;

  /**
   * Creates a logger with the specified name.
   * 
   * @param name the name used to uniquely identify the logger
   */
  public FoundationLogger(String name)
  {
    // The name is passed unchanged to the Foundation LoggerManager, which supplies the delegate;
    // this class does no configuration of its own.
    super(name);

    // Obtain the underlying BOE Logger
    this.delegate = LoggerManager.getLogger(name);
  }

  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logDebug(java.lang.String)
   */
  public void logDebug(String message)
  {
    // Send on to Foundation Logger
    this.delegate.debug(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logInfo(java.lang.String)
   */
  public void logInfo(String message)
  {
    // Send on to Foundation Logger
    this.delegate.info(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logWarn(java.lang.String)
   */
  public void logWarn(String message)
  {
    // Send on to Foundation Logger
    this.delegate.warn(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logWarn(java.lang.String, java.lang.Throwable)
   */
  public void logWarn(String message, Throwable exception)
  {
    // Send on to Foundation Logger
    this.delegate.warn(message, exception);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logWarn(java.lang.Throwable)
   */
  public void logWarn(Throwable exception)
  {
    // A null exception is logged as a fixed text; otherwise the stack trace becomes the message,
    // and no throwable is passed to the delegate.
    String message = exception == null ? "null exception" : 
                                         getStackTrace(exception);

    // Send on to Foundation Logger
    this.delegate.warn(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logError(java.lang.String)
   */
  public void logError(String message)
  {
    // Send on to Foundation Logger
    this.delegate.error(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logError(java.lang.String, java.lang.Throwable)
   */
  public void logError(String message, Throwable exception)
  {
    // Send on to Foundation Logger
    this.delegate.error(message, exception);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logError(java.lang.Throwable)
   */
  public void logError(Throwable exception)
  {
    // Same null handling as logWarn(Throwable).
    String message = exception == null ? "null exception" : 
                                         getStackTrace(exception);

    // Send on to Foundation Logger
    this.delegate.error(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logFatal(java.lang.String)
   */
  public void logFatal(String message)
  {
    // Send on to Foundation Logger
    this.delegate.fatal(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.AbstractLogger#logFatal(java.lang.String, java.lang.Throwable)
   */
  public void logFatal(String message, Throwable exception)
  {
    // Send on to Foundation Logger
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

    // Send on to Foundation Logger
    this.delegate.fatal(message);
  }
  
  /* (non-Javadoc)
   * @see com.torvevia.dsl.commons.logging.ILogger#isDebug()
   */
  public boolean isDebug()
  {
    // Send on to Foundation Logger
    return this.delegate.isDebugEnabled();
  }
}
