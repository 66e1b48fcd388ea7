package com.sap.sl.queryspec.util;

import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.queryspec.QuerySpec;

import org.eclipse.emf.ecore.EObject;

/**
 * An abstract visitor for the Query Specification model.
 */
public abstract class QuerySpecVisitor<T>
{
    /**
     * Defines and implements a visitor's behaviour for objects that are not visited otherwise.
     * 
     * @param object target object
     * @return {@link #CONTINUE()} value, unless {@link #STOP(Object)} value was requested.
     */
    protected T visitDefault(EObject object)
    {
        // A null result means the traversal goes on.
        return CONTINUE();
    }
    
    
    /**
     * Requests a stop, returning the argument object as the result.
     */
    protected final T STOP(T returnObject)
    {
        return returnObject;
    }
    
    /**
     * Requests a stop, returning this object as the result.
     */
    protected final Object STOP()
    {
        // Returns the visitor itself, a non-null value that the caller can tell apart from
        // CONTINUE.
        return this;
    }
    
    /**
     * Instructs to continue traversal.  
     */
    protected final T CONTINUE()
    {
        return null;
    }
    
    
    /**
     * Visits the argument object.
     * 
     * @param object object to visit
     * @return {@link #STOP(Object)} value requested by the visitor, or <code>null</code> for {@link #CONTINUE()}.
     */
    public final T visit(EObject object)
    {
        return innerSwitch().doSwitch(object);
    }
    
    
    /**
     * Visits all the descendants of the query.
     * @param qs the visited query
     */
    public final void visitDescendants(QuerySpec qs)
    {
        Iterable<EObject> descendants = EObjects.descendants(qs);
        for (EObject object: descendants)
        {
            visit(object);
        }
    }
    
    
    @SuppressWarnings("unused")
    protected abstract class AbstractInnerSwitch
        extends QueryspecSwitch<T>
    {
        /**
         * Final so every unmatched class goes through visitDefault, the single point where
         * subclasses set fallback behaviour.
         */
        @Override
        public final T defaultCase(EObject object)
        {
            return visitDefault(object);
        }
    }
    
    
    protected abstract AbstractInnerSwitch innerSwitch();
}
