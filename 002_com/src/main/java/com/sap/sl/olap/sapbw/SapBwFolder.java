package com.sap.sl.olap.sapbw;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Folder</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwFolder#getSapBwFolderType <em>Sap Bw Folder Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFolder()
 * @model
 * @generated
 */
public interface SapBwFolder extends SapBwNode {

    /**
     * Returns the value of the '<em><b>Sap Bw Folder Type</b></em>' attribute.
     * The literals are from the enumeration {@link com.sap.sl.olap.sapbw.SapBwFolderType}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Sap Bw Folder Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Sap Bw Folder Type</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapBwFolderType
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFolder_SapBwFolderType()
     * @model default="infoProvider" required="true"
     * @generated
     */
	SapBwFolderType getSapBwFolderType();

} // SapBwFolder
