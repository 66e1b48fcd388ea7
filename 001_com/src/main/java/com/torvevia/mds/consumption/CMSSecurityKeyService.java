/*
 * Resolves per-user security for a universe at view time. It computes a security key string from
 * the security profiles applied to a user and to the user's group branches, and it assembles row
 * filters, named sets and lists of objects to scramble from the business security profiles
 * attached to the universe. serviceCreate must run first, because it caches the publishing
 * repository, the consumption security service and the InfoStore handle that later calls read. The
 * view-time methods load the universe file through the consumption service and turn its business
 * profiles into BusinessSecurityAccess objects that carry principal ids. They then read the
 * aggregation modes from the universe's business security options, defaulting to AND, and delegate
 * to an AggregatorImpl, either per single operator or, in AND_OR mode, through a
 * principal-to-access map combined with the user's group membership.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatorImpl;
import com.torvevia.mds.datasecurity.internal.ClauseImpl;
import com.torvevia.mds.datasecurity.internal.GroupMembershipImpl;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.ressources.Messages;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.plugin.desktop.user.IMappedAttributes;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Serves as the view-time security provider; the fields below are filled once by serviceCreate and
 * only read afterwards.
 */
public class CMSSecurityKeyService extends AbstractManagedService implements VTSProviderService {

	private static final GenericLogger logger = LoggingHelper.getLogger(CMSSecurityKeyService.class);

	
	private static final long serialVersionUID = 8067345937213905681L;
	private DSLRepository publishingRepository = null;
	/**
	 * While null, getUserSecurityKey returns "." and hasSecurity returns false, before any
	 * repository access.
	 */
	private ConsumptionSecurityService securityService = null;
	/**
	 * InfoStore handle used only by getAttributeValue; it stays null if serviceCreate failed or
	 * never ran.
	 */
	private IInfoStore infoStore;

