package com.torvevia.mds.universe;

import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.universe.business.BusinessObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ansi92 Join Options</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.Ansi92JoinOptions#getFromFilterObject <em>From Filter Object</em>}</li>
 * </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface Ansi92JoinOptions extends EObject
{

    /**
     * Adds a filter object to the '<em><b>From Filter Object</b></em>' entries of the given join.
     */
    void addFromFilterObject(SQLJoin entry, BusinessObject filterObject);

    /**
     * Removes a filter object from the '<em><b>From Filter Object</b></em>' entries of the given join.
     */
    void removeFromFilterObject(SQLJoin entry, BusinessObject filterObject);

    /**
     * Returns the filter objects associated with the given join.
     */
    EList<BusinessObject> getFromFilterObject(SQLJoin join);
}
