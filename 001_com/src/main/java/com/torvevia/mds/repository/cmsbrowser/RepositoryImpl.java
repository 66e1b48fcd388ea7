package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider.KeyProviderAction;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.DataKind;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.PQUERY_ROOT_FOLDER;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

final class RepositoryImpl implements Repository { 
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(RepositoryImpl.class);
    private static final String SCHEME                                = "cms";
    private static String         FROM_PART_OF_QUERY                  ="ci_appobjects";
    private static String PQUERIES_FROM_PART_OF_QUERY= "ci_infoobjects";
    /**
     * The %s is replaced by a root folder cuid. Callers of the queries below must escape any value
     * that comes from a user.
     */
    private static String ROOT_FOLDER_QUERY                           = "select SI_CUID, SI_ID from "+FROM_PART_OF_QUERY+" where SI_CUID='%s'";
    private static String PQUERIES_PUBLIC_ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "+PQUERIES_FROM_PART_OF_QUERY+" where SI_CUID='%s'";
    // Finds the user's own folder below a per-user root folder, by user name
    private static String PQUERIES_OTHER_ROOT_FOLDER_QUERY ="select SI_CUID, SI_ID from "+PQUERIES_FROM_PART_OF_QUERY+" where SI_PARENT_FOLDER_CUID='%s' AND SI_NAME = '%s'";
    
     // PQueries: root folder for all
    protected  static final String TOP_ROOT_FOLDER = "AXNWWTizCNNBrOt2AVUPfyE";
  
    // The default root folder cuids for the various kinds of FolderRepository
    
    private static final String XIR3_UNIVERSE_ROOT_FOLDER_CUID       = "AWcPjwbDdBxPoXPBOUCsKkk";
    private static final String XIR3_CONNECTION_ROOT_FOLDER_CUID     = "AZVXOgKIBEdOkiXzUuybja4";    
    // PQueries  
    private static final String PQUERIES_PUBLIC_ROOT_FOLDER_CUID     = "ASHnC0S_Pw5LhKFbZ.iA_j4";
    private static final String PQUERIES_FAVORITE_ROOT_FOLDER_CUID   = "AWigQI18AAZJoXfRHLzWJ2c";
    private static final String PQUERIES_INBOXES_ROOT_FOLDER_CUID    = "AVmJiqdOvoRBoU1vQCZydFE";
    private static final String APPLICATION_ROOT_FOLDER = "AXvZXmnw0m5FlCfZzIxMzBI";
    // Sets
    private static final String SETS_ROOT_FOLDER_CUID                = "ASetsRootFolderCUID0001";
    
    // The default file kinds for the various kinds of FolderRepository
    private static final String XIR3_UNIVERSE_KIND                   = "Universe";
    private static final String RELATIONAL_CONNECTION_KIND           = "CCIS.DataConnection";
    private static final String DSL_OLAP_CONNECTION_KIND             = "CommonConnection";
    private static final String DSL_FILE_KIND                        = "DSL.Universe";
    private static final String DSL_DATAFEDERATOR_KIND               = "DataFederator.DataSource";
    private static final String PQUERY_KIND                              = "pQuery";
    private static final String SETS_KIND                            = "Set";
    
    

    private final IInfoStore infostore;
    private final IEnterpriseSession enterpriseSession; 
    private final String rootFolderCuid;
    private final List<String> infoObjectKinds;
   
    /**
     * True for the universe repositories and false for the connection and PQueries repositories.
     */
    private final boolean isLinkedToFrs;
    private final DataKind dataKind;
    private RepositoryFolder rootFolder;

 
    
    private RepositoryImpl(IEnterpriseSession enterpriseSession, IInfoStore infoStore, DataKind dataKind,
            String rootFolderCuid, boolean isLinkedToFrs, List<String> infoObjectKinds) {
        this.rootFolderCuid = rootFolderCuid;
        this.isLinkedToFrs = isLinkedToFrs;
        this.infoObjectKinds = infoObjectKinds;
        this.enterpriseSession = enterpriseSession;
        this.infostore = infoStore;
        this.dataKind = dataKind; 
    }

    // The folder repository kinds

