/*
 * Keeps one SAP BW browsing session's BICS client, browser and connection specification together
 * with a cache of nodes found while browsing. Nodes are stored by feeding them to the cache, which
 * keys each one by its node type name and technical name. Later lookups start from an SDK node:
 * its type is converted through BicsToSdkAdapter and paired with its technical name to rebuild the
 * same key. A node must have been fed before it can be found; a lookup for a node never fed
 * returns null.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwNode;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/** Browsing session holding the BICS client, its browser and a cache of the nodes already found. */
class SapBwInternalBrowsingSessionFullBics {

    /**
     * This factory is the only way to build a session, since the constructor is private; every new
     * session starts with an empty cache.
     */
    static SapBwInternalBrowsingSessionFullBics newSession(BICSClient bicsClient, BICSBrowser browser,
            ConnectionSpecification connectionSpecification) {
        return new SapBwInternalBrowsingSessionFullBics(bicsClient, browser, connectionSpecification);
    }

    private final BICSClient bicsClient;

    private final BICSBrowser browser;

    private final ConnectionSpecification connectionSpecification;

    private final OsNodeCache osNodeCache;

    private SapBwInternalBrowsingSessionFullBics(BICSClient bicsClient, BICSBrowser browser,
            ConnectionSpecification connectionSpecification) {
        this.bicsClient = bicsClient;
        this.browser = browser;
        this.connectionSpecification = connectionSpecification;
        // The cache is created here rather than passed in, so each session owns its own cache and
        // nodes are never shared between sessions.
        this.osNodeCache = new OsNodeCache();
    }

    /**
     * @return the bicsClient
     */
    BICSClient getBicsClient() {
        return bicsClient;
    }

    /**
     * @return the browser
     */
    BICSBrowser getBrowser() {
        return browser;
    }

    /**
     * @return the connectionSpecification
     */
    ConnectionSpecification getConnectionSpecification() {
        return connectionSpecification;
    }

    /**
     * @return the osNodeCache
     */
    OsNodeCache getOsNodeCache() {
        return osNodeCache;
    }

    /** Cache of nodes keyed by node type name and technical name. */
    public static final class OsNodeCache {

        /**
         * Key matching relies on the comparator returning 0, because OsNodeCacheKey does not
         * override equals or hashCode. A hash-based map would never match a freshly built lookup
         * key, so the map must stay a comparator-ordered TreeMap.
         */
        private final Map<OsNodeCacheKey, IOsNode> osNodeMap = new TreeMap<OsNodeCacheKey, IOsNode>(
                new OsNodeKeyComparator());

        protected OsNodeCache() {
            // hide constructor
        }

        protected void feedCache(IOsNode osNode) {
            OsNodeCacheKey osNodeKey = new OsNodeCacheKey(osNode);
            // Feeding a node whose type name and technical name are already cached replaces the
            // earlier node.
            osNodeMap.put(osNodeKey, osNode);
        }

        protected IOsNode getOsNode(SapBwNode sdkNode) {
            // The lookup key must use the same node type and technical name that feedCache took
            // from the IOsNode, otherwise the comparator never returns 0 and the lookup misses.
            OsNodeType osNodeType = BicsToSdkAdapter.adaptToOsNodeType(sdkNode);
            String technicalName = sdkNode.getTechnicalName();
            // Returns null when no node was fed under this type and technical name.
            return osNodeMap.get(new OsNodeCacheKey(osNodeType, technicalName));
        }

        private static final class OsNodeCacheKey {

            final OsNodeType osNodeType;

            final String technicalName;

            protected OsNodeCacheKey(IOsNode osNode) {
                this(osNode.getType(), osNode.getTechnicalName());
            }

            protected OsNodeCacheKey(OsNodeType osNodeType, String technicalName) {
                this.osNodeType = osNodeType;
                this.technicalName = technicalName;
            }

            /**
             * @return the osNodeType
             */
            protected OsNodeType getOsNodeType() {
                return this.osNodeType;
            }

            /**
             * @return the technicalName
             */
            protected String getTechnicalName() {
                return this.technicalName;
            }

        }

        private static final class OsNodeKeyComparator implements Comparator<OsNodeCacheKey> {

            protected OsNodeKeyComparator() {
                // hide constructor
            }

            public int compare(OsNodeCacheKey osNodeType1, OsNodeCacheKey osNodeType2) {
                // Orders keys by type name first, then by technical name. For example, type "A"
                // with name "Z" sorts before type "B" with name "A". Both keys need non-null type
                // names and technical names, because compareTo is called on them directly.
                int result = osNodeType1.getOsNodeType().getName().compareTo(osNodeType2.getOsNodeType().getName());
                if (result == 0) {
                    result = osNodeType1.getTechnicalName().compareTo(osNodeType2.getTechnicalName());
                }
                return result;
            }
        }
    }

}
