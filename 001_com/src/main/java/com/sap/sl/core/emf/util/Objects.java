/*
 * Offers small null and type-check helpers that either return a default, cast, or throw.
 */
package com.sap.sl.core.emf.util;

/**
 * Dynamic casting helpers.
 */

public final class Objects {

    public static <T> T asNonNullOrThrow(T object) {
        if (object == null) {
            throw new NullPointerException("Objects.nonNull");
        }
        return object;
    }
    
    public static <T> T asNonNull(T object, T defaultValue) {
        return object != null? object: defaultValue;
    }
    
    /**
     * Class.cast passes null through unchanged and throws ClassCastException for any non-null
     * object that is not a clazz.
     */
    public static <T> T asInstanceOrThrow(Class<T> clazz, Object object) {
        return clazz.cast(object);
    }
    
    /**
     * A null object yields defaultValue, since isInstance is false for null.
     */
    public static <T> T asInstance(Class<T> clazz, Object object, T defaultValue) {
        return clazz.isInstance(object)? asInstanceOrThrow(clazz, object): defaultValue;
    }
    
    public static <T> T asInstance(Class<T> clazz, Object object) {
        return asInstance(clazz, object, null);
    }

    /**
     * The cast is unchecked because getClass only returns Class<?>; a null object throws
     * NullPointerException.
     */
    public static <T> Class<? extends T> getClass(T object) {
        Class<?> clazz = object.getClass();
        return (Class<? extends T>)clazz;
    }
    
    private Objects() {};
}
