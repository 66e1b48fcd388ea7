/*
 * Maps each source proxy to a target proxy built from the source id alone, without consulting a
 * target data source, and reports every result as an id match. Only in UNV_UNX mode is the id
 * reshaped: it is parsed as an XI id and rewritten in DSL form before building, so DSabc.DO1f
 * becomes OBJ_31.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.datasource.DataSource;

import java.util.Map;

public class SameIdMappingStrategy extends MappingStrategy {
	/**
	 * Kept only to pick the id transform in mapProxy.
	 */
	private final ChangeSourceMode changeSourceMode;

	public SameIdMappingStrategy(DataSource sourceDSOrNull,
			DataSource targetDSOrNull,
			Map<String, DSOProxy> dsoProxies,
			ChangeSourceMode changeSourceMode) {
		super(sourceDSOrNull, targetDSOrNull, dsoProxies);
		this.changeSourceMode = changeSourceMode;
	}

	@Override
	MapResult mapProxy(DSOProxy sourceProxy) {
		DSOProxy targetProxy;
		switch(changeSourceMode){
			case UNV_UNX:{
				XIId sourceId = XIId.fromString(sourceProxy.getId());
				String targetId = sourceId.toDSL();
				targetProxy = DSOProxyBuilder.build(targetId);
			}
			break;
			default:
				targetProxy = DSOProxyBuilder.build(sourceProxy);
		}

		return result(targetProxy, MappingMatch.MATCH_BY_ID.value());
	}

}
