package com.sap.sl.olap;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>OlapSource</b></em>'.
 *
 * @model
 */
public interface OlapSource extends EObject {
    ConnectionSpecification getConnectionSpecification();

    void setConnectionSpecification(ConnectionSpecification value);

    /**
     * Read-only here: no setter is declared, unlike the connection specification.
     */
    OlapSourceType getOlapSourceType();
} // OlapSource
