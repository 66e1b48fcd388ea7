/*
 * Switches one data source between a cube view and an SDK view. Cube adaptation goes to an
 * AdaptableDataSourceForCubeImpl built on the same data source and bindings. adaptForSDK restores
 * the perspective list copied at construction, drops the master perspective when the universe
 * marks it as not visible, and strips the cube binding properties.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.services.datasource.CubeDataSourceService;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Perspective;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdaptableDataSourceImpl implements CubeDataSourceService.AdaptableDataSource
{
    private final AdaptableDataSourceForCubeImpl delegateForCube;
    private final boolean sdkHasMaster;
    private final Perspective masterPerspective;
    private final List<Perspective> sdkPerspectives;
    private final DataSource dataSource;

    public AdaptableDataSourceImpl(DataSource dataSource, Universe universe, Map<BusinessLayerItem, String> bindings)
    {
        this.dataSource = dataSource;
        // The delegate is built before any change is made, so it records the same original master
        // and perspectives as this object.
        delegateForCube = new AdaptableDataSourceForCubeImpl(dataSource, bindings);
        this.masterPerspective = dataSource.getMasterPerspective();
        this.sdkHasMaster = universe.isMasterPerspectiveVisible();
        this.sdkPerspectives = new ArrayList<Perspective>();
        this.sdkPerspectives.addAll(dataSource.getPerspectives());
    }

    public DataSource adaptForCube()
    {
        return delegateForCube.adaptForCube();
    }

    public DataSource adaptForSDK()
    {
        dataSource.getPerspectives().clear();
        dataSource.getPerspectives().addAll(sdkPerspectives);

        // When the master is hidden, it is both unset and removed from the restored list.
        if (!this.sdkHasMaster)
        {
            dataSource.setMasterPerspective(null);
            dataSource.getPerspectives().remove(this.masterPerspective);
        }

        // Need to remove already set C3_BINDINGS properties if ANY
        delegateForCube.cleanCubeBindings();
        return dataSource;
    }
}
