/*
 * Manages data and business security profiles on repository universes: attaching, detaching,
 * updating and listing them, and assigning them to principals. Each public call validates its
 * names and builds a UniverseData, which resolves the universe file, its CUID and its resource ID.
 * Calls that change anything then check a right through authoringSecurityService. Next they pick a
 * wrapper by profile type, which converts between SDK profiles and MDS entities and publishes or
 * unlinks the profile files. initialize must run before any other call, since it fills every
 * service field; close disconnects the repository connections and nulls those fields.
 */
package com.sap.sl.sdk.authoring.cms.internal.security;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalFilter;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.PrincipalSearch;
import com.torvevia.mds.security.SearchResult;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.sdk.authoring.cms.CmsSecurityService;
import com.sap.sl.sdk.authoring.cms.UniverseSecurityCache;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.cms.internal.services.MdsRepositoryService;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.SecurityFactory;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.authoring.security.SecurityProfileType;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityProfileImpl;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.spi.ContextService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation class for interface CmsSecurityService.
 * 
 */
public class CmsSecurityServiceImpl implements CmsSecurityService, ContextService {

    /**
     * Set in initialize and handed unchanged to each UniverseSecurityCacheImpl built here.
     */
    private SlContext context;
    /**
     * This field and the six below are set in initialize and nulled in close, so any call made
     * before initialize or after close fails on a null dereference.
     */
    private DSLRepository dslRepository;
    private RepositoryConsumer repositoryConsumer;
    private PublishingService publishingService;
    private AuthoringSecurityService authoringSecurityService;
    private SecurityFactory securityFactory;
    private DataSecurityProfileConverter dspConverter;
    private BusinessSecurityProfileConverter bspConverter;

    ////////////////////////////////////////////
    // UniverseSecurityCache
    ////////////////////////////////////////////

    @Override
    public UniverseSecurityCache getUniverseSecurityCache(String universePath) throws SlException {
        // A new cache object is built on every call; nothing is kept or shared here.
        return new UniverseSecurityCacheImpl(universePath, context);
    }

    ////////////////////////////////////////////
    // ContextService
    ////////////////////////////////////////////

    @Override
    public void initialize(SlContext context) {
        this.context = context;
        // Every repository-side service below comes from this one MdsRepositoryService, so it must
        // be fetched first.
        MdsRepositoryService repositoryService = context.getService(MdsRepositoryService.class);
        // The publishing repository is what UniverseData uses to resolve universe files and to
        // name the security profiles folder.
        dslRepository = repositoryService.getService(RepositoryService.class).getPublishingRepository();
        repositoryConsumer = repositoryService.getService(ConsumptionService.class).getPublishingConsumer();
        publishingService = repositoryService.getService(PublishingService.class);
        authoringSecurityService = repositoryService.getService(AuthoringSecurityService.class);

        securityFactory = context.getService(SecurityFactory.class);
        // Both converters are built after securityFactory because each takes it as an argument.
        dspConverter = new DataSecurityProfileConverter(context, securityFactory, dslRepository);
        bspConverter = new BusinessSecurityProfileConverter(securityFactory);
    }

    @Override
    public void close() {
        // The null checks let close run before initialize, or twice, without failing; disconnect
        // is called only on a live connection.
        if (dslRepository != null) {
            dslRepository.disconnect();
        }
        if (repositoryConsumer != null) {
            repositoryConsumer.disconnect();
        }
        dslRepository = null;
        repositoryConsumer = null;
        publishingService = null;
        authoringSecurityService = null;
        securityFactory = null;
        dspConverter = null;
        bspConverter = null;
    }

    ////////////////////////////////////////////
    // Attachment
    ////////////////////////////////////////////

