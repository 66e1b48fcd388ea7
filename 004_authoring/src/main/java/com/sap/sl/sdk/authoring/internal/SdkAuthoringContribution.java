/*
 * register creates a new instance and registers it under the authoring package identifier; each
 * call uses a fresh instance.
 */
package com.sap.sl.sdk.authoring.internal;

import com.torvevia.dsl.commons.platform.PlatformContributionImpl;

public class SdkAuthoringContribution extends PlatformContributionImpl
{

	public static void register()
	{
		SdkAuthoringContribution registry = new SdkAuthoringContribution();
		registry.registerContribution("com.sap.sl.sdk.authoring");
	}

	public SdkAuthoringContribution()
	{
	}

}
