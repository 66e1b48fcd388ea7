/*
 * Describes one managed service: its session type, name, interface, either an implementation class
 * name or a factory instance, class loader, description and local flag, plus a version and a
 * factory class name that can be set after creation. The two static newServiceDescriptor methods
 * are the only way to build one, since the constructor is private. Each of them fills exactly one
 * of factory or implementation name and leaves the other null. Class objects are loaded on demand
 * from the stored names, through the descriptor's class loader when it has one. The nested key
 * pairs session type with interface name and serves as a lookup key that compares by value.
 */
package com.torvevia.dsl.framework.internal.service.registry;

import com.torvevia.dsl.commons.lang.ClassLoaderUtil;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.registry.ServiceDescriptor;
import com.torvevia.dsl.framework.session.SessionType;

import java.io.Serializable;
import java.text.Format;
import java.text.MessageFormat;

public class DefaultServiceDescriptor implements ServiceDescriptor {

    /**
     * The class serial version UID.
     */
    private static final long serialVersionUID = 1;

    /**
     * Template with nine indexed slots, filled in order by toString; each argument arrives already
     * quoted or as the bare word null.
     */
    private static final Format SERVICE_DESCRIPTOR_TRACE = new MessageFormat(
            "service descriptor:\n" + "name           = {0}\n"
            + "description    = {1}\n" + "version        = {2}\n"
            + "interface      = {3}\n" + "implementation = {4}\n"
            + "factory        = {5}\n" + "session type   = {6}\n"
            + "local          = {7}\n" + "classLoader    = {8}\n");

    private final SessionType sessionType;
    private final String serviceName;
    private final String serviceInterfaceName;
    private final String serviceImplementationName;
    private final ClassLoader classLoader;
    private final ManagedServiceFactory serviceFactory;
    private final String serviceDescription;
    private final boolean serviceLocal;
    /**
     * Not final and not constructor arguments: these stay null until setServiceFactoryName and
     * setServiceVersion are called.
     */
    private String serviceFactoryName;
    private String serviceVersion;

