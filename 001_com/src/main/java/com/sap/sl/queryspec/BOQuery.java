package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BO Query</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getResultObjects <em>Result Objects</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getDrillScopeObjects <em>Drill Scope Objects</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getSortObjects <em>Sort Objects</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getRequestType <em>Request Type</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getContextIdentifiers <em>Context Identifiers</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getConditionPart <em>Condition Part</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.BOQuery#getConditions <em>Conditions</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery()
 * @model
 * @generated
 */
public interface BOQuery extends EObject {
	/**
	 * Returns the value of the '<em><b>Result Objects</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.sl.queryspec.ResultObject}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Result Objects</em>' containment reference list.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_ResultObjects()
	 * @model containment="true"
	 * @generated
	 */
	List<ResultObject> getResultObjects();

	/**
	 * Returns the value of the '<em><b>Drill Scope Objects</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.sl.queryspec.DrillScopeObject}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Drill Scope Objects</em>' containment reference list.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_DrillScopeObjects()
	 * @model containment="true"
	 * @generated
	 */
	List<DrillScopeObject> getDrillScopeObjects();

	/**
	 * Returns the value of the '<em><b>Sort Objects</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.sl.queryspec.SortObject}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sort Objects</em>' containment reference list.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_SortObjects()
	 * @model containment="true"
	 * @generated
	 */
	List<SortObject> getSortObjects();

	/**
	 * Returns the value of the '<em><b>Request Type</b></em>' attribute.
	 * The default value is <code>"QUERY"</code>.
	 * The literals are from the enumeration {@link com.sap.sl.queryspec.QueryType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Request Type</em>' attribute.
	 * @see com.sap.sl.queryspec.QueryType
	 * @see #isSetRequestType()
	 * @see #unsetRequestType()
	 * @see #setRequestType(QueryType)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_RequestType()
	 * @model default="QUERY" unsettable="true"
	 * @generated
	 */
	QueryType getRequestType();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.BOQuery#getRequestType <em>Request Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Request Type</em>' attribute.
	 * @see com.sap.sl.queryspec.QueryType
	 * @see #isSetRequestType()
	 * @see #unsetRequestType()
	 * @see #getRequestType()
	 * @generated
	 */
	void setRequestType(QueryType value);

	/**
	 * Unsets the value of the '{@link com.sap.sl.queryspec.BOQuery#getRequestType <em>Request Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRequestType()
	 * @see #getRequestType()
	 * @see #setRequestType(QueryType)
	 * @generated
	 */
	void unsetRequestType();

	/**
	 * Returns whether the value of the '{@link com.sap.sl.queryspec.BOQuery#getRequestType <em>Request Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Request Type</em>' attribute is set.
	 * @see #unsetRequestType()
	 * @see #getRequestType()
	 * @see #setRequestType(QueryType)
	 * @generated
	 */
	boolean isSetRequestType();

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
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.BOQuery#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Context Identifiers</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Context Identifiers</em>' attribute list.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_ContextIdentifiers()
	 * @model
	 * @generated
	 */
	List<String> getContextIdentifiers();

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Identifier</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Identifier</em>' attribute.
	 * @see #setIdentifier(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_Identifier()
	 * @model
	 * @generated
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.BOQuery#getIdentifier <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Identifier</em>' attribute.
	 * @see #getIdentifier()
	 * @generated
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Condition Part</b></em>' containment reference.
	 * Overrides the querySpec's condition part.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Condition Part</em>' containment reference.
	 * @see #setConditionPart(BOReqConditionPart)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_ConditionPart()
	 * @model containment="true"
	 * @generated
	 */
	BOReqConditionPart getConditionPart();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.BOQuery#getConditionPart <em>Condition Part</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Condition Part</em>' containment reference.
	 * @see #getConditionPart()
	 * @generated
	 */
	void setConditionPart(BOReqConditionPart value);

	/**
	 * Returns the value of the '<em><b>Query Spec</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Query Spec</em>' container reference.
	 * @see com.sap.sl.queryspec.QueryspecPackage#getBOQuery_QuerySpec()
	 * @model many="false" opposite="queries" transient="false"
	 * @generated
	 */
	QuerySpec getQuerySpec();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	List<ConditionTreeNode> getConditions();

} // BOQuery
