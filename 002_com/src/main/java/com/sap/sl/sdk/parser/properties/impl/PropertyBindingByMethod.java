package com.sap.sl.sdk.parser.properties.impl;

import com.torvevia.sdk.core.internal.util.ReflectUtils;
import com.sap.sl.sdk.parser.properties.PropertyBinding;

import java.lang.reflect.Method;

/**
 * Add support for property by setter/getter binding. 
 */
public class PropertyBindingByMethod implements PropertyBinding {

    /**
     * the target object to be queried and modified
     */
    private Object target;

    /**
     * the name of the property
     */
    private String name;
    /**
     * the return type
     */
    private Class<?> type;

    /**
     * the getter
     */
    private Method readMethod;

    /**
     * the setter
     */
    private Method writeMethod;
    
    /**
     * Creates a property binding
     * 
     * @param target the target object
     * @param name the name of the property based on an existing getter
     */
    PropertyBindingByMethod(Object target, String name) {
        this.target = target;
        this.name = name;
    }
    
    /**
     * {@inheritDoc}
     */
    public synchronized Class<?> getType() {
        // The type is resolved once and cached; if no getter exists it stays null and lookup is
        // retried on every call.
        if (type == null) {
            Method getter = ReflectUtils.getGetter(this.target, this.name);
            if (getter != null) {
                type = getter.getReturnType();
            }
        }
        return type;
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        // The null check happens outside the lock, so two threads may both look up the getter; the
        // result is the same, only the work is repeated.
        if (readMethod == null) {
            synchronized (this) {
                this.readMethod = ReflectUtils.getGetter(getTarget(), getName());
            }
        }

        // Passes a null argument array to the getter.
        return ReflectUtils.invokeMethod(getTarget(), this.readMethod, null);
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object newValue) {
        
        if (writeMethod == null) {
            synchronized (this) {
                // The setter is found by the getter's return type, so a setter whose parameter
                // type differs from that return type is not matched.
                this.writeMethod = ReflectUtils.getSetter(getTarget(), getName(), getType());
            }
        }

        ReflectUtils.invokeMethod(getTarget(), this.writeMethod, new Object[]{newValue});
    }
    
    /**
     * @return the target object
     */
    private Object getTarget() {
        return this.target;
    }
    
    /**
     * @return the reference name
     */
    private String getName() {
        return this.name;
    }
}
