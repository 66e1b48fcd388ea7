package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.services.helpers.UniverseIntrospector;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DatasourceFactory;

import java.util.List;

/**
 * Static factory holder; every call returns a fresh capability object, so results are never shared
 * between callers.
 */
public final class DataSourceCapabilityBuilder {

	/**
	 * Builds a data source capability using the given UniverseIntrospector
	 * 
	 * @param introspector
	 *            the UniverseIntrospector containing the properties used to
	 *            build the new DatasourceCapability
	 * @return the built DatasourceCapability
	 */
	public static DataSourceCapability buildDataSourceCapability(UniverseIntrospector introspector) {
		DataSourceCapability dataSourceCapability = DatasourceFactory.eINSTANCE.createDataSourceCapability();
		// This is the capability's own live list, so the adds below change the returned object
		// directly.
		List<DataSourceLoadingMode> loadingModes = dataSourceCapability.getSupportedLoadingModes();
		final boolean relational = introspector.isRelationalUniverse();
		final boolean olap = introspector.isOlapUniverse();
		final boolean bics = introspector.isBicsUniverse();
		final boolean bw = introspector.isBWUniverse();
		final boolean pquery = introspector.isPQueryUniverse();

		// context is only supported for Relational
		dataSourceCapability.setContextsSupported(relational);
		// all kind of data source supports parameters
		dataSourceCapability.setParametersSupported(true);
		// Only Olap data sources have technical Names
		dataSourceCapability.setTechnicalNameSupported(olap);
		// only bw
		dataSourceCapability.setMemberCodeSupported(bw);
		dataSourceCapability.setHierarchyVersionSupported(bw);
		// BICS sources get exactly one loading mode, BULK when also PQuery and INCREMENTAL
		// otherwise; every other kind gets both, with INCREMENTAL listed first.
		if (bics) {
			if (pquery) {
				loadingModes.add(DataSourceLoadingMode.BULK);
			} else {
				loadingModes.add(DataSourceLoadingMode.INCREMENTAL);
			}
		} else {
			loadingModes.add(DataSourceLoadingMode.INCREMENTAL);
			loadingModes.add(DataSourceLoadingMode.BULK);
		}
		return dataSourceCapability;
	}
}
