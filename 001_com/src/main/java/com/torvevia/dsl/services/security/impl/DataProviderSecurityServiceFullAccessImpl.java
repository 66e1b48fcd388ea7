/*
 * Grants every data provider right without any check: both permission methods return true for any
 * provider, including null. getRights builds a set holding both createAndEditDataProvider and
 * refreshDataProvider. No session, service or provider field is read.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link DataProviderSecurityService} without any security authorization
 * checks.
 */
public final class DataProviderSecurityServiceFullAccessImpl extends
		AbstractManagedService implements DataProviderSecurityService {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean canCreateAndEditDataProvider(DataProvider dataProvider) {
        return true;
    }

    @Override
    public boolean canRefreshDataProvider(DataProvider dataProvider) {
        return true;
    }

    @Override
    public Set<DataProviderSecurityRight> getRights(DataProvider dataProvider) {
        // A new set is built on each call, so a caller that changes the returned set does not
        // affect later calls.
        Set<DataProviderSecurityRight> rights = new HashSet<DataProviderSecurityRight>();
        
        rights.add(DataProviderSecurityRight.createAndEditDataProvider);
        rights.add(DataProviderSecurityRight.refreshDataProvider);
        
        return rights;
    }

}
