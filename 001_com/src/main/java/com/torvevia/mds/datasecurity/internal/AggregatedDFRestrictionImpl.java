/*
 * Wraps a DataFoundationSecurityAccess and exposes its SQL and connection controls as per-property
 * reads and writes. A property only counts when its overloaded flag is set: getters check that
 * flag first, and setProperty creates the control if needed and raises the flag. Per-table row
 * restrictions live in a map held here, not in the wrapped object, and normalize rebuilds that
 * map. The has* methods report whether any restriction, mapping or overloaded control is actually
 * present.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.AggregatedRestriction;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.EMap;

public class AggregatedDFRestrictionImpl implements AggregatedRestriction,
		AggregatedDFRestriction {

	/**
	 * The new access object has no SQL control, connection control or mappings until setProperty
	 * or the create* methods add them.
	 */
	public AggregatedDFRestrictionImpl() {
		adaptee = DatafoundationSecurityAccessFactory.eINSTANCE
				.createDataFoundationSecurityAccess();
	}

	public AggregatedDFRestrictionImpl(DataFoundationSecurityAccess restriction) {
		adaptee = restriction;
	}

	public DataFoundationSecurityAccess getRestriction() {
		return adaptee;
	}

	public SQLControl getSqlControl() {
		return adaptee.getSqlControl();
	}

	public ConnectionControl getConnectionControl() {
		return adaptee.getConnectionControl();
	}

	/**
	 * Returns false when there is no SQL control, so a missing control reads the same as a
	 * property that was never overloaded.
	 */
	public boolean isPropertyOverloaded(SqlProperty property) {
		SQLControl ctrl = adaptee.getSqlControl();
		if (ctrl == null) {
			return false;
		}
		switch (property) {
		case ALLOWCOMPLEXOPERANDS:
			return ctrl.isAllowComplexOperandsOverloaded();
		case ALLOWMULTIPLECTXTSELECT:
			return ctrl.isMultipleContextsOverloaded();
		case ALLOWMULTIPLESTATEMENTCTXT:
			return ctrl.isMultipleSQLForContextOverloaded();
		case ALLOWMULTIPLESTATEMENTMEAS:
			return ctrl.isMultipleSQLForMeasureOverloaded();
		case PREVENTCARTESIANPRODUCT:
			return ctrl.isPreventCartesianProductOverloaded();
		case ALLOWSUBQUERY:
			return ctrl.isAllowSubQueriesOverloadeded();
		case ALLOWSETOPERATORS:
			return ctrl.isAllowOperatorsOverloaded();
		case AUTOUPDATEQUERY:
			return ctrl.isAutoUpdateQueryOverloaded();
		case VALIDCARDINALITIES:
			return ctrl.isValidCardinalitiesOverloaded();
		}
		return false;
	}

	/**
	 * With no SQL control this returns false, which looks the same as a stored false value, so
	 * callers check isPropertyOverloaded first.
	 */
	public boolean getOverloadedProperty(SqlProperty property) {
		SQLControl ctrl = adaptee.getSqlControl();
		if (ctrl == null) {
			return false;
		}
		switch (property) {
		case ALLOWCOMPLEXOPERANDS:
			return ctrl.isAllowComplexOperands();
		case ALLOWMULTIPLECTXTSELECT:
			return ctrl.isMultipleContexts();
		case ALLOWMULTIPLESTATEMENTCTXT:
			return ctrl.isMultipleSQLForContext();
		case ALLOWMULTIPLESTATEMENTMEAS:
			return ctrl.isMultipleSQLForMeasure();
		case PREVENTCARTESIANPRODUCT:
			return ctrl.isPreventCartesianProduct();
		case ALLOWSUBQUERY:
			return ctrl.isAllowSubQueries();
		case ALLOWSETOPERATORS:
			return ctrl.isAllowOperators();
		case AUTOUPDATEQUERY:
			return ctrl.isAutoUpdateQuery();
		case VALIDCARDINALITIES:
			return ctrl.isValidCardinalities();
		}
		return false;
	}

	public boolean isPropertyOverloaded(ConnectionProperty p) {
		ConnectionControl ctrl = adaptee.getConnectionControl();
		if (ctrl == null) {
			return false;
		}
		switch (p) {
		case MAXCOST:
			return ctrl.isCostEstimateOverloaded();
		case MAXTIME:
			return ctrl.isMaxExecutionTimeOverloaded();
		case MAXTEXT:
			return ctrl.isMaxItemLengthOverloaded();
		case MAXSIZE:
			return ctrl.isMaxResultSetSizeOverloaded();
		}
		return false;
	}

	/**
	 * The overloaded check also proves the connection control is non-null before it is used below.
	 * The result is -1 when the property is not overloaded, and 0 only for a constant not handled
	 * in the switch.
	 */
	public long getOverloadedProperty(ConnectionProperty p) {
		if (!isPropertyOverloaded(p)) {
			return -1;
		}
		ConnectionControl ctrl = adaptee.getConnectionControl();

		switch (p) {
		case MAXCOST:
			return ctrl.getCostEstimate();
		case MAXTIME:
			return ctrl.getMaxExecutionTime();
		case MAXTEXT:
			return ctrl.getMaxItemLength();
		case MAXSIZE:
			return ctrl.getMaxResultSetSize();
		}
		return 0;
	}

	/**
	 * Returns false both when the limit is switched off and when the property was never
	 * overloaded.
	 */
	public boolean getOverloadedEnabledProperty(ConnectionProperty p) {

		if (!isPropertyOverloaded(p)) {
			return false;
		}
		ConnectionControl ctrl = adaptee.getConnectionControl();

		switch (p) {
		case MAXCOST:
			return ctrl.isCostEstimateEnabled();
		case MAXTIME:
			return ctrl.isMaxExecutionTimeEnabled();
		case MAXTEXT:
			return ctrl.isMaxItemLengthEnabled();
		case MAXSIZE:
			return ctrl.getMaxResultSetSizeEnabled();
		}
		return false;
	}

	/**
	 * Creates and attaches the control when it is absent, so later reads find it. For example,
	 * setProperty(MAXTIME, 30, true) makes getOverloadedProperty(MAXTIME) return 30 and
	 * getOverloadedEnabledProperty(MAXTIME) return true.
	 */
	public void setProperty(ConnectionProperty p, long val, boolean enabled) {
		ConnectionControl ctrl = adaptee.getConnectionControl();
		if (ctrl == null) {
			ctrl = DatafoundationFactory.eINSTANCE.createConnectionControl();
			adaptee.setConnectionControl(ctrl);
		}
		switch (p) {
		case MAXCOST:
			ctrl.setCostEstimate(val);
			ctrl.setCostEstimateOverloaded(true);
			ctrl.setCostEstimateEnabled(enabled);
			return;
		case MAXTIME:
			ctrl.setMaxExecutionTime(val);
			ctrl.setMaxExecutionTimeOverloaded(true);
			ctrl.setMaxExecutionTimeEnabled(enabled);
			return;
		case MAXTEXT:
			ctrl.setMaxItemLength(val);
			ctrl.setMaxItemLengthOverloaded(true);
			ctrl.setMaxItemLengthEnabled(enabled);
			return;
		case MAXSIZE:
			ctrl.setMaxResultSetSize(val);
			ctrl.setMaxResultSetSizeOverloaded(true);
			ctrl.setMaxResultSetSizeEnabled(enabled);
			return;
		}
	}

	/**
	 * Like the connection version, this creates the SQL control on first use, and the overloaded
	 * flag is what lets the getters report the value.
	 */
	public void setProperty(SqlProperty p, boolean value) {
		SQLControl ctrl = adaptee.getSqlControl();
		if (ctrl == null) {
			ctrl = DatafoundationFactory.eINSTANCE.createSQLControl();
			adaptee.setSqlControl(ctrl);
		}
		switch (p) {
		case ALLOWCOMPLEXOPERANDS:
			ctrl.setAllowComplexOperands(value);
			ctrl.setAllowComplexOperandsOverloaded(true);
			return;
		case ALLOWMULTIPLECTXTSELECT:
			ctrl.setMultipleContexts(value);
			ctrl.setMultipleContextsOverloaded(true);
			return;
		case ALLOWMULTIPLESTATEMENTCTXT:
			ctrl.setMultipleSQLForContext(value);
			ctrl.setMultipleSQLForContextOverloaded(true);
			return;
		case ALLOWMULTIPLESTATEMENTMEAS:
			ctrl.setMultipleSQLForMeasure(value);
			ctrl.setMultipleSQLForMeasureOverloaded(true);
			return;
		case PREVENTCARTESIANPRODUCT:
			ctrl.setPreventCartesianProduct(value);
			ctrl.setPreventCartesianProductOverloaded(true);
			return;
		case ALLOWSUBQUERY:
			ctrl.setAllowSubQueries(value);
			ctrl.setAllowSubQueriesOverloadeded(true);
			return;
		case ALLOWSETOPERATORS:
			ctrl.setAllowOperators(value);
			ctrl.setAllowOperatorsOverloaded(true);
			return;
		case AUTOUPDATEQUERY:
			ctrl.setAutoUpdateQuery(value);
			ctrl.setAutoUpdateQueryOverloaded(true);
			return;
		case VALIDCARDINALITIES:
			// Like the other cases, this one stores the value passed in and sets the overloaded
			// flag.
			ctrl.setValidCardinalities(value);
			ctrl.setValidCardinalitiesOverloaded(true);
			return;
		}
	}

	/**
	 * Returns the live map, so a caller's additions become the stored restrictions. normalize
	 * swaps in a new map, so a reference taken before that goes stale.
	 */
	public Map<Table, AndOr<String>> getRowRestrictions() {
		return rowRestrictionMap;
	}

	/**
	 * Returns the same lookup as getRowRestriction, and null for a table with no entry.
	 */
	public AndOr<String> getAggregatedRowRestriction(Table table) {
		return rowRestrictionMap.get(table);
	}

	public AndOr<String> getRowRestriction(Table table) {
		return rowRestrictionMap.get(table);
	}

	public String getName() {
		return adaptee.getBusinessName();
	}

	public String getBusinessName() {
		return adaptee.getBusinessName();
	}

	/**
	 * Replaces any existing table mapping with a new, empty one.
	 */
	@Override
	public void createAggregatedDFRestrictionTableMapping() {
		TableMapping aggrDFRestrictionTableMapping = DatafoundationSecurityAccessFactory.eINSTANCE
				.createTableMapping();
		adaptee.setTableMapping(aggrDFRestrictionTableMapping);

	}

	@Override
	public TableMapping getAggregatedDFRestrictionTableMapping() {
		return adaptee.getTableMapping();
	}

	@Override
	public TableMapping getTableMapping() {
		return adaptee.getTableMapping();
	}

	/**
	 * Replaces any existing connection mapping with a new, empty one.
	 */
	@Override
	public void createAggregatedDFRestrictionConnectionMapping() {
		ConnectionMapping aggrDFRestrictionConnectionMapping = DatafoundationSecurityAccessFactory.eINSTANCE
				.createConnectionMapping();
		adaptee.setConnectionMapping(aggrDFRestrictionConnectionMapping);
	}

	@Override
	public ConnectionMapping getConnectionMapping() {
		return adaptee.getConnectionMapping();
	}

	@Override
	public ConnectionMapping getAggregatedDFRestrictionConnectionMapping() {
		return adaptee.getConnectionMapping();
	}

	/**
	 * SQL properties print as true or false and connection properties as their numeric value. The
	 * connection mapping is appended last, without a trailing newline.
	 */
	public String toString() {
		String result = "DF Restriction: " + adaptee.getBusinessName() + "\n";
		result += "---------------------------\n";
		for (SqlProperty p : SqlProperty.values()) {
			if (isPropertyOverloaded(p)) {
				result += p + ": " + getOverloadedProperty(p) + "\n";
			}
		}

		for (ConnectionProperty p : ConnectionProperty.values()) {
			if (isPropertyOverloaded(p)) {
				result += p + ": " + getOverloadedProperty(p) + "\n";
			}
		}

		for (Entry<Table, AndOr<String>> entry : rowRestrictionMap.entrySet()) {
			result += entry.getKey().getBusinessName() + ": "
					+ entry.getValue() + "\n";

		}

		ConnectionMapping mappedConnections = adaptee.getConnectionMapping();
		if (mappedConnections != null) {
			result += "Mapped Connection: " + mappedConnections;
		}

		return result;
	}

	public boolean hasRowRestrictions() {
		if (rowRestrictionMap == null) {
			return false;
		}
		if (rowRestrictionMap.isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * A mapping object with no swapped tables counts as none, so calling
	 * createAggregatedDFRestrictionTableMapping alone does not make this true.
	 */
	public boolean hasTableMapping() {
		TableMapping tableMap = adaptee.getTableMapping();
		if (tableMap == null) {
			return false;
		}
		EMap<Table, String> map = tableMap.getSwappedTablesMap();

		if (map.isEmpty()) {
			return false;
		}

		return true;
	}

	public boolean hasConnectionMapping() {
		ConnectionMapping connectionMap = adaptee.getConnectionMapping();
		if (connectionMap == null) {
			return false;
		}
		if (connectionMap.getSwappedConnections().isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * A SQL control that exists but has no overloaded flag set still gives false.
	 */
	public boolean hasSQLControl() {
		SQLControl ctrl = getSqlControl();
		if (ctrl == null) {
			return false;
		}

		for (SqlProperty prop : SqlProperty.values()) {
			if (isPropertyOverloaded(prop)) {
				return true;
			}
		}
		return false;
	}

	public boolean hasConnectionControl() {
		ConnectionControl ctrl = getConnectionControl();
		if (ctrl == null) {
			return false;
		}

		for (ConnectionProperty prop : ConnectionProperty.values()) {
			if (isPropertyOverloaded(prop)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Orders clauses first by element count, then by comparing elements pairwise in iteration
	 * order. For example, {"a"} sorts before {"a","b"} because 1 - 2 = -1, and {"a","c"} sorts
	 * after {"a","b"} because "c" compared with "b" is positive. The pairwise loop is reached only
	 * for equal sizes, so itRight never runs out first.
	 */
	static Comparator<Clause<String>> clauseStrComparator = new Comparator<Clause<String>>() {
		public int compare(Clause<String> cl1, Clause<String> cl2) {
			int diff = cl1.getElements().size() - cl2.getElements().size();
			if (diff != 0) {
				return diff;
			}

			Iterator<String> itLeft = cl1.getElements().iterator();
			Iterator<String> itRight = cl2.getElements().iterator();
			while (itLeft.hasNext()) {
				int result = itLeft.next().compareTo(itRight.next());
				if (result != 0) {
					return result;
				}

			}
			return 0;
		}
	};

	/**
	 * Builds a fresh map rather than editing entries while iterating over the current one.
	 */
	public void normalize() {
		PartialOrderAlgorithm<Clause<String>> partialOrder = new PartialOrderAlgorithm<Clause<String>>(
				clauseStrComparator);
		Map<Table, AndOr<String>> normalizedMap = new HashMap<Table, AndOr<String>>();
		for (Entry<Table, AndOr<String>> entry : rowRestrictionMap.entrySet()) {
			AndOr<String> andor = entry.getValue();
			// Every value must be an AndOrImpl, or this cast throws ClassCastException. When its
			// normalize returns null, the original restriction is kept unchanged.
			AndOr<String> nandor = ((AndOrImpl) entry.getValue()).normalize();
			if (nandor != null) {
			    // Passes the normalized form through PartialOrderAlgorithm, which uses the clause
			    // comparator above.
			    normalizedMap.put(entry.getKey(), partialOrder.normalize(nandor));
			} else {
				normalizedMap.put(entry.getKey(), andor);
			}
		}

		// use the new map
		rowRestrictionMap.clear();
		// The old map object was emptied just before, so any reference to it obtained earlier
		// through getRowRestrictions is now empty and detached from this field.
		rowRestrictionMap = normalizedMap;
	}

	/**
	 * A HashMap, so lookups by Table depend on that type's equals and hashCode.
	 */
	private Map<Table, AndOr<String>> rowRestrictionMap = new HashMap<Table, AndOr<String>>();
	private DataFoundationSecurityAccess adaptee = null;

}
