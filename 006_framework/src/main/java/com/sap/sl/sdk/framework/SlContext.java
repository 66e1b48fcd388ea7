package com.sap.sl.sdk.framework;

import com.sap.sl.sdk.framework.internal.SlContextImpl;

/**
 * Provides access to shared services.
 */
public abstract class SlContext {

  /**
   * Every call returns a new, independent context with its own service instances; services are
   * never shared between contexts.
   */
  public static SlContext create() {
    return new SlContextImpl();
  }

  /**
   * Returns the (shared) instance of the specified service.
   * 
   * @param <T>
   *        Contract of the service.
   * @param service
   *        A class that defines the contract of the service.
   * @return An instance of a service providing the required <code>service</code> contract. The
   *         same <code>service</code> contract always returns the same shared service instance,
   *         until the context was closed.
   */
  public abstract <T> T getService(Class<T> service);

  /**
   * Closes all services provided by the context.
   */
  public abstract void close();

}
