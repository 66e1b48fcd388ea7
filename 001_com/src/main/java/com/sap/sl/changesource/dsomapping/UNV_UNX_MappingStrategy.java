/*
 * Maps objects from a UNV source to a UNX target. The source XI id is parsed and rewritten in DSL
 * form, so DSabc.DO1f becomes OBJ_31, and that id is looked up in the target under the proxy's
 * classifier id. A miss falls back to the base class's name-and-path match.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;

import java.util.Map;

public class UNV_UNX_MappingStrategy extends MappingStrategy{

	public UNV_UNX_MappingStrategy(DataSource sourceDSOrNull,
			DataSource targetDSOrNull, Map<String, DSOProxy> dsoProxies) {
		super(sourceDSOrNull, targetDSOrNull, dsoProxies);
	}


	@Override
	MapResult mapProxy(DSOProxy sourceProxy) {
		XIId sourceId = XIId.fromString(sourceProxy.getId());
		String targeElementId = sourceId.toDSL();
		int sourceClassId = getClassifierId(sourceProxy);

		DataSourceElement targetElement = targetDataSource.getDataSourceElement(sourceClassId, targeElementId);

		if (targetElement != null)
			return result(targetElement, MappingMatch.MATCH_BY_ID.value());
		
		return matchByNameAndPath(sourceClassId, sourceProxy);
	}

}