    /**
     * Create a folder repository for connection. The IInfoStore will default to the root folder for Connections.
     * 
     * @param enterpriseSession is the session to use to get the IInfoStore
     */
    public static Repository createConnectionRepository(IEnterpriseSession enterpriseSession)  {
        List<String> infoObjectKinds = new ArrayList<String>();
        // OLAP and Data Federator connection kinds
        {
            infoObjectKinds.add(DSL_OLAP_CONNECTION_KIND);
            infoObjectKinds.add(DSL_DATAFEDERATOR_KIND);
        }

        // Relational connection kind
        {
            infoObjectKinds.add(RELATIONAL_CONNECTION_KIND);
        }

        // The relational kind is added after the OLAP and Data Federator kinds. This order is kept
        // in the kind list that getKindString puts into queries.
        return createRepository(enterpriseSession, DataKind.Connection, XIR3_CONNECTION_ROOT_FOLDER_CUID, false,
                infoObjectKinds);
    }

    /**
     * Create a folder repository for XI R3 universe. The IInfoStore will default to the universe root folder.
     * 
     * @param enterpriseSession is the session to use to get the IInfoStore
     */
    public static Repository createXIR3UniverseRepository(IEnterpriseSession enterpriseSession)  {
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(XIR3_UNIVERSE_KIND);

        // XI R3 universe repositories are linked to a report repository, unlike connection
        // repositories.
        return createRepository(enterpriseSession, DataKind.XIR3Universe, XIR3_UNIVERSE_ROOT_FOLDER_CUID, true,
                infoObjectKinds);
    }

    public static Repository createAllUniversesRepository(IEnterpriseSession enterpriseSession)  {
        // Note - here we have to build this respository as we may have any combination of XI R3 and/or DSL
        // universes.
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(XIR3_UNIVERSE_KIND);
        infoObjectKinds.add(DSL_FILE_KIND);

        return createRepository(enterpriseSession, DataKind.AllUniverses, XIR3_UNIVERSE_ROOT_FOLDER_CUID, true,
                infoObjectKinds);
    }
    
    
    /**
     * Create a folder repository for the sets: the set objects under the sets root folder.
     * 
     * @param enterpriseSession is the session to use to get the IInfoStore
     */
    public static Repository createSetsRepository(IEnterpriseSession enterpriseSession)  {
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(SETS_KIND);

        return createRepository(enterpriseSession, DataKind.Sets, SETS_ROOT_FOLDER_CUID, true,
                infoObjectKinds);
    }

    public static Repository createApplicationRepository(IEnterpriseSession enterpriseSession)  {
        // Note - here we have to build this respository as we may have any combination of XI R3 and/or DSL
        // universes.
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(XIR3_UNIVERSE_KIND);
        infoObjectKinds.add(DSL_FILE_KIND);

        // Uses the same universe kinds and the AllUniverses data kind as
        // createAllUniversesRepository. Only the root folder cuid differs.
        return createRepository(enterpriseSession, DataKind.AllUniverses, APPLICATION_ROOT_FOLDER, true,
                infoObjectKinds);
    }

    public static Repository createPQueriesRepository(IEnterpriseSession enterpriseSession,
            PQUERY_ROOT_FOLDER pQueryRootFolder)  {
        final String rootFolderCuid;
        // A null choice and any value not listed below both fall back to TOP_ROOT_FOLDER.
        if (pQueryRootFolder == null) { 
            rootFolderCuid = TOP_ROOT_FOLDER;
        } else {
            switch (pQueryRootFolder) {
                case PUBLIC:
                    rootFolderCuid = PQUERIES_PUBLIC_ROOT_FOLDER_CUID;
                    break;
                case FAVORITE:
                    rootFolderCuid = PQUERIES_FAVORITE_ROOT_FOLDER_CUID;
                    break;
                case INBOXES:
                    rootFolderCuid = PQUERIES_INBOXES_ROOT_FOLDER_CUID;
                    break;
                default:
                    rootFolderCuid = TOP_ROOT_FOLDER;

            }
        }
        List<String> infoObjectKinds = new ArrayList<String>();
        // add pQueries kind
        infoObjectKinds.add(PQUERY_KIND);

        // PQueries repositories are never linked to a report repository, and they manage only the
        // pQuery kind.
        return createRepository(enterpriseSession, DataKind.PQueries, rootFolderCuid, false, infoObjectKinds);
    }

