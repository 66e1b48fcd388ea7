package com.torvevia.dsl.services.repository.impl;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.ItemTreeNode;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.impl.RepositoryFolderImpl;
import com.sap.sl.repository.item.impl.RepositoryItemImpl;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * Utility class to build a tree of RepositoryNode objects based on the BO
 * ItemTrees.
 * 
 * As of:
 * - Folder's hierarchy is given by the ItemTree structure
 * - Each Folder's name is given by its correspondent NodeObject
 * - Each item is built by the subclass from the CUID of its NodeObject
 * - And each item's name is given by its correspondent NodeObject
 * 
 */
public abstract class AbstractRepositoryNodeTreeBuilder implements RepositoryNodeTreeBuilder
{
    /**
     * String constants.
     */
    private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored.";

    /**
     * Int constants.
     */
    private static final int UNSPECIFIED_FOLDER_TYPE = -1;

    /**
     * Local logger.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractRepositoryNodeTreeBuilder.class);
    
    /**
     * {@inheritDoc}
     */
    public void build(final List<RepositoryNode> repositoryNodes)
    {
        // Gets Item trees maps. The key is a constant telling to what special folder
        // (favorites, public, inboxes) the tree belongs.
       final HashMap<RepoProxyConstants.Folders, ItemTree> itemTreeMap = getItemTreeMaps();

       // builds a RepositoryNode from each item tree of the Item trees map.
        for(Map.Entry<RepoProxyConstants.Folders, ItemTree> itemEntry : itemTreeMap.entrySet()) {
            
            // item tree
            final ItemTreeNode itemTreeNode = itemEntry.getValue().getRoot();

            // builds item node
            final RepositoryNode repositoryNode = buildRepositoryNode(itemTreeNode, itemEntry.getKey());

            // adds item node
            repositoryNodes.add(repositoryNode);
        }
    }

    /**
     * Used only by getItemTree and exposed to subclasses through its getter.
     */
    private final RepositoryProxyInterface repositoryProxyInterface;

    private final SessionInfo sessionInfo;

    private final ManagedSession managedSession;

    protected AbstractRepositoryNodeTreeBuilder(final RepositoryProxyInterface repositoryProxyInterface,
            final SessionInfo sessionInfo, final ManagedSession managedSession)
    {
        // All three collaborators are kept as given; nothing checks them for null, so a null one
        // fails only when it is first used.
        this.repositoryProxyInterface = repositoryProxyInterface;
        this.sessionInfo = sessionInfo;
        this.managedSession = managedSession;
    }
    
    /**
     * Gets the default value identifying the unspecified root folder.
     * 
     * @return -1 that is identifying the unspecified root folder
     */
    protected int getUnspecifiedRootFolderId()
    {
        // This -1 marks a root folder that is not one of the Folders enum values, as the contract
        // of getItemTree allows.
        return UNSPECIFIED_FOLDER_TYPE;
    }

    /**
     * Returns the RepositoryProxyInterface.
     * 
     * @return repositoryProxyInterface
     */
    protected RepositoryProxyInterface getRepositoryProxyInterface()
    {
        return repositoryProxyInterface;
    }

    /**
     * Returns the SessionInfo.
     * 
     * @return sessionInfo
     */
    protected SessionInfo getSessionInfo()
    {
        return sessionInfo;
    }

    /**
     * Returns the ManagedSession.
     * 
     * @return managedSession
     */
    protected ManagedSession getManagedSession()
    {
        return managedSession;
    }
    
    /**
     * Gets the item tree for the root folder for the specified folder type, and for the specified folder content
     * filter.
     * 
     * @param repositoryProxyRootFolderId
     *            must be the id corresponding to a Folders enum, or {@link #getUnspecifiedRootFolderId()}
     * @param repositoryProxyFolderType
     *            must be one of the types defined by RepoProxyConstants.FOLDER_*
     * @param repositoryProxyItemType
     *            must be one of the types defined by RepoProxyConstants.Universe_*
     * @return item tree (root folder)
     */
    
