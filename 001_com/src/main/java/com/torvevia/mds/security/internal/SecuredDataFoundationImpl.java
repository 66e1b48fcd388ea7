/*
 * Wraps a DataFoundation so that callers see it through one user's security restrictions. The
 * constructors group the security access entries by principal id. They then build one aggregated
 * restriction through the Aggregator, following the aggregation modes from the options or their
 * defaults. Getters for connection and SQL controls, mappings and row restrictions read that
 * restriction first and fall back to, or report null in place of, the wrapped foundation's values.
 * Model getters and EMF reads go straight to the wrapped foundation, while nearly every mutator
 * throws UnsupportedOperationException.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Its state is fixed once a constructor returns. When no access entries are given, restriction
 * stays null, isSecured is false, and the mapping and row getters return null or false.
 */
public class SecuredDataFoundationImpl implements DataFoundation {

	private DataPrincipal principal;

	/**
	 * Stored as passed, not copied. Aggregation sorts its own copy, so the order of this list is
	 * kept.
	 */
	private List<DataFoundationSecurityAccess> dsas;

	/**
	 * May be null; aggregation then uses PRIORITY for controls and AND for row restrictions.
	 */
	private DataSecurityOptions dso;

	/**
	 * Maps a principal id to every entry that names it. An entry naming principals 1 and 2 appears
	 * in both lists, so entry A with {1,2} and entry B with {2} gives {1:[A], 2:[A,B]}.
	 */
	private transient Map<Integer, List<DataFoundationSecurityAccess>> dsaMap = null;

	private final DataFoundation df;

	/**
	 * Read only in the first constructor, where it supplies the group membership.
	 */
	private AbstractSecurityService secSrv;

	/**
	 * Null until computeAggregatedDataFoundationRestriction runs, which happens only when the
	 * access list is non-empty.
	 */
	private AggregatedDFRestriction restriction = null;
	/**
	 * Read by AND_OR aggregation, isUserPersonalized and isEquivalentWith, so it must be set
	 * before aggregation runs.
	 */
	private GroupMembership<PrincipalInfo> membership = null;
	/**
	 * True exactly when the access list is non-empty. It is set before aggregation, and every
	 * aggregator call checks it.
	 */
	private boolean isManaged = false;

	private final Aggregator aggregator;

	/**
	 * Has at least one effective restriction.
	 * 
	 * @return if a Security Restriction is enforced on this Data Foundation
	 */
	boolean isSecured() {
		return restriction != null;
	}

	/**
	 * Gets the membership from the security service. Unlike the second constructor, it keeps row
	 * restrictions whose table is missing or has no business name.
	 */
	public SecuredDataFoundationImpl(AbstractSecurityService secSrv,
			DataFoundation df, List<DataFoundationSecurityAccess> dsas,
			DataSecurityOptions dso, Aggregator aggregator) {
		this.df = df;
		this.dsas = dsas;
		this.dso = dso;
		this.aggregator = aggregator;
		this.secSrv = secSrv;
		// Fetched before aggregation because the AND_OR branches pass this membership to the
		// aggregator.
		this.membership = secSrv.getGroupBranches();
		this.dsaMap = new HashMap<Integer, List<DataFoundationSecurityAccess>>();
		// A null or empty list leaves isManaged false and restriction null, so the proxy acts as
		// the plain wrapped foundation.
		if (dsas != null && !dsas.isEmpty()) {
			isManaged = true;
			for (DataFoundationSecurityAccess cmsProcRestTmp : dsas) {
				for (DataPrincipal cmsPrincipal : cmsProcRestTmp.getPrincipals()) {
					// An entry that lists the same principal twice is added twice to that
					// principal's list.
					if (this.dsaMap.containsKey(cmsPrincipal
							.getPrincipalId()))
						this.dsaMap.get(cmsPrincipal.getPrincipalId()).add(
								cmsProcRestTmp);
					else {
						List<DataFoundationSecurityAccess> list = new ArrayList<DataFoundationSecurityAccess>();
						list.add(cmsProcRestTmp);
						this.dsaMap.put(cmsPrincipal.getPrincipalId(), list);
					}
				}
			}

			// Must come after the index is complete, because the AND_OR branches read dsaMap.
			computeAggregatedDataFoundationRestriction();
		}

	}

