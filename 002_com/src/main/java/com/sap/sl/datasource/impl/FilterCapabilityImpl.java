package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.SubQueryCapability;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Filter Capability</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedComparisonOperators <em>Supported Comparison Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedValueBasedHierarchyComparisonOperators <em>Supported Value Based Hierarchy Comparison Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedLevelBasedHierarchyComparisonOperators <em>Supported Level Based Hierarchy Comparison Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedLogicalOperators <em>Supported Logical Operators</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedObjects <em>Supported Objects</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSupportedRankings <em>Supported Rankings</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isSubQueriesSupported <em>Sub Queries Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isResultObjectInFilterSupported <em>Result Object In Filter Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isResultHierarchyInFilterSupported <em>Result Hierarchy In Filter Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isObjectComparisonSupported <em>Object Comparison Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isConstantComparisonSupported <em>Constant Comparison Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isQueryOnQuerySupported <em>Query On Query Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isFreeValuesForMultiValuesPromptSupported <em>Free Values For Multi Values Prompt Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getQueryOnQueryCapability <em>Query On Query Capability</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#getSubQueryCapability <em>Sub Query Capability</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isHierarchyConstantOperandSupported <em>Hierarchy Constant Operand Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.FilterCapabilityImpl#isMultipleIntraDimensionalHierarchiesInFilterSupported <em>Multiple Intra Dimensional Hierarchies In Filter Supported</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FilterCapabilityImpl extends EObjectImpl implements FilterCapability {
	/**
	 * The cached value of the '{@link #getSupportedComparisonOperators() <em>Supported Comparison Operators</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedComparisonOperators()
	 * @generated
	 * @ordered
	 */
	protected EList<ComparisonOperator> supportedComparisonOperators;

	/**
	 * The cached value of the '{@link #getSupportedValueBasedHierarchyComparisonOperators() <em>Supported Value Based Hierarchy Comparison Operators</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedValueBasedHierarchyComparisonOperators()
	 * @generated
	 * @ordered
	 */
	protected EList<ComparisonOperator> supportedValueBasedHierarchyComparisonOperators;

	/**
	 * The cached value of the '{@link #getSupportedLevelBasedHierarchyComparisonOperators() <em>Supported Level Based Hierarchy Comparison Operators</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedLevelBasedHierarchyComparisonOperators()
	 * @generated
	 * @ordered
	 */
	protected EList<ComparisonOperator> supportedLevelBasedHierarchyComparisonOperators;

	/**
	 * The cached value of the '{@link #getSupportedLogicalOperators() <em>Supported Logical Operators</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedLogicalOperators()
	 * @generated
	 * @ordered
	 */
	protected EList<LogicalOperator> supportedLogicalOperators;

	/**
	 * The cached value of the '{@link #getSupportedObjects() <em>Supported Objects</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<ObjectType> supportedObjects;

	/**
	 * The cached value of the '{@link #getSupportedRankings() <em>Supported Rankings</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedRankings()
	 * @generated
	 * @ordered
	 */
	protected EList<RankingType> supportedRankings;

	/**
	 * The default value of the '{@link #isSubQueriesSupported() <em>Sub Queries Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSubQueriesSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SUB_QUERIES_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSubQueriesSupported() <em>Sub Queries Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSubQueriesSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean subQueriesSupported = SUB_QUERIES_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isResultObjectInFilterSupported() <em>Result Object In Filter Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResultObjectInFilterSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isResultObjectInFilterSupported() <em>Result Object In Filter Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResultObjectInFilterSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean resultObjectInFilterSupported = RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isResultHierarchyInFilterSupported() <em>Result Hierarchy In Filter Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResultHierarchyInFilterSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isResultHierarchyInFilterSupported() <em>Result Hierarchy In Filter Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResultHierarchyInFilterSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean resultHierarchyInFilterSupported = RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isObjectComparisonSupported() <em>Object Comparison Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isObjectComparisonSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean OBJECT_COMPARISON_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isObjectComparisonSupported() <em>Object Comparison Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isObjectComparisonSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean objectComparisonSupported = OBJECT_COMPARISON_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isConstantComparisonSupported() <em>Constant Comparison Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConstantComparisonSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CONSTANT_COMPARISON_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConstantComparisonSupported() <em>Constant Comparison Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConstantComparisonSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean constantComparisonSupported = CONSTANT_COMPARISON_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryOnQuerySupported() <em>Query On Query Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isQueryOnQuerySupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean QUERY_ON_QUERY_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryOnQuerySupported() <em>Query On Query Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isQueryOnQuerySupported()
	 * @generated
	 * @ordered
	 */
	protected boolean queryOnQuerySupported = QUERY_ON_QUERY_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>Free Values For Multi Values Prompt Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFreeValuesForMultiValuesPromptSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>Free Values For Multi Values Prompt Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFreeValuesForMultiValuesPromptSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean freeValuesForMultiValuesPromptSupported = FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryOnQueryCapability() <em>Query On Query Capability</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueryOnQueryCapability()
	 * @generated
	 * @ordered
	 */
	protected QueryOnQueryCapability queryOnQueryCapability;

	/**
	 * The cached value of the '{@link #getSubQueryCapability() <em>Sub Query Capability</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubQueryCapability()
	 * @generated
	 * @ordered
	 */
	protected SubQueryCapability subQueryCapability;

	/**
	 * The default value of the '{@link #isHierarchyConstantOperandSupported() <em>Hierarchy Constant Operand Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHierarchyConstantOperandSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchyConstantOperandSupported() <em>Hierarchy Constant Operand Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHierarchyConstantOperandSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean hierarchyConstantOperandSupported = HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleIntraDimensionalHierarchiesInFilterSupported() <em>Multiple Intra Dimensional Hierarchies In Filter Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultipleIntraDimensionalHierarchiesInFilterSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMultipleIntraDimensionalHierarchiesInFilterSupported() <em>Multiple Intra Dimensional Hierarchies In Filter Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultipleIntraDimensionalHierarchiesInFilterSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean multipleIntraDimensionalHierarchiesInFilterSupported = MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT;

	protected FilterCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FILTER_CAPABILITY;
	}

	@SuppressWarnings("unchecked")
	public List<ComparisonOperator> getSupportedComparisonOperators() {
		if (supportedComparisonOperators == null) {
			supportedComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS);
		}
		return supportedComparisonOperators;
	}

	@SuppressWarnings("unchecked")
	public List<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators() {
		if (supportedValueBasedHierarchyComparisonOperators == null) {
			supportedValueBasedHierarchyComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS);
		}
		return supportedValueBasedHierarchyComparisonOperators;
	}

	@SuppressWarnings("unchecked")
	public List<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators() {
		if (supportedLevelBasedHierarchyComparisonOperators == null) {
			supportedLevelBasedHierarchyComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS);
		}
		return supportedLevelBasedHierarchyComparisonOperators;
	}

	@SuppressWarnings("unchecked")
	public List<LogicalOperator> getSupportedLogicalOperators() {
		if (supportedLogicalOperators == null) {
			supportedLogicalOperators = new EDataTypeUniqueEList<LogicalOperator>(LogicalOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS);
		}
		return supportedLogicalOperators;
	}

	@SuppressWarnings("unchecked")
	public List<ObjectType> getSupportedObjects() {
		if (supportedObjects == null) {
			supportedObjects = new EDataTypeUniqueEList<ObjectType>(ObjectType.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS);
		}
		return supportedObjects;
	}

	@SuppressWarnings("unchecked")
	public List<RankingType> getSupportedRankings() {
		if (supportedRankings == null) {
			supportedRankings = new EDataTypeUniqueEList<RankingType>(RankingType.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS);
		}
		return supportedRankings;
	}

	public boolean isSubQueriesSupported() {
		return subQueriesSupported;
	}

	public void setSubQueriesSupported(boolean newSubQueriesSupported) {
		boolean oldSubQueriesSupported = subQueriesSupported;
		subQueriesSupported = newSubQueriesSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED, oldSubQueriesSupported, subQueriesSupported));
	}

	public boolean isResultObjectInFilterSupported() {
		return resultObjectInFilterSupported;
	}

	public void setResultObjectInFilterSupported(
			boolean newResultObjectInFilterSupported) {
		boolean oldResultObjectInFilterSupported = resultObjectInFilterSupported;
		resultObjectInFilterSupported = newResultObjectInFilterSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED, oldResultObjectInFilterSupported, resultObjectInFilterSupported));
	}

	public boolean isResultHierarchyInFilterSupported() {
		return resultHierarchyInFilterSupported;
	}

	public void setResultHierarchyInFilterSupported(
			boolean newResultHierarchyInFilterSupported) {
		boolean oldResultHierarchyInFilterSupported = resultHierarchyInFilterSupported;
		resultHierarchyInFilterSupported = newResultHierarchyInFilterSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED, oldResultHierarchyInFilterSupported, resultHierarchyInFilterSupported));
	}

	public boolean isObjectComparisonSupported() {
		return objectComparisonSupported;
	}

	public void setObjectComparisonSupported(boolean newObjectComparisonSupported) {
		boolean oldObjectComparisonSupported = objectComparisonSupported;
		objectComparisonSupported = newObjectComparisonSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED, oldObjectComparisonSupported, objectComparisonSupported));
	}

	public boolean isConstantComparisonSupported() {
		return constantComparisonSupported;
	}

	public void setConstantComparisonSupported(
			boolean newConstantComparisonSupported) {
		boolean oldConstantComparisonSupported = constantComparisonSupported;
		constantComparisonSupported = newConstantComparisonSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED, oldConstantComparisonSupported, constantComparisonSupported));
	}

	public boolean isQueryOnQuerySupported() {
		return queryOnQuerySupported;
	}

	public void setQueryOnQuerySupported(boolean newQueryOnQuerySupported) {
		boolean oldQueryOnQuerySupported = queryOnQuerySupported;
		queryOnQuerySupported = newQueryOnQuerySupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED, oldQueryOnQuerySupported, queryOnQuerySupported));
	}

	public boolean isFreeValuesForMultiValuesPromptSupported() {
		return freeValuesForMultiValuesPromptSupported;
	}

	public void setFreeValuesForMultiValuesPromptSupported(
			boolean newFreeValuesForMultiValuesPromptSupported) {
		boolean oldFreeValuesForMultiValuesPromptSupported = freeValuesForMultiValuesPromptSupported;
		freeValuesForMultiValuesPromptSupported = newFreeValuesForMultiValuesPromptSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED, oldFreeValuesForMultiValuesPromptSupported, freeValuesForMultiValuesPromptSupported));
	}

	public QueryOnQueryCapability getQueryOnQueryCapability() {
		return queryOnQueryCapability;
	}

	public NotificationChain basicSetQueryOnQueryCapability(
			QueryOnQueryCapability newQueryOnQueryCapability,
			NotificationChain msgs) {
		QueryOnQueryCapability oldQueryOnQueryCapability = queryOnQueryCapability;
		queryOnQueryCapability = newQueryOnQueryCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, oldQueryOnQueryCapability, newQueryOnQueryCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setQueryOnQueryCapability(
			QueryOnQueryCapability newQueryOnQueryCapability) {
		if (newQueryOnQueryCapability != queryOnQueryCapability) {
			NotificationChain msgs = null;
			if (queryOnQueryCapability != null)
				msgs = ((InternalEObject)queryOnQueryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, null, msgs);
			if (newQueryOnQueryCapability != null)
				msgs = ((InternalEObject)newQueryOnQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, null, msgs);
			msgs = basicSetQueryOnQueryCapability(newQueryOnQueryCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, newQueryOnQueryCapability, newQueryOnQueryCapability));
	}

	public SubQueryCapability getSubQueryCapability() {
		return subQueryCapability;
	}

	public NotificationChain basicSetSubQueryCapability(
			SubQueryCapability newSubQueryCapability, NotificationChain msgs) {
		SubQueryCapability oldSubQueryCapability = subQueryCapability;
		subQueryCapability = newSubQueryCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, oldSubQueryCapability, newSubQueryCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSubQueryCapability(SubQueryCapability newSubQueryCapability) {
		if (newSubQueryCapability != subQueryCapability) {
			NotificationChain msgs = null;
			if (subQueryCapability != null)
				msgs = ((InternalEObject)subQueryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, null, msgs);
			if (newSubQueryCapability != null)
				msgs = ((InternalEObject)newSubQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, null, msgs);
			msgs = basicSetSubQueryCapability(newSubQueryCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, newSubQueryCapability, newSubQueryCapability));
	}

	public boolean isHierarchyConstantOperandSupported() {
		return hierarchyConstantOperandSupported;
	}

	public void setHierarchyConstantOperandSupported(
			boolean newHierarchyConstantOperandSupported) {
		boolean oldHierarchyConstantOperandSupported = hierarchyConstantOperandSupported;
		hierarchyConstantOperandSupported = newHierarchyConstantOperandSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED, oldHierarchyConstantOperandSupported, hierarchyConstantOperandSupported));
	}

	public boolean isMultipleIntraDimensionalHierarchiesInFilterSupported() {
		return multipleIntraDimensionalHierarchiesInFilterSupported;
	}

	public void setMultipleIntraDimensionalHierarchiesInFilterSupported(
			boolean newMultipleIntraDimensionalHierarchiesInFilterSupported) {
		boolean oldMultipleIntraDimensionalHierarchiesInFilterSupported = multipleIntraDimensionalHierarchiesInFilterSupported;
		multipleIntraDimensionalHierarchiesInFilterSupported = newMultipleIntraDimensionalHierarchiesInFilterSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED, oldMultipleIntraDimensionalHierarchiesInFilterSupported, multipleIntraDimensionalHierarchiesInFilterSupported));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
				return basicSetQueryOnQueryCapability(null, msgs);
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
				return basicSetSubQueryCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				return getSupportedComparisonOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return getSupportedValueBasedHierarchyComparisonOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return getSupportedLevelBasedHierarchyComparisonOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				return getSupportedLogicalOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				return getSupportedObjects();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
				return getSupportedRankings();
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
				return isSubQueriesSupported();
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
				return isResultObjectInFilterSupported();
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				return isResultHierarchyInFilterSupported();
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				return isObjectComparisonSupported();
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				return isConstantComparisonSupported();
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
				return isQueryOnQuerySupported();
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				return isFreeValuesForMultiValuesPromptSupported();
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
				return getQueryOnQueryCapability();
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
				return getSubQueryCapability();
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				return isHierarchyConstantOperandSupported();
			case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
				return isMultipleIntraDimensionalHierarchiesInFilterSupported();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				getSupportedComparisonOperators().clear();
				getSupportedComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedValueBasedHierarchyComparisonOperators().clear();
				getSupportedValueBasedHierarchyComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedLevelBasedHierarchyComparisonOperators().clear();
				getSupportedLevelBasedHierarchyComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				getSupportedLogicalOperators().clear();
				getSupportedLogicalOperators().addAll((Collection<? extends LogicalOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				getSupportedObjects().clear();
				getSupportedObjects().addAll((Collection<? extends ObjectType>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
				getSupportedRankings().clear();
				getSupportedRankings().addAll((Collection<? extends RankingType>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
				setSubQueriesSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
				setResultObjectInFilterSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				setResultHierarchyInFilterSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				setObjectComparisonSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				setConstantComparisonSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
				setQueryOnQuerySupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				setFreeValuesForMultiValuesPromptSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
				setQueryOnQueryCapability((QueryOnQueryCapability)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
				setSubQueryCapability((SubQueryCapability)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				setHierarchyConstantOperandSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
				setMultipleIntraDimensionalHierarchiesInFilterSupported((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				getSupportedComparisonOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedValueBasedHierarchyComparisonOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedLevelBasedHierarchyComparisonOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				getSupportedLogicalOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				getSupportedObjects().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
				getSupportedRankings().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
				setSubQueriesSupported(SUB_QUERIES_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
				setResultObjectInFilterSupported(RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				setResultHierarchyInFilterSupported(RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				setObjectComparisonSupported(OBJECT_COMPARISON_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				setConstantComparisonSupported(CONSTANT_COMPARISON_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
				setQueryOnQuerySupported(QUERY_ON_QUERY_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				setFreeValuesForMultiValuesPromptSupported(FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
				setQueryOnQueryCapability((QueryOnQueryCapability)null);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
				setSubQueryCapability((SubQueryCapability)null);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				setHierarchyConstantOperandSupported(HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
				setMultipleIntraDimensionalHierarchiesInFilterSupported(MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				return supportedComparisonOperators != null && !supportedComparisonOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return supportedValueBasedHierarchyComparisonOperators != null && !supportedValueBasedHierarchyComparisonOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return supportedLevelBasedHierarchyComparisonOperators != null && !supportedLevelBasedHierarchyComparisonOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				return supportedLogicalOperators != null && !supportedLogicalOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				return supportedObjects != null && !supportedObjects.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_RANKINGS:
				return supportedRankings != null && !supportedRankings.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED:
				return subQueriesSupported != SUB_QUERIES_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED:
				return resultObjectInFilterSupported != RESULT_OBJECT_IN_FILTER_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				return resultHierarchyInFilterSupported != RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				return objectComparisonSupported != OBJECT_COMPARISON_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				return constantComparisonSupported != CONSTANT_COMPARISON_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED:
				return queryOnQuerySupported != QUERY_ON_QUERY_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				return freeValuesForMultiValuesPromptSupported != FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY:
				return queryOnQueryCapability != null;
			case DatasourcePackage.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY:
				return subQueryCapability != null;
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				return hierarchyConstantOperandSupported != HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED:
				return multipleIntraDimensionalHierarchiesInFilterSupported != MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (supportedComparisonOperators: ");
		result.append(supportedComparisonOperators);
		result.append(", supportedValueBasedHierarchyComparisonOperators: ");
		result.append(supportedValueBasedHierarchyComparisonOperators);
		result.append(", supportedLevelBasedHierarchyComparisonOperators: ");
		result.append(supportedLevelBasedHierarchyComparisonOperators);
		result.append(", supportedLogicalOperators: ");
		result.append(supportedLogicalOperators);
		result.append(", supportedObjects: ");
		result.append(supportedObjects);
		result.append(", supportedRankings: ");
		result.append(supportedRankings);
		result.append(", subQueriesSupported: ");
		result.append(subQueriesSupported);
		result.append(", resultObjectInFilterSupported: ");
		result.append(resultObjectInFilterSupported);
		result.append(", resultHierarchyInFilterSupported: ");
		result.append(resultHierarchyInFilterSupported);
		result.append(", objectComparisonSupported: ");
		result.append(objectComparisonSupported);
		result.append(", constantComparisonSupported: ");
		result.append(constantComparisonSupported);
		result.append(", queryOnQuerySupported: ");
		result.append(queryOnQuerySupported);
		result.append(", freeValuesForMultiValuesPromptSupported: ");
		result.append(freeValuesForMultiValuesPromptSupported);
		result.append(", hierarchyConstantOperandSupported: ");
		result.append(hierarchyConstantOperandSupported);
		result.append(", multipleIntraDimensionalHierarchiesInFilterSupported: ");
		result.append(multipleIntraDimensionalHierarchiesInFilterSupported);
		result.append(')');
		return result.toString();
	}

} //FilterCapabilityImpl
