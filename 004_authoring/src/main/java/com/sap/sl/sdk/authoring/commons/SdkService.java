/*
 * Contract for SDK services that report their Version through getVersion.
 */
package com.sap.sl.sdk.authoring.commons;

public interface SdkService {

	Version getVersion();
	
}
