package com.sap.sl.sdk.framework;

import java.util.Locale;

/**
 * A status can nest child statuses, so one status may describe a tree of problems rather than a
 * single one.
 */
public interface IStatus {

  /**
   * @return The message describing the status.
   */
  public String getMessage();

  /**
   * @param locale
   *        The locale to be used to localize the status message. If
   *        <code>null</code> then the locale returned by {@link Locale#getDefault()} will be
   *        used.
   * @return The message describing the status in the given <code>locale</code>.
   */
  public String getMessage(Locale locale);

  /**
   * @return The severity of the status.
   */
  public Severity getSeverity();

  /**
   * @return The (undocumented) reporting code.
   */
  public String getCode();

  /**
   * @return The error that caused the status or <code>null</code> if no error was associated with
   *         this status.
   */
  public Throwable getCause();

  /**
   * @return <code>true</code>, if here are any child statuses, otherwise <code>false</code>.
   */
  public boolean hasChildren();

  /**
   * @return The statuses that are children of this status.
   */
  public IStatus[] getChildren();

}
