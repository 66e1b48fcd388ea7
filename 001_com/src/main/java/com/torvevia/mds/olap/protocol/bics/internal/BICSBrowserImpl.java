/*
 * Browses the object-services node tree reached through the client's JCo connection and turns its
 * nodes into OLAP catalogs and cubes. Lookups either walk down from the system node along a
 * catalog's parent lineage (getCatalogNode) or run an attribute search from the system node
 * (findCube). Matching nodes are then classified by node type and icon type into catalogs or
 * cubes. Cubes are built in batches so the MDX compliance strategy can analyze a set of nodes
 * before each node's flag is read. Results are kept in a per-browser catalog map, the client's
 * cube cache and a node map, but only when their parent is not a special catalog such as
 * favorites, history, roles or MDX queries.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.bics.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategyFactory;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerSearchResult;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class BICSBrowserImpl extends BICSBrowser {

    /**
     * Browser built with a null client: its two find methods throw IllegalStateException instead
     * of reaching findCube, which would dereference the client.
     */
    public static final BICSBrowserImpl INVALID_BICS_BROWSER = new BICSBrowserImpl(null) {
        @Override
        public synchronized IOlapCollection<ICube> findInfoQuery(final String text, final boolean byTechnicalName)
            throws OlapException {
            throw new IllegalStateException();
        }

        @Override
        public synchronized IOlapCollection<ICube> findInfoProvider(final String text,
            final boolean byTechnicalName) throws OlapException {
            throw new IllegalStateException();
        }
    };

    /**
     * Source of the JCo connection, whose system node is the root of every lookup, and of the
     * shared cube cache used by findNodeInCubeCache and feedCaches.
     */
    private final BICSClientImpl bicsClient;

    /**
     * Used by buildCubes and buildCube; it stays null when the constructor gets no client or no
     * connection, until setMdxComplianceAnalysisStrategy is called.
     */
    private MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy;

    public BICSBrowserImpl(final BICSClientImpl bicsClient) {
        this.bicsClient = bicsClient;
        // Without a connection no strategy is set, so any cube building before a later setter call
        // would fail on the null strategy.
        if (bicsClient != null && this.bicsClient.getJcoConnection() != null) {
            // Initially, we build the analysis strategy for the non-performance wise version (1 RFC call/InfoQuery).
            setMdxComplianceAnalysisStrategy(MdxComplianceAnalysisStrategyFactory
                .createRfcPerInfoQueryMdxComplianceAnalyzer(this.bicsClient));
        }
    }

    /**
     * Serves both as the children filter passed to getChildren (also while walking and listing
     * catalogs) and as the set of icon types that isCube accepts.
     */
    static private final OsNodeType[] CUBETYPES = { OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.QUERY_VIEW,
        OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.INFOPROVIDER };

    /**
     * Nodes of cached catalogs and cubes, keyed by technical name and icon type; written by
     * buildCatalog and feedCaches, read by getCatalogNode.
     */
    private final Map<IOsNodeKey, IOsNode> nodeMap = new HashMap<IOsNodeKey, IOsNode>();
    /**
     * Catalogs already built, so repeated listings return the same ICatalog instance; only filled
     * when keepInCache allows it.
     */
    private final Map<CatalogKey, ICatalog> catalogMap = new HashMap<CatalogKey, ICatalog>();

    /**
     * Searches the whole system for QUERY leaves by technical name or title; the cubes get no
     * parent catalog and are not put into any cache.
     */
    @Override
    public synchronized IOlapCollection<ICube> findInfoQuery(final String text, final boolean byTechnicalName)
        throws OlapException {
        return findCube(OsNodeTypeLeaf.QUERY, text, byTechnicalName);
    }

    /**
     * Same search as findInfoQuery, restricted to INFOPROVIDER leaves.
     */
    @Override
    public synchronized IOlapCollection<ICube> findInfoProvider(final String text,
        final boolean byTechnicalName) throws OlapException {
        return findCube(OsNodeTypeLeaf.INFOPROVIDER, text, byTechnicalName);
    }

    private static final String MDX_COMPLIANCE_FLAG_STRATEGY_LOG = "The MDX compliance flag strategy is :";

    /**
     * The argument must not be null, since its class name is logged before it is stored.
     */
    @Override
    public void setMdxComplianceAnalysisStrategy(final MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy) {
        AdminLog.Info(MDX_COMPLIANCE_FLAG_STRATEGY_LOG + mdxComplianceAnalysisStrategy.getClass().getName());
        this.mdxComplianceAnalysisStrategy = mdxComplianceAnalysisStrategy;
    }

    /**
     * Called only from the synchronized find methods, so it takes no lock of its own.
     */
    private IOlapCollection<ICube> findCube(final OsNodeTypeLeaf osNodeTypeLef, final String value,
        final boolean lookForTechnicalName) throws OlapException {
        // Get the system node
        final IOsConsumerNodeSystem systemNode = bicsClient.jcoConnection.getSystemNode();

        final IOsSearchCriteria search = systemNode.createSearchCriteria();
        // Restricts the search to the requested leaf type, e.g. QUERY for findInfoQuery.
        search.setLeafType(osNodeTypeLef);

        final IOsSearchExpression expression = search.createExpression();
        // A technical-name lookup matches the NAME attribute; otherwise the displayed TITLE is
        // compared.
        if (lookForTechnicalName) {
            expression.setAttribute(OsAttributeType.NAME);
        } else {
            expression.setAttribute(OsAttributeType.TITLE);
        }
        // Exact match only: the value is the low value of an EQUAL expression, so no range or
        // pattern is applied.
        expression.setLowValue(value);
        expression.setOperator(IOsSearchExpression.Operator.EQUAL);
        search.getExpressionList().add(expression);

        // Search the systemNode associated to the search
        final IOsConsumerSearchResult searchResult = systemNode.search(search);

        final IOsConsumerNode[] consumerNodes = searchResult.getResult();

        // A null parent means rawBuildCube adds no CAT_NAM property, and buildCubes bypasses the
        // cache helpers entirely.
        return buildCubes(bicsClient, mdxComplianceAnalysisStrategy, consumerNodes, null);
    }

    /**
     * Returns at most one cube: the first child whose technical name equals cubeName.
     */
    @Override
    public synchronized IOlapCollection<ICube> getCube(final ICatalog catalog, final String cubeName)
        throws OlapException {
        final IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        try {
            final IOsNode parentNode = getCatalogNode(catalog);
            // An unknown catalog yields an empty collection rather than an error.
            if (parentNode == null) {
                return cubes;
            }
            final IOsNode[] nodes = parentNode.getChildren(CUBETYPES);
            for (IOsNode node : nodes) {
                // getChildren already filters by CUBETYPES, and isCube checks the icon type as
                // well, so a child whose node type passes the filter but whose icon type differs
                // is skipped.
                if (isCube(node) && cubeName.equals(node.getTechnicalName())) {
                    // Reuses a cached cube if present; otherwise builds it and feeds the caches
                    // when the catalog permits it.
                    cubes.add(getOrBuildCube(node, catalog));
                    break;
                }
            }
        } catch (final BIBaseRuntimeException e) {
            // Runtime errors from the object-services layer are rethrown as BICSException.
            throw new BICSException(e);
        }
        return cubes;
    }

    /**
     * Lists every cube directly under the catalog, reusing cached cubes and building the rest in
     * one batch.
     */
    @Override
    public synchronized IOlapCollection<ICube> getCubes(final ICatalog catalog) throws OlapException {
        IOlapCollection<ICube> cubes;
        try {
            final IOsNode parentNode = getCatalogNode(catalog);
            if (parentNode == null) {
                cubes = OlapEntityFactory.createOlapCollection();
                return cubes;
            }
            final IOsNode[] nodes = parentNode.getChildren(CUBETYPES);
            cubes = getOrBuildCubes(nodes, catalog);
        } catch (final BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
        // getOrBuildCubes returns cache hits first and new cubes after them, so the caption sort
        // is what fixes the final order.
        Collections.sort(cubes, new Comparator<ICube>() {

            @Override
            public int compare(ICube o1, ICube o2) {
                return o1.getCaption().compareTo(o2.getCaption());
            }
        });
        return cubes;
    }

    /**
     * Retrieves the IOsNode ICatalog of the given ICatalog
     * @param catalog Catalog for which a IOsNode is needed
     * @return variable containing the IOsNode linked to the catalog; or null if the catalog is unknown in the system
     * @throws BIBaseRuntimeException
     */
    private IOsNode getCatalogNode(final ICatalog catalog) throws BIBaseRuntimeException {
        // Fast path: nodeMap is keyed by name and node type, so the catalog type is converted with
        // adapt, which throws IllegalArgumentException for types it does not map.
        if (catalog != null) {
            final IOsNode result = nodeMap
                .get(new IOsNodeKey(catalog.getName(), adapt(catalog.getCatalogType())));
            if (result != null) {
                return result;
            }
        }

        // Get the lineage of the parents, starting from the root
        LinkedList<ICatalog> lineage = new LinkedList<ICatalog>();
        // Walks up to the root and prepends each level, e.g. catalog C with parent B whose parent
        // is A gives the path [A, B, C].
        for (ICatalog current = catalog; current != null; current = current.getParentCatalog()) {
            lineage.addFirst(current);
        }

        // With a null catalog the lineage is empty and the system node itself is returned.
        IOsNode systemNode = bicsClient.jcoConnection.getSystemNode();

        for (ICatalog catalogInPath : lineage) {
            final String technicalName = catalogInPath.getUniqueName();
            boolean found = false;
            // Each level is matched by comparing the catalog's unique name with a child's
            // technical name, then the walk descends into that child.
            for (IOsNode node : systemNode.getChildren(CUBETYPES)) {
                if (node.getTechnicalName().equals(technicalName)) {
                    systemNode = node;
                    found = true;
                    break;
                }
            }
            // One missing level aborts the walk; callers treat null as an empty result.
            if (!found) {
                return null;
            }
        }
        return systemNode;
    }

    /**
     * Uses the icon type, not the node type, and compares by reference against CUBETYPES.
     */
    private static boolean isCube(final IOsNode node) {
        final OsNodeType nodeType = node.getIconType();
        for (OsNodeType value : CUBETYPES) {
            if (nodeType == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the direct sub-catalogs of a catalog, in node order and unsorted, unlike the
     * data-source variant.
     */
    @Override
    public synchronized IOlapCollection<ICatalog> getCatalogs(final ICatalog catalog) throws OlapException {
        final IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();

        // InfoProvider catalogs hold cubes only, so no sub-catalog lookup is made.
        if (catalog.getCatalogType() == CatalogType.INFOPROVIDER) {
            return catalogs;
        }

        try {
            final IOsNode parentNode = getCatalogNode(catalog);
            if (parentNode != null) {
                for (IOsNode childNode : parentNode.getChildren(CUBETYPES)) {
                    if (isCatalog(childNode)) {
                        // Passing the parent catalog lets buildCatalog skip caching children of
                        // special catalogs.
                        catalogs.add(buildCatalog(catalog, childNode));
                    }
                }
            }
        } catch (final BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
        return catalogs;
    }

    /**
     * Lists the top-level catalogs directly under the system node, with the data source as their
     * parent.
     */
    @Override
    public synchronized IOlapCollection<ICatalog> getCatalogs(final IDataSource dataSource) throws OlapException {
        final IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();

        try {
            // Without a connection there are no catalogs to list
            if (bicsClient.jcoConnection == null) {
                return catalogs;
            }

            // Each top-level node is checked with isCatalog; nodes that fail the check are
            // skipped.
            final IOsConsumerNode[] nodes = bicsClient.jcoConnection.getSystemNode().getChildren(CUBETYPES);
            for (int i = 0, count = nodes.length; i < count; i++) {
                final IOsNode rootNode = nodes[i];
                if (isCatalog(rootNode)) {
                    catalogs.add(buildCatalog(dataSource, rootNode));
                }
            }
        } catch (final BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
        // Null captions sort first, see CatalogComparatorByCaption.
        Collections.sort(catalogs, new CatalogComparatorByCaption());
        return catalogs;
    }

    /**
     * Checks the node type against three special top levels first, then the icon type against AREA
     * and INFOPROVIDER; the history and roles top levels are not accepted here even though
     * buildCatalog maps them.
     */
    private static boolean isCatalog(final IOsNode node) {
        OsNodeType nodeType = node.getType();

        if ((nodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL) // Special top level catalog
            || (nodeType == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL) // Special top level catalog
            || (nodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL)) // Special top level catalog
        {
            return true;
        }

        nodeType = node.getIconType();
        if ((nodeType == OsNodeTypeLeaf.AREA) || (nodeType == OsNodeTypeLeaf.INFOPROVIDER)) { // Catalog
            return true;
        }
        return false;
    }

    /**
     * Derives the catalog type from the node, returns an already cached catalog, or creates one
     * and caches it when its parent allows.
     */
    private ICatalog buildCatalog(final IOlapEntity parent, final IOsNode node) throws OlapException {
        final String technicalName = node.getTechnicalName();

        CatalogType catalogType = null;
        // The first matching branch wins; e.g. a SYS_INFOAREA_TOPLEVEL node and an AREA icon both
        // give AREA. If no branch matches the type stays null.
        if (node.getType() == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL) { // Special top level catalog
            catalogType = CatalogType.FAVORITES;
        }
        else if (node.getType() == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL) { // Special top level catalog
            catalogType = CatalogType.HISTORY;
        }
        else if ((node.getType() == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL) || // Special top level catalog
            (node.getIconType() == OsNodeTypeLeaf.AREA)) { // Catalog
            catalogType = CatalogType.AREA;
        }
        else if (node.getType() == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL) { // Special top level catalog
            catalogType = CatalogType.ROLE;
        }
        else if (node.getType() == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL) { // MDX Queries catalog
            catalogType = CatalogType.MDX_QUERIES;
        }
        else if (node.getIconType() == OsNodeTypeLeaf.INFOPROVIDER) {
            catalogType = CatalogType.INFOPROVIDER;
        }

        // A null type is a valid key part, so untyped catalogs are cached too.
        final ICatalog found = catalogMap.get(new CatalogKey(technicalName, catalogType));
        if (found != null) {
            return found;
        }

        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        // Untyped catalogs carry no CATALOG_TYPE property.
        if (catalogType != null) {
            properties.add(OlapEntityFactory.createOlapProperty("CATALOG_TYPE", catalogType.toString()));
        }

        // The technical name and the node text supply the entity's names.
        final ICatalog result = OlapEntityFactory.createOlapEntity(ICatalog.class, bicsClient, parent, properties,
            technicalName, node.getText(), node.getText(), technicalName);

        // Children of special catalogs (favorites, history, roles, MDX queries) are not cached
        final boolean keepInCache = keepInCache(parent);
        if (keepInCache) {
            catalogMap.put(new CatalogKey(technicalName, catalogType), result);
            // Storing the node lets getCatalogNode look the catalog up without walking the tree
            // again.
            nodeMap.put(new IOsNodeKey(technicalName, node.getIconType()), node);
        }
        return result;
    }

    /**
     * Decides whether children of a parent may be cached: true for a parent that is not a catalog,
     * such as a data source, and for AREA, INFOPROVIDER and CATALOG parents; false for any other
     * catalog type.
     */
    private static boolean keepInCache(final IOlapEntity parent) {
        boolean keepInCache;
        if (parent instanceof ICatalog) {
            ICatalog parentCatalog = (ICatalog) parent;
            switch (parentCatalog.getCatalogType()) {
                case AREA:
                case INFOPROVIDER:
                case CATALOG:
                    keepInCache = true;
                    break;
                default:
                    keepInCache = false;
            }
        } else {
            // Top-level catalogs, the special ones included, are themselves cached because their
            // parent is the data source.
            keepInCache = true;
        }
        return keepInCache;
    }

    /**
     * Builds a catalog from a name and type alone, returning the cached one when catalogMap
     * already holds that name and type.
     */
    ICatalog buildCatalog(IDataSource dataSource, String technicalName, CatalogType catalogType) throws OlapException {
        ICatalog found = catalogMap.get(new CatalogKey(technicalName, catalogType));
        if (found != null) {
            return found;
        }
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        // The new catalog gets no properties, uses the technical name for every name, and is not
        // stored in catalogMap, so getCatalog will not find it.
        return OlapEntityFactory.createOlapEntity(ICatalog.class, bicsClient, dataSource, properties,
            technicalName, technicalName, technicalName, technicalName);
    }

    /**
     * Reads only the cache: it returns null until buildCatalog has cached a catalog with this name
     * and type.
     */
    @Override
    public ICatalog getCatalog(String technicalName, CatalogType catalogType) {
        return catalogMap.get(new CatalogKey(technicalName, catalogType));
    }

    /**
     * Splits cube nodes into cache hits and misses and builds all misses in one batch; e.g. nodes
     * [A hit, B miss, C miss] give [A'] then a built [B', C'] appended, and B and C are then
     * written back to the caches.
     */
    private IOlapCollection<ICube> getOrBuildCubes(final IOsNode[] nodes, final ICatalog catalog) throws OlapException {
        final IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        final List<IOsNode> nodeNotInCacheList = new ArrayList<IOsNode>();
        List<CubeCacheEntry> missingCacheEntries = new ArrayList<CubeCacheEntry>();
        for (final IOsNode node : nodes) {
            if (isCube(node)) {
                final CubeCacheEntry cubeCacheEntry = findNodeInCubeCache(node);
                if (cubeCacheEntry.isCacheHit()) {
                    ICube cube = cubeCacheEntry.getCube();
                    cubes.add(cube);
                } else {
                    missingCacheEntries.add(cubeCacheEntry);
                    nodeNotInCacheList.add(node);
                }
            }
        }
        // When every node is a hit the strategy is not called at all.
        if (nodeNotInCacheList.size() != 0) {
            IOsNode[] nodesNotInCache = nodeNotInCacheList.toArray(new IOsNode[nodeNotInCacheList.size()]);
            IOlapCollection<ICube> cubesNotInCache = buildCubes(bicsClient, mdxComplianceAnalysisStrategy,
                nodesNotInCache, catalog);
            cubes.addAll(cubesNotInCache);
            // Pairing by index relies on buildCubes returning exactly one cube per node, in input
            // order.
            for (int index = 0; index < missingCacheEntries.size(); index++) {
                missingCacheEntries.get(index).setCube(cubesNotInCache.get(index));
            }
            // The caches are fed only after each entry holds its built cube.
            feedCaches(missingCacheEntries, catalog);
        }
        return cubes;
    }

    /**
     * Single-node version of getOrBuildCubes, used when only one cube is wanted.
     */
    private ICube getOrBuildCube(final IOsNode node, final IOlapEntity parent) throws OlapException {
        final CubeCacheEntry cubeCacheEntry = findNodeInCubeCache(node);
        final ICube cube;
        if (cubeCacheEntry.isCacheHit()) {
            cube = cubeCacheEntry.getCube();
        } else {
            cube = buildCube(bicsClient, mdxComplianceAnalysisStrategy, node, parent);
            cubeCacheEntry.setCube(cube);
            feedCaches(cubeCacheEntry, parent);
        }
        return cube;
    }

    /**
     * Looks the node up in the client's cube cache by its CubeKey; the returned entry is a hit
     * exactly when a cube was found.
     */
    private CubeCacheEntry findNodeInCubeCache(final IOsNode node) {
        final CubeKey cubeKey = CubeKey.create(node);
        final ICube cube = bicsClient.getCubeCache().get(cubeKey);
        final CubeCacheEntry cubeCacheEntry;
        if (cube != null) {
            cubeCacheEntry = new CubeCacheEntry(cubeKey, cube, node);
        } else {
            cubeCacheEntry = new CubeCacheEntry(cubeKey, node);
        }
        return cubeCacheEntry;
    }

    private void feedCaches(final List<CubeCacheEntry> missingCacheEntries, final ICatalog catalog) {
        for (CubeCacheEntry entry : missingCacheEntries) {
            feedCaches(entry, catalog);
        }
    }

    /**
     * Writes the cube into the client's cube cache and the node into nodeMap, but only when
     * keepInCache approves the parent.
     */
    private void feedCaches(final CubeCacheEntry cubeCacheEntry, final IOlapEntity parent) {
        final boolean keepInCache = keepInCache(parent);
        if (keepInCache) {
            final IOsNode node = cubeCacheEntry.getNode();
            bicsClient.getCubeCache().put(cubeCacheEntry.getCubeKey(), cubeCacheEntry.getCube());
            nodeMap.put(new IOsNodeKey(node.getTechnicalName(), node.getIconType()), node);
        }
    }

    /**
     * analyze must run over the whole array before isMdxCompliant is asked for any node; the cubes
     * come back in node order.
     */
    private static IOlapCollection<ICube> buildCubes(final BICSClientImpl bicsClient,
        final MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy, final IOsNode[] nodes,
        final IOlapEntity olapEntity) throws OlapException {
        final IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        mdxComplianceAnalysisStrategy.analyze(nodes);
        for (IOsNode node : nodes) {
            final boolean isMdxCompliant = mdxComplianceAnalysisStrategy.isMdxCompliant(node);
            cubes.add(rawBuildCube(bicsClient, node, isMdxCompliant, olapEntity));
        }
        return cubes;
    }

    /**
     * Same as buildCubes for a single node, wrapped in a one-element array so analyze is called
     * the same way.
     */
    private static ICube buildCube(final BICSClientImpl bicsClient,
        final MdxComplianceAnalysisStrategy mdxComplianceAnalysisStrategy, final IOsNode node,
        final IOlapEntity entity) throws OlapException {
        final IOsNode[] array = { node };
        mdxComplianceAnalysisStrategy.analyze(array);
        final boolean isMdxCompliant = mdxComplianceAnalysisStrategy.isMdxCompliant(node);
        return rawBuildCube(bicsClient, node, isMdxCompliant, entity);

    }

    /**
     * Creates the cube entity with its descriptive properties; it touches no cache.
     */
    private static ICube rawBuildCube(final BICSClientImpl bicsClient, final IOsNode node,
        final boolean isMdxCompliant, final IOlapEntity parent) throws OlapException {
        final String technicalName = node.getTechnicalName();
        String text = node.getText();

        final OsNodeType nodeType = node.getType();
        // Uses the node type, not the icon type: only QUERY nodes become "QUERY CUBE", while query
        // views, InfoCubes and InfoProviders become "CUBE".
        String cubeType = nodeType == OsNodeTypeLeaf.QUERY ? "QUERY CUBE" : "CUBE";

        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", technicalName));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_TYPE", cubeType));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_UID", technicalName));
        properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", text));

        // Cubes from findCube have a null parent and thus no catalog name property.
        if (parent != null) {
            properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", parent.getName()));
        }

        // Stored as the string "true" or "false".
        properties.add(OlapEntityFactory.createOlapProperty("MDX_COMPLIANT", String.valueOf(isMdxCompliant)));

        return OlapEntityFactory.createOlapEntity(ICube.class, bicsClient, parent, properties,
            technicalName, text, text, technicalName);
    }

    /**
     * Delegates to the connection; it is not synchronized and expects a client with a connection.
     */
    @Override
    public IOsConsumerNodeSystem getSystemNode() {
        return bicsClient.jcoConnection.getSystemNode();
    }

    /**
     * Reverse of the type mapping in buildCatalog, used for nodeMap keys; AREA maps to the AREA
     * leaf rather than the infoarea top level, and any other type, such as CATALOG, throws
     * IllegalArgumentException.
     */
    private static OsNodeType adapt(CatalogType catalogType) {
        OsNodeType nodeType;
        if (catalogType == CatalogType.FAVORITES) {
            nodeType = OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL;
        } else if (catalogType == CatalogType.HISTORY) {
            nodeType = OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL;
        } else if (catalogType == CatalogType.AREA) {
            nodeType = OsNodeTypeLeaf.AREA;
        } else if (catalogType == CatalogType.ROLE) {
            nodeType = OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL;
        } else if (catalogType == CatalogType.MDX_QUERIES) {
            nodeType = OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL;
        } else if (catalogType == CatalogType.INFOPROVIDER) {
            nodeType = OsNodeTypeLeaf.INFOPROVIDER;
        } else {
            throw new IllegalArgumentException(catalogType.name());
        }
        return nodeType;
    }

    /**
     * Orders catalogs by caption, putting null captions first and treating two nulls as equal.
     */
    private static final class CatalogComparatorByCaption implements Comparator<ICatalog> {

        public CatalogComparatorByCaption() {

        }

        @Override
        public int compare(final ICatalog o1, final ICatalog o2) {
            if ((o1.getCaption() == null) && (o2.getCaption() == null)) {
                return 0;
            } else if (o1.getCaption() == null) {
                return -1;
            } else if (o2.getCaption() == null) {
                return 1;
            } else {
                return o1.getCaption().compareTo(o2.getCaption());
            }
        }
    }

    /**
     * Inner class, so every key carries its browser; equals and hashCode include that browser, the
     * type and the name, and both parts may be null.
     */
    final class CatalogKey {

        final String technicalName;

        final CatalogType catalogType;

        public CatalogKey(String technicalName, CatalogType catalogType) {
            this.technicalName = technicalName;
            this.catalogType = catalogType;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Including the outer instance means keys from different browsers never match.
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((catalogType == null) ? 0 : catalogType.hashCode());
            result = prime * result + ((technicalName == null) ? 0 : technicalName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            CatalogKey other = (CatalogKey) obj;
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (catalogType == null) {
                if (other.catalogType != null) {
                    return false;
                }
            } else if (!catalogType.equals(other.catalogType)) {
                return false;
            }
            if (technicalName == null) {
                if (other.technicalName != null) {
                    return false;
                }
            } else if (!technicalName.equals(other.technicalName)) {
                return false;
            }
            return true;
        }

        private BICSBrowserImpl getOuterType() {
            return BICSBrowserImpl.this;
        }

    }

    /**
     * Pairs a node's technical name with its node type as the nodeMap key.
     */
    private static class IOsNodeKey {

        private final String technicalName;

        private final OsNodeType type;

        public IOsNodeKey(String technicalName, OsNodeType type) {
            this.technicalName = technicalName;
            this.type = type;
        }

        public String getTechnicalName() {
            return technicalName;
        }

        public OsNodeType getType() {
            return type;
        }
    }

    /**
     * Tracks one cube node during a lookup: created with or without a cached cube, and filled in
     * by setCube once a missing cube is built.
     */
    private static class CubeCacheEntry {

        private final CubeKey cubeKey;

        private final IOsNode node;

        private ICube cube;

        public CubeCacheEntry(CubeKey cubeKey, ICube cube, IOsNode node) {
            this.cubeKey = cubeKey;
            this.cube = cube;
            this.node = node;
        }

        /**
         * A null cube means the cache had nothing for this key.
         */
        public boolean isCacheHit() {
            return cube != null;
        }

        public CubeCacheEntry(CubeKey cubeKey, IOsNode node) {
            this(cubeKey, (ICube) null, node);
        }

        public IOsNode getNode() {
            return node;
        }

        public ICube getCube() {
            return cube;
        }

        public void setCube(ICube cube) {
            this.cube = cube;
        }

        public CubeKey getCubeKey() {
            return cubeKey;
        }
    }

}
