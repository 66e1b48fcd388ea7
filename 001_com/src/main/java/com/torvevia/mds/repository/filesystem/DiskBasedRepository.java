package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.sap.tracelog.AdminLog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;

/**
 * Repository implementation for disk storage (normal file system).
 */
public class DiskBasedRepository implements Repository
{
    private static final GenericLogger   LOGGER = LoggingHelper.getLogger(DiskBasedRepository.class);
    
    private File              rootFolder;
    final char WINDOWS_PATH_SEPARATOR = '\\';
    final char UNIX_PATH_SEPARATOR = '/';
    
    /** Constant representing the encoding character set used in encoding "file path string" into URI. */   
    protected static final String ENCODING = "UTF-8";
    
    /**
     * Creates a repository instance whose root folder is the one registered for the given kind.
     * @param kind          Kind of the repository.
     * @param session       Repository session used by the implementation.
     * @return Repository, or null if it could not be created.
     * @throws RepositoryException
    */
    public static Repository create(RepositoryKind kind, ManagedSession session) throws RepositoryException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("create(RepositoryKind, ManagedSession) - start");
        
        DiskBasedRepository result = null;
        String rootFolderPath = null;
        
        try
        {
            rootFolderPath = FSFolderRegister.getInstance().getFolderLocation(kind, session);
            
            if (rootFolderPath == null)
            {
                throw new RepositoryException(Messages.UNSPECIFIED_REPOSITORY_ROOT_FOLDER_EXCEPTION);
            }
            result = new DiskBasedRepository(rootFolderPath);
        }
        catch (Exception ex)
        {
            LOGGER.logError("create(RepositoryKind, ManagedSession)", ex);
            result = null;
        }
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("create(RepositoryKind, ManagedSession) - end");
        
