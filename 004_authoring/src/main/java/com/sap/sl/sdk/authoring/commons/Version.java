package com.sap.sl.sdk.authoring.commons;

/**
 * A version number made of a major, a minor, a service and a build number, compared in that order.
 */
public interface Version extends Comparable<Version> {

	/**
	 * @return the major number
	 */
	int getMajor();

	/**
	 * @return the minor number
	 */
	int getMinor();

	/**
	 * @return the service number
	 */
	int getService();

	/**
	 * @return the build number
	 */
	int getBuild();

}
