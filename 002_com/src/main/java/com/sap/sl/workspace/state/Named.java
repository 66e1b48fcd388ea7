package com.sap.sl.workspace.state;

import java.io.Serializable;

/**
 * Base of the state machines, their states and transitions: something with a name, shown by
 * toString().
 */
public abstract class Named implements Serializable {

    /**
     * A fixed value keeps already serialized state machines readable after compatible changes to
     * this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Set once by the subclass; getName and toString both return it unchanged, null included.
     */
    private final String name;

    protected Named(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
