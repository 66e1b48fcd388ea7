/*
 * Holds the universe used for refresh and, until one is set, falls back lazily to the data
 * provider's own universe. Setting a universe overrides that fallback, and resetting clears it, so
 * the next read takes the provider's current universe again.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.mds.universe.Universe;

public final class UniverseForRefreshKeeper {
	
	private final AbstractDataProviderWithUniverse dataProviderWithUniverse;
	private Universe universeForRefresh;
	
	public UniverseForRefreshKeeper(AbstractDataProviderWithUniverse dataProviderWithUniverse) {
		this.dataProviderWithUniverse = dataProviderWithUniverse;
	}
	
	public Universe getUniverseForRefresh() {
		// If the provider itself has no universe, the field stays null and the fallback is tried
		// again on the next call.
		if (universeForRefresh == null) {
			universeForRefresh = dataProviderWithUniverse.getUniverse();
		}
		return universeForRefresh;
	}

	public void setUniverseForRefresh(Universe universeForRefresh) {
		this.universeForRefresh = universeForRefresh;
	}
	
	public void resetUniverseForRefresh() {
		universeForRefresh = null;
	}
}
