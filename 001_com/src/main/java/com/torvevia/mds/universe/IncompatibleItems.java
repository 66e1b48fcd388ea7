package com.torvevia.mds.universe;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessItem;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Incompatible Items</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.IncompatibleItems#getTable <em>Table</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.IncompatibleItems#getItems <em>Items</em>}</li>
 * </ul>
 * </p>
 *
 * @model
 * @generated
 */
public interface IncompatibleItems extends EObject
{

    /**
     * Returns the value of the '<em><b>Table</b></em>' reference.
     * @return the value of the '<em>Table</em>' reference.
     * @see #setTable(Table)
     * @model 
     * @generated
     */
    Table getTable();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.IncompatibleItems#getTable <em>Table</em>}' reference.
     * @param value the new value of the '<em>Table</em>' reference.
     * @see #getTable()
     * @generated
     */
    void setTable(Table value);

    /**
     * Returns the value of the '<em><b>Items</b></em>' reference list.
     * The list contents are of type {@link com.torvevia.mds.universe.business.BusinessItem}.
     * @return the value of the '<em>Items</em>' reference list.
     * @model
     * @generated
     */
    EList<BusinessItem> getItems();

} // IncompatibleItems
