package com.torvevia.mds.security.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatedBusinessRestrictionImpl;
import com.torvevia.mds.datasecurity.internal.AggregatorImpl;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Wraps a universe and filters what the current user may see, combining the business restrictions
 * aggregated for the user's memberships with the user's access level. Structural calls go to the
 * wrapped universe; most setters are refused.
 */
public final class SecuredUniverseImpl implements SecuredUniverse {

	/**
	 * ILogger
	 */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(SecuredUniverseImpl.class);

	/**
	 * Walking up parent folders stops at the folder with this business name, so the root folder's
	 * own grants are never consulted.
	 */
	private static final String ROOT_FOLDER_BUSINESS_NAME = "Root";

	/**
	 * universe aggregator
	 */
	private final Aggregator aggregator;

	/**
	 * SECURITY ONLY. contains the local definition of query time filters
	 */
	private final Map<String, Filter> filterMap;

	/**
	 * Business Security Options
	 */
	private final BusinessSecurityOptions bso;

	private final DataSecurityOptions dso;

	/**
	 * Cached after the first build, so changes to restrictions made after the first call are not
	 * reflected.
	 */
	private EList<Perspective> authorizedPerspectives;

	private UniverseParameters dynamicParameters = null;

	private final Universe universe;

	/**
	 * Security Service
	 */
	private final AbstractSecurityService secSrv;

	/**
	 * the universe resourceID
	 */
	private final ResourceID resourceId;

	/**
	 * access level of the current user.
	 */
	private int accessLevel = -1;

	/**
	 * represents a group membership for a user. It contains some data about the
	 * user , its tenant id and its embedded groups. ( a user can belong to
	 * several groups , ie、 case of groups based on groups)
	 */
	private final GroupMembership<PrincipalInfo> userMembership;

	/**
	 * tells whether the universe is secured or not
	 */
	private Boolean isSecured = null;

	/**
	 * 0 means not fetched yet. If the service itself returns 0, it is asked again on every call.
	 */
	private int universeSID = 0;

	private final List<DataFoundationSecurityAccess> dsas;

	private SecuredDataFoundationImpl securedDf = null;

	private final transient AggregatedBusinessRestriction aggregRestriction;

	private transient SecurityInfo securityInfo = null;

	/**
	 * True only when at least one business security access was supplied; every restriction check
	 * is skipped when false.
	 */
	public final transient boolean isManaged;

	/**
	 * Constructor to create a SecuredUniverse
	 * 
	 * @param secSrv
	 *            : the security service
	 * @param universe
	 *            : the universe
	 * @param dsas
	 * @param bso
	 * @param dso
	 * @param resourceId
	 *            : the universe resourceID
	 * @param userMembership
	 * @param aggregator
	 */
	private SecuredUniverseImpl(AbstractSecurityService secSrv,
			Universe universe, List<DataFoundationSecurityAccess> dsas,
			BusinessSecurityOptions bso, DataSecurityOptions dso,
			ResourceID resourceId,
			GroupMembership<PrincipalInfo> userMembership,
			Aggregator aggregator, Map<String, Filter> filterMap,
			AggregatedBusinessRestrictionImpl aggregRestriction,
			boolean isManaged) {

		this.secSrv = secSrv;
		this.universe = universe;
		this.dsas = dsas;
		this.bso = bso;
		this.dso = dso;
		this.resourceId = resourceId;
		this.userMembership = userMembership;
		this.aggregator = aggregator;
		this.filterMap = filterMap;
		this.aggregRestriction = aggregRestriction;
		this.isManaged = isManaged;
	}

