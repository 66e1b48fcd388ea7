/*
 * Picks the mapping strategy for a change-source mode, passing along the proxies it will read.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceMode;

/**
 * Internal class to provide the strategy
 */
public final class MappingStrategyFactory {
    static MappingStrategy create(SourceDSOProxies proxies, ChangeSourceMode cs_mode) {
        // UNX_UNX, BEX_BEX and PQUERY_PQUERY share one strategy through fall-through, and any mode
        // without its own case falls back to matching by name.
        switch (cs_mode) {
        case UNV_UNV: return new UNV_UNV_MappingStrategy(proxies);
        case UNV_UNX: return new UNV_UNX_MappingStrategy(proxies);
        case UNX_UNX:
        case BEX_BEX:
        case PQUERY_PQUERY: return new UNX_UNX_MappingStrategy(proxies);
        default:
            return new SameNameMappingStrategy(proxies);
        }

    }
}
