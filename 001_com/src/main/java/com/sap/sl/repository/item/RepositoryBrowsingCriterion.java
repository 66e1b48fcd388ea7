package com.sap.sl.repository.item;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A represenation of the model object '<em><b>Repository Browsing Criterion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.RepositoryBrowsingCriterion#getItemType <em>Item Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryBrowsingCriterion()
 * @model interface="true" abstract="true"
 * @generated
 */
public interface RepositoryBrowsingCriterion extends EObject
{

   /**
	 * Returns the value of the '<em><b>Item Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.repository.item.RepoItemType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Item Type</em>' attribute.
	 * @see com.sap.sl.repository.item.RepoItemType
	 * @see #setItemType(RepoItemType)
	 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryBrowsingCriterion_ItemType()
	 * @model abstract="true" required="true"
	 * @generated
	 */
   RepoItemType getItemType();

   /**
	 * Sets the value of the '{@link com.sap.sl.repository.item.RepositoryBrowsingCriterion#getItemType <em>Item Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Item Type</em>' attribute.
	 * @see com.sap.sl.repository.item.RepoItemType
	 * @see #getItemType()
	 * @generated
	 */
   void setItemType(RepoItemType value);

} // RepositoryBrowsingCriterion
