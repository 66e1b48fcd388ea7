package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sap Bw Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwNode#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwNode#getTechnicalName <em>Technical Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwNode#isFolder <em>Folder</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwNode#isSource <em>Source</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.SapBwNode#getParentTechnicalName <em>Parent Technical Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode()
 * @model
 * @generated
 */
public interface SapBwNode extends EObject {

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Name</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode_Name()
     * @model required="true" transient="true"
     * @generated
     */
	String getName();

    /**
     * Returns the value of the '<em><b>Technical Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Technical Name</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Technical Name</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode_TechnicalName()
     * @model required="true"
     * @generated
     */
	String getTechnicalName();

	/**
     * Returns the value of the '<em><b>Folder</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Folder</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Folder</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode_Folder()
     * @model required="true" transient="true"
     * @generated
     */
	boolean isFolder();

	/**
     * Returns the value of the '<em><b>Source</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Source</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Source</em>' attribute.
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode_Source()
     * @model required="true" transient="true"
     * @generated
     */
	boolean isSource();

    /**
     * Returns the value of the '<em><b>Parent Technical Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Parent Technical Name</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Parent Technical Name</em>' attribute.
     * @see #setParentTechnicalName(String)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwNode_ParentTechnicalName()
     * @model required="true"
     * @generated
     */
	String getParentTechnicalName();
	void setParentTechnicalName(String value);

} // SapBwNode
