/*
 * Holds the SQL generation settings of a data source as an EMF model object. The settings are a
 * set of boolean flags, a long, an int, two SQL strings and a string-to-string parameter map, plus
 * a container link to the owning DataFoundation. Each typed setter stores its value and, when
 * listeners are attached, sends a SET notification with the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet switches route DatafoundationPackage feature IDs to those
 * accessors and to the *_EDEFAULT constants, and pass any other ID to DataSourceImpl.
 * setDataFoundation, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work
 * together so both ends of the container link agree.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.toolkit.map.EStringToStringMapEntry;
import com.torvevia.mds.toolkit.map.MapPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SQL Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#getDataFoundation <em>Data Foundation</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isAnsi92JoinSyntax <em>Ansi92 Join Syntax</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isAlwaysCaseSensitive <em>Always Case Sensitive</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isAlwaysQuoteName <em>Always Quote Name</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isBlobComparison <em>Blob Comparison</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#getBoundaryWeightTable <em>Boundary Weight Table</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isColumnsSort <em>Columns Sort</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isCombinedWithSynchro <em>Combined With Synchro</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isCorrectAggregatedConfitionsIfDrill <em>Correct Aggregated Confitions If Drill</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isCombinedWithoutParenthesis <em>Combined Without Parenthesis</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isComplexOperators <em>Complex Operators</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isCumulativeObjectWhere <em>Cumulative Object Where</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isDecimalComma <em>Decimal Comma</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isDistinctValues <em>Distinct Values</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#getEndSQL <em>End SQL</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isEvalWithoutParenthesis <em>Eval Without Parenthesis</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isFilterInFrom <em>Filter In From</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isGlobalShortcuts <em>Global Shortcuts</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isGroupByForDistinct <em>Group By For Distinct</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#getMaxInListValues <em>Max In List Values</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isJoinBySQL <em>Join By SQL</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isReplaceCommaByConcat <em>Replace Comma By Concat</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isUnicodeStrings <em>Unicode Strings</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#getParameters <em>Parameters</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#isKeyForDistinctValues <em>Key For Distinct Values</em>}</li>
 *     <li>{@link com.torvevia.mds.datafoundation.impl.SQLDataSourceImpl#getBeginSQL <em>Begin SQL</em>}</li>
 *   </ul>
 * </p>
 */