    @Override
    public void attachSecurityProfile(String universePath, SecurityProfile securityProfile) throws SlException {
        // Rejects a null or blank universe path with INVALID_NAME before any repository work.
        checkName(universePath);
        // Any SecurityProfile that is not a SecurityProfileImpl fails here with a
        // ClassCastException.
        SecurityProfileImpl sdkProfile = (SecurityProfileImpl) securityProfile;
        // Rejects a profile already attached to a different universe, then checks the EditProfiles
        // right and the profile name.
        UniverseData universeData = getAttachmentUniverse(universePath, sdkProfile);

        MDSProfileWrapper<?, ?> mdsProfileWrapper = getProfileWrapper(sdkProfile, universeData);
        // With mustExist false, a profile already stored under this name raises
        // ALREADY_EXISTING_PROFILE_NAME, so an attach never overwrites an existing profile.
        mdsProfileWrapper.checkProfileExistence(sdkProfile.getName(), false);
        mdsProfileWrapper.save(sdkProfile);

        // setting the universe path and identifier after, so in case of exception they stay null.
        sdkProfile.setUniversePath(universeData.universePath);
        // The identifier becomes the name used at save time; detach and update later use it to
        // find the stored profile file.
        sdkProfile.setIdentifier(sdkProfile.getName());
    }

    @Override
    public void detachSecurityProfile(SecurityProfile securityProfile) throws SlException {
        SecurityProfileImpl sdkProfile = (SecurityProfileImpl) securityProfile;
        // A null path makes getAttachmentUniverse take the profile's own universe path, or throw
        // SECURITY_PROFILE_NOT_ATTACHED_TO_UNIVERSE if it has none.
        UniverseData universeData = getAttachmentUniverse(null, sdkProfile);

        MDSProfileWrapper<?, ?> mdsProfileWrapper = getProfileWrapper(sdkProfile, universeData);
        // An empty identifier falls back to the profile name for the existence check, so a profile
        // whose identifier is "" is looked up by its name.
        mdsProfileWrapper.checkProfileExistence(sdkProfile.getIdentifier().isEmpty() ? sdkProfile.getName() : sdkProfile.getIdentifier(), true);

        // Unlinks and deletes the stored file whose business name equals the identifier, then
        // clears the profile's universe path and identifier.
        mdsProfileWrapper.unlink(sdkProfile);
    }

    @Override
    public void updateSecurityProfile(SecurityProfile securityProfile) throws SlException {
        SecurityProfileImpl sdkProfile = (SecurityProfileImpl) securityProfile;
        UniverseData universeData = getAttachmentUniverse(null, sdkProfile);

        MDSProfileWrapper<?, ?> mdsProfileWrapper = getProfileWrapper(sdkProfile, universeData);
        // The identifier holds the name the profile was stored under, so this confirms the stored
        // profile before it is replaced.
        mdsProfileWrapper.checkProfileExistence(sdkProfile.getIdentifier(), true);

        // Saving the previous assignments.
        List<ImmutablePrincipal> principals = new ArrayList<ImmutablePrincipal>();
        // On a rename the new name must be free. With identifier "Sales" and name "SalesEU",
        // "SalesEU" must not exist; with no rename the check is skipped, since the profile itself
        // exists.
        if (!sdkProfile.getIdentifier().equals(sdkProfile.getName())) {
            mdsProfileWrapper.checkProfileExistence(sdkProfile.getName(), false);
        }
        // Assigned principals are read before unlink because unlink deletes the profile file; each
        // name is searched again to get an ID the publishing service accepts.
        Entity mdsProfile = mdsProfileWrapper.getMDSProfile(sdkProfile.getIdentifier());
        if (mdsProfile != null) {
            for (DataPrincipal principal : ((SecurityAccess) mdsProfile).getPrincipals()) {
                principals.add(getPrincipal(principal.getPrincipalName()));
            }
        }
        // Update works as remove then republish: the old file goes, and save publishes the profile
        // under its current name.
        mdsProfileWrapper.unlink(sdkProfile);

        mdsProfileWrapper.save(sdkProfile);

        // Restoring the previous assignments.
        String securityProfileFileName = getProfileFileName(securityProfile.getName(), securityProfile instanceof DataSecurityProfile);
        // When no principals were assigned, an empty list is passed.
        publishingService.addPrincipalsToProfile(universeData.resourceID, securityProfileFileName, principals);

        // setting the universe path and identifier after, so in case of exception they stay as is.
        sdkProfile.setUniversePath(universeData.universePath);
        // Restores the identifier cleared by unlink, now equal to the new name.
        sdkProfile.setIdentifier(sdkProfile.getName());
    }

