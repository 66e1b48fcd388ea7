package com.torvevia.mds.datafoundationsecurityaccess;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connection Mapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping#getSwappedConnections <em>Swapped Connections</em>}</li>
 * </ul>
 *
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getConnectionMapping()
 * @model
 * @generated
 */
public interface ConnectionMapping extends EObject {
	/**
	 * Returns the value of the '<em><b>Swapped Connections</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Swapped Connections</em>' containment reference list.
	 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage#getConnectionMapping_SwappedConnections()
	 * @model containment="true"
	 * @generated
	 */
	EList<ConnectionSwap> getSwappedConnections();

} // ConnectionMapping
