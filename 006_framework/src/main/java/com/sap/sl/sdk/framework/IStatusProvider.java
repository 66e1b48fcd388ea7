package com.sap.sl.sdk.framework;

/**
 * Exposes the status of an object.
 */
public interface IStatusProvider {

  /**
   * @return The {@link IStatus} representing the status of the object.
   */
  IStatus getStatus();

}
