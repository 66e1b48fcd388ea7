/*
 * Contract for a builder that makes a query-spec data provider from a session, a data source
 * description, a list of answers and a name.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

public interface DataProviderBuilder extends DataProviderBuilderBase {

    QuerySpecDataProvider buildDataProvider ( final ManagedSession ms,
            final DataSourceInfo dsi, final List<Answer> answerlist, final String name );	
	    
}
