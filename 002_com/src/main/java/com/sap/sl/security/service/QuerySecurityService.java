package com.sap.sl.security.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.datasource.DataSourceIdentifier;

import java.util.Set;

/**
 * Query rights are evaluated per data source identifier.
 */
public interface QuerySecurityService extends ManagedService {

    /**
     * Constant names are lower camel case; renaming them changes their name() values.
     */
    enum QuerySecurityRight {
        createAndEditQuery,
        refreshQuery
    }

    /**
     * Returns the set of rights for a {@link DataSourceIdentifier}
     * 
     * @param dsi - DSIdentifier
     * @return a set of QuerySecurityRight
     */
    Set<QuerySecurityRight> getRights(DataSourceIdentifier dsi);

    /**
     * Checks if right {@link QuerySecurityRight#createAndEditQuery} is present for a
     * {@link DataSourceIdentifier}
     * 
     * @param dsi - DSIdentifier
     * @return true if right is present
     */
    boolean canCreateAndEditQuery(DataSourceIdentifier dsi);

    /**
     * Checks if right {@link QuerySecurityRight#refreshQuery} is present for a
     * {@link DataSourceIdentifier}
     * 
     * @param dsi - DSIdentifier
     * @return true if right is present
     */
    boolean canRefreshQuery(DataSourceIdentifier dsi);
}