	/**
	 * Takes the membership from the caller. It also drops, from each entry, the row restrictions
	 * that cannot be tied to a named table, before aggregating.
	 */
	public SecuredDataFoundationImpl(AbstractSecurityService secSrv,
			DataFoundation df,
			GroupMembership<PrincipalInfo> membership,
			List<DataFoundationSecurityAccess> dsas,
			DataSecurityOptions dso,
			Aggregator aggregator) {
		this.membership = membership;

		this.secSrv = secSrv;
		this.aggregator = aggregator;
		this.df = df;

		this.dsas = dsas;
		this.dso = dso;
		this.dsaMap = new HashMap<Integer, List<DataFoundationSecurityAccess>>();
		if (dsas != null && !dsas.isEmpty()) {
			isManaged = true;
			for (DataFoundationSecurityAccess cmsProcRestTmp : dsas) {
				for (DataPrincipal cmsPrincipal : cmsProcRestTmp.getPrincipals()) {
					if (this.dsaMap.containsKey(cmsPrincipal
							.getPrincipalId()))
						this.dsaMap.get(cmsPrincipal.getPrincipalId()).add(
								cmsProcRestTmp);
					else {
						List<DataFoundationSecurityAccess> list = new ArrayList<DataFoundationSecurityAccess>();
						list.add(cmsProcRestTmp);
						this.dsaMap.put(cmsPrincipal.getPrincipalId(), list);
					}
				}

				/**
				 * Remove all row restrictions whose table is missing or has no
				 * business name.
				 **/
				List<RowRestriction> rowRestrictions = cmsProcRestTmp
						.getRowRestrictions();
				// Removals are gathered first and applied after the loop, so the list is not
				// changed while it is being iterated.
				List<RowRestriction> toRemove = new ArrayList<RowRestriction>();
				for (RowRestriction rowRes : rowRestrictions) {
					Table table = rowRes.getRestrictedTable();
					if (table == null)
						toRemove.add(rowRes);
					else if (table.getBusinessName() == null)
						toRemove.add(rowRes);
				}
				rowRestrictions.removeAll(toRemove);
			}

			// Runs after pruning, so the dropped row restrictions never reach the aggregate.
			computeAggregatedDataFoundationRestriction();
		} else
			restriction = null;
	}

	/**
	 * Null when the object was built without access entries.
	 */
	public AggregatedDFRestriction getAggregatedRestriction() {
		return restriction;
	}

	/**
	 * Sorts entries by ascending priority: priorities 3, 1, 2 become 1, 2, 3. Collections.sort is
	 * stable, so entries with equal priority keep their input order.
	 */
	private class DSAComparator implements
			Comparator<DataFoundationSecurityAccess> {

		public int compare(DataFoundationSecurityAccess dsa1,
				DataFoundationSecurityAccess dsa2) {
			if (dsa1.getPriority() > dsa2.getPriority())
				return 1;
			if (dsa1.getPriority() < dsa2.getPriority())
				return -1;
			else
				return 0;
		}
	}