        return result;
    }
    
    /**
     * Creates a new instance of DiskBasedRepository implementation.
     * @param rootFolderUri URI of the repository root folder.
     * @return Newly created instance of the Repository.
     * @throws RepositoryException
     */
    public static Repository create(URI rootFolderUri) throws RepositoryException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("create(URI) - start");
        
        DiskBasedRepository result = null;
        String rootRepositoryPath = null;
        try
        {
            rootRepositoryPath = URLDecoder.decode(rootFolderUri.getPath(), ENCODING);
        } 
        catch (UnsupportedEncodingException e)
        {
            LOGGER.logError( "DiskBasedRepository.create(URI): unable to decode URI", e);            
            throw new RepositoryException(Messages.BAD_REPOSITORY_URI_EXCEPTION, new Serializable[]{rootFolderUri.toString()}, e);
        }
        
        if(rootFolderUri == null || rootRepositoryPath == null || rootRepositoryPath.compareTo("") == 0)
            throw new RepositoryException(Messages.BAD_REPOSITORY_URI_EXCEPTION);
        
        result = new DiskBasedRepository(rootRepositoryPath);
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("create(URI) - end");
        
        return result;
    }
        
    /**
     * Constructor of the class used for creation of a repository instance
     * with the given root folder path.
     * @param rootPath
     */
    protected DiskBasedRepository(String rootPath)
    {
        rootFolder = new File(rootPath);
    }
    
    /**
     * Creates a new instance of DiskBasedRepository implementation.
     * @param uri URI of the repository.
     * @throws RepositoryException
     */
    public DiskBasedRepository(URI uri) throws Exception
    {        
        if(uri.getScheme() == null || !uri.getScheme().equals(getScheme()))
            throw new RepositoryException(Messages.UNSPECIFIED_REPOSITORY_ROOT_FOLDER_EXCEPTION);
        String decodedUniversePath = null;
        
        try
        {
            decodedUniversePath = URLDecoder.decode(uri.getPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {          
            LOGGER.logError("DiskBasedRepository(URI)", e);
            throw new InvalidUriException(uri.toString(), e);
        }
        
        rootFolder = new File(decodedUniversePath);
    }
    
    /**
     * Retrieves the repository root folder.
     * @return Root folder of the repository.
     */
    public RepositoryFolder getRootFolder()
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("getRootFolder() - start");
        
        if(LOGGER.isDebug())LOGGER.logDebug("getRootFolder()");
        RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl(this, rootFolder);
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("getRootFolder() - end");
        
        return returnRepositoryFolder;
    }
    
    /**
     * Creates a new file in the repository.
     * @param uri URI, object must conform to RFC 2396, URI references in this
     *          interface should be added with the assumption that they
     *          impose no fragment component. Notice that this path
     *          can be absolute (beginning with scheme: - it specifies
     *          a fully valid path on the repository) or relative (it
     *          is interpreted to be relative to the rootFolder).
     *          (eg. file:/somewhere/here or /somewhere/here)
     * @param fileType The type of the new file.
     * @return RepositoryFile.
     */
    public RepositoryFile createFile(URI uri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("createFile(URI) - start");
        
        
        
        RepositoryFile returnRepositoryFile = createFile(uri, this.rootFolder, fileType);
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("createFile(URI) - end");
        
        return returnRepositoryFile;
        
    }
    
    /**
     * Creates a new file in the repository, with a given parent file
     * @param uri URI, object must conform to RFC 2396, URI references in this
     *          interface should be added with the assumption that they
     *          impose no fragment component. Notice that this path
     *          can be absolute (beginning with scheme: - it specifies
     *          a fully valid path on the repository) or relative (it
     *          is interpreted to be relative to the rootFolder).
     *          (eg. file:/somewhere/here or /somewhere/here)
     * @param rootFolder File, represents the root file
     * @param fileType RepositoryFileType
     * @return RepositoryFile.
     */
    public RepositoryFile createFile(URI uri, File rootFolder, RepositoryFileType fileType) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("createFile(URI, File) - start");
        
        File tmp;
        RepositoryFile file = null;
        boolean created = true; //considering the created file's already existance
        
        // if the file specified by the "uri" parameter already exists, throw an exceptions
        if(resourceExists(uri, rootFolder))
        {
            throw new RepositoryException("file at " + uri + " already exists.");            
        }
        else
        {
            String decodedUniversePath = null;
            try
            {
                decodedUniversePath = URLDecoder.decode(uri.getRawPath(), ENCODING);
            }
            catch (UnsupportedEncodingException e)
            {
                LOGGER.logError("createFile(URI, File)", e);
            }
            
            // if the uri is relative, append the path as an suffix to the root file
            if(!uri.isAbsolute())
            {              
                if(decodedUniversePath.startsWith("/"))
                {
                    decodedUniversePath = rootFolder.getAbsolutePath() + decodedUniversePath;
                    
                }
                else
                    decodedUniversePath = rootFolder.getAbsolutePath() + "/" + decodedUniversePath;
                
            }
            
            tmp = new File(decodedUniversePath);
            
            // if the file doesn't currently exists, lets create it
            if(!tmp.exists())
            {
                try
                {
                    created = tmp.createNewFile();
                }
                catch (IOException e)
                {
                    LOGGER.logError("createFile(URI, File)", e);
                    created = false;
                }
            }
            if(created)
            {
                file = RepositoryFileFactory.create(this, tmp, fileType);
            }
            else
                throw new RepositoryException("problem creating the file at " + uri);
            
            if(LOGGER.isDebug())
                LOGGER.logDebug("createFile(URI, File) - end");
        }
        
        return file;
        
    }
    
    /**
     * Creates a new folder in the repository.
     * @param folderUri URI, object must conform to RFC 2396, URI references in this
     *          interface should be added with the assumption that they
     *          impose no fragment component. Notice that this path
     *          can be absolute (beginning with scheme: - it specifies
     *          a fully valid path on the repository) or relative (it
     *          is interpreted to be relative to the rootFolder).
     *          (eg. file:/somewhere/here or /somewhere/here)
     * @return Newly created repository folder.
     * @throws RepositoryException, InvalidUriException
     */
    public RepositoryFolder createFolder(URI folderUri) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("createFolder(URI) - start");
        
        if(resourceExists(folderUri))
            throw new RepositoryException("Folder at " + folderUri + " already exists.");
        
        RepositoryFolder returnRepositoryFolder = new RepositoryFolderDiskImpl(this, rootFolder, folderUri);
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("createFolder(URI) - end");
        
        return returnRepositoryFolder;
    }
    
    /**
     * Deletes a file from the repository.
     * Parameter path can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)
     * @param nodeUri URI
     * @throws RepositoryException, InvalidUriException
     */
    public void deleteFile(URI nodeUri) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("deleteFile(URI) - start");
        
        if(resourceExists(nodeUri))
        {
            
            String path = getFilePath(nodeUri);
            File file = new File(path);            
            file.delete();
        }
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("deleteFile(URI) - end");
    }
    
    /**
     * Deletes a folder from the repository, together with all its content.
     * Parameter path can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)
     * @param nodeUri URI
     * @throws RepositoryException, InvalidUriException
     */
    public void deleteFolder(URI nodeUri) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("deleteFolder(URI) - start");
        
        if(resourceExists(nodeUri))
        {
            String path = getFilePath(nodeUri);
            File file = new File(path);
            
            recursiveDelete(file);
        }
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("deleteFolder(URI) - end");
        
        
    }
    
    /** Deletes a file or a folder with all its content. */
    private boolean recursiveDelete(File path)
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("recursiveDelete(File) - start");
        
        boolean result = true;
        
        if (!path.exists())
        {
            result = false;
        }
        
        if (path.isDirectory())
        {
            File[] children = path.listFiles();
            
            for (int i=0; children!=null && i<children.length; i++)
            {
                recursiveDelete(children[i]);
            }
            
            if (!path.delete())
            {
                result = false;
            }
        }
        else
        {
            if (!path.delete())
            {
                result = false;
            }
        }
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("recursiveDelete(File) - end");
        
        return result;
    }
    
    /**
     * Dispose the repository. After this call,
     * the repository instance shall not be used anymore.
     */
    public void disconnect() throws RepositoryException
    {
        // nothing to release for the disk based repository
    }
    
    /**
     * Retrieves a list of all files contained in a folder specified
     * by the given URI.
     * Parameter folderUri can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)
     * @return A list of RepositoryFile.
     * @throws RepositoryException, InvalidUriException
     */
    public List<RepositoryFile> getChildFiles(URI folderUri) throws  RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("getChildFiles(URI) - start");
        
        if(resourceExists(folderUri))
        {
            String path = getFilePath(folderUri);
            File f = new File(path);
            RepositoryFolder folder = new RepositoryFolderDiskImpl(this, f);
            
            List<RepositoryFile> returnList = folder.getChildFiles();
            
            if(LOGGER.isDebug())
                LOGGER.logDebug("getChildFiles(URI) - end");
            
            return returnList;
        }
        else
        {
            throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderUri.toString());
        }
    }
    
    /**
     * Retrieves a list of all folders contained in a folder
     * specified by the given URI.
     * Parameter folderUri can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)
     * @return A list of RepositoryFolder.
     * @throws RepositoryException, InvalidUriException
     */
    public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("getChildFolders(URI) - start");
        
        if(resourceExists(folderUri))
        {
            String path = getFilePath(folderUri);
            File f = new File(path);
            
            RepositoryFolder folder = new RepositoryFolderDiskImpl(this, f);
            
            List<RepositoryFolder> returnList = folder.getChildFolders();
            
            if(LOGGER.isDebug()) LOGGER.logDebug("getChildFolders(URI) - end");
            
            return returnList;
        }
        else
        {
            throw new RepositoryException(Messages.FOLDER_DOES_NOT_EXIST_EXCEPTION, folderUri.toString());
        }
    }
    
    /**
     * Retrieves a file from the repository specified by the given URI.
     * Parameter fileUri can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)
     * @return RepositoryFile
     * @throws RepositoryException, InvalidUriException
     */
    public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException
    {        
        if(LOGGER.isDebug()) LOGGER.logDebug("getFile(URI) - start");
        
        RepositoryFile file = this.getFile(fileUri, RepositoryFileType.UNDEFINED);
        
        if(LOGGER.isDebug()) LOGGER.logDebug("getFile(URI) - end");
        
        return file;
    }
    
    /**
     * Retrieves a file from the repository specified by the given URI.
     * Parameter fileUri can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)    
     * @param fileUri   uri fo the file
     * @param fileType  type of the file
     * @return RepositoryFile
     * @throws RepositoryException, InvalidUriException
     */
    protected RepositoryFile getFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException
    {        
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("getFile(URI) - start");
        
        
        RepositoryFile result = null;
        
        if(resourceExists(fileUri))
        {            
            
            String path = getFilePath(fileUri);
            File f = new File(path);
            
            RepositoryFileType actualType = getRepositoryFileType(f);
            
            if(fileType.equals(RepositoryFileType.UNDEFINED)){
                result = RepositoryFileFactory.create(this, f, actualType);
            }else if(actualType.equals(fileType)){
                result = RepositoryFileFactory.create(this, f, fileType);
            }else{
                LOGGER.logError("File of path :" + fileUri.toString() + "is not of type: " + fileType);
                throw new RepositoryException("File of path :" + fileUri.toString() + "is not of type: " + fileType);
            }
        }
        
        if(LOGGER.isDebug()) LOGGER.logDebug("getFile(URI) - end");
        return result;
    }
    
    /**
     * Retrieves a folder from the repository specified by the given URI.
     * Parameter folderUri can be absolute (beginning with scheme: - it specifies
     * a fully valid path on the repository) or relative (it
     * is interpreted to be relative to the rootFolder).
     * (eg. file:/somewhere/here or /somewhere/here)
     * @param folderUri URI
     * @return RepositoryFolder
     * @throws RepositoryException, InvalidUriException
     */
    public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("getFolder(URI) - start");
        
        RepositoryFolder folder = null;
        
        if(resourceExists(folderUri))
        {
            String path = getFilePath(folderUri);
            File f = new File(path);
            
            folder = new RepositoryFolderDiskImpl(this, f);
        }
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("getFolder(URI) - end");
        
        return folder;
    }
    
    /**
     * Retrieves the scheme of the repository.
     * @return Scheme string of repository
     */
    public String getScheme()
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("getScheme() - start");
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("getScheme() - end");
        
        return "mdsfs";
    }
    
    /**
     * Determines whether URI is valid for the repository.
     * @throws RepositoryException, InvalidUriException
     */
    public void testURI(URI uri) throws RepositoryException, InvalidUriException
    {
        // nothing for the disk repository to be done here        
    }
    
    /**
     * Determines whether there's a file or folder with the same uri.
     * @param uri URI of the file/folder
     * @return true, if it exists - otherwise false
     * @throws RepositoryException, InvalidUriException
     */
    public boolean resourceExists(URI uri) throws RepositoryException, InvalidUriException
    {        
        if(LOGGER.isDebug())
            LOGGER.logDebug("resourceExists(URI) - start");
        
        boolean returnboolean = resourceExists(uri, this.rootFolder);
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("resourceExists(URI) - end");
        
        return returnboolean;
    }
    
    /**
     * Determines whether there's a file or folder with the same uri
     * @param uri URI of the file/folder
     * @param parent File, parent folder
     * @return true, if it exists - otherwise false
     * @throws RepositoryException, InvalidUriException
     */
    public static boolean resourceExists(URI uri, File parent) throws RepositoryException, InvalidUriException
    {
        if(LOGGER.isDebug())
            LOGGER.logDebug("resourceExists(URI, File) - start");
        
        boolean exists = false;
        String decodedUniversePath = null;
        
        try
        {
            decodedUniversePath = URLDecoder.decode(uri.getRawPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.logError("resourceExists(URI, File)", e);
            e.printStackTrace();
        }
        
        exists = fileExists(decodedUniversePath);
        
        if(!exists)
        {
            /* if the path does not exist as given, look for it
             * relative to the parent folder */
            if(decodedUniversePath.startsWith("/"))
            {
                decodedUniversePath = parent.getAbsolutePath() + decodedUniversePath;
            }
            else
            {
                decodedUniversePath = parent.getAbsolutePath() + "/" + decodedUniversePath;
            }
            
            exists = fileExists(decodedUniversePath);
        }
        
        if(LOGGER.isDebug()) LOGGER.logDebug("resourceExists(URI, File) - end");
        return exists;
    }
    
    /**
     * If the uri is absolute, the path is returned as it is. Otherwise the path is appended to the repository root.
     * @param uri uri to the file
     * @return the file's absolute path
     */
    public String getFilePath(URI uri)
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("getFilePath(URI) - start");
        
        String path  = "";
        String decodedUniversePath = null;
        
        try
        {
            decodedUniversePath = URLDecoder.decode(uri.getRawPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.logError("getFilePath(URI)", e);
            e.printStackTrace();
        }
        
        if(uri.isAbsolute())
        {
            try
            {
                decodedUniversePath = URLDecoder.decode(uri.getRawPath(), ENCODING);
            }
            catch (UnsupportedEncodingException e)
            {
                LOGGER.logError("getFilePath(URI)", e);
                e.printStackTrace();
            }
            path = decodedUniversePath;
        }
        else
        {
            if(decodedUniversePath.startsWith("/"))
            {
                path = this.rootFolder.getAbsolutePath() + decodedUniversePath;
            }
            else
            {
                path = this.rootFolder.getAbsolutePath() + "/" + decodedUniversePath;
            }
        }
        
        if(LOGGER.isDebug()) LOGGER.logDebug("getFilePath(URI) - end");
        
        return path;
    }
    
    /**
     * Determines whether there's a file with the same path
     * @param path
     * @return true, if it exists - otherwise false
     */
    public static boolean fileExists(String path)
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("fileExists(String) - start");
        
        boolean exists = false;
        
        File f = new File(path);
        
        if(f.exists())
        {
            exists = true;
        }
        
        if(LOGGER.isDebug()) LOGGER.logDebug("fileExists(String) - end");
        
        return exists;
    }
    
    /**
     * Parses relative uri into segments by the path separator "/"
     * @param uri relative URI to be parsed
     * @return array containing parsed segments
     */
    public String[] parseRelativeURI(URI uri)
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("parseRelativeURI(URI) - start");
        
        String[] segments = null;
        String decodedUniversePath = null;
        
        try
        {
            decodedUniversePath = URLDecoder.decode(uri.getPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.logError("parseRelativeURI(URI)", e);
            e.printStackTrace();
        }
        
        segments = decodedUniversePath.split("/");
        
        
        if(LOGGER.isDebug()) LOGGER.logDebug("parseRelativeURI(URI) - end");
        
        return segments;
    }
    
    
    /**
     * Retrieves concrete implementation of RepositoryFile
     * for the given resource ID.
     *
     * @param resourceID for getting the right concrete implementation
     * @return RepositoryFile
     * 
     */
    public RepositoryFile getFile(ResourceID resourceID)
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("getFile(ResourceID) - start");
               
        RepositoryFile file = this.getFile(resourceID, RepositoryFileType.UNDEFINED);
        
        if(LOGGER.isDebug()) LOGGER.logDebug("getFile(ResourceID) - end");
        
        return file;
    }    
    
    
    /**
     * Retrieves concrete implementation of RepositoryFile
     * for the given resource ID. The ID path is looked up as given first,
     * then relative to the repository root folder.
     *
     * @param  resourceID   for getting the right concrete implementation
     * @param  fileType     for getting the right concrete implementation
     * @return RepositoryFile, or null if not found
     * 
     */
    protected RepositoryFile getFile(ResourceID resourceID, RepositoryFileType fileType)
    {        
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("getFile(ResourceID,RepositoryFileType) - start");
        RepositoryFile result = null;
        String windowsPath =null;
        String decodedPath = null;
        
        try
        {
            windowsPath = resourceID.value();
            
            try
            {
                decodedPath = URLDecoder.decode(windowsPath ,ENCODING);
            }
            catch (UnsupportedEncodingException e)
            {
                LOGGER.logError("getFile(ResourceID)", e);
                e.printStackTrace();
            }
           
            String javaPath = decodedPath.replace(WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR);
            
            File file = new File(javaPath);
            
            // if UNV/UNX doesn't exists, try looking under the app configureed root folder
            if(file.exists()){
                RepositoryFileType actualType = getRepositoryFileType(file);
                
                if(fileType.equals(RepositoryFileType.UNDEFINED)){
                    result = RepositoryFileFactory.create(this, file, actualType);
                }else if(actualType.equals(fileType)){
                    result = RepositoryFileFactory.create(this, file, fileType);
                }else{
                    LOGGER.logError("File of ID :" + resourceID.value() + "is not of type: " + fileType);
                    throw new RepositoryException("File of ID :" + resourceID.value() + "is not of type: " + fileType);
                }
                
            }else{
                String filePath = null;
                if(javaPath.startsWith("/")){
                    filePath = String.format("%s%s",rootFolder.getAbsolutePath(),  javaPath);
                }else{
                    filePath = String.format("%s/%s",rootFolder.getAbsolutePath(),  javaPath);
                }
                File secFile = new File(filePath);
                
                if(secFile.exists()){
                    RepositoryFileType actualType = getRepositoryFileType(secFile);
                    
                    if(fileType.equals(RepositoryFileType.UNDEFINED)){
                        result = RepositoryFileFactory.create(this, secFile, actualType);
                    }else if(actualType.equals(fileType)){
                        result = RepositoryFileFactory.create(this, secFile, fileType);
                    }else{
                        LOGGER.logError("File of ID :" + resourceID.value() + "is not of type: " + fileType);
                        throw new RepositoryException("File of ID :" + resourceID.value() + "is not of type: " + fileType);
                    }
                }
            }
        }
        catch(Exception e)
        {        
            LOGGER.logError("getFile(ResourceID)", e);
            String message = String.format("RepositoryFile.getFile(ResourceID=%s)", windowsPath );
            LOGGER.logError(message, e);
        }
        
        if(LOGGER.isDebug())
            LOGGER.logDebug("getFile(ResourceID,RepositoryFileType) - end");
        
        if (result == null)
        {
            AdminLog.Error("The Universe does not exist anymore in the file system in ResourceID='%s'", new Object[]{windowsPath});
        }
        return result;
        
    }
    
    
    /**
     * Returns the repository root folder File object.
     * @return File, represents the root folder
     */
    public File getRepositoryRoot()
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("getRepositoryRoot() - start");        
        if(LOGGER.isDebug()) LOGGER.logDebug("getRepositoryRoot() - end");        
        return this.rootFolder;
    }
    
    /**
     * Extracts the relative path of the repository root path and the
     * absolute path of the file.
     * @param absolutePath String, represents absolute path of the file
     * @return String, representing the relative path in a Unix like form
     */
    public String getRelativePath(String absolutePath)
    {
        if(LOGGER.isDebug()) LOGGER.logDebug("getRelativePath(String) - start");        
        
        String result = null;
        
        String rootPath = this.rootFolder.getPath();
        
        String relPath;
        
        int i;
        
        //trying to extract repository root as prefix for absolute path of file
        for(i = 0; i < absolutePath.length() && i< rootPath.length(); i++)
        {
            if(absolutePath.charAt(i) != rootPath.charAt(i))
            {
                break;
            }
        }
        
        relPath = absolutePath.substring(i);
        
        /* replacing the Windows separator with Unix one
         * for consistent virtual folder structure
         */
        String unixPath = relPath.replace(WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR);
        int columnIndex = unixPath.indexOf(":");
        if(columnIndex!= -1)
        {
            result = unixPath.substring(i);
        }
        else
        {
            result = unixPath;
        }
        
        if(LOGGER.isDebug()) LOGGER.logDebug("getRelativePath(String) - end");        
        
        return result;
    }
    
    /**
     * Searching for files is not supported by this repository.
     * @param  fileType representing type of the files.
     * @return never returns normally.
     * @throws UnsupportedOperationException always
     */
    public List<ResourceID> searchForFiles(RepositoryFileType fileType)
    {
        throw new UnsupportedOperationException("SEARCH_NOT_SUPPORTED");
    }

    public RepositoryFileType getRepositoryFileType(File file)
    {
        RepositoryFileType fileType = null;

        try
        {
            Archive.ArchiveManifest manifest = Archive.loadManifest(file.getAbsoluteFile());
            String type = manifest.getContentType().toString();

            fileType = StorageMapping.getFileTypeFromContentType(type);
        }
        catch (ArchiveException e)
        {
            fileType = RepositoryFileType.UNDEFINED;
        }

        return fileType;
    }
    
	public RepositoryFolder getFolderForUniqueID(String cuid)
	{
		throw new UnsupportedOperationException("MDSFS does not support this method");		
	}

    public RepositoryKeyProvider getConsumptionKeyProvider()
    {
        return null;
    }
    
    public RepositoryKeyProvider getKeyProvider(final RepositoryKeyProvider.KeyProviderAction action)
    {
        return new FileRepositoryKeyProvider(action);
    }

    public SystemInfo getSystemInfo()
    {
        return null;
    }
    
    public int getInternalResourceID(ResourceID resourceID) throws RepositoryException
    {
        throw new UnsupportedOperationException("MDSFS does not support this method"); 
    }
}
