package com.sap.sl.sdk.framework.internal;

import com.torvevia.dsl.commons.platform.PlatformContributionImpl;

/**
 * This class contributes the sdk framework to the DSL service platform.
 */
public class SdkFrameworkContribution extends PlatformContributionImpl {

  // Register the framework for the sdk on the DSL service platform.
  public static void register() {
    // Registers under the same plugin id the service registry reads its extension point from.
    SdkFrameworkContribution contribution = new SdkFrameworkContribution();
    contribution.registerContribution(ContextServiceRegistry.PLUGIN_ID);
  }
  
}
