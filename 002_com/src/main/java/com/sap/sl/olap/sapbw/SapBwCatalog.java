package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Catalog</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwCatalog()
 * @model
 * @generated
 */
public interface SapBwCatalog extends SapBwFolder {
} // SapBwCatalog