    ////////////////////////////////////////////
    // User assignment
    ////////////////////////////////////////////

    @Override
    public void assignSecurityProfile(String universePath, String principalName, SecurityProfileType securityProfileType, String securityProfileName) throws SlException {
        // The helper takes the profile name before the type and the principal, so the argument
        // order differs from this method's signature.
        setSecurityProfileAssignment(universePath, securityProfileName, securityProfileType, principalName, true);
    }

    @Override
    public void unassignSecurityProfile(String universePath, String principalName, SecurityProfileType securityProfileType, String securityProfileName) throws SlException {
        // Same helper as assignment, with false selecting removal.
        setSecurityProfileAssignment(universePath, securityProfileName, securityProfileType, principalName, false);
    }

    ////////////////////////////////////////////
    // Listing security profiles
    ////////////////////////////////////////////

    @Override
    public List<DataSecurityProfile> getDataSecurityProfiles(String universePath) throws SlException {
        // The constructor validates the path and resolves the universe; the profile list is loaded
        // only when getSDKProfiles runs.
        UniverseData universeData = new UniverseData(universePath);
        MDSDataProfileWrapper mdsProfileWrapper = new MDSDataProfileWrapper(universeData);
        return mdsProfileWrapper.getSDKProfiles();
    }

    @Override
    public DataSecurityProfile getDataSecurityProfile(String universePath, String securityProfileName) throws SlException {
        UniverseData universeData = new UniverseData(universePath);
        MDSDataProfileWrapper mdsProfileWrapper = new MDSDataProfileWrapper(universeData);
        // Returns null when no stored profile matches the name, compared case-insensitively.
        return mdsProfileWrapper.getSDKProfile(securityProfileName);
    }

    @Override
    public List<BusinessSecurityProfile> getBusinessSecurityProfiles(String universePath) throws SlException {
        UniverseData universeData = new UniverseData(universePath);
        MDSBusinessProfileWrapper mdsProfileWrapper = new MDSBusinessProfileWrapper(universeData);
        return mdsProfileWrapper.getSDKProfiles();
    }

    @Override
    public BusinessSecurityProfile getBusinessSecurityProfile(String universePath, String securityProfileName) throws SlException {
        UniverseData universeData = new UniverseData(universePath);
        MDSBusinessProfileWrapper mdsProfileWrapper = new MDSBusinessProfileWrapper(universeData);
        return mdsProfileWrapper.getSDKProfile(securityProfileName);
    }

    @Override
    public List<String> getPrincipals(String universePath, String securityProfileName, SecurityProfileType securityProfileType) throws SlException {
        UniverseData universeData = new UniverseData(universePath);

        List<String> principalNames = new ArrayList<String>();

        // Any type other than DATA_SECURITY_PROFILE, including null, selects the business wrapper.
        MDSProfileWrapper<?, ?> mdsProfileWrapper = (securityProfileType == SecurityProfileType.DATA_SECURITY_PROFILE) ? new MDSDataProfileWrapper(universeData)
                : new MDSBusinessProfileWrapper(universeData);
        // An unknown profile name leaves the list empty rather than raising an error.
        Entity mdsProfile = mdsProfileWrapper.getMDSProfile(securityProfileName);

        if (mdsProfile != null) {
            for (DataPrincipal principal : ((SecurityAccess) mdsProfile).getPrincipals()) {
                principalNames.add(principal.getPrincipalName());
            }
            return principalNames;
        }

        return principalNames;
    }

