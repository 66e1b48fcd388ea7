/*
 * Describes a content type as an extension plus an id, and keeps a process-wide registry of such
 * types. Each built-in constant is a LocalMDContentType, whose constructor registers the new
 * object, so all constants are registered once the class initializes. The registry stores types in
 * a list in registration order and in a map keyed by id, and it skips any type whose id is already
 * present. Several types share an extension, so only the id identifies a single type.
 */
package com.torvevia.mds.resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MDContentType {

    /**
     * Declared above the content-type constants, so it is already set when their constructors call
     * Registry.getInstance. If it were placed below them, getInstance would return null during
     * class initialization.
     */
    private static final Registry INSTANCE = new Registry();

    /**
     * The operation a resource is saved by: a publication of the resource as it is, or the
     * conversion of a legacy resource.
     */
    public static enum SaveOperationType {
        Publishing,
        Convert
    }


    /**
     * The list and map are static, so every handle shares one store.
     */
    public static class Registry {

        private Registry() {
        }

        public static Registry getInstance() {
            return INSTANCE;
        }

        private static List<MDContentType> types = new ArrayList<MDContentType>();
        private static Map<String, MDContentType> typesById = new HashMap<String, MDContentType>();

        /**
         * The first type registered with a given id wins. A later type with the same id is dropped
         * silently, even if its extension differs. Both collections are updated together, which
         * keeps them in step.
         */
        public void registerContentType(MDContentType ct) {
            if (!typesById.containsKey(ct.id)) {
                types.add(ct);
                typesById.put(ct.getId(), ct);
            }
        }

        /**
         * The LocalMDContentType constructor already registers the new object, so this outer call
         * finds the id present and adds nothing more.
         */
        public void registerContentType(String extension, String id) {
            registerContentType(new LocalMDContentType(extension, id));
        }

        /**
         * Read-only view of the live list, so it also reflects types registered later.
         */
        public List<MDContentType> getAllTypes() {
            return Collections.unmodifiableList(types);
        }

        /**
         * Returns null for an unknown id.
         */
        public MDContentType getContentTypeById(String id) {
            return typesById.get(id);
        }

        /**
         * Linear search in registration order that returns the first match, or null. For "cnx" it
         * returns RELATIONAL_CNX, the first of the five built-in types sharing that extension.
         */
        @Deprecated
        public MDContentType getContentTypeByExtension(String extension) {
            for (MDContentType md : types) {
                if (md.getExtension().equals(extension)) {
                    return md;
                }
            }
            return null;
        }

    }

    String extension;
    String id;

    public MDContentType(String extension, String id) {
        this.extension = extension;
        this.id = id;
    }

    public String getExtension() {
        return extension;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Type id: \"" + getId() + "\"" + ", extension: \""
                + getExtension() + "\"";
    }

    /**
     * Uses the multiplier 31 and counts a null field as 0. With both fields null the result is 31
     * * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((extension == null) ? 0 : extension.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes, so a LocalMDContentType never equals a plain MDContentType with
        // the same extension and id. The registry deduplicates by id alone.
        if (getClass() != obj.getClass())
            return false;
        MDContentType other = (MDContentType) obj;
        if (extension == null) {
            if (other.extension != null)
                return false;
        } else if (!extension.equals(other.extension))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    private static class LocalMDContentType extends MDContentType {

        private LocalMDContentType(String extension, String id) {
            super(extension, id);
            Registry.getInstance().registerContentType(this);
        }

    }

    /**
     * Each constant registers itself in declaration order, and that order fixes both getAllTypes
     * and the result of extension lookups.
     */
    public static final MDContentType RELATIONAL_CNX = new LocalMDContentType(
            "cnx", "com.sap.sl.contenttype.connection.relational"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType OLAP_CNX = new LocalMDContentType("cnx", //$NON-NLS-1$
            "com.sap.sl.contenttype.connection.olap"); //$NON-NLS-1$
    public static final MDContentType DATAFEDERATOR_CNX = new LocalMDContentType(
            "cnx", "com.sap.sl.contenttype.connection.datafederator"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final MDContentType SAP_BW_CNX = new LocalMDContentType(
            "cnx", //$NON-NLS-1$
            "com.sap.sl.contenttype.connection.datafederator.sapbw"); //$NON-NLS-1$

    public static final MDContentType SAS_CNX = new LocalMDContentType(
            "cnx", //$NON-NLS-1$
            "com.sap.sl.contenttype.connection.datafederator.sas"); //$NON-NLS-1$

    /**
     * The "cns" types repeat the "cnx" ones above with ids ending in ".proxy", so their ids stay
     * distinct and every one of them is registered.
     */
    public static final MDContentType RELATIONAL_CNX_PROXY = new LocalMDContentType(
            "cns", "com.sap.sl.contenttype.connection.relational.proxy"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType OLAP_CNX_PROXY = new LocalMDContentType(
            "cns", "com.sap.sl.contenttype.connection.olap.proxy"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType DATAFEDERATOR_CNX_PROXY = new LocalMDContentType(
            "cns", "com.sap.sl.contenttype.connection.datafederator.proxy"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final MDContentType SAP_BW_CNX_PROXY = new LocalMDContentType(
            "cns", "com.sap.sl.contenttype.connection.datafederator.sapbw.proxy"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final MDContentType SAS_CNX_PROXY = new LocalMDContentType(
            "cns", "com.sap.sl.contenttype.connection.datafederator.sas.proxy"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType DATAFOUNDATION = new LocalMDContentType(
            "dfx", "com.sap.sl.contenttype.datafoundation"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType BUSINESS_LAYER = new LocalMDContentType(
            "blx", "com.sap.sl.contenttype.businesslayer"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType BUSINESS_QUERY = new LocalMDContentType(
            "qrx", "com.sap.sl.contenttype.businessquery"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final MDContentType QUERY = new LocalMDContentType("qry",
            "com.sap.sl.contenttype.query"); //$NON-NLS-1$ //$NON-NLS-2$

    public static MDContentType UNIVERSE = new LocalMDContentType("unx",
            "com.sap.sl.contenttype.universe"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType DSA = new LocalMDContentType("dsa",
            "com.sap.sl.contenttype.dsa"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType DSO = new LocalMDContentType("dso",
            "com.sap.sl.contenttype.dso"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType BSO = new LocalMDContentType("bso",
            "com.sap.sl.contenttype.bso"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final MDContentType BSA = new LocalMDContentType("bsa",
            "com.sap.sl.contenttype.bsa"); //$NON-NLS-1$ //$NON-NLS-2$
}
