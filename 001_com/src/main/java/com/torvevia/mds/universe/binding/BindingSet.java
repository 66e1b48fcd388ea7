package com.torvevia.mds.universe.binding;

import com.torvevia.mds.entity.Identifiable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Binding Set</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getBindingSet()
 * @model abstract="true"
 * @generated
 */
public interface BindingSet extends Identifiable {
} // BindingSet