    ////////////////////////////////////////////
    private MDSProfileWrapper<?, ?> getProfileWrapper(SecurityProfile securityProfile, UniverseData universeData) {
        // A profile that is neither data nor business falls through to the exception built by
        // SdkHelper.
        if (securityProfile instanceof DataSecurityProfile) {
            return new MDSDataProfileWrapper(universeData);
        } else if (securityProfile instanceof BusinessSecurityProfile) {
            return new MDSBusinessProfileWrapper(universeData);
        }

        throw SdkHelper.createInvalidClassException(securityProfile);
    }

    private UniverseData getAttachmentUniverse(String universePath, SecurityProfile securityProfile) {
        // A null profile raises IllegalArgumentException before any repository access.
        if (securityProfile == null) {
            throw new IllegalArgumentException();
        }

        String profileUniversePath = ((SecurityProfileImpl) securityProfile).getUniversePath();
        // Three cases. A null path with an unattached profile is an error, and a null path
        // otherwise takes the profile's path. A given path conflicting with the profile's path is
        // also an error. For example, path "/A" with a profile attached to "/B" fails, while an
        // unattached profile or one already on "/A" proceeds.
        if (universePath == null) {
            if (profileUniversePath == null) {
                throw new AuthoringException(AuthoringError.SECURITY_PROFILE_NOT_ATTACHED_TO_UNIVERSE, null, securityProfile.getName());
            }
            universePath = profileUniversePath;
        } else {
            if ((profileUniversePath != null) && !profileUniversePath.equals(universePath)) {
                throw new AuthoringException(AuthoringError.SECURITY_PROFILE_ALREADY_ATTACHED_TO_A_UNIVERSE, null, securityProfile.getName());
            }
        }

        UniverseData universeData = new UniverseData(universePath);

        // The EditProfiles right is checked on the universe's resource ID before the profile name
        // is validated.
        if (!authoringSecurityService.isAllowed(MetadataRight.EditProfiles, universeData.resourceID)) {
            throw new AuthoringException(AuthoringError.RIGHT_DENIED, null);
        }
        // The blank-name check runs first; NamingHelper then applies its own naming rules to the
        // same name.
        checkName(securityProfile.getName());
        NamingHelper.checkName(securityProfile.getName(), securityProfile.getClass(), securityProfile, true);

        return universeData;
    }

    /**
     * Returns the publishing service's result, though both public callers discard it.
     */
    private boolean setSecurityProfileAssignment(String universePath, String securityProfileName, SecurityProfileType securityProfileType, String principalName, boolean isAdded) {
        checkName(securityProfileName);

        UniverseData universeData = new UniverseData(universePath);

        // Assignment needs the AssignProfiles right, which differs from the EditProfiles right
        // used for attach, detach and update.
        if (!authoringSecurityService.isAllowed(MetadataRight.AssignProfiles, universeData.resourceID)) {
            throw new AuthoringException(AuthoringError.RIGHT_DENIED, null);
        }

        // DATA_SECURITY_PROFILE maps to ".dsa"; every other type maps to ".bsa".
        String securityProfileFileName = getProfileFileName(securityProfileName, securityProfileType == SecurityProfileType.DATA_SECURITY_PROFILE);

        // The principal is resolved outside the try, so an unknown user surfaces as
        // INVALID_USER_NAME, not as a profile-name error.
        ImmutablePrincipal principal = getPrincipal(principalName);
        try {
            if (isAdded) {
                return publishingService.addPrincipalsToProfile(universeData.resourceID, securityProfileFileName, Collections.singletonList(principal));
            } else {
                return publishingService.removePrincipalsToProfile(universeData.resourceID, securityProfileFileName, (Collections.singletonList(principal)));
            }
        } catch (RepositoryException e) {
            // Any repository failure while changing the assignment is reported as an invalid
            // profile name.
            throw new AuthoringException(AuthoringError.INVALID_PROFILE_NAME, e, securityProfileName);
        }
    }

