/*
 * Turns SDK paths rooted at /Connections, /Universes or /Sets into repository URIs and looks up
 * CMS folders and files, reporting every failure as an AuthoringException that carries a
 * resource-specific error. A public lookup first calls a private create*URI method, which checks
 * and strips the root through checkRepositoryPath(path, root), maps universe paths through
 * CMSRepositoryFactory.getUniversePath, and URL-encodes the result with getURI. The private
 * getRepositoryFile or getRepositoryFolder then fetches the entry and applies failedIfMissing. The
 * class also resolves universe path/CUID pairs through CmsResourceServiceImpl and runs InfoStore
 * queries; all members are static and share no state.
 */
package com.sap.sl.sdk.authoring.cms.internal;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.uri.IStatelessPageInfo;
import com.crystaldecisions.sdk.uri.PagingQueryOptions;
import com.sap.sl.sdk.authoring.cms.CmsResourceService;
import com.sap.sl.sdk.authoring.cms.internal.services.CmsResourceServiceImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.exception.NestedException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * SDK paths start with a logical root folder (<b>/Connections</b>, <b>/Universes</b> or <b>/Sets</b>). The root is
 * stripped from the path before the underlying repository is addressed. Example : the path
 * "/Connections/MyConnectionDirectory/MyConnection" addresses "/MyConnectionDirectory/MyConnection" in the connections
 * repository.
 */
public class CmsHelper
{
    /**
     * Holds a universe path together with its CUID; getUniverseIdentifiers sets the one the caller
     * supplied and resolves the other through the resource service.
     */
    public static class UniverseIdentifiers
    {
        private String universePath; // "/Universes/MyUniverseFolder/MyUniverseName"
        private String universeCuid;

        public String getUniversePath()
        {
            return universePath;
        }

        public void setUniversePath(String universePath)
        {
            this.universePath = universePath;
        }

        public String getUniverseCuid()
        {
            return universeCuid;
        }

        public void setUniverseCuid(String universeCuid)
        {
            this.universeCuid = universeCuid;
        }

    }

    // Prefix of the page query URI of an object's folder location.
    private static final String ROOT_FOLDER_95_PATH = "path://AppObjects/**";