	/**
	 * Builds a new AggregatedDFRestrictionImpl and fills it in order. Connection and table
	 * mappings are always combined by priority, then controls follow the controls mode and row
	 * restrictions the row mode. Normalization runs last.
	 */
	private void computeAggregatedDataFoundationRestriction() {
		/**
		 * Default Settings : ControlsAggregationMode.PRIORITY
		 * RowRestrictionAggregationMode.AND
		 */
		AggregationMode controlsAggrMode = AggregationMode.PRIORITY;
		// These defaults apply only when dso is null; otherwise both modes come from the options.
		AggregationMode rowRestrictionAggrMode = AggregationMode.AND;
		if (dso != null) {
			controlsAggrMode = dso.getControlsAggregationMode();
			rowRestrictionAggrMode = dso.getRowRestrictionAggregationMode();
		}

		// Sorting a copy leaves the dsas field in input order for the AND and OR branches and for
		// isUserPersonalized.
		List<DataFoundationSecurityAccess> userRestrictions = new ArrayList<DataFoundationSecurityAccess>(
				this.dsas);
		DSAComparator comp = new DSAComparator();
		Collections.sort(userRestrictions, comp);
		// A new object on each call, so no earlier aggregation result carries over.
		this.restriction = new AggregatedDFRestrictionImpl();
		// Mappings ignore both aggregation modes and always take the priority-ordered list.
		if (this.isManaged)
			this.aggregator.aggregatePriority(this.restriction,
					userRestrictions, ConnectionMapping.class);
		if (this.isManaged)
			this.aggregator.aggregatePriority(this.restriction,
					userRestrictions, TableMapping.class);

		switch (controlsAggrMode) {
		case PRIORITY:
			if (this.isManaged)
				this.aggregator.aggregatePriority(this.restriction,
						userRestrictions, SQLControl.class);
			if (this.isManaged)
				this.aggregator.aggregatePriority(this.restriction,
						userRestrictions, ConnectionControl.class);
			break;

		// AND_OR works per principal, through the principal index and the group membership,
		// instead of over the flat list.
		case AND_OR:
			if (this.isManaged)
				this.aggregator.aggregateAndOrDF(this.restriction, this.dsaMap,
						this.membership, SQLControl.class);
			if (this.isManaged)
				this.aggregator.aggregateAndOrDF(this.restriction, this.dsaMap,
						this.membership, ConnectionControl.class);
			break;

		// AND and OR combine every entry with one operator, and receive the unsorted field list.
		case AND:
			if (this.isManaged)
				this.aggregator.aggregateSingleOperatorDF(this.restriction,
						this.dsas, SQLControl.class, AggregationMode.AND);
			if (this.isManaged)
				this.aggregator.aggregateSingleOperatorDF(this.restriction,
						this.dsas, ConnectionControl.class, AggregationMode.AND);
			break;

		case OR:
			if (this.isManaged)
				this.aggregator.aggregateSingleOperatorDF(this.restriction,
						this.dsas, SQLControl.class, AggregationMode.OR);
			if (this.isManaged)
				this.aggregator.aggregateSingleOperatorDF(this.restriction,
						this.dsas, ConnectionControl.class, AggregationMode.OR);
			break;

		// Any other controls mode falls back to priority aggregation over the field list.
		default:
			// Set priority mode
			if (this.isManaged)
				this.aggregator.aggregatePriority(this.restriction, this.dsas,
						SQLControl.class);
			if (this.isManaged)
				this.aggregator.aggregatePriority(this.restriction, this.dsas,
						ConnectionControl.class);
			break;
		}

		// **************************************************************
		// Dealing with RowRestriction
		// **************************************************************
		switch (rowRestrictionAggrMode) {
		// Row restrictions have no PRIORITY branch of their own.
		case AND_OR:
			if (this.isManaged)
				this.aggregator.aggregateAndOrDF(this.restriction, this.dsaMap,
						this.membership, RowRestriction.class);
			break;
		case AND:
			if (this.isManaged)
				this.aggregator.aggregateSingleOperatorDF(this.restriction,
						dsas, RowRestriction.class, AggregationMode.AND);
			break;
		case OR:
			if (this.isManaged)
				this.aggregator.aggregateSingleOperatorDF(this.restriction,
						dsas, RowRestriction.class, AggregationMode.OR);
			break;
		// Any mode not listed above, PRIORITY included, combines row restrictions the AND_OR way.
		default:
			if (this.isManaged)
				this.aggregator.aggregateAndOrDF(this.restriction, this.dsaMap,
						this.membership, RowRestriction.class);
			break;
		}
		// Normalization runs only after every part has been aggregated into the restriction.
		if (this.restriction != null)
			this.restriction.normalize();
	}

