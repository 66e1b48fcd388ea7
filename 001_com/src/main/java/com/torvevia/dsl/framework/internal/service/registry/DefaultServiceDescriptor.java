package com.torvevia.dsl.framework.internal.service.registry;

import com.torvevia.dsl.commons.lang.ClassLoaderUtil;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.session.SessionType;

import java.io.Serializable;
import java.text.Format;
import java.text.MessageFormat;

/**
 * Default implementation for service descriptor.
 * 
 */
public class DefaultServiceDescriptor implements ServiceDescriptor {

	/** Default version */
	private static final long serialVersionUID = 1L;

	/** service descriptor trace pattern */
	private static final Format SERVICE_DESCRIPTOR_TRACE = new MessageFormat("service descriptor:\n"
			+ "name           = {0}\n" + "description    = {1}\n" + "version        = {2}\n"
			+ "interface      = {3}\n" + "implementation = {4}\n" + "factory        = {5}\n"
			+ "session type   = {6}\n" + "local          = {7}\n" + "classLoader    = {8}\n");

	/** service session type, describes the session context. */
	private final SessionType sessionType;

	/**
	 * Service name, used to find the service registration by name.
	 */
	private final String serviceName;

	/** Service interface class name */
	private final String serviceInterfaceName;

	/** Service implementation class name */
	private final String serviceImplementationName;

	/**
	 * Class loader used to load the service classes, or null to use the default
	 * lookup.
	 */
	private final ClassLoader classLoader;

	/**
	 * Service factory, set for services instantiated with factories.
	 */
	private final ManagedServiceFactory serviceFactory;

	/** Service description */
	private final String serviceDescription;

	/** Defines the service is to be instantiated locally */
	private final boolean serviceLocal;

	/**
	 * Factory class name.
	 */
	private String serviceFactoryName;

	/** Service version */
	private String serviceVersion;

	/**
	 * Private constructor. Use factory methods to create service descriptors.
	 * 
	 * @param sessionType
	 *          session type
	 * @param serviceName
	 *          service name
	 * @param serviceInterfaceName
	 *          service interface name
	 * @param serviceFactory
	 *          service factory implementation
	 * @param serviceImplementationName
	 *          service implementation name
	 * @param classLoader
	 *          class loader
	 * @param serviceDescription
	 *          description
	 * @param serviceLocal
	 *          the service is local
	 */
	private DefaultServiceDescriptor(SessionType sessionType, String serviceName, String serviceInterfaceName,
			ManagedServiceFactory serviceFactory, String serviceImplementationName, ClassLoader classLoader,
			String serviceDescription, boolean serviceLocal) {
		this.sessionType = sessionType;
		this.serviceName = serviceName;
		this.serviceInterfaceName = serviceInterfaceName;
		this.serviceFactory = serviceFactory;
		this.serviceImplementationName = serviceImplementationName;
		this.classLoader = classLoader;
		this.serviceDescription = serviceDescription;
		this.serviceLocal = serviceLocal;

	}

	/**
	 * Service descriptor factory method for services instantiated with factories.
	 * 
	 * @param sessionType
	 *          session type
	 * @param serviceName
	 *          service name
	 * @param serviceInterfaceName
	 *          service interface name
	 * @param serviceFactory
	 *          service factory implementation
	 * @param classLoader
	 *          class loader
	 * @param serviceDescription
	 *          description
	 * @param serviceLocal
	 *          the service is local
	 * @return a new service descriptor
	 */
	public static DefaultServiceDescriptor newServiceDescriptor(SessionType sessionType, String serviceName,
			String serviceInterfaceName, ManagedServiceFactory serviceFactory, ClassLoader classLoader,
			String serviceDescription, boolean serviceLocal) {
		// The implementation name is left null, so getServiceImplementation on this descriptor
		// passes null to the class lookup.
		return new DefaultServiceDescriptor(sessionType, serviceName, serviceInterfaceName, serviceFactory,
				null, classLoader, serviceDescription, serviceLocal);
	}

