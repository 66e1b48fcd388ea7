package com.sap.sl.olap.regular;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Catalog</b></em>'. <!-- end-user-doc --> <!-- begin-model-doc -->
 * It represents a catalog oriented node in regular OLAP hierarchy. <!--
 * end-model-doc -->
 *
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapCatalog()
 * @model
 * @generated
 */
public interface RegularOlapCatalog extends RegularOlapNode {
} // RegularOlapCatalog