	/**
	 * True when some entry names the current user's own principal id directly, not only through a
	 * group. A null list gives false, and entries with a null principal list are skipped.
	 */
	private boolean isUserPersonalized() {
		if (this.dsas == null)
			return false;
		// Reached only with non-null dsas, and then needs a non-null membership and principal.
		int userId = this.membership.getPrincipal().getPrincipalId();

		for (DataFoundationSecurityAccess r : this.dsas) {
			List<DataPrincipal> principals = r.getPrincipals();
			if (principals == null)
				continue;
			for (DataPrincipal dataPrincipal : principals) {
				if (dataPrincipal.getPrincipalId() == userId)
					return true;
			}
		}

		return false;
	}

	/**
	 * Tests whether this secured data foundation is equivalent for another
	 * membership: the user has no restriction assigned directly and the
	 * memberships are equal.
	 * 
	 * @param otherMembership
	 *            not null
	 */
	boolean isEquivalentWith(final GroupMembership<PrincipalInfo> otherMembership) {
		// An entry aimed at this user makes the restriction specific to that user, so equal
		// memberships alone are not enough to share it.
		if (isUserPersonalized())
			return false;
		if (otherMembership.equals(this.membership))
			return true;
		return false;

	}

	/*************************************************
	 *          Begin Security Proxy Pattern        *
	 *************************************************
	 *
	 * Delegate all not intercepted call to the wrapped data foundation
	 * 
	 */

	@Override
	public ConnectionControl getConnectionControl() {
		// Falls back to the global control of df when no restriction exists or the restriction has
		// no connection control.
		ConnectionControl globalControl = this.df.getConnectionControl();
		if (this.restriction == null)
			return globalControl;

		ConnectionControl userControl = this.restriction.getConnectionControl();
		if (userControl != null)
			return userControl;
		return globalControl;
	}

	@Override
	public SQLControl getSqlControl() {
		// Same fallback as the connection control: the restriction's SQL control, else the wrapped
		// foundation's.
		SQLControl globalControl = this.df.getSqlControl();
		if (this.restriction == null)
			return globalControl;
		SQLControl userControl = this.restriction.getSqlControl();
		if (userControl != null)
			return userControl;
		return globalControl;
	}

	/**
	 * Unlike the controls, there is no fallback to the wrapped foundation; without a restriction
	 * the result is null.
	 */
	public TableMapping getTableMapping() {
		if (this.restriction == null)
			return null;
		return this.restriction.getTableMapping();
	}

	public ConnectionMapping getConnectionMapping() {
		if (this.restriction == null)
			return null;
		return this.restriction.getConnectionMapping();

	}

	/**
	 * Reads the stored aggregate for a single table.
	 */
	public AndOr<String> getRowRestriction(Table table) {
		if (this.restriction == null)
			return null;
		return this.restriction.getAggregatedRowRestriction(
				table);
	}

	/**
	 * With exactly one restricted table, it returns that table's stored restriction if the table
	 * is in the list, else null. Otherwise it rebuilds a combined restriction for the given tables
	 * from dsaMap. For example, if only T1 is restricted, [T1, T2] gives T1's restriction and [T2]
	 * gives null.
	 */
	public AndOr<String> getAggregatedRowRestriction(List<Table> tables) {
		if (this.restriction == null)
			return null;
		// Also ensures rowMap below is non-null and non-empty.
		if (!this.hasRowRestrictions())
			return null;
		Map<Table, AndOr<String>> rowMap = this.restriction
				.getRowRestrictions();

		// The loop body returns on its first pass, so only the single key is checked.
		if (rowMap.keySet().size() == 1) {
			for (Iterator iterator = rowMap.keySet().iterator(); iterator
					.hasNext();) {
				Table tabWithRow = (Table) iterator.next();
				if (tables.contains(tabWithRow))
					return this.restriction.getAggregatedRowRestriction(
							tabWithRow);
				else
					return null;
			}
		}

		// Reached when several tables carry row restrictions, or when hasRowRestrictions is true
		// but the single-key loop above did not return. With a null dso, the AND default used
		// during aggregation applies.
		AggregationMode rowMode = AggregationMode.AND;
		if (this.dso != null)
			rowMode = this.dso.getRowRestrictionAggregationMode();
		// Only AND_OR needs the membership; every other mode is passed to the single-operator
		// aggregation as it is.
		if (rowMode == AggregationMode.AND_OR)
			return this.aggregator.aggregateAndOrRowRestrictions(
					tables, this.dsaMap, this.membership);
		else
			return this.aggregator.aggregateSingleRowRestrictions(
					tables, this.dsaMap,
					rowMode);

	}