	/**
	 * Format template: %d receives the session's integer principal id, and "top 1" restricts the
	 * result to at most one user object.
	 */
	private static String USER_QUERY = "select top 1 Si_ID, SI_NAME, SI_CUSTOM_MAPPED_ATTRIBUTES from ci_systemobjects where SI_ID=%d AND SI_KIND='User'";
	/**
	 * Takes no parameters and fetches every custom mapped attribute definition, which
	 * getAttributeValue scans by name.
	 */
	private static String ATTRIBUTE_QUERY = "select SI_NAME,SI_ID,SI_ATTRIBUTES from ci_systemobjects where SI_KIND='CustomMappedAttribute'";
	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
		super.serviceCreate(context);
		ManagedSession session = context.getSession();
		RepositoryService repoService = session.getService(RepositoryService.class);
		publishingRepository = repoService.getPublishingRepository();
		securityService = session.getService(ConsumptionSecurityService.class);
		try {
			IEnterpriseSession eSession = session.getNativeSession().getSessionHandler(IEnterpriseSession.class);
			infoStore = (IInfoStore)eSession.getService("InfoStore");
		} catch (SDKException e) {
			throw new ServiceException(e);
		} catch (SessionException e) {
			throw new ServiceException(e);		
		}
	}
	
	/**
	 * Builds a key from sorted profile ids grouped per group branch; two users with the same
	 * profile structure get the same key string.
	 */
	public String getUserSecurityKey(ResourceID universeId, int userId) throws RepositoryException{
		String result = null;
		if(logger.isDebug()) logger.logDebug("getUserSecurityKey(ResourceID, int) - start");
		// The "." key is returned before the refresh check, so no permission is checked when the
		// security service is absent.
		if(securityService == null) return ".";
		// Thrown outside the try block, so this unchecked SecurityException reaches the caller
		// unwrapped and unlogged.
		if(!securityService.isRefreshAllowed(universeId, userId)) throw new SecurityException("refresh on universe denied to that user " + userId);
		try {
			// With the key option set the key is just the user id, e.g. 57 gives "57", so each
			// user gets a distinct key.
			if(securityService.getKeyOption(universeId)) return new Integer(userId).toString();
			
			UniverseSecurityProvider securityProvider = publishingRepository.getUniverseSecurityProvider();
			// Maps each security profile id to the set of principal ids (groups, or the user
			// itself) the profile is applied to.
			Map<Integer, Set<Integer>> map = securityProvider.getUserSecurityProfiles(universeId, userId);
			
			// Inverts to principal id -> sorted profile ids; e.g. {10:{5,7}, 11:{7,42}} becomes
			// {5:{10}, 7:{10,11}, 42:{11}}.
			Map<Integer, Set<Integer>> inverseMap = new HashMap<Integer, Set<Integer>>();
			for(Map.Entry<Integer, Set<Integer>> entry : map.entrySet()){
				Integer profileId = entry.getKey();
				for(Integer groupid : entry.getValue()){
					if(inverseMap.containsKey(groupid)){
						inverseMap.get(groupid).add(profileId);
					}else{
						// TreeSet keeps each principal's profile ids sorted and unique, so the key
						// does not depend on map iteration order.
						Set<Integer> newSet = new TreeSet<Integer>();
						newSet.add(profileId);
						inverseMap.put(groupid, newSet);
					}
				}
			}
		
			// Each clause of this membership holds the group ids of one branch of the user's group
			// hierarchy.
			GroupMembership<Integer> membership =  securityService.getGroupBranchIds(userId);
			SortedSet<Clause<Integer>> clauses = membership.getClauses();
			CMSUniverseProviderService.IntegerComparator iComparator = new CMSUniverseProviderService.IntegerComparator();
			
			GroupMembership<Integer> profileMembership = new GroupMembershipImpl<Integer>(userId, iComparator);
			
			Set<Integer> userBranch = null;
			// The user id is looked up in the same map as group ids, so profiles applied directly
			// to the user become userBranch.
			if(inverseMap.containsKey(userId)) {
				userBranch = inverseMap.get(userId);
			}
			
			// Continuing the example with user 42 and a branch {5,1}: group 5 contributes 10,
			// group 1 nothing, then userBranch adds 11, giving the clause from [10,11].
			for(Clause<Integer> clause : clauses){
				SortedSet<Integer> branch = clause.getElements();
				List<Integer> l  = new ArrayList<Integer>();
				for(Integer groupid : branch){
					if(inverseMap.containsKey(groupid)){
						l.addAll(inverseMap.get(groupid)); //all security profiles that are applied to this group or some other group in the group hierarchy
					}
				}
				
				// Branches whose groups carry no profile produce no clause, and the user's direct
				// profiles are appended only to clauses that exist.
				if(!l.isEmpty()) {
					if(userBranch != null) l.addAll(userBranch);
					profileMembership.addClause(new ClauseImpl<Integer>(l, iComparator) );
				}
			}
			
			if(logger.isDebug()) logger.logDebug("getUserSecurityKey(ResourceID, int) - end"); //$NON-NLS-1$

			// When no branch carried a profile but the user has direct ones, those alone form the
			// single clause; with neither, the key comes from an empty membership.
			if(profileMembership.getClauses().size() == 0 && userBranch != null){
				profileMembership.addClause(new ClauseImpl<Integer>(new ArrayList(userBranch), iComparator));
			}
			result = profileMembership.toKey();
			
		}catch(Exception e) {
			logger.logError("getUserSecurityKey(ResourceID, int)", e);
			throw new NestedException(e);
		}
		return result;
	}
	
	/**
	 * True when the key option is set, otherwise true only if the security provider reports
	 * profiles for the universe; false without a security service.
	 */
	public boolean hasSecurity(ResourceID universeId) throws RepositoryException {
		if(logger.isDebug()) logger.logDebug("hasSecurity(ResourceID) - start");
		if(securityService == null) return false;
		boolean option = securityService.getKeyOption(universeId);
		if(option) return true;
		UniverseSecurityProvider securityProvider = publishingRepository.getUniverseSecurityProvider();
		boolean result = securityProvider.hasSecurityProfiles(universeId);
		if(logger.isDebug()) logger.logDebug("hasSecurity(ResourceID) - end");
		return result;
	}
	/**
	 * Looks the consumer up through the session on every call; lookup failures are logged and
	 * rethrown through NestedException.create.
	 */
	private RepositoryConsumer getConsumer() {
		try {
			return  getServiceContext().getSession().getService(ConsumptionService.class).getPublishingConsumer();
		} catch (ServiceNotFoundException e) {
			logger.logError("Can't find ConsumptionService ", e);
			throw NestedException.create(e);
		}catch(RepositoryException re) {
			logger.logError("Can't find RepositoryService ", re);
			throw NestedException.create(re);
		} 
	}
	
	/**
	 * Fetches the repository from the session on each call instead of reading the field set in
	 * serviceCreate.
	 */
	private DSLRepository getPublishingRepository() {
		DSLRepository repository = null;
		try	{
			RepositoryService repositoryService = getServiceContext().getSession().getService(RepositoryService.class);
			 repository = repositoryService.getPublishingRepository();
		}catch (ServiceNotFoundException e) {
			logger.logError(e);
			throw NestedException.create(e);
		}
	    return repository;
	}
	
	/**
	 * A fresh MetaDataRepository per call, used to load option and profile objects from their
	 * repository files.
	 */
	private MetaDataRepository getMetadataRepository() {
		return new MetaDataRepository(getPublishingRepository(), new DefaultModelMediator());
	}
	
	/**
	 * Returns null when no business profile applies to the user; otherwise the filters of the
	 * applicable profiles combined by the universe's filter mode.
	 */
	public AndOr<Filter> getViewTimeFilter(ResourceID universeId, int userId) throws RepositoryException {
		if(logger.isDebug()) logger.logDebug("getViewTimeFilter - start");
		
		RepositoryConsumer repositoryConsumer = getConsumer();	
		UniverseFile universeFile = (UniverseFile)repositoryConsumer.getRepositoryFile(universeId, Universe.class);
		List<BusinessSecurityAccess> bsas = getBsas(universeFile, userId);
		
		if(bsas.isEmpty()){
			return null;
		}
		
		// AND is used when the universe has no business security options file.
		AggregationMode mode = AggregationMode.AND;
		BSOFile bsoFile = universeFile.getBusinessSecurityOption();
		if(bsoFile != null){
			BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile, BusinessSecurityOptions.class);
			mode = bso.getFilterAggregationMode();
		}
			
		Aggregator aggregator = new AggregatorImpl();
		// AND_OR combines accesses per principal along the user's group branches, so it needs both
		// the membership and the principal-to-access map.
		if(mode == AggregationMode.AND_OR ){
			GroupMembership<Integer> userMembership = securityService.getGroupBranchIds(userId);
			Map<Integer, List<BusinessSecurityAccess>> bsaMap = buildInverseMap(bsas);
			return aggregator.aggregateAndOrFilter(bsaMap, userMembership);
		}

		return aggregator.aggregateSingleOperatorFilter(bsas, mode);
	}
	
	/**
	 * Same flow as getViewTimeFilter, but it aggregates named sets per hierarchy; the filter
	 * aggregation mode also governs named sets here.
	 */
	public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(ResourceID universeId, int userId) throws RepositoryException{
		RepositoryConsumer repositoryConsumer = getConsumer();	
		UniverseFile universeFile = (UniverseFile)repositoryConsumer.getRepositoryFile(universeId, Universe.class);
		List<BusinessSecurityAccess> bsas = getBsas(universeFile, userId);
		
		if(bsas.isEmpty()){
			return null;
		}
		
		AggregationMode mode = AggregationMode.AND;
		BSOFile bsoFile = universeFile.getBusinessSecurityOption();
		if(bsoFile != null){
			BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile, BusinessSecurityOptions.class);
			mode = bso.getFilterAggregationMode();
		}
		Aggregator aggregator = new AggregatorImpl();
		if(mode == AggregationMode.AND_OR ){
			Map<Integer, List<BusinessSecurityAccess>> bsaMap = buildInverseMap(bsas);
			GroupMembership<Integer> userMembership = securityService.getGroupBranchIds(userId);
			return aggregator.aggregateAndOrNamedSet(bsaMap, userMembership);
		}
			
		return aggregator.aggregateSingleOperatorNamedSets(bsas, mode);
	}
	
	/**
	 * Rejects a null session before any lookup, then resolves the user through the session's
	 * principal identifier.
	 */
	public final VTSResult getViewTimeNamedSets(ResourceID universeId, ManagedSession userSession, List<String> objectIds) throws RepositoryException{
		if(userSession == null) throw new IllegalArgumentException("null argument for the user session");
		return getViewTimeNamedSets(universeId, userSession.getPrincipalIdentifier(), objectIds);
	}
	
	/**
	 * OLAP variant: returns an empty result when no profile applies, and throws
	 * IllegalArgumentException for a non-OLAP universe before reading options.
	 */
	public final VTSResult getViewTimeNamedSets(ResourceID universeId, int userId, List<String> objectIds) throws RepositoryException, IllegalArgumentException{
		
		VTSResultImpl vtsResult = new VTSResultImpl();
		RepositoryConsumer repositoryConsumer = getConsumer();		
		UniverseFile universeFile = (UniverseFile)repositoryConsumer.getRepositoryFile(universeId, Universe.class);
		List<BusinessSecurityAccess> bsas = getBsas(universeFile, userId);
		
		if(bsas.isEmpty()){
			return vtsResult;
		}
		
		LateBinder binder = new LateBinder(new DefaultModelMediator());
		Universe universe = repositoryConsumer.getResource(universeId, universeFile, Universe.class);
		if(!UniverseHelper.isOlapUniverse(universe)) throw new IllegalArgumentException("this universe is not OLAP");
		binder.setReferenceContext(universe);

		// Filter mode drives the named sets and the perspective mode drives scrambling; both stay
		// AND without an options file.
		AggregationMode filterMode = AggregationMode.AND;
		AggregationMode objectMode = AggregationMode.AND;
		GroupMembership<Integer> userMembership = null;
		Aggregator aggregator = new AggregatorImpl();
		Map<Integer, List<BusinessSecurityAccess>> bsaMap = null; 
		BSOFile bsoFile = universeFile.getBusinessSecurityOption();
		if(bsoFile != null){
			BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile, BusinessSecurityOptions.class);
			filterMode = bso.getFilterAggregationMode();
			objectMode = bso.getPerspectiveAggregationMode();
			// Membership and the inverse map are built only when some mode needs AND_OR; otherwise
			// they stay null and only the single-operator paths run.
			if(filterMode == AggregationMode.AND_OR || objectMode == AggregationMode.AND_OR){
				userMembership = securityService.getGroupBranchIds(userId);
				bsaMap = buildInverseMap(bsas);
			}
		}

		
		List<BusinessItem> toScramble;
		// Object ids that the universe cannot resolve are dropped before the aggregator decides
		// what to scramble.
		if(objectMode == AggregationMode.AND_OR){
			toScramble = getScramblingListAndOr(universe, bsaMap, userMembership, objectIds);
		}
		else{
			toScramble = getScramblingListSingleOp(universe, bsas, objectIds, objectMode);
		}
		vtsResult.scrambledList.addAll(toScramble);
			
		// Only namedSetMap is set here, so filterExpression stays null in this result.
		if(filterMode == AggregationMode.AND_OR){
			vtsResult.namedSetMap = aggregator.aggregateAndOrNamedSet(bsaMap, userMembership);
		}
		else{
			vtsResult.namedSetMap = aggregator.aggregateSingleOperatorNamedSets(bsas, filterMode);
		}
		return vtsResult;
	}

	/**
	 * Rejects a null session, then delegates with the session's principal identifier.
	 */
	public VTSResult getViewTimeFilter(ResourceID universeId, ManagedSession userSession, List<String> objectIds) throws RepositoryException, IllegalArgumentException {
		if(userSession == null) throw new IllegalArgumentException("null argument for the user session");
		return getViewTimeFilter(universeId, userSession.getPrincipalIdentifier(), objectIds);
	}
	
	/**
	 * Relational variant: returns an empty result when no profile applies and throws
	 * IllegalArgumentException for an OLAP universe.
	 */
	public final VTSResult getViewTimeFilter(ResourceID universeId, int userId, List<String> objectIds) throws RepositoryException, IllegalArgumentException {
		if(logger.isDebug()) logger.logDebug("getViewTimeFilter");
		
		VTSResultImpl vtsResult = new VTSResultImpl();
		RepositoryConsumer repositoryConsumer = getConsumer();		
		UniverseFile universeFile = (UniverseFile)repositoryConsumer.getRepositoryFile(universeId, Universe.class);
		List<BusinessSecurityAccess> bsas = getBsas(universeFile, userId);
		
		if(bsas.isEmpty()) return vtsResult;
		
		Universe universe = repositoryConsumer.getResource(universeId, universeFile, Universe.class);
		if(UniverseHelper.isOlapUniverse(universe)) throw new IllegalArgumentException("This universe is not relational");
		LateBinder binder = new LateBinder(new DefaultModelMediator());
		
		binder.setReferenceContext(universe);

		// Each access is passed to the binder with the universe as reference context before
		// aggregation.
		for(BusinessSecurityAccess bsa : bsas){
			bsa = binder.bindObjectToReference(bsa);
		}
		
		AggregationMode filterMode = AggregationMode.AND;
		AggregationMode objectMode = AggregationMode.AND;
		GroupMembership<Integer> userMembership = null;
		Aggregator aggregator = new AggregatorImpl();
		Map<Integer, List<BusinessSecurityAccess>> bsaMap = null; 
		// Mode resolution matches the OLAP variant: AND defaults, with membership and inverse map
		// built only for AND_OR.
		BSOFile bsoFile = universeFile.getBusinessSecurityOption();
		if(bsoFile != null){
			BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile, BusinessSecurityOptions.class);
			filterMode = bso.getFilterAggregationMode();
			objectMode = bso.getPerspectiveAggregationMode();
			if(filterMode == AggregationMode.AND_OR || objectMode == AggregationMode.AND_OR){
				userMembership = securityService.getGroupBranchIds(userId);
				bsaMap = buildInverseMap(bsas);
			}
		}
		List<BusinessItem> objectList = new ArrayList<BusinessItem>();
		for(String id : objectIds){
			BusinessItem item =  universe.getBusinessItemFromIdentifier(id);
			if(item != null) objectList.add(item);
		}

		List<BusinessItem> toScramble;
		if(objectMode == AggregationMode.AND_OR){
			toScramble = getScramblingListAndOr(universe, bsaMap, userMembership, objectIds);
		}
		else{
			toScramble = getScramblingListSingleOp(universe, bsas, objectIds, objectMode);
		}
		vtsResult.scrambledList.addAll(toScramble);
			
		// Only filterExpression is set here, so namedSetMap stays null in this result.
		if(filterMode == AggregationMode.AND_OR ){
			vtsResult.filterExpression = aggregator.aggregateAndOrFilter(bsaMap, userMembership);
		}
		else{
			vtsResult.filterExpression = aggregator.aggregateSingleOperatorFilter(bsas, filterMode);
		}
		return vtsResult;
	}

	/**
	 * Its fields are written directly by the enclosing methods; scrambledList starts empty, so a
	 * result returned early still reports no scrambling.
	 */
	private class VTSResultImpl implements VTSResult {
		private AndOr<Filter> filterExpression;
		private Map<Hierarchy, AndOr<NamedSet>> namedSetMap;
		private List<BusinessItem> scrambledList = new ArrayList<BusinessItem>();
		
		/**
		 * Returns a new list of identifiers on each call, so callers cannot alter the stored items
		 * through it.
		 */
		public List<String> getScrambledList() {
			List<String> result = new ArrayList<String>();
			for(BusinessItem item : scrambledList){
				result.add(item.getIdentifier());
			}
			return result;
		}

		public final AndOr<Filter> getVTSFilter() {
			return filterExpression;
		}

		public final Map<Hierarchy, AndOr<NamedSet>> getVTSNamedSets() {
			return namedSetMap;
		}

		/**
		 * False for the early empty result, where both aggregates are null; each view-time variant
		 * sets only one of them.
		 */
		public boolean mustFilter() {
			return filterExpression != null || namedSetMap != null;
		}
	}

	/**
	 * Resolves identifiers to business items, skipping unknown ones, and lets the aggregator
	 * decide scrambling from the user's group branches.
	 */
	private List<BusinessItem> getScramblingListAndOr(Universe universe, Map<Integer, List<BusinessSecurityAccess>> bsaMap, GroupMembership<Integer> userMembership, List<String> objectIds ){
		List<BusinessItem> objectList = new ArrayList<BusinessItem>();
		for(String id : objectIds){
			BusinessItem item =  universe.getBusinessItemFromIdentifier(id);
			if(item != null) objectList.add(item);
		}
		Aggregator aggregator = new AggregatorImpl();
		return aggregator.getScramblingAndOr(bsaMap, userMembership, objectList);
	}

	/**
	 * Same identifier resolution as the AND_OR path, but scrambling is decided by one operator
	 * over all accesses.
	 */
	private List<BusinessItem> getScramblingListSingleOp(Universe universe, List<BusinessSecurityAccess> bsas, List<String> objectIds, AggregationMode objectMode){
		List<BusinessItem> objectList = new ArrayList<BusinessItem>();
		for(String id : objectIds){
			BusinessItem item =  universe.getBusinessItemFromIdentifier(id);
			if(item != null) objectList.add(item);
		}
		Aggregator aggregator = new AggregatorImpl();
		return aggregator.getScramblingSingleOperator(bsas, objectList, objectMode);
	}

	
	/**
	 * An empty list, returned when the universe has no profiles for the user, is what every caller
	 * treats as "no business security".
	 */
	private List<BusinessSecurityAccess> getBsas(UniverseFile universeFile, int userId) {
		List<BusinessSecurityAccess> bsas = new ArrayList<BusinessSecurityAccess>();
		SecurityProfiles businessProfiles = universeFile.getBusinessSecurityProfileForUserOptim(userId);
		if(businessProfiles == null) return bsas;
		
		for(int i = 0; i < businessProfiles.size(); i++){
			BSPFile bspFile = (BSPFile)businessProfiles.getSecurityProfile(i);
			// Profiles whose file loads to null are skipped and contribute nothing.
			BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromFile(bspFile, BusinessSecurityAccess.class);
			if(bsa != null){
				List<Principal> principals = bspFile.getPrincipalsOptim();
				DataPrincipal secPrincipal = null;
				for(Iterator principalIterator = principals.iterator (); principalIterator.hasNext();){
					ImmutablePrincipal p = (Principal) principalIterator.next ();
					// Each principal listed on the profile file becomes a DataPrincipal on the
					// loaded access, which buildInverseMap later keys on.
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(p.getID());
					bsa.getPrincipals().add(secPrincipal);
				}
				bsas.add(bsa);
			}
		}
		return bsas;
	}
	
	/**
	 * Maps principal id to the accesses applied to it; e.g. A with principals {3,8} and B with {3}
	 * give {3:[A,B], 8:[A]}.
	 */
	private Map<Integer, List<BusinessSecurityAccess>> buildInverseMap(List<BusinessSecurityAccess> bsas) {
		Map<Integer, List<BusinessSecurityAccess>> bsaMap = new HashMap<Integer, List<BusinessSecurityAccess>>();

		for(BusinessSecurityAccess bsa : bsas){
			List<DataPrincipal> principals = bsa.getPrincipals();
			// Accesses without principals appear under no key.
			if(principals == null || principals.size() == 0 ) continue;
			
			for(Iterator<?> i = principals.iterator(); i.hasNext(); ){
				DataPrincipal cmsPrincipal = (DataPrincipal)i.next();
				if(bsaMap.containsKey(cmsPrincipal.getPrincipalId())){
					List<BusinessSecurityAccess> l = bsaMap.get(cmsPrincipal.getPrincipalId());
					
					// The contains check keeps an access from being listed twice under one
					// principal when that principal appears more than once on it.
					if(!l.contains(bsa)){
					l.add(bsa);
					}
				}else{
					List<BusinessSecurityAccess> list = new ArrayList<BusinessSecurityAccess>();
					list.add(bsa);
					bsaMap.put(cmsPrincipal.getPrincipalId(), list);
				}
			}
		}
		return bsaMap;
	}

	/**
	 * Returns null when no attribute definition matches or the user has no custom mapped
	 * attributes, "" when the mapped attributes object or the value is missing, and throws
	 * DSLSecurityException when no user object is found.
	 */
	public String getAttributeValue(String attributeName, ManagedSession userSession) throws ServiceException, DSLSecurityException {
		if(logger.isDebug()) logger.logDebug("getAttributeValue");
		IInfoObjects attributes = null;
		IAttribute userAttribute = null;
		try {
			attributes = infoStore.query(ATTRIBUTE_QUERY);
		} catch (SDKException e) {
			e.printStackTrace();
			throw new ServiceException(e);
		}
		
		if(attributes == null) return null;
		try {
			for(int i = 0; i< attributes.size(); i++){
				ICustomMappedAttribute attrMap = (ICustomMappedAttribute)attributes.get(i);
				for(IAttribute attr : attrMap.getAttributes()){
					// Definition names are matched ignoring case; afterwards only whether some
					// match was found is used.
					if(attr.getName().equalsIgnoreCase(attributeName)){
						userAttribute = attr;
						break;
					}
				}		
			}
			if(userAttribute == null) return null;
		} catch (SDKException e) {
			throw new ServiceException(e);
		}
		
		IUser user = null;
		try {
			// The principal id is formatted into the query as a decimal integer.
			String q = String.format(USER_QUERY, userSession.getPrincipalIdentifier());
			IInfoObjects col = infoStore.query(q);
			if(col.size() == 0) throw new DSLSecurityException(Messages.MISSING_USERGROUP);
	        user = (IUser) col.get(0);
		}catch (SDKException e) {
			throw new ServiceException(e);
		}
		
		// This check runs before the null check on the attribute object, so it decides between the
		// null and "" outcomes.
		if(!user.hasCustomMappedAttributes()) return null;
		IMappedAttributes customAttributes = user.getCustomMappedAttributes();
		
		if( customAttributes == null ) return "";
		
		// The lookup uses attributeName exactly as the caller passed it, although the definition
		// search above ignored case.
		String result = customAttributes.getAttribute(attributeName);
		if(result == null) result = "";
		return result;
	}

}