public class SQLDataSourceImpl extends DataSourceImpl implements SQLDataSource {
	/**
	 * The default value of the '{@link #isAnsi92JoinSyntax() <em>Ansi92 Join Syntax</em>}' attribute.
	 * @see #isAnsi92JoinSyntax()
	 */
	protected static final boolean ANSI92_JOIN_SYNTAX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnsi92JoinSyntax() <em>Ansi92 Join Syntax</em>}' attribute.
	 * @see #isAnsi92JoinSyntax()
	 */
	protected boolean ansi92JoinSyntax = ANSI92_JOIN_SYNTAX_EDEFAULT;

	/**
	 * The default value of the '{@link #isAlwaysCaseSensitive() <em>Always Case Sensitive</em>}' attribute.
	 * @see #isAlwaysCaseSensitive()
	 */
	protected static final boolean ALWAYS_CASE_SENSITIVE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAlwaysCaseSensitive() <em>Always Case Sensitive</em>}' attribute.
	 * @see #isAlwaysCaseSensitive()
	 */
	protected boolean alwaysCaseSensitive = ALWAYS_CASE_SENSITIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAlwaysQuoteName() <em>Always Quote Name</em>}' attribute.
	 * @see #isAlwaysQuoteName()
	 */
	protected static final boolean ALWAYS_QUOTE_NAME_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAlwaysQuoteName() <em>Always Quote Name</em>}' attribute.
	 * @see #isAlwaysQuoteName()
	 */
	protected boolean alwaysQuoteName = ALWAYS_QUOTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isBlobComparison() <em>Blob Comparison</em>}' attribute.
	 * @see #isBlobComparison()
	 */
	protected static final boolean BLOB_COMPARISON_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBlobComparison() <em>Blob Comparison</em>}' attribute.
	 * @see #isBlobComparison()
	 */
	protected boolean blobComparison = BLOB_COMPARISON_EDEFAULT;

	/**
	 * The default value of the '{@link #getBoundaryWeightTable() <em>Boundary Weight Table</em>}' attribute.
	 * @see #getBoundaryWeightTable()
	 */
	protected static final long BOUNDARY_WEIGHT_TABLE_EDEFAULT = -1L;

	/**
	 * The cached value of the '{@link #getBoundaryWeightTable() <em>Boundary Weight Table</em>}' attribute.
	 * @see #getBoundaryWeightTable()
	 */
	protected long boundaryWeightTable = BOUNDARY_WEIGHT_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isColumnsSort() <em>Columns Sort</em>}' attribute.
	 * @see #isColumnsSort()
	 */
	protected static final boolean COLUMNS_SORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isColumnsSort() <em>Columns Sort</em>}' attribute.
	 * @see #isColumnsSort()
	 */
	protected boolean columnsSort = COLUMNS_SORT_EDEFAULT;

	/**
	 * The default value of the '{@link #isCombinedWithSynchro() <em>Combined With Synchro</em>}' attribute.
	 * @see #isCombinedWithSynchro()
	 */
	protected static final boolean COMBINED_WITH_SYNCHRO_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCombinedWithSynchro() <em>Combined With Synchro</em>}' attribute.
	 * @see #isCombinedWithSynchro()
	 */
	protected boolean combinedWithSynchro = COMBINED_WITH_SYNCHRO_EDEFAULT;

	/**
	 * The default value of the '{@link #isCorrectAggregatedConfitionsIfDrill() <em>Correct Aggregated Confitions If Drill</em>}' attribute.
	 * @see #isCorrectAggregatedConfitionsIfDrill()
	 */
	protected static final boolean CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCorrectAggregatedConfitionsIfDrill() <em>Correct Aggregated Confitions If Drill</em>}' attribute.
	 * @see #isCorrectAggregatedConfitionsIfDrill()
	 */
	protected boolean correctAggregatedConfitionsIfDrill = CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;

	/**
	 * The default value of the '{@link #isCombinedWithoutParenthesis() <em>Combined Without Parenthesis</em>}' attribute.
	 * @see #isCombinedWithoutParenthesis()
	 */
	protected static final boolean COMBINED_WITHOUT_PARENTHESIS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCombinedWithoutParenthesis() <em>Combined Without Parenthesis</em>}' attribute.
	 * @see #isCombinedWithoutParenthesis()
	 */
	protected boolean combinedWithoutParenthesis = COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;

	/**
	 * The default value of the '{@link #isComplexOperators() <em>Complex Operators</em>}' attribute.
	 * @see #isComplexOperators()
	 */
	protected static final boolean COMPLEX_OPERATORS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isComplexOperators() <em>Complex Operators</em>}' attribute.
	 * @see #isComplexOperators()
	 */
	protected boolean complexOperators = COMPLEX_OPERATORS_EDEFAULT;

	/**
	 * The default value of the '{@link #isCumulativeObjectWhere() <em>Cumulative Object Where</em>}' attribute.
	 * @see #isCumulativeObjectWhere()
	 */
	protected static final boolean CUMULATIVE_OBJECT_WHERE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCumulativeObjectWhere() <em>Cumulative Object Where</em>}' attribute.
	 * @see #isCumulativeObjectWhere()
	 */
	protected boolean cumulativeObjectWhere = CUMULATIVE_OBJECT_WHERE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDecimalComma() <em>Decimal Comma</em>}' attribute.
	 * @see #isDecimalComma()
	 */
	protected static final boolean DECIMAL_COMMA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDecimalComma() <em>Decimal Comma</em>}' attribute.
	 * @see #isDecimalComma()
	 */
	protected boolean decimalComma = DECIMAL_COMMA_EDEFAULT;

	/**
	 * The default value of the '{@link #isDistinctValues() <em>Distinct Values</em>}' attribute.
	 * @see #isDistinctValues()
	 */
	protected static final boolean DISTINCT_VALUES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDistinctValues() <em>Distinct Values</em>}' attribute.
	 * @see #isDistinctValues()
	 */
	protected boolean distinctValues = DISTINCT_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndSQL() <em>End SQL</em>}' attribute.
	 * @see #getEndSQL()
	 */
	protected static final String END_SQL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEndSQL() <em>End SQL</em>}' attribute.
	 * @see #getEndSQL()
	 */
	protected String endSQL = END_SQL_EDEFAULT;

	/**
	 * The default value of the '{@link #isEvalWithoutParenthesis() <em>Eval Without Parenthesis</em>}' attribute.
	 * @see #isEvalWithoutParenthesis()
	 */
	protected static final boolean EVAL_WITHOUT_PARENTHESIS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEvalWithoutParenthesis() <em>Eval Without Parenthesis</em>}' attribute.
	 * @see #isEvalWithoutParenthesis()
	 */
	protected boolean evalWithoutParenthesis = EVAL_WITHOUT_PARENTHESIS_EDEFAULT;

	/**
	 * The default value of the '{@link #isFilterInFrom() <em>Filter In From</em>}' attribute.
	 * @see #isFilterInFrom()
	 */
	protected static final boolean FILTER_IN_FROM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFilterInFrom() <em>Filter In From</em>}' attribute.
	 * @see #isFilterInFrom()
	 */
	protected boolean filterInFrom = FILTER_IN_FROM_EDEFAULT;

	/**
	 * The default value of the '{@link #isGlobalShortcuts() <em>Global Shortcuts</em>}' attribute.
	 * @see #isGlobalShortcuts()
	 */
	protected static final boolean GLOBAL_SHORTCUTS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isGlobalShortcuts() <em>Global Shortcuts</em>}' attribute.
	 * @see #isGlobalShortcuts()
	 */
	protected boolean globalShortcuts = GLOBAL_SHORTCUTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isGroupByForDistinct() <em>Group By For Distinct</em>}' attribute.
	 * @see #isGroupByForDistinct()
	 */
	protected static final boolean GROUP_BY_FOR_DISTINCT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGroupByForDistinct() <em>Group By For Distinct</em>}' attribute.
	 * @see #isGroupByForDistinct()
	 */
	protected boolean groupByForDistinct = GROUP_BY_FOR_DISTINCT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxInListValues() <em>Max In List Values</em>}' attribute.
	 * @see #getMaxInListValues()
	 */
	protected static final int MAX_IN_LIST_VALUES_EDEFAULT = 99;

	/**
	 * The cached value of the '{@link #getMaxInListValues() <em>Max In List Values</em>}' attribute.
	 * @see #getMaxInListValues()
	 */
	protected int maxInListValues = MAX_IN_LIST_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isJoinBySQL() <em>Join By SQL</em>}' attribute.
	 * @see #isJoinBySQL()
	 */
	protected static final boolean JOIN_BY_SQL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isJoinBySQL() <em>Join By SQL</em>}' attribute.
	 * @see #isJoinBySQL()
	 */
	protected boolean joinBySQL = JOIN_BY_SQL_EDEFAULT;

	/**
	 * The default value of the '{@link #isReplaceCommaByConcat() <em>Replace Comma By Concat</em>}' attribute.
	 * @see #isReplaceCommaByConcat()
	 */
	protected static final boolean REPLACE_COMMA_BY_CONCAT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isReplaceCommaByConcat() <em>Replace Comma By Concat</em>}' attribute.
	 * @see #isReplaceCommaByConcat()
	 */
	protected boolean replaceCommaByConcat = REPLACE_COMMA_BY_CONCAT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnicodeStrings() <em>Unicode Strings</em>}' attribute.
	 * @see #isUnicodeStrings()
	 */
	protected static final boolean UNICODE_STRINGS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnicodeStrings() <em>Unicode Strings</em>}' attribute.
	 * @see #isUnicodeStrings()
	 */
	protected boolean unicodeStrings = UNICODE_STRINGS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' map.
	 * @see #getParameters()
	 */
	protected EMap<String, String> parameters;

	/**
	 * The default value of the '{@link #isKeyForDistinctValues() <em>Key For Distinct Values</em>}' attribute.
	 * @see #isKeyForDistinctValues()
	 */
	protected static final boolean KEY_FOR_DISTINCT_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKeyForDistinctValues() <em>Key For Distinct Values</em>}' attribute.
	 * @see #isKeyForDistinctValues()
	 */
	protected boolean keyForDistinctValues = KEY_FOR_DISTINCT_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #getBeginSQL() <em>Begin SQL</em>}' attribute.
	 * @see #getBeginSQL()
	 */
	protected static final String BEGIN_SQL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBeginSQL() <em>Begin SQL</em>}' attribute.
	 * @see #getBeginSQL()
	 */
	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can construct it. The field
	 * initializers run right after super() returns, which puts every attribute at its *_EDEFAULT
	 * value and leaves parameters null until first use.
	 */
	protected SQLDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective EMF code reads the feature list from the EClass returned here, and the
		// SQL_DATA_SOURCE__* IDs used in the switches below refer to features of that class.
		return DatafoundationPackage.Literals.SQL_DATA_SOURCE;
	}

	public DataFoundation getDataFoundation() {
		// eContainer() alone is not enough, because this object could be held through a different
		// containment feature. In that case null is returned instead of casting the container to
		// DataFoundation.
		if (eContainerFeatureID != DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION) return null;
		return (DataFoundation)eContainer();
	}

	/**
	 * Only rewires the container pointer and container feature ID through eBasicSetContainer and
	 * queues the resulting notification on msgs. The DataFoundation's side is left alone, so
	 * setDataFoundation and eInverseAdd must handle the opposite end and dispatch the chain
	 * themselves.
	 */
	public NotificationChain basicSetDataFoundation(
			DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		// A structural change happens when the new foundation differs from the current container,
		// or when it is the same object but this data source is currently held through another
		// feature and the new value is non-null. Otherwise the else branch only sends a touch
		// notification whose old and new values are both the given foundation.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID != DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION && newDataFoundation != null)) {
			// Rejects a foundation that is this object or lies beneath it in the containment tree,
			// since containing it would form a cycle. A null argument passes this check.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from detaching, attaching and setting the pointer are all collected in
			// this one chain and fired together at the end, so listeners hear about the move only
			// after both ends are updated.
			NotificationChain msgs = null;
			// Detaching first goes through eBasicRemoveFromContainerFeature below, which makes the
			// old foundation drop this data source from its list. Without this step the old
			// foundation would still list the object after it moved.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 6 is the opposite feature on the data foundation side
			if (newDataFoundation != null)
				msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 6, DataFoundation.class, msgs);
			// The container pointer itself is switched only after both lists are updated. With
			// null it is cleared, and getDataFoundation then returns null.
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			// Example: moving from foundation A to foundation B queues A's removal, B's addition
			// and this object's SET (those that listeners require), and this single dispatch
			// delivers them in that order.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	public boolean isAnsi92JoinSyntax() {
		return ansi92JoinSyntax;
	}

	/**
	 * Stores the flag even when it equals the current value, and a same-value call still notifies
	 * as a touch. eNotificationRequired keeps the ENotificationImpl from being built at all when
	 * no adapter listens.
	 */
	public void setAnsi92JoinSyntax(boolean newAnsi92JoinSyntax) {
		boolean oldAnsi92JoinSyntax = ansi92JoinSyntax;
		ansi92JoinSyntax = newAnsi92JoinSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX, oldAnsi92JoinSyntax, ansi92JoinSyntax));
	}

	public boolean isAlwaysCaseSensitive() {
		return alwaysCaseSensitive;
	}

	/**
	 * The default here is true, so setting false is what makes eIsSet report the feature as set.
	 * eUnset restores true through this same setter.
	 */
	public void setAlwaysCaseSensitive(boolean newAlwaysCaseSensitive) {
		boolean oldAlwaysCaseSensitive = alwaysCaseSensitive;
		alwaysCaseSensitive = newAlwaysCaseSensitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE, oldAlwaysCaseSensitive, alwaysCaseSensitive));
	}

	public boolean isAlwaysQuoteName() {
		return alwaysQuoteName;
	}

	/**
	 * Starts true like alwaysCaseSensitive. The notification carries the primitive old and new
	 * booleans, which ENotificationImpl accepts without boxing.
	 */
	public void setAlwaysQuoteName(boolean newAlwaysQuoteName) {
		boolean oldAlwaysQuoteName = alwaysQuoteName;
		alwaysQuoteName = newAlwaysQuoteName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME, oldAlwaysQuoteName, alwaysQuoteName));
	}

	public boolean isBlobComparison() {
		return blobComparison;
	}

	/**
	 * Starts false. eUnset for this feature calls back into this setter with
	 * BLOB_COMPARISON_EDEFAULT, so a reset notifies listeners just like an ordinary write.
	 */
	public void setBlobComparison(boolean newBlobComparison) {
		boolean oldBlobComparison = blobComparison;
		blobComparison = newBlobComparison;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON, oldBlobComparison, blobComparison));
	}

	/**
	 * Returns the raw long, with -1 as the default.
	 */
	public long getBoundaryWeightTable() {
		return boundaryWeightTable;
	}

	/**
	 * Takes any long with no range check. Because the default is -1, storing -1 makes eIsSet
	 * report the feature as unset, while 0 or any other value reports it as set.
	 */
	public void setBoundaryWeightTable(long newBoundaryWeightTable) {
		long oldBoundaryWeightTable = boundaryWeightTable;
		boundaryWeightTable = newBoundaryWeightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE, oldBoundaryWeightTable, boundaryWeightTable));
	}

	public boolean isColumnsSort() {
		return columnsSort;
	}

	/**
	 * eSet reaches this setter after unboxing a Boolean, so a reflective write and a direct call
	 * produce the same field value and the same notification.
	 */
	public void setColumnsSort(boolean newColumnsSort) {
		boolean oldColumnsSort = columnsSort;
		columnsSort = newColumnsSort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT, oldColumnsSort, columnsSort));
	}

	public boolean isCombinedWithSynchro() {
		return combinedWithSynchro;
	}

	/**
	 * Default false. eIsSet compares the field against COMBINED_WITH_SYNCHRO_EDEFAULT, so writing
	 * false again makes the feature read as unset, the same as after eUnset.
	 */
	public void setCombinedWithSynchro(boolean newCombinedWithSynchro) {
		boolean oldCombinedWithSynchro = combinedWithSynchro;
		combinedWithSynchro = newCombinedWithSynchro;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO, oldCombinedWithSynchro, combinedWithSynchro));
	}

	public boolean isCorrectAggregatedConfitionsIfDrill() {
		return correctAggregatedConfitionsIfDrill;
	}

	/**
	 * This attribute is listed separately in the setter, in each of the eGet, eSet, eUnset and
	 * eIsSet switches, and in toString, so any change to it has to keep all of them in step.
	 */
	public void setCorrectAggregatedConfitionsIfDrill(
			boolean newCorrectAggregatedConfitionsIfDrill) {
		boolean oldCorrectAggregatedConfitionsIfDrill = correctAggregatedConfitionsIfDrill;
		correctAggregatedConfitionsIfDrill = newCorrectAggregatedConfitionsIfDrill;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL, oldCorrectAggregatedConfitionsIfDrill, correctAggregatedConfitionsIfDrill));
	}

	public boolean isCombinedWithoutParenthesis() {
		return combinedWithoutParenthesis;
	}

	/**
	 * Default false. The notification records the feature ID
	 * SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS, which is how listeners tell this flag apart
	 * from the other boolean features.
	 */
	public void setCombinedWithoutParenthesis(boolean newCombinedWithoutParenthesis) {
		boolean oldCombinedWithoutParenthesis = combinedWithoutParenthesis;
		combinedWithoutParenthesis = newCombinedWithoutParenthesis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS, oldCombinedWithoutParenthesis, combinedWithoutParenthesis));
	}

	public boolean isComplexOperators() {
		return complexOperators;
	}

	/**
	 * Starts true, so a fresh object already reports complexOperators as true in eGet and
	 * toString, while eIsSet reports it as unset.
	 */
	public void setComplexOperators(boolean newComplexOperators) {
		boolean oldComplexOperators = complexOperators;
		complexOperators = newComplexOperators;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS, oldComplexOperators, complexOperators));
	}

	public boolean isCumulativeObjectWhere() {
		return cumulativeObjectWhere;
	}

	/**
	 * Default false. Both the old and new values go to listeners, so a listener can tell a real
	 * change from a same-value touch.
	 */
	public void setCumulativeObjectWhere(boolean newCumulativeObjectWhere) {
		boolean oldCumulativeObjectWhere = cumulativeObjectWhere;
		cumulativeObjectWhere = newCumulativeObjectWhere;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE, oldCumulativeObjectWhere, cumulativeObjectWhere));
	}

	public boolean isDecimalComma() {
		return decimalComma;
	}

	/**
	 * Default false. The value is stored as given; nothing in this class derives other settings
	 * from it.
	 */
	public void setDecimalComma(boolean newDecimalComma) {
		boolean oldDecimalComma = decimalComma;
		decimalComma = newDecimalComma;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA, oldDecimalComma, decimalComma));
	}

	public boolean isDistinctValues() {
		return distinctValues;
	}

	/**
	 * Starts true. Calling this with true on a fresh object still notifies, but eIsSet keeps
	 * reporting the feature as unset because the value equals DISTINCT_VALUES_EDEFAULT.
	 */
	public void setDistinctValues(boolean newDistinctValues) {
		boolean oldDistinctValues = distinctValues;
		distinctValues = newDistinctValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES, oldDistinctValues, distinctValues));
	}

	/**
	 * Returns the stored string as is, which may be null if a caller set it so.
	 */
	public String getEndSQL() {
		return endSQL;
	}

	/**
	 * Accepts null or any string and stores it with no trimming or check. Because the default is a
	 * non-null constant, a null endSQL counts as set in eIsSet.
	 */
	public void setEndSQL(String newEndSQL) {
		String oldEndSQL = endSQL;
		endSQL = newEndSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__END_SQL, oldEndSQL, endSQL));
	}

	public boolean isEvalWithoutParenthesis() {
		return evalWithoutParenthesis;
	}

	/**
	 * Default false. This setter is also the path taken by eSet and eUnset for this feature, so
	 * all three writes behave alike.
	 */
	public void setEvalWithoutParenthesis(boolean newEvalWithoutParenthesis) {
		boolean oldEvalWithoutParenthesis = evalWithoutParenthesis;
		evalWithoutParenthesis = newEvalWithoutParenthesis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS, oldEvalWithoutParenthesis, evalWithoutParenthesis));
	}

	public boolean isFilterInFrom() {
		return filterInFrom;
	}

	/**
	 * Default false. Like the other flags, it is stored and notified with no dependency on any
	 * other attribute.
	 */
	public void setFilterInFrom(boolean newFilterInFrom) {
		boolean oldFilterInFrom = filterInFrom;
		filterInFrom = newFilterInFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM, oldFilterInFrom, filterInFrom));
	}

	public boolean isGlobalShortcuts() {
		return globalShortcuts;
	}

	/**
	 * Starts true. Setting false is recorded as a change from the default and shows in eIsSet and
	 * toString.
	 */
	public void setGlobalShortcuts(boolean newGlobalShortcuts) {
		boolean oldGlobalShortcuts = globalShortcuts;
		globalShortcuts = newGlobalShortcuts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS, oldGlobalShortcuts, globalShortcuts));
	}

	public boolean isGroupByForDistinct() {
		return groupByForDistinct;
	}

	/**
	 * Default false. The old value is read before assignment, so the notification reports the
	 * value this call replaced.
	 */
	public void setGroupByForDistinct(boolean newGroupByForDistinct) {
		boolean oldGroupByForDistinct = groupByForDistinct;
		groupByForDistinct = newGroupByForDistinct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT, oldGroupByForDistinct, groupByForDistinct));
	}

	/**
	 * Returns the stored int, with 99 as the default.
	 */
	public int getMaxInListValues() {
		return maxInListValues;
	}

	/**
	 * No bounds check, so 0, negative or very large ints are stored as given. Example: from the
	 * default 99, setting 100 makes eIsSet true, and setting 99 again makes it false without any
	 * call to eUnset.
	 */
	public void setMaxInListValues(int newMaxInListValues) {
		int oldMaxInListValues = maxInListValues;
		maxInListValues = newMaxInListValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES, oldMaxInListValues, maxInListValues));
	}

	public boolean isJoinBySQL() {
		return joinBySQL;
	}

	/**
	 * Default false. Reflective writes arrive here from eSet with the Boolean already unboxed.
	 */
	public void setJoinBySQL(boolean newJoinBySQL) {
		boolean oldJoinBySQL = joinBySQL;
		joinBySQL = newJoinBySQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL, oldJoinBySQL, joinBySQL));
	}

	public boolean isReplaceCommaByConcat() {
		return replaceCommaByConcat;
	}

	/**
	 * Starts true, one of the few flags whose unset state is true. eUnset therefore writes true
	 * back here.
	 */
	public void setReplaceCommaByConcat(boolean newReplaceCommaByConcat) {
		boolean oldReplaceCommaByConcat = replaceCommaByConcat;
		replaceCommaByConcat = newReplaceCommaByConcat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT, oldReplaceCommaByConcat, replaceCommaByConcat));
	}

	public boolean isUnicodeStrings() {
		return unicodeStrings;
	}

	/**
	 * Default false. A same-value call still reaches eNotify when listeners are present.
	 */
	public void setUnicodeStrings(boolean newUnicodeStrings) {
		boolean oldUnicodeStrings = unicodeStrings;
		unicodeStrings = newUnicodeStrings;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS, oldUnicodeStrings, unicodeStrings));
	}

	/**
	 * Builds the map on first call, so a data source whose parameters are never touched keeps this
	 * field null. The EcoreEMap is owned by this object under the PARAMETERS feature, so its
	 * entries are EStringToStringMapEntry objects and their additions and removals are reported as
	 * changes to that feature.
	 */
	public EMap<String, String> getParameters() {
		if (parameters == null) {
			parameters = new EcoreEMap<String,String>(MapPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntry.class, this, DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS);
		}
		// After creation this always returns the same instance. Callers edit it in place, and no
		// setter replaces the map.
		return parameters;
	}

	public boolean isKeyForDistinctValues() {
		return keyForDistinctValues;
	}

	/**
	 * Default false. eIsSet compares it with KEY_FOR_DISTINCT_VALUES_EDEFAULT, so only true reads
	 * as set.
	 */
	public void setKeyForDistinctValues(boolean newKeyForDistinctValues) {
		boolean oldKeyForDistinctValues = keyForDistinctValues;
		keyForDistinctValues = newKeyForDistinctValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES, oldKeyForDistinctValues, keyForDistinctValues));
	}

	public String getBeginSQL() {
		return beginSQL;
	}

	/**
	 * The default is null, and any non-null string, however short, is treated by eIsSet as a set
	 * value. Null is accepted and restores the unset state.
	 */
	public void setBeginSQL(String newBeginSQL) {
		String oldBeginSQL = beginSQL;
		beginSQL = newBeginSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL, oldBeginSQL, beginSQL));
	}

	/**
	 * EMF calls this when the opposite end attaches this object. Any old container is left first
	 * so the object never has two, and then only this side's pointer is set, because the caller
	 * has already updated its own list.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				// Returns the chain from basicSetDataFoundation so the caller that started the
				// inverse add can dispatch it together with its own notifications.
				return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
		}
		// Any other feature ID goes to DataSourceImpl.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The reverse of eInverseAdd: it updates only this side, because the other end started the
	 * removal.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// Only clears the container pointer; the foundation that began the removal takes
				// care of its own list.
				return basicSetDataFoundation(null, msgs);
			// Reached when a contained map entry is being detached from this object. basicRemove
			// takes the entry out of the parameters map without starting another inverse removal.
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Called while leaving the current container. If that container holds this object through the
	 * data foundation feature, it is asked to drop the object from the same opposite feature that
	 * setDataFoundation adds to, so both ends stay consistent.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// The 6 here must match the value setDataFoundation passes to eInverseAdd;
				// otherwise removal would target a different feature on the foundation than the
				// one used to add.
				return eInternalContainer().eInverseRemove(this, 6, DataFoundation.class, msgs);
		}
		// Containers holding this object through any other feature are handled by DataSourceImpl.
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Returns boxed values for primitive features, reusing Boolean.TRUE and Boolean.FALSE instead
	 * of creating new Boolean objects. The resolve argument is not used by any case here and is
	 * only passed on to super.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				return getDataFoundation();
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				return isAnsi92JoinSyntax() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				return isAlwaysCaseSensitive() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				return isAlwaysQuoteName() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				return isBlobComparison() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				// The long and int features are wrapped in new Long and Integer objects on each
				// call, so callers comparing results must use equals, not ==.
				return new Long(getBoundaryWeightTable());
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				return isColumnsSort() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				return isCombinedWithSynchro() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				return isCorrectAggregatedConfitionsIfDrill() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				return isCombinedWithoutParenthesis() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				return isComplexOperators() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				return isCumulativeObjectWhere() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				return isDecimalComma() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				return isDistinctValues() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				return getEndSQL();
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				return isEvalWithoutParenthesis() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				return isFilterInFrom() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				return isGlobalShortcuts() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				return isGroupByForDistinct() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				return new Integer(getMaxInListValues());
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				return isJoinBySQL() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				return isReplaceCommaByConcat() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				return isUnicodeStrings() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				// With coreType true this returns the EMap itself; otherwise map() gives a
				// java.util.Map view backed by the same entries, so edits through either form
				// reach the same data.
				if (coreType) return getParameters();
				else return getParameters().map();
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				return isKeyForDistinctValues() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				return getBeginSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the wrapper type for each feature and unboxes it. For primitive features
	 * the caller must pass a non-null Boolean, Long or Integer of exactly that type: null throws
	 * NullPointerException, and an Integer for boundaryWeightTable, for example, throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// Goes through setDataFoundation, so a reflective set gets the same cycle check
				// and two-sided update as a direct call.
				setDataFoundation((DataFoundation)newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				setAnsi92JoinSyntax(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				setAlwaysCaseSensitive(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				setAlwaysQuoteName(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				setBlobComparison(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				setBoundaryWeightTable(((Long)newValue).longValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				setColumnsSort(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				setCombinedWithSynchro(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				setCorrectAggregatedConfitionsIfDrill(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				setCombinedWithoutParenthesis(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				setComplexOperators(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				setCumulativeObjectWhere(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				setDecimalComma(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				setDistinctValues(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				// A null newValue is allowed here, since the cast to String passes null through
				// and the setter stores it.
				setEndSQL((String)newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				setEvalWithoutParenthesis(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				setFilterInFrom(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				setGlobalShortcuts(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				setGroupByForDistinct(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				setMaxInListValues(((Integer)newValue).intValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				setJoinBySQL(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				setReplaceCommaByConcat(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				setUnicodeStrings(((Boolean)newValue).booleanValue());
				return;
			// The map implements EStructuralFeature.Setting, whose set replaces the current
			// entries with those in newValue rather than merging them.
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				((EStructuralFeature.Setting)getParameters()).set(newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				setKeyForDistinctValues(((Boolean)newValue).booleanValue());
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				setBeginSQL((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature by calling its setter with the matching *_EDEFAULT constant. Resets
	 * therefore notify listeners like ordinary writes, and afterwards eIsSet returns false for
	 * every ID listed here.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// Unsetting the container link detaches this data source from its foundation's
				// list through the same path as setDataFoundation(null).
				setDataFoundation((DataFoundation)null);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				setAnsi92JoinSyntax(ANSI92_JOIN_SYNTAX_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				setAlwaysCaseSensitive(ALWAYS_CASE_SENSITIVE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				setAlwaysQuoteName(ALWAYS_QUOTE_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				setBlobComparison(BLOB_COMPARISON_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				setBoundaryWeightTable(BOUNDARY_WEIGHT_TABLE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				setColumnsSort(COLUMNS_SORT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				setCombinedWithSynchro(COMBINED_WITH_SYNCHRO_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				setCorrectAggregatedConfitionsIfDrill(CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				setCombinedWithoutParenthesis(COMBINED_WITHOUT_PARENTHESIS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				setComplexOperators(COMPLEX_OPERATORS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				setCumulativeObjectWhere(CUMULATIVE_OBJECT_WHERE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				setDecimalComma(DECIMAL_COMMA_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				setDistinctValues(DISTINCT_VALUES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				setEndSQL(END_SQL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				setEvalWithoutParenthesis(EVAL_WITHOUT_PARENTHESIS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				setFilterInFrom(FILTER_IN_FROM_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				setGlobalShortcuts(GLOBAL_SHORTCUTS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				setGroupByForDistinct(GROUP_BY_FOR_DISTINCT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				setMaxInListValues(MAX_IN_LIST_VALUES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				setJoinBySQL(JOIN_BY_SQL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				setReplaceCommaByConcat(REPLACE_COMMA_BY_CONCAT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				setUnicodeStrings(UNICODE_STRINGS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				// Clearing goes through getParameters, so the map is created if it was still null.
				// The field then stays non-null, but eIsSet still reports false because it also
				// checks for emptiness.
				getParameters().clear();
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				setKeyForDistinctValues(KEY_FOR_DISTINCT_VALUES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				setBeginSQL(BEGIN_SQL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers by comparing each field with its default, not by tracking whether a setter was
	 * called. Example: setDistinctValues(true) on a fresh object leaves distinctValues equal to
	 * DISTINCT_VALUES_EDEFAULT, so eIsSet returns false even though a write happened.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// True only while the object is contained through the data foundation feature,
				// since getDataFoundation returns null for any other container.
				return getDataFoundation() != null;
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				return ansi92JoinSyntax != ANSI92_JOIN_SYNTAX_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				return alwaysCaseSensitive != ALWAYS_CASE_SENSITIVE_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				return alwaysQuoteName != ALWAYS_QUOTE_NAME_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				return blobComparison != BLOB_COMPARISON_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				return boundaryWeightTable != BOUNDARY_WEIGHT_TABLE_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				return columnsSort != COLUMNS_SORT_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				return combinedWithSynchro != COMBINED_WITH_SYNCHRO_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				return correctAggregatedConfitionsIfDrill != CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				return combinedWithoutParenthesis != COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				return complexOperators != COMPLEX_OPERATORS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				return cumulativeObjectWhere != CUMULATIVE_OBJECT_WHERE_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				return decimalComma != DECIMAL_COMMA_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				return distinctValues != DISTINCT_VALUES_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				// The null-safe form picks its branch from the default. Here the default is a
				// non-null constant, so equals decides, and a null endSQL differs from it and
				// counts as set.
				return END_SQL_EDEFAULT == null ? endSQL != null : !END_SQL_EDEFAULT.equals(endSQL);
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				return evalWithoutParenthesis != EVAL_WITHOUT_PARENTHESIS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				return filterInFrom != FILTER_IN_FROM_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				return globalShortcuts != GLOBAL_SHORTCUTS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				return groupByForDistinct != GROUP_BY_FOR_DISTINCT_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				return maxInListValues != MAX_IN_LIST_VALUES_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				return joinBySQL != JOIN_BY_SQL_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				return replaceCommaByConcat != REPLACE_COMMA_BY_CONCAT_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				return unicodeStrings != UNICODE_STRINGS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				// Reads the field directly instead of calling getParameters, so this check never
				// creates the map. A map that has been created but is empty also counts as unset.
				return parameters != null && !parameters.isEmpty();
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				return keyForDistinctValues != KEY_FOR_DISTINCT_VALUES_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				// With a null default the first branch applies, so any non-null beginSQL counts as
				// set.
				return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists every cached attribute in field order after DataSourceImpl's text, but leaves out the
	 * container link and the parameters map. A proxy stops at the superclass text, since it stands
	 * for an object whose fields are not loaded.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The buffer starts from the superclass text, so this attribute list is appended after
		// whatever DataSourceImpl prints.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ansi92JoinSyntax: ");
		result.append(ansi92JoinSyntax);
		result.append(", alwaysCaseSensitive: ");
		result.append(alwaysCaseSensitive);
		result.append(", alwaysQuoteName: ");
		result.append(alwaysQuoteName);
		result.append(", blobComparison: ");
		result.append(blobComparison);
		result.append(", boundaryWeightTable: ");
		result.append(boundaryWeightTable);
		result.append(", columnsSort: ");
		result.append(columnsSort);
		result.append(", combinedWithSynchro: ");
		result.append(combinedWithSynchro);
		result.append(", correctAggregatedConfitionsIfDrill: ");
		result.append(correctAggregatedConfitionsIfDrill);
		result.append(", combinedWithoutParenthesis: ");
		result.append(combinedWithoutParenthesis);
		result.append(", complexOperators: ");
		result.append(complexOperators);
		result.append(", cumulativeObjectWhere: ");
		result.append(cumulativeObjectWhere);
		result.append(", decimalComma: ");
		result.append(decimalComma);
		result.append(", distinctValues: ");
		result.append(distinctValues);
		result.append(", endSQL: ");
		// Strings are appended as given, so a null endSQL or beginSQL prints as the word null.
		result.append(endSQL);
		result.append(", evalWithoutParenthesis: ");
		result.append(evalWithoutParenthesis);
		result.append(", filterInFrom: ");
		result.append(filterInFrom);
		result.append(", globalShortcuts: ");
		result.append(globalShortcuts);
		result.append(", groupByForDistinct: ");
		result.append(groupByForDistinct);
		result.append(", maxInListValues: ");
		result.append(maxInListValues);
		result.append(", joinBySQL: ");
		result.append(joinBySQL);
		result.append(", replaceCommaByConcat: ");
		result.append(replaceCommaByConcat);
		result.append(", unicodeStrings: ");
		result.append(unicodeStrings);
		result.append(", keyForDistinctValues: ");
		result.append(keyForDistinctValues);
		result.append(", beginSQL: ");
		result.append(beginSQL);
		// The closing parenthesis matches the one opened before ansi92JoinSyntax, so any attribute
		// added to this listing must go before it.
		result.append(')');
		return result.toString();
	}

} //SQLDataSourceImpl
