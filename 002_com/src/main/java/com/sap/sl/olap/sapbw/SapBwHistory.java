package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw History</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwHistory()
 * @model
 * @generated
 */
public interface SapBwHistory extends SapBwFolder {
} // SapBwHistory
