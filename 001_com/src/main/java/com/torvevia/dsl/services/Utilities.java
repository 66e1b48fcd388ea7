/*
 * Static helpers that run a query through session services. getMemorySession builds an in-memory
 * session, getDataProvider adds a data provider to a new workspace, run sets and executes a query
 * spec on that provider, and getResults reads the result tree back. getMemorySession also stores
 * the universe name, the identifier and a DataSourceInfo built from them as the session properties
 * "universeName", "universeID" and "DSI". rehierarchiseMemberOutlines works on the first data
 * table of a QuerySpecDataProvider rather than on the session.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.service.ResultSetService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;
import com.sap.sl.workspace.service.WorkspaceService;

import java.util.Locale;

public class Utilities {
    
    public static ManagedSession getMemorySession(Universe universe) throws SessionException, ServiceNotFoundException{
        ManagedSession session = null;
    
        // Retrieve a session manager
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager("memory");
        SessionParameters sessionParameters = sessionManager.getSessionParameters();
        // Uses the manager's own session parameters and the JVM default locale.
        session = sessionManager.createSession(sessionParameters, Locale.getDefault());

        // A null universe gives a bare session: nothing is published and no universe properties
        // are set.
        if(universe !=null){
            PublishingService publishingService = session.getService(PublishingService.class);
            // The universe is published before its name and identifier are recorded, so an
            // exception thrown while publishing leaves no properties set.
            publishingService.publishToRepository(universe);	
            //Put the universe name and identifier in the session
            session.getSessionProperties().putSessionProperty("universeName", universe.getBusinessName());
            session.getSessionProperties().putSessionProperty("universeID", universe.getIdentifier());
            session.getSessionProperties().putSessionProperty("DSI", getMemoryDSI(universe));
        }

        return session;
    }	
    
    public static DataSourceInfo getMemoryDSI(Universe universe){
        // Builds the info from the business name and identifier; getMemorySession stores this
        // result under "DSI".
        return DataSourceFactory.createDataSourceInfo(universe.getBusinessName(), universe.getIdentifier());
    }
    
    public static DataSource getDataSource(DataProvider provider, ManagedSession session, DataSourceInfo dataSourceInfo) throws ServiceNotFoundException{
        DataProviderService queryDataProviderService = session.getService(DataProviderService.class);
        // The data source comes from the session's DataProviderService for the given provider.
        return queryDataProviderService.getDataSource(provider);
    }
    
    public static DataProvider getDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo) throws ServiceNotFoundException{
        WorkspaceManagerService workspaceManagerService = session.getService(WorkspaceManagerService.class);
        // Each call asks for a new workspace and adds one provider for dataSourceInfo to it.
        Workspace workspace = workspaceManagerService.newWorkspace();
        WorkspaceService workspaceService = session.getService(WorkspaceService.class);
        return workspaceService.addDataProvider(workspace, dataSourceInfo);
    }	
    
    public static void run(ManagedSession session, DataProvider dataProvider, QuerySpec querySpec) throws ServiceNotFoundException{
        DataProviderService queryDataProviderService = session.getService(DataProviderService.class);
        // The spec is set, then prepared, then run, all on the same provider; getResults reads
        // what this run produced.
        queryDataProviderService.setQuerySpec(dataProvider, querySpec);
        queryDataProviderService.prepare(dataProvider);
        queryDataProviderService.run(dataProvider);
    }	

    public static void run(ManagedSession session, DataProvider dataProvider, String query) throws ServiceNotFoundException{
        // Parses the XML text into a QuerySpec with the shared serialiser, then runs it through
        // the overload above.
        run(session, dataProvider, IQuerySpecSerialiser.Factory.getSerialiser().loadFromXML(query));		
    }	
    
    public static ResultNode getResults(ManagedSession session, DataProvider dataProvider) throws ServiceNotFoundException{
        ResultSetService resultService = session.getService(ResultSetService.class);
        ResultNode resultNode = resultService.getResults(dataProvider, 0, null);	
        
        return resultNode;
    }	
    
    public static void rehierarchiseMemberOutlines(QuerySpecDataProvider dp) {
        // Only the first data table is visited, and when it is missing nothing happens. In each
        // HIERARCHY column, getParent is called on every row value that is a Member. Null and
        // non-Member values are skipped because instanceof is false for them.
        if(dp.getDataTable(0) !=null){
            for(int i=0; i<dp.getDataTable(0).getColumnsCount(); i++){
                DataColumn col = dp.getDataTable(0).getColumn(i);
                if(col.getObjectType() == ObjectType.HIERARCHY){
                    for(int j=0; j<dp.getDataTable(0).getRowCount(); j++){
                        if(dp.getDataTable(0).getRow(j).getValue(col) instanceof Member){
                            Member m = (Member)dp.getDataTable(0).getRow(j).getValue(col);
                            //Trigger parent for rehierarchy cube outline
                            m.getParent();
                        }
                    }
                }
            }
        }
    }

}
