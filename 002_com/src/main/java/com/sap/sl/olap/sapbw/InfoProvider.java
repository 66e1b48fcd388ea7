package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Info Provider</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoProvider()
 * @model
 * @generated
 */
public interface InfoProvider extends SapBwSource, SapBwFolder {
} // InfoProvider