    private String getProfileFileName(String securityProfileName, boolean isDSP) {
        // String.valueOf turns a null name into "null". For example, "Sales" with isDSP false
        // gives "Sales.bsa".
        return new StringBuilder(String.valueOf(securityProfileName)).append('.').append(isDSP ? "dsa" : "bsa").toString();
    }

    private ImmutablePrincipal getPrincipal(String principalName) {
        if (principalName == null) {
            // A null name is rejected before a search is built.
            throw new AuthoringException(AuthoringError.INVALID_USER_NAME, null, principalName);
        }
        PrincipalSearch principalSearch = authoringSecurityService.getSearcher();
        // Searches with an equality filter using the USERGROUP option; only the first match's ID
        // is kept.
        principalSearch.setEqualFilter(principalName, PrincipalFilter.Option.USERGROUP);
        SearchResult searchResult = principalSearch.getPrincipals();
        List<PrincipalInfo> foundPrincipals = searchResult.getPrincipalInfoList();
        // No match raises INVALID_USER_NAME naming the requested principal.
        if (foundPrincipals.isEmpty()) {
            throw new AuthoringException(AuthoringError.INVALID_USER_NAME, null, principalName);
        }
        int principalId = foundPrincipals.get(0).getPrincipalId();
        // The principal is built from the found ID alone; all other arguments are null.
        return new CMSPrincipal(null, null, principalId, null, null);
    }

    /**
     * Static so the UniverseData constructor can call it; trimming means a name of only spaces
     * counts as blank.
     */
    static void checkName(String name) {
        if ((name == null) || name.trim().isEmpty()) {
            throw new AuthoringException(AuthoringError.INVALID_NAME, null, name);
        }
    }

    /**
     * A per-call view of one universe, tied to the enclosing service for its repository and
     * publishing objects. The resolved file, CUID and resource ID are fixed at construction; the
     * universe, data foundation and security lists are loaded on first use and then reused.
     */
    class UniverseData {

        public final String universePath;
        public final UniverseFile universeFile;
        public final String universeCUID;
        public final ResourceID resourceID;
        private Universe universe;
        private DataFoundation dataFoundation;
        private UniverseSecurity universeSecurity;

        private List<DataFoundationSecurityAccess> dataSecurityProfiles;
        private List<BusinessSecurityAccess> businessSecurityProfiles;

        public UniverseData(String universePath) {
            CmsSecurityServiceImpl.checkName(universePath);
            CmsHelper.getUniverseRepositoryPath(universePath);
            this.universePath = universePath;
            // Resolves the universe's repository file; its unique identifier becomes the CUID and
            // the resource ID used for rights checks and publishing calls.
            universeFile = CmsHelper.getUniverseRepositoryFile(dslRepository, universePath, true);
            universeCUID = universeFile.getUniqueIdentifier();
            resourceID = ResourceID.create(universeCUID);
        }

        public Universe getUniverse() {
            // Loaded through the consumer once per UniverseData, then reused.
            if (universe == null) {
                universe = repositoryConsumer.getResource(resourceID, Universe.class);
            }
            return universe;
        }

        public DataFoundation getDataFoundation() {
            if (dataFoundation == null) {
                // Derived from the universe, so the first call also loads the universe.
                dataFoundation = UniverseHelper.getDataFoundation(getUniverse());
            }

            return dataFoundation;
        }

        public List<DataFoundationSecurityAccess> getDataSecurityProfiles() {
            if (dataSecurityProfiles == null) {
                // Both profile lists come from the same UniverseSecurity, which is loaded only
                // once.
                dataSecurityProfiles = getUniverseSecurity().getDataFoundationSecurityAccessList();
            }
            return dataSecurityProfiles;
        }

        public List<BusinessSecurityAccess> getBusinessSecurityProfiles() {
            if (businessSecurityProfiles == null) {
                businessSecurityProfiles = getUniverseSecurity().getBusinessSecurityAccess();
            }
            return businessSecurityProfiles;
        }

