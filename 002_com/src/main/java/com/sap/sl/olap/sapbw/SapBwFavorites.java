package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Favorites</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFavorites()
 * @model
 * @generated
 */
public interface SapBwFavorites extends SapBwFolder {
} // SapBwFavorites
