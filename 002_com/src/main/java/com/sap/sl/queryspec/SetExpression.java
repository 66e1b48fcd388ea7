package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SetExpression</b></em>'.
 *
 * @model
 */
public interface SetExpression extends EObject {
    boolean isExcluded();

    void setExcluded(boolean value);

    /**
     * Excluded is unsettable. isSetExcluded tells an explicit value from the default.
     */
    void unsetExcluded();

    boolean isSetExcluded();
} // SetExpression
