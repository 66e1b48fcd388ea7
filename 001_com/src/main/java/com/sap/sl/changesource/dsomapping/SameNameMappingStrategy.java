/*
 * Resolves a source proxy in two steps. It first looks for the closest element with the same
 * technical name under the proxy's classifier id. Only when none is found does it return the base
 * class's name-and-path match as is.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;

import java.util.Map;

/**
 * Implements a mapping strategy looking for an object with the same name (and path)
 *
 */
public class SameNameMappingStrategy extends MappingStrategy {

	public SameNameMappingStrategy(DataSource sourceDSOrNull, DataSource targetDSOrNull, Map<String, DSOProxy> dsoProxies){
		super(sourceDSOrNull, targetDSOrNull, dsoProxies);
	}

	@Override
	MapResult mapProxy(DSOProxy sourceProxy) {
		int sourceClassId = getClassifierId(sourceProxy);

		DataSourceElement targetElement = findClosestElementByTechnicalName(sourceClassId, sourceProxy);
		if (targetElement != null)
			return result(targetElement, MappingMatch.MATCH_BY_TECHNICAL_NAME.value());

		return matchByNameAndPath(sourceClassId, sourceProxy);
	}

}
