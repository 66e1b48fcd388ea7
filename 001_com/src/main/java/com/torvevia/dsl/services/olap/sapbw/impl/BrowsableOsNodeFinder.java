package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

/**
 * This class helps to find an IOsNode by technical name for an InfoArea or InfoProvider
 */
final class BrowsableOsNodeFinder {

    /**
     * Node types requested from the browser both for the root nodes and for every getChildren
     * call, so only these kinds of nodes ever reach the search.
     */
    private static final OsNodeType[] CUBE_TYPES_IN_TREE = new OsNodeType[]{OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.INFOPROVIDER};

    /**
     * A node must have one of these types to be matched or descended into; any other type is
     * dropped by keepNode even if it is in the types to find.
     */
    private static final OsNodeType[] NODE_TYPE_CANDIDATES = new OsNodeType[]{OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL, OsNodeTypeLeaf.AREA, OsNodeTypeLeaf.INFOPROVIDER, OsNodeTypeLeaf.QUERY};

    /**
     * Queries are neither matched nor descended into when looking for an InfoProvider.
     */
    private static final OsNodeType[] NODE_TYPE_TO_IGNORE_FOR_INFO_PROVIDER = new OsNodeType[]{OsNodeTypeLeaf.QUERY};

    /**
     * When looking for an InfoArea, only area nodes are matched and walked; providers, cubes and
     * queries are skipped because an InfoArea is never found beneath them.
     */
    private static final OsNodeType[] NODE_TYPE_TO_IGNORE_FOR_INFO_AREA = new OsNodeType[]{OsNodeTypeLeaf.INFOPROVIDER, OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.QUERY};

    private static final OsNodeType[] NODE_TYPE_TO_FIND_FOR_INFO_AREA = new OsNodeType[]{OsNodeTypeLeaf.AREA, OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL};


    /**
     * Look for an {@code IOsNode} corresponding to the given {@code technicalName}. Only InfoProvider are searched
     *
     * @param biscBrowser   the browser to use
     * @param technicalName the technical name of the InfoProvider we are looking for
     * @return the {@code IOsNode} belonging to the {@code biscBrowser} corresponding to the given {@code technicalName}
     * or {@code null} if nothing is found
     */
    static IOsNode findInfoProvider(BICSBrowser biscBrowser, String technicalName) {
        // Matches only INFOPROVIDER nodes, yet the search descends through area nodes to reach
        // them; INFOCUBE nodes are fetched but never kept, because INFOCUBE is not in
        // NODE_TYPE_CANDIDATES.
        return findOsNode(biscBrowser, technicalName, OsNodeTypeLeaf.INFOPROVIDER, NODE_TYPE_TO_IGNORE_FOR_INFO_PROVIDER, biscBrowser.getRootNodes(CUBE_TYPES_IN_TREE));
    }


    /**
     * Look for an {@code IOsNode} corresponding to the given {@code technicalName}. Only InfoArea are searched
     *
     * @param biscBrowser   the browser to use
     * @param technicalName the technical name of the InfoArea we are looking for
     * @return the {@code IOsNode} belonging to the {@code biscBrowser} corresponding to the given {@code technicalName}
     * or {@code null} if nothing is found
     */
    static IOsNode findInfoArea(BICSBrowser biscBrowser, String technicalName) {
        // Both the top-level InfoArea type and plain AREA nodes count as a match, so a root
        // InfoArea can be found as well as a nested one.
        return findOsNode(biscBrowser, technicalName, NODE_TYPE_TO_FIND_FOR_INFO_AREA, NODE_TYPE_TO_IGNORE_FOR_INFO_AREA, biscBrowser.getRootNodes(CUBE_TYPES_IN_TREE));
    }


    /**
     * Same as {@code findOsNode(BICSBrowser, String, OsNodeType[], OsNodeType[], IOsNode[])} with a single node type to find.
     */
    private static IOsNode findOsNode(BICSBrowser biscBrowser, String technicalName, OsNodeTypeLeaf osNodeTypeLeafToFind, OsNodeType[] osNodeTypesToIgnore, IOsNode[] topLevelNodes) {
        OsNodeType[] osNodeTypesToFind = new OsNodeType[]{osNodeTypeLeafToFind};
        return findOsNode(biscBrowser, technicalName, osNodeTypesToFind, osNodeTypesToIgnore, topLevelNodes);
    }


    /**
     * Breadth-first on each level, depth-first across levels: every node of a level is checked
     * before any subtree is opened, and the first match in that order is returned. Returns null on
     * an empty array or when nothing matches.
     */
    private static IOsNode findOsNode(BICSBrowser biscBrowser, String technicalName, OsNodeType[] osNodeTypesToFind, OsNodeType[] osNodeTypesToIgnore, IOsNode[] topLevelNodes) {

        IOsNode foundNode = null;
        // first we search for {osNodeTypesToFind} among all the nodes in the provided topLevelNodes

        for (IOsNode topLevelNode : topLevelNodes) {
            if (keepNode(topLevelNode, osNodeTypesToIgnore)) {
                OsNodeType osNodeType = topLevelNode.getType();
                boolean osNodeTypeFound = isOsNodeTypeInArray(osNodeType, osNodeTypesToFind);
                // Names are compared exactly and case-sensitively; a null technicalName never
                // matches, and a node without a technical name would throw here.
                if (osNodeTypeFound && topLevelNode.getTechnicalName().equals(technicalName)) {
                    foundNode = topLevelNode;
                    break;
                }
            }

        }

        // if topLevelNodes do not contain foundNode, we search among their sub-nodes (only keeping nodes accepted by keepNode)
        if (foundNode == null) {
            for (IOsNode topLevelNode : topLevelNodes) {
                if (keepNode(topLevelNode, osNodeTypesToIgnore)) {
                    // Each descent is one browser call per kept node, so an unmatched name walks
                    // the whole reachable tree.
                    IOsNode[] children = biscBrowser.getChildren(topLevelNode, CUBE_TYPES_IN_TREE);
                    // Recursion stops at nodes that have no children; the depth follows the depth
                    // of the tree.
                    foundNode = findOsNode(biscBrowser, technicalName, osNodeTypesToFind, osNodeTypesToIgnore, children);
                    if (foundNode != null) {
                        break;
                    }
                }
            }
        }

        return foundNode;
    }

    /**
     * does the given node have to be kept in a result of {@code IOsNode} to be found by  #findOsNode(...)
     *
     * @param osNode              the node to be validated.
     * @param osNodeTypesToIgnore the array of osNodeTypesToIgnore that are not to be searched for.
     * @return true if the node is to be kept, false if not
     */
    private static boolean keepNode(IOsNode osNode,final OsNodeType[] osNodeTypesToIgnore) {
        OsNodeType type = osNode.getType();
        return isOsNodeTypeInArray(type, NODE_TYPE_CANDIDATES) && !isOsNodeTypeInArray(type, osNodeTypesToIgnore);
    }

    private static boolean isOsNodeTypeInArray(OsNodeType osNodeType, OsNodeType[] osNodeTypeArray) {
        boolean osNodeTypeFound = false;
        for (OsNodeType osNodeTypeToFind : osNodeTypeArray) {
            // Identity comparison; this relies on node types being shared constants.
            if (osNodeType == osNodeTypeToFind) {
                osNodeTypeFound = true;
                break;
            }
        }
        return osNodeTypeFound;
    }


}
