package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.universe.business.BusinessItem;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Perspective</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface Perspective extends Identifiable , Entity
{
    EList<BusinessItem> getIncludedItems();
}
