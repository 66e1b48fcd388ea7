package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.Table;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Mapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.TableMapping#getSwappedTablesMap <em>Swapped Tables Map</em>}</li>
 * </ul>
 *
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getTableMapping()
 * @model
 * @generated
 */
public interface TableMapping extends EObject {
	/**
	 * Returns the value of the '<em><b>Swapped Tables Map</b></em>' map.
	 * The key is of type {@link com.torvevia.mds.datafoundation.Table},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Swapped Tables Map</em>' map.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getTableMapping_SwappedTablesMap()
	 * @model mapType="com.torvevia.mds.datafoundationsecurityaccess.ETableToStringMapEntry<com.torvevia.mds.datafoundation.Table, org.eclipse.emf.ecore.EString>" keyType="com.torvevia.mds.datafoundation.Table" valueType="java.lang.String"
	 * @generated
	 */
	EMap<Table, String> getSwappedTablesMap();

} // TableMapping
