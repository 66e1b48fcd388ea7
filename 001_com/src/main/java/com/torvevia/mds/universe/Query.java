package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Query</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.Query#getUniverse <em>Universe</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.Query#getQueryDefinition <em>Query Definition</em>}</li>
 * </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface Query extends Identifiable , Entity, HiddenSupport
{
    /**
     * Returns the value of the '<em><b>Universe</b></em>' reference.
     * @return the value of the '<em>Universe</em>' reference.
     * @see #setUniverse(Universe)
     * @generated
     */
    Universe getUniverse();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Query#getUniverse <em>Universe</em>}' reference.
     * @param value the new value of the '<em>Universe</em>' reference.
     * @see #getUniverse()
     * @generated
     */
    void setUniverse(Universe value);

    /**
     * Returns the value of the '<em><b>Query Definition</b></em>' attribute.
     * @return the value of the '<em>Query Definition</em>' attribute.
     * @see #setQueryDefinition(String)
     * @model
     * @generated
     */
    String getQueryDefinition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.Query#getQueryDefinition <em>Query Definition</em>}' attribute.
     * @param value the new value of the '<em>Query Definition</em>' attribute.
     * @see #getQueryDefinition()
     * @generated
     */
    void setQueryDefinition(String value);

}
