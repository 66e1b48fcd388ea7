package com.sap.sl.sdk.framework;

import com.sap.sl.sdk.framework.spi.FrameworkHelper;
import com.sap.sl.sdk.framework.spi.StatusWrapper;

/**
 * An exception thrown by SDK code.
 */
public class SlException extends RuntimeException implements IStatusProvider {

  private static final long serialVersionUID = -8617169887463659199L;

  private final IStatus status;

  /**
   * A provider that is itself a throwable becomes the cause directly; otherwise the cause recorded
   * in its status is used, which may be null.
   */
  private static Throwable getCause(com.sap.tools.commons.status.IStatusProvider statusProvider) {
    if (statusProvider instanceof Throwable) {
      return (Throwable) statusProvider;
    }

    return statusProvider.getStatus().getCause();
  }

  /**
   * Creates a new exception.
   * 
   * @param status
   *        The status describing the exception.
   */
  public SlException(com.sap.tools.commons.status.IStatus status) {
    this(null, status);
  }
  
  /**
   * The message is built from both the explicit message and the status; the cause always comes
   * from the status.
   */
  public SlException(String message, com.sap.tools.commons.status.IStatus status) {
    super(FrameworkHelper.getMessage(message, status), status.getCause());
    
    // The library status is wrapped so callers see only the framework's own IStatus type.
    this.status = new StatusWrapper(status);
  }

  /**
   * Creates a new exception.
   * 
   * @param statusProvider
   *        This will be used to determine the message and 'cause' of the exception not the
   *        resulting exception.
   */
  public SlException(com.sap.tools.commons.status.IStatusProvider statusProvider) {
    super(FrameworkHelper.getMessage(null, statusProvider.getStatus()), getCause(statusProvider));

    status = new StatusWrapper(statusProvider.getStatus());
  }

  @Override
  public IStatus getStatus() {
    return status;
  }

}