    private DefaultServiceDescriptor(SessionType sessionType,
                                       String serviceName,
                                       String serviceInterfaceName,
                                       ManagedServiceFactory serviceFactory,
                                       String serviceImplementationName,
                                       ClassLoader classLoader,
                                       String serviceDescription,
                                       boolean serviceLocal) {
        super();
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
     * Factory-backed variant: the implementation name is stored as null, so for descriptors built
     * here the service is reached through getServiceFactory.
     */
    public static DefaultServiceDescriptor newServiceDescriptor(SessionType sessionType,
                                                                   String serviceName,
                                                                   String serviceInterfaceName,
                                                                   ManagedServiceFactory serviceFactory,
                                                                   ClassLoader classLoader,
                                                                   String serviceDescription,
                                                                   boolean serviceLocal) {
        return new DefaultServiceDescriptor(sessionType, serviceName, serviceInterfaceName, serviceFactory, (String)null,
                                               classLoader, serviceDescription, serviceLocal);
    }

    /**
     * Class-name variant: the factory is stored as null, and the implementation is later loaded by
     * name through getServiceImplementation.
     */
    public static DefaultServiceDescriptor newServiceDescriptor(SessionType sessionType,
                                                                   String serviceName,
                                                                   String serviceInterfaceName,
                                                                   String serviceImplementationName,
                                                                   ClassLoader classLoader,
                                                                   String serviceDescription,
                                                                   boolean serviceLocal) {
        return new DefaultServiceDescriptor(sessionType, serviceName, serviceInterfaceName, (ManagedServiceFactory)null,
                                               serviceImplementationName, classLoader, serviceDescription, serviceLocal);
    }


    public SessionType getSessionType() {
        return sessionType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public ManagedServiceFactory getServiceFactory() {
        return serviceFactory;
    }

    public String getServiceInterfaceName() {
        return serviceInterfaceName;
    }

    /**
     * Loads the class on every call rather than keeping it, and hands the lookup to
     * ClassLoaderUtil when no class loader was given. The cast is unchecked and only narrows the
     * generic type. A name that cannot be loaded surfaces as ClassNotFoundException here, not at
     * construction.
     */
    @SuppressWarnings("unchecked")
    public <T extends ManagedService> Class<T> getServiceInterface() throws ClassNotFoundException {
        Class<?> loadedClass =
            this.classLoader == null ? ClassLoaderUtil.getClass(this.serviceInterfaceName)
                                     : this.classLoader.loadClass(this.serviceInterfaceName);
        return (Class<T>)loadedClass;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }


    public String getServiceFactoryName() {
        return this.serviceFactoryName;
    }

    /**
     * Uses the name stored by setServiceFactoryName, not the factory instance, so that setter must
     * have been called first.
     */
    public Class<?> getServiceFactoryClass() throws ClassNotFoundException {
        return this.classLoader == null ? ClassLoaderUtil.getClass(this.serviceFactoryName)
                                        : this.classLoader.loadClass(this.serviceFactoryName);
    }

    public void setServiceFactoryName(String factoryName) {
        this.serviceFactoryName = factoryName;
    }

    public String getServiceImplementationName() {
        return serviceImplementationName;
    }

    @SuppressWarnings("unchecked")
    public <T extends ManagedService> Class<T> getServiceImplementation() throws ClassNotFoundException {
        Class<?> loadedClass =
            this.classLoader == null ? ClassLoaderUtil.getClass(this.serviceImplementationName)
                                     : this.classLoader.loadClass(this.serviceImplementationName);
        return (Class<T>)loadedClass;
    }


    public boolean isServiceLocal() {
        return serviceLocal;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }


    /**
     * Builds a fresh key on each call; keys compare by value, so two calls yield equal keys that
     * address the same map entry.
     */
    public ServiceKey getServiceKey() {
        return new DefaultServiceKey(sessionType, serviceInterfaceName);
    }

    /**
     * Lets callers build a lookup key without a descriptor, for example a key with a null session
     * type to match registrations that have none.
     */
    public static ServiceKey getServiceKey(SessionType sessionType, String serviceType) {
        return new DefaultServiceKey(sessionType, serviceType);
    }

    /**
     * Value key over session type and interface name; equality, hashing and ordering are all
     * derived from these two fields, and either field may be null.
     */
    private static final class DefaultServiceKey implements ServiceDescriptor.ServiceKey, Serializable {

        /** The class serial version UID. */
        private static final long serialVersionUID = 1;

        /** Service session type and interface name, both serialized with the key. */
        private final SessionType sessionType;
        private final String serviceType;


        public DefaultServiceKey(SessionType sessionType, String serviceType) {
            super();
            this.sessionType = sessionType;
            this.serviceType = serviceType;
        }


        public final SessionType getSessionType() {
            return this.sessionType;
        }

        public final String getServiceType() {
            return this.serviceType;
        }


        /**
         * Equality is defined as compareTo returning zero, and only another DefaultServiceKey can
         * be equal, even though compareTo accepts any ServiceKey.
         */
        public final boolean equals(Object other) {
            return other instanceof DefaultServiceKey ?
                (compareTo((DefaultServiceKey)other) == 0) : false;
        }

        /**
         * Starts from 1 and, for each non-null field, shifts left by three bits and ORs in that
         * field's hash. With both fields null the result is 1; with only a service type whose hash
         * is 2 the result is (1 << 3) | 2 = 10.
         */
        public final int hashCode() {
            int shift = 3;
            int code = 1;
            if (this.sessionType != null) {
                code = (code << shift) | this.sessionType.hashCode();
            }
            if (this.serviceType != null) {
                code = (code << shift) | this.serviceType.hashCode();
            }
            return code;
        }

        /**
         * Yields the session type text, then a semicolon only if that text was non-empty, then
         * type= and the service type. For example X;type=a.B, or just type=a.B when the session
         * type is null.
         */
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.sessionType != null) {
                builder.append(this.sessionType.toString());
            }
            if (builder.length() > 0) {
                builder.append(';');
            }
            if (this.serviceType != null) {
                builder.append("type=").append(this.serviceType);
            }
            return builder.toString();
        }

        /**
         * Orders by session type, then by service type, and compares service types only when the
         * session types tie. A null argument sorts after this key, giving 1. Within each field
         * null sorts before non-null, so a key with a null session type gives -1 against one that
         * has a session type.
         */
        public final int compareTo(ServiceDescriptor.ServiceKey other) {
            int result = other == null ? 1 : 0;
            if (result == 0) {
                result = this.sessionType == null ? other.getSessionType() == null ? 0 : -1
                                                  : other.getSessionType() == null ? 1 :
                                                    this.sessionType.compareTo(other.getSessionType());
            }
            if (result == 0) {
                result = this.serviceType == null ? other.getServiceType() == null ? 0 : -1
                                                  : other.getServiceType() == null ? 1 :
                                                    this.serviceType.compareTo(other.getServiceType());
            }
            return result;
        }
    }


    /**
     * Factory and class loader are shown by their class names, not by their own toString. The
     * local flag is boxed and quoted like the other values, e.g. "true".
     */
    public final String toString() {
        Object[] parameters = new String[] { getTraceParameter(this.serviceName), getTraceParameter(this.serviceDescription),
                                             getTraceParameter(this.serviceVersion), getTraceParameter(this.serviceInterfaceName),
                                             getTraceParameter(this.serviceImplementationName),
                                             getTraceParameter(this.serviceFactory == null ? (String)null
                                                               : this.serviceFactory.getClass().getName()),
                                             getTraceParameter(this.sessionType), getTraceParameter(this.serviceLocal),
                                             getTraceParameter(this.classLoader == null ? (String)null :
                                                               this.classLoader.getClass().getName()) };
        return SERVICE_DESCRIPTOR_TRACE.format(parameters);
    }


    /**
     * Wraps the value's text in double quotes, so a null field prints as null while a field
     * holding the text null prints as "null".
     */
    private static String getTraceParameter(Object parameter) {
        return parameter == null ? "null" : ('"' + parameter.toString() + '"');
    }
}
