/*
 * Loads a universe's published data and business security profiles into editable profile lists,
 * checks the session user's rights, validates edits and publishes them back. The constructor
 * resolves the universe, requires the security-view right and converts each stored access object
 * through the two converters. For every profile and its principals it keeps a live list and an
 * original snapshot, and a change manager watches each loaded profile. commit compares the live
 * state with those snapshots to enforce the edit and assign rights, resolves principal names to
 * ids with one info store query and validates names. It then deletes removed profile files and
 * republishes both lists; after close, the profile getters, getPrincipals and commit throw.
 */
package com.sap.sl.sdk.authoring.cms.internal.security;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.sl.sdk.authoring.cms.CmsResourceService;
import com.sap.sl.sdk.authoring.cms.UniverseSecurityCache;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.cms.internal.services.MdsRepositoryService;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.PrincipalType;
import com.sap.sl.sdk.authoring.security.SecurityFactory;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.authoring.security.UniverseSecurityCacheProfiles;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.BusinessSecurityProfileImpl;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.DataSecurityProfileImpl;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.PrincipalImpl;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UniverseSecurityCacheImpl implements UniverseSecurityCache
{
	private DSLRepository dslRepository;

	private RepositoryConsumer repositoryConsumer;

	private PublishingService publishingService;

	/**
	 * Converts between stored data foundation security access objects and SDK data security
	 * profiles, in both directions.
	 */
	private DataSecurityProfileConverter dspConverter;

	/**
	 * Converts between stored business security access objects and SDK business security profiles,
	 * in both directions.
	 */
	private BusinessSecurityProfileConverter bspConverter;

	private DataFoundation dataFoundation;

	private Universe universe;

	private String universePath;

	/**
	 * Cached once in the constructor from the user's EditProfiles right on this universe; commit
	 * consults it only when profiles have changed.
	 */
	private boolean isAllowedToEditProfiles;

	/**
	 * Cached once in the constructor from the AssignProfiles right; commit consults it only when
	 * some profile's principals differ from their originals.
	 */
	private boolean isAllowedToAssignProfiles;

	private UniverseFile universeFile;

	private String universeCUID;

	private ResourceID resourceID;

	/**
	 * Owns the two live profile lists below, which are taken from it rather than created, so
	 * additions made through the getters land in this container.
	 */
	private UniverseSecurityCacheProfiles universeSecurityCacheProfiles;

	private List<DataSecurityProfile> sdkDataSecurityProfiles;

	private List<BusinessSecurityProfile> sdkBusinessSecurityProfiles;

	/**
	 * Snapshot of the profiles as loaded, never changed after construction; compared with the live
	 * list to detect added or removed profiles.
	 */
	private List<DataSecurityProfile> sdkOriginalDataSecurityProfiles = new ArrayList<DataSecurityProfile>();

	private List<BusinessSecurityProfile> sdkOriginalBusinessSecurityProfiles = new ArrayList<BusinessSecurityProfile>();

	private IInfoStore infostore;

	/**
	 * Set first thing in close and checked by checkClosing, so a cache stays unusable even if
	 * disconnecting fails.
	 */
	private boolean isClosed = false;

	/**
	 * Watches every loaded profile so that edits to a profile's own content, not only list
	 * membership, count as profile changes.
	 */
	private SecurityChangeManager securityChangeManager;

	/**
	 * Final and read in the constructor before anything else, because the denial errors raised in
	 * the constructor and in commit name this user.
	 */
	private final String sessionUserName;

	/**
	 * Null when the universe has no stored data security options; commit then creates and
	 * publishes defaults and keeps them here, so later commits skip that step.
	 */
	private DataSecurityOptions dataSecurityOptions;

	private BusinessSecurityOptions businessSecurityOptions;

	/**
	 * Order matters: the universe file and resource id must exist before the rights checks and the
	 * security load that use resourceID. The view check throws before any profile is loaded, so a
	 * user without SecurityView gets no cache.
	 */
	public UniverseSecurityCacheImpl(String universePathOrCuid, SlContext context)
	{
		CmsHelper.UniverseIdentifiers universeIdentifiers = CmsHelper.getUniverseIdentifiers(universePathOrCuid,
				context.getService(CmsResourceService.class), AuthoringError.INVALID_UNX_PATHORCUID);
		MdsRepositoryService repositoryService = context.getService(MdsRepositoryService.class);
		AuthoringSecurityService authoringSecurityService = repositoryService
				.getService(AuthoringSecurityService.class);
		SecurityFactory securityFactory = context.getService(SecurityFactory.class);

		CmsSessionService cmsSessionService = context.getService(CmsSessionService.class);
		try
		{
			// A failed session lookup is rethrown unchecked, so construction fails rather than
			// continuing without a user name.
			sessionUserName = cmsSessionService.getSession().getUserInfo().getUserName();
		}
		catch (SDKException e)
		{
			throw new NestedException(e);
		}

		dslRepository = repositoryService.getService(RepositoryService.class).getPublishingRepository();
		repositoryConsumer = repositoryService.getService(ConsumptionService.class).getPublishingConsumer();
		publishingService = repositoryService.getService(PublishingService.class);
		infostore = ((InternalCmsSessionService)cmsSessionService).getInfoStore();

		dspConverter = new DataSecurityProfileConverter(context, securityFactory, dslRepository);
		bspConverter = new BusinessSecurityProfileConverter(securityFactory);

		// The universe file comes from the publishing repository through the resolved CUID; its
		// stored identifier then becomes the CUID and resource id used everywhere else.
		universeFile = (UniverseFile) CmsHelper.getRepositoryFile(dslRepository,
				universeIdentifiers.getUniverseCuid(), true);
		universePath = universeIdentifiers.getUniversePath();
		universeCUID = universeFile.getUniqueIdentifier();
		resourceID = ResourceID.create(universeCUID);

		if (!authoringSecurityService.isDesignerAllowed(InfoDesignerRight.SecurityView))
			throw new AuthoringException(AuthoringError.ADMINISTER_RIGHT_DENIED, null, sessionUserName);

		isAllowedToEditProfiles = authoringSecurityService.isAllowed(MetadataRight.EditProfiles, resourceID);
		isAllowedToAssignProfiles = authoringSecurityService.isAllowed(MetadataRight.AssignProfiles, resourceID);

		universe = repositoryConsumer.getResource(resourceID, Universe.class);
		dataFoundation = UniverseHelper.getDataFoundation(universe);

		UniverseSecurity universeSecurity = publishingService.loadUniverseSecurity(resourceID);

		securityChangeManager = new SecurityChangeManager();
		universeSecurityCacheProfiles = SecurityFactoryImpl.eINSTANCE.createUniverseSecurityCacheProfiles();
		sdkDataSecurityProfiles = universeSecurityCacheProfiles.getDataSecurityProfiles();
		sdkBusinessSecurityProfiles = universeSecurityCacheProfiles.getBusinessSecurityProfiles();
		// Each stored profile is converted once, and the same instance goes into both the original
		// and live lists, while addPrincipals gives it separate current and original principal
		// copies.
		for (DataFoundationSecurityAccess mdsDataSecurityProfile : universeSecurity.getDataFoundationSecurityAccessList())
		{
			DataSecurityProfileImpl sdkDataSecurityProfile = dspConverter.getSDKProfile(mdsDataSecurityProfile);
			addPrincipals(mdsDataSecurityProfile, sdkDataSecurityProfile);
			sdkOriginalDataSecurityProfiles.add(sdkDataSecurityProfile);
			sdkDataSecurityProfiles.add(sdkDataSecurityProfile);
			securityChangeManager.watch(sdkDataSecurityProfile);
		}
		for (BusinessSecurityAccess mdsBusinessSecurityProfile : universeSecurity.getBusinessSecurityAccess())
		{
			BusinessSecurityProfileImpl sdkBusinessSecurityProfile = bspConverter.getSDKProfile(mdsBusinessSecurityProfile);
			addPrincipals(mdsBusinessSecurityProfile, sdkBusinessSecurityProfile);
			sdkOriginalBusinessSecurityProfiles.add(sdkBusinessSecurityProfile);
			sdkBusinessSecurityProfiles.add(sdkBusinessSecurityProfile);
			securityChangeManager.watch(sdkBusinessSecurityProfile);
		}
		dataSecurityOptions = universeSecurity.getDataSecurityOptions();
		businessSecurityOptions = universeSecurity.getBusinessSecurityOptions();
	}

	/**
	 * Disconnects both repository connections and drops the references; universePath stays set, so
	 * getUniversePath still works and error messages can name the universe.
	 */
	@Override
	public void close() throws SlException
	{
		isClosed = true;
		try
		{
			dslRepository.disconnect();
			repositoryConsumer.disconnect();
		}
		catch (RepositoryException e)
		{
			// Any repository failure while disconnecting is wrapped with the universe path; the
			// references are then left set, but isClosed is already true.
			throw new AuthoringException(AuthoringError.UNIVERSE_CACHE_CLOSING_ERROR, e, universePath);
		}
		dslRepository = null;
		repositoryConsumer = null;
		publishingService = null;
		dspConverter = null;
		bspConverter = null;
		dataFoundation = null;
		universe = null;
		universeFile = null;
		universeCUID = null;
		resourceID = null;
		sdkDataSecurityProfiles = null;
		sdkBusinessSecurityProfiles = null;
		infostore = null;
	}

	@Override
	public List<DataSecurityProfile> getDataSecurityProfiles() throws SlException
	{
		checkClosing();
		return sdkDataSecurityProfiles;
	}

	@Override
	public List<BusinessSecurityProfile> getBusinessSecurityProfiles() throws SlException
	{
		checkClosing();
		return sdkBusinessSecurityProfiles;
	}

	@Override
	public List<Principal> getPrincipals(SecurityProfile securityProfile) throws SlException
	{
		checkClosing();
		if (securityProfile == null)
			throw new AuthoringException(AuthoringError.INVALID_PROFILE, null, new Object[] { null });
		// The profile must be the implementation type; the returned list is the profile's live
		// principal list, so adding to it changes what commit assigns.
		return ((SecurityProfileImpl) securityProfile).getPrincipals();
	}

	@Override
	public IStatus commit() throws SlException
	{
		checkClosing();
		SlDiagnostic diagnostic = new SlDiagnostic();
	
		// Profile edits are only rejected when something actually changed, so a user lacking
		// EditProfiles can still commit principal-only changes if allowed to assign.
		if (!isAllowedToEditProfiles && areChangedSecurityProfiles())
			diagnostic.addError(AuthoringError.EDIT_PROFILE_RIGHT_DENIED, null, sessionUserName, universePath);
		if (!isAllowedToAssignProfiles
				&& (areChangedPrincipals(sdkDataSecurityProfiles) || areChangedPrincipals(sdkBusinessSecurityProfiles)))
			diagnostic.addError(AuthoringError.ASSIGN_PROFILE_RIGHT_DENIED, null, sessionUserName, universePath);

		// One lookup serves both validation and publishing, so unresolved names flagged by
		// checkPrincipals are the same ones that would get null ids in
		// setSecurityProfileAssignments.
		Map<String, Integer> principalIds = getPrincipals();
		checkSecurityProfiles(sdkDataSecurityProfiles,   "Data Security Profiles",  principalIds, diagnostic);
		checkSecurityProfiles(sdkBusinessSecurityProfiles, "Business Security Profiles", principalIds, diagnostic);

		if (!diagnostic.containsSeriousError())
		{
			// Data profiles publish before business profiles; a repository failure in the first is
			// recorded but does not stop the second.
			commitDataSecurityProfiles(principalIds, diagnostic);
			commitBusinessSecurityProfiles(principalIds, diagnostic);
		}

		if (diagnostic.containsSeriousError())
			throw diagnostic.createException(AuthoringError.COMMIT_ERROR.createStatus(null,
					universePath).getMessage());

		// Reaching here means no serious error; warnings collected along the way are still
		// returned in the status.
		return new StatusWrapper(diagnostic.buildStatus(""));
	}

	@Override
	public String getUniversePath()
	{
		return universePath;
	}

	/**
	 * Deletes stored profile files that no longer have a live profile, converts every live profile
	 * back to a stored access object with its principal ids, and publishes the whole list under
	 * the universe's security folder.
	 */
	private void commitDataSecurityProfiles(Map<String, Integer> principalIds, SlDiagnostic diagnostic)
	{
		deleteRemovedProfileFiles(sdkDataSecurityProfiles, universeFile.getDataSecurityProfile(), "dsa", diagnostic);

		List<DataFoundationSecurityAccess> mdsDataSecurityProfiles = new ArrayList<DataFoundationSecurityAccess>();
		for (DataSecurityProfile sdkDataSecurityProfile : sdkDataSecurityProfiles)
		{
			DataFoundationSecurityAccess mdsDataSecurityProfile = dspConverter
					.getMDSProfile(sdkDataSecurityProfile, dataFoundation, universe);
			setSecurityProfileAssignments(sdkDataSecurityProfile, mdsDataSecurityProfile, principalIds, diagnostic);
			mdsDataSecurityProfiles.add(mdsDataSecurityProfile);
		}

		URI parentFolderURI = getParentFolderURI();

		try
		{
			publishingService.publishDataFoundationSecurityAccessList(mdsDataSecurityProfiles, resourceID,
					parentFolderURI);
		}
		catch (RepositoryException e)
		{
			diagnostic.addStatus(AuthoringError.COMMIT_ERROR, e, universePath);
		}

		// Default options use AND for both controls and row restrictions; unlike the profile list,
		// this publish call is outside the try block.
		if (dataSecurityOptions == null)
		{
			dataSecurityOptions = DataSecurityOptionsFactory.eINSTANCE.createDataSecurityOptions();
			dataSecurityOptions.setBusinessName("DSO");
			dataSecurityOptions.setDataFoundation(dataFoundation);
			dataSecurityOptions.setDataFoundationUuid(dataFoundation.getIdentifier());
			dataSecurityOptions.setControlsAggregationMode(AggregationMode.AND);
			dataSecurityOptions.setRowRestrictionAggregationMode(AggregationMode.AND);
			publishingService.publishDataSecurityOptions(dataSecurityOptions, resourceID, parentFolderURI);
		}
	}

	/**
	 * Same flow as the data profile commit, using the business converter, the "bsa" file extension
	 * and business options.
	 */
	private void commitBusinessSecurityProfiles(Map<String, Integer> principalIds, SlDiagnostic diagnostic)
	{
		deleteRemovedProfileFiles(sdkBusinessSecurityProfiles, universeFile.getBusinessSecurityProfile(), "bsa", diagnostic);

		List<BusinessSecurityAccess> mdsBusinessSecurityProfiles = new ArrayList<BusinessSecurityAccess>();
		for (BusinessSecurityProfile sdkBusinessSecurityProfile : sdkBusinessSecurityProfiles)
		{
			BusinessSecurityAccess mdsBusinessSecurityProfile = bspConverter.getMDSProfile(sdkBusinessSecurityProfile,
					universe);
			setSecurityProfileAssignments(sdkBusinessSecurityProfile, mdsBusinessSecurityProfile, principalIds,
					diagnostic);
			mdsBusinessSecurityProfiles.add(mdsBusinessSecurityProfile);
		}

		URI parentFolderURI = getParentFolderURI();

		try
		{
			publishingService.publishBusinessSecurityAccessList(mdsBusinessSecurityProfiles, resourceID,
					parentFolderURI);
		}
		catch (RepositoryException e)
		{
			diagnostic.addStatus(AuthoringError.COMMIT_ERROR, e, universePath);
		}

		// Default business options combine filters, named sets and perspectives with AND.
		if (businessSecurityOptions == null)
		{
			businessSecurityOptions = BusinessSecurityOptionsFactory.eINSTANCE.createBusinessSecurityOptions();
			businessSecurityOptions.setBusinessName("BSO");
			businessSecurityOptions.setUniverse(universe);
			businessSecurityOptions.setFilterAggregationMode(AggregationMode.AND);
			businessSecurityOptions.setNamedSetAggregationMode(AggregationMode.AND);
			businessSecurityOptions.setPerspectiveAggregationMode(AggregationMode.AND);
			publishingService.publishBusinessSecurityOptions(businessSecurityOptions, resourceID, parentFolderURI);
		}
	}

	/**
	 * Collects all problems for one profile list into a nested diagnostic labelled with the list
	 * name, and passes it on only if it holds a serious error. Empty names are flagged; non-empty
	 * names go through a NameList that reports duplicates, e.g. two profiles both named "Sales"
	 * give one ALREADY_EXISTING_PROFILE_NAME error.
	 */
	private <T extends SecurityProfile> void checkSecurityProfiles(List<T> securityProfiles, String label,
			Map<String, Integer> principalIds, SlDiagnostic diagnostic)
	{
		NameList securityProfileNames = new NameList();
		SlDiagnostic profileDiagnostic = new SlDiagnostic();

		for (T securityProfile : securityProfiles)
		{
			String securityProfileName = securityProfile.getName();
			if (SdkHelper.isEmpty(securityProfileName))
				profileDiagnostic.addError(AuthoringError.INVALID_PROFILE_NAME, null, securityProfileName);
			else
				securityProfileNames.checkName(securityProfileName,
						securityProfile,
						AuthoringError.ALREADY_EXISTING_PROFILE_NAME.createError(securityProfileName),
						profileDiagnostic);
			// Principals are checked even when the profile name is empty or duplicated, so one
			// commit reports every problem at once.
			checkPrincipals((SecurityProfileImpl) securityProfile, "Principals check on ["
					+ securityProfileName + "]", principalIds, profileDiagnostic);
		}

		if (profileDiagnostic.containsSeriousError())
			diagnostic.addStatus(profileDiagnostic.buildStatus(label));
	}

	/**
	 * Keeps one NameList per principal type, so a user and a group may share a name in one profile
	 * while two users with the same name are reported. Every non-empty name must also appear in
	 * the resolved id map under its type-prefixed key.
	 */
	private void checkPrincipals(SecurityProfileImpl securityProfile, String label, Map<String, Integer> principalIds,
			SlDiagnostic diagnostic)
	{
		List<Principal> principals = securityProfile.getPrincipals();
		Map<PrincipalType, NameList> principalNameMap = new HashMap<PrincipalType, NameList>();
		principalNameMap.put(PrincipalType.USER, new NameList());
		principalNameMap.put(PrincipalType.USER_GROUP, new NameList());

		SlDiagnostic principalDiagnostic = new SlDiagnostic();

		for (Principal principal : principals)
		{
			String principalName = principal.getName();
			if (SdkHelper.isEmpty(principalName))
				principalDiagnostic.addError(AuthoringError.INVALID_PRINCIPAL_NAME, null, principalName);
			else
			{
				principalNameMap.get(principal.getType()).checkName(
						principalName,
						principal,
						AuthoringError.ALREADY_ASSIGNED_PRINCIPAL_NAME.createError(principalName,
								securityProfile.getName()), principalDiagnostic);
				// The key is the type's ordinal followed by the name, matching how getPrincipals
				// builds the map, so a user named "Sales" is not found under the group key.
				if (principalIds.get(principal.getType().ordinal() + principalName) == null)
					principalDiagnostic.addError(AuthoringError.INEXISTING_PRINCIPAL_NAME, null, principalName);
			}
		}

		if (principalDiagnostic.containsSeriousError())
			diagnostic.addStatus(principalDiagnostic.buildStatus(label));
	}

	/**
	 * Builds the expected file names from live profile identifiers, e.g. identifier X with
	 * extension "dsa" gives "X.dsa", and deletes each stored file of the universe whose name is
	 * not in that set. Each failed delete is recorded and the loop goes on with the rest.
	 */
	private <TP extends SecurityProfile, TF extends RepositoryFile> void deleteRemovedProfileFiles(
			List<TP> sdkSecurityProfiles, List<TF> repositoryFiles, String extension, SlDiagnostic diagnostic)
	{
		Set<String> profileFileNames = new HashSet<String>();
		for (TP sdkSecurityProfile : sdkSecurityProfiles)
			profileFileNames.add(((SecurityProfileImpl) sdkSecurityProfile).getIdentifier() + '.' + extension);

		for (RepositoryFile repositoryFile : repositoryFiles)
			if (!profileFileNames.contains(repositoryFile.getName()))
				try
				{
					repositoryFile.getParentFolder().deleteFile(repositoryFile.getName());
				}
				catch (RepositoryException e)
				{
					diagnostic.addStatus(AuthoringError.COMMIT_ERROR, e, universePath);
				}
	}

	/**
	 * Copies only the ids of the profile's principals into new stored principal objects; names and
	 * types are not copied, and an empty principal list leaves the stored profile unchanged.
	 */
	private void setSecurityProfileAssignments(SecurityProfile sdkSecurityProfile,
			SecurityAccess mdsSecurityProfile, Map<String, Integer> principalIds, SlDiagnostic diagnostic)
	{
		List<DataPrincipal> mdsPrincipals = new ArrayList<DataPrincipal>();
		for (Principal sdkPrincipal : ((SecurityProfileImpl) sdkSecurityProfile).getPrincipals())
		{
			Integer principalId = principalIds.get(sdkPrincipal.getType().ordinal() + sdkPrincipal.getName());
			DataPrincipal mdsPrincipal = new DataPrincipal();
			mdsPrincipal.setPrincipalId(principalId);
			mdsPrincipals.add(mdsPrincipal);
		}
		if (!mdsPrincipals.isEmpty())
			mdsSecurityProfile.getPrincipals().addAll(mdsPrincipals);
	}

	/**
	 * Calls getSdkPrincipal twice so the current and original lists hold distinct objects; editing
	 * a current principal then cannot also change the snapshot used for change detection.
	 */
	private void addPrincipals(SecurityAccess mdsSecurityProfile, SecurityProfileImpl sdkSecurityProfile)
	{
		for (DataPrincipal mdsPrincipal : mdsSecurityProfile.getPrincipals())
		{
			sdkSecurityProfile.getPrincipals().add(getSdkPrincipal(mdsPrincipal));
			sdkSecurityProfile.getOriginalPrincipals().add(getSdkPrincipal(mdsPrincipal));
		}
	}

	private PrincipalImpl getSdkPrincipal(DataPrincipal mdsPrincipal)
	{
		PrincipalImpl sdkPrincipal = (PrincipalImpl) SecurityFactoryImpl.eINSTANCE.createPrincipal();
		sdkPrincipal.setId(mdsPrincipal.getPrincipalId());
		sdkPrincipal.setName(mdsPrincipal.getPrincipalName());
		// The stored flag has two states, so anything not marked as a user is treated as a user
		// group.
		sdkPrincipal.setType(mdsPrincipal.isUser() ? PrincipalType.USER : PrincipalType.USER_GROUP);
		return sdkPrincipal;
	}

	/**
	 * Gathers the distinct principal names across both live lists, looks up users and user groups
	 * with those names in a single info store query, and maps the type ordinal plus name to the
	 * object id. With no names at all, no query is run and the map is empty.
	 */
	private Map<String, Integer> getPrincipals()
	{
		Set<String> principalNames = new HashSet<String>();
		for (DataSecurityProfile dataSecurityProfile : this.sdkDataSecurityProfiles)
			for (Principal principal : ((DataSecurityProfileImpl) dataSecurityProfile).getPrincipals())
				principalNames.add(principal.getName());

		for (BusinessSecurityProfile businessSecurityProfile : this.sdkBusinessSecurityProfiles)
			for (Principal principal : ((BusinessSecurityProfileImpl) businessSecurityProfile).getPrincipals())
				principalNames.add(principal.getName());

		Map<String, Integer> principalIds = new HashMap<String, Integer>();
		if (!principalNames.isEmpty())
		{
			StringBuilder stringBuilder = new StringBuilder();
			for (String principalName : principalNames)
			{
				if (stringBuilder.length() > 0)
					stringBuilder.append(",");
				// Names are quoted and joined, e.g. {Ann, Sales} gives 'Ann','Sales' in set
				// iteration order, inside the IN clause added next.
				stringBuilder.append("'").append(escapeQueryString(principalName)).append("'");
			}

			stringBuilder.insert(0, "SELECT SI_ID FROM CI_SYSTEMOBJECTS WHERE SI_NAME IN (");
			stringBuilder.append(") AND SI_KIND IN ('User', 'Usergroup')");
			String query = stringBuilder.toString();

			try
			{
				IInfoObjects infoObjects = infostore.query(query);
				for (Object object : infoObjects)
				{
					IInfoObject infoObject = (IInfoObject) object;
					String kind = infoObject.getKind();
					String name = infoObject.getTitle();
					// The query already restricts kind and name, but each result is checked again,
					// so only objects matching both survive.
					if (!"User".equals(kind) && !"Usergroup".equals(kind))
						continue;
					if (!principalNames.contains(name))
						continue;
					// A user and a group with the same name both match the name filter and are
					// told apart here by the type ordinal in the key.
					principalIds.put((kind.equals("User") ? PrincipalType.USER : PrincipalType.USER_GROUP).ordinal()
							+ name, infoObject.getID());
				}
			}
			catch (SDKException e)
			{
				throw new NestedException(e);
			}
		}

		return principalIds;
	}

	/**
	 * Doubles each single quote so a name ends inside its quoted literal, e.g. O'Neil becomes
	 * O''Neil.
	 */
	private static String escapeQueryString(String value)
	{
		return value.replace("'", "''");
	}

	/**
	 * Builds the path from the security profiles folder name and this universe's CUID, e.g. folder
	 * F and CUID C give /F/C; both commit steps publish under it.
	 */
	private URI getParentFolderURI()
	{
		return CmsHelper.getURI('/' + dslRepository.getSecurityProfilesFolder().getName() + '/' + universeCUID);
	}

	/**
	 * True if either live list differs in membership from its snapshot, or if the change manager
	 * saw an edit inside a watched profile.
	 */
	private <T extends SecurityProfile> boolean areChangedSecurityProfiles()
	{
		if (!SdkHelper.containsSameElements(sdkDataSecurityProfiles, sdkOriginalDataSecurityProfiles))
			return true;
		if (!SdkHelper.containsSameElements(sdkBusinessSecurityProfiles, sdkOriginalBusinessSecurityProfiles))
			return true;
		if (this.securityChangeManager.areChangedSecurityProfiles())
			return true;
		return false;
	}

	/**
	 * True as soon as any profile's current principals differ from its original principals;
	 * profiles added after loading are compared against their own original list.
	 */
	private <T extends SecurityProfile> boolean areChangedPrincipals(List<T> securityProfiles)
	{
		for (T securityProfile : securityProfiles)
		{
			if (!containsSamePrincipals(
					((SecurityProfileImpl) securityProfile).getPrincipals(),
					((SecurityProfileImpl) securityProfile).getOriginalPrincipals()))
				return true;
		}
		return false;
	}

	/**
	 * Compares as sets through equals in both directions, so order is ignored and duplicates do
	 * not count, e.g. [A, A] matches [A] but [A, B] does not.
	 */
	private boolean containsSamePrincipals(List<Principal> list1, List<Principal> list2)
	{
		if (containsAllPrincipals(list1, list2) && containsAllPrincipals(list2, list1))
			return true;
		return false;
	}

	private boolean containsAllPrincipals(List<Principal> list1, List<Principal> list2)
	{
		for (Principal principal1 : list1)
		{
			if (!containsPrincipal(list2, principal1))
				return false;
		}
		return true;
	}

	private boolean containsPrincipal(List<Principal> list, Principal principal)
	{
		for (Principal listPrincipal : list)
		{
			if (principal.equals(listPrincipal))
				return true;
		}
		return false;
	}

	private void checkClosing()
	{
		if (isClosed)
			throw new AuthoringException(AuthoringError.UNIVERSE_CACHE_IS_CLOSED_ERROR, null, universePath);
	}
}
