/*
 * Exposes the security state of a secured universe by delegating each query to SecuredUniverseImpl
 * or its secured data foundation, and keeps the connections a universe had before connection
 * mapping so they can be put back. keepOriginalConnection records a single-source connection and
 * keepOriginalMSUConnections records the connections swapped in a multisource universe; both
 * record only when nothing is already kept. resetOriginalConnection writes the kept connections
 * back onto the universe's first binding set and clears them, so a later keep call records again.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SecuredSecurityInfoImpl implements SecurityInfo {

    /**
     * Every getter and has-method reads its answer from this universe; this class keeps no
     * security state of its own apart from the saved connections.
     */
    private SecuredUniverseImpl univ;

    SecuredSecurityInfoImpl(SecuredUniverseImpl univ) {
        this.univ = univ;
    }

    public int getUserLevel() {
        return univ.getUserLevel();
    }

    public boolean isDataSecurityAllowed(BusinessItem businessItem) {
        return univ.isDataAllowed(businessItem);
    }

    public AndOr<String> getRowRestriction(Table table) {
        return univ.getSecuredDataFoundation().getRowRestriction(table);
    }

    public boolean hasRowRestrictions() {
        return univ.getSecuredDataFoundation().hasRowRestrictions();
    }

    public ConnectionMapping getConnectionMapping() {
        return univ.getSecuredDataFoundation().getConnectionMapping();
    }

    public boolean hasConnectionMapping() {
        return univ.getSecuredDataFoundation().hasConnectionMapping();
    }

    public TableMapping getTableMapping() {
        return univ.getSecuredDataFoundation().getTableMapping();
    }

    public boolean hasTableMapping() {
        return univ.getSecuredDataFoundation().hasTableMapping();
    }

    public AndOr<Filter> getViewTimeFilter() {
        return univ.getViewTimeFilter();
    }

    public AndOr<Filter> getQueryTimeFilter() {
        return univ.getQueryTimeFilter();
    }

    public boolean hasViewTimeFilter() {
        return univ.hasViewTimeFilter();
    }

    public boolean hasQueryTimeFilter() {
        return univ.hasQueryTimeFilter();
    }

    public SQLControl getSQLControl() {
        return univ.getSQLControl();
    }

    public ConnectionControl getConnectionControl() {
        return univ.getConnectionControl();
    }

    public boolean hasSQLControl() {
        // Presence is derived from a non-null SQL control, so this agrees with getSQLControl by
        // construction.
        return univ.getSQLControl() != null;
    }

    public boolean hasConnectionControl() {
        return univ.getConnectionControl() != null;
    }

    public AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hier) {
        return univ.getViewTimeMemberSet(hier);
    }

    public AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hier) {
        return univ.getQueryTimeMemberSet(hier);
    }

    public boolean hasQueryTimeMemberSets() {
        return univ.hasQueryTimeMemberSets();
    }

    public boolean hasViewTimeMemberSets() {
        return univ.hasViewTimeMemberSets();
    }

    public boolean areObjectsDataDenied(List<BusinessItem> objects, List<BusinessItem> deniedObjects, boolean isAutoUpdate) {
        return univ.areObjectsDataDenied(objects, deniedObjects, isAutoUpdate);
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.universe.securityinfo.SecurityInfo#isMetadataDenied(com.torvevia.mds.universe.business.BusinessItem)
     */
    public boolean isMetadataDenied(BusinessItem item) {
        return univ.isMetadataDenied(item);
    }
    private Connection originalConnection = null;
    private Map<String, Connection> connectionMap;

    public void keepOriginalConnection(Connection cnx) {
        // The first connection kept wins; later calls are ignored until resetOriginalConnection
        // sets the field back to null.
        if (originalConnection != null) return;
        originalConnection = cnx;
    }

    public void keepOriginalMSUConnections(ConnectionMapping connectionMapping) {
        // A null mapping records nothing and leaves an earlier saved map in place.
        if (connectionMapping == null) return;
        
        // Once a map is saved, later mappings are ignored until reset clears it, so the originals
        // are not overwritten by already-swapped connections.
        if (connectionMap != null) return;

        connectionMap = new HashMap<String,Connection>();
        // Keys are the identifier of the replacement connection, because after mapping that is
        // what each data source holds; a swap of A to B stores B's identifier mapped to A.
        for (ConnectionSwap swap : connectionMapping.getSwappedConnections()) {
            Connection originalConnection = swap.getOriginalConnection();
            String cuid = swap.getReplacementConnection().getIdentifier();
            connectionMap.put(cuid, originalConnection);
        }
    }

    // Restores the connections kept before the connection mapping was applied.
    public void resetOriginalConnection() {
        // Returns early when nothing was kept, leaving the universe's connections as they are.
        if (originalConnection == null && connectionMap == null) {
            return;
        }

        // Multisource Universe
        if (UniverseHelper.isMultiSource(univ)) {
            // Only the first binding set is read, and in the multisource case it is cast to an SQL
            // binding set without a check.
            SQLBindingSet sqlBinding = (SQLBindingSet) univ.getBindingSets().get(0);

            List<DataFederatorDataSource> dataSources = sqlBinding.getDataFoundation().getDataSources();
            Iterator iterator = dataSources.iterator();
            while (iterator.hasNext()) {
                DataSource ds = (DataFederatorDataSource) iterator.next();
                String cuid = ds.getConnection().getIdentifier();
                // Data sources whose current connection was not a replacement keep their
                // connection unchanged.
                if (connectionMap.containsKey(cuid)) {
                    ds.setConnection(connectionMap.get(cuid));
                }
            }
            // Clearing the map lets the next keepOriginalMSUConnections call record a fresh set.
            connectionMap = null;
        }
        // Single Source Universe
        else {
        BindingSet binding = univ.getBindingSets().get(0);
        // SQL binding sets reach the data source through their data foundation, OLAP binding sets
        // hold it directly; any other binding type gets no connection change, but the kept
        // connection is still cleared below.
        if (binding instanceof SQLBindingSet) {
            ((SQLBindingSet)binding).getDataFoundation().getDataSource().setConnection(originalConnection);
        } else if (binding instanceof OLAPBindingSet) {
            ((OLAPBindingSet)binding).getDataSource().setConnection(originalConnection);
        }
        originalConnection = null;
    }
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.universe.securityinfo.SecurityInfo#getRowRestriction(java.util.List)
     */
    public AndOr<String> getRowRestriction(List<Table> tables) {
        // Unlike the single-table overload, the restriction is aggregated by the data foundation
        // across all given tables.
        return univ.getSecuredDataFoundation().getAggregatedRowRestriction(tables);
    }
}