        public boolean isProfileExisting(String profileName) {
            // Asks the publishing service directly, so the answer reflects the repository rather
            // than the cached lists.
            return publishingService.isProfileExisting(resourceID, profileName);
        }

        public URI getParentFolderURI() {
            // Builds "/<security profiles folder name>/<CUID>". A folder named "Security" and CUID
            // "Abc" give "/Security/Abc".
            return CmsHelper.getURI(new StringBuilder(String.valueOf('/')).append(dslRepository.getSecurityProfilesFolder().getName()).append('/').append(universeCUID).toString());
        }

        private UniverseSecurity getUniverseSecurity() {
            if (universeSecurity == null) {
                universeSecurity = publishingService.loadUniverseSecurity(resourceID);
            }
            return universeSecurity;
        }
    }

    /**
     * Holds the steps shared by data and business profiles: lookup by name, conversion to SDK
     * objects and unlinking. Subclasses supply the type-specific list, file, save and unlink
     * calls.
     */
    abstract class MDSProfileWrapper<TSA extends SecurityAccess, TSP extends SecurityProfile> {
        protected UniverseData universeData;
        /**
         * Used to cast each converted profile to the subclass's SDK profile type.
         */
        private final Class<TSP> securityProfileClass;

        public MDSProfileWrapper(UniverseData universeData, Class<TSP> securityProfileClass) {
            this.universeData = universeData;
            this.securityProfileClass = securityProfileClass;
        }

        protected abstract SecurityProfile getSDKProfile(Entity mdsProfile);

        protected abstract List<? extends Entity> getMDSProfiles();

        protected abstract List<? extends RepositoryFile> getProfileFiles();

        protected abstract void unlink(RepositoryFile profileFile);

        protected abstract void save(SecurityProfile securityProfile);

        public TSP getSDKProfile(String profileName) {
            // Returns null for an unknown name, and otherwise converts the first case-insensitive
            // match.
            Entity mdsProfile = getMDSProfile(profileName);
            if (mdsProfile == null) {
                return null;
            }
            return convertMDSProfile(mdsProfile);
        }

        public List<TSP> getSDKProfiles() {
            List<TSP> sdkProfiles = new ArrayList<TSP>();
            for (Entity mdsProfile : getMDSProfiles()) {
                sdkProfiles.add(convertMDSProfile(mdsProfile));
            }
            return sdkProfiles;
        }

        private TSP convertMDSProfile(Entity mdsProfile) {
            // The converter's result must be a SecurityProfileImpl. The universe path and the
            // identifier (taken from the MDS business name) are set on it so later detach or
            // update calls can locate it.
            SecurityProfileImpl sdkProfile = (SecurityProfileImpl) getSDKProfile(mdsProfile);
            sdkProfile.setUniversePath(universeData.universePath);
            sdkProfile.setIdentifier(mdsProfile.getBusinessName());
            return securityProfileClass.cast(sdkProfile);
        }

        public Entity getMDSProfile(String profileName) {
            for (Entity mdsProfile : getMDSProfiles()) {
                // Matching ignores case, so "sales" finds a profile stored as "Sales"; the first
                // match in list order wins.
                if (mdsProfile.getBusinessName().equalsIgnoreCase(profileName)) {
                    return mdsProfile;
                }
            }
            return null;
        }

        public void unlink(SecurityProfileImpl sdkProfile) {
            // File matching is exact and case-sensitive on the identifier, unlike getMDSProfile.
            // The file is unlinked from the universe, then deleted from its folder, and then the
            // profile's attachment state is cleared.
            for (RepositoryFile repositoryFile : getProfileFiles()) {
                if (repositoryFile.getBusinessName().equals(sdkProfile.getIdentifier())) {
                    unlink(repositoryFile);
                    repositoryFile.getParentFolder().deleteFile(repositoryFile.getName());

                    sdkProfile.setUniversePath(null);
                    sdkProfile.setIdentifier("");
                    return;
                }
            }
            // Reached only when no profile file matches the identifier.
            throw new IllegalStateException();
        }

