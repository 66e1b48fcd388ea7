package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.PathEncodeDecode;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider.KeyProviderAction;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.archive.Properties;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The Class MetaDataRepository. This class presents repository interfaces
 * dedicated to model objects manipulation.
 */
public class MetaDataRepository {
    
    /** The repository. */
    private final Repository repository;

    /** The model mediator. */
    private final ModelMediator modelMediator;

    /** The Constant LOGGER. */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(MetaDataRepository.class);

    /**
     * Instantiates a new MetaData repository.
     * 
     * @param repository
     *            the repository
     * @param modelMediator
     *            the model mediator
     */
    public MetaDataRepository(Repository repository, ModelMediator modelMediator) {
        this.repository = repository;
        this.modelMediator = modelMediator;
    }

    /**
     * Publish.
     * 
     * @param object
     *            the object
     * @param destinationFile
     *            the destination file
     * @param fillUpContentIDS
     *            the fill up content ids
     * @param headerProperties
     *            the headerProperties
     */
    public void publish(EObject object, RepositoryFile destinationFile, boolean fillUpContentIDS, Properties headerProperties) {
        // Publishes the object's top-level graph into an archive written to destinationFile. A
        // null destinationFile writes nothing and returns normally, and its error is logged only
        // when debug logging is on.
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("publishToRepository()");
        }
        try {
            MDContentType type = modelMediator.getStorageContentTypeForPublish(object);
            if (destinationFile != null) {
                // The saved set is the top-level objects reachable from the object, not the object
                // alone, so cross-referenced top-levels are stored in the same archive.
                List<EObject> tops = CrossReferenceAnalyzer.findTopLevelObjects(object, modelMediator);
                ContentIDS contentIDS = new ContentIDS();
                // Every top-level object is cast to Identifiable here, so a top-level that is not
                // Identifiable fails with ClassCastException, which is rethrown as a
                // NestedException.
                if (fillUpContentIDS) {
                    for (EObject obj : tops) {
                        Identifiable identifiable = (Identifiable)obj;
                        String identifier = identifiable.getIdentifier();
                        MDContentType contentType = modelMediator.getStorageContentType(obj);
                        // Each content ID pairs the storage content type id of one top-level
                        // object with its identifier. Content IDs are set on the file only when
                        // fillUpContentIDS is true; otherwise the file's existing IDs are not
                        // touched.
                        contentIDS.addContentID(contentType.getId(), identifier);
                    }
                    destinationFile.setContentIDS(contentIDS);
                }
                // The archive is keyed with the authoring key provider, the same one used by
                // loadObjectsFromSingleResource and loadObjectsFromFile, so those methods read
                // back what is published here.
                RepoArchive archive = RepoArchive.create(destinationFile, type, modelMediator,
                        this.repository.getKeyProvider(KeyProviderAction.AUTHORING));
                archive.save(tops, headerProperties);
            } else if (LOGGER.isDebug()) {
                LOGGER.logError("MetaDataRepository.publishToRepository(EObject,RepositoryFile): destination file is null");
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError(e);
            }
            // Any failure, checked or not, reaches the caller wrapped by NestedException.create,
            // so callers need not declare checked exceptions.
            throw NestedException.create(e);
        }
    }

    /**
     * Publish with late binding references.
     * 
     * @param rootObject
     *            the root object
     * @param destinationFile
     *            the destination file
     */
    public void publishWithLateBindingReferences(EObject rootObject, RepositoryFile destinationFile) {
        // Saves only rootObject as the stored top-level. Top-levels that rootObject references
        // directly are passed separately as late-binding references instead of being stored as
        // content.
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("MetaDataRepository.publishWithLateBindingReferences()");
        }

        try {
            MDContentType type = modelMediator.getStorageContentTypeForPublish(rootObject);
            // A null destinationFile is skipped silently, with no log, unlike publish.
            if (destinationFile != null) {
                List<EObject> referencedObjectList = CrossReferenceAnalyzer.findDirectlyReferencedTopLevelObjects(rootObject,
                        modelMediator);
                RepoArchive archive = RepoArchive.create(destinationFile, type, modelMediator,
                        this.repository.getKeyProvider(KeyProviderAction.AUTHORING));
                List<EObject> tops = Collections.singletonList(rootObject);
                archive.saveWithLateBindingReference(tops, referencedObjectList);
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetaDataRepository.publishWithLateBindingReferences(): " + e);
            }
            throw NestedException.create(e);
        }
    }

    /**
     * Get the resource name from an object
     * 
     * @param object
     *            the model object
     * @return the resource name
     */
    public String getResourceName(EObject object) {
        // Builds the file name from the business name, swapping a business layer extension for the
        // universe extension. For example, if the business layer extension were "blx" and the
        // universe extension "unx", then "Sales.blx" and "Sales" would both become "Sales.unx".
        String resourceName = null;
        Entity entity = (Entity)object;
        MDContentType type = modelMediator.getStorageContentType(entity);

        String fileExtension = null;
        if (type.equals(MDContentType.BUSINESS_LAYER)) {
            fileExtension = MDContentType.UNIVERSE.getExtension();
        } else {
            fileExtension = type.getExtension();
        }

        String resourcebaseName = null;
        String blxFullExtension = String.format(".%s", MDContentType.BUSINESS_LAYER.getExtension());
        String fileFullExtension = String.format(".%s", fileExtension);
        
        // lastIndexOf matches the extension text anywhere in the name, not only at the end. So
        // "a.blx.old" becomes "a" plus the extension, and everything after the match is dropped.
        int blxExtPos = entity.getBusinessName().lastIndexOf(blxFullExtension);
        int fileExtPos = entity.getBusinessName().lastIndexOf(fileFullExtension);
        
        // A business layer extension is checked before the type's own extension, so it is stripped
        // even when the type is not BUSINESS_LAYER.
        if (blxExtPos != -1) {
            resourcebaseName = entity.getBusinessName().substring(0, blxExtPos);
        } else if (fileExtPos != -1) {
            resourcebaseName = entity.getBusinessName().substring(0, fileExtPos);
        } else {
            resourcebaseName = entity.getBusinessName();
        }

        resourceName = String.format("%s.%s", resourcebaseName, fileExtension);

        return resourceName;
    }

    /**
     * Get the resource full name from resource name and the object
     * 
     * @param resourceName
     *            the resource name
     * @param object
     *            the model object
     * @return the resource full name
     */
    public String getResourceFullName(String resourceName, EObject object) {
        // Normalizes a caller-supplied name to the extension of the object's storage type, using
        // the same rules as getResourceName but applied to resourceName instead of the business
        // name.
        String fullName = null;
        Entity entity = (Entity)object;
        MDContentType type = modelMediator.getStorageContentType(entity);

        String fileExtension = null;
        if (type.equals(MDContentType.BUSINESS_LAYER)) {
            fileExtension = MDContentType.UNIVERSE.getExtension();
        } else {
            fileExtension = type.getExtension();
        }

        String resourcebaseName = null;
        if (resourceName.contains("." + MDContentType.BUSINESS_LAYER.getExtension())) {
            String dotedExtension = String.format(".%s", MDContentType.BUSINESS_LAYER.getExtension());
            int extPos = resourceName.lastIndexOf(dotedExtension);
            resourcebaseName = resourceName.substring(0, extPos);
        } else if (resourceName.contains("." + fileExtension)) {
            String dotedExtension = String.format(".%s", fileExtension);
            int extPos = resourceName.lastIndexOf(dotedExtension);
            resourcebaseName = resourceName.substring(0, extPos);
        } else {
            resourcebaseName = resourceName;
        }

        fullName = String.format("%s.%s", resourcebaseName, fileExtension);

        return fullName;
    }

    /**
     * Get the resource path from folder path and the resource name
     * 
     * @param folderPath
     *            the folder path
     * @param resourceName
     *            the resource name
     * @return the resource path
     */
    public String getResourcePath(String folderPath, String resourceName) {
        String resourcePath = null;

        // Inserts a slash only when folderPath lacks a trailing one, so "/a" and "/a/" both give
        // "/a/x". A null folderPath throws NullPointerException.
        if (folderPath.endsWith("/")) {
            resourcePath = String.format("%s%s", folderPath, resourceName);
        } else {
            resourcePath = String.format("%s/%s", folderPath, resourceName);
        }

        return resourcePath;
    }

    /**
     * Get the file type from the model object
     * 
     * @param object
     *            the model object
     * @return the file type
     */
    public RepositoryFileType getResourceFileType(EObject object) {
        RepositoryFileType fileType = null;
        
        Entity entity = (Entity)object;
        MDContentType type = modelMediator.getStorageContentType(entity);

        fileType = RepositoryFileType.toFileType(type.getId());

        return fileType;
    }
    
    /**
     * Get the file type from the model class
     * 
     * @param entityClazz
     *            the model class
     * @return the file type
     */
    public RepositoryFileType getResourceFileType(Class<? extends Identifiable> entityClazz) {

        RepositoryFileType fileType = null;
        
        MDContentType type = modelMediator.getStorageContentTypeForPublishing(entityClazz);

        fileType = RepositoryFileType.toFileType(type.getId());

        return fileType;
    }

    /**
     * Gets the file.
     * 
     * @param object
     *            the object
     * @param destinationFolderPath
     *            the destination folder path
     * @return the file
     */
    protected RepositoryFile getFile(EObject object, String destinationFolderPath) {
        // Uses the non-publish naming rules and the plain storage content type.
        return getFile(object, destinationFolderPath, false);
    }

    /**
     * Gets the file.
     * 
     * @param object
     *            the object
     * @param destinationFolderPath
     *            the destination folder path
     * @param publish
     *            whether publishing or not
     * @return the file
     */
    public RepositoryFile getFile(EObject object, String destinationFolderPath, boolean publish) {
        // Returns the existing child file with the derived name, or creates it with a file type
        // taken from the content type. Returns null only when the destination folder cannot be
        // resolved. A null folder path means the repository root.
        RepositoryFile result = null;
        try {
            RepositoryFolder destinationFolder = null;
            RepositoryFile destinationFile = null;
            URI folderUri = null;
            if (destinationFolderPath == null) {
                destinationFolder = this.repository.getRootFolder();
            } else {
                // The path is used as given, not run through PathEncodeDecode. Characters that are
                // illegal in a URI therefore raise URISyntaxException, which is rethrown as a
                // NestedException.
                folderUri = new URI(destinationFolderPath);
                destinationFolder = this.repository.getFolder(folderUri);
            }
            if (destinationFolder != null) {
                Entity entity = (Entity)object;
                MDContentType type = publish ? this.modelMediator.getStorageContentTypeForPublish(entity) : this.modelMediator
                        .getStorageContentType(entity);
                String fileExtension = type.getExtension();
                String resourceName = null;
                String resourceExtension = null;
                // Publish naming follows getResourceName: the business layer extension maps to the
                // universe extension. Here the check uses the publish content type's extension.
                if (publish) {
                    String resourcebaseName = null;
                    if (fileExtension.equals(MDContentType.BUSINESS_LAYER.getExtension())) {
                        resourceExtension = MDContentType.UNIVERSE.getExtension();
                    } else {
                        resourceExtension = fileExtension;
                    }
                    if (entity.getBusinessName().contains("." + MDContentType.BUSINESS_LAYER.getExtension())) {
                        String dotedExtension = String.format(".%s", MDContentType.BUSINESS_LAYER.getExtension());
                        int extPos = entity.getBusinessName().lastIndexOf(dotedExtension);
                        resourcebaseName = entity.getBusinessName().substring(0, extPos);
                    } else if (entity.getBusinessName().contains("." + fileExtension)) {
                        String dotedExtension = String.format(".%s", fileExtension);
                        int extPos = entity.getBusinessName().lastIndexOf(dotedExtension);
                        resourcebaseName = entity.getBusinessName().substring(0, extPos);
                    } else {
                        resourcebaseName = entity.getBusinessName();
                    }
                    resourceName = String.format("%s.%s", resourcebaseName, resourceExtension);
                } else {
                    // contains does a substring test without the dot, so an extension appearing
                    // anywhere in the business name keeps the name unchanged and adds no
                    // extension.
                    if (entity.getBusinessName().contains(fileExtension)) {
                        resourceName = entity.getBusinessName();
                    } else {
                        resourceName = String.format("%s.%s", entity.getBusinessName(), fileExtension);
                    }
                }
                // Looks the file up first so an existing file is reused rather than duplicated.
                destinationFile = destinationFolder.getChildFile(resourceName);
                if (destinationFile == null) {
                    destinationFile = destinationFolder.createFile(resourceName, RepositoryFileType.toFileType(type.getId()));
                }
                result = destinationFile;
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetaDataRepository.getFile(): " + e);
            }
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * Load an object (instance of EObject) from a resource.
     * Resource path is given by URI.
     * 
     * Precondition : The resource must contain only ONE object and this object 
     * must be an instance of the searched class.
     * 
     * @param <T>
     *            the generic type
     * @param resourcePath
     *            the URI of the resource
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T loadObjectFromSingleResource(String resourcePath, Class<T> clazz) {

        // Returns the first loaded object that is an instance of clazz, or null when none is, the
        // resource is missing, or the resource is empty.
        T result = null;
        try {
            List<EObject> objs = loadObjectsFromSingleResource(resourcePath);

            for (EObject eo : objs) {
                if (clazz.isInstance(eo)) {
                    result = clazz.cast(eo);
                    break;
                }
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetaDataRepository.loadObjectFromSingleResource(path): " + e);
            }
            throw NestedException.create(e);
        }

        return result;
    }

    /**
     * Load an object (instance of EObject) from a resource.
     * Resource path is given by ResourceID.
     * 
     * Precondition : The resource must contain only ONE object and this object 
     * must be an instance of the searched class.
     * 
     * @param <T>
     *            the generic type
     * @param resourceid
     *            the resource id
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T loadObjectFromSingleResource(ResourceID resourceid, Class<T> clazz) {

        T result = null;
        try {
            List<EObject> objs = loadObjectsFromSingleResource(resourceid);

            for (EObject eo : objs) {
                if (clazz.isInstance(eo)) {
                    result = clazz.cast(eo);
                    break;
                }
            }
        } catch (Exception e) {
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * Load an object (instance of EObject) from a resource.
     * Resource path is given by ResourceID.
     * Uses the LCM key provider.
     * 
     * Precondition : The resource must contain only ONE object and this object 
     * must be an instance of the searched class.
     * 
     * @param <T>
     *            the generic type
     * @param resourceid
     *            the resource id
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T lcmLoadObjectFromSingleResource(ResourceID resourceid, Class<T> clazz) {

        T result = null;
        try {
            List<EObject> objs = lcmLoadObjectsFromSingleResource(resourceid);

            for (EObject eo : objs) {
                if (clazz.isInstance(eo)) {
                    result = clazz.cast(eo);
                    break;
                }
            }
        } catch (Exception e) {
            throw NestedException.create(e);
        }

        return result;
    }

    /**
     * Load an object (instance of EObject) from a resource.
     * Resource path is given by ResourceID.
     * 
     * Precondition : The resource must contain only ONE object and this object 
     * must be an instance of the searched class.
     *
     * @param <T>
     *            the generic type
     * @param resourceid
     *            the resource id
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T loadObjectFromMDResource(ResourceID resourceid, Class<T> clazz) {
        // Loads the file as a single MD resource, not as an archive. The path comes from
        // resourceid.value(); the repository file is only checked for existence.
        T result = null;
        try {
            RepositoryFile file = null;

            file = this.repository.getFile(resourceid);

            if (file != null) {
                ResourceSet resourceSet = MDResourceSet.create();
                MDContentType contentType = this.modelMediator.getStorageContentType(clazz);
                // The package registry must be filled before load so the resource can resolve the
                // model classes it contains.
                this.modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
                org.eclipse.emf.common.util.URI fileURI = org.eclipse.emf.common.util.URI.createFileURI(resourceid.value());
                MDResource resource = (MDResource)resourceSet.createResource(fileURI, contentType.getId());
                resource.load(new HashMap<Object, Object>(), false);
                // Takes only the first content object. An empty resource makes get(0) throw, and
                // that error is rethrown as a NestedException.
                EObject obj = resource.getContents().get(0);
                if (clazz.isInstance(obj)) {
                    result = clazz.cast(obj);
                }
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetadataRepository.unzip() : " + e);
            }
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * Load an object (instance of EObject) from a resource.
     * Resource path is given by RepositoryFile.
     * 
     * Precondition : The resource must contain only ONE object and this object 
     * must be an instance of the searched class.
     *
     * @param <T>
     *            the generic type
     * @param file
     *            the file
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T loadMDResource(RepositoryFile file, Class<T> clazz) {
        T result = null;
        try {
            if (file != null) {
                ResourceSet resourceSet = MDResourceSet.create();
                MDContentType contentType = this.modelMediator.getStorageContentType(clazz);
                this.modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
                // The file's unique identifier is used as a file-system path for the resource URI.
                org.eclipse.emf.common.util.URI fileURI = org.eclipse.emf.common.util.URI.createFileURI(file.getUniqueIdentifier());
                MDResource resource = (MDResource)resourceSet.createResource(fileURI, contentType.getId());
                resource.load(new HashMap<Object, Object>(), false);
                EObject obj = resource.getContents().get(0);
                if (clazz.isInstance(obj)) {
                    result = clazz.cast(obj);
                }
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetadataRepository.loadMDResource() : " + e);
            }
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * Unzip resources from an archive file. The resource
     * is given by ResourceID.
     * 
     * @param resourceid
     *            the resource id
     * @param destinationFolderPath
     *            the destination folder path
     * @return the list
     */
    public List<File> unzip(ResourceID resourceid, String destinationFolderPath) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("unzip()");
        }
        try {
            RepositoryFile file = null;

            file = this.repository.getFile(resourceid);

            // A missing file yields null, not an empty list.
            if (file == null) {
                return null;
            }
            RepoArchive archive = RepoArchive.load(file, this.modelMediator);
            return archive.unzip(destinationFolderPath.toString());
        } catch (Exception e) {
            throw NestedException.create(e);
        }
    }

    /**
     * Unzip resources from an archive file.
     * 
     * @param resourceid
     *            the resource id
     * @param destinationFolderPath
     *            the destination folder path
     * @param resourceNames
     *            the names of the resources to unzip
     * @return the list
     */
    public List<File> unzipext(ResourceID resourceid, String destinationFolderPath, List<String> resourceNames) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("unzip()");
        }
        try {
            RepositoryFile file = null;

            file = this.repository.getFile(resourceid);

            if (file == null) {
                return null;
            }
            RepoArchive archive = RepoArchive.load(file, this.modelMediator);
            return archive.unzipext(destinationFolderPath.toString(), resourceNames);
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetadataRepository.unzip() : " + e);
            }
            throw NestedException.create(e);
        }
    }

    /**
     * Unzip resources from an archive file.
     * The resource is given by URI.
     * 
     * @param resourceToUnzipPath
     *            the resource to unzip path
     * @param destinationFolderPath
     *            the destination folder path
     * @return the list
     */
    public List<File> unzip(String resourceToUnzipPath, String destinationFolderPath) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("unzip()");
        }
        try {
            // The path is encoded before URI parsing so that characters illegal in a URI do not
            // fail parsing.
            String encodedResourceToUnzipPath = PathEncodeDecode.encodePath(resourceToUnzipPath);
            URI path = new URI(encodedResourceToUnzipPath);
            RepositoryFile file = this.repository.getFile(path);
            if (file == null) {
                return null;
            }
            RepoArchive archive = RepoArchive.load(file, this.modelMediator);
            return archive.unzip(destinationFolderPath.toString());
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetadataRepository.unzip() : " + e);
            }
            throw NestedException.create(e);
        }
    }

    /**
     * Load objects from a resource.
     * Resource path is given by URI.
     * 
     * @param resourcePath
     *            the URI of the resource
     * @return the list of object
     */
    public List<EObject> loadObjectsFromSingleResource(String resourcePath) {

        // An unresolved file yields an empty, modifiable list. The ResourceID overloads instead
        // return the immutable Collections.emptyList().
        List<EObject> result = new ArrayList<EObject>();
        try {
            URI uri = new URI(resourcePath);
            RepositoryFile file = this.repository.getFile(uri);
            if (file != null) {
                RepoArchive archive = RepoArchive.loadExt(this.repository.getKeyProvider(KeyProviderAction.AUTHORING), file,
                        this.modelMediator);
                result = archive.loadAll(null);
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("MetadataRepository.loadObjectFromSingleResource(Path): " + e);
            }
            throw NestedException.create(e);
        }
        return result;
    }

    /**
     * Load objects from a resource.
     * Resource path is given by ResourceID.
     * Uses the LCM key provider.
     * 
     * @param resourceid
     *            the resource id
     * @return the list of object
     */
    public List<EObject> lcmLoadObjectsFromSingleResource(ResourceID resourceid) {

        // Unlike the other loaders, this method does not wrap exceptions here, so they propagate
        // unchanged.
        List<EObject> result = Collections.emptyList();
        RepositoryFile file = this.repository.getFile(resourceid);
        if (file != null) {
            RepoArchive archive = RepoArchive.loadExt(this.repository.getKeyProvider(KeyProviderAction.LCM), file, this.modelMediator);
            result = archive.loadAll(null);
        }

        return result;
    }

    /**
     * Load objects from a resource.
     * Resource path is given by ResourceID.
     * 
     * @param resourceid
     *            the resource id
     * @return the list of object
     */
    public List<EObject> loadObjectsFromSingleResource(ResourceID resourceid) {

        List<EObject> result = Collections.emptyList();
        RepositoryFile file = this.repository.getFile(resourceid);
        if (file != null) {
            RepoArchive archive = RepoArchive.loadExt(this.repository.getKeyProvider(KeyProviderAction.AUTHORING), file,
                    this.modelMediator);
            result = archive.loadAll(null);
        }

        return result;
    }

    /**
     * Load object from a file.
     * Resource path is given file.
     * 
     * Precondition : The file must contain only ONE object and this object 
     * must be an instance of the searched class.
     *
     * @param <T>
     *            the generic type
     * @param file
     *            the file
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T loadObjectFromFile(RepositoryFile file, Class<T> clazz) {
        T result = null;
        try {
            List<EObject> objs = loadObjectsFromFile(file);
            for (EObject eo : objs) {
                if (clazz.isInstance(eo)) {
                    result = clazz.cast(eo);
                    break;
                }
            }
        } catch (Exception e) {
            throw NestedException.create(e);

        }
        return result;
    }

    /**
     * Load object from a file using the consumption key provider
     * Resource path is given file.
     * 
     * Precondition : The file must contain only ONE object and this object 
     * must be an instance of the searched class.
     *
     * @param <T>
     *            the generic type
     * @param file
     *            the file
     * @param clazz
     *            the class
     * @return the object
     */
    public <T extends Identifiable> T loadObjectFromFileExt(RepositoryFile file, Class<T> clazz) {
        T result = null;
        try {
            List<EObject> objs = loadObjectsFromFileExt(file);
            for (EObject eo : objs) {
                if (clazz.isInstance(eo)) {
                    result = clazz.cast(eo);
                    break;
                }
            }
        } catch (Exception e) {
            throw NestedException.create(e);

        }
        return result;
    }

    /**
     * Load objects from a file.
     * Resource path is given by the file.
     * 
     * @param file
     *            the file
     * @return the list of object
     */
    public List<EObject> loadObjectsFromFile(RepositoryFile file) {
        List<EObject> result = Collections.emptyList();
        if (file != null) {
            RepoArchive archive = RepoArchive.loadExt(this.repository.getKeyProvider(KeyProviderAction.AUTHORING), file,
                    this.modelMediator);
            result = archive.loadAll(null);
        }
        return result;
    }

    /**
     * Load objects from a file using the consumption key provider
     * Resource path is given by the file.
     * 
     * @param file
     *            the file
     * @return the list of object
     */
    public List<EObject> loadObjectsFromFileExt(RepositoryFile file) {
        List<EObject> result = Collections.emptyList();
        if (file != null) {
            RepoArchive archive = RepoArchive.loadExt(this.repository.getKeyProvider(KeyProviderAction.CONSUMPTION), file,
                    this.modelMediator);
            result = archive.loadAll(null);
        }
        return result;
    }

    /**
     * Saves a MD resource to a stream.
     * 
     * @param resourcePath
     *            the resource path
     * @param outputStream
     *            the output stream
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public void saveToOutputStream(String resourcePath, OutputStream outputStream) throws IOException {
        // The loaded top-levels are added to a new resource. With EMF containment this moves them
        // out of their original resource.
        List<EObject> tops = loadObjectsFromSingleResource(resourcePath);
        ResourceSet resourceSet = ResourceSetFactory.getFileSystemResourceSet(this.modelMediator);
        // The resource URI is only used to create the resource; output goes to the stream, not to
        // that URI.
        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI("oo");
        Resource resourceOut = resourceSet.createResource(uri);
        for (EObject top : tops) {
            resourceOut.getContents().add(top);
        }
        Map<Object, Object> saveOptions = new HashMap<Object, Object>();
        saveOptions.put("ENCODING", "UTF-8");
        resourceOut.save(outputStream, saveOptions);
    }

    /**
     * List resource top levels.
     * 
     * @param resourceToListPath
     *            the resource to list path
     * @return the list
     */
    public List<String> listResourceTopLevels(String resourceToListPath) {
        List<String> result = new ArrayList<String>();
        try {
            RepositoryFile file = null;
            String encodedResourceToUnzipPath = PathEncodeDecode.encodePath(resourceToListPath);
            URI path = new URI(encodedResourceToUnzipPath);
            file = this.repository.getFile(path);
            if (file != null) {
                // Lists the archive's model content without a key provider, matching the plain
                // load used by unzip.
                RepoArchive archive = RepoArchive.load(file, this.modelMediator);
                result = archive.listModelContent();
            }
        } catch (Exception e) {
            if (LOGGER.isDebug()) {
                LOGGER.logError("listResourceTopLevels.unzip() : " + e);
            }
            throw NestedException.create(e);
        }
        return result;
    }
}
