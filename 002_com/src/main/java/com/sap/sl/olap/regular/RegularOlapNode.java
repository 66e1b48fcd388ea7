package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Olap Node</b></em>'. <!-- end-user-doc --> <!-- begin-model-doc -->
 * Nodes which are part in the hierarchy. <!-- end-model-doc --> <p> The
 * following features are supported:
 * <ul>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#getCaption <em>Caption</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#getDescription
 * <em>Description</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#getUniqueName
 * <em>Unique Name</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#getName <em>Name</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#isFolder <em>Folder</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#isSource <em>Source</em>}</li>
 * <li>
 * {@link com.sap.sl.olap.regular.RegularOlapNode#getParentUniqueName
 * <em>Parent Unique Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode()
 * @model
 * @generated
 */
public interface RegularOlapNode extends EObject {
	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Caption</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_Caption()
	 * @model
	 * @generated
	 */
	String getCaption();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Returns the value of the '<em><b>Unique Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Unique Name</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_UniqueName()
	 * @model
	 * @generated
	 */
	String getUniqueName();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Returns the value of the '<em><b>Folder</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Folder</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_Folder()
	 * @model
	 * @generated
	 */
	boolean isFolder();

	/**
	 * Returns the value of the '<em><b>Source</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Source</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_Source()
	 * @model
	 * @generated
	 */
	boolean isSource();

	/**
	 * Returns the value of the '<em><b>Parent Unique Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!--
	 * end-model-doc -->
	 *
	 * @return the value of the '<em>Parent Unique Name</em>' attribute.
	 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapNode_ParentUniqueName()
	 * @model
	 * @generated
	 */
	String getParentUniqueName();

} // RegularOlapNode
