package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.session.SessionType;

import java.io.Serializable;

/**
 * The ServiceDescriptor provides all the meta-information for each service (type,
 * name, version, ...) that are registered using the Registration service with
 * the DSL Service framework.
 * 
 *
 */
public interface ServiceDescriptor extends Serializable {
  
    /**
     * Define the session scheme, deployment and connection mode supported by the service
     * @return scheme, deployment and connection mode supported by the service
     */
    public SessionType getSessionType();
  
    /**
    * @return Returns the service name.
    */
    public String getServiceName();

  /**
   * @return Returns the service description.
   */
  public String getServiceDescription();

  /**
   * @return Returns the service interface name.
   */
  public String getServiceInterfaceName();

  /**
   * @param <T>
   *            type cover used to define class the type of the resolved
   *            service interface
   * @return Returns the service interface class resolved according to the
   *         specified interface class name.
   * @throws ClassNotFoundException
   *             if the service's interface class cannot be found.
   */
  public <T extends ManagedService> Class<T> getServiceInterface()
      throws ClassNotFoundException;

  /**
   * @return Returns the service version.
   */
  public String getServiceVersion();

  /**
   * @param serviceVersion
   *            The service version to set.
   */
  public void setServiceVersion(String serviceVersion);

  /**
   * @return Returns the service factory class name.
   */
  public String getServiceFactoryName();

  /**
   * @return Returns the class resolved according to the specified factory class
   *         name.
   * @throws ClassNotFoundException
   *             if the service factory class cannot be found.
   */
  public Class<?> getServiceFactoryClass() throws ClassNotFoundException;

  /**
   * @return Returns an {@link ManagedServiceFactory} instance that will be used to
   *         create service instances
   * @throws IllegalArgumentException
   *             if the service factory class names cannot be resolved or if
   *             the class is not strictly compatible with
   *             {@link ManagedServiceFactory}
   */
  public ManagedServiceFactory getServiceFactory();

  /**
   * Setter for the service factory class name.
   * @param serviceFactoryName
   *            The factoryName to set.
   */
  public void setServiceFactoryName(String serviceFactoryName);

  /**
   * @return Returns the service implementation class name.
   */
  public String getServiceImplementationName();

  /**
   * @param <T>
   *            type cover used to define class the type of the resolved
   *            service implementation
   * @return Returns the service implementation class resolved according to the specified
   *         implementation class name.
   * @throws ClassNotFoundException
   *             if the service implementation class cannot be found.
   */
  public <T extends ManagedService> Class<T> getServiceImplementation()
      throws ClassNotFoundException;

  /**
   * @return Returns true if the service is a local service otherwise false.
   *         Treats null as false.
   */
  public boolean isServiceLocal();

  /**
   * @return Returns this service's class loader as reference.
   */
  public ClassLoader getClassLoader();

  /**
   * @return The ServiceKey associated to this service.
   */
  public ServiceKey getServiceKey();

  /**
   * A ServiceKey uniquely identifies the service and can be used to indexes
   * services within a service registry
   * 
   */
  public interface ServiceKey extends Comparable<ServiceKey> {

    /**
     * @return Returns the session type of the service instances created by the
     *         factory.
     * @see SessionType
     */
    public SessionType getSessionType();

    /**
     * @return Returns the Java mapping of the service.
     */
    public String getServiceType();
  }
}
