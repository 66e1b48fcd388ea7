package com.sap.sl.repository.item.info;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Cms Item Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.info.CmsItemInfo#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.info.CmsItemInfo#getCuid <em>Cuid</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.info.CmsItemInfo#getPath <em>Path</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getCmsItemInfo()
 * @model
 * @generated
 */
public interface CmsItemInfo extends RepositoryItemInfo {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(int)
	 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getCmsItemInfo_Id()
	 * @model
	 * @generated
	 */
	int getId();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.info.CmsItemInfo#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(int value);

	/**
	 * Returns the value of the '<em><b>Cuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Cuid</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cuid</em>' attribute.
	 * @see #setCuid(String)
	 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getCmsItemInfo_Cuid()
	 * @model
	 * @generated
	 */
	String getCuid();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.info.CmsItemInfo#getCuid <em>Cuid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cuid</em>' attribute.
	 * @see #getCuid()
	 * @generated
	 */
	void setCuid(String value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Path</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see #setPath(String)
	 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getCmsItemInfo_Path()
	 * @model
	 * @generated
	 */
	String getPath();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.info.CmsItemInfo#getPath <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Path</em>' attribute.
	 * @see #getPath()
	 * @generated
	 */
	void setPath(String value);

} // CmsItemInfo