	/**
	 * An empty map is reported as null, so callers need to test only for null.
	 */
	public Map<Table, AndOr<String>> getRowRestrictions() {
		if (this.restriction == null)
			return null;
		Map<Table, AndOr<String>> map = this.restriction.getRowRestrictions();
		if (map == null)
			return null;
		if (map.size() > 0)
			return map;
		else
			return null;

	}

	/**
	 * True only when the stored aggregate holds at least one table with a row restriction.
	 */
	public boolean hasRowRestrictions() {
		if (!this.isSecured())
			return false;
		if (this.restriction == null)
			return false;
		Map<Table, AndOr<String>> map = this.restriction.getRowRestrictions();
		if (map == null)
			return false;
		if (map.size() > 0)
			return true;
		else
			return false;
	}

	/**
	 * True only when a connection mapping exists with at least one swapped connection.
	 */
	public boolean hasConnectionMapping() {
		if (!this.isSecured())
			return false;
		ConnectionMapping map = this.restriction.getConnectionMapping();
		if (map == null)
			return false;
		EList<ConnectionSwap> swappedConnections = map
				.getSwappedConnections();
		if (swappedConnections == null)
			return false;
		if (swappedConnections.size() == 0)
			return false;
		return true;
	}

	/**
	 * True only when a table mapping exists with at least one swapped table entry.
	 */
	public boolean hasTableMapping() {
		if (!this.isSecured())
			return false;
		TableMapping map = this.restriction.getTableMapping();
		if (map == null)
			return false;
		EMap<Table, String> swappedTable = map.getSwappedTablesMap();
		if (swappedTable == null)
			return false;
		if (swappedTable.size() == 0)
			return false;
		return true;
	}

	/**
	 * Reports AND_OR when no options are set.
	 */
	public AggregationMode getRowRestrictionAggregationMode() {
		if (this.dso != null) {
			return this.dso.getRowRestrictionAggregationMode();
		}
		return AggregationMode.AND_OR;
	}

	/**
	 * Reports PRIORITY when no options are set.
	 */
	public AggregationMode getControlsAggregationMode() {
		if (this.dso != null) {
			return this.dso.getControlsAggregationMode();
		}
		return AggregationMode.PRIORITY;
	}

	/**
	 * Depends on getConnectionControl(), which may still return null if df itself has no
	 * connection control; the same holds for the limit getters below.
	 */
	public long getLimitResultSetSize() {
		return getConnectionControl().getMaxResultSetSize();
	}

	public boolean isLimitResultSetSizeOverloaded() {
		return getConnectionControl().isMaxResultSetSizeOverloaded();
	}

	public long getLimitExecutionTime() {
		return getConnectionControl().getMaxExecutionTime();
	}

	public boolean isLimitExecutionTimeOverloaded() {
		return getConnectionControl().isMaxExecutionTimeOverloaded();

	}

	/**
	 * Read from the effective connection control, like the limit getters above.
	 */
	public long getCostEstimate() {
		return getConnectionControl().getCostEstimate();

	}

	public boolean isCostEstimateOverloaded() {
		return getConnectionControl().isCostEstimateOverloaded();

	}

