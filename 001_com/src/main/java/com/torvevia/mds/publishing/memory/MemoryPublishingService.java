/*
 * MemoryPublishingService implements the publishing contract with an entity map held by the
 * current session instead of a repository or files. The one-argument publishToRepository is the
 * only method that stores anything: it fetches the session's IdentifiedMap handler and puts the
 * object under its identifier. Most other operations throw UnsupportedOperationException,
 * renameUniverse returns null, and setSaveOperationType only records its argument. The interface's
 * default methods delegate to these members, so they fail in the same way here.
 */
package com.torvevia.mds.publishing.memory;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/** Memory publisher in a session. Nothing is persisted. */
public class MemoryPublishingService extends AbstractManagedService implements PublishingService {

    private static final long serialVersionUID = -3413875295926706418L;

    /**
     * Every extract, load, assign and security operation in this class throws
     * UnsupportedOperationException, so callers must catch it or only use this service where those
     * paths are never reached.
     */
    public List<File> extractPublishedResource(final String resourceid, final File destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    /**
     * Objects stored by publishToRepository cannot be read back through either
     * loadPublishedResource overload; they exist only in the session's entity map.
     */
    public List<EObject> loadPublishedResource(final ResourceID resourceid) {
        throw new UnsupportedOperationException();
    }

    public List<EObject> loadPublishedResource(final URI resourcePath) {
        throw new UnsupportedOperationException();
    }

    public RepositoryFile publishToRepository(final EObject resourceToPublish) {
        // The map is looked up from the service context's native session on every call, so what
        // gets stored is tied to that session rather than to this service instance.
        final NativeSession nativeSession = getServiceContext().getNativeSession();
        // The handler is requested by its class, and its getMap result is the live map that the
        // put below writes into.
        final MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder = nativeSession
                .getSessionHandler(MemorySessionManager.IdentifiedMap.class);
        final Map<String, Identifiable> entityMap = entityMapHolder.getMap();
        // This cast is a precondition: an object that is not Identifiable fails here with a
        // ClassCastException before anything is stored.
        final Identifiable entity = (Identifiable) resourceToPublish;
        // Map.put replaces any entity already stored under the same identifier. For example,
        // publishing two objects that both report identifier "X" leaves only the second one in the
        // map.
        entityMap.put(entity.getIdentifier(), entity);
        // Callers must handle a null result, even though the interface documents a repository file
        // as the return value.
        return null; // no repository file exists in memory
    }

    /**
     * The destination-folder overloads (this URI one and the String one further down) both throw;
     * only the one-argument form stores the object.
     */
    public RepositoryFile publishToRepository(final EObject resourceToPublish, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public boolean assignDataFoundationSecurityAccessToUniverse(final ResourceID securityAccessId, final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    public boolean assignDataSecurityOptionsToUniverse(final ResourceID securityAccessId, final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    public List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(final ResourceID securityAccessID, final List<ImmutablePrincipal> principals, final boolean replaceExistingAssignments) {
        throw new UnsupportedOperationException();
    }

    public List<ImmutablePrincipal> getAssignedPrincipals(final ResourceID securityAccessID) {
        throw new UnsupportedOperationException();
    }

    /**
     * The interface's default loadPublishedObject(RepositoryFile, Class) delegates here, so it
     * throws as well.
     */
    public <T extends Identifiable> T loadPublishedObject(final ResourceID resourceid, final Class<T> clazz) {
        throw new UnsupportedOperationException();
    }

    public <T extends Identifiable> T loadPublishedObject(final URI resourcePath, final Class<T> clazz) {
        throw new UnsupportedOperationException();
    }

    public boolean publishBusinessSecurityAccess(final BusinessSecurityAccess businessSecurityAccess, final ResourceID universeResourceId, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public boolean publishBusinessSecurityOptions(final BusinessSecurityOptions businessSecurityOptions, final ResourceID universeResourceId, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public boolean publishBusinessSecurityAccessList(final List<BusinessSecurityAccess> businessSecurityAccessSet, final ResourceID universeResourceId, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    /**
     * The interface's default overload that takes a UniverseFile delegates here and therefore also
     * throws.
     */
    public boolean publishDataFoundationSecurityAccess(final DataFoundationSecurityAccess dfSecurityAccess, final ResourceID universeResourceId, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public boolean publishDataSecurityOptions(final DataSecurityOptions dfSecurityOptions, final ResourceID universeResourceId, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public boolean publishDataFoundationSecurityAccessList(final List<DataFoundationSecurityAccess> dfSecurityAccessSet, final ResourceID universeResourceId, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public UniverseSecurity loadUniverseSecurity(final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    public List<SecurityAccessInfo> getBusinessSecurityAccessInfo(final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    public List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    /**
     * Because this throws, the interface's default isProfileExisting also throws on this service,
     * since it calls this method before the business variant.
     */
    public List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    public List<SecurityOptionsInfo> getDataSecurityOptionsInfo(final ResourceID universeResourceId) {
        throw new UnsupportedOperationException();
    }

    public List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(final String dfUuid, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(final String dfUuid, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public UniverseSecurityProvider getUniverseSecurityProvider() {
        throw new UnsupportedOperationException();
    }

    public List<File> extractLocalPublishedResource(final URI loacleResourceAbsolutePath, final URI destinationFolderPath) {
        throw new UnsupportedOperationException();
    }
    
    public List<String> listResourceTopLevels(final URI resourceToListPath) {
        throw new UnsupportedOperationException();
    }

    public RepositoryFile publishToLocalFile(final EObject resourceToPublish, final URI folderPath) {
        throw new UnsupportedOperationException();
    }

    public RepositoryFile publishToRepository(final EObject resourceToPublish, final String destinationFolderPath) {
        throw new UnsupportedOperationException();
    }

    public UniverseFile publishUniverseToRepository(final Universe universe, final URI urifile) {
        throw new UnsupportedOperationException();
    }

    public UniverseFile publishUniverseToLocalFile(final Universe universe, final String urifolder) {
        throw new UnsupportedOperationException();
    }

	public void changeConnectionFromUniverse(final ResourceID universeResourceId, final Map<ResourceID, ResourceID> connectionsMap) {
		throw new UnsupportedOperationException();	
	}
	
	public void updateCmsInfos(final String universeCuid) {
		throw new UnsupportedOperationException();		
	}
	  
    public List<RepositoryFile> searchForContentIDInUniverses(final MDContentType contentType, final String valueID) {
		throw new UnsupportedOperationException();	
	}
    
    /**
     * Unlike its neighbours, this method does not throw: it returns null and renames nothing, so
     * callers receive no universe file.
     */
    public UniverseFile renameUniverse(final UniverseFile universeFile, final String fileName, final String universeBusinessName) { 
		return null;    	
    }
    
    public void assignConnectiontoUniverse(final Universe universe, final UniverseFile universeFile, final Map<String, RepositoryFile> connectionsMap) {
		throw new UnsupportedOperationException();     	
    }

	public boolean addPrincipalsToProfile(final ResourceID universeId, final String profileName, final List<ImmutablePrincipal> principals) {
		throw new UnsupportedOperationException();
	}

	public boolean removePrincipalsToProfile(final ResourceID universeId, final String profileName, final List<ImmutablePrincipal> principals) {
		throw new UnsupportedOperationException();
	}
   
    

	/**
	 * The operation the universes are published by.
	 */
	private MDContentType.SaveOperationType saveOperationType = MDContentType.SaveOperationType.Publishing;

	/**
	 * Replaces the value held by this service instance, whose field starts as Publishing.
	 */
	public void setSaveOperationType(MDContentType.SaveOperationType saveOperationType) {
		this.saveOperationType = saveOperationType;
	}

}
