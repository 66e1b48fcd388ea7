package com.sap.sl.sdk.authoring.commons;

/**
 * Reference to a core universe in the repository.
 */
public interface UniverseReference {

	/**
	 * @return the CUID of the core universe
	 */
	String getCuid();

	/**
	 * @return the repository path of the core universe
	 */
	String getPath();

	/**
	 * @return the revision number of the core universe
	 */
	int getRevisionNumber();

}
