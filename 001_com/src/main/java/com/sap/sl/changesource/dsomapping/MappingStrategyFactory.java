/*
 * Chooses the mapping strategy for a change of data source from the change-source mode. A missing
 * target data source always yields SameIdMappingStrategy, whatever the mode. Otherwise UNV_UNV and
 * UNV_UNX get their own id-based strategies, and PQUERY_PQUERY, UNX_UNX and BEX_BEX share
 * UNX_UNX_MappingStrategy.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.datasource.DataSource;

import java.util.Map;

public class MappingStrategyFactory {
	public static MappingStrategy create(DataSource sourceDSOrNull, DataSource targetDSOrNull, Map<String, DSOProxy> dsoProxies, ChangeSourceMode mode){
		
		if (targetDSOrNull == null){
			return new SameIdMappingStrategy(sourceDSOrNull, targetDSOrNull, dsoProxies, mode);
		}

		switch (mode){
			case UNV_UNV:
				return new UNV_UNV_MappingStrategy(sourceDSOrNull, targetDSOrNull, dsoProxies);

			case UNV_UNX:
				return new UNV_UNX_MappingStrategy(sourceDSOrNull, targetDSOrNull, dsoProxies);

			case PQUERY_PQUERY:
			case UNX_UNX:
			case BEX_BEX:
				return new UNX_UNX_MappingStrategy(sourceDSOrNull, targetDSOrNull, dsoProxies);

			// Every other mode leaves the switch here and gets the name-matching strategy below.
			default:
				break;
		}

		return new SameNameMappingStrategy(sourceDSOrNull, targetDSOrNull, dsoProxies);
	}
}
