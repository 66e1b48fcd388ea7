package com.sap.sl.relational.browsing;

import com.sap.sl.common.PropertyBag;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.relational.browsing.Node#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Node#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Node#isFolder <em>Folder</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Node#isSource <em>Source</em>}</li>
 *   <li>{@link com.sap.sl.relational.browsing.Node#getPropertyBag <em>Property Bag</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode()
 * @model abstract="true"
 * @generated
 */
public interface Node extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode_Name()
     * @model required="true"
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.sap.sl.relational.browsing.Node#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Description</em>' attribute.
     * @see #setDescription(String)
     * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode_Description()
     * @model required="true"
     * @generated
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.sap.sl.relational.browsing.Node#getDescription <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #getDescription()
     * @generated
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Folder</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Folder</em>' attribute.
     * @see #setFolder(boolean)
     * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode_Folder()
     * @model required="true"
     * @generated
     */
    boolean isFolder();

    /**
     * Sets the value of the '{@link com.sap.sl.relational.browsing.Node#isFolder <em>Folder</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Folder</em>' attribute.
     * @see #isFolder()
     * @generated
     */
    void setFolder(boolean value);

    /**
     * Returns the value of the '<em><b>Source</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Source</em>' attribute.
     * @see #setSource(boolean)
     * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode_Source()
     * @model required="true"
     * @generated
     */
    boolean isSource();

    /**
     * Sets the value of the '{@link com.sap.sl.relational.browsing.Node#isSource <em>Source</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Source</em>' attribute.
     * @see #isSource()
     * @generated
     */
    void setSource(boolean value);

    /**
     * Returns the value of the '<em><b>Property Bag</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Property Bag</em>' reference.
     * @see #setPropertyBag(PropertyBag)
     * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getNode_PropertyBag()
     * @model
     * @generated
     */
    PropertyBag getPropertyBag();

    /**
     * Sets the value of the '{@link com.sap.sl.relational.browsing.Node#getPropertyBag <em>Property Bag</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Property Bag</em>' reference.
     * @see #getPropertyBag()
     * @generated
     */
    void setPropertyBag(PropertyBag value);

} // Node
