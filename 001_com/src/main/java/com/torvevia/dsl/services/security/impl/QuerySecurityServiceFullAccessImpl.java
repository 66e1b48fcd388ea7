/*
 * Grants every query right without any check: both permission methods return true for any data
 * source identifier, including null. getRights returns a new set containing createAndEditQuery and
 * refreshQuery. Nothing is read from the session or the identifier.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.security.service.QuerySecurityService;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link QuerySecurityService} without any security authorization
 * checks.
 */
public final class QuerySecurityServiceFullAccessImpl extends
		AbstractManagedService implements QuerySecurityService {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier) {
        return true;
    }

    @Override
    public boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier) {
        return true;
    }

    @Override
    public Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier) {
        // A fresh set is built per call, so a caller changing the returned set cannot affect other
        // callers.
        Set<QuerySecurityRight> rights = new HashSet<QuerySecurityRight>();
        
        rights.add(QuerySecurityRight.createAndEditQuery);
        rights.add(QuerySecurityRight.refreshQuery);
        
        return rights;
    }

}