	public long getLimitTextSize() {
		return getConnectionControl().getMaxItemLength();

	}

	public boolean isLimitTextSizeOverloaded() {
		return getConnectionControl().isMaxItemLengthOverloaded();

	}

	/**
	 * Every SQL flag getter from here reads getSqlControl(): the restriction's SQL control if it
	 * has one, else the wrapped foundation's.
	 */
	public boolean isAllowComplexOperands() {
		return getSqlControl().isAllowComplexOperands();

	}

	public boolean isAllowComplexOperandsOverloaded() {
		return getSqlControl().isAllowComplexOperandsOverloaded();

	}

	public boolean isAllowOperators() {
		return getSqlControl().isAllowOperators();
	}

	public boolean isAllowOperatorsOverloaded() {
		return getSqlControl().isAllowOperatorsOverloaded();
	}

	public boolean isAllowSubQueries() {
		return getSqlControl().isAllowSubQueries();

	}

	public boolean isAllowSubQueriesOverloaded() {
		return getSqlControl().isAllowSubQueriesOverloadeded();

	}

	public boolean isAutoUpdateQuery() {
		return getSqlControl().isAutoUpdateQuery();

	}

	public boolean isAutoUpdateQueryOverloaded() {
		return getSqlControl().isAutoUpdateQueryOverloaded();

	}

	public boolean isMultipleContexts() {
		return getSqlControl().isMultipleContexts();

	}

	public boolean isMultipleContextsOverloaded() {
		return getSqlControl().isMultipleContextsOverloaded();

	}

	public boolean isMultipleSQLForContext() {
		return getSqlControl().isMultipleSQLForContext();

	}

	public boolean isMultipleSQLForContextOverloaded() {

		return getSqlControl().isMultipleSQLForContextOverloaded();

	}

	public boolean isMultipleSQLForMeasure() {
		return getSqlControl().isMultipleSQLForMeasure();

	}

	public boolean isMultipleSQLForMeasureOverloaded() {
		return getSqlControl().isMultipleSQLForMeasureOverloaded();

	}

	public boolean isPreventCartesianProduct() {
		return getSqlControl().isPreventCartesianProduct();
	}

	public boolean isPreventCartesianProductOverloaded() {
		return getSqlControl().isPreventCartesianProductOverloaded();
	}

	public boolean isValidCardinalities() {
		return getSqlControl().isValidCardinalities();

	}

	public boolean isValidCardinalitiesOverloaded() {
		return getSqlControl().isValidCardinalitiesOverloaded();

	}

	/**
	 * Structural getters return the wrapped foundation's own collections, without applying
	 * mappings or row restrictions.
	 */
	@Override
	public EList<Context> getContexts() {
		return this.df.getContexts();
	}

	@Override
	public EList<AbstractDataFoundationView> getDataFoundationViews() {
		return this.df.getDataFoundationViews();
	}

	@Override
	public SQLDataSource getDataSource() {
		return this.df.getDataSource();
	}

	@Override
	public EList<DataFederatorDataSource> getDataSources() {
		return this.df.getDataSources();
	}

	@Override
	public EList<Family> getFamilies() {
		return this.df.getFamilies();
	}

	@Override
	public EList<Join> getJoins() {
		return this.df.getJoins();
	}

	@Override
	public EList<Prompt> getPrompts() {
		return this.df.getPrompts();
	}

	@Override
	public EList<Lov> getListsOfValues() {
		return this.df.getListsOfValues();
	}

	@Override
	public EList<UniverseReference> getCoreUniversesReferences() {
		return this.df.getCoreUniversesReferences();
	}

	@Override
	public EList<Table> getTables() {
		return this.df.getTables();
	}

	@Override
	public boolean isCompareContextsWithJoins() {
		return this.df.isCompareContextsWithJoins();
	}

	@Override
	public boolean isCreateContextsFromCardinalities() {
		return this.df.isCreateContextsFromCardinalities();
	}

