/*
 * Holds the single localizer for the repository layer's error messages, bound to a bundle named
 * "messages", together with the message keys that callers hand to it. The class is final and its
 * constructor private, so the only instance is the one created when the class loads and returned
 * by getLocalizer. Every key is a DefaultMessageKey built from a string starting with "error." and
 * the number 0. The keys keep no state of their own, so adding a message means adding one more
 * constant of the same shape here.
 */
package com.torvevia.mds.repository.resources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {

    /**
     * Short bundle name: the constructor passes it to the superclass qualified against this class,
     * while getBundleName reports it unqualified.
     */
    private static final String BUNDLE_NAME = "messages";

    /**
     * Eager singleton created during class initialization; it is the object getLocalizer returns.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Keys for URI, lock and general repository failures. Callers refer to the constant, not to
     * the key string, so a key string can change without touching them.
     */
    public static final MessageKey INVALID_URI_EXCEPTION = new DefaultMessageKey("error.invalidUri", 0); //$NON-NLS-1$

    public static final MessageKey FILE_ALREADY_LOCKED_EXCEPTION = new DefaultMessageKey("error.fileAlreadyLocked", 0); //$NON-NLS-1$

    public static final MessageKey REPOSITORY_EXCEPTION = new DefaultMessageKey("error.RepositoryException", 0); //$NON-NLS-1$

    public static final MessageKey REPOSITORY_INITIALIZATION_EXCEPTION = new DefaultMessageKey("error.RepositoryInitailizationException", 0); //$NON-NLS-1$

    /**
     * Keys for root folder setup, the native session, repository URIs, queries and unknown file
     * types.
     */
    public static final MessageKey UNSPECIFIED_REPOSITORY_ROOT_FOLDER_EXCEPTION = new DefaultMessageKey("error.unspecifiedRepositoryRootFolder", 0); //$NON-NLS-1$

    public static final MessageKey NO_NATIVE_SESSION_EXCEPTION = new DefaultMessageKey("error.noNativeSessionException", 0); //$NON-NLS-1$

    public static final MessageKey BAD_REPOSITORY_URI_EXCEPTION = new DefaultMessageKey("error.badRepositoryUriException", 0); //$NON-NLS-1$

    public static final MessageKey CMS_QUERY_FAILED_EXCEPTION = new DefaultMessageKey("error.cmsQueryFailedException", 0); //$NON-NLS-1$

    public static final MessageKey UNKNOWN_FILE_TYPE_EXCEPTION = new DefaultMessageKey("error.unknownFileTypeException", 0); //$NON-NLS-1$

    /**
     * Keys for folder and file creation and for listing child folders, files and file info.
     */
    public static final MessageKey FOLDER_CREATION_EXCEPTION = new DefaultMessageKey("error.folderCreationException", 0); //$NON-NLS-1$

    public static final MessageKey FILE_CREATION_EXCEPTION = new DefaultMessageKey("error.fileCreationException", 0); //$NON-NLS-1$

    public static final MessageKey LIST_CHILDREN_FOLDERS_EXCEPTION = new DefaultMessageKey("error.listChildrenFoldersException", 0); //$NON-NLS-1$

    public static final MessageKey LIST_CHILDREN_FILES_EXCEPTION = new DefaultMessageKey("error.listChildrenFilesException", 0); //$NON-NLS-1$

    public static final MessageKey LIST_CHILDREN_FILES_INFO_EXCEPTION = new DefaultMessageKey("error.listChildrenFilesInfoException", 0); //$NON-NLS-1$

    /**
     * Keys for single-child operations: lookup, deletion and existence checks, each split into a
     * file form and a folder form.
     */
    public static final MessageKey GET_CHILD_FILE_EXCEPTION = new DefaultMessageKey("error.getChildFileException", 0); //$NON-NLS-1$

    public static final MessageKey GET_CHILD_FOLDER_EXCEPTION = new DefaultMessageKey("error.getChildFolderException", 0); //$NON-NLS-1$

    public static final MessageKey DELETE_CHILD_FILE_EXCEPTION = new DefaultMessageKey("error.deleteChildnFileException", 0); //$NON-NLS-1$

    public static final MessageKey DELETE_CHILD_FOLDER_EXCEPTION = new DefaultMessageKey("error.deleteChildFolderException", 0); //$NON-NLS-1$

    public static final MessageKey EXIST_CHILD_FILE_EXCEPTION = new DefaultMessageKey("error.existChildFileException", 0); //$NON-NLS-1$

    public static final MessageKey EXIST_CHILD_FOLDER_EXCEPTION = new DefaultMessageKey("error.existChildFolderException", 0); //$NON-NLS-1$

    /**
     * Keys for the administrable and read-only checks, split by folder and file.
     */
    public static final MessageKey IS_ADMINISTRABLE_FOLDER_EXCEPTION = new DefaultMessageKey("error.isAdministrableFolderException", 0); //$NON-NLS-1$

    public static final MessageKey IS_ADMINISTRABLE_FILE_EXCEPTION = new DefaultMessageKey("error.isAdministrableFileException", 0); //$NON-NLS-1$

    public static final MessageKey IS_READONLY_FOLDER_EXCEPTION = new DefaultMessageKey("error.isReadOnlyFolderException", 0); //$NON-NLS-1$

    public static final MessageKey IS_READONLY_FILE_EXCEPTION = new DefaultMessageKey("error.isReadOnlyFileException", 0); //$NON-NLS-1$

    /**
     * Keys for path, root folder and parent folder lookups, followed by keys for files and folders
     * that do not exist.
     */
    public static final MessageKey GETPATH_EXCEPTION = new DefaultMessageKey("error.getPathException", 0); //$NON-NLS-1$

    public static final MessageKey GET_REPOSITORY_ROOT_FOLDER_EXCEPTION = new DefaultMessageKey("error.getRepositoryRootException", 0); //$NON-NLS-1$

    public static final MessageKey GET_PARENT_FOLDER_EXCEPTION = new DefaultMessageKey("error.getParentFolderException", 0); //$NON-NLS-1$

    public static final MessageKey FOLDER_DOES_NOT_EXIST_EXCEPTION = new DefaultMessageKey("error.folderDoesNotExistException", 0); //$NON-NLS-1$

    public static final MessageKey FILE_DOES_NOT_EXIST_EXCEPTION = new DefaultMessageKey("error.fileDoesNotExistException", 0); //$NON-NLS-1$

    public static final MessageKey FILE_DOES_NOT_EXIST_IN_FOLDER_EXCEPTION = new DefaultMessageKey("error.fileDoesNotExistInFolderException", 0); //$NON-NLS-1$

    public static final MessageKey FOLDER_DOES_NOT_EXIST_IN_FOLDER_EXCEPTION = new DefaultMessageKey("error.fileDoesNotExistInFolderException", 0); //$NON-NLS-1$

    /**
     * Keys for creating and reading relationships between universes, connections, security
     * profiles and principals.
     */
    public static final MessageKey RELATIONSHIP_UNIVERSE_CONNECTION_CREATION_EXCEPTION = new DefaultMessageKey("error.relUniverseConnectionCreationException", 0); //$NON-NLS-1$

    public static final MessageKey RELATIONSHIP_UNIVERSE_CONNECTION_GET_EXCEPTION = new DefaultMessageKey("error.relUniverseConnectionGetException", 0); //$NON-NLS-1$

    public static final MessageKey GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION = new DefaultMessageKey("error.relUniverseDspGetException", 0); //$NON-NLS-1$

    public static final MessageKey GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION = new DefaultMessageKey("error.relUniverseBspGetException", 0); //$NON-NLS-1$

    public static final MessageKey GET_DSO_LINKED_TO_UNIVERSE_EXCEPTION = new DefaultMessageKey("error.relUniverseDsoGetException", 0); //$NON-NLS-1$

    public static final MessageKey GET_BSO_LINKED_TO_UNIVERSE_EXCEPTION = new DefaultMessageKey("error.relUniverseBsoGetException", 0); //$NON-NLS-1$

    public static final MessageKey RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION = new DefaultMessageKey("error.relSecurityProfilePrincipalCreationException", 0); //$NON-NLS-1$

    public static final MessageKey GET_CONNECTIONS_LINKED_TO_DSP_EXCEPTION = new DefaultMessageKey("error.getConnectionsLinkedToDspException", 0); //$NON-NLS-1$

    public static final MessageKey RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION_EXCEPTION = new DefaultMessageKey("error.relDataSecurityProfileConnectionCreationException", 0); //$NON-NLS-1$

    /**
     * Keys for repository proxy setup, universe file retrieval, missing session parameters, the
     * repository service and session, and files not found.
     */
    public static final MessageKey UNABLE_TO_INITIALIZE_REPOPROXY_EXCEPTION = new DefaultMessageKey("error.unableToInitializeRepoProxyException", 0); //$NON-NLS-1$

    public static final MessageKey UNABLE_TO_RETRIEVE_UNIVERSE_FILE_EXCEPTION = new DefaultMessageKey("error.unableToRetrieveUniverseFileException", 0); //$NON-NLS-1$     

    public static final MessageKey SESSION_PARAMETER_MISSING_EXCEPTION = new DefaultMessageKey("error.sessionParameterMissingException", 0); //$NON-NLS-1$

    public static final MessageKey UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION = new DefaultMessageKey("error.unableToCreateRepositoryServiceException", 0); //$NON-NLS-1$

    public static final MessageKey CLOSE_REPOSITORY_SESSION_EXCEPTION = new DefaultMessageKey("error.unableToCloseRepositorySessionException", 0); //$NON-NLS-1$

    public static final MessageKey UNABLE_TO_FIND_FILE_IN_REPOSITORY_EXCEPTION = new DefaultMessageKey("error.unableToFindFileInRepositoryException", 0); //$NON-NLS-1$

    /**
     * The constructor is private, so no second instance can exist; the bundle name is qualified
     * against Messages.class by the inherited helper before the superclass receives it.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the short name, not the qualified one given to the superclass.
     */
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Exposes the singleton through the Localizer type, so callers depend only on that type and
     * not on this class.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

}
