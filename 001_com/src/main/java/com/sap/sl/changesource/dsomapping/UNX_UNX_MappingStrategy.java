/*
 * Maps objects between data sources that share one id scheme; the factory uses it for the UNX_UNX,
 * PQUERY_PQUERY and BEX_BEX modes. It tries three matches in order: the unchanged source id, then
 * the closest technical name, then name and path. The first hit wins and is tagged with the kind
 * of match that produced it.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;

import java.util.Map;

public class UNX_UNX_MappingStrategy extends MappingStrategy {

	public UNX_UNX_MappingStrategy(DataSource sourceDSOrNull,
			DataSource targetDSOrNull, Map<String, DSOProxy> dsoProxies) {
		super(sourceDSOrNull, targetDSOrNull, dsoProxies);
	}

	@Override
	MapResult mapProxy(DSOProxy sourceProxy) {
		String targeElementId  = sourceProxy.getId();
		int sourceClassId = getClassifierId(sourceProxy);

		// Try to match by Id first
		DataSourceElement targetElement = targetDataSource.getDataSourceElement(sourceClassId, targeElementId);
		if (targetElement != null)
		{
			return result(targetElement, MappingMatch.MATCH_BY_ID.value());
		}

		// Try to match by technical name
		targetElement = findClosestElementByTechnicalName(sourceClassId, sourceProxy);
		if (targetElement != null)
		{
			return result(targetElement, MappingMatch.MATCH_BY_TECHNICAL_NAME.value());
		}

		// Try to match by name and path
		return super.matchByNameAndPath(sourceClassId, sourceProxy);
	}

}
