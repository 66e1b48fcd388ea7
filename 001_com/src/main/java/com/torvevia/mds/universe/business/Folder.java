package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Folder</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getFolder()
 * @model
 * @generated
 */
public interface Folder extends BusinessItem
{
	/**
	 * Returns the value of the '<em><b>businessItems</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<BusinessItem> getBusinessItems();

	/**
	 * @model
	 * @generated
	 */
	EList<Folder> getFolders();


} // Folder
