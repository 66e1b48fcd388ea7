/*
 * Holds the identifier of the active hierarchy inside a BOQueryObject. Equality and hashing are
 * delegated to that object. A visitor sees the context first and then the wrapped object.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

public class BOHierarchyContext implements IVisitable {

    protected final BOQueryObject activeHierarchy;

    
    /**
     * The default context starts with an empty identifier.
     */
    public BOHierarchyContext() {
        this("");
    }

    public BOHierarchyContext(String activeHierarchyIdentifier) {
        activeHierarchy = new BOQueryObject(activeHierarchyIdentifier);
    }
    
    /**
     * Builds a new BOQueryObject from the identifier instead of sharing the one in rhs, so later
     * calls to setActiveHierarchyIdentifier on one context do not affect the other.
     */
    public BOHierarchyContext(BOHierarchyContext rhs) {
        activeHierarchy = new BOQueryObject(rhs.getActiveHierarchyIdentifier());
    }

    public String getActiveHierarchyIdentifier() {
        return activeHierarchy.getIdentifier();
    }
    public void setActiveHierarchyIdentifier(String Identifier) {
        activeHierarchy.setIdentifier(Identifier);
    }
    
    @Override
    public String toString() {
        return activeHierarchy.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Uses instanceof, so a subclass instance can equal a plain context when their wrapped
        // objects are equal.
        if (!(other instanceof BOHierarchyContext)) {
            return false;
        }
        return activeHierarchy.equals(((BOHierarchyContext)other).activeHierarchy);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((activeHierarchy == null) ? 0 : activeHierarchy.hashCode());
        return result;
    }
    
    /**
     * Returns the result of visiting the context; the result of visiting the wrapped object is
     * discarded.
     */
    @Override
    public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
        Object o = visitor.visit(this);
        activeHierarchy.accept(visitor);
        return o;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new BOHierarchyContext(this);
    }
}