    /**
     * A repository rooted at the application root folder sees the universes under the universes
     * folder; the universe repositories are rooted at that folder and see them as they are.
     * getName failures give the relative path unchanged.
     */
    static String getUniversePath(Repository repository, String universeRelativePath) {
        if (repository instanceof RepositoryImpl && APPLICATION_ROOT_FOLDER.equals(((RepositoryImpl) repository).rootFolderCuid)) {
            RepositoryFolder universesFolder = repository.getFolderForUniqueID(XIR3_UNIVERSE_ROOT_FOLDER_CUID);
            if (universesFolder != null) {
                try {
                    return "/" + universesFolder.getName() + universeRelativePath;
                } catch (RepositoryException e) {
                    LOGGER.logError(e);
                }
            }
        }
        // a repository of universes (the publishing repository) knows its universes folder
        if (repository instanceof DSLRepository) {
            try {
                String universesPath = ((DSLRepository) repository).getUniversesFolder().getPath();
                return "/".equals(universesPath) ? universeRelativePath : universesPath + universeRelativePath;
            } catch (RepositoryException e) {
                LOGGER.logError(e);
            }
        }
        return universeRelativePath;
    }

    // Helper functions
    /**
     * Create a repository instance with the given parameters.
     * 
     * @param enterpriseSession is the session to use to get the IInfoStore
     * @param dataKind is the kind of data managed by the repository
     * @param rootFolderCuid is the cuid of the root folder that will represent the repository.
     * @param isLinkedToFrs tells if your repository needs a Report Repository
     * @param infoObjectKinds the list of all info objects kinds that should be managed by the repository
     * @return RepositoryImpl
     */
    private static Repository createRepository(IEnterpriseSession enterpriseSession, DataKind dataKind, String rootFolderCuid,
            boolean isLinkedToFrs, List<String> infoObjectKinds)  {
        // InfoStore is needed to get the IInfoObjects
        IInfoStore infoStore;
        try {
            // If the InfoStore service cannot be obtained, the error is rethrown and no
            // repository is built.
            infoStore = (IInfoStore)enterpriseSession.getService("InfoStore");
        } catch (SDKException e) {
            if (LOGGER.isDebug()) {
               LOGGER.logError(e);
            }
            throw new NestedException(e);
        }

        RepositoryImpl repositoryImpl = new RepositoryImpl(enterpriseSession, infoStore, dataKind, rootFolderCuid,
                isLinkedToFrs, infoObjectKinds);

        // Get root folder and set it
        RepositoryFolder rootFolder = createRootFolder(repositoryImpl,enterpriseSession,infoStore, rootFolderCuid,dataKind);
        repositoryImpl.setRootFolder(rootFolder);

        return repositoryImpl;
    }

    /**
     * Returns the info object kinds managed by this repository.
     * 
     * @return the list of info object kinds managed by this repository
     */
    public List<String> getInfoObjectKinds() {
        // Returns the list held by this repository. Changes made through the returned list change
        // which kinds the repository manages.
        return infoObjectKinds;
    }

    /**
     * Returns true if the given info object kind is managed by this repository
     * 
     * @param kind is the info object kind
     * @return true if the given info object kind is managed by this repository
     */
    public boolean isKindManagedByRepository(String kind) {
        boolean result = false;
        List<String> repositoryKinds = getInfoObjectKinds();
        // The match is exact and case-sensitive against the kinds fixed at creation.
        if (repositoryKinds.contains(kind)) {
            result = true;
        }

        return result;
    }

    /**
     * Returns formated string with the info object kind managed by this repository.
     * 
     * @return a formated string with the info object kind managed by this repository
     */
    protected String getKindString() {
        // Builds a comma-separated list of quoted kinds for use in an IN clause. For example,
        // Universe and DSL.Universe give 'Universe','DSL.Universe', and an empty list gives an
        // empty string. The kinds are not escaped, so a kind must not contain a quote.
        StringBuffer kinds = new StringBuffer();
        boolean first = true;

        // Add the list of kinds managed by repository
        for (String kind : getInfoObjectKinds()) {
            if (first) {
                first = false;
            } else {
                kinds.append(",");
            }
            kinds.append("'");
            kinds.append(kind);
            kinds.append("'");
        }

        return kinds.toString();
    }

