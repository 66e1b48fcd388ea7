package com.sap.sl.relational.browsing;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Catalog</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.Catalog#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Catalog#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Catalog#isFolder <em>Folder</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Catalog#isSource <em>Source</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Catalog#getPropertyBag <em>Property Bag</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getCatalog()
 * @model
 * @generated
 */
public interface Catalog extends Node {
} // Catalog
