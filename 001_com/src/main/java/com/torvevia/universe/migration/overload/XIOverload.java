/*
 * Wraps an SDK overload object and translates its queries into this package's own types: flags and
 * values for SQL and connection controls, row restrictions, explicit principals, table mappings,
 * denied objects and the mapped connection. SDK failures are either logged and swallowed, giving
 * false, partial or empty results, or rethrown as IllegalAccessException. The principal list and
 * the priority decision are computed on first use and cached in fields. Callers can also attach a
 * rank, an AND option and a single principal, and the principal changes the reported name.
 * toString builds a readable summary by calling the other getters.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.sdk.plugin.desktop.overload.IObjectOverload;
import com.torvevia.sdk.plugin.desktop.overload.IObjectsOverload;
import com.torvevia.sdk.plugin.desktop.overload.IOverload;
import com.torvevia.sdk.plugin.desktop.overload.IRowOverload;
import com.torvevia.sdk.plugin.desktop.overload.IRowsOverload;
import com.torvevia.sdk.plugin.desktop.overload.ITableMappingOverload;
import com.torvevia.sdk.plugin.desktop.overload.ITableMappingsOverload;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IExplicitPrincipal;
import com.crystaldecisions.sdk.occa.infostore.IExplicitPrincipals;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class XIOverload {

	public XIOverload(IOverload overload) {
		this.adaptee = overload;
	}

	/**
	 * Only the adaptee is shared, so the rank, AND option, single principal, denied flag and both
	 * caches start again at their field defaults.
	 */
	public XIOverload(XIOverload other) {
		this.adaptee = other.adaptee;
	}

	/**
	 * When set, getName appends this principal's name to the overload title.
	 */
	public void setSinglePrincipal(XIObject princ) {
		singlePrincipal = princ;
	}

	/**
	 * Any constant not listed in the switch reports false, meaning not overloaded.
	 */
	public boolean isPropertyOverloaded(XISQLControl.XISQLProperty p) {
		switch (p) {
		case ALLOWCOMPLEXOPERANDS:
			return adaptee.isComplexOperandsAllowedOverloaded();
		case ALLOWMULTIPLECTXTSELECTION:
			return adaptee.isMultipleContextSelectionAllowedOverloaded();
		case ALLOWMULTIPLESQLCTXT:
			return adaptee.isMultipleSQLStatementsEachContextAllowedOverloaded();
		case ALLOWMULTIPLEMEASURECTX:
			return adaptee.isMultipleSQLStatementsEachMeasureAllowedOverloaded();
		case PREVENTCARTESIANPRODUCT:
			return adaptee.isPreventCartesianProductOverloaded();
		case ALLOWSUBQUERY:
			return adaptee.isSubQueriesAllowedOverloaded();
		case ALLOWSETOPERATORS:
			return adaptee.isUnionIntersectMinusAllowedOverloaded();
		}
		return false;
	}

	/**
	 * An SDK failure is logged and replaced by a new IllegalAccessException that carries neither a
	 * message nor the SDKException, so callers see no SDK detail.
	 */
	public boolean getOverloadedProperty(XISQLControl.XISQLProperty p)
			throws IllegalAccessException {
		try {
			switch (p) {
			case ALLOWCOMPLEXOPERANDS:
				return adaptee.isComplexOperandsAllowed();
			case ALLOWMULTIPLECTXTSELECTION:
				return adaptee.isMultipleContextSelectionAllowed();
			case ALLOWMULTIPLESQLCTXT:
				return adaptee.isMultipleSQLStatementsEachContextAllowed();
			case ALLOWMULTIPLEMEASURECTX:
				return adaptee.isMultipleSQLStatementsEachMeasureAllowed();
			case PREVENTCARTESIANPRODUCT:
				return adaptee.isPreventCartesianProduct();
			case ALLOWSUBQUERY:
				return adaptee.isSubQueriesAllowed();
			case ALLOWSETOPERATORS:
				return adaptee.isUnionIntersectMinusAllowed();
			}
			return false;
		} catch (SDKException e) {
			IllegalAccessException i = new IllegalAccessException();
			LOGGER.error("XIOverload.getOverloadedProperty", i);
			throw i;
		}
	}

	/**
	 * Constants without a case report false, as in the SQL variant.
	 */
	public boolean isPropertyOverloaded(XIConnectionControl.XIConnectionProperty p) {
		switch (p) {
		case MAXCOST:
			return adaptee.isCostEstimationWarningOverloaded();
		case MAXTIME:
			return adaptee.isLimitExecutionTimeOverloaded();
		case MAXTEXT:
			return adaptee.isLimitLongTextObjectsSizeOverloaded();
		case MAXSIZE:
			return adaptee.isLimitResultSetSizeOverloaded();
		}
		return false;
	}

	/**
	 * An SDK failure gives false, so callers cannot tell it apart from a disabled limit.
	 */
	public boolean isPropertyEnabled(XIConnectionControl.XIConnectionProperty p) {
		try {
			switch (p) {
			case MAXCOST:
				return adaptee.isCostEstimationWarningEnabled();
			case MAXTIME:
				return adaptee.isLimitExecutionTimeEnabled();
			case MAXTEXT:
				return adaptee.isLimitLongTextObjectsSizeEnabled();
			case MAXSIZE:
				return adaptee.isLimitResultSetSizeEnabled();
			}
		} catch (SDKException e) {
			return false;
		}
		return false;
	}

	/**
	 * Returns the raw limit for the property, and 0 for any constant without a case.
	 */
	public int getOverloadedProperty(XIConnectionControl.XIConnectionProperty p)
			throws IllegalAccessException {
		try {
			switch (p) {
			case MAXCOST:
				return adaptee.getMaxCostEstimation();
			case MAXTIME:
				return adaptee.getMaxExecutionTime();
			case MAXTEXT:
				return adaptee.getMaxLongTextObjectsSize();
			case MAXSIZE:
				return adaptee.getMaxResultSetSize();
			}
		} catch (SDKException e) {
			IllegalAccessException i = new IllegalAccessException();
			LOGGER.error("XIOverload.getOverloadedProperty", i);
			throw i;
		}
		return 0;
	}

	/**
	 * Builds one restriction per restricted row. If the SDK throws partway through, the error is
	 * logged and the rows already collected are returned.
	 */
	public List<XIRowRestriction> getRowRestrictions() {
		List<XIRowRestriction> l = new ArrayList<XIRowRestriction>();
		IRowsOverload rr;
		try {
			rr = adaptee.getRestrictedRows();
			Iterator<IRowOverload> i = rr.iterator();
			while (i.hasNext()) {
				IRowOverload r = i.next();
				XIObject tab = null;
				// Prefer the table ID; fall back to the table name
				if (r.getRestrictedTableID() > 0) {
					tab = new XIObject(r.getRestrictedTableID());
				} else {
					tab = new XIObject(r.getRestrictedTableName());
				}
				XIRowRestriction w = new XIRowRestriction(tab,
						r.getWhereClause());
				l.add(w);
			}
		} catch (SDKException e) {
			LOGGER.error("XIOverload.getRowRestrictions", e);
		}
		return l;
	}

	/**
	 * Example: title "Sales" with principal "Managers " gives "Sales_Managers"; trim removes only
	 * whitespace at the two ends of the joined text.
	 */
	public String getName() {
		if (singlePrincipal != null) {
			String name = adaptee.getTitle() + "_" + singlePrincipal.getName();
			return name.trim();
		} else {
			String name = adaptee.getTitle();
			return name.trim();
		}
	}

	/**
	 * Get the explicit principals of this overload.
	 * 
	 * @return
	 */
	public List<XIObject> getPrincipals() {
		// The list is cached after the first call even when an SDK error left it partial or empty,
		// so later calls do not retry.
		if (principals == null) {
			principals = new ArrayList<XIObject>();
			try {
				ISecurityInfo2 secInfo = adaptee.getSecurityInfo2();
				IExplicitPrincipals princips = secInfo.getExplicitPrincipals();
				Iterator<IExplicitPrincipal> it = princips.iterator();
				while (it.hasNext()) {
					IExplicitPrincipal p = it.next();
					XIObject xiobj = new XIObject(p.getID(), p.getName());
					principals.add(xiobj);
				}
			} catch (SDKException e) {
				LOGGER.error("XIOverload.getPrincipals", e);
			}
		}
		return principals;
	}

	/**
	 * Maps each original table to its replacement. Two entries whose original keys are equal under
	 * XIObject's equals keep only the later replacement.
	 */
	public Map<XIObject, XIObject> getTableMapping() {

		ITableMappingsOverload tabMapping = adaptee.getTableMappings();
		Map<XIObject, XIObject> result = new HashMap<XIObject, XIObject>();
		Iterator<ITableMappingOverload> i = tabMapping.iterator();
		while (i.hasNext()) {
			ITableMappingOverload m = i.next();
			result.put(
					new XIObject(m.getOriginalTableID(), m
							.getOriginalTableName()),
					new XIObject(m.getReplacementTableID(), m
							.getReplacementTableName()));
		}
		return result;
	}

	public List<XIObject> getDeniedObjects() {

		List<XIObject> result = new ArrayList<XIObject>();

		// When noDenied is set, an empty list is returned and the adaptee is never queried.
		if (noDenied) {
			return result;
		}
		IObjectsOverload objects = adaptee.getRestrictedObjects();
		Iterator<IObjectOverload> it = objects.iterator();
		while (it.hasNext()) {
			IObjectOverload o = it.next();
			XIObject xobj = new XIObject(o.getObjectID(), o.getObjectName());
			result.add(xobj);
		}
		return result;
	}

	public int getMappedConnection() {
		return adaptee.getConnection();
	}

	public int getRank() {
		return rank;
	}

	/**
	 * Negative values are ignored, so the rank stays at its default of -1 until a non-negative
	 * value is given.
	 */
	public void setRank(int r) {
		if (r >= 0) {
			rank = r;
		}
	}

	public boolean isCostWarningEnabled() {
		try {
			return adaptee.isCostEstimationWarningEnabled();
		} catch (SDKException e) {
			return false;
		}
	}

	/**
	 * Property reads that fail are logged and left out of the summary rather than ending it.
	 */
	public String toString() {
		String result = "Overload:" + getName();
		result += "\nPrincipals:";
		List<XIObject> princips = getPrincipals();
		if (princips.size() == 0) {
			result += "\nNo Assigned Principals";
		} else {
			for (XIObject obj : princips) {
				result += obj.toString() + ", ";
			}
			// Drops the ", " that follows the last principal.
			result = result.substring(0, result.length() - 2);
		}
		result += "\nSQL Controls:";
		for (XISQLControl.XISQLProperty p : XISQLControl.XISQLProperty.values()) {
			if (isPropertyOverloaded(p)) {
				try {
					result += "\n" + p + ": " + getOverloadedProperty(p);
				} catch (IllegalAccessException e) {
					LOGGER.error("XIOverload.toString", e);
				}
			}
		}

		result += "\nConnection Controls:";
		for (XIConnectionControl.XIConnectionProperty p : XIConnectionControl.XIConnectionProperty.values()) {
			if (isPropertyOverloaded(p)) {
				try {
					result += "\n" + p + ": " + getOverloadedProperty(p);
				} catch (IllegalAccessException e) {
					LOGGER.error("XIOverload.toString", e);
				}
			}
		}
		for (XIRowRestriction rr : getRowRestrictions()) {
			result += rr.toString();
		}

		if (getDeniedObjects().size() > 0) {
			result += "\nDenied Objects: ";
		}
		for (XIObject xobj : getDeniedObjects()) {
			result += xobj.toString();
		}

		// Only positive connection IDs are printed.
		int mappedConnection = getMappedConnection();
		if (mappedConnection > 0) {

			result += "\nMapped Connection: " + mappedConnection;
		}

		if (getTableMapping().size() > 0) {
			result += "\nTable Mapping: ";
		}

		Map<XIObject, XIObject> tabMapping = getTableMapping();
		for (XIObject o : tabMapping.keySet()) {

			result += "Source Object: " + o;
			result += "--> Target Object: " + tabMapping.get(o) + "\n";
		}

		return result;
	}

	/**
	 * An overload has priority if it has principals and maps a table or a
	 * connection, or overloads a connection or SQL control property. The
	 * result is cached.
	 * 
	 * @return
	 */
	boolean hasPriority() {
		// A null field means the priority has not been computed yet. Once the field is set, later
		// changes reached through the adaptee are not re-checked.
		if (hasPriority != null) {
			return hasPriority;
		}
		// Without principals the result is false, whatever mappings or controls exist.
		if (getPrincipals().size() == 0) {
			hasPriority = false;
			return false;
		} else if (this.getTableMapping().size() > 0) {
			hasPriority = true;
			return true;
		} else if (this.getMappedConnection() != 0) {
			hasPriority = true;
			return true;
		}
		// The first overloaded connection property, and after those the first overloaded SQL
		// property, is enough to return true.
		for (XIConnectionControl.XIConnectionProperty prop : XIConnectionControl.XIConnectionProperty.values()) {
			if (isPropertyOverloaded(prop)) {
				hasPriority = true;
				return true;
			}
		}

		for (XISQLControl.XISQLProperty prop : XISQLControl.XISQLProperty.values()) {
			if (isPropertyOverloaded(prop)) {
				hasPriority = true;
				return true;
			}
		}
		hasPriority = false;
		return false;
	}

	/**
	 * One-way switch: no method in this class clears it again.
	 */
	void setAndOption() {
		isAnd = true;
	}

	boolean getAndOption() {
		return isAnd;
	}

	private boolean isAnd = false;

	private IOverload adaptee = null;
	private int rank = -1;
	/**
	 * Package-visible, so classes in the same package can preset or reset the cached priority.
	 */
	Boolean hasPriority = null;
	private List<XIObject> principals = null;

	/**
	 * Public flag read by getDeniedObjects to suppress the denied-object list.
	 */
	public boolean noDenied = false;
	/**
	 * Package-visible; when non-null, its name is appended in getName.
	 */
	XIObject singlePrincipal = null;
	private static ILogger LOGGER = LoggerManager
			.getLogger(XIOverload.class);
}