    /**
     * Exceptions from the factory are caught rather than rethrown, so a thrown error and a null
     * result both end in REPOSITORY_FOLDER_NOT_FOUND naming "Connections", with the cause attached
     * when there was one; the method never returns null.
     */
    public static Repository getConnectionsRepository(IEnterpriseSession enterpriseSession)
    {
        Repository repository = null;
        Exception cause = null;
        try
        {
            repository = CMSRepositoryFactory.createConnectionRepository(enterpriseSession);
        }
        catch(Exception e)
        {
            cause = e;
        }
        if(repository == null)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FOLDER_NOT_FOUND, cause, "Connections");
        }
        return repository;
    }

    /**
     * Same capture-then-check pattern as getConnectionsRepository: a failure or null result
     * becomes REPOSITORY_FOLDER_NOT_FOUND naming "Universes".
     */
    public static Repository getUniversesRepository(IEnterpriseSession enterpriseSession)
    {
        Repository repository = null;
        Exception cause = null;
        try
        {
            repository = CMSRepositoryFactory.createAllUniversesRepository(enterpriseSession);
        }
        catch(Exception e)
        {
            cause = e;
        }
        if(repository == null)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FOLDER_NOT_FOUND, cause, "Universes");
        }
        return repository;
    }

    /**
     * Same capture-then-check pattern: a failure or null result becomes
     * REPOSITORY_FOLDER_NOT_FOUND naming "Sets".
     */
    public static Repository getSetsRepository(IEnterpriseSession enterpriseSession)
    {
        Repository repository = null;
        Exception cause = null;
        try
        {
            repository = CMSRepositoryFactory.createSetsRepository(enterpriseSession);
        }
        catch(Exception e)
        {
            cause = e;
        }
        if(repository == null)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FOLDER_NOT_FOUND, cause, "Sets");
        }
        return repository;
    }

    /**
     * A path outside /Connections or an encoding failure is reported as
     * REPOSITORY_FOLDER_NOT_FOUND for the given path, with the original error as cause; with
     * failedIfMissing false, an absent folder comes back as null.
     */
    public static RepositoryFolder getConnectionsRepositoryFolder(Repository repository, String repositoryPath,
        boolean failedIfMissing)
    {
        URI uri;
        try
        {
            uri = createConnectionURI(repositoryPath);
        }
        catch(Exception e)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FOLDER_NOT_FOUND, e, repositoryPath);
        }
        return getRepositoryFolder(repository, uri, repositoryPath, AuthoringError.REPOSITORY_FOLDER_NOT_FOUND,
            failedIfMissing);
    }

    /**
     * Unlike the connection variant, the URI depends on the repository, because createUniverseURI
     * maps the relative path through the factory before encoding.
     */
    public static RepositoryFolder getUniversesRepositoryFolder(Repository repository, String repositoryPath,
        boolean failedIfMissing)
    {
        URI uri;
        try
        {
            uri = createUniverseURI(repository, repositoryPath);
        }
        catch(Exception e)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FOLDER_NOT_FOUND, e, repositoryPath);
        }
        return getRepositoryFolder(repository, uri, repositoryPath, AuthoringError.REPOSITORY_FOLDER_NOT_FOUND,
            failedIfMissing);
    }

    /**
     * Connection files use REPOSITORY_CONNECTION_NOT_FOUND for both bad paths and missing entries,
     * not the generic file error.
     */
    public static RepositoryFile getConnectionRepositoryFile(Repository repository, String repositoryPath,
        boolean failedIfMissing)
    {
        URI uri;
        try
        {
            uri = createConnectionURI(repositoryPath);
        }
        catch(Exception e)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_CONNECTION_NOT_FOUND, e, repositoryPath);
        }
        return getRepositoryFile(repository, uri, repositoryPath, AuthoringError.REPOSITORY_CONNECTION_NOT_FOUND,
            failedIfMissing);
    }

    /**
     * The cast requires the repository to return a UniverseFile at this URI; a null result,
     * allowed when failedIfMissing is false, passes the cast unchanged.
     */
    public static UniverseFile getUniverseRepositoryFile(Repository repository, String repositoryPath,
        boolean failedIfMissing)
    {
        URI uri;
        try
        {
            uri = createUniverseURI(repository, repositoryPath);
        }
        catch(Exception e)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FILE_NOT_FOUND, e, repositoryPath);
        }
        return (UniverseFile)getRepositoryFile(repository, uri, repositoryPath, AuthoringError.REPOSITORY_FILE_NOT_FOUND,
            failedIfMissing);
    }

    /**
     * Same lookup as getUniverseRepositoryFile, but the entry is returned without the UniverseFile
     * cast, so entries of other RepositoryFile types can be returned.
     */
    public static RepositoryFile getUnvUniverseRepositoryFile(Repository repository, String repositoryPath,
        boolean failedIfMissing)
    {
        URI uri;
        try
        {
            uri = createUniverseURI(repository, repositoryPath);
        }
        catch(Exception e)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FILE_NOT_FOUND, e, repositoryPath);
        }
        return getRepositoryFile(repository, uri, repositoryPath, AuthoringError.REPOSITORY_FILE_NOT_FOUND,
            failedIfMissing);
    }

    /**
     * The path must lie under /Sets, and the result is cast to SetsFile, so the repository must
     * hold a SetsFile at that location.
     */
    public static SetsFile getSetRepositoryFile(Repository repository, String repositoryPath, boolean failedIfMissing)
    {
        URI uri;
        try
        {
            uri = createSetURI(repositoryPath);
        }
        catch(Exception e)
        {
            throw new AuthoringException(AuthoringError.REPOSITORY_FILE_NOT_FOUND, e, repositoryPath);
        }
        return (SetsFile)getRepositoryFile(repository, uri, repositoryPath, AuthoringError.REPOSITORY_FILE_NOT_FOUND,
            failedIfMissing);
    }

    /**
     * Builds a ResourceID from the identifier and asks the repository directly, skipping the root
     * check, the URI encoding and the exception wrapping used by the path-based lookups.
     */
    public static RepositoryFile getRepositoryFile(Repository repository, String repositoryIdentifier,
        boolean failedIfMissing)
    {
        ResourceID resourceID = ResourceID.create(repositoryIdentifier);
        return repository.getFile(resourceID);
    }

    /**
     * URLEncoder encodes the whole string, slashes included, so "/Dir/My Cnx" becomes
     * "%2FDir%2FMy+Cnx" before being parsed as a URI; both checked exceptions are rethrown
     * unchecked as NestedException.
     */
    public static URI getURI(String path)
    {
        try
        {
            return new URI(URLEncoder.encode(path, "UTF-8"));
        }
        catch(URISyntaxException e)
        {
            throw new NestedException(e);
        }
        catch(UnsupportedEncodingException e)
        {
            throw new NestedException(e);
        }
    }

    private static URI createConnectionURI(String path)
    {
        // Stripping the root leaves the path relative to the connections repository, which is then
        // encoded.
        String repoPath = checkRepositoryPath(path, CmsResourceService.CONNECTIONS_ROOT);
        return getURI(repoPath);
    }

    private static URI createUniverseURI(Repository repository, String path)
    {
        String universeRelativePath = checkRepositoryPath(path, CmsResourceService.UNIVERSES_ROOT);
        // The root-relative universe path is converted by the factory for this repository before
        // encoding, so the same SDK path can map differently per repository.
        String repoPath = CMSRepositoryFactory.getUniversePath(repository, universeRelativePath);
        return getURI(repoPath);
    }

    private static URI createSetURI(String path)
    {
        String repoPath = checkRepositoryPath(path, CmsResourceService.SETS_ROOT);
        return getURI(repoPath);
    }

    /**
     * Wraps the checked ServiceNotFoundException in an unchecked NestedException, so callers do
     * not have to declare it.
     */
    public static <T extends ManagedService> T getService(ManagedSession managedSession, Class<T> serviceClass)
    {
        try
        {
            return managedSession.getService(serviceClass);
        }
        catch(ServiceNotFoundException exception)
        {
            throw new NestedException(exception);
        }
    }

    /**
     * Returns the root-relative path, e.g. "/Universes/F/U" gives "/F/U"; throws
     * INVALID_REPOSITORY_PATH for empty input or a path outside /Universes.
     */
    public static String getUniverseRepositoryPath(String repositoryPath)
    {
        return checkRepositoryPath(repositoryPath, CmsResourceService.UNIVERSES_ROOT);
    }

    /**
     * Returns the root-relative path, e.g. "/Connections/D/C" gives "/D/C"; throws
     * INVALID_REPOSITORY_PATH for empty input or a path outside /Connections.
     */
    public static String getConnectionRepositoryPath(String repositoryPath)
    {
        return checkRepositoryPath(repositoryPath, CmsResourceService.CONNECTIONS_ROOT);
    }

    /**
     * Checks whether the specified path is really a path.
     */
    public static boolean isPath(String repositoryPath)
    {
        // The input must be non-empty, because charAt(0) fails on "", and callers check emptiness
        // first. "/" alone is a path, "/Universes/A" is a path, and both "/Universes/" and "AbC"
        // are not.
        char first = repositoryPath.charAt(0);
        int length = repositoryPath.length();
        char last = repositoryPath.charAt(length - 1);

        return first == '/' && (length == 1 || last != '/');
    }

    /**
     * Retrieves the universe identifiers from the specified path or CUID. Throws an {@link AuthoringException} with
     * the specified error if the value is empty or if the path is not under the universes root.
     */
    public static UniverseIdentifiers getUniverseIdentifiers(String universePathOrCuid,
        CmsResourceService cmsResourceService, AuthoringError error)
    {
        // Rejects empty input here, before isPath reads its first character.
        if(SdkHelper.isEmpty(universePathOrCuid))
        {
            throw new AuthoringException(error, null, universePathOrCuid);
        }

        UniverseIdentifiers universeIdentifiers = new UniverseIdentifiers();

        // Any value that does not start with '/', or that ends with '/', falls through to the CUID
        // branch, so "/Universes/F/" is looked up as a CUID.
        boolean isPath = isPath(universePathOrCuid);
        if(isPath)
        {
            if(!isUnder(CmsResourceService.UNIVERSES_ROOT, universePathOrCuid))
            {
                throw new AuthoringException(error, null, universePathOrCuid);
            }
            universeIdentifiers.setUniversePath(universePathOrCuid);
            // The cast requires the passed service to be a CmsResourceServiceImpl, otherwise a
            // ClassCastException is raised; the implementation's overloads receive the caller's
            // error so lookup failures are reported with it.
            universeIdentifiers.setUniverseCuid(((CmsResourceServiceImpl)cmsResourceService).getResourceCuid(
                universePathOrCuid, error));
        }
        else
        {
            universeIdentifiers
            .setUniversePath(((CmsResourceServiceImpl)cmsResourceService).getResourcePath(universePathOrCuid,
                error));
            universeIdentifiers.setUniverseCuid(universePathOrCuid);
        }

        return universeIdentifiers;
    }

    /**
     * Checks whether the specified path is a path under the universes or connections root folder.
     * <p>
     * This method throws {@link AuthoringError#INVALID_UNX_UNV_CNX_PATHORCUID} if it is not.
     *
     * @param resourcePath the path to check
     */
    public static void checkRepositoryPath(String resourcePath)
    {
        // Empty input is rejected before isPath, which cannot handle an empty string.
        if(SdkHelper.isEmpty(resourcePath))
        {
            throw new AuthoringException(AuthoringError.INVALID_UNX_UNV_CNX_PATHORCUID, null, resourcePath);
        }
        boolean ok = isPath(resourcePath);
        // Either root itself is accepted as well, e.g. "/Connections", because isUnder treats a
        // path equal to the root as under it.
        if(ok && (isUnder(CmsResourceService.UNIVERSES_ROOT, resourcePath) || //
            isUnder(CmsResourceService.CONNECTIONS_ROOT, resourcePath)))
        {
            return;
        }

        throw new AuthoringException(AuthoringError.INVALID_UNX_UNV_CNX_PATHORCUID, null, resourcePath);
    }

    /**
     * Checks whether the specified path is indeed a <b>path</b> and whether it is under the specified
     * <code>root</code> folder, and returns the path relative to the root.
     * <p>
     * This method throws {@link AuthoringError#INVALID_REPOSITORY_PATH} if it is not.
     *
     * @param repositoryPath the path to check
     * @param root the root folder
     */
    private static String checkRepositoryPath(String repositoryPath, String root)
    {
        if(SdkHelper.isEmpty(repositoryPath))
        {
            throw new AuthoringException(AuthoringError.INVALID_REPOSITORY_PATH, null, repositoryPath, root);
        }
        boolean ok = isPath(repositoryPath);
        if(ok && isUnder(root, repositoryPath))
        {
            // With root "/Universes" (length 10), "/Universes/F/U" gives "/F/U", and the root
            // itself gives "".
            return repositoryPath.substring(root.length());
        }

        throw new AuthoringException(AuthoringError.INVALID_REPOSITORY_PATH, null, repositoryPath, root);
    }

    public static String getPageSql(String path, IInfoStore infoStore)
        throws SDKException
    {
        // Set the paging options
        PagingQueryOptions options = new PagingQueryOptions();
        options.setPageSize(1);

        String uri = new StringBuilder(ROOT_FOLDER_95_PATH).append(path).append("@SI_CUID").toString();

        IStatelessPageInfo pageInfo = infoStore.getStatelessPageInfo(uri, options);
        return pageInfo.getPageSQL();
    }

    /**
     * Zero results give null and one gives that object; more than one throws
     * IllegalArgumentException whose message is the query text.
     */
    public static IInfoObject executeSingleResult(String query, IInfoStore infoStore)
        throws SDKException
    {
        IInfoObjects infoObjects = infoStore.query(query);
        int size = infoObjects.size();
        if(size == 0)
        {
            return null;
        }
        if(size == 1)
        {
            return (IInfoObject)infoObjects.get(0);
        }
        throw new IllegalArgumentException(query);
    }

    /**
     * Copies every result into a new ArrayList in index order; an empty result gives an empty
     * list.
     */
    public static List<IInfoObject> executeMultipleResult(String query, IInfoStore infoStore)
        throws SDKException
    {
        IInfoObjects infoObjects = infoStore.query(query);
        List<IInfoObject> infoObjectCollection = new ArrayList<IInfoObject>();

        for(int index = 0; index < infoObjects.size(); index++)
        {
            infoObjectCollection.add((IInfoObject)infoObjects.get(index));
        }
        return infoObjectCollection;
    }

    /**
     * Matches whole path segments only: "/Universes/A" is under "/Universes", while "/UniversesX"
     * is not, because the character right after the root must be '/'.
     */
    private static boolean isUnder(String root, String path)
    {
        int rootLength = root.length();
        int pathLength = path.length();

        if(rootLength == pathLength)
        {
            // The path is the root folder itself
            return root.equals(path);
        }
        // A path shorter than the root cannot be under it, and this check also keeps
        // charAt(rootLength) below within range.
        if(rootLength + 1 > pathLength)
        {
            return false;
        }

        if(path.startsWith(root) && path.charAt(rootLength) == '/')
        {
            return true;
        }

        return false;
    }

    /**
     * Repository exceptions are wrapped with the caller's error and path; null is returned only
     * when failedIfMissing is false.
     */
    private static RepositoryFile getRepositoryFile(Repository repository, URI uri, String repositoryPath,
        AuthoringError authoringError, boolean failedIfMissing)
    {
        RepositoryFile repositoryFile;
        try
        {
            repositoryFile = repository.getFile(uri);
        }
        catch(Exception e)
        {
            throw new AuthoringException(authoringError, e, repositoryPath);
        }
        if(repositoryFile == null && failedIfMissing)
        {
            throw new AuthoringException(authoringError, null, repositoryPath);
        }
        return repositoryFile;
    }

    /**
     * Folder counterpart of getRepositoryFile: repository exceptions are wrapped with the given
     * error, and a missing folder yields null only when failedIfMissing is false.
     */
    private static RepositoryFolder getRepositoryFolder(Repository repository, URI uri, String repositoryPath,
        AuthoringError authoringError, boolean failedIfMissing)
    {
        RepositoryFolder repositoryFolder;
        try
        {
            repositoryFolder = repository.getFolder(uri);
        }
        catch(Exception e)
        {
            throw new AuthoringException(authoringError, e, repositoryPath);
        }
        if(repositoryFolder == null && failedIfMissing)
        {
            throw new AuthoringException(authoringError, null, repositoryPath);
        }
        return repositoryFolder;
    }

}
