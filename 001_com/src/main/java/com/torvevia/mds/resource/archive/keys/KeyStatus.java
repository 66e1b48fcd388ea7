/*
 * Enumerates the states a wrapped key can carry; currently only ACTIVE.
 */
package com.torvevia.mds.resource.archive.keys;

public enum KeyStatus {
	ACTIVE
}
