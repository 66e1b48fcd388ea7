package com.torvevia.mds.universe.binding;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BICS Data Source</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.torvevia.mds.universe.binding.BindingPackage#getBICSDataSource()
 * @model
 * @generated
 */
public interface BICSDataSource extends OLAPDataSource {
} // BICSDataSource
