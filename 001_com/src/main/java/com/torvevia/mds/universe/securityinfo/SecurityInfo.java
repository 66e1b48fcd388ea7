/*
 * Exposes resolved security settings through queries only: filters and named member sets come back
 * as AndOr trees, and row restrictions as AndOr trees of strings, alongside SQL and connection
 * controls, table and connection mappings and per-item deny checks. Many getters have a matching
 * has-method that reports whether that setting is present.
 */
package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.List;

public interface SecurityInfo {

	public int getUserLevel();

	/**
	 * View-time and query-time filters are kept apart, each with its own getter and has-method.
	 */
	public AndOr<Filter> getViewTimeFilter();

	public boolean isDataSecurityAllowed(BusinessItem item);

	public AndOr<Filter> getQueryTimeFilter();

	public boolean hasViewTimeFilter();

	public boolean hasQueryTimeFilter();

	public SQLControl getSQLControl();

	public ConnectionControl getConnectionControl();

	public boolean hasConnectionControl();

	public boolean hasSQLControl();

	/**
	 * Member sets are looked up per hierarchy, not for the whole universe.
	 */
	public AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hierarchy);

	public AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hierarchy);

	/**
	 * This overload gives row restrictions for a single table; the one below combines them for a
	 * list of tables.
	 */
	public AndOr<String> getRowRestriction(Table table);

	public boolean hasRowRestrictions();

	public TableMapping getTableMapping();

	public boolean hasTableMapping();

	public ConnectionMapping getConnectionMapping();

	public boolean hasConnectionMapping();

	public boolean hasViewTimeMemberSets();

	public boolean hasQueryTimeMemberSets();

	public boolean isMetadataDenied(BusinessItem item);

	/**
	 * Checks a whole list of items in one call, unlike the per-item checks above.
	 */
	public boolean areObjectsDataDenied(List<BusinessItem> items, List<BusinessItem> denyGrantedByAllow,
			boolean bypassed);

	public AndOr<String> getRowRestriction(List<Table> tables);

	public void keepOriginalConnection(Connection conn);

	public void keepOriginalMSUConnections(ConnectionMapping conn);

	public void resetOriginalConnection();

}
