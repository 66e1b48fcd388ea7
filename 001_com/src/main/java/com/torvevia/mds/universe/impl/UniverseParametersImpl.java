package com.torvevia.mds.universe.impl;

import com.torvevia.mds.toolkit.map.EStringToStringMapEntry;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.UniverseReference;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * Backs the UniverseParameters model object: one field per feature, each with an EDEFAULT
 * constant, plus the reflective eGet, eSet, eUnset and eIsSet switches that EMF uses for copying,
 * serialization and editing. Every switch below keys on the same integer feature IDs, so a
 * feature's ID must stay identical in its setter's notification, in all four switches and in
 * UniversePackage. The IDs follow the package order, not the field order here:
 * disableArrayFetchSizeOptimization is 15 and multipleSQLForMeasure is 16, even though their
 * accessors appear near the end of the class.
 */
public class UniverseParametersImpl extends EObjectImpl implements UniverseParameters {
	
	protected static final boolean ALLOW_SUB_QUERIES_EDEFAULT = false;	
	protected boolean allowSubQueries = ALLOW_SUB_QUERIES_EDEFAULT;	
	protected static final boolean ALLOW_OPERATORS_EDEFAULT = false;	
	protected boolean allowOperators = ALLOW_OPERATORS_EDEFAULT;	
	protected static final boolean ALLOW_COMPLEX_OPERANDS_EDEFAULT = false;	
	protected boolean allowComplexOperands = ALLOW_COMPLEX_OPERANDS_EDEFAULT;	
	protected static final boolean ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT = false;	
	protected boolean allowCombinedQueriesUnderSynchro = ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT;	
	protected static final boolean AUTO_UPDATE_QUERY_EDEFAULT = false;	
	protected boolean autoUpdateQuery = AUTO_UPDATE_QUERY_EDEFAULT;	
	protected static final boolean FORCE_SORTED_LOV_EDEFAULT = false;	
	protected boolean forceSortedLov = FORCE_SORTED_LOV_EDEFAULT;	
	protected static final long MAX_RESULT_SET_SIZE_EDEFAULT = 0L;	
	/**
	 * Every numeric limit defaults to 0L and is paired with a separate Enabled flag that defaults
	 * to false. Nothing in this class checks the range of the value or ties it to its flag.
	 */
	protected long maxResultSetSize = MAX_RESULT_SET_SIZE_EDEFAULT;	
	protected static final boolean MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT = false;	
	protected boolean maxResultSetSizeEnabled = MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;	
	protected static final long MAX_EXECUTION_TIME_EDEFAULT = 0L;	
	protected long maxExecutionTime = MAX_EXECUTION_TIME_EDEFAULT;	
	protected static final boolean MAX_EXECUTION_TIME_ENABLED_EDEFAULT = false;	
	protected boolean maxExecutionTimeEnabled = MAX_EXECUTION_TIME_ENABLED_EDEFAULT;	
	protected static final long MAX_ITEM_LENGTH_EDEFAULT = 0L;	
	protected long maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;	
	protected static final boolean MAX_ITEM_LENGTH_ENABLED_EDEFAULT = false;	
	protected boolean maxItemLengthEnabled = MAX_ITEM_LENGTH_ENABLED_EDEFAULT;	
	protected static final long COST_ESTIMATE_EDEFAULT = 0L;	
	protected long costEstimate = COST_ESTIMATE_EDEFAULT;	
	protected static final boolean COST_ESTIMATE_ENABLED_EDEFAULT = false;	
	protected boolean costEstimateEnabled = COST_ESTIMATE_ENABLED_EDEFAULT;	
	protected static final boolean THOROUGH_PARSE_EDEFAULT = false;	
	protected boolean thoroughParse = THOROUGH_PARSE_EDEFAULT;	
	protected static final boolean DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT = false;	
	protected boolean disableArrayFetchSizeOptimization = DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT;	
	protected static final boolean MULTIPLE_SQL_FOR_MEASURE_EDEFAULT = false;	
	protected boolean multipleSQLForMeasure = MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;	
	/**
	 * Stays null until getParameters() is first called. Read it through the getter unless avoiding
	 * allocation is the point.
	 */
	protected EMap<String, String> parameters;	
	protected static final boolean PREVENT_CARTESIAN_PRODUCT_EDEFAULT = false;	
	protected boolean preventCartesianProduct = PREVENT_CARTESIAN_PRODUCT_EDEFAULT;	
	/**
	 * The Overloaded flags are independent booleans with their own feature IDs (19 and 21).
	 * Setting preventCartesianProduct or multipleSQLForContext does not change them.
	 */
	protected static final boolean PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT = false;	
	protected boolean preventCartesianProductOverloaded = PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;	
	protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT = false;	
	protected boolean multipleSQLForContext = MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;	
	protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT = false;	
	protected boolean multipleSQLForContextOverloaded = MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;	
	protected static final String COMMENTS_EDEFAULT = null;	
	protected String comments = COMMENTS_EDEFAULT;	
	/**
	 * The cached value of the '{@link #getCoreUniversesReferences() <em>coreUniversesReferences</em>}' containment reference list.
	 * @generated
	 * @ordered
	 */
	protected EList<UniverseReference> coreUniversesReferences;

