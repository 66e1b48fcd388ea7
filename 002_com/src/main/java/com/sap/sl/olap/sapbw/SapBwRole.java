package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Role</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwRole()
 * @model
 * @generated
 */
public interface SapBwRole extends SapBwFolder {
} // SapBwRole
