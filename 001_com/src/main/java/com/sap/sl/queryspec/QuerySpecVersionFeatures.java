package com.sap.sl.queryspec;

import com.sap.sl.queryspec.util.factories.QuerySpecVersion;

/**
 * A utility class to be used to check what kind of features a querySpec version supports.
 * This can be used to describe whether a feature is still supported by the model,
 * even if it is deprecated.
 * A feature can also be described as new, if it is introduced in a specific version.
 *
 * A feature is described like this:
 * {@link #usesLegacyHierarchyIdentifiersForBW}(...)
 */
public final class QuerySpecVersionFeatures {
	
	/**
	 * An unset version reports true here even though getVersion still returns a value, so callers
	 * must test this before trusting version comparisons.
	 */
	public static boolean isUnspecifiedVersion(QuerySpec qs) {
		return ! qs.isSetVersion();
	}
	
	public static boolean isLatestVersion(QuerySpec qs) {
		// Exact equality, so any version above CURRENT also counts as not latest.
		return qs.getVersion() == QuerySpecVersion.CURRENT.getVersionNumber();
	}
	
	/*
	 * HierarchyIdentifiers
	 */
	
	/**
	 * Whether a querySpec version uses HierarchyIdentifiers in the legacy format which is:
	 * universeIdentifier.hierarchyNodeIdentifier.
	 * This is deprecated for version QuerySpecVersion.BI40_SP05.
	 * @see #usesLegacyHierarchyIdentifiersForBW(int)
	 */
	public static boolean usesLegacyHierarchyIdentifiersForBW(QuerySpec qs) {
		// An unset version is compared as whatever getVersion returns for the unset attribute, not
		// treated specially.
		return usesLegacyHierarchyIdentifiersForBW(qs.getVersion());
	}
	
	/** @see #usesLegacyHierarchyIdentifiersForBW(QuerySpec) */
	public static boolean usesLegacyHierarchyIdentifiersForBW(int qsVersion) {
		// Strictly below BI40_SP05 means legacy; BI40_SP05 itself and later use the new format.
		return qsVersion < QuerySpecVersion.BI40_SP05.getVersionNumber();
	}
	
	/*
	 * Level Identifier
	 */
	
	/**
	 * Whether a querySpec version uses Level Identifier in the legacy format which is:
	 * universeIdentifier.hierarchyNodeIdentifier.#LVL.levelName.
	 * This is deprecated for version QuerySpecVersion.BI40_SP05.
	 * @see #usesLegacyLevelIdentifiersForBW(int)
	 */
	public static boolean usesLegacyLevelIdentifiersForBW(QuerySpec qs) {
		return usesLegacyLevelIdentifiersForBW(qs.getVersion());
	}
	
	/** @see #usesLegacyLevelIdentifiersForBW(QuerySpec) */
	public static boolean usesLegacyLevelIdentifiersForBW(int qsVersion) {
		// Uses the same cutoff as the hierarchy identifier check, so both formats switch together.
		return qsVersion < QuerySpecVersion.BI40_SP05.getVersionNumber();
	}
	

	/**
	 * Only static checks are offered, so construction is blocked.
	 */
	private QuerySpecVersionFeatures() {
		// not intended to be instantiated
	}
}