    /**
     * Returns the cuid of the folder that defines the root of this repository.
     * 
     * @return the cuid of the folder that defines the root of this repository
     */
    public String getRootFolderCuid() {
        return rootFolderCuid;
    }

    /**
     * Returns the instance of IInfoStore used by this repository.
     * 
     * @return the instance of IInfoStore used by this repository
     */
    public IInfoStore getInfoStore() {
        return infostore;
    }

    /**
     * Returns true if and only if this repository is linked to a report repository (ReportApplicationService).
     * 
     * @return true if and only if this repository is linked to a report repository
     */
    public boolean isLinkedToFrs() {
        return isLinkedToFrs;
    }

    /**
     * Return the root folder of the repository, creating it if needed.
     * 
     * @return RepositoryFolder is the root folder of the repository
     * @throws RepositoryException
     */
    public RepositoryFolder getRootFolder() throws RepositoryException {
      
        LOGGER.logDebug("getRootFolder");
        // Lazily rebuilds the root folder when the attempt made at creation produced none.
        if (rootFolder == null){
            rootFolder = createRootFolder(this,enterpriseSession, infostore, rootFolderCuid,dataKind);
        }
        return rootFolder;
    }
    
    
    /**
     * Runs the root folder query and wraps the objects it returns in a RepositoryFolderImpl. It is
     * called once at creation, and again from getRootFolder while rootFolder is still null.
     */
    private static RepositoryFolder createRootFolder(RepositoryImpl repositoryImpl,IEnterpriseSession enterpriseSession,IInfoStore infostore, String rootFolderCuid,DataKind dataKind) throws RepositoryException {
        LOGGER.logDebug("createRootFolder");
        IInfoObjects infoObjects = null;
        // Build the query to find root folder
        String query = null;
        try {
            query = buildRootFolderQuery(enterpriseSession,rootFolderCuid,dataKind);

        } 
        catch (SDKException e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError( "RepositoryImpl.buildRootFolderQuery(" + rootFolderCuid + ", " + dataKind + ") " + e.getMessage());
            }
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable[] {
            "buildRootFolderQuery()" }, e);
           
        }
        
        // Execute the query on the infostore based on the given root folder cuid
        try{
             infoObjects = infostore.query(query);
        }catch (SDKException e){
            if (LOGGER.isDebug()) {
                LOGGER.logError( "infostore.query(" + query + ") " + e.getMessage());
            }
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable[] {
            "infostore.query()" }, e);
          
        }
        
        

        // Create the root folder returned by the query above
        RepositoryFolder rootFolder  = null;
        // Only a non-empty result is turned into a folder; when no info object matches the cuid
        // the root folder cannot be found and an exception is raised.
        if (infoObjects != null && infoObjects.size() > 0) {
            rootFolder = new RepositoryFolderImpl(repositoryImpl, infoObjects);
        } else {
            if (LOGGER.isDebug()) {
                LOGGER.logError( "RepositoryImpl.getRootFolder(): ");
            }       
            throw new RepositoryException(Messages.GET_REPOSITORY_ROOT_FOLDER_EXCEPTION);
        }

        return rootFolder;
    }

    /**
     * Set the root folder of the repository.
     * 
     * @param rootFolder is the root folder of the repository
     */
    private void setRootFolder(RepositoryFolder rootFolder)  {
        this.rootFolder = rootFolder; 
    }

    /**
     * Build the query to find the root folder.
     * 
     * @param enterpriseSession is the session giving the current user name
     * @param rootFolderCuid is the cuid of the root folder
     * @param dataKind is the kind of data managed by the repository
     * @return String the query to find the root folder
     * @throws SDKException
     */
    private static String buildRootFolderQuery(IEnterpriseSession enterpriseSession,String rootFolderCuid,DataKind dataKind) throws SDKException {

        final String query;
        // PQueries repositories query ci_infoobjects and may resolve a per-user folder. Every
        // other data kind looks up the root folder by its cuid in ci_appobjects.
        switch (dataKind) {
        case PQueries:
            // The favorite and inbox roots each hold one child folder per user, named after that
            // user. The root folder of this repository is therefore the child that matches the
            // session user name, not the per-user root folder itself.
            if (PQUERIES_FAVORITE_ROOT_FOLDER_CUID.equals(rootFolderCuid) || PQUERIES_INBOXES_ROOT_FOLDER_CUID.equals(rootFolderCuid)) {
                // Look for the user's folder below the per-user root folder
                String userName = enterpriseSession.getUserInfo().getUserName();
                // The user name is escaped because it is placed between quotes in the query. A
                // null name is formatted as the text "null".
                if (userName != null) {
                    userName = escape(userName);
                }
                query = String.format(PQUERIES_OTHER_ROOT_FOLDER_QUERY, rootFolderCuid, userName);
            } else {
                // other folder than home folder, ie: public folder
                query = String.format(PQUERIES_PUBLIC_ROOT_FOLDER_QUERY, rootFolderCuid);
            }
            break;
        default:
            query = String.format(ROOT_FOLDER_QUERY, rootFolderCuid);
     
        }

        return query.toString();
    }

    /**
     * Escape the given string so that it is usable within a query (e.g. '' instead of ').
     * 
     * @param expression is the string to be escaped
     * @return String the escaped string
     */
    public static String escape(String expression) {

        // Doubles every single quote so the value can sit inside a quoted literal in an InfoStore
        // query. For example, O'Br'ien becomes O''Br''ien, and a value that already holds ''
        // becomes ''''. Only the text after each quote is searched again, so a doubled quote is
        // never doubled twice in one pass. The expression must not be null, because indexOf is
        // called on it, so callers check for null first.
        int index = expression.indexOf("'");

        if (index == -1) {
            return expression;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(expression.substring(0, index));
        buffer.append("''");
        // Recurses once per quote in the value, so the depth of the call stack grows with the
        // number of quotes.
        buffer.append(escape(expression.substring(index + 1)));

        return buffer.toString();
    }

    /**
     * Commit the IInfoObjects to the database
     * 
     * @param collection is the IInfoObjects collection to commit
     * @throws RepositoryException
     */
    public void commit(IInfoObjects collection) throws RepositoryException {
        try {
            // SDK failures are rethrown unchecked as NestedException, not as RepositoryException.
            infostore.commit(collection);
        } catch (SDKException exception) {
            if (LOGGER.isDebug()) {
               LOGGER.logError(exception);
            }
            throw new NestedException(exception);
        }
    }

    /**
     * Returns the internal IInfoStore reference
     * 
     * @return the internal IInfoStore reference
     */
    protected IInfoStore getInfostore() {
        return infostore;
    }
    
    
    
    /**
     * Returns the existing child folder with this name, or creates it. A null name yields null.
     */
    private RepositoryFolder createOrGetSubFolder(RepositoryFolder parent, String childFolderName) {
        if (childFolderName == null) {
            return null;
        }

        // The child folder
        RepositoryFolder child = parent.getChildFolder(childFolderName);
        if (child == null) {
            // The child folder does not exist so create it
            child = parent.createFolder(childFolderName);
        }

        return child;
     }    
     
     /**
      * Walks the path from existingFolder and creates each missing segment. Folders that already
      * exist are reused, so repeating the call with the same path does not duplicate anything. An
      * empty path returns existingFolder.
      */
     public RepositoryFolder createFolderInFolder(List<String> folderPath,
             RepositoryFolder existingFolder) throws RepositoryException, InvalidUriException {
         // The root folder of the recursion...
         RepositoryFolder root = existingFolder;

         // Create the path folder by folder using the root folder above
         for (String s : folderPath) {
            root = createOrGetSubFolder(root, s);
            
         }

         return root;
     }
    public RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("createFolder(uri: " + folderUri.toString() + ")");
        }
        
        if (!UriToolKit.isUriValid(folderUri)){
            throw new InvalidUriException(folderUri.toString());
        } 
        // split in folder and return last folder
        List<String> segments = UriToolKit.getPathSegments(folderUri);
        // The path is resolved against the root folder field, not through getRootFolder, so no
        // lazy creation happens here.
        return createFolderInFolder(segments, rootFolder);
    }
    
    public List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getChildFiles(uri: " + folderUri.toString() + ")");
        }
        // getFolder returns null both when the parent path and when the last folder is missing.
        RepositoryFolder folder = getFolder(folderUri);
        List<RepositoryFile> childFiles = null;
        if (folder!= null)  {
            childFiles = folder.getChildFiles();
        }else{
            if (LOGGER.isDebug()) {
                LOGGER.logError(  "RepositoryImpl.getChildFiles() : folder does not exist: " + folderUri.toString());
            }        
            throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderUri.toString());
            
        } 

        return childFiles;
    }
    
    
    public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException {
      
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getChildFolders(uri: " + folderUri.toString() + ")");
        }
        RepositoryFolder folder = getFolder(folderUri);
        List<RepositoryFolder> childFolders = null;
        if (folder != null) {
            childFolders = folder.getChildFolders(); 
        }else{
            if (LOGGER.isDebug()) {
                LOGGER.logError(  "RepositoryImpl.getChildFiles() : folder does not exist: " + folderUri.toString());
            }        
            throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderUri.toString());
            
        }

        return childFolders;
    }
    
    /**
     * Returns the sub folder with the given name in the parent folder.
     * 
     * @param parent is the parent folder in which to search
     * @param childFolderName is the name of the sub folder to look for
     * @return RepositoryFolder is the sub folder named childFolderName, or null
     */
    private RepositoryFolder getSubFolder(RepositoryFolder parent, String childFolderName) {
        RepositoryFolder child = null;
        if (parent != null && childFolderName != null) {
            child = parent.getChildFolder(childFolderName);
        }
        return child;
    }
    /**
     * Navigates to a folder in the specified folder.
     * 
     * @param folderPath - the list of folder names to navigate to
     * @param existingFolder - the starting point for the navigation
     * @return a RepositoryFolder - null if any of the folder names could not be resolved
     */
    public RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder) throws RepositoryException, InvalidUriException {
        // Once a segment is missing, getSubFolder returns null for that null parent and for every
        // later segment. So the result is null, and the remaining segments are not looked up. An
        // empty path returns existingFolder.
        RepositoryFolder root = existingFolder;

        // recurse till either:
        // the path is exhausted yielding 'existingFolder' or
        // the directory path is invalid
        for (String s : folderPath) {
            root = getSubFolder(root, s);
        }

        return root;
    }
    
    
    
    public RepositoryFolder getParentFolder(URI nodeUri) throws RepositoryException, InvalidUriException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getParentFolder(uri: " + nodeUri.toString() + ")");
        }
        if (!UriToolKit.isUriValid(nodeUri)){
            throw new InvalidUriException(nodeUri.toString());
        } 
        // Navigates the directory part of the URI from the root folder. It returns null if any
        // directory segment does not exist.
        List<String> dirPath = UriToolKit.dirName(nodeUri);
    
        return  navigateToFolder(dirPath, rootFolder);             
     }

     public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException {
         if (LOGGER.isDebug()) {
            LOGGER.logDebug("getFile(uri: " + fileUri.toString() + ")");
        }
            // get the end node (may be null) and then get the child file. Note the root (no parent) is not a file
            final RepositoryFile repositoryFile;
            RepositoryFolder parent = getParentFolder(fileUri);

            // A missing parent directory gives a null file instead of an exception.
            if (parent == null) {
                repositoryFile = null;
            } else {
                String fileName = UriToolKit.fileName(fileUri);
                repositoryFile = parent.getChildFile(fileName);
            }
            return repositoryFile;
    }



    
    public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getFolder(uri: " + folderUri.toString() + ")");
        }
        RepositoryFolder parent = getParentFolder(folderUri);
        final RepositoryFolder repositoryFolder;
              
        if (parent == null) {
            repositoryFolder = null;
        } else {
            String fileName = UriToolKit.fileName(folderUri);
            // A URI without a last name denotes the parent folder itself, for example the
            // repository root.
            if (fileName == null) {
                repositoryFolder = parent;
            } else {
                repositoryFolder = parent.getChildFolder(fileName);
            }
        }     
        return repositoryFolder;
    }
    
    
    public void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("deleteFile(uri: " + fileUri.toString() + ")");
        }
        if (!UriToolKit.isUriValid(fileUri)){ 
            throw new InvalidUriException(fileUri.toString());
        } 
       
        RepositoryFolder parent = getParentFolder(fileUri);
        String fileName = UriToolKit.fileName(fileUri);
        // The parent folder is used directly, so the URI must point below an existing directory.
        parent.deleteFile(fileName);
       
    }
    
    public void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("deleteFolder(uri: " + folderUri.toString() + ")");
        }
        if (!UriToolKit.isUriValid(folderUri)){ 
            throw new InvalidUriException(folderUri.toString());
        } 
       
        RepositoryFolder parent = getParentFolder(folderUri);
        String folderName = UriToolKit.fileName(folderUri);
        parent.deleteFolder(folderName);
    }
    
    
    /**
     * Walks the folder tree depth first. For each universe file it deletes the folder under
     * rootProfileFolder that is named by the file's unique identifier. Folders without such a
     * profile are skipped.
     */
    private void deleteProfiles(RepositoryFolder rootProfileFolder, RepositoryFolder folder) throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("deleteProfiles");
        }
       
       
        List<RepositoryFile> files = folder.getChildFiles(RepositoryFileType.UNIVERSE);
        for (RepositoryFile file : files) {
            if (rootProfileFolder.folderExists(file.getUniqueIdentifier())){
                rootProfileFolder.deleteFolder(file.getUniqueIdentifier());
            }
        }
       
        List<RepositoryFolder> subfolders = folder.getChildFolders();
        // A null child folder list ends the recursion for that branch.
        if (subfolders == null) return;
        for (RepositoryFolder subfolder : subfolders) {
            deleteProfiles(rootProfileFolder,subfolder);
         }
    }

   
    public void disconnect() throws RepositoryException {
        
        // Logging off ends the enterprise session shared with the InfoStore, so the repository
        // cannot run further queries after this.
        if (enterpriseSession != null) {
            enterpriseSession.logoff();
        }
    }
    
    public RepositoryFile getFile(ResourceID resourceID)
            throws  RepositoryException {
        String fileCUID = resourceID.value();
        if (LOGGER.isDebug()) {
                LOGGER.logDebug("getChildFile()");
            }

        RepositoryFile file = null;
        try {
            // PQuery files are read with a query of their own and built by their own helper. Every
            // other kind goes through the generic file query and the storage mapping.
            switch (dataKind) {
            case PQueries:
                file = getPQueryRepositoryFile(fileCUID);
                break;
            default:
                file = getRepositoryFile(fileCUID);
                break;
            }
        } catch (SDKException exception) {
            if (LOGGER.isDebug()) {
                LOGGER.logError(exception);
            }
            throw new NestedException(exception);

        }
        return file;
    }
    
    
    private RepositoryFile getPQueryRepositoryFile(String fileCUID) throws SDKException {
        String query = String.format(Queries.selectAllFileAttributes_ForPQueryFileOfCUID, getFromPartOfQuery(),
                fileCUID != null ? escape(fileCUID) : null, getKindString());
        IInfoObjects infoObjects = getInfostore().query(query);    
        return RepositoryFileHelper.buildPQueryRepositoryFile(this, infoObjects);
  
       
  }
    

    private RepositoryFile getRepositoryFile(String fileCUID) throws SDKException {
            String query = String.format(Queries.selectAllFileAttributes_ForFileOfCUID, getFromPartOfQuery(),
                    fileCUID != null ? escape(fileCUID) : null, getKindString());
            
            IInfoObjects col = getInfostore().query(query);
            // A file is returned only when exactly one object matches and its kind maps to a known
            // file type. Otherwise the result is null.
            if (col.size() == 1){
                 final IInfoObject ii =  (IInfoObject) col.get(0);
                 RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind(ii);
                if (fileType != null) {
                    return RepositoryFileFactory.create(this, col, fileType);
                }
            }
           
         return null;
    }

    public String getScheme() {
        return SCHEME;
    }

    public UniverseSecurityProvider getUniverseSecurityProvider() {
        throw new UnsupportedOperationException();
    }

    public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }
    
    public java.util.List<com.torvevia.mds.repository.ResourceID> searchForFiles(
            com.torvevia.mds.repository.RepositoryFileType fileType) {
        throw new UnsupportedOperationException("SEARCH_NOT_SUPPORTED");
    }
    
    public RepositoryFolder getFolderForUniqueID(String cuid) {
        IInfoObjects result = null;
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getFolderCuid");
        }
        try{
        // The cuid is escaped before being quoted in the query. SDK failures become a
        // folder-does-not-exist error, and any other failure is rethrown unchecked.
        String query = String.format(Queries.folderQueryByCUID, getFromPartOfQuery(), cuid != null ? escape(cuid) : null);
        result = infostore.query(query);    
     } catch (SDKException e) {
         if (LOGGER.isDebug()) {
             LOGGER.logError(  "RepositoryImpl.getFolderForUniqueID() : folder does not exist: " + cuid);
         }
         throw new  RepositoryException( Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION , new Serializable []{cuid},  e );     
     }catch (Exception e) {
         if (LOGGER.isDebug()) {
                 LOGGER.logError(  "RepositoryImpl.getFolderForUniqueID() : Unexpected exception: " + e);
             }
         throw new RuntimeException(  "RepositoryImpl.getFolderForUniqueID() : Unexpected exception: ", e );
     }
         // A folder object is built from whatever the query returned, even an empty result.
         return new RepositoryFolderImpl(this, result);
     }
    
    public int getSessionUserID() {
        try {
            // SDK failures while reading the session user are rethrown unchecked as
            // NestedException.
            return enterpriseSession.getUserInfo().getUserID();
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }
    @Override
    public RepositoryKeyProvider getKeyProvider(KeyProviderAction action) {
        // The key provider is tied to this cluster's GUID, so reading it needs the system info
        // query to succeed.
        SystemInfo systemInfo = getSystemInfo();
        String clusterCuid = systemInfo.getClusterGuid();
        return new LocalRepositoryKeyProvider(action,enterpriseSession,clusterCuid);
    }
    @Override
    public SystemInfo getSystemInfo() {
        SystemInfo result = null;
        if (LOGGER.isDebug()) {
            LOGGER.logError("RepositoryImpl.getSystemInfo()");
        }
        try {  
            String query = com.torvevia.mds.repository.cms.Queries.selectClusterGuid;
            IInfoObjects col = getInfostore().query(query);
            // Exactly one cluster object is expected. Zero or several are treated as an error, and
            // that error is rewrapped by the generic catch below.
            if (col.size() == 1) { 
                IInfoObject obj = (IInfoObject) col.get(0);
                String clusterName = enterpriseSession.getClusterName();
                String clusterGuid = obj.getGUID();
                result = new SystemInfo( clusterName,clusterGuid);
            }else{
                LOGGER.logError("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ");
                throw new RuntimeException("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ");
            }
        } catch (SDKException e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError(  "RepositoryImpl.getSystemInfo(): fail while reading cluster InfoObject ", e);
            }
            throw new NestedException( "RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ",e);
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError(  "RepositoryImpl.getSystemInfo() : Exception caught " + e );
            }
            
            throw new NestedException("RepositoryImpl.getSystemInfo() : Exception caught " , e);
        }
        return result;
    }    
    
    public void deleteUniverseProfiles(RepositoryFolder parent, String folderName) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("deleteUniverseProfiles");
        }
        // The profile root is looked up by a fixed cuid through the same from-part as this
        // repository.
        RepositoryFolder rootProfileFolder = getFolderForUniqueID("ATJ.lasKPUlFljtDSI64p.o");
        RepositoryFolder folder = parent.getChildFolder(folderName);
        // The named folder must exist under parent, otherwise a folder-does-not-exist error is
        // raised before any profile is touched.
        if (folder == null) {
            throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderName);
        }
        deleteProfiles(rootProfileFolder,folder);
    }

    public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
        throw new UnsupportedOperationException("getInternalResourceID");
    }
   
    protected String getFromPartOfQuery() {
        final String fromPartOfQuery;
        // PQueries use ci_infoobjects. All other data kinds use ci_appobjects, which matches the
        // tables used by the root folder queries.
        switch (dataKind) {
        case PQueries:
            fromPartOfQuery = PQUERIES_FROM_PART_OF_QUERY;
            break;
        default:
            fromPartOfQuery = FROM_PART_OF_QUERY;
            break;
        }
        return fromPartOfQuery;
    }
    
}
