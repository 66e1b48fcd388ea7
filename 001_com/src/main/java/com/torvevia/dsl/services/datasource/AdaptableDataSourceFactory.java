/*
 * Overrides the perspective step so that the master perspective for the universe and data source
 * is created before the other perspectives.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.DataSource;

public class AdaptableDataSourceFactory extends DataSourceFactory {

    @Override
    protected void createDataSourcePerspectives(Universe universe, DataSource dataSource) {
        createMasterPerspective(universe, dataSource);
        createPerspectives(universe, dataSource);
    }
}
