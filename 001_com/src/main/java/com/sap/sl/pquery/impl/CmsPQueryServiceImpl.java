package com.sap.sl.pquery.impl;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.memory.MemoryRepositoryKeyProvider;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.sdk.plugin.desktop.pquery.PQueryIDs;
import com.torvevia.sdk.plugin.desktop.pquery.QueryTypeEnum;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService;
import com.sap.sl.edp.dataprovider.bics.PQueryHolder;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * An implementation of {@link PQueryDataProviderService}.
 */
public final class CmsPQueryServiceImpl extends AbstractManagedService
                                        implements PQueryDataProviderService {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -2316872888941004986L;

    /**
     * The pQuery kind.
     */
    private static final String PQUERY_KIND = "pQuery";

    /**
     * The format of a query using a pQuery SI_CUID.
     */
    private static final String QUERY_CUID_FORMAT = "SELECT SI_ID, SI_CUID, SI_NAME, SI_CONNECTION, SI_QUERIES FROM CI_INFOOBJECTS WHERE SI_KIND='%s' AND SI_CUID like '%s'";

    /**
     * The format of a query to list all pQuerys.
     */
    private static final String LIST_QUERIES_FORMAT = "SELECT SI_CUID, SI_NAME, SI_CONNECTION, SI_QUERIES FROM CI_INFOOBJECTS WHERE SI_KIND='%s'";

    /**
     * An empty {@link String}.
     */
    private static final String EMPTY_STRING = "";

    /**
     * The {@link String} representation of the connection SI_CUID and cube name
     * separator.
     */
    private static final String CONNECTION_CUID_SEPARATOR = "/";

    @Override
    public OlapConnection getOlapConnection(final PQueryHolder pQueryHolder) {
        // The public methods delegate to the static forms, using the session of the current
        // service context.
        return getOlapConnection(getServiceContext().getSession(), pQueryHolder);
    }

    @Override
    public List<RepositoryItemInfo> getPQueryRepositoryItemInfoList() {
        return getPQueryRepositoryItemInfoList(getServiceContext().getSession());
    }

    @Override
    public PQueryHolder loadPQuery(final RepositoryItemInfo repositoryItemInfo) {
        return loadPQuery(getServiceContext().getSession(), repositoryItemInfo);
    }

    @Override
    public Repository createPQueryRepository() {
        return createPQueryRepository(getServiceContext().getSession());
    }

    /**
     * Provides {@link OlapConnection} from the given {@link ManagedSession}
     * and {@link PQueryHolder}.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @param pQueryHolder The {@link PQueryHolder}.
     * @return The {@link OlapConnection}.
     */
    protected static OlapConnection getOlapConnection(final ManagedSession managedSession, final PQueryHolder pQueryHolder) {
        // A null identifier becomes empty so that contains and the lookup below do not fail on
        // null.
        final String connectionUniqueIdentifier = pQueryHolder.getConnectionUniqueIdentifier() == null
                                                ? EMPTY_STRING
                                                : pQueryHolder.getConnectionUniqueIdentifier();

        // Only text containing "/" is split, so a plain connection CUID goes to the else branch
        // unchanged. split drops trailing empty strings, so "c/cat/" yields two parts and counts
        // as having no cube.
        final String[] connectionUniqueIdentifiers = connectionUniqueIdentifier.contains(CONNECTION_CUID_SEPARATOR)
                                                   ? connectionUniqueIdentifier.split(CONNECTION_CUID_SEPARATOR)
                                                   : null;

        // Checks the connection unique identifier
        final boolean hasCube;
        final String catalog;
        final String cube;
        final String connectionCuid;
        // At least three parts are needed for a catalog and a cube. For "c1/cat/cube" the parts
        // are [c1, cat, cube], so the catalog is "cat", the cube is "cube" and the connection CUID
        // is "c1". For "c1/cat" there are only two parts, and the whole string "c1/cat" is used as
        // the connection CUID.
        if ((connectionUniqueIdentifiers != null) && (connectionUniqueIdentifiers.length > 2)) {
            hasCube = true;
            catalog = connectionUniqueIdentifiers[1];
            cube = connectionUniqueIdentifiers[2];
            // The connection CUID is the text before the first separator; any parts after the
            // third are ignored.
            connectionCuid = connectionUniqueIdentifier.substring(0,
                                                                  connectionUniqueIdentifier.indexOf(CONNECTION_CUID_SEPARATOR));
        } else {
            hasCube = false;
            catalog = EMPTY_STRING;
            cube = EMPTY_STRING;
            connectionCuid = connectionUniqueIdentifier;
        }

        try {
            final OlapSecuredConnectionService securedConnectionService = managedSession.getService(OlapSecuredConnectionService.class);

            final OlapSecuredConnectionDTO securedConnectionDTO = securedConnectionService.getOlapSecuredConnection(ResourceIDImpl.create(connectionCuid));

            final OlapConnection olapConnection = SecuredConnectionConverter.createOlapConnectionFromOlapDTO(securedConnectionDTO,
                                                                                                             managedSession,
                                                                                                             true);

            // Catalog and cube are set only when both were parsed; otherwise the converter's
            // values are kept.
            if (hasCube) {
                olapConnection.setCatalog(catalog);
                olapConnection.setCube(cube);
            }

            return olapConnection;

        } catch (final SecuredConnectionException eSecuredConnection) {
            // Checked connection exceptions are wrapped so the public overrides need no throws
            // clause.
            throw new NestedException(eSecuredConnection);
        } catch (final BaseException eBase) {
            throw new NestedException(eBase);
        }
    }

    /**
     * Provides a {@link List} of {@link RepositoryItemInfo} built from the
     * {@link ManagedSession}, by executing the {@link #LIST_QUERIES_FORMAT}.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @return The {@link List} of {@link RepositoryItemInfo}.
     */
    protected static List<RepositoryItemInfo> getPQueryRepositoryItemInfoList(final ManagedSession managedSession) {
        // The same listing query feeds both the item list and the repository tree.
        final IInfoObjects infoObjects = getInfoObjects(managedSession, LIST_QUERIES_FORMAT);

        final List<RepositoryItemInfo> repositoryItemInfoList;
        repositoryItemInfoList = new ArrayList<RepositoryItemInfo>();

        // Browses the infoobjects...
        final int count = infoObjects.getResultSize();
        for (int index = 0; index < count; ++index) {
            // Elements that are not IInfoObject are skipped, so the list can be shorter than the
            // result size.
            final Object element = infoObjects.get(index);
            if (element instanceof IInfoObject) {
                final String cuid;
                try {
                    cuid = ((IInfoObject) element).getCUID();
                } catch (final SDKException eSDK) {
                    throw new RuntimeException(eSDK);
                }

                // Each item holds only the CUID; the second value is left null.
                final RepositoryItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid,
                                                                                                                  null);

                // ...and adds the repository item information to the list
                repositoryItemInfoList.add(repositoryItemInfo);
            }
        }

        return repositoryItemInfoList;
    }

    /**
     * Loads the specified {@link RepositoryItemInfo}.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @param repositoryItemInfo The {@link RepositoryItemInfo}.
     * @return The {@link PQueryHolder}.
     */
    protected static PQueryHolder loadPQuery(final ManagedSession managedSession, final RepositoryItemInfo repositoryItemInfo) {
        // Only CmsItemInfo is accepted; any other RepositoryItemInfo fails this cast with
        // ClassCastException.
        final CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
        final String cuid = cmsItemInfo.getCuid();
        // A blank CUID is rejected before querying, because an empty argument would still build a
        // valid query.
        if ((cuid == null) || (cuid.trim().length() == 0)) {
            throw new IllegalArgumentException("Invalid pQuery SI_CUID: " + cuid);
        }

        // The trimmed CUID is used, so " abc " matches "abc". Element 0 exists because
        // getInfoObjects throws on an empty result.
        final IInfoObjects infoObjects = getInfoObjects(managedSession, QUERY_CUID_FORMAT, cuid.trim());

        // Gets the infoobject
        final IInfoObject infoObject = (IInfoObject) infoObjects.get(0);

        // Loads the pquery
        return loadPQuery(infoObject);
    }

    /**
     * Creates a pQuery repository.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @return The {@link Repository}.
     */
    protected static Repository createPQueryRepository(final ManagedSession managedSession) {
        final IInfoObjects infoObjects = getInfoObjects(managedSession, LIST_QUERIES_FORMAT);
        return createMemoryRepository(infoObjects);
    }

    /**
     * Creates a memory repository from the given {@link IInfoObjects}.
     * 
     * @param infoObjects The {@link IInfoObjects}.
     * @return The {@link Repository}.
     */
    private static Repository createMemoryRepository(final IInfoObjects infoObjects) {
        final InfoObjectTreeNode rootNode = new DefaultInfoObjectTreeNode();

        // Computes all paths
        final List<List<IInfoObject>> paths;
        paths = new ArrayList<List<IInfoObject>>();
        for (int i = 0; i < infoObjects.getResultSize(); ++i) {

            final Object object = infoObjects.get(i);
            if (object instanceof IInfoObject) {

                // Computes path
                final List<IInfoObject> path;
                path = new ArrayList<IInfoObject>();

                // The path is built root first by inserting each ancestor at index 0. For query Q
                // in folder F, where F has parent ID 0, the path is [F, Q].
                for (IInfoObject currentInfoObject = (IInfoObject) object; currentInfoObject != null;) {
                    path.add(0, currentInfoObject);

                    // A parent ID of 0 marks the top of the hierarchy; the object with that parent
                    // is kept and the walk stops.
                    if (currentInfoObject.getParentID() == 0) {
                        break;
                    }

                    try {
                        currentInfoObject = currentInfoObject.getParent();
                    } catch (final SDKException e) {
                        e.printStackTrace();
                        break;
                    }
                }

                paths.add(path);
                ((DefaultInfoObjectTreeNode) rootNode).addChildPath(path, 0);
            }
        }

        return buildMemoryRepository(rootNode);
    }

    /**
     * Creates and fills the {@link Repository}.
     * 
     * @param rootNode The {@link InfoObjectTreeNode} root node.
     * @return The {@link Repository}.
     */
    private static Repository buildMemoryRepository(final InfoObjectTreeNode rootNode) {
        // The repository is created first because every folder built below keeps a reference to
        // it.
        final Repository memoryRepository = new MemoryRepository();

        // Creates the memory repository objects from the tree node
        final RepositoryFolder memoryRepositoryFolderRoot = createRepositoryFolder(rootNode, memoryRepository);

        // Sets the memory repository root folder
        ((MemoryRepository) memoryRepository).setRootFolder(memoryRepositoryFolderRoot);
        // The root has no info object, so it gets the fixed name "..." instead of SI_NAME.
        memoryRepositoryFolderRoot.setName("...");

        return memoryRepository;
    }

    /**
     * Builds a {@link RepositoryFolder} from the given {@link InfoObjectTreeNode}.
     * 
     * @param infoObjectTreeNode The {@link InfoObjectTreeNode}.
     * @param repository The {@link Repository}.
     * @return The {@link RepositoryFolder}.
     */
    private static RepositoryFolder createRepositoryFolder(final InfoObjectTreeNode infoObjectTreeNode,
                                                           final Repository repository) {
        // Creates folders and files lists
        final List<RepositoryFolder> childFolders = new ArrayList<RepositoryFolder>();
        final List<RepositoryFile> childFiles = new ArrayList<RepositoryFile>();
        // The child lists are filled after the folder is built. The folder holds these same lists
        // and returns them directly from its getters.
        final RepositoryFolder repositoryFolder = new MemoryRepositoryFolder(repository,
                                                                             childFolders,
                                                                             childFiles);

        // Browses the childs
        final int childCount = infoObjectTreeNode.getChildCount();
        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            final InfoObjectTreeNode child = infoObjectTreeNode.getChild(childIndex);
            final MemoryRepositoryNode memoryRepositoryNode;
            // Leaves become read-only QUERY files; other nodes become folders built recursively
            // before their parent link is set.
            if (child.isLeaf()) { // This child is a file
                memoryRepositoryNode = new MemoryRepositoryFile();
                ((MemoryRepositoryFile) memoryRepositoryNode).setType(RepositoryFileType.QUERY);
                childFiles.add((RepositoryFile) memoryRepositoryNode);
            } else { // This child is a folder
                memoryRepositoryNode = (MemoryRepositoryNode) createRepositoryFolder(child,
                                                                                     repository);
                ((MemoryRepositoryFolder) memoryRepositoryNode).setParentFolder(repositoryFolder);
                childFolders.add((RepositoryFolder) memoryRepositoryNode);
            }

            // Identifier, name and parent are copied for files and folders alike, after the node
            // is added to its list.
            fillMemoryRepositoryNode(child, repositoryFolder, memoryRepositoryNode);
        }

        return repositoryFolder;
    }

    /**
     * Copies the {@link InfoObjectTreeNode} to the {@link MemoryRepositoryNode}.
     * 
     * @param infoObjectTreeNode The {@link InfoObjectTreeNode}.
     * @param parentFolder The parent {@link RepositoryFolder}.
     * @param memoryRepositoryNode The {@link MemoryRepositoryNode}.
     */
    private static void fillMemoryRepositoryNode(final InfoObjectTreeNode infoObjectTreeNode,
                                                 final RepositoryFolder parentFolder,
                                                 final MemoryRepositoryNode memoryRepositoryNode) {
        final IInfoObject infoObject = infoObjectTreeNode.getInfoObject();
        // Only nodes with an info object reach here; the unnamed root is never passed in.
        final IProperties properties = infoObject.properties();

        memoryRepositoryNode.setUniqueIdentifier(infoObjectTreeNode.getCuid());
        memoryRepositoryNode.setName(properties.getString(PropertyIDs.SI_NAME));
        memoryRepositoryNode.setParentFolder(parentFolder);
    }

    /**
     * Loads the {@link PQueryHolder} from the given {@link IInfoObject}.
     * 
     * @param infoObject The {@link IInfoObject}.
     * @return The {@link PQueryHolder}.
     */
    private static PQueryHolder loadPQuery(final IInfoObject infoObject) {
        final IProperties properties = infoObject.properties();

        final String queryName = properties.getString(PropertyIDs.SI_NAME);
        final String queryCuid = properties.getString(PropertyIDs.SI_CUID);
        final IProperties connectionProperties = properties.getProperties(PQueryIDs.SI_CONNECTION);
        // The connection CUID is the SI_VALUE of the SI_CONNECTION bag and may carry
        // "/catalog/cube" suffixes that getOlapConnection parses.
        final String connectionCuid = connectionProperties.getString(PQueryIDs.SI_VALUE);

        String navigationState = EMPTY_STRING;
        // The navigation state is the value of the first QueryView entry in SI_QUERIES. It stays
        // empty if there is none, and key order decides which entry is first when several exist.
        final IProperties queries = (IProperties) properties.getProperty(PQueryIDs.SI_QUERIES)
                                                            .getValue();
        for (final Iterator<?> iterator = queries.keySet().iterator(); iterator.hasNext();) {
            final IProperty property = (IProperty) queries.get(iterator.next());
            final IProperties query = (IProperties) property.getValue();

            final String type = (String) query.getProperty(PQueryIDs.SI_TYPE).getValue();
            if (QueryTypeEnum.QueryView.getType().equals(type)) {
                navigationState = (String) query.getProperty(PQueryIDs.SI_VALUE).getValue();
                break;
            }
        }

        return new PQueryHolder(queryName, queryCuid, navigationState, connectionCuid);
    }

    /**
     * Executes the specified query on the given {@link ManagedSession}.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @param queryFormat The query format.
     * @return The {@link IInfoObjects}.
     */
    private static IInfoObjects getInfoObjects(final ManagedSession managedSession, final String queryFormat) {
        return getInfoObjects(managedSession, queryFormat, null);
    }

    /**
     * Executes the specified query on the given {@link ManagedSession}.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @param queryFormat The query format.
     * @param queryArgument The query argument.
     * @return The {@link IInfoObjects}.
     */
    private static IInfoObjects getInfoObjects(final ManagedSession managedSession, final String queryFormat,
                                               final String queryArgument) {
        return getInfoObjects(managedSession, queryFormat, PQUERY_KIND, queryArgument);
    }

    /**
     * Executes the specified query on the given {@link ManagedSession}.
     * 
     * @param managedSession The {@link ManagedSession}.
     * @param queryFormat The query format.
     * @param objectKind The object kind.
     * @param queryArgument The query argument.
     * @return The {@link IInfoObjects}.
     */
    private static IInfoObjects getInfoObjects(final ManagedSession managedSession, final String queryFormat,
                                               final String objectKind, final String queryArgument) {
        // Single quotes in the argument are doubled so it stays inside its string literal
        final String infoStoreQuery;
        // A null argument means the format has only the kind placeholder. Doubling single quotes
        // keeps the argument inside its quoted literal, so "a'b" becomes 'a''b'.
        infoStoreQuery = (queryArgument == null)
                       ? String.format(queryFormat,
                                       objectKind)
                       : String.format(queryFormat,
                                       objectKind,
                                       queryArgument.replace("'", "''"));

        final IInfoStore infoStore;
        try {
            final IEnterpriseSession enterpriseSession = managedSession.getNativeSession()
                                                                       .getSessionHandler(IEnterpriseSession.class);
            // The info store is looked up by the service name "InfoStore" on the enterprise
            // session behind the managed session.
            infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
        } catch (final SDKException eSDK) {
            throw new RuntimeException(eSDK);
        } catch (final SessionException eSession) {
            throw new RuntimeException(eSession);
        }

        // Queries the infostore
        final IInfoObjects infoObjects;
        try {
            infoObjects = infoStore.query(infoStoreQuery);
        } catch (final SDKException eSDK) {
            throw new RuntimeException(eSDK);
        }
        // An empty result is never returned; it always throws, so callers may index element 0
        // without checking. Listing an info store with no pQuery objects therefore throws instead
        // of giving an empty list or repository.
        if (infoObjects.size() == 0) {
            if (queryArgument == null) {
                throw new RuntimeException(infoStoreQuery);
            }

            // With an argument, the cause is ObjectNotFound carrying that argument; the message is
            // the full query text in both cases.
            throw new RuntimeException(infoStoreQuery,
                                       new SDKException.ObjectNotFound(queryArgument));
        }

        return infoObjects;
    }

    /**
     * Represents a tree of {@link IInfoObject}.
     */
    private interface InfoObjectTreeNode {
        /**
         * The {@link String} CUID.
         * 
         * @return The {@link String} value.
         */
        String getCuid();

        /**
         * The {@link IInfoObject}.
         * 
         * @return The {@link IInfoObject} instance.
         */
        IInfoObject getInfoObject();

        /**
         * The child count.
         * 
         * @return The int value.
         */
        int getChildCount();

        /**
         * The specified child.
         * 
         * @param childIndex The child index.
         * @return The {@link InfoObjectTreeNode} instance.
         */
        InfoObjectTreeNode getChild(int childIndex);

        /**
         * The leaf state.
         * 
         * @return The boolean value.
         */
        boolean isLeaf();
    }

    /**
     * Default {@link InfoObjectTreeNode}, built from paths of {@link IInfoObject}.
     */
    private static final class DefaultInfoObjectTreeNode implements InfoObjectTreeNode {
        /**
         * The {@link String} cuid.
         */
        private final String cuid;

        /**
         * The {@link IInfoObject} instance.
         */
        private final IInfoObject infoObject;
        
        /**
         * The children.
         */
        private final List<InfoObjectTreeNode> children;

        /**
         * The leaf state.
         */
        private final boolean leaf;

        /**
         * Creates an instance of {@link DefaultInfoObjectTreeNode}.
         */
        public DefaultInfoObjectTreeNode() {
            // The root node has no CUID or info object and is never a leaf. Only its children are
            // filled from info objects.
            this(null, null, false);
        }

        /**
         * Creates an instance of {@link DefaultInfoObjectTreeNode}.
         * 
         * @param cuid The {@link String} CUID.
         * @param infoObject The {@link IInfoObject} instance.
         * @param leaf The leaf state.
         */
        public DefaultInfoObjectTreeNode(final String cuid, final IInfoObject infoObject,
                                         final boolean leaf) {
            this.cuid = cuid;
            this.infoObject = infoObject;

            // Leaves get no children list; getChildCount reports 0 for them, so loops over
            // children never call getChild on a leaf.
            this.children = (leaf) ? null : new ArrayList<InfoObjectTreeNode>();
            this.leaf = leaf;
        }

        @Override
        public String getCuid() {
            return this.cuid;
        }

        @Override
        public IInfoObject getInfoObject() {
            return this.infoObject;
        }

        @Override
        public int getChildCount() {
            return (this.children == null) ? 0
                                           : this.children.size();
        }

        @Override
        public InfoObjectTreeNode getChild(final int childIndex) {
            return this.children.get(childIndex);
        }

        @Override
        public boolean isLeaf() {
            return this.leaf;
        }

        /**
         * Adds the specified {@link InfoObjectTreeNode} child.
         * 
         * @param child The {@link InfoObjectTreeNode} child.
         */
        private void addChild(final InfoObjectTreeNode child) {
            this.children.add(child);
        }

        /**
         * Adds the specified path of {@link IInfoObject}.
         * 
         * @param path The {@link IInfoObject} path.
         * @param startIndex The start index.
         */
        public void addChildPath(final List<IInfoObject> path, final int startIndex) {
            final IInfoObject element = path.get(startIndex);
            final IProperties properties = element.properties();
            final String elementCuid = properties.getString(PropertyIDs.SI_CUID);
            // Only the last element of a path is a leaf, so queries become leaves and their
            // ancestors become folders.
            final boolean leaf = (startIndex == path.size() - 1);

            // Checks if a child node already exists
            final int childCount = getChildCount();
            InfoObjectTreeNode child = null;
            for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                final InfoObjectTreeNode current = getChild(childIndex);

                // Matching by CUID merges shared ancestors, so two queries in folder F produce one
                // F node with two children.
                if (elementCuid.equals(current.getCuid())) {
                    child = current;
                    break;
                }
            }

            // An existing node keeps the leaf flag it was created with; a later path cannot change
            // it.
            if (child == null) { // The child does not exist yet
                child = new DefaultInfoObjectTreeNode(elementCuid, element, leaf);
                addChild(child);
            }

            if (!leaf) {
                // Recursive call
                ((DefaultInfoObjectTreeNode) child).addChildPath(path, startIndex + 1);
            }
        }
    }

    /**
     * Base object of a memory repository object.
     */
    private static class MemoryRepositoryNode {
        /**
         * The unique identifier.
         */
        private String uniqueIdentifier;

        /**
         * The name.
         */
        private String name;

        /**
         * The parent {@link RepositoryFolder}.
         */
        private RepositoryFolder parentFolder;

        /**
         * Creates an instance of {@link MemoryRepositoryNode}.
         * 
         * @param uniqueIdentifier The unique identifier.
         * @param name The node name.
         * @param parentFolder The parent {@link RepositoryFolder}.
         */
        protected MemoryRepositoryNode(final String uniqueIdentifier, final String name,
                                       final RepositoryFolder parentFolder) {
            this.uniqueIdentifier = uniqueIdentifier;
            this.name = name;
            this.parentFolder = parentFolder;
        }

        /**
         * Provides the name.
         * 
         * @return The {@link String} value.
         */
        public final String getName() {
            return this.name;
        }

        /**
         * Sets the name.
         * 
         * @param name The {@link String} value.
         */
        public final void setName(final String name) {
            this.name = name;
        }

        /**
         * Provides the {@link RepositoryFolder} parent.
         * 
         * @return The {@link RepositoryFolder} instance.
         */
        public final RepositoryFolder getParentFolder() {
            return this.parentFolder;
        }

        /**
         * Sets the {@link RepositoryFolder} parent.
         * 
         * @param parentFolder The {@link RepositoryFolder} instance.
         */
        public final void setParentFolder(final RepositoryFolder parentFolder) {
            this.parentFolder = parentFolder;
        }

        /**
         * Provides the unique identifier.
         * 
         * @return The {@link String} value.
         */
        public final String getUniqueIdentifier() {
            return this.uniqueIdentifier;
        }

        /**
         * Sets the unique identifier.
         * 
         * @param uniqueIdentifier The {@link String} value.
         */
        public final void setUniqueIdentifier(final String uniqueIdentifier) {
            this.uniqueIdentifier = uniqueIdentifier;
        }
    }

    /**
     * Represents an infoobject query in memory.
     */
    private static final class MemoryRepositoryFile extends MemoryRepositoryNode
                                                    implements RepositoryFile {
        /**
         * The type.
         */
        private RepositoryFileType type;

        /**
         * Creates an instance of {@link MemoryRepositoryFile}.
         */
        public MemoryRepositoryFile() {
            this(null, null, null);
        }

        /**
         * Creates an instance of {@link MemoryRepositoryFile}.
         * 
         * @param uniqueIdentifier The unique identifier.
         * @param name The query name.
         * @param parent THe parent {@link RepositoryFolder}.
         */
        public MemoryRepositoryFile(final String uniqueIdentifier, final String name,
                                    final RepositoryFolder parent) {
            super(uniqueIdentifier, name, parent);
        }

        @Override
        public String getBusinessName() {
            return getName();
        }

        @Override
        public ContentIDS getContentIDS() {
            throw new UnsupportedOperationException();
        }

        @Override
        public InputStream getDataStream() {
            throw new UnsupportedOperationException();
        }

        @Override
        public FileVersion getFileVersion() throws RepositoryException {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDigest() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getLastSubmitter() {
            return null;
        }

        @Override
        public Date getLastUpdateTime() {
            return null;
        }

        @Override
        public FileLockInfo getLockInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ParameterSet getParameterSet() {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFileType getType() {
            return this.type;
        }

        @Override
        public String getUniqueName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getVersionNumber() {
            return 0;
        }

        @Override
        public void lock() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBusinessName(final String businessName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setContentIDS(final ContentIDS contentIDS) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setData(final ByteArrayOutputStream data) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setData(final String data) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setDescription(final String description) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setParameterSet(final ParameterSet parameterSet) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setUniqueName(final String uniqueName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void unlock() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public String getPath() {
            // The path is just the name, with no folder prefix.
            return getName();
        }

        @Override
        public URI getURI() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isAdministrable() {
            return false;
        }

        @Override
        public boolean isReadOnly() {
            // Files and folders of this repository are read-only; mutators throw
            // UnsupportedOperationException.
            return true;
        }

        /**
         * Sets the type.
         * 
         * @param type The {@link RepositoryFileType} instance.
         */
        protected void setType(final RepositoryFileType type) {
            this.type = type;
        }
    }

    /**
     * Represents a folder in memory.
     */
    private static final class MemoryRepositoryFolder extends MemoryRepositoryNode
                                                      implements RepositoryFolder {
        /**
         * The {@link Repository} instance.
         */
        private final Repository repository;

        /**
         * The list of child {@link RepositoryFolder}.
         */
        private final List<RepositoryFolder> childFolders;

        /**
         * The list of child {@link RepositoryFile}.
         */
        private final List<RepositoryFile> childFiles;

        /**
         * Creates an instance of {@link MemoryRepositoryFolder}.
         * 
         * @param repository The {@link Repository} instance.
         * @param childFolders The child {@link RepositoryFolder} instances.
         * @param childFiles The child {@link RepositoryFile} instances.
         */
        public MemoryRepositoryFolder(final Repository repository, final List<RepositoryFolder> childFolders,
                                      final List<RepositoryFile> childFiles) {
            this(null, null, null, repository, childFolders, childFiles);
        }

        /**
         * Creates an instance of {@link MemoryRepositoryFolder}.
         * 
         * @param uniqueIdentifier The unique identifier.
         * @param name The folder name.
         * @param parentFolder The parent {@link RepositoryFolder} instance.
         * @param repository The {@link Repository} instance.
         * @param childFolders The child {@link RepositoryFolder} instances.
         * @param childFiles The child {@link RepositoryFile} instances.
         */
        public MemoryRepositoryFolder(final String uniqueIdentifier, final String name,
                                      final RepositoryFolder parentFolder, final Repository repository,
                                      final List<RepositoryFolder> childFolders,
                                      final List<RepositoryFile> childFiles) {
            super(uniqueIdentifier, name, parentFolder);

            this.repository = repository;
            this.childFolders = childFolders;
            this.childFiles = childFiles;
        }

        @Override
        public RepositoryFile createFile(final String fileName, final RepositoryFileType fileType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFolder createFolder(final String folderName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteFile(final String fileName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteFolder(final String folderName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean fileExists(final String fileName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean folderExists(final String folderName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFile getChildFile(final String fileName) {
            throw new UnsupportedOperationException();
        }

        public List<String> getPathSegments() throws RepositoryException {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<RepositoryFile> getChildFiles() {
            return this.childFiles;
        }

        @Override
        public List<RepositoryFile> getChildFiles(final RepositoryFileType fileType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFolder getChildFolder(final String folderName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<RepositoryFolder> getChildFolders() {
            return this.childFolders;
        }

        @Override
        public List<FileSystemObjectInfo> getFilesInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<FileSystemObjectInfo> getFoldersInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Repository getRepository() {
            return this.repository;
        }

        @Override
        public List<String> listChildFiles() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<String> listChildFolders() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public String getPath() {
            throw new UnsupportedOperationException();
        }

        @Override
        public URI getURI() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isAdministrable() {
            return false;
        }

        @Override
        public boolean isReadOnly() {
            return true;
        }
    }

    /**
     * Represents a memory repository.
     */
    private static final class MemoryRepository implements Repository {
        /**
         * The root folder.
         */
        private RepositoryFolder rootFolder;

        /**
         * Creates an instance of {@link MemoryRepository}.
         */
        public MemoryRepository() {
            // The root folder is null until setRootFolder is called after the tree is built.
            this(null);
        }

        /**
         * Creates an instance of {@link MemoryRepository}.
         * 
         * @param rootFolder The root {@link RepositoryFolder} instance.
         */
        public MemoryRepository(final RepositoryFolder rootFolder) {
            this.rootFolder = rootFolder;
        }

        @Override
        public RepositoryFile createFile(final URI uri, final RepositoryFileType type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFolder createFolder(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteFile(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteFolder(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void disconnect() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<RepositoryFile> getChildFiles(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<RepositoryFolder> getChildFolders(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFile getFile(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFile getFile(final ResourceID resourceID) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFolder getFolder(final URI uri) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFolder getFolderForUniqueID(final String cuid) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryKeyProvider getKeyProvider(final RepositoryKeyProvider.KeyProviderAction keyProviderAction) {
            // A new key provider is built on each call for the requested action.
            return new MemoryRepositoryKeyProvider(keyProviderAction);
        }

        @Override
        public int getInternalResourceID(final ResourceID resourceID) {
            throw new UnsupportedOperationException();
        }

        @Override
        public RepositoryFolder getRootFolder() {
            return this.rootFolder;
        }

        @Override
        public String getScheme() {
            // Items from this repository report the "cms" scheme.
            return "cms";
        }

        @Override
        public SystemInfo getSystemInfo() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ResourceID> searchForFiles(final RepositoryFileType type) {
            throw new UnsupportedOperationException();
        }

        /**
         * Sets the root folder.
         * 
         * @param rootFolder The {@link RepositoryFolder} instance.
         */
        protected void setRootFolder(final RepositoryFolder rootFolder) {
            this.rootFolder = rootFolder;
        }
    }
}