	/**
	 * Service descriptor factory method for services instantiated from an
	 * implementation class name.
	 * 
	 * @param sessionType
	 *          session type
	 * @param serviceName
	 *          service name
	 * @param serviceInterfaceName
	 *          service interface name
	 * @param serviceImplementationName
	 *          service implementation name
	 * @param classLoader
	 *          class loader
	 * @param serviceDescription
	 *          description
	 * @param serviceLocal
	 *          the service is local
	 * @return a new service descriptor
	 */
	public static DefaultServiceDescriptor newServiceDescriptor(SessionType sessionType, String serviceName,
			String serviceInterfaceName, String serviceImplementationName, ClassLoader classLoader,
			String serviceDescription, boolean serviceLocal) {
		// The factory is left null here; exactly one of factory or implementation name is set by
		// the two factory methods.
		return new DefaultServiceDescriptor(sessionType, serviceName, serviceInterfaceName, null,
				serviceImplementationName, classLoader, serviceDescription, serviceLocal);
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getSessionType()
	 */
	public SessionType getSessionType() {
		return sessionType;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceName()
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceDescription()
	 */
	public String getServiceDescription() {
		return serviceDescription;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceFactory()
	 */
	public ManagedServiceFactory getServiceFactory() {
		return serviceFactory;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceInterfaceName()
	 */
	public String getServiceInterfaceName() {
		return serviceInterfaceName;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceInterface()
	 */
	public <T extends ManagedService> Class<T> getServiceInterface() throws ClassNotFoundException {
		// A null class loader falls back to ClassLoaderUtil; otherwise only the given loader is
		// asked, so a class visible elsewhere but not to it is not found.
		Class<?> rawType = (classLoader == null) ? ClassLoaderUtil.getClass(serviceInterfaceName) : classLoader
				.loadClass(serviceInterfaceName);

		// The cast is unchecked: a class that is not a ManagedService is returned anyway and fails
		// only where the caller uses it as one.
		@SuppressWarnings("unchecked")
		Class<T> serviceInterface = (Class<T>) rawType;
		return serviceInterface;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceVersion()
	 */
	public String getServiceVersion() {
		return serviceVersion;
	}

	/**
	 * Set the descriptor service version.
	 * 
	 * @param version
	 *          the descriptor service version
	 */
	public void setServiceVersion(String version) {
		this.serviceVersion = version;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceFactoryName()
	 */
	public String getServiceFactoryName() {
		return serviceFactoryName;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceFactoryClass()
	 */
	public Class<?> getServiceFactoryClass() throws ClassNotFoundException {
		// serviceFactoryName is null until setServiceFactoryName is called, and neither factory
		// method sets it.
		return (classLoader == null) ? ClassLoaderUtil.getClass(serviceFactoryName) : classLoader
				.loadClass(serviceFactoryName);
	}

	/**
	 * Set the name of the factory for this service.
	 * 
	 * @param factoryName
	 *          name of the service factory asociated
	 */
	public void setServiceFactoryName(String factoryName) {
		this.serviceFactoryName = factoryName;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceImplementationName()
	 */
	public String getServiceImplementationName() {
		return serviceImplementationName;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceImplementation()
	 */
	public <T extends ManagedService> Class<T> getServiceImplementation() throws ClassNotFoundException {
		Class<?> rawType = (classLoader == null) ? ClassLoaderUtil.getClass(serviceImplementationName) : classLoader
				.loadClass(serviceImplementationName);

		@SuppressWarnings("unchecked")
		Class<T> serviceClass = (Class<T>) rawType;
		return serviceClass;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#isServiceLocal()
	 */
	public boolean isServiceLocal() {
		return serviceLocal;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getClassLoader()
	 */
	public ClassLoader getClassLoader() {
		return this.classLoader;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.registry.ServiceDescriptor#getServiceKey()
	 */
	public ServiceKey getServiceKey() {
		// A new key is built on every call; keys from the same session type and interface name are
		// equal, so map lookups still match.
		return new DefaultServiceKey(sessionType, serviceInterfaceName);
	}

	/**
	 * Static method that creates a new service key from session type and interface
	 * class name provided as parameters.
	 * 
	 * @param sessionType
	 *          service session type
	 * @param serviceType
	 *          service interface class name
	 * @return a new ServiceKey
	 */
	public static ServiceKey getServiceKey(SessionType sessionType, String serviceType) {
		return new DefaultServiceKey(sessionType, serviceType);
	}

	/**
	 * Implements ServiceKey interface for default service descriptor
	 * implementation.
	 */
	private final static class DefaultServiceKey implements ServiceKey, Serializable {

		/** Serial version UID. */
		private static final long serialVersionUID = 1L;

		/** Service session type */
		private final SessionType sessionType;

		/** Service interface name */
		private final String serviceType;

		/**
		 * Default constructor.
		 * 
		 * @param sessionType
		 *          session type
		 * @param serviceType
		 *          service type
		 */
		public DefaultServiceKey(SessionType sessionType, String serviceType) {

			this.sessionType = sessionType;
			this.serviceType = serviceType;
		}

		/*
		 * @see com.torvevia.dsl.framework.service.registry.ServiceKey#getSessionType()
		 */
		public final SessionType getSessionType() {
			return sessionType;
		}

		/*
		 * @see com.torvevia.dsl.framework.service.registry.ServiceKey#getServiceType()
		 */
		public final String getServiceType() {
			return serviceType;
		}

		/**
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public final boolean equals(Object object) {

			// Equality is defined through compareTo, so two keys are equal exactly when both
			// session types and both service types compare as equal, nulls included.
			return (object instanceof DefaultServiceKey) ? (this.compareTo((DefaultServiceKey) object) == 0) : false;
		}

		/**
		 * @see java.lang.Object#hashCode()
		 */
		public final int hashCode() {

			// Each present field shifts the hash left by three bits and ORs in its hash, so a null
			// field is skipped rather than mixed in as zero. Equal keys give equal hashes as long
			// as equal session types give equal hashes.
			int hashCode = 1;
			if (this.sessionType != null) {

				// OR keeps bits set and never clears them, so many different keys can share a
				// hash; this affects spread, not correctness.
				hashCode = (hashCode << 3) | this.sessionType.hashCode();
			}
			if (this.serviceType != null) {

				hashCode = (hashCode << 3) | this.serviceType.hashCode();
			}
			return hashCode;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		public final String toString() {

			final StringBuilder builder = new StringBuilder();
			if (this.sessionType != null) {

				builder.append(this.sessionType.toString());
			}
			// The separator is only written after a session type, e.g. "SESSION;type=a.B", or
			// "type=a.B" when the session type is null.
			if (builder.length() > 0) {

				builder.append(';');
			}
			if (this.serviceType != null) {

				builder.append("type=").append(this.serviceType);
			}
			return builder.toString();
		}

		/**
		 * @see java.lang.Comparable#compareTo(java.lang.Object)
		 */
		public final int compareTo(ServiceKey key) {

			// A null key sorts before this key; every later branch may assume key is not null.
			int compareIndex = (key == null ? 1 : 0);
			if (compareIndex == 0) {

				// Null session types sort before non-null ones and two nulls are equal, so the
				// service type decides.
				if (sessionType == null) {
					if (key.getSessionType() == null) {

						compareIndex = 0;
					} else {

						compareIndex = -1;
					}
				} else {
					if (key.getSessionType() == null) {

						compareIndex = 1;
					} else {

						// Session type order takes priority; the service type is compared only on
						// a tie.
						compareIndex = sessionType.compareTo(key.getSessionType());
					}
				}
			}
			if (compareIndex == 0) {

				// Service types follow the same null-first rule, then plain string order.
				if (serviceType == null) {
					if (key.getServiceType() == null) {

						compareIndex = 0;
					} else {

						compareIndex = -1;
					}
				} else {
					if (key.getServiceType() == null) {

						compareIndex = 1;
					} else {

						compareIndex = serviceType.compareTo(key.getServiceType());
					}
				}
			}
			return compareIndex;
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public final String toString() {
		// Factory and class loader are shown by their class name only, and each value is quoted by
		// getTraceParameter so an empty string is told apart from null.
		Object[] parameters = { getTraceParameter(serviceName), getTraceParameter(serviceDescription),
				getTraceParameter(serviceVersion), getTraceParameter(serviceInterfaceName),
				getTraceParameter(serviceImplementationName),
				getTraceParameter((serviceFactory == null) ? null : serviceFactory.getClass().getName()),
				getTraceParameter(sessionType), getTraceParameter(serviceLocal),
				getTraceParameter((classLoader == null) ? null : classLoader.getClass().getName()) };
		return DefaultServiceDescriptor.SERVICE_DESCRIPTOR_TRACE.format(parameters);
	}

	/**
	 * Return the trace representation of a parameter.
	 * 
	 * @param parameter
	 *          parameter to build a trace parameter
	 * @return the quoted string representation of the parameter, or "null"
	 */
	private static String getTraceParameter(Object parameter) {

		// Null prints as the bare word null; any other value prints its toString between double
		// quotes, e.g. "x" for x.
		return (parameter == null ? "null" : '"' + parameter.toString() + '"');
	}
}