        /**
         * Existing with mustExist false raises ALREADY_EXISTING_PROFILE_NAME; missing with
         * mustExist true raises INEXISTING_PROFILE_NAME; the other two cases pass.
         */
        public void checkProfileExistence(String profileName, boolean mustExist) {
            if (universeData.isProfileExisting(profileName)) {
                if (!mustExist) {
                    throw new AuthoringException(AuthoringError.ALREADY_EXISTING_PROFILE_NAME, null, profileName);
                }
            } else {
                if (mustExist) {
                    throw new AuthoringException(AuthoringError.INEXISTING_PROFILE_NAME, null, profileName);
                }
            }
        }

    }

    /**
     * Data profiles need the data foundation as well as the universe to convert, and publish
     * against the universe file.
     */
    class MDSDataProfileWrapper extends MDSProfileWrapper<DataFoundationSecurityAccess, DataSecurityProfile> {
        public MDSDataProfileWrapper(UniverseData universeData) {
            super(universeData, DataSecurityProfile.class);
        }

        @Override
        protected DataSecurityProfile getSDKProfile(Entity mdsProfile) {
            return dspConverter.getSDKProfile((DataFoundationSecurityAccess) mdsProfile);
        }

        @Override
        protected List<DataFoundationSecurityAccess> getMDSProfiles() {
            return universeData.getDataSecurityProfiles();
        }

        @Override
        protected List<DSPFile> getProfileFiles() {
            return universeData.universeFile.getDataSecurityProfile();
        }

        @Override
        protected void save(SecurityProfile sdkProfile) {
            // Converting loads the data foundation and universe lazily through UniverseData; the
            // result is published into the folder named by the universe CUID.
            DataFoundationSecurityAccess mdsDSP = dspConverter.getMDSProfile((DataSecurityProfile) sdkProfile, universeData.getDataFoundation(), universeData.getUniverse());
            publishingService.publishDataFoundationSecurityAccess(mdsDSP, universeData.universeFile, universeData.getParentFolderURI());
        }

        @Override
        protected void unlink(RepositoryFile profileFile) {
            // Removes only this one file's link from the universe file.
            universeData.universeFile.unLinkToDataSecurityProfiles(Collections.singletonList((DSPFile) profileFile));
        }
    }

    /**
     * Business profiles convert from the universe alone and publish against the universe resource
     * ID.
     */
    class MDSBusinessProfileWrapper extends MDSProfileWrapper<BusinessSecurityAccess, BusinessSecurityProfile> {
        public MDSBusinessProfileWrapper(UniverseData universeData) {
            super(universeData, BusinessSecurityProfile.class);
        }

        @Override
        protected BusinessSecurityProfile getSDKProfile(Entity mdsProfile) {
            return bspConverter.getSDKProfile((BusinessSecurityAccess) mdsProfile);
        }

        @Override
        protected List<BusinessSecurityAccess> getMDSProfiles() {
            return universeData.getBusinessSecurityProfiles();
        }

        @Override
        protected List<BSPFile> getProfileFiles() {
            return universeData.universeFile.getBusinessSecurityProfile();
        }

        @Override
        protected void save(SecurityProfile sdkProfile) {
            BusinessSecurityAccess mdsBSP = bspConverter.getMDSProfile((BusinessSecurityProfile) sdkProfile, universeData.getUniverse());
            // Unlike the data case, publishing is keyed by resource ID rather than the universe
            // file.
            publishingService.publishBusinessSecurityAccess(mdsBSP, universeData.resourceID, universeData.getParentFolderURI());
        }

        @Override
        protected void unlink(RepositoryFile profileFile) {
            // Removes only this one file's link from the universe file.
            universeData.universeFile.unLinkToBusinessSecurityProfiles(Collections.singletonList((BSPFile) profileFile));
        }
    }
}
