/*
 * Suggests, for a source proxy, a target with the same id, tagged as a SAME_ID match. In UNV_UNX
 * and UNV_BEX modes the source id is first parsed with XIId and rewritten through toDSL.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;
import com.sap.sl.datasource.DataSource;

final class SameIdMappingStrategy extends MappingStrategy {

	private final ChangeSourceMode mode;

	SameIdMappingStrategy(DSOProxy.SourceDSOProxies sourceDSOProxies, DataSource sourceDSOrNull, DataSource targetDSOrNull, ChangeSourceMode mode) {
		super(sourceDSOProxies, sourceDSOrNull, targetDSOrNull);
		this.mode = mode;
	}

	@Override
	protected DSOProxy.SourceDSOProxy.SuggestedTarget findSuggestedTarget(DSOProxy.SourceDSOProxy sourceProxy) {
		String targetId;

		// UNV sources: the source id is converted to its DSL form
		switch (mode) {
			case UNV_UNX:
			case UNV_BEX:
				targetId = XIId.fromString(sourceProxy.getId()).toDSL();
				break;
			// Every other mode keeps the source id unchanged.
			default:
				targetId = sourceProxy.getId();
		}

		return suggestedTarget(targetId, MappingMatch.SAME_ID);
	}

}
