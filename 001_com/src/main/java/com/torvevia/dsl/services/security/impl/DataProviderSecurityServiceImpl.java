/*
 * Answers data provider permission questions by handing them to the QuerySecurityService found in
 * the current managed session. Each public method first looks that service up. It then turns the
 * provider's data source header identifier, an XMI string, back into a DataSourceIdentifier and
 * asks the query service about it. Create-and-edit maps to canCreateAndEditQuery, refresh maps to
 * canRefreshQuery, and getRights combines both answers.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderSecurityService;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.security.service.QuerySecurityService;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The default security authorization implementation of the {@link DataProviderSecurityService} service.
 * Based on {@link QuerySecurityService} implementation.
 */
public final class DataProviderSecurityServiceImpl extends AbstractManagedService implements DataProviderSecurityService {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean canCreateAndEditDataProvider(DataProvider dataProvider) {
        QuerySecurityService querySecurityService = getQuerySecurityService();
        
        DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataProvider);
        
        return querySecurityService.canCreateAndEditQuery(dataSourceIdentifier);
    }

    @Override
    public boolean canRefreshDataProvider(DataProvider dataProvider) {
        QuerySecurityService querySecurityService = getQuerySecurityService();
        
        DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataProvider);
        
        return querySecurityService.canRefreshQuery(dataSourceIdentifier);
    }

    @Override
    public Set<DataProviderSecurityRight> getRights(DataProvider dataProvider) {
        // The result may be empty or hold one or both rights, depending on the two query checks.
        // The identifier is deserialized once and used for both checks.
        Set<DataProviderSecurityRight> rights = new HashSet<DataProviderSecurityRight>();
        
        QuerySecurityService querySecurityService = getQuerySecurityService();
        
        DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataProvider);
        
        if(querySecurityService.canCreateAndEditQuery(dataSourceIdentifier)) {
            rights.add(DataProviderSecurityRight.createAndEditDataProvider);
        }
        
        if(querySecurityService.canRefreshQuery(dataSourceIdentifier)) {
            rights.add(DataProviderSecurityRight.refreshDataProvider);
        }
        
        return rights;
    }
    
    private QuerySecurityService getQuerySecurityService() {
        // The service is looked up on every call rather than cached, so whichever session the
        // service context holds at call time is used. A missing service surfaces as an unchecked
        // NestedException.
        ManagedSession managedSession = getServiceContext().getSession();
        
        try {
            return managedSession.getService(QuerySecurityService.class);
        } catch (ServiceNotFoundException e) {
            throw new NestedException(e);
        }
    }
    
    private DataSourceIdentifier getDataSourceIdentifier(DataProvider dataProvider) {
        // The header identifier must be XMI that EObjectSerializer can read back. A read failure
        // is rethrown unchecked as a NestedException. The result is cast, so XMI describing some
        // other object type raises ClassCastException.
        String id = dataProvider.getDataSourceHeader().getIdentifier();
        
        try {
            DataSourceIdentifier dataSourceIdentifier =
                (DataSourceIdentifier) EObjectSerializer.fromXMI(id);
            return dataSourceIdentifier;
        } catch (IOException e) {
            throw new NestedException(e);
        }
    }

}
