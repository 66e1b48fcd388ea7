/*
 * Contract for a builder that makes a data provider bound to a universe. It takes the same
 * session, data source description, answers and name as the plain builder, plus that universe.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;

public interface DataProviderWithUniverseBuilder extends DataProviderBuilderBase {

    AbstractDataProviderWithUniverse buildDataProvider ( final ManagedSession ms,
            final DataSourceInfo dsi, final List<Answer> answerlist, final String name, Universe universe);	
	    
}
