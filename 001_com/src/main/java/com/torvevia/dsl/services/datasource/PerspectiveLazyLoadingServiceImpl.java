package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.service.PerspectiveLazyLoadingService;
import com.sap.sl.datasource.shallow.ShallowFolderNode;
import com.sap.sl.datasource.shallow.ShallowItemNode;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.ShallowTreeNode;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class PerspectiveLazyLoadingServiceImpl extends AbstractManagedService implements PerspectiveLazyLoadingService
{
    private final static long serialVersionUID = 1L;

    /**
     * The data provider must be a QuerySpecDataProvider, or the cast throws ClassCastException. A
     * null node means the roots of the perspective are wanted.
     */
    public Iterator<ShallowTreeNode> getChildren(DataProvider dataProvider, ShallowPerspective perspective, ShallowTreeNode node)
    {
        QuerySpecDataProvider querySpecDataProvider = (QuerySpecDataProvider) dataProvider;
        DataSource dataSource = querySpecDataProvider.getDataSource();
        List<Perspective> perspectives = dataSource.getPerspectives();
        // Shallow perspectives are matched to the eager ones of the data source by identifier
        // only.
        Perspective eagerPerspective = PerspectiveLazyLoadingServiceImpl.findPerspective(perspectives, perspective.getIdentifier());
        // An identifier with no eager match is treated as a caller error rather than an empty
        // result.
        if (eagerPerspective == null)
            throw new IllegalArgumentException();
        List<TreeNode> eagerChildren;
        if (node != null)
        {
            // If no equivalent eager node exists, findTreeNode returns null and the next line
            // throws NullPointerException.
            TreeNode eagerTreeNode = PerspectiveLazyLoadingServiceImpl.findTreeNode(eagerPerspective, node);
            eagerChildren = eagerTreeNode.getChildren();
        }
        else
        {
            eagerChildren = eagerPerspective.getRootNodes();
        }
        // The eager children are wrapped back into shallow nodes, so callers never see the eager
        // model.
        return LazyDataSourceAdapter.adapt(eagerChildren).iterator();
    }

    public Iterator<ShallowTreeNode> getRoots(DataProvider dataProvider, ShallowPerspective perspective)
    {
        // The null cast picks the three-argument overload and takes the root branch there.
        return this.getChildren(dataProvider, perspective, null);
    }

    /**
     * Search for a {@link Perspective} with <CODE>identifier</CODE> in <CODE>perspectives</CODE>
     * 
     * @param perspectives List of {@link Perspective} to look in
     * @param identifier Identifier of {@link Perspective} to find
     * @return {@link Perspective} that match the <CODE>identifier</CODE>, if not <CODE>null</CODE>
     *         is returned
     */
    private static Perspective findPerspective(List<Perspective> perspectives, String identifier)
    {
        // Returns the first match; later perspectives with the same identifier are never reached.
        // Each candidate must have a non-null identifier, since equals is called on it.
        Perspective perspective = null;
        for (Perspective candidatePerspective : perspectives)
        {
            String candidateIdentifier = candidatePerspective.getIdentifier();
            if (candidateIdentifier.equals(identifier))
            {
                perspective = candidatePerspective;
                break;
            }
        }
        return perspective;
    }

    /**
     * Search for a {@link TreeNode} equivalent to <CODE>node</CODE> in <CODE>eagerPerspective</CODE>
     * 
     * @param eagerPerspective
     * @param node
     * @return {@link TreeNode} equivalent to <CODE>node</CODE> is found, if not <CODE>null</CODE>
     *         is returned
     */
    private static TreeNode findTreeNode(Perspective eagerPerspective, ShallowTreeNode node)
    {
        // The search always starts from the perspective roots, not from any known parent, so its
        // cost grows with the whole tree.
        TreeNode eagerTreeNode;
        // Check node in perspective
        List<TreeNode> eagerRootNodes = eagerPerspective.getRootNodes();
        // Folders match on their own identifier, items on the identifier of their business item;
        // any other shallow type is rejected.
        if (node instanceof ShallowFolderNode)
        {
            ShallowFolderNode folderNode = (ShallowFolderNode) node;
            eagerTreeNode = findFolderNode(eagerRootNodes, folderNode.getIdentifier());
        }
        else if (node instanceof ShallowItemNode)
        {
            ShallowItemNode itemNode = (ShallowItemNode) node;
            eagerTreeNode = findItemNode(eagerRootNodes, itemNode.getItem().getIdentifier());
        }
        else
        {
            // Globally unknown type
            throw new IllegalArgumentException();
        }

        return eagerTreeNode;
    }

    /**
     * Search for a {@link FolderNode} in the <CODE>eagerNodes</CODE> that has <CODE>identifier</CODE>
     * 
     * @param eagerNodes
     * @param identifier
     * @return {@link FolderNode} that has identifier equals to <CODE>identifier</CODE> or
     *         <CODE>null</CODE>
     */
    private static FolderNode findFolderNode(List<TreeNode> eagerNodes, String identifier)
    {
        // Depth-first, pre-order search: each candidate is checked, then its subtree, before the
        // next sibling.
        FolderNode folderNode = null;

        for (TreeNode canditateTreeNode : eagerNodes)
        {
            // Check itself
            if (canditateTreeNode instanceof FolderNode)
            {
                FolderNode candidateFolderNode = (FolderNode) canditateTreeNode;
                if (Objects.equals(identifier, candidateFolderNode.getIdentifier()))
                {
                    folderNode = candidateFolderNode;
                    break;
                }
            }
            // Recursive call
            folderNode = findFolderNode(canditateTreeNode.getChildren(), identifier);
            if (folderNode != null)
            {
                // Folder found in child node, current is the parent
                break;
            }
        }

        return folderNode;
    }

    /**
     * Search for a {@link ItemNode} in the <CODE>eagerNodes</CODE> that has <CODE>identifier</CODE>
     * 
     * @param eagerNodes List of {@link TreeNode} that should contain item node
     * @param identifier Identifier of the item node
     * @return {@link ItemNode} that has identifier equals to <CODE>identifier</CODE> or
     *         <CODE>null</CODE>
     */
    private static ItemNode findItemNode(List<TreeNode> eagerNodes, String identifier)
    {
        // Same depth-first order as findFolderNode; the first item in pre-order with a matching
        // identifier wins.
        ItemNode itemNode = null;
        // Check all children
        for (TreeNode canditateTreeNode : eagerNodes)
        {
            // Check itself
            if (canditateTreeNode instanceof ItemNode)
            {
                ItemNode candidateItemNode = (ItemNode) canditateTreeNode;
                if (Objects.equals(identifier, candidateItemNode.getItem().getIdentifier()))
                {
                    itemNode = candidateItemNode;
                    break;
                }
            }
            // Recursive call
            itemNode = findItemNode(canditateTreeNode.getChildren(), identifier);
            if (itemNode != null)
            {
                // Item found in child node, current is the parent
                break;
            }
        }
        return itemNode;
    }
}