	/**
	 * The default value of the '{@link #isAllowQueryStripping() <em>allowQueryStripping</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean ALLOW_QUERY_STRIPPING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllowQueryStripping() <em>allowQueryStripping</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean allowQueryStripping = ALLOW_QUERY_STRIPPING_EDEFAULT;

	/**
	 * Instances are expected to come from the package factory rather than from direct construction
	 * outside the package hierarchy.
	 */
	protected UniverseParametersImpl() {
		super();
	}

	
	@Override
	protected EClass eStaticClass() {
		// Ties this instance to the UNIVERSE_PARAMETERS metaclass. The hard-coded feature IDs
		// below are resolved against that metaclass.
		return UniversePackage.Literals.UNIVERSE_PARAMETERS;
	}

	
	public boolean isAllowSubQueries() {
		return allowSubQueries;
	}

	
	public void setAllowSubQueries(boolean newAllowSubQueries) {
		boolean oldAllowSubQueries = allowSubQueries;
		allowSubQueries = newAllowSubQueries;
		// Building and dispatching the notification is skipped when no adapter is listening. A
		// notification is still sent when the new value equals the old one, so listeners can
		// receive SET events that carry no change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES, oldAllowSubQueries, allowSubQueries));
	}

	
	public boolean isAllowOperators() {
		return allowOperators;
	}

	
	public void setAllowOperators(boolean newAllowOperators) {
		boolean oldAllowOperators = allowOperators;
		allowOperators = newAllowOperators;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS, oldAllowOperators, allowOperators));
	}

	
	public boolean isAllowComplexOperands() {
		return allowComplexOperands;
	}

	
	public void setAllowComplexOperands(boolean newAllowComplexOperands) {
		boolean oldAllowComplexOperands = allowComplexOperands;
		allowComplexOperands = newAllowComplexOperands;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS, oldAllowComplexOperands, allowComplexOperands));
	}

	
	public boolean isAllowCombinedQueriesUnderSynchro() {
		return allowCombinedQueriesUnderSynchro;
	}

	
	public void setAllowCombinedQueriesUnderSynchro(boolean newAllowCombinedQueriesUnderSynchro) {
		boolean oldAllowCombinedQueriesUnderSynchro = allowCombinedQueriesUnderSynchro;
		allowCombinedQueriesUnderSynchro = newAllowCombinedQueriesUnderSynchro;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO, oldAllowCombinedQueriesUnderSynchro, allowCombinedQueriesUnderSynchro));
	}

	
	public boolean isAutoUpdateQuery() {
		return autoUpdateQuery;
	}

	
	public void setAutoUpdateQuery(boolean newAutoUpdateQuery) {
		boolean oldAutoUpdateQuery = autoUpdateQuery;
		autoUpdateQuery = newAutoUpdateQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY, oldAutoUpdateQuery, autoUpdateQuery));
	}

	
	public boolean isForceSortedLov() {
		return forceSortedLov;
	}

	
	public void setForceSortedLov(boolean newForceSortedLov) {
		boolean oldForceSortedLov = forceSortedLov;
		forceSortedLov = newForceSortedLov;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV, oldForceSortedLov, forceSortedLov));
	}

	
	public long getMaxResultSetSize() {
		return maxResultSetSize;
	}

	
	public void setMaxResultSetSize(long newMaxResultSetSize) {
		long oldMaxResultSetSize = maxResultSetSize;
		maxResultSetSize = newMaxResultSetSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE, oldMaxResultSetSize, maxResultSetSize));
	}

	
	public boolean isMaxResultSetSizeEnabled() {
		return maxResultSetSizeEnabled;
	}

	
	public void setMaxResultSetSizeEnabled(boolean newMaxResultSetSizeEnabled) {
		boolean oldMaxResultSetSizeEnabled = maxResultSetSizeEnabled;
		maxResultSetSizeEnabled = newMaxResultSetSizeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED, oldMaxResultSetSizeEnabled, maxResultSetSizeEnabled));
	}

	
	public long getMaxExecutionTime() {
		return maxExecutionTime;
	}

	
	public void setMaxExecutionTime(long newMaxExecutionTime) {
		long oldMaxExecutionTime = maxExecutionTime;
		maxExecutionTime = newMaxExecutionTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME, oldMaxExecutionTime, maxExecutionTime));
	}

	
	public boolean isMaxExecutionTimeEnabled() {
		return maxExecutionTimeEnabled;
	}

	
	public void setMaxExecutionTimeEnabled(boolean newMaxExecutionTimeEnabled) {
		boolean oldMaxExecutionTimeEnabled = maxExecutionTimeEnabled;
		maxExecutionTimeEnabled = newMaxExecutionTimeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED, oldMaxExecutionTimeEnabled, maxExecutionTimeEnabled));
	}

	
	public long getMaxItemLength() {
		return maxItemLength;
	}

	
	public void setMaxItemLength(long newMaxItemLength) {
		long oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH, oldMaxItemLength, maxItemLength));
	}

	
	public boolean isMaxItemLengthEnabled() {
		return maxItemLengthEnabled;
	}

	
	public void setMaxItemLengthEnabled(boolean newMaxItemLengthEnabled) {
		boolean oldMaxItemLengthEnabled = maxItemLengthEnabled;
		maxItemLengthEnabled = newMaxItemLengthEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED, oldMaxItemLengthEnabled, maxItemLengthEnabled));
	}

	
	public long getCostEstimate() {
		return costEstimate;
	}

	
	public void setCostEstimate(long newCostEstimate) {
		long oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE, oldCostEstimate, costEstimate));
	}

	
	public boolean isCostEstimateEnabled() {
		return costEstimateEnabled;
	}

	
	public void setCostEstimateEnabled(boolean newCostEstimateEnabled) {
		boolean oldCostEstimateEnabled = costEstimateEnabled;
		costEstimateEnabled = newCostEstimateEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED, oldCostEstimateEnabled, costEstimateEnabled));
	}

	
	public boolean isThoroughParse() {
		return thoroughParse;
	}

	
	public void setThoroughParse(boolean newThoroughParse) {
		boolean oldThoroughParse = thoroughParse;
		thoroughParse = newThoroughParse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE, oldThoroughParse, thoroughParse));
	}

	
	public EMap<String, String> getParameters() {
		if (parameters == null) {
			// The map is created on first access and bound to this object as owner under feature
			// ID 17, so its entries are contained here and changes notify with that ID. Code that
			// must not create the map as a side effect, such as eIsSet, reads the field directly
			// instead of calling this getter.
			parameters = new EcoreEMap<String,String>(MapPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntry.class, this, UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS);
		}
		return parameters;
	}

	
	public boolean isPreventCartesianProduct() {
		return preventCartesianProduct;
	}

	
	public void setPreventCartesianProduct(boolean newPreventCartesianProduct) {
		boolean oldPreventCartesianProduct = preventCartesianProduct;
		preventCartesianProduct = newPreventCartesianProduct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT, oldPreventCartesianProduct, preventCartesianProduct));
	}

	
	public boolean isPreventCartesianProductOverloaded() {
		return preventCartesianProductOverloaded;
	}

	
	public void setPreventCartesianProductOverloaded(boolean newPreventCartesianProductOverloaded) {
		boolean oldPreventCartesianProductOverloaded = preventCartesianProductOverloaded;
		preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED, oldPreventCartesianProductOverloaded, preventCartesianProductOverloaded));
	}

	
	public boolean isMultipleSQLForContext() {
		return multipleSQLForContext;
	}

	
	public void setMultipleSQLForContext(boolean newMultipleSQLForContext) {
		boolean oldMultipleSQLForContext = multipleSQLForContext;
		multipleSQLForContext = newMultipleSQLForContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT, oldMultipleSQLForContext, multipleSQLForContext));
	}

	
	public boolean isMultipleSQLForContextOverloaded() {
		return multipleSQLForContextOverloaded;
	}

	
	public void setMultipleSQLForContextOverloaded(boolean newMultipleSQLForContextOverloaded) {
		boolean oldMultipleSQLForContextOverloaded = multipleSQLForContextOverloaded;
		multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED, oldMultipleSQLForContextOverloaded, multipleSQLForContextOverloaded));
	}

	
	public String getComments() {
		return comments;
	}

	
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__COMMENTS, oldComments, comments));
	}

	
	public boolean isDisableArrayFetchSizeOptimization() {
		return disableArrayFetchSizeOptimization;
	}

	
	public void setDisableArrayFetchSizeOptimization(boolean newDisableArrayFetchSizeOptimization) {
		boolean oldDisableArrayFetchSizeOptimization = disableArrayFetchSizeOptimization;
		disableArrayFetchSizeOptimization = newDisableArrayFetchSizeOptimization;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION, oldDisableArrayFetchSizeOptimization, disableArrayFetchSizeOptimization));
	}

	
	public boolean isMultipleSQLForMeasure() {
		return multipleSQLForMeasure;
	}

	
	public void setMultipleSQLForMeasure(boolean newMultipleSQLForMeasure) {
		boolean oldMultipleSQLForMeasure = multipleSQLForMeasure;
		multipleSQLForMeasure = newMultipleSQLForMeasure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE, oldMultipleSQLForMeasure, multipleSQLForMeasure));
	}
	/**
	 * @generated
	 */
	public EList<UniverseReference> getCoreUniversesReferences()
	{
		if (coreUniversesReferences == null)
		{
			coreUniversesReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES);
		}
		return coreUniversesReferences;
	}

	/**
	 * @generated
	 */
	public boolean isAllowQueryStripping()
	{
		return allowQueryStripping;
	}

	/**
	 * @generated
	 */
	public void setAllowQueryStripping(boolean newAllowQueryStripping)
	{
		boolean oldAllowQueryStripping = allowQueryStripping;
		allowQueryStripping = newAllowQueryStripping;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING, oldAllowQueryStripping, allowQueryStripping));
	}


	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
				// Feature 17 holds contained map entries. When an entry is detached elsewhere, it
				// has to be taken out of the parameters list without a second inverse
				// notification. Every other feature is a plain attribute and is left to the
				// superclass.
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
			case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
				return ((InternalEList<?>)getCoreUniversesReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// cases are the feature IDs of UniverseParameters
		switch (featureID) {
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
				return isAllowSubQueries() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
				return isAllowOperators() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
				return isAllowComplexOperands() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
				return isAllowCombinedQueriesUnderSynchro() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
				return isAutoUpdateQuery() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
				return isForceSortedLov() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
				// Long features are boxed, so eSet for IDs 6, 8, 10 and 12 must receive a Long,
				// not an Integer.
				return new Long(getMaxResultSetSize());
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
				return isMaxResultSetSizeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
				return new Long(getMaxExecutionTime());
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
				return isMaxExecutionTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
				return new Long(getMaxItemLength());
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
				return isMaxItemLengthEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
				return new Long(getCostEstimate());
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
				return isCostEstimateEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
				return isThoroughParse() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
				return isDisableArrayFetchSizeOptimization() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
				return isMultipleSQLForMeasure() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
				// With coreType the caller gets the EMap itself, whose elements are map-entry
				// objects. Otherwise it gets the java.util.Map view of the same data, so writes
				// through either one change this object's parameters.
				if (coreType) return getParameters();
				else return getParameters().map();
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
				return isPreventCartesianProduct() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				return isPreventCartesianProductOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
				return isMultipleSQLForContext() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				return isMultipleSQLForContextOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
				return getComments();
			case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
				return getCoreUniversesReferences();
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
				return isAllowQueryStripping();
		}
		// IDs outside 0 to 24 go to the superclass, which handles or rejects features this class
		// does not define.
		return super.eGet(featureID, resolve, coreType);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
				setAllowSubQueries(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
				setAllowOperators(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
				setAllowComplexOperands(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
				setAllowCombinedQueriesUnderSynchro(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
				setAutoUpdateQuery(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
				setForceSortedLov(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
				setMaxResultSetSize(((Long)newValue).longValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
				setMaxResultSetSizeEnabled(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
				setMaxExecutionTime(((Long)newValue).longValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
				setMaxExecutionTimeEnabled(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
				setMaxItemLength(((Long)newValue).longValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
				setMaxItemLengthEnabled(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
				setCostEstimate(((Long)newValue).longValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
				setCostEstimateEnabled(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
				setThoroughParse(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
				setDisableArrayFetchSizeOptimization(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
				setMultipleSQLForMeasure(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
				((EStructuralFeature.Setting)getParameters()).set(newValue);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
				setPreventCartesianProduct(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				setPreventCartesianProductOverloaded(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
				setMultipleSQLForContext(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				setMultipleSQLForContextOverloaded(((Boolean)newValue).booleanValue());
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
				setComments((String)newValue);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
				getCoreUniversesReferences().clear();
				getCoreUniversesReferences().addAll((Collection<? extends UniverseReference>)newValue);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
				setAllowQueryStripping((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
				setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
				setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
				setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
				setAllowCombinedQueriesUnderSynchro(ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
				setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
				setForceSortedLov(FORCE_SORTED_LOV_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
				setMaxResultSetSize(MAX_RESULT_SET_SIZE_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
				setMaxResultSetSizeEnabled(MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
				setMaxExecutionTime(MAX_EXECUTION_TIME_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
				setMaxExecutionTimeEnabled(MAX_EXECUTION_TIME_ENABLED_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
				setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
				setMaxItemLengthEnabled(MAX_ITEM_LENGTH_ENABLED_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
				setCostEstimateEnabled(COST_ESTIMATE_ENABLED_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
				setThoroughParse(THOROUGH_PARSE_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
				setDisableArrayFetchSizeOptimization(DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
				setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
				getParameters().clear();
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
				setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
				setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
				setComments(COMMENTS_EDEFAULT);
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
				getCoreUniversesReferences().clear();
				return;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
				setAllowQueryStripping(ALLOW_QUERY_STRIPPING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES:
				return allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_OPERATORS:
				return allowOperators != ALLOW_OPERATORS_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS:
				return allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO:
				return allowCombinedQueriesUnderSynchro != ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY:
				return autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__FORCE_SORTED_LOV:
				return forceSortedLov != FORCE_SORTED_LOV_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE:
				// A limit value and its Enabled flag are tracked separately. For example,
				// maxResultSetSize = 0 with maxResultSetSizeEnabled = true reads as unset for
				// feature 6 but set for feature 7, so serialization based on eIsSet writes only
				// the flag.
				return maxResultSetSize != MAX_RESULT_SET_SIZE_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED:
				return maxResultSetSizeEnabled != MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME:
				return maxExecutionTime != MAX_EXECUTION_TIME_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED:
				return maxExecutionTimeEnabled != MAX_EXECUTION_TIME_ENABLED_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH:
				return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED:
				return maxItemLengthEnabled != MAX_ITEM_LENGTH_ENABLED_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED:
				return costEstimateEnabled != COST_ESTIMATE_ENABLED_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__THOROUGH_PARSE:
				return thoroughParse != THOROUGH_PARSE_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION:
				return disableArrayFetchSizeOptimization != DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE:
				return multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__PARAMETERS:
				// A map that was never created and a map that is empty both count as unset. This
				// keeps eIsSet(17) from allocating the map, and eUnset's clear() makes the feature
				// read as unset again.
				return parameters != null && !parameters.isEmpty();
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT:
				return preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				return preventCartesianProductOverloaded != PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT:
				return multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				return multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
			case UniversePackage.UNIVERSE_PARAMETERS__COMMENTS:
				// The default is null, so comments counts as set whenever it is non-null,
				// including the empty string. The equals branch only applies if the default is
				// ever changed to a non-null value.
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
			case UniversePackage.UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES:
				return coreUniversesReferences != null && !coreUniversesReferences.isEmpty();
			case UniversePackage.UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING:
				return allowQueryStripping != ALLOW_QUERY_STRIPPING_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	
	@Override
	public String toString() {
		// A proxy's fields have not been loaded yet, so only the base description is printed
		// instead of default values that could mislead.
		if (eIsProxy()) return super.toString();
		// The order of the fields follows the feature IDs except for parameters, which is never
		// printed here.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allowSubQueries: ");
		result.append(allowSubQueries);
		result.append(", allowOperators: ");
		result.append(allowOperators);
		result.append(", allowComplexOperands: ");
		result.append(allowComplexOperands);
		result.append(", allowCombinedQueriesUnderSynchro: ");
		result.append(allowCombinedQueriesUnderSynchro);
		result.append(", autoUpdateQuery: ");
		result.append(autoUpdateQuery);
		result.append(", forceSortedLov: ");
		result.append(forceSortedLov);
		result.append(", maxResultSetSize: ");
		result.append(maxResultSetSize);
		result.append(", maxResultSetSizeEnabled: ");
		result.append(maxResultSetSizeEnabled);
		result.append(", maxExecutionTime: ");
		result.append(maxExecutionTime);
		result.append(", maxExecutionTimeEnabled: ");
		result.append(maxExecutionTimeEnabled);
		result.append(", maxItemLength: ");
		result.append(maxItemLength);
		result.append(", maxItemLengthEnabled: ");
		result.append(maxItemLengthEnabled);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(", costEstimateEnabled: ");
		result.append(costEstimateEnabled);
		result.append(", thoroughParse: ");
		result.append(thoroughParse);
		result.append(", disableArrayFetchSizeOptimization: ");
		result.append(disableArrayFetchSizeOptimization);
		result.append(", multipleSQLForMeasure: ");
		result.append(multipleSQLForMeasure);
		result.append(", preventCartesianProduct: ");
		result.append(preventCartesianProduct);
		result.append(", preventCartesianProductOverloaded: ");
		result.append(preventCartesianProductOverloaded);
		result.append(", multipleSQLForContext: ");
		result.append(multipleSQLForContext);
		result.append(", multipleSQLForContextOverloaded: ");
		result.append(multipleSQLForContextOverloaded);
		result.append(", comments: ");
		result.append(comments);
		result.append(", allowQueryStripping: ");
		result.append(allowQueryStripping);
		result.append(')');
		return result.toString();
	}

}