    protected ItemTree getItemTree(final int repositoryProxyRootFolderId, final int repositoryProxyFolderType,
            final int repositoryProxyItemType)
    {
        // user's logon token
        final String logonToken = sessionInfo.logonToken();

        // gets the root
        try {
            // The final true argument is passed as is to getTree for every request made through
            // this builder.
            final ItemTree itemTree = repositoryProxyInterface.getTree(logonToken, repositoryProxyRootFolderId,
                    repositoryProxyFolderType, repositoryProxyItemType, true);
            // The tree is returned exactly as the proxy gave it; nothing here checks it for null.
            return itemTree;
        }
        catch (final RepoAccessException exception) {
            // if the getTree method failed, throws a runtime exception

            throw new RepositoryProxyGetTreeFailedException(logonToken, repositoryProxyRootFolderId,
                    repositoryProxyFolderType, repositoryProxyItemType, exception);
        }

    }
    
    /**
     * Builds recursively the model elements tree (repository node based) from the repository proxy
     * item tree structure (e.g. ItemTreeNode).
     * 
     * @param itemTreeNode item tree node
     * @param folderType folder type. This parameters is only used for folder
     * @return repository node based tree built from item tree node structure
     */
    private RepositoryNode buildRepositoryNode(final ItemTreeNode itemTreeNode, final RepoProxyConstants.Folders folderType)
    {
        // The node kind comes only from isFolder(); the folder type is passed on but used only by
        // folders.
        RepositoryNode repositoryNode;

        // builds item business object according to item type
        if (itemTreeNode.isFolder()) {
            // This recurses through buildRepositoryFolder, so the call depth grows with the depth
            // of the item tree.
            repositoryNode = buildRepositoryFolder(itemTreeNode, folderType);
        }
        else {
            repositoryNode = buildRepositoryItem(itemTreeNode);
        }

        return repositoryNode;
    }
    
