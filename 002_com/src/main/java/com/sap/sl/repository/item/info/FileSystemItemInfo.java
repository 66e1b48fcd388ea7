package com.sap.sl.repository.item.info;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>File System Item Info</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.info.FileSystemItemInfo#getFilePath <em>File Path</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getFileSystemItemInfo()
 * @model
 * @generated
 */
public interface FileSystemItemInfo extends RepositoryItemInfo {
	/**
	 * Returns the value of the '<em><b>File Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>File Path</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>File Path</em>' attribute.
	 * @see #setFilePath(String)
	 * @see com.sap.sl.repository.item.info.RepoiteminfoPackage#getFileSystemItemInfo_FilePath()
	 * @model
	 * @generated
	 */
	String getFilePath();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.info.FileSystemItemInfo#getFilePath <em>File Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>File Path</em>' attribute.
	 * @see #getFilePath()
	 * @generated
	 */
	void setFilePath(String value);

} // FileSystemItemInfo
