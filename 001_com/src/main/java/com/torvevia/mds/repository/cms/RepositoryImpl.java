/*
 * Provides a repository over a CMS InfoStore, in which folders and files are addressed either by
 * URI paths or by CUIDs. A repository is built by one of two factories: one takes the root CUID
 * registered for a repository kind, and the other walks a decoded URI path one folder at a time to
 * find the root's CUID. Both factories then call getRootFolder, which queries the CUID once and
 * caches the resulting folder. The URI methods split the path into segments and descend from that
 * cached root through RepositoryFolder lookups, creating folders only when asked to. The CUID
 * methods format queries from Queries templates and run them against the same InfoStore, which the
 * constructor obtains from the enterprise session.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A CMS implementation of the
 * com.torvevia.mds.repository.Repository interface.
 */
public class RepositoryImpl implements Repository
{
  /**
   * Shared by all instances. Several error messages in this class are only written when debug
   * logging is enabled, because they sit inside isDebugEnabled guards.
   */
  private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryImpl.class);

  /**
   * Charset that create(URI) passes to URLDecoder when decoding the root folder path.
   */
  protected static final String ENCODING = "UTF-8";

  /**
   * Constant returned by getScheme; no setter changes it.
   */
  private final String scheme = "cms";
  
  /**
   * The Infostore passed from a Cms
   */
  public IInfoStore infostore = null;

  /**
   * The enterprise session
   */
  private IEnterpriseSession session = null;

  /**
   * The cms cuid of the repository root folder
   */
  private String rootFolderCuid = null;

  /**
   * The cms name of the repository root folder
   */
  private String rootFolderName = null;

  /**
   * Template filled by getFolderInfoObject. The first %s takes the parent folder's numeric ID and
   * the second takes the escaped folder name, so each query matches a folder by name within one
   * parent only.
   */
  private static String queryRootFolder = 
          "select SI_CUID, SI_ID from ci_appobjects where SI_PARENTID='%s' and SI_KIND='Folder' and SI_NAME='%s'";

  /**
   * Template used by getFolderForUniqueID. It is restricted to SI_KIND='Folder', so a CUID that
   * belongs to a non-folder object returns no rows.
   */
  private static String folderQueryByCUID = 
          "select SI_CUID, SI_ID from ci_appobjects where SI_CUID='%s' and SI_KIND='Folder'";

  
  /**
   * Lazy cache filled on the first successful getRootFolder call. The URI methods read this field
   * directly instead of calling getRootFolder. Setting a new root CUID later does not clear it.
   */
  private RepositoryFolder rootFolder = null;

  /**
   * create a RepositoryImpl and initialize it on the root folder registered for the given kind
   * 
   * The provided session must give access to a native CMS session
   * 
   * @param ctxt the managed session 
   * @param repositoryKind  ie "repoMetadata" 
   * @return the new Repository, or null if it could not be initialized
   */
  public static Repository create(ManagedSession ctxt, RepositoryKind repositoryKind) throws RepositoryException
  {

    RepositoryImpl result = null;
    String rootFolderCuid = null;
    String rootFolderName = null;
    try
    {
      // The register entry supplies both the CUID and the name. Any exception in this block,
      // including those thrown from the register or the session, ends in the catch below.
      FolderRegister.Entry entry = CMSFolderRegister.getInstance()
                                                    .getRootFolderEntry(repositoryKind);
      rootFolderCuid = entry.rootFolderCuid;
      rootFolderName = entry.rootFolderName;

      // The CUID is required but the name may be null. The RepositoryException thrown here is
      // caught by the catch below, so the caller receives null rather than this exception.
      if (rootFolderCuid == null)
      {
        throw new RepositoryException(Messages.UNSPECIFIED_REPOSITORY_ROOT_FOLDER_EXCEPTION);
      }

      NativeSession nativeSession = ctxt.getNativeSession();
      IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);

      result = new RepositoryImpl(enterpriseSession);
      result.setRootFolderCuid(rootFolderCuid);
      result.setRootFolderName(rootFolderName);

      // Runs the root folder query now, so that a CUID that does not resolve, or an InfoStore that
      // is unreachable, fails inside this try and yields null. Without this call the failure would
      // only appear on first use.
      result.getRootFolder();

    }
    catch (Exception e)
    {
      // Every failure, checked or unchecked, is reduced to a null return. Callers must test the
      // result before using it.
      result = null;
    }
    return result;
  }

  /**
   * create a RepositoryImpl and initialize it on the given uri  init. uri /Repository/FolderTest/Folder1
   * 
   * @param ctxt an initialized ManagedSession giving access to a native CMS session
   * 
   * @param rootFolderUri must be a valid repository uri,
   *                       as in "/Repository/FolderTest/Folder1"                        
   * @return the new Repository
   */
  public static Repository create(ManagedSession ctxt, URI rootFolderUri)
  {
    RepositoryImpl result = null;
    NativeSession nativeSession = null;
    // get a CMS session
    try
    {
      // Only this step's SessionException is mapped to NO_NATIVE_SESSION. Failures later in this
      // method propagate exactly as the constructor or initialize throws them.
      nativeSession = ctxt.getNativeSession();
    }
    catch (SessionException eSession)
    {
      throw new RepositoryException(Messages.NO_NATIVE_SESSION_EXCEPTION, eSession);
    }
    IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
    // The constructor fetches the InfoStore. The root folder is still unset until initialize runs.
    result = new RepositoryImpl(enterpriseSession);

    String decodedUniversePath = null;
    try
    {
      // extract the uri and its path, decode
      decodedUniversePath = URLDecoder.decode(rootFolderUri.getPath(), ENCODING);

    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is a charset that every Java platform must support, so this branch is not expected
      // to be reached.
      throw new RepositoryException(Messages.BAD_REPOSITORY_URI_EXCEPTION, new Serializable[] { rootFolderUri.toString() }, e);
    }

    // Resolves the path, sets the root CUID and name, and fills the cached root folder. Unlike the
    // kind-based factory, any error here reaches the caller.
    result.initialize(decodedUniversePath);
    return result;
  }

  /**
   * Keeps the session for logoff, user and cluster queries, and obtains the InfoStore service from
   * it by name. SDK failures become RepositoryException and all other failures become
   * NestedException. Callers must still set a root CUID and call getRootFolder before using the
   * URI methods.
   */
  protected RepositoryImpl(IEnterpriseSession session)
  {
    if (LOGGER.isDebugEnabled())
    {      
      LOGGER.debug("RepositoryImpl(session: " + session.toString() + ")");
    }

    try
    {
      this.session = session;
      // If the returned service is not an IInfoStore, the ClassCastException is handled by the
      // generic catch below.
      infostore = (IInfoStore) session.getService("InfoStore");
    }
    catch (SDKException e)
    {
      LOGGER.error("RepositoryImpl.RepositoryImpl(): " + e.getMessage());
      throw new RepositoryException(Messages.REPOSITORY_INITIALIZATION_EXCEPTION, e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.RepositoryImpl() : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.RepositoryImpl() : Unexpected exception: ", e);

    }
  }

  /**
   * Descends from the top-level folder one segment at a time. Each segment is queried by name
   * under the previous segment's ID. For example, if getPathSegments returns [Repository,
   * Folder1], Repository is looked up under ID 4, then Folder1 is looked up under Repository's ID,
   * and Folder1's CUID and name become the root.
   */
  protected void initialize(String rootFolderPath) //e.g .. '/Repository/Folder1/...'

  {
    String rootFolderCuid = null, rootFolderName = null;
    // Only null and the bare "/" are rejected here. Other forms of path are left to
    // getPathSegments.
    if (rootFolderPath == null || rootFolderPath.compareTo("/") == 0)
    {
      throw new InvalidUriException(rootFolderPath);
    }

    IInfoObject obj = null;
    // CMS id of the top level root folder
    int parentFolderID = 4;

    //Decompose the URI
    List<String> folders = UriToolKit.getPathSegments(rootFolderPath);
    for (String f : folders)
    {
      // getFolderInfoObject already throws when nothing matches, so this null check is a second
      // guard.
      obj = getFolderInfoObject(f, parentFolderID);
      if (obj == null)
      {
        LOGGER.error("RepositoryImpl.initialize(): ");
        throw new RepositoryException(Messages.REPOSITORY_INITIALIZATION_EXCEPTION);
      }
      // The next lookup is scoped to this folder's numeric ID. A folder with the same name under a
      // different parent is therefore never matched.
      parentFolderID = obj.getID();
      // Overwritten on each pass, so after the loop it holds the last segment's name.
      rootFolderName = f;
    }

    try
    {
      // Takes the CUID of the deepest folder that was resolved.
      rootFolderCuid = obj.getCUID();
    }
    catch (SDKException e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.initialize(): " + e.getMessage());
      }
      throw new RepositoryException(Messages.REPOSITORY_INITIALIZATION_EXCEPTION, e);
    }

    setRootFolderCuid(rootFolderCuid);
    setRootFolderName(rootFolderName);
    // Fills the cache and confirms that the CUID just found can be queried by CUID.
    getRootFolder();
  }

  /*
   * From a parentFolderId and a folderName, gives the info object
   */
  private IInfoObject getFolderInfoObject(String folderName, int parentFolderID) throws RepositoryException
  {
    IInfoObject result = null;
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getFolderCuid");
    }
    try
    {
      // The parent ID is boxed and formatted through %s. The name goes through Queries.escapeQuote
      // before it is placed inside the single-quoted SI_NAME literal.
      String query = String.format(queryRootFolder,
                                   new Object[] { Integer.valueOf(parentFolderID), Queries.escapeQuote(folderName) });
      IInfoObjects infoObjects = infostore.query(query.toString());
      // RepositoryException is unchecked and is not an SDKException, so the generic catch below
      // also catches it. Callers therefore receive it wrapped in a NestedException.
      if (infoObjects.size() <= 0)
      {
        if (LOGGER.isDebugEnabled())
        {
          LOGGER.error("RepositoryImpl.getFolderInfoObject(): can't find folder: " + folderName + " in folder : " + parentFolderID);
        }
        throw new RepositoryException(Messages.REPOSITORY_INITIALIZATION_EXCEPTION);
      }
      else
      {
        // When several folders match, the first returned object is used. The query imposes no
        // order.
        result = (IInfoObject) infoObjects.get(0);
      }
    }
    catch (SDKException e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getFolderInfoObject() : REPOSITORY_INITIALIZATION_EXCEPTION " + e);
      }
      throw new RepositoryException(Messages.REPOSITORY_INITIALIZATION_EXCEPTION, e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getFolderInfoObject() : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.getFolderInfoObject() : Unexpected exception: ", e);
    }
    return result;
  }

  public String getRootFolderCuid()
  {
    return rootFolderCuid;
  }

  public String getRootFolderName()
  {
    return rootFolderName;
  }

  /**
   * @see com.torvevia.mds.repository.Repository#getScheme()
   */
  public String getScheme()
  {
    return scheme;
  }

  protected void setRootFolderCuid(String folderCuid)
  {
    rootFolderCuid = folderCuid;
  }

  protected void setRootFolderName(String folderName)
  {
    rootFolderName = folderName;
  }

  public IInfoStore getInfoStore()
  {
    return infostore;
  }

  /**
   * The first call queries the stored CUID and caches a RepositoryFolderImpl. Later calls return
   * the cached object without querying again. The factories call this method so that the
   * rootFolder field is ready for the URI methods.
   */
  public RepositoryFolder getRootFolder() throws RepositoryException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getRootFolder");
    }
    if (rootFolder != null)
    {
      return rootFolder;
    }
    //recover the rootFolder object from the rootFolder Cuid

    try
    {
      // Unlike folderQueryByCUID, this query does not filter on SI_KIND. Whatever object holds the
      // CUID is handed to RepositoryFolderImpl.
      StringBuffer query = new StringBuffer(
                                            "select SI_CUID, SI_ID from ci_appobjects where SI_CUID='" + rootFolderCuid + "'");

      IInfoObjects infoObjects = infostore.query(query.toString());
      if (infoObjects.size() > 0)
      {
        // The folder is built from the whole result collection and from this repository, which it
        // can use for further queries.
        rootFolder = new RepositoryFolderImpl(this, infoObjects);
      }
      else
      {
        if (LOGGER.isDebugEnabled())
        {
          LOGGER.error("RepositoryImpl.getRootFolder(): ");
        }
        // The generic catch below catches this and rethrows it inside a NestedException.
        throw new RepositoryException(Messages.GET_REPOSITORY_ROOT_FOLDER_EXCEPTION);

      }
    }
    catch (SDKException e)
    {
      throw new NestedException(e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getRootFolder() : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.getRootFolder() : Unexpected exception: ", e);
    }
    return rootFolder;
  }

  /*
   * commit the given InfoObjects on the repository 
   * 
   */
  public void commit(IInfoObjects collection) throws RepositoryException
  {
    try
    {
      // Writes the pending changes in the given collection through the InfoStore. SDK and other
      // failures both reach the caller as NestedException.
      infostore.commit(collection);
    }
    catch (SDKException e)
    {
      if (LOGGER.isDebugEnabled())
      {  
        LOGGER.error("RepositoryImpl.commit() :  " + e);
      }
      throw new NestedException("RepositoryImpl.commit(): ", e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.commit() : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.commit() : Unexpected exception: ", e);
    }
  }
  
  /**
   * Returns the same field as getInfoStore; the two accessors differ only in capitalization.
   */
  public IInfoStore getInfostore()
  {
    return infostore;
  }

  /**
   * Reuses an existing child of that name and creates one only when the lookup returns null.
   * Repeating a call for a path that already exists therefore creates nothing.
   */
  private RepositoryFolder createOrGetSubFolder(RepositoryFolder parent, String childFolderName)
  {
    if (childFolderName == null) return null;

    RepositoryFolder child = parent.getChildFolder(childFolderName);
    if (child == null)
    {
      child = parent.createFolder(childFolderName);
    }
    return child;
  }

  /**
   * create the folders specified by folderPath starting with the existingFolder as the first segment        
   * @param folderPath
   * @param existingFolder
   * @return the new Folder
   */
  public RepositoryFolder createFolderInFolder(List<String> folderPath, RepositoryFolder existingFolder) throws RepositoryException,
    InvalidUriException
  {

    RepositoryFolder root = existingFolder;

    // Each segment is found or created in order, inside the folder reached so far. For [A, B] this
    // gets or creates A under existingFolder, then gets or creates B under A, and returns B. An
    // empty list returns existingFolder itself.
    for (String s : folderPath)
    {
      root = createOrGetSubFolder(root, s);
    }
    return root;
  }

  /**
   * Create a folder within the repository, creating any missing parent folders. 
   *  
   * @param folderUri a valid Uri (see UriToolKit) i.e /Repository/Folder1/Folder2 
   * @return the Folder. 
   */
  public RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("createFolder(uri: " + folderUri.toString() + ")");
    }
    if (! UriToolKit.isUriValid(folderUri)) throw new InvalidUriException(folderUri.toString());

    List<String> segments = UriToolKit.getPathSegments(folderUri);
    // Starts from the cached rootFolder field, so the repository must have been built by one of
    // the factories, which fill it.
    return createFolderInFolder(segments, rootFolder);
  }

  /**
   * Create a file and file type within the repository, creating any missing parent folders. 
   * An existing file of the same name is returned as is.
   *  
   * @param fileUri a valid Uri (see UriToolKit) i.e /Repository/Folder1/Folder2/File 
   * @return the File.
   */
  public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("createFile(uri: " + fileUri.toString() + "fileType: " + fileType + ")");
    }
    if (! UriToolKit.isUriValid(fileUri)) throw new InvalidUriException(fileUri.toString());

    //  get or create the parent folder

    List<String> dirPath = UriToolKit.dirName(fileUri);
    // Every folder before the last segment is found or created, so a file URI never fails because
    // a parent folder is missing.
    RepositoryFolder parentFolder = createFolderInFolder(dirPath, rootFolder);
    String fileName = UriToolKit.fileName(fileUri);
    // An existing file with this name is returned unchanged; its type is not compared with
    // fileType.
    RepositoryFile file = parentFolder.getChildFile(fileName);

    if (file == null)
    {
      //create leaf
      file = parentFolder.createFile(fileName, fileType);
    }
    return file;
  }

  public List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getChildFiles(uri: " + folderUri.toString() + ")");
    }
    // getFolder reports a missing folder as null. This method turns that null into
    // FOLDER_DOES_NOT_EXIST.
    RepositoryFolder folder = getFolder(folderUri);
    if (folder == null)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getChildFiles() : folder does not exist: " + folderUri.toString());
      }
      throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderUri.toString());
    }
    return folder.getChildFiles();
  }

  /**
   * Recover all direct child folders
   * @param folderUri the folder to list
   * @return a list of RepositoryFolders 
   */
  public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getChildFolders(uri: " + folderUri.toString() + ")");
    }
    RepositoryFolder folder = getFolder(folderUri);
    if (folder == null)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getChildFolders() : folder does not exist: " + folderUri.toString());
      }
      throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderUri.toString());
    }
    return folder.getChildFolders();
  }

  /**
   * A null parent propagates null, which lets navigateToFolder carry a miss through the remaining
   * segments without testing for it.
   */
  private RepositoryFolder getSubFolder(RepositoryFolder parent, String childFolderName)
  {
    RepositoryFolder child = null;
    if (parent == null || childFolderName == null) return child;

    child = parent.getChildFolder(childFolderName);

    return child;
  }

  /**
   * From the existingFolder, recover the folder identified by the given list. If no folder valid, return null. 
   * @param folderPath the folder names list from existingFolder to target folder
   * @return the RepositoryFolder (null if does'nt exists);
   */
  public RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder) throws RepositoryException,
    InvalidUriException
  {
    RepositoryFolder root = existingFolder;

    // Once a segment is missing, root stays null for every later segment. For [A, B] with A
    // absent, the result is null and B is never looked up.
    for (String s : folderPath)
    {
      root = getSubFolder(root, s);

    }
    return root;

  }

  public RepositoryFolder getParentFolder(URI nodeUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getParentFolder(uri: " + nodeUri.toString() + ")");
    }
    if (! UriToolKit.isUriValid(nodeUri)) throw new InvalidUriException(nodeUri.toString());
    List<String> dirPath = UriToolKit.dirName(nodeUri);
    // Navigation only; unlike createFolder, no folders are created. The result is null if any
    // directory segment is missing.
    return navigateToFolder(dirPath, rootFolder);
  }

  public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getFile(uri: " + fileUri.toString() + ")");
    }
    // Validation of the URI happens inside getParentFolder. A missing parent yields null instead
    // of an exception.
    RepositoryFolder parent = getParentFolder(fileUri);
    RepositoryFile repositoryFile;
    if (parent == null)
    {
      repositoryFile = null;
    }
    else
    {
      String fileName = UriToolKit.fileName(fileUri);
      repositoryFile = parent.getChildFile(fileName);

    }
    return repositoryFile;
  }

  public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getFolder(uri: " + folderUri.toString() + ")");
    }
    RepositoryFolder parent = getParentFolder(folderUri);
    RepositoryFolder repositoryFolder;
    if (parent == null)
    {
      repositoryFolder = null;
    }
    else
    {
      String fileName = UriToolKit.fileName(folderUri);
      // When UriToolKit.fileName gives no last name, the parent folder itself is the result.
      // Otherwise the named child folder is looked up and may be null.
      if(fileName==null)
      {
        repositoryFolder = parent;
      }
      else
      {
       repositoryFolder = parent.getChildFolder(fileName);
      }
    }
    return repositoryFolder;
  }

  /**
   * Delete a file in the repository. 
   * The path specified by fileUri must be valid (except the actual file) 
   *  
   * @param fileUri a valid existing Uri (see UriToolKit) i.e. /Repository/Folder1/File1 
   */
  public void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("deleteFile(uri: " + fileUri.toString() + ")");
    }
    if (! UriToolKit.isUriValid(fileUri)) throw new InvalidUriException(fileUri.toString());

    // The parent is resolved without creating anything, and the named child is removed through the
    // parent folder's deleteFile.
    RepositoryFolder parent = getParentFolder(fileUri);
    String fileName = UriToolKit.fileName(fileUri);
    parent.deleteFile(fileName);
  }

  /**
   * Delete a folder in the repository. with all its decendents 
   * The path specified by folderUri must be valid  
   *  
   * @param folderUri a Uri (see UriToolKit) i.e /Repository/Folder1/ 
   */
  public void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException
  {
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("deleteFolder(uri: " + folderUri.toString() + ")");
    }
    if (! UriToolKit.isUriValid(folderUri)) throw new InvalidUriException(folderUri.toString());

    // Same resolution as deleteFile. The work of removing the named child folder is delegated to
    // the parent's deleteFolder.
    RepositoryFolder parent = getParentFolder(folderUri);
    String fileName = UriToolKit.fileName(folderUri);
    parent.deleteFolder(fileName);
  }

  /**
   * Logs off the underlying enterprise session, if any.
   */
  public void disconnect() throws RepositoryException
  {
    // Only the session is logged off. The InfoStore and the cached root folder remain referenced
    // by this object.
    if (session != null)
      session.logoff();
  }

  /**
   * The CMS user that opened the session. i.e. Administrator  
   */
  public String getSessionUser()
  {
    try
    {
      // Asks the session for user info on every call; nothing is cached. An SDK failure is
      // rethrown unchecked as NestedException.
      return session.getUserInfo().getUserName();
    }
    catch (SDKException e)
    {
      throw new NestedException(e);
    }

  }

  /**
   * The ID of the CMS user that opened the session.  
   */
  public int getSessionUserID()
  {
    try
    {
      return session.getUserInfo().getUserID();
    }
    catch (SDKException e)
    {
      throw new NestedException(e);
    }
  }

  /**
   * Retrieve a "RepositoryFile" from the repository. 
   * 
   * Extract an InfoObjects (infoObject) with all details.                       
   * Based on its "PLUGIN_SPECIFIC_KIND" create the right RepositoryFile.
   * 
   * return it, or null if no single file matches.
   */
  public RepositoryFile getFile(ResourceID resourceID) throws RepositoryException
  {
    // The resource ID's value is used directly as the CUID in the query.
    final String fileCUID = resourceID.value();
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("getChildFile()");

    IInfoObjects col = null;
    RepositoryFileType fileType = null;
    RepositoryFile file = null;

    try
    {
      String query = String.format(Queries.selectAllFileAttributes_ForFileOfCUID,
                                   new Object[] { fileCUID });
      col = getInfostore().query(query);
      // Exactly one match is required. Zero matches or several matches leave file null, and null
      // is returned without an exception.
      if (col.size() == 1)
      {
        // The file type comes from the plugin-specific kind of the single object, and the factory
        // builds the matching RepositoryFile from the collection.
        fileType = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
        file = RepositoryFileFactory.create(this, col, fileType);
      }
    }
    catch (SDKException e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getFile(ResourceID) : file does not exist: " + resourceID.value());
      }
      throw new RepositoryException(Messages.FILE_DOES_NOT_EXIST_EXCEPTION, e, resourceID.value());
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getFile(ResourceID) : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.getFile(" + resourceID.value() + ") : Unexpected exception: ", e);
    }
    return file;
  }

  public List<ResourceID> searchForFiles(RepositoryFileType fileType)
  {
    List<ResourceID> linkedIDs = new ArrayList<>();
    IInfoObject info = null;
    IInfoObjects col;
    try
    {
      String query = String.format(Queries.selectID_ForSpecificKind,
                                   new Object[] { com.torvevia.mds.repository.cmsbrowser.StorageMapping.getPluginKindFromFileType(fileType) });
      col = getInfostore().query(query);
      // Each matching object's CUID is wrapped as a ResourceID, in the order the query returns
      // them. No match yields an empty list, not null.
      for (int k = 0; k < col.size(); k++)
      {
        info = (IInfoObject) col.get(k);
        linkedIDs.add(ResourceIDImpl.create(info.getCUID()));
      }
    }
    catch (SDKException e)
    {
      LOGGER.error(e);
      throw new NestedException("RepositoryImpl.searchForFiles() : ", e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.searchForFiles() : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.searchForFiles() : Unexpected exception: ", e);
    }
    return linkedIDs;
  }

  public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction KEY_PROVIDER_ACTION)
  {
    // Runs the cluster query. Its GUID is passed to the key provider as the cluster CUID, together
    // with this repository's session.
    SystemInfo systemInfo = getSystemInfo();
    String clusterCuid = systemInfo.getClusterGuid();
    return new LocalRepositoryKeyProvider(KEY_PROVIDER_ACTION, session, clusterCuid);
  }

  public RepositoryFolder getFolderForUniqueID(String cuid)
  {
    IInfoObjects result = null;
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("getFolderCuid");
    }
    try
    {
      String query = String.format(folderQueryByCUID,
                                   new Object[] { cuid });

      result = infostore.query(query.toString());
      // This is caught by the generic catch below, so the caller receives a NestedException.
      if (result.size() == 0)
      {
        if (LOGGER.isDebugEnabled())
        {
          LOGGER.error("RepositoryImpl.getFolderForUniqueID() : folder does not exist or View right denied: " + cuid);
        }
        throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, cuid);
      }
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getFolderForUniqueID() : Unexpected exception: " + e);
      }
      throw new NestedException("RepositoryImpl.getFolderForUniqueID() : Unexpected exception: ", e);
    }
    // A new RepositoryFolderImpl is built on every call; only the root folder is cached.
    return new RepositoryFolderImpl(this, result);
  }

  /**
   * Not implemented; always returns null.
   */
  public Set<ImmutablePrincipal> checkPrincipals(Set<ImmutablePrincipal> principals)
  {
    return null;
  }

  /**
   * Not implemented; always returns null.
   */
  public List<ImmutablePrincipal> checkPrincipals(List<ImmutablePrincipal> principals)
  {
    return null;
  }

  /**
   * return the name and GUID of the system (cluster)
   */
  public com.torvevia.mds.repository.SystemInfo getSystemInfo()
  {
    SystemInfo result = null;
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("RepositoryImpl.getSystemInfo()");
    }
    IInfoObject obj = null;
    try
    {
      String query = Queries.selectClusterGuid;
      IInfoObjects col = getInfostore().query(query);
      // Exactly one cluster object must match. Any other count throws, and the generic catch wraps
      // that exception in a NestedException.
      if (col.size() != 1)
      {
        LOGGER.error("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ");
        throw new RuntimeException("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ");
      }
      obj = (IInfoObject) col.get(0);
      // The cluster name comes from the session, while the GUID comes from the queried object.
      String clusterName = session.getClusterName();
      String clusterGuid = obj.getGUID();
      result = new SystemInfo(clusterName, clusterGuid);
    }
    catch (SDKException e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getSystemInfo(): fail while reading cluster InfoObject ", e);
      }
      throw new NestedException("RepositoryImpl.getSystemInfo(): can't access cluster InfoObject ", e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getSystemInfo() : Exception caught " + e);
      }
      throw new NestedException("RepositoryImpl.getSystemInfo() : Exception caught ", e);
    }
    return result;
  }

  /**
   * return the ID in Integer form of the given resourceID
   */
  public int getInternalResourceID(ResourceID resourceID) throws RepositoryException
  {
    // The -1 is never returned, because every failure path below throws.
    int result = -1;
    IInfoObject obj = null;
    String query = null;
    if (LOGGER.isDebugEnabled())
    {
      LOGGER.debug("RepositoryImpl.getInternalResourceID()");
    }

    try
    {
      query = String.format(Queries.cuidToId,
                            new Object[] { resourceID.value() });

      IInfoObjects col = getInfostore().query(query);
      // Zero matches and several matches both fail here, whereas getFile(ResourceID) returns null
      // in those cases.
      if (col.size() != 1)
      {
        LOGGER.error("RepositoryImpl.getInternalResourceID(): can't find  InfoObject of cuid "
             + resourceID.value());
        throw new RuntimeException("RepositoryImpl.getInternalResourceID(): can't find  InfoObject of cuid "
             + resourceID.value());
      }
      obj = (IInfoObject) col.get(0);
      // The numeric SI_ID of the object with that CUID; it is the same kind of ID that initialize
      // uses as a parent ID.
      result = obj.getID();
    }
    catch (SDKException e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getInternalResourceID(): SDKException caught while retrieving InfoObject of cuid "
             + resourceID.value(), e);
      }
      throw new NestedException("RepositoryImpl.getInternalResourceID(): can't find  InfoObject of cuid  "
           + resourceID.value(), e);
    }
    catch (Exception e)
    {
      if (LOGGER.isDebugEnabled())
      {
        LOGGER.error("RepositoryImpl.getInternalResourceID() : Exception caught while retrieving InfoObject of cuid "
             + resourceID.value() + e);
      }
      throw new NestedException("RepositoryImpl.getInternalResourceID() : can't find  InfoObject of cuid "
           + resourceID.value(), e);
    }
    return result;
  }

}
