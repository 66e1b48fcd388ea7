package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>PQuery Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.PQuerySpecification#getNavigationState <em>Navigation State</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionRepositoryItemInfo <em>Connection Repository Item Info</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionSpecification <em>Connection Specification</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionCatalogOverload <em>Connection Catalog Overload</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionCubeOverload <em>Connection Cube Overload</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification()
 * @model
 * @generated
 */
public interface PQuerySpecification extends EObject {

    /**
     * Returns the value of the '<em><b>Navigation State</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Navigation State</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Navigation State</em>' attribute.
     * @see #setNavigationState(String)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification_NavigationState()
     * @model unique="false" dataType="com.sap.sl.olap.PQuerySerialization"
     * @generated
     */
    String getNavigationState();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.PQuerySpecification#getNavigationState
     * <em>Navigation State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Navigation State</em>' attribute.
     * @see #getNavigationState()
     * @generated
     */
	void setNavigationState(String value);

    /**
     * Returns the value of the '<em><b>Connection Repository Item Info</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Connection Repository Item Info</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Connection Repository Item Info</em>' attribute.
     * @see #setConnectionRepositoryItemInfo(RepositoryItemInfo)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification_ConnectionRepositoryItemInfo()
     * @model unique="false" dataType="com.sap.sl.olap.PRepositoryItemInfo"
     * @generated
     */
    RepositoryItemInfo getConnectionRepositoryItemInfo();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionRepositoryItemInfo
     * <em>Connection Repository Item Info</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Connection Repository Item Info</em>' attribute.
     * @see #getConnectionRepositoryItemInfo()
     * @generated
     */
    void setConnectionRepositoryItemInfo(RepositoryItemInfo value);

    /**
     * Returns the value of the '<em><b>Connection Specification</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Connection Specification</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Connection Specification</em>' attribute.
     * @see #setConnectionSpecification(ConnectionSpecification)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification_ConnectionSpecification()
     * @model unique="false" dataType="com.sap.sl.olap.PConnectionSpecification"
     * @generated
     */
    ConnectionSpecification getConnectionSpecification();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionSpecification
     * <em>Connection Specification</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Connection Specification</em>' attribute.
     * @see #getConnectionSpecification()
     * @generated
     */
    void setConnectionSpecification(ConnectionSpecification value);

    /**
     * Returns the value of the '<em><b>Connection Catalog Overload</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Connection Catalog Overload</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Connection Catalog Overload</em>' attribute.
     * @see #setConnectionCatalogOverload(String)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification_ConnectionCatalogOverload()
     * @model unique="false"
     * @generated
     */
    String getConnectionCatalogOverload();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionCatalogOverload
     * <em>Connection Catalog Overload</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Connection Catalog Overload</em>' attribute.
     * @see #getConnectionCatalogOverload()
     * @generated
     */
    void setConnectionCatalogOverload(String value);

    /**
     * Returns the value of the '<em><b>Connection Cube Overload</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Connection Cube Overload</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Connection Cube Overload</em>' attribute.
     * @see #setConnectionCubeOverload(String)
     * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification_ConnectionCubeOverload()
     * @model unique="false"
     * @generated
     */
    String getConnectionCubeOverload();

    /**
     * Sets the value of the '{@link com.sap.sl.olap.sapbw.PQuerySpecification#getConnectionCubeOverload
     * <em>Connection Cube Overload</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Connection Cube Overload</em>' attribute.
     * @see #getConnectionCubeOverload()
     * @generated
     */
    void setConnectionCubeOverload(String value);
} // PQuerySpecification
