package com.sap.sl.queryspec;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Query Spec</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getQueryParameters <em>Query Parameters</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getGroupingSets <em>Grouping Sets</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getVersion <em>Version</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getQueriesTree <em>Queries Tree</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getCustomScript <em>Custom Script</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getDataProviderId <em>Data Provider Id</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getPropertyBag <em>Property Bag</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#isWithoutInitialGroupingSet <em>Without Initial Grouping Set</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#isOneNodePerGroupingSet <em>One Node Per Grouping Set</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.QuerySpec#getQueries <em>Queries</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec()
 * @model
 * @generated
 */
public interface QuerySpec extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Parameters</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Query Parameters</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Query Parameters</em>' containment reference.
	 * @see #setQueryParameters(QueryParameters)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_QueryParameters()
	 * @model containment="true"
	 * @generated
	 */
	QueryParameters getQueryParameters();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getQueryParameters <em>Query Parameters</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Query Parameters</em>' containment reference.
	 * @see #getQueryParameters()
	 * @generated
	 */
	void setQueryParameters(QueryParameters value);

	/**
	 * Returns the value of the '<em><b>Grouping Sets</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.sl.queryspec.GroupingSet}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Grouping Sets</em>' containment reference list.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_GroupingSets()
	 * @model containment="true"
	 * @generated
	 */
	List<GroupingSet> getGroupingSets();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Universe Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Universe Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Universe Id</em>' attribute.
	 * @see #setUniverseId(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_UniverseId()
	 * @model
	 * @generated
	 */
	@Deprecated
	String getUniverseId();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getUniverseId <em>Universe Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Universe Id</em>' attribute.
	 * @see #getUniverseId()
	 * @generated
	 */
	@Deprecated
	void setUniverseId(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Version</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #isSetVersion()
	 * @see #unsetVersion()
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_Version()
	 * @model unsettable="true"
	 * @generated
	 */
	int getVersion();

	/**
	 * Unsets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getVersion <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetVersion()
	 * @see #getVersion()
	 * @generated
	 */
	void unsetVersion();

	/**
	 * Returns whether the value of the '{@link com.sap.sl.queryspec.QuerySpec#getVersion <em>Version</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Version</em>' attribute is set.
	 * @see #unsetVersion()
	 * @see #getVersion()
	 * @generated
	 */
	boolean isSetVersion();

	/**
	 * Returns the value of the '<em><b>Queries Tree</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Queries Tree</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Queries Tree</em>' containment reference.
	 * @see #setQueriesTree(QueryTreeNode)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_QueriesTree()
	 * @model containment="true"
	 * @generated
	 */
	QueryTreeNode getQueriesTree();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getQueriesTree <em>Queries Tree</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Queries Tree</em>' containment reference.
	 * @see #getQueriesTree()
	 * @generated
	 */
	void setQueriesTree(QueryTreeNode value);

	/**
	 * Returns the value of the '<em><b>Custom Script</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Custom Script</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Custom Script</em>' attribute.
	 * @see #setCustomScript(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_CustomScript()
	 * @model
	 * @generated
	 */
	String getCustomScript();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getCustomScript <em>Custom Script</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Custom Script</em>' attribute.
	 * @see #getCustomScript()
	 * @generated
	 */
	void setCustomScript(String value);

	/**
	 * Returns the value of the '<em><b>Data Provider Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Data Provider Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Provider Id</em>' attribute.
	 * @see #setDataProviderId(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_DataProviderId()
	 * @model
	 * @generated
	 */
	String getDataProviderId();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#getDataProviderId <em>Data Provider Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Provider Id</em>' attribute.
	 * @see #getDataProviderId()
	 * @generated
	 */
	void setDataProviderId(String value);

	/**
	 * Returns the value of the '<em><b>Property Bag</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Property Bag</em>' map.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_PropertyBag()
	 * @model mapType="com.sap.sl.queryspec.EStringToStringMapEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>"
	 * @generated
	 */
	Map<String, String> getPropertyBag();

	/**
	 * Returns the value of the '<em><b>Without Initial Grouping Set</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Without Initial Grouping Set</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Without Initial Grouping Set</em>' attribute.
	 * @see #setWithoutInitialGroupingSet(boolean)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_WithoutInitialGroupingSet()
	 * @model
	 * @generated
	 */
	boolean isWithoutInitialGroupingSet();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#isWithoutInitialGroupingSet <em>Without Initial Grouping Set</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Without Initial Grouping Set</em>' attribute.
	 * @see #isWithoutInitialGroupingSet()
	 * @generated
	 */
	void setWithoutInitialGroupingSet(boolean value);

	/**
	 * Returns the value of the '<em><b>One Node Per Grouping Set</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>One Node Per Grouping Set</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>One Node Per Grouping Set</em>' attribute.
	 * @see #setOneNodePerGroupingSet(boolean)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_OneNodePerGroupingSet()
	 * @model
	 * @generated
	 */
	boolean isOneNodePerGroupingSet();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.QuerySpec#isOneNodePerGroupingSet <em>One Node Per Grouping Set</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>One Node Per Grouping Set</em>' attribute.
	 * @see #isOneNodePerGroupingSet()
	 * @generated
	 */
	void setOneNodePerGroupingSet(boolean value);

	/**
	 * Returns the value of the '<em><b>Queries</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.sl.queryspec.BOQuery}.
	 * It is bidirectional and its opposite is '{@link com.sap.sl.queryspec.BOQuery#getQuerySpec <em>Query Spec</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Queries</em>' containment reference list.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getQuerySpec_Queries()
	 * @see com.sap.sl.queryspec.BOQuery#getQuerySpec
	 * @model opposite="querySpec" containment="true"
	 * @generated
	 */
	List<BOQuery> getQueries();

	void setVersion(int value);

	boolean isQueryLOV();

	void setQueryLOV(boolean value);

	boolean isAddQualifier();

	void setAddQualifier(boolean value);

} // QuerySpec
