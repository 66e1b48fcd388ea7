/*
 * EMF model class for a DSL universe data source info that fixes its type and meta version to DSL
 * and reports its EClass.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseMetaVersion;

import org.eclipse.emf.ecore.EClass;

public class DslUniverseDataSourceInfoImpl extends UniverseDataSourceInfoImpl implements DslUniverseDataSourceInfo {

    /**
     * The fields are assigned directly, so construction fires no change notifications.
     */
    protected DslUniverseDataSourceInfoImpl() {
        this.dataSourceType = DataSourceType.DSL;
        this.universeMetaVersion = UniverseMetaVersion.DSL;
    }

    @Override
    protected EClass eStaticClass() {
        return DatasourceinfoPackage.Literals.DSL_UNIVERSE_DATA_SOURCE_INFO;
    }

}
