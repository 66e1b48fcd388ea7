/*
 * Answers repository calls for a file-system session. On each call it asks the session's
 * UniverseProviderService for the universe paths, decodes them and makes them relative. browse
 * builds a folder tree from the sorted paths, and getDslUniverseItem returns an item only for a
 * path in that list. Every write and every other item kind throws
 * UnknownRepositoryItemActionException, and nothing is kept between calls.
 */
package com.torvevia.dsl.services.repository.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.impl.RepositoryFolderImpl;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.service.exception.RepositoryServiceException.UnknownRepositoryItemActionException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Repository service of a file-system session: the universes published under the session's
 * publishing root, each a DSL universe item whose item info is its path in that root. Folders of
 * the root become repository folders.
 */
public class RepositoryServiceFileSystemImpl extends AbstractManagedService implements com.sap.sl.repository.service.RepositoryService {

    private static final long serialVersionUID = 1L;

    /**
     * Removed from the end of a file name to form the item name. The match is case-sensitive, so
     * "x.UNX" keeps its ending.
     */
    private static final String UNIVERSE_EXTENSION = ".unx";

    private static final String ENCODING = "UTF-8";

    /**
     * The universes as a tree of folders and items, sorted by path; other item types are not held
     * by a file-system repository and give an empty list.
     */
    public List<RepositoryNode> browse(RepoItemType type) {
        List<RepositoryNode> nodes = new ArrayList<RepositoryNode>();
        // Any other type, null included, gets an empty mutable list.
        if (type != RepoItemType.DSL_UNIVERSE) {
            return nodes;
        }
        List<String> paths = listUniversePaths();
        // Sorting sets the order of the tree. Example: "a/b.unx", "a/c/d.unx" and "e.unx" give
        // folder a, which holds item b and folder c with item d, followed by item e.
        Collections.sort(paths);
        for (String path : paths) {
            // Every segment but the last names a folder, created by folder on first use; the last
            // segment names the item.
            String[] segments = path.split("/");
            List<RepositoryNode> level = nodes;
            for (int i = 0; i < segments.length - 1; i++) {
                level = folder(level, segments[i]).getChildren();
            }
            level.add(createItem(path));
        }
        return nodes;
    }

    public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion) {
        // Only the criterion's item type is used.
        return browse(criterion.getItemType());
    }

    /**
     * The DSL universe item of a universe of the repository, null when the repository holds no
     * universe at the path.
     */
    public RepositoryItem getItem(RepositoryItemInfo itemInfo) {
        return getDslUniverseItem(itemInfo);
    }

    public DslUniverseItem getDslUniverseItem(RepositoryItemInfo itemInfo) {
        if (!(itemInfo instanceof FileSystemItemInfo)) {
            throw new AbstractRepositoryService.UnsupportedRepositoryTypeException(itemInfo.getRepositoryType());
        }
        // The given path is normalized as the listed ones are, but it is not URL-decoded. So
        // "/dir/u.unx" matches a listed "dir/u.unx", while "dir/my%20u.unx" does not match a
        // decoded space.
        String path = relativePath(((FileSystemItemInfo) itemInfo).getFilePath());
        return listUniversePaths().contains(path) ? createItem(path) : null;
    }

    /**
     * This method and those below it turn down business variants, queries, connections, UNV
     * universes and every create, update or delete, so this repository can only be read.
     */
    public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion) {
        throw new UnknownRepositoryItemActionException(String.valueOf(criterion.getItemType()));
    }

    public PQueryItem getPQueryItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(String.valueOf(itemInfo));
    }

    public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(String.valueOf(itemInfo));
    }

    public RelationalConnectionItem getRelationalConnectionItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(String.valueOf(itemInfo));
    }

    public UnvUniverseItem getUnvUniverseItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(String.valueOf(itemInfo));
    }

    public BusinessVariantItem getBusinessVariantItem(RepositoryItemInfo itemInfo) {
        throw new UnknownRepositoryItemActionException(String.valueOf(itemInfo));
    }

    /**
     * This public overload only throws; the private createItem(String) is the one that builds
     * items for browse and getDslUniverseItem.
     */
    public void createItem(RepositoryItem newItem) {
        throw new UnknownRepositoryItemActionException(newItem.getName());
    }

    public void createBusinessVariantItem(BusinessVariantItem bvItem) {
        throw new UnknownRepositoryItemActionException(bvItem.getName());
    }

    public void updateItem(RepositoryItem item) {
        throw new UnknownRepositoryItemActionException(item.getName());
    }

    public void updateBusinessVariantItem(BusinessVariantItem bvItem) {
        throw new UnknownRepositoryItemActionException(bvItem.getName());
    }

    public void deleteItem(RepositoryItem item) {
        throw new UnknownRepositoryItemActionException(item.getName());
    }

    public void deleteBusinessVariantItem(BusinessVariantItem bvItem) {
        throw new UnknownRepositoryItemActionException(bvItem.getName());
    }

    /** The paths of the universes in the publishing root, without a leading separator. */
    @SuppressWarnings("deprecation")
    private List<String> listUniversePaths() {
        UniverseProviderService universes;
        try {
            // The provider is looked up from the session on each call, and a missing one is
            // rethrown unchecked.
            universes = getServiceContext().getSession().getService(UniverseProviderService.class);
        } catch (ServiceNotFoundException e) {
            throw new RuntimeException(e);
        }
        List<String> paths = new ArrayList<String>();
        for (URI uri : universes.listUniversePaths()) {
            // the repository gives the paths form-encoded, as it reads them
            try {
                // Only the path part of the URI is used. URLDecoder also turns "+" into a space,
                // so a literal plus must arrive as "%2B".
                paths.add(relativePath(URLDecoder.decode(uri.getPath(), ENCODING)));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return paths;
    }

    private static String relativePath(String path) {
        String relative = path.replace('\\', '/');
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        return relative;
    }

    /** The folder of the name among the nodes, added when missing. */
    private static RepositoryNode folder(List<RepositoryNode> nodes, String name) {
        for (RepositoryNode node : nodes) {
            // Only folders match, so an item of the same name does not stop a folder from being
            // created.
            if (node instanceof RepositoryFolderImpl && name.equals(node.getName())) {
                return node;
            }
        }
        RepositoryFolderImpl folder = (RepositoryFolderImpl) RepoitemFactory.eINSTANCE.createRepositoryFolder();
        folder.setName(name);
        // A new folder goes at the end of its level, after anything already there.
        nodes.add(folder);
        return folder;
    }

    /** The item of the universe at the path, named after its file. */
    private static DslUniverseItemImpl createItem(String path) {
        DslUniverseItemImpl item = (DslUniverseItemImpl) RepoitemFactory.eINSTANCE.createDslUniverseItem();
        // lastIndexOf gives -1 for a path without "/", so the whole path becomes the name.
        // Example: "sales/q1.unx" gives "q1".
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(UNIVERSE_EXTENSION)) {
            name = name.substring(0, name.length() - UNIVERSE_EXTENSION.length());
        }
        item.setName(name);
        // The info keeps the full relative path, which getDslUniverseItem later normalizes and
        // matches against the listed paths.
        item.setRepositoryItemInfo(RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(path));
        return item;
    }
}
