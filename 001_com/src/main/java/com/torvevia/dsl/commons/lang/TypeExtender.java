package com.torvevia.dsl.commons.lang;

import com.torvevia.dsl.commons.internal.lang.Messages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <p>
 * TypeExtender is a Dynamic Proxy which allows the extension of any object with
 * an appropriate implementation of a sub interface. The base object should be
 * allowed to implement an interface so we can pass it to a target of that
 * interface type
 * </p>
 * 
 * <p>
 * Calls to methods declared by the extension type are delegated to the
 * extension object; all other calls are delegated to the base object
 * </p>
 * 
 * <p>
 * This class can be used to extend a specialized object type with additional
 * functionality contained in an object that implements a sub interface
 * </p>
 * 
 */
public class TypeExtender implements InvocationHandler {
    private transient final Object base;
    private transient final Object extension;
    /**
     * Taken from getMethods(), so these are only the public methods of the extension type,
     * including inherited ones.
     */
    private transient final Method[] extensionMethods;

    /** Private constructor. */
    private TypeExtender(Object base, Object extension, Class<?> extensionType) {
        super();
        this.base = base;
        this.extension = extension;
        this.extensionMethods = extensionType.getMethods();
    }

    /**
     * Method tries to create a proxy which uses the extension object to extend
     * the base object for the specified extended type. The extended type must
     * be a subtype of the extension type, and the extension object must
     * implement the extension type. The proxy calls a method either on the
     * extension object or the base object
     * 
     * @param base
     *            the base object which implements the base type
     * @param extension
     *            the extension object that implements the extension interface
     * @param extensionType
     *            the extension interface
     * @param extendedType
     *            the new interface the base object can implement
     * @return the proxy which has extended the base object
     */
    public static Object extend(Object base, Object extension,
            Class<?> extensionType, Class<?> extendedType) {
        return extend(base, extension, extensionType, extendedType,
                null);
    }

    /**
     * Method tries to create a proxy which uses the extension object to extend
     * the base object for the specified extended type. The extended type must
     * be a subtype of the extension type, and the extension object must
     * implement the extension type. The proxy calls a method either on the
     * extension object or the base object
     * 
     * @param base
     *            the base object which implements the base type
     * @param extension
     *            the extension object that implements the extension interface
     * @param extensionType
     *            the extension interface
     * @param extendedType
     *            the new interface the base object can implement
     * @param classLoader
     *            the ClassLoader used to create the proxy. If no ClassLoader
     *            is specified then we use the ClassLoaderUtil.getObjectClassLoader
     *            to know which ClassLoader to use
     * @return the proxy which has extended the base object
     */
    public static Object extend(Object base, Object extension,
            Class<?> extensionType, Class<?> extendedType, ClassLoader classLoader) {
        if (null == base) {
            throw new ProxyException(Messages.BASE_OBJECT_MISSING);
        }
        if (null == extension) {
            throw new ProxyException(Messages.EXTENSION_OBJECT_MISSING);
        }
        Class<?> extensionClass = extension.getClass();

        // extendedType must be a subtype of extensionType, and extension must implement
        // extensionType. A null type takes the error path below with null in the parameters.
        if (null != extensionType && null != extendedType
                && extensionType.isAssignableFrom(extendedType)
                && extensionType.isAssignableFrom(extensionClass)) {
            // The loader defaults to base's loader, so extendedType has to be visible from it.
            ClassLoader cl = classLoader == null ? ClassLoaderUtil.getObjectClassLoader(new Object[] {base}) : classLoader;
            // The proxy implements only extendedType; methods of base's other interfaces are not
            // exposed.
            return Proxy.newProxyInstance(cl,
                    new Class[] { extendedType }, new TypeExtender(base,
                            extension, extensionType));
        } else {
            // not a valid type extension
            throw new ProxyException(Messages.INVALID_EXTENSION_POINT,
                    new Serializable[] { extensionClass, extensionType,
                            extendedType });
        }
    }

    /**
     * Performs execution of the method specified on the extension object if it
     * declares the method, otherwise on the base object.
     * 
     * @see InvocationHandler#invoke(Object, java.lang.reflect.Method,
     *      Object[])
     */
    public Object invoke(Object proxy, Method method, Object[] params)
            throws Throwable {
        Object[] myparams = params;
        Object retval = null;
        try {
            boolean success = false;
            // Linear scan: the first match by name, return type and parameter types wins, and the
            // method is invoked on the extension.
            for (int i = 0; i < extensionMethods.length; i++) {
                if (EqualityHelper.methodEquals(method, extensionMethods[i])) {
                    retval = method.invoke(extension, myparams);
                    success = true;
                    break;
                }
            }
            if (!success) {
                // Methods not declared by the extension type go to base, which must then implement
                // the declaring interface, or Method.invoke throws IllegalArgumentException.
                retval = method.invoke(base, myparams);
            }
            return retval;
        } catch (InvocationTargetException e) {
            // getCause is the same as getTargetException here, so the target's own exception is
            // rethrown.
            throw e.getCause();
        }
    }
}
