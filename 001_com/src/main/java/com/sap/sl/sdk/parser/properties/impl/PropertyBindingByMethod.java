/*
 * Binds a property to a getter and setter found by reflection on a target object from a property
 * name. Each accessor is resolved on first use and then cached.
 */
package com.sap.sl.sdk.parser.properties.impl;

import com.torvevia.sdk.core.internal.util.ReflectUtils;
import com.sap.sl.sdk.parser.properties.PropertyBinding;

import java.lang.reflect.Method;

public class PropertyBindingByMethod implements PropertyBinding
{
    private Object target;
    private String name;
    
    private Class<?> type;
    private Method readMethod;
    private Method writeMethod;
    
    PropertyBindingByMethod(Object target, String name)
    {
        this.target = target;
        this.name = name;
    }

    public synchronized Class<?> getType()
    {
        if (this.type == null)
        {
            // The type is the getter's return type; when no getter is found the type stays null
            // and the lookup runs again on the next call.
            Method getter = ReflectUtils.getGetter(this.target, this.name);
            if (getter != null)
            {
                this.type = getter.getReturnType();
            }
        }

        return this.type;
    }

    public Object getValue()
    {
        if (this.readMethod == null)
        {
            synchronized(this)
            {
                this.readMethod = ReflectUtils.getGetter(getTarget(), getName());
            }
        }
        
        return ReflectUtils.invokeMethod(getTarget(), this.readMethod, null);
    }

    public void setValue(Object newValue)
    {
        if (this.writeMethod == null)
        {
            synchronized(this)
            {
                // The setter is looked up by name and by the type taken from the getter, so every
                // first write goes through getType.
                this.writeMethod = ReflectUtils.getSetter(getTarget(), getName(), getType());
            }
        }
        
        // The new value is passed as the only argument.
        ReflectUtils.invokeMethod(getTarget(), this.writeMethod, new Object[] { newValue });
    }
        
    private Object getTarget()
    {
        return this.target;
    }

    private String getName()
    {
        return this.name;
    }
}
