package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Info Area</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getInfoArea()
 * @model
 * @generated
 */
public interface InfoArea extends SapBwFolder {
} // InfoArea
