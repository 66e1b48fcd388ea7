package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryProperty</b></em>'.
 *
 * @model
 */
public interface QueryProperty extends EObject {
    /**
     * Activated is a plain boolean with no unset or isSet pair.
     */
    boolean isActivated();

    void setActivated(boolean value);
} // QueryProperty