	/**
	 * Creates a SecuredUniverse
	 * 
	 * @param secSrv
	 * @param universe
	 * @param bsas
	 * @param dsas
	 * @param bso
	 * @param resourceId
	 * @param userMembership
	 * @param aggregator
	 * @return the secured universe
	 */
	public static Universe createSecuredUniverse(AbstractSecurityService secSrv,
			Universe universe, List<BusinessSecurityAccess> bsas,
			List<DataFoundationSecurityAccess> dsas, BusinessSecurityOptions bso,
			DataSecurityOptions dso,
			ResourceID resourceId,
			GroupMembership<PrincipalInfo> userMembership,
			Aggregator aggregator) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("createSecuredUniverse");
		}

		// Cleared at the end of computeAggregatedRestriction, so it only lives for this call.
		Map<Integer, List<BusinessSecurityAccess>> bsaMap =
				new HashMap<Integer, List<BusinessSecurityAccess>>();
		Map<String, Filter> filterMap = new HashMap<String, Filter>();

		AggregatedBusinessRestrictionImpl aggregRestriction = null;
		boolean isManaged = false;

		// A null or empty bsas list leaves aggregRestriction null and isManaged false, and later
		// checks rely on that pairing.
		if (bsas != null && !bsas.isEmpty()) {
			isManaged = true;

			// build the map of access restrictions
			buildDsaInverseMap(bsas, bsaMap, filterMap);

			// compute the aggregated restriction taken into account the user
			// user object
			aggregRestriction = new AggregatedBusinessRestrictionImpl();
			computeAggregatedRestriction(bsas, bso, bsaMap, universe,
					userMembership,
					aggregRestriction, aggregator);
		}

		// create the secured universe
		SecuredUniverseImpl securedUniverseImpl =
				new SecuredUniverseImpl(secSrv, universe, dsas, bso, dso,
						resourceId,
						userMembership, aggregator, filterMap, aggregRestriction,
						isManaged);

		// this linking purpose only
		if (aggregRestriction != null) {
			// The restriction keeps a back reference to this wrapper, not to the wrapped universe.
			aggregRestriction.setUniverse(securedUniverseImpl);
		}
		// setSecurityInfo accepts only one value, so this first call fixes the security info for
		// the object's lifetime.
		securedUniverseImpl.setSecurityInfo(new SecuredSecurityInfoImpl(
				securedUniverseImpl));
		return securedUniverseImpl;
	}

	/**
	 * Tells whether the universe is secured or not. The universe is secured if
	 * it has a business restriction, or if it is not an olap universe and its
	 * data foundation is secured. An olap universe without business
	 * restriction is always unsecured.
	 * 
	 * @return a boolean
	 */
	synchronized boolean isSecured() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("isSecured");
		}
		// The result is computed once under the lock and then reused.
		if (isSecured == null) {
			// Any business restriction marks the universe as secured, whether or not its data
			// foundation is secured.
			if (aggregRestriction != null) { // universe had a business
												// restriction in
												// repository
				isSecured = Boolean.TRUE;

			} else {
				// no business restriction on universe
				// do we have olap universe ?
				// OLAP universe can't be secured wrt rows except using custom
				// SQL but not implemented
				if (!UniverseHelper.isOlapUniverse(universe)) {
					// universe is not olap
					// check if internal data foundation is secured
					isSecured = getSecuredDataFoundation().isSecured();
				} else {
					// universe is olap and had no business restriction
					isSecured = Boolean.FALSE;
				}
			}
		}
		return isSecured;
	}

	/**
	 * Return the aggregated restriction for the universe
	 * 
	 * @return a <code>BusinessRestriction</code> or <code>NULL</code> if none
	 *         was found
	 */
	public AggregatedBusinessRestriction getRestriction() {
		return aggregRestriction;
	}

	/**
	 * Return true if current User has row level security set, false otherwise.
	 * 
	 * @return boolean
	 */
	boolean hasRowLevelSecurity() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("hasRowLevelSecurity");
		}
		SecuredDataFoundationImpl secDf = getSecuredDataFoundation();
		return
				secDf.hasRowRestrictions();
	}

	boolean hasFilterSecurity() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("hasFilterSecurity");
		}
		if (aggregRestriction == null) {
			return false;
		}

		if (aggregRestriction.getQueryTimeFilter() != null) {
			return true;
		} else {
			return false;
		}
	}

	AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hier) {
		if (aggregRestriction == null) {
			return null;
		}

		Map<Hierarchy, AndOr<NamedSet>> map =
				aggregRestriction.getViewTimeMemberSets();

		if (map == null) {
			return null;
		}

		// Returns null both when the hierarchy has no entry and when its entry is null.
		if (map.containsKey(hier)) {
			return map.get(hier);
		}

		return null;
	}

	AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hier) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getQueryTimeMemberSet");
		}
		if (aggregRestriction == null) {
			return null;
		}

		Map<Hierarchy, AndOr<NamedSet>> map =
				aggregRestriction.getQueryTimeMemberSets();
		if (map == null) {
			return null;
		}

		if (map.containsKey(hier)) {
			return map.get(hier);
		}

		return null;
	}

	AndOr<Filter> getViewTimeFilter() {
		if (aggregRestriction == null) {
			return null;
		}

		return aggregRestriction.getViewTimeFilter();
	}

	AndOr<Filter> getQueryTimeFilter() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getQueryTimeFilter");
		}
		if (aggregRestriction == null) {
			return null;
		}
		return aggregRestriction.getQueryTimeFilter();
	}

	boolean
			hasMemberSetSecurity() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("hasMemberSetSecurity");
		}
		if (aggregRestriction == null) {
			return false;
		}

		// A present but empty map counts as no member set security.
		if (aggregRestriction.getQueryTimeMemberSets() != null) {
			return
					aggregRestriction.getQueryTimeMemberSets().size() > 0;
		}

		return false;
	}

	/**
	 * Gets User Access Level.
	 * 
	 * @return status
	 */
	synchronized int getUserLevel() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getUserLevel");
		}
		// A null resourceId returns 0 without caching, so the sentinel stays at -1 and the check
		// repeats on each call.
		if (accessLevel == -1) {
			if (resourceId == null) {
				return 0;
			} else {
				// The first successful lookup is cached, so later changes to the user's rights are
				// not seen by this instance.
				accessLevel =
						secSrv.getUserLevel(userMembership.getPrincipal(),
								getUniverseSID());
			}
		}
		return accessLevel;
	}

	/**
	 * Retrieve the universe SID from the ResourceID.
	 * 
	 * @return the sid
	 */
	public int getUniverseSID() {
		if (universeSID == 0) {
			universeSID = secSrv.getSID(resourceId);
		}

		return universeSID;
	}

	/**
	 * Removes null business names from list of businessItems
	 * 
	 * @param ctrl
	 */
	private static void clean(BusinessControl ctrl) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("clean");
		}
		// Clears in place the lists owned by the control, so the caller's access objects are
		// changed as well.
		removeObsoleteObjects(ctrl.getDeniedBusinessItems());
		removeObsoleteObjects(ctrl.getGrantedBusinessItems());
		removeObsoleteObjects(ctrl.getDeniedPerspectives());
		removeObsoleteObjects(ctrl.getGrantedPerspectives());
	}

	/**
	 * Removes null business names from list of businessItems
	 * 
	 * @param ctrl
	 */
	private static void clean(DataControl ctrl) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("clean");
		}
		removeObsoleteObjects(ctrl.getDeniedBusinessItems());
		removeObsoleteObjects(ctrl.getGrantedBusinessItems());

	}

	/**
	 * Removes null business names from list of entities
	 * 
	 * @param objects
	 */
	static private void removeObsoleteObjects(List<? extends Entity> objects) {
		if (objects == null) {
			return;
		}

		// Matches are collected first and removed afterwards, because removing from a list while
		// iterating over it with for-each would throw ConcurrentModificationException.
		List<Entity> toRemove = new ArrayList<Entity>();
		for (Entity item : objects) {
			if (item.getBusinessName() == null) {
				toRemove.add(item);
			}
		}
		objects.removeAll(toRemove);
	}

	/**
	 * SECURITY ONLY. Build the map of BusinessSecurityAccess by PrincipalID
	 * and the map of query time filters by identifier
	 * 
	 * @param bsas
	 * @param bsaMap
	 * @param filterMap
	 */
	static private void buildDsaInverseMap(List<BusinessSecurityAccess> bsas,
			Map<Integer, List<BusinessSecurityAccess>> bsaMap,
			Map<String, Filter> filterMap) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("buildDsaInverseMap");
		}
		// One access is listed under every principal it names. An access that names no principal
		// is left out of the map, but its filters are still collected and its controls still
		// cleaned.
		for (BusinessSecurityAccess bsa : bsas) {
			List<DataPrincipal> principals = bsa.getPrincipals();
			if (principals == null || principals.size() == 0) {
				// no principal to map
			} else {
				for (Object dataPrinc : principals) {
					DataPrincipal cmsPrincipal =
							(DataPrincipal) dataPrinc;
					Integer cmsPrincipalId = cmsPrincipal.getPrincipalId();
					if (bsaMap.containsKey(cmsPrincipalId)) {
						List<BusinessSecurityAccess> l =
								bsaMap.get(cmsPrincipalId);
						// Guards against listing the same access twice when one access names the
						// same principal more than once.
						if (!l.contains(bsa)) {
							l.add(bsa);
						}
					} else {
						List<BusinessSecurityAccess> list =
								new ArrayList<BusinessSecurityAccess>();
						list.add(bsa);
						bsaMap.put(cmsPrincipalId, list);
					}
				}
			}

			// - Building local data
			// Build the map of query time filters
			com.torvevia.mds.businesssecurityaccess.Filter secFilter =
					bsa.getFilter();
			if (secFilter != null) {
				for (Filter filter : secFilter.getInternalFilters()) {
					// Identifiers are keys, so a later access with the same filter identifier
					// replaces the earlier filter.
					filterMap.put(filter.getIdentifier(), filter);
				}
			}

			BusinessControl metadataCtrl = bsa.getMetadataControl();
			if (metadataCtrl != null) {
				clean(metadataCtrl);
			}
			DataControl dataCtrl = bsa.getDataControl();
			if (dataCtrl != null) {
				clean(dataCtrl);
			}
			if (bsa.getSecurityNamedSet() != null) {
				// bsa contains securityNamedSet
				List<NamedSet> namedSets =
						bsa.getSecurityNamedSet().getInternalNamedSets();
				clean(namedSets);
			}

		}
	}

	/**
	 * SECURITY ONLY. Removes null business names or null hierarchies from list
	 * of namedSet.
	 * 
	 * @param namedSets
	 */
	static private void clean(List<NamedSet> namedSets) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("clean");
		}
		if (namedSets == null) {
			return;
		}
		List<NamedSet> toRemove = new ArrayList<NamedSet>();

		for (NamedSet namedSet : namedSets) {
			Hierarchy hier = namedSet.getHierarchy();
			// Named sets with no hierarchy, or with a hierarchy that has no business name, are
			// dropped.
			if (hier == null) {
				toRemove.add(namedSet);
				continue;
			}
			if (hier.getBusinessName() == null) {
				toRemove.add(namedSet);
			}
		}
		namedSets.removeAll(toRemove);
	}

	/**
	 * Computes the unique aggregation of security components of an AndOr map
	 * computed from the map of security rules based on principal id.
	 * 
	 * @param bsaMap
	 *            : a map of list of BusinessSecurityAccess indexed by the
	 *            principal id
	 */
	static private void computeAggregatedRestriction(
			List<BusinessSecurityAccess> bsas,
			BusinessSecurityOptions bso,
			Map<Integer, List<BusinessSecurityAccess>> bsaMap, Universe universe,
			GroupMembership<PrincipalInfo> userMembership,
			AggregatedBusinessRestriction aggregRestriction,
			Aggregator aggregator) {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("computeAggregatedRestriction");
		}
		// When bso is null both modes stay AND, so each access is combined with a single AND
		// operator.
		AggregationMode perspectiveAggrMode = AggregationMode.AND;
		AggregationMode filterAggrMode = AggregationMode.AND;

		if (bso != null) {
			perspectiveAggrMode =
					bso.getPerspectiveAggregationMode();
			filterAggrMode =
					bso.getFilterAggregationMode();
		}

		// PRIORITY is handled like AND_OR, which aggregates by principal map with group
		// membership. The other modes aggregate the flat list with a single operator.
		switch (perspectiveAggrMode) {
			case PRIORITY:
			case AND_OR:
				// Business items are aggregated before perspectives, for every mode.
				aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap,
						userMembership,
						universe, BusinessItem.class);
				aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap,
						userMembership,
						universe, Perspective.class);
				break;
			case AND:
				aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas,
						BusinessItem.class, universe,
						AggregationMode.AND);
				aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas,
						Perspective.class, universe,
						AggregationMode.AND);
				break;
			case OR:
				aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas,
						BusinessItem.class, universe,
						AggregationMode.OR);
				aggregator.aggregateSingleOperatorBL2(aggregRestriction, bsas,
						Perspective.class, universe,
						AggregationMode.OR);
				break;
			default:
				aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap,
						userMembership,
						universe, BusinessItem.class);
				aggregator.aggregateAndOrBL2(aggregRestriction, bsaMap,
						userMembership,
						universe, Perspective.class);
				break;
		}

		// Unlike the perspective switch, an unknown mode here aggregates no filters at all.
		switch (filterAggrMode) {
			case PRIORITY:
			case AND_OR:
				aggregator.aggregateAndOrBL(aggregRestriction, bsaMap,
						userMembership,
						com.torvevia.mds.businesssecurityaccess.Filter.class);
				break;
			case AND:
				aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas,
						com.torvevia.mds.businesssecurityaccess.Filter.class,
						AggregationMode.AND);
				break;
			case OR:
				aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas,
						com.torvevia.mds.businesssecurityaccess.Filter.class,
						AggregationMode.OR);
				break;
			default:
		}

		// Named sets follow the filter aggregation mode, not a separate named set mode.
		switch (filterAggrMode) {
			case PRIORITY:
			case AND_OR:

				aggregator.aggregateAndOrBL(aggregRestriction, bsaMap,
						userMembership,
						NamedSet.class);
				break;
			case AND:
				aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas,
						NamedSet.class,
						AggregationMode.AND);
				break;
			case OR:
				aggregator.aggregateSingleOperatorBL(aggregRestriction, bsas,
						NamedSet.class,
						AggregationMode.OR);
				break;
			default:
		}

		// missing controls default to everything denied
		BusinessSecurityAccess bsa =
				aggregRestriction.getBusinessRestriction();

		// When a control is missing, a default that denies everything is set, so later status
		// switches always have a control to read.
		if (bsa.getMetadataControl() == null) {
			BusinessControl defaultBusinessControl =
					BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
			defaultBusinessControl
					.setPerspectiveStatus(com.torvevia.mds.toolkit.security.Status
							.ALL_DENIED);
			defaultBusinessControl
					.setBusinessItemStatus(com.torvevia.mds.toolkit.security.Status
							.ALL_DENIED);
			defaultBusinessControl
					.setMasterViewStatus(com.torvevia.mds.toolkit.security.Status
							.ALL_DENIED);

			bsa.setMetadataControl(defaultBusinessControl);
		}
		if (bsa.getDataControl() == null) {

			DataControl defaultDataControl =
					BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
			defaultDataControl
					.setBusinessItemStatus(com.torvevia.mds.toolkit.security.Status
							.ALL_DENIED);

			bsa.setDataControl(defaultDataControl);

		}

		// Releases the principal map; nothing reads it after aggregation.
		bsaMap.clear();
		return;
	}

	/*
	 * --------------------------------------------- --------------------------------------------- ---------------------------------------------
	 * Universe implementation
	 */

	public SecurityInfo getSecurityInfo() {
		return securityInfo;
	}

	public void setSecurityInfo(SecurityInfo value) {
		// The security info is write-once. Later calls are logged as errors and ignored rather
		// than throwing.
		if (securityInfo != null) {
			LOGGER.error("Illegal operation on security info");
			return;
		}
		this.securityInfo = value;
	}

	public Folder getRootFolder() {
		return universe.getRootFolder();
	}

	public void setRootFolder(Folder value) {
		universe.setRootFolder(value);
	}

	public PropertyBag getPropertyBag() {
		return universe.getPropertyBag();
	}

	public EList<String> getExcludedItems() {
		return universe.getExcludedItems();
	}

	/**
	 * SECURITY ONLY. Adds to the denied items the business objects of the
	 * perspective whose access level is above the user level.
	 */
	private void addDeniedByLevel(Perspective p, List<BusinessItem> deniedItems) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("addDeniedByLevel");
		}
		int userLevel = getUserLevel();

		// A negative level skips level filtering, so no item is denied by level.
		if (userLevel < 0) {
			return;
		}

		for (BusinessItem businessItem : p.getIncludedItems()) {

			// Items already denied are not re-checked, which keeps each item in the list only
			// once.
			if (deniedItems.contains(businessItem)) {
				// already denied list
				continue;
			}

			if (businessItem instanceof BusinessObject) {

				BusinessObject businessObject =
						(BusinessObject) businessItem;
				com.torvevia.mds.universe.business.AccessType level =
						businessObject.getAccess();
				// An object is denied when its access value is higher than the user's level. For
				// example, an object at 3 is denied to a user at 2 and allowed at 3.
				if (level.getValue() > userLevel) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Business object denied by level "
								+ businessObject
										.getBusinessName());
					}
					deniedItems.add(businessObject);
				}
			}
		}
	}

	/**
	 * Get list of perspectives by removing the perspectives the user is denied
	 * access to, removing the objects the user is denied access to in
	 * perspectives, and removing the perspectives left without objects.
	 * 
	 * @return secured list of perspectives
	 */
	public synchronized EList<Perspective> getPerspectives() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getPerspectives");
		}
		// The synchronized check-then-build ensures the list is built once per instance, except on
		// the managed early-return paths, which do not cache.
		if (authorizedPerspectives != null) {
			return authorizedPerspectives;
		} else {
			return buildPerspectives();
		}
	}

	/**
	 * Gets the perspectives authorized to the current user
	 * 
	 * @return an <code>EList</code> of perspectives allowed for the the user.
	 */
	private EList<Perspective> buildPerspectives() {
		// Build the perspectives accessible to the user
		EList<Perspective> universePerspectives =
				universe.getPerspectives();
		// The new list is contained by the wrapped universe, so the perspectives added to it
		// become its contents.
		EList<Perspective> result =
				new EObjectContainmentEList<Perspective>(Perspective.class,
						(InternalEObject) universe,
						6);

		// Without business restrictions, every perspective is copied and only level filtering
		// applies. Items denied by level are removed from the copies here.
		if (!isManaged) {

			for (Perspective p : universePerspectives) {
				Perspective p1 = UniverseFactory.eINSTANCE.createPerspective();
				p1.setBusinessName(p.getBusinessName());
				p1.getIncludedItems().addAll(p.getIncludedItems());
				List<BusinessItem> deniedByLevel = new ArrayList<BusinessItem>();
				addDeniedByLevel(p1, deniedByLevel);
				p1.getIncludedItems().removeAll(deniedByLevel);
				result.add(p1);
			}
			authorizedPerspectives = result;
			return authorizedPerspectives;
		} else {
			// This early return, and those at 836 and 853, skip caching, so the build runs again
			// on the next call.
			if (universePerspectives == null) {
				return result;
			}

			BusinessControl ctrl =
					aggregRestriction.getMetadataControl();
			if (ctrl == null) {
				return result;
			}

			// This list belongs to the aggregated restriction and is changed in place below, so
			// callers of getGrantedPerspectives see the result too.
			EList<Perspective> grantedPerspectives =
					aggregRestriction.getGrantedPerspectives();
			// Deals with denied perspectives
			if (ctrl.getPerspectiveStatus() == Status.ALL_GRANTED) {
				// add all the universe perspectives
				grantedPerspectives.addAll(universePerspectives);
				// remove denied perspectives
				grantedPerspectives
						.removeAll(ctrl.getDeniedPerspectives());
			}

			// Do not select universe if no perspective found
			if (grantedPerspectives.size() == 0) {
				return grantedPerspectives;
			}

			/*
			 * perspectives are updated in the business control, we need to create a new copy of each perspective
			 */
			List<Perspective> temp = new ArrayList<Perspective>();
			for (Perspective p : grantedPerspectives) {
				Perspective p1 = UniverseFactory.eINSTANCE.createPerspective();
				p1.setBusinessName(p.getBusinessName());
				p1.getIncludedItems().addAll(p.getIncludedItems());
				temp.add(p1);
			}
			// The granted list now holds copies, so the narrowing below changes only these copies
			// and never the universe's own perspectives.
			grantedPerspectives.clear();
			grantedPerspectives.addAll(temp);

			// Remove objects denied within perspectives
			List<BusinessItem> grantedBusinessItems =
					new ArrayList<BusinessItem>();
			List<BusinessItem> deniedBusinessItems =
					new ArrayList<BusinessItem>();

			// ALL_GRANTED uses the denied items, ALL_DENIED uses the granted items, and NOT_ALL
			// collects both. The matching compute call below uses the same choice.
			if (ctrl.getBusinessItemStatus() == Status.ALL_GRANTED) {
				deniedBusinessItems.addAll(aggregRestriction.getDeniedBusinessItems());
			} else if (ctrl.getBusinessItemStatus() == Status.ALL_DENIED) {
				// At this point deniedBusinessItems is still empty.
				deniedBusinessItems.removeAll(ctrl.getGrantedBusinessItems());
				grantedBusinessItems.addAll(ctrl.getGrantedBusinessItems());
			} else {
				grantedBusinessItems.addAll(ctrl.getGrantedBusinessItems());
				deniedBusinessItems.addAll(aggregRestriction.getDeniedBusinessItems());
			}

			// Objects above the user's level are added to the denied list before the perspectives
			// are narrowed.
			for (Perspective p : grantedPerspectives) {
				addDeniedByLevel(p, deniedBusinessItems);
			}

			// NOT_ALL is narrowed by the denied list, the same as ALL_GRANTED.
			if (ctrl.getBusinessItemStatus() == Status.NOT_ALL) {
				aggregator.computeALLGrantedInPerspectives(grantedPerspectives,
						deniedBusinessItems);
			} else if (ctrl.getBusinessItemStatus() == Status.ALL_DENIED) {
				aggregator.computeALLDeniedInPerspectives(grantedPerspectives,
						grantedBusinessItems);
			} else if (ctrl.getBusinessItemStatus() == Status.ALL_GRANTED) {
				aggregator.computeALLGrantedInPerspectives(grantedPerspectives,
						deniedBusinessItems);
			}

			// add all resulting perspectives
			authorizedPerspectives = grantedPerspectives;
			return grantedPerspectives;
		}
	}

	/**
	 * Get user access to a data of a specific business Item
	 * 
	 * @param businessItem
	 * @return visibility
	 */
	public boolean isDataAllowed(BusinessItem businessItem) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("isDataAllowed");
		}
		// With no business restrictions, all data is allowed.
		if (!isManaged) {
			return true;
		}
		DataControl dataControl =
				aggregRestriction.getDataControl();
		if (dataControl == null) { // can occur only if no data security access
									// were
						// found
			return false;
		} else {
			return isDataAllowed(businessItem, dataControl);
		}
	}

	/**
	 * Get user access to a data of a specific business Item not metadata or
	 * business harmonization , but only from Security
	 * 
	 * @param businessItem
	 * @return visibility
	 */
	private static boolean isDataAllowed(BusinessItem businessItem,
			DataControl dataControl) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("isDataAllowed");
		}
		// A deny on the item, or on any folder above it up to the root, wins at once. A grant at
		// any level makes the item allowed only if no deny is found higher up.
		Boolean localRight = isGranted(businessItem, dataControl);
		// If no level gives an explicit answer, the item counts as denied.
		boolean result = false; // no security
		if (localRight == Boolean.FALSE) {
			return false;
		}
		if (localRight == Boolean.TRUE) {
			result = true;
		}

		Folder folder = businessItem.getParentFolder();
		while (folder != null) {
			// Folders with a null business name would throw here, because equals is called on that
			// name.
			if (folder.getBusinessName().equals(ROOT_FOLDER_BUSINESS_NAME)) {
				break;
			}
			Boolean folderRight = isGranted(folder, dataControl);
			if (folderRight == Boolean.FALSE) {
				return false;
			}
			if (folderRight == Boolean.TRUE) {
				result = true;
			}
			// get the folder parent and so on
			folder = folder.getParentFolder();
		}
		return result;
	}

	/**
	 * query a boolean object to get user access for an object.
	 * 
	 * @param object
	 * @return status.
	 */
	private static Boolean isGranted(BusinessItem object, DataControl ctrl) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("isGranted");
		}
		Boolean result;
		switch (ctrl.getBusinessItemStatus()) {
			case ALL_GRANTED:
				// Under ALL_GRANTED only explicit denials count, and under ALL_DENIED only
				// explicit grants. These two cases never return null.
				result = !ctrl.getDeniedBusinessItems().contains(object);
				break;
			case ALL_DENIED:
				result = ctrl.getGrantedBusinessItems().contains(object);
				break;
			case NOT_ALL:
				if (ctrl.getDeniedBusinessItems().contains(object)) {
					result = Boolean.FALSE;
				} else if (ctrl.getGrantedBusinessItems().contains(object)) {
					result = Boolean.TRUE;
				} else {
					result = null;
				}
				break;
			default:
				result = null;
				break;
		}
		return result;
	}

	/**
	 * Returns True if any object in the list is denied, else False.
	 * 
	 * @param objects
	 * @param autoUpdate
	 *            if true : every denied object is collected, otherwise the
	 *            search stops at the first denied object. In any case ,
	 *            deniedObjects will be updated with any denied object found.
	 * @return boolean
	 */
	public boolean areObjectsDataDenied(List<BusinessItem> objects,
			List<BusinessItem> deniedObjects, boolean autoUpdate) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("areObjectsDataDenied");
		}
		boolean result = false;

		// deniedObjects is required even when no object turns out to be denied.
		if (deniedObjects == null) {
			throw new IllegalArgumentException();
		}
		// With autoUpdate true, every denied object is appended. With false, the method returns
		// after appending the first one.
		if (autoUpdate) {
			for (Object object : objects) {
				BusinessItem buItem =
						(BusinessItem) object;
				if (!isDataAllowed(buItem)) {
					deniedObjects.add(buItem);
					result = true;
				}
			}
		} else {
			for (BusinessItem buItem : objects) {
				if (!isDataAllowed(buItem)) {
					deniedObjects.add(buItem);
					return true;
				}
			}
		}
		return result;
	}

	boolean isMetadataDenied(BusinessItem item) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("isMetadataAllowed");
		}
		// check user level for objects
		int userLevel = getUserLevel();
		// check given level first
		if (userLevel < 4) {

			if (item instanceof BusinessObject) {
				AccessType objectLevel =
						((BusinessObject) item).getAccess();
				if (objectLevel.getValue() > userLevel) {
					return true; // objects tests vs level
				}
			}
		}

		// check business restriction if we have one.
		if (!isManaged) {
			return false;
		}

		BusinessControl ctrl =
				aggregRestriction.getMetadataControl();
		// computeAggregatedRestriction always sets a default control, so a null here can come only
		// from a restriction not built by this class.
		if (ctrl == null) { // should never happen
			return false;
		}

		Status status = ctrl.getBusinessItemStatus();
		boolean result;
		// NOT_ALL treats an item as denied only when it is listed as denied, the same as
		// ALL_GRANTED.
		switch (status) {
			case ALL_GRANTED:
				result = ctrl.getDeniedBusinessItems().contains(item);
				break;
			case ALL_DENIED:
				result = !ctrl.getGrantedBusinessItems().contains(item);
				break;
			case NOT_ALL:
				result = ctrl.getDeniedBusinessItems().contains(item);
				break;
			default:
				result = false;
		}
		return result;
	}

	/**
	 * Build the secured DataFoundation object for the universe
	 * 
	 */
	public synchronized SecuredDataFoundationImpl getSecuredDataFoundation() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SecuredDataFoundationImpl");
		}
		// The result is cached only for SQL universes. For OLAP, null is returned and the build is
		// retried on every call.
		if (securedDf != null) {
			return securedDf;
		}
		return buildSecuredDataFoundation();
	}

	/**
	 * Build a secured data foundation
	 * 
	 * @return the secured data foundation, or null for an olap universe
	 */
	private SecuredDataFoundationImpl buildSecuredDataFoundation() {
		EList<BindingSet> bindingSets = universe.getBindingSets();

		// Only the first binding set is considered, and an empty list throws
		// IndexOutOfBoundsException.
		BindingSet bindingSet = bindingSets.get(0);
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation df = sqlBindingSet.getDataFoundation();
			// Each secured data foundation gets its own new aggregator, not the one used for the
			// universe.
			securedDf =
					new SecuredDataFoundationImpl(secSrv, df, dsas, dso, new AggregatorImpl());
		} else if (bindingSet instanceof OLAPBindingSet) {
			return null;
		}
		return securedDf;
	}

	public boolean hasBusinessRestriction() {
		// An unmanaged instance has no aggregated restriction and reports false.
		return aggregRestriction != null
				&& aggregRestriction.getBusinessRestriction() != null;
	}

	public AggregationMode getPerspectiveAggregationMode() {
		// With no options, this reports AND_OR.
		return bso != null ? bso.getPerspectiveAggregationMode()
				: AggregationMode.AND_OR;
	}

	public AggregationMode getFilterAggregationMode() {
		return bso != null ? bso.getFilterAggregationMode()
				: AggregationMode.AND_OR;
	}

	public AggregationMode getNamedSetAggregationMode() {
		return bso != null ? bso.getNamedSetAggregationMode()
				: AggregationMode.AND_OR;
	}

	public Ansi92JoinOptions getAnsi92JoinOptions() {
		return universe.getAnsi92JoinOptions();
	}

	public EList<BindingSet> getBindingSets() {
		return universe.getBindingSets();
	}

	/**
	 * A per-instance counter used only to suffix copied local filter identifiers.
	 */
	private int COUNTER = 1;

	public Filter getBusinessFilterFromIdentifier(String identifier) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getBusinessFilterFromIdentifier");
		}
		com.torvevia.mds.universe.business.Filter filter =
				universe.getBusinessFilterFromIdentifier(identifier);

		// A filter defined in the universe takes precedence over a local restriction filter with
		// the same identifier.
		if (filter != null) {
			// common filter
			return filter;

		} else {
			// check if local access restriction filter.
			if (!hasQueryTimeFilter()) {
				return null;
			} else {
				if (filterMap.containsKey(identifier)) {
					filter = filterMap.get(identifier);
					// A fresh copy is returned on each call, so the stored restriction filter is
					// never handed out or renamed.
					Filter result = EcoreUtil.copy(filter);

					// Forcing the uniqueness in the common space of filter ids

					result.setIdentifier(filter.getIdentifier() + COUNTER++
							% 100);
					return result;

				} else {
					// if the identifier is not in the list of local element,
					// return null
					return null;

				}
			}
		}
	}

	public BusinessItem getBusinessItemFromIdentifier(String identifier) {
		return universe.getBusinessItemFromIdentifier(identifier);
	}

	public BusinessObject getBusinessObjectFromIdentifier(String identifier) {
		return universe.getBusinessObjectFromIdentifier(identifier);
	}

	public synchronized UniverseParameters getDynamicParameters() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getDynamicParameters");
		}
		// OLAP universes get the universe's parameters directly, and these are never cached here.
		if (UniverseHelper.isOlapUniverse(universe)) {
			return universe.getDynamicParameters();
		} else { // only need to build auxiliary dynamic parameters
			// The cached parameters are reused; note that a build for an unsecured universe
			// without an SQL control caches the universe's own object.
			if (dynamicParameters != null) {
				return dynamicParameters;
			} else {
				return buildDynamicParameters();
			}
		}
	}

	private UniverseParameters buildDynamicParameters() {
		dynamicParameters = universe.getDynamicParameters();

		DataFoundation dataFoundation = null;
		SQLControl sqlCtrl = null;
		dataFoundation = UniverseHelper.getDataFoundation(universe);
		if (dataFoundation != null) { // can this happen ?
			sqlCtrl = dataFoundation.getSqlControl();
		}

		if (sqlCtrl != null) {
			// The parameters are copied before any override, so the settings written below do not
			// change the wrapped universe's parameters.
			dynamicParameters = EcoreUtil
					.copy(dynamicParameters);
			// The data foundation's value applies only when it is not marked as overloaded.
			// Overloaded values are handled by the security SQL control further down.
			if (!sqlCtrl.isPreventCartesianProductOverloaded()) {
				dynamicParameters.setPreventCartesianProduct(sqlCtrl
						.isPreventCartesianProduct());
			}
			if (!sqlCtrl.isMultipleSQLForContextOverloaded()) {
				dynamicParameters.setMultipleSQLForContext(sqlCtrl.isMultipleSQLForContext());
			}
		}

		// Security overrides apply only on top of the data foundation values, and only for a
		// secured universe.
		if (!isSecured()) {
			return dynamicParameters;
		}

		SecurityInfo secInfo = getSecurityInfo();
		ConnectionControl connectionCtrl = secInfo.getConnectionControl();
		sqlCtrl = secInfo.getSQLControl();
		if ((connectionCtrl == null) && (sqlCtrl == null)) {
			return dynamicParameters;

		} else {
			if (dynamicParameters == universe.getDynamicParameters()) {
				dynamicParameters = EcoreUtil
						.copy(dynamicParameters);
			}
			// copy universe properties only on overloaded properties
			if (connectionCtrl != null) {
				if (connectionCtrl.isCostEstimateOverloaded()) {
					dynamicParameters.setCostEstimateEnabled(connectionCtrl
							.isCostEstimateEnabled());
					dynamicParameters.setCostEstimate(connectionCtrl
							.getCostEstimate());
				}
				if (connectionCtrl.isMaxExecutionTimeOverloaded()) {
					dynamicParameters.setMaxExecutionTimeEnabled(connectionCtrl
							.isMaxExecutionTimeEnabled());
					dynamicParameters.setMaxExecutionTime(connectionCtrl
							.getMaxExecutionTime());
				}
				if (connectionCtrl.isMaxItemLengthOverloaded()) {
					dynamicParameters.setMaxItemLengthEnabled(connectionCtrl
							.isMaxItemLengthEnabled());
					dynamicParameters.setMaxItemLength(connectionCtrl
							.getMaxItemLength());
				}
				if (connectionCtrl.isMaxResultSetSizeOverloaded()) {
					dynamicParameters
							.setMaxResultSetSizeEnabled(connectionCtrl
									.getMaxResultSetSizeEnabled());
					dynamicParameters.setMaxResultSetSize(connectionCtrl
							.getMaxResultSetSize());
				}
			}
			// overloading of the dynamic properties which have been overloaded.
			if (sqlCtrl != null) {
				if (sqlCtrl.isAllowComplexOperandsOverloaded()) {
					dynamicParameters.setAllowComplexOperands(sqlCtrl
							.isAllowComplexOperands());
				}
				if (sqlCtrl.isAllowOperatorsOverloaded()) {
					dynamicParameters.setAllowOperators(sqlCtrl
							.isAllowOperators());
				}
				if (sqlCtrl.isAllowSubQueriesOverloadeded()) {
					dynamicParameters.setAllowSubQueries(sqlCtrl
							.isAllowSubQueries());
				}
				if (sqlCtrl.isPreventCartesianProductOverloaded()) {
					dynamicParameters.setPreventCartesianProduct(sqlCtrl
							.isPreventCartesianProduct());
					// The overloaded flag is carried over here, but not for the other SQL
					// properties.
					dynamicParameters.setPreventCartesianProductOverloaded(true);
				}

				if (sqlCtrl.isMultipleSQLForContextOverloaded()) {
					dynamicParameters.setMultipleSQLForContext(sqlCtrl
							.isMultipleSQLForContext());
					dynamicParameters.setMultipleSQLForContextOverloaded(true);
				}

				if (sqlCtrl.isMultipleSQLForMeasureOverloaded()) {
					dynamicParameters.setMultipleSQLForMeasure(sqlCtrl
							.isMultipleSQLForMeasure());
				}
			}
		}
		return dynamicParameters;

	}

	public EList<Prompt> getPrompts() {
		return universe.getPrompts();
	}

	public EList<Lov> getListsOfValues() {
		return universe.getListsOfValues();
	}

	public EList<Query> getQueries() {
		return universe.getQueries();
	}

	public String getBusinessName() {
		return universe.getBusinessName();
	}

	public String getDescription() {
		return universe.getDescription();
	}

	public String getIdentifier() {
		return universe.getIdentifier();
	}


	public boolean isMasterPerspectiveVisible() {
		boolean isVisible = universe.isMasterPerspectiveVisible();

		if (aggregRestriction == null) {
			return isVisible;
		}

		BusinessControl metadataControl =
				aggregRestriction.getMetadataControl();

		if (metadataControl == null) {
			return isVisible;
		}

		Status masterStatus = metadataControl.getMasterViewStatus();
		boolean result;
		// ALL_DENIED hides the master perspective. NOT_ALL keeps the universe setting only when
		// perspectives are ALL_GRANTED. Any other status hides it.
		switch (masterStatus) {
			case ALL_GRANTED:
				result = isVisible;
				break;
			case ALL_DENIED:
				result = false;
				break;
			case NOT_ALL:
				result =
						metadataControl
								.getPerspectiveStatus() == Status.ALL_GRANTED ? isVisible
								: false;
				break;
			default:
				result = false;
				break;
		}

		return result;
	}

	public boolean isUseCustomNavigationPaths() {
		return universe.isUseCustomNavigationPaths();
	}

	public EList<NavigationPath> getCustomNavigationPaths() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getCustomNavigationPaths");
		}
		EList<NavigationPath> paths =
				universe.getCustomNavigationPaths();
		if (!isManaged) {
			return paths;
		}

		// Rebuilt on every call and not cached. The list is contained by the wrapped universe.
		EList<NavigationPath> result =
				new EObjectContainmentEList<NavigationPath>(NavigationPath.class,
						(InternalEObject) universe,
						13);
		for (NavigationPath path : paths) {
			NavigationPath newPath =
					BusinessFactory.eINSTANCE.createNavigationPath();
			newPath.setBusinessName(path.getBusinessName());
			newPath.setIdentifier(path.getIdentifier());
			boolean notEmpty = false;
			// A path is cut at its first denied dimension, so only the allowed prefix is kept. A
			// path whose first dimension is denied is dropped.
			for (Dimension dim : path.getDimensions()) {
				if (isDataAllowed(dim)) {
					newPath.getDimensions().add(dim);
					notEmpty = true;
				} else { // the navigation path is invalid - break and do not
							// add.
					break;
				}

			}
			if (notEmpty) {
				result.add(newPath);
			}
		}
		return result;
	}

	public EList<Prompt> getDataSourcePrompts() {
		return universe.getDataSourcePrompts();
	}

	public void setAnsi92JoinOptions(Ansi92JoinOptions value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setPropertyBag(PropertyBag value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setDynamicParameters(UniverseParameters value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setMasterPerspectiveVisible(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setUseCustomNavigationPaths(boolean value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setBusinessName(String value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setDescription(String value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setIdentifier(String value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setPerspectiveAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setFilterAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");
	}

	public void setAccessLevelAggregationMode(AggregationMode value) {
		throw new UnsupportedOperationException(
				"Unauthorize Set Action for security purpose.");

	}

	public EList<IncompatibleItems> getIncompatibleItems() {
		return universe.getIncompatibleItems();
	}

	public TreeIterator<EObject> eAllContents() {
		return universe.eAllContents();
	}

	public EClass eClass() {
		return universe.eClass();
	}

	public EObject eContainer() {
		return universe.eContainer();
	}

	public EStructuralFeature eContainingFeature() {
		return universe.eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return universe.eContainmentFeature();
	}

	public EList<EObject> eContents() {
		return universe.eContents();
	}

	public EList<EObject> eCrossReferences() {
		return universe.eCrossReferences();
	}

	public Object eGet(EStructuralFeature feature) {
		return universe.eGet(feature);
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return universe.eGet(feature, resolve);
	}

	public Object eInvoke(EOperation operation, EList<?> arguments)
			throws InvocationTargetException {
		// Operations are never invoked on the wrapped universe.
		return null;
	}

	public boolean eIsProxy() {
		return universe.eIsProxy();
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return universe.eIsSet(feature);
	}

	public Resource eResource() {
		return universe.eResource();
	}

	/**
	 * Reflective set calls reach the wrapped universe, unlike the typed setters, which throw.
	 */
	public void eSet(EStructuralFeature feature, Object newValue) {
		universe.eSet(feature, newValue);
	}

	public void eUnset(EStructuralFeature feature) {
		universe.eUnset(feature);
	}

	public EList<Adapter> eAdapters() {
		return universe.eAdapters();
	}

	public boolean eDeliver() {
		return universe.eDeliver();
	}

	public void eNotify(Notification notification) {
		universe.eNotify(notification);
	}

	public void eSetDeliver(boolean deliver) {
		universe.eSetDeliver(deliver);
	}

	SQLControl getSQLControl() {
		SecuredDataFoundationImpl df = getSecuredDataFoundation();
		if (df == null) {
			return null;
		} else {
			return df.getSqlControl();
		}
	}

	ConnectionControl getConnectionControl() {
		SecuredDataFoundationImpl df = getSecuredDataFoundation();
		if (df == null) {
			return null;
		} else {
			return df.getConnectionControl();
		}
	}

	boolean hasViewTimeFilter() {
		return false; // current universe has no view time filter.
	}

	boolean hasQueryTimeFilter() {
		// An unsecured universe reports no query time filter even when the restriction holds one.
		if (!isSecured()) {
			return false;
		}
		if (aggregRestriction == null) {
			return false;
		}

		if (aggregRestriction.getQueryTimeFilter() != null) {
			return true;
		} else {
			return false;
		}
	}

	boolean hasQueryTimeMemberSets() {
		if (aggregRestriction == null) {
			return false;
		}
		if (aggregRestriction.getQueryTimeMemberSets() == null) {
			return false;
		} else {
			return
					aggregRestriction.getQueryTimeMemberSets().size() > 0;
		}

	}

	boolean hasViewTimeMemberSets() {
		if (aggregRestriction == null) {
			return false;
		}
		if (aggregRestriction.getViewTimeMemberSets() == null) {
			return false;
		} else {
			return
					aggregRestriction.getViewTimeMemberSets().size() > 0;
		}

	}


	public Lov getLovFromIdentifier(String identifier) {
		return null;
	}

	public void resetPerspectives() {
		universe.resetPerspectives();
		
	}
}