	@Override
	public boolean isPathFinder4x() {
		return this.df.isPathFinder4x();
	}

	@Override
	public boolean isShortcuts4x() {
		return this.df.isShortcuts4x();
	}

	@Override
	public String getBusinessName() {
		return this.df.getBusinessName();
	}

	@Override
	public String getDescription() {
		return this.df.getDescription();
	}

	@Override
	public String getIdentifier() {
		return this.df.getIdentifier();
	}

	@Override
	public void setCompareContextsWithJoins(boolean value) {
		// Each mutator throws, so the wrapped foundation cannot be changed through this proxy.
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	@Override
	public void setConnectionControl(ConnectionControl value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	public void setControlsAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	@Override
	public void setCreateContextsFromCardinalities(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	@Override
	public void setDataSource(SQLDataSource value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setMultipleContexts(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setMultipleSQLForContext(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	public void setMultipleSQLForMeasure(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	@Override
	public void setPathFinder4x(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	public void setPreventCartesianProduct(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	public void setRowRestrictionAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	@Override
	public void setShortcuts4x(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	@Override
	public void setSqlControl(SQLControl value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setValidCardinalities(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public void setBusinessName(String value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public void setDescription(String value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public void setIdentifier(String value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public void eSet(EStructuralFeature feature, Object newValue) {
		// Reflective EMF mutation is blocked too, so eSet and eUnset cannot get around the typed
		// setters.
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public void eUnset(EStructuralFeature feature) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public void eSetDeliver(boolean deliver) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public TreeIterator<EObject> eAllContents() {
		return this.df.eAllContents();
	}

	@Override
	public EClass eClass() {
		return this.df.eClass();
	}

	@Override
	public EObject eContainer() {
		return this.df.eContainer();
	}

	@Override
	public EStructuralFeature eContainingFeature() {
		return this.df.eContainingFeature();
	}

	@Override
	public EReference eContainmentFeature() {
		return this.df.eContainmentFeature();
	}

	@Override
	public EList<EObject> eContents() {
		return this.df.eContents();
	}

	@Override
	public EList<EObject> eCrossReferences() {
		return this.df.eCrossReferences();
	}

	@Override
	public Object eGet(EStructuralFeature feature) {
		// Reflective reads go to the wrapped foundation, so a feature read this way returns its
		// own value, not the one adjusted by the restriction.
		return this.df.eGet(feature);
	}

	@Override
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return this.df.eGet(feature, resolve);
	}

	@Override
	public boolean eIsProxy() {
		return this.df.eIsProxy();
	}

	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		return this.df.eIsSet(feature);
	}

	@Override
	public Resource eResource() {
		return this.df.eResource();
	}

	@Override
	public EList<Adapter> eAdapters() {
		// Returns the wrapped foundation's adapter list, so adapters added here attach to that
		// foundation.
		return this.df.eAdapters();
	}

	@Override
	public boolean eDeliver() {
		return this.df.eDeliver();
	}

	@Override
	public void eNotify(final Notification notification) {
		// Notifications are forwarded to the wrapped foundation's adapters.
		this.df.eNotify(notification);
	}

	@Override
	public PropertyBag getPropertyBag() {
		return this.df.getPropertyBag();
	}

	@Override
	public void setPropertyBag(PropertyBag value) {
		// Throws without a message, unlike most setters above.
		throw new UnsupportedOperationException();
	}

	@Override
	public String getComments() {
		return this.df.getComments();
	}

	@Override
	public void setComments(String value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isDataFederator() {
		return this.df.isDataFederator();
	}

	@Override
	public void setDataFederator(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	@Override
	public Runnable getOnCatalogAccess() {

		// Always null here; the setter below keeps no value.
		return null;
	}

	@Override
	public void setOnCatalogAccess(Runnable onCatalogAccess) {

	}

	@Override
	public Object eInvoke(EOperation operation, EList<?> arguments)
			throws InvocationTargetException {
		// Returns null without invoking the operation on the wrapped foundation.
		return null;
	}
}