    /**
     * Builds the folder node from the Business Objects item tree and add folder
     * children.
     * 
     * @param itemTreeNode is the BO folder item
     * @return repository folder
     */
    private RepositoryFolder buildRepositoryFolder(final ItemTreeNode itemTreeNode, final RepoProxyConstants.Folders folderType)
    {
        // creates the folder
        final RepositoryFolderImpl repositoryFolderImpl = createRepositoryFolder();

        // gets node object
        final NodeObject nodeObject = itemTreeNode.getNodeObject();

        // A special folder type is only given at the first level of the tree.
        // If so, this is a special folder. We change its name.
        if (folderType == RepoProxyConstants.Folders.PUBLIC_FOLDER) {          
            // this is the public folder
            repositoryFolderImpl.setName(Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_PUBLIC));
        }
        else if (folderType == RepoProxyConstants.Folders.INBOXES_FOLDER) {
            // this is the inboxes folder
            repositoryFolderImpl.setName(Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_INBOX));
        }
        else if (folderType == RepoProxyConstants.Folders.FAVORITE_FOLDER) {
            // this is the Favorite folder
            repositoryFolderImpl.setName(Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_FAVORITES));
        }
        else {
            // NodeObject name of the folder.
            repositoryFolderImpl.setName(nodeObject.getName());
        }
        
        // gets children list
        final EList<RepositoryNode> repositoryNodes = repositoryFolderImpl.getChildren();

        // Recursively adds children
        final int childCount = itemTreeNode.getChildCount();
        // Children are added in source order first and only put into their final order by the sort
        // below.
        for (int index = 0; index < childCount; index++) {
            // gets child item tree node
            final ItemTreeNode childItemTreeNode = itemTreeNode.getChildAt(index);

            // builds recursively the child item
            RepositoryNode repositoryNode = null;
            // Any exception while building one child, including one from the subclass's
            // buildRepositoryItem, is logged and that child is left out, so one bad item never
            // aborts the whole tree.
            try {
                // Children get a null folder type so that only the top-level folder of each tree
                // can receive a localized special-folder name.
                repositoryNode = buildRepositoryNode(childItemTreeNode, null);
            }
            catch (final Exception e) {
                // Logs a warning when a child item cannot be loaded; the item is skipped.
                final String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, childItemTreeNode
                        .getNodeObject().getCuid());
                LOGGER.logWarn(message, e);
            }
            // A null node here means the child failed to build; nothing is added for it.
            if(repositoryNode != null) {
                repositoryNodes.add(repositoryNode);
            }
        }

        // Sorts all the repository nodes of the repository folder:
        // folders first, then by name ignoring case.
        ECollections.sort(repositoryNodes, new Comparator<RepositoryNode>() {
            // Order rule: folders (expandable nodes) before items, then names compared ignoring
            // case; for example "b" folder, "A" item and "c" item sort as b, A, c.
            public int compare(RepositoryNode o1, RepositoryNode o2)
            {
                // If both are equals, sorting return 0.
            	if (o1.equals(o2)) {
            		// Equal nodes return 0 before any name is read; unequal nodes whose names
            		// differ only by case also compare as 0 and keep their relative order, since
            		// the sort is stable.
            		return 0;
            	}
            	
                // If one of the two repository node is a folder, this folder comes first.
            	if (o1.isExpandable()) {
            		if (!o2.isExpandable()) {
            			return -1;
            		}
            		else {
            			// Names must not be null here, or compareToIgnoreCase throws and the whole
            			// folder build fails.
            			return o1.getName().compareToIgnoreCase(o2.getName());
            		}
            	}
            	else {
            		if (o2.isExpandable()) {
            			return 1;
            		}
            		else {
            			return o1.getName().compareToIgnoreCase(o2.getName());
            		}
            	}
            }
        });
        
        return repositoryFolderImpl;
    }
    
    /**
     * Builds repository item node.
     * 
     * @param itemTreeNode is the BO item
     * @return repository item
     */
    private RepositoryNode buildRepositoryItem(final ItemTreeNode itemTreeNode)
    {
        // gets node objct
        final NodeObject nodeObject = itemTreeNode.getNodeObject();

        // gets the item identifier
        final String cuid = nodeObject.getCuid();
        // gets the item's name
        final String name = nodeObject.getName();
        // creates the repository item. This operation can be implemented by each
        // builder
        final RepositoryItemImpl repositoryItemImpl = buildRepositoryItem(cuid); 
        // initializes the item name
        repositoryItemImpl.setName(name);
        
        // The name always comes from the NodeObject and replaces any name the subclass set when
        // building the item.
        return repositoryItemImpl;
    }
    
    /**
     * Creates a repository folder with the RepoitemFactory service.
     * Subclasses can override this default implementation.
     * 
     * @return an instance of repository folder
     */
    protected RepositoryFolderImpl createRepositoryFolder()
    {
        // The cast assumes the factory builds RepositoryFolderImpl instances; subclasses that
        // override this must return a folder whose getChildren list can be changed.
        return (RepositoryFolderImpl) RepoitemFactory.eINSTANCE.createRepositoryFolder();
    }
    
    /**
     * Builds a repository item corresponding to the specified CUID.
     * 
     * @param cuid is the CUID of repository item
     * @return an instance of repository item
     */
    protected abstract RepositoryItemImpl buildRepositoryItem(final String cuid);
    
    /**
     * Gets maps from item trees. Each map contains all items of a given folder
     * and SubFolders. Each tree in the map will be built from special folders
     * (favorites/public/inboxes).
     * 
     * @return the item tree map
     */
    protected abstract HashMap<RepoProxyConstants.Folders, ItemTree> getItemTreeMaps();
    // *******************************************************************************************************
    //  Inner class
    // *******************************************************************************************************

    /**
     * Runtime exception thrown when the repository objects list cannot be gotten from the Repository Proxy service.
     */
    public static final class RepositoryProxyGetTreeFailedException extends BaseRuntimeException
    {
        /**
         * <code>serialVersionUID</code>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Constructor. 
         * 
         * @param logonToken the user's logon token
         * @param rootFolder the root folder if any 
         * @param folderType the type of the folder
         * @param itemType the type of the item  
         * @param cause original exception
         */
        public RepositoryProxyGetTreeFailedException(final String logonToken, final int rootFolder,
                final int folderType, final int itemType, final Throwable cause)
        {
            // The numeric ids are turned into strings so that every message argument is
            // Serializable along with the exception; the logon token is masked in its slot.
            super(Messages.REPO_PROXY_GET_TREE_FAILED, new Serializable[] { 
                    		"***", 
                    		String.valueOf(rootFolder), 
                    		String.valueOf(folderType), 
                    		String.valueOf(itemType) 
                	}, 
                	cause);
        }
    }
}
