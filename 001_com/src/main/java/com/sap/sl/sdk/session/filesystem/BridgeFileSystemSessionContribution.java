/*
 * Supplies a plugin definition that registers BridgeFileSystemSessionManager as the
 * managed-session provider for the "mdsfs" scheme with "inproc" deployment, the same pair
 * BridgeFileSystemSession uses for its session type. The XML is built once when the class loads,
 * and register hands the single instance to SessionContribution. The private constructor keeps
 * that instance the only one, so every registration passes the same object.
 */
package com.sap.sl.sdk.session.filesystem;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

public class BridgeFileSystemSessionContribution implements PlatformContribution {

    /**
     * The provider class name comes from the class object, so a rename keeps the XML consistent,
     * while the scheme and deployment literals must be kept in step with createSessionType by
     * hand.
     */
    private static final String                      XML_CONTRIBUTION = new StringBuilder()
                                                                              .append("<plugin>")
                                                                              .append("  <extension point=\"com.torvevia.dsl.framework.managedSessionProvider\">")
                                                                              .append("    <managedSessionProvider class=\"")
                                                                              .append(BridgeFileSystemSessionManager.class
                                                                                      .getName())
                                                                              .append("\" scheme=\"")
                                                                              .append("mdsfs")
                                                                              .append("\" deployment=\"")
                                                                              .append("inproc")
                                                                              .append("\"/>").append("  </extension>")
                                                                              .append("</plugin>").toString();

    /**
     * Created eagerly at class initialization, after XML_CONTRIBUTION, since static initializers
     * run in source order.
     */
    private static final BridgeFileSystemSessionContribution SINGLETON       = new BridgeFileSystemSessionContribution();

    private BridgeFileSystemSessionContribution() {
    }

    @Override
    public String getContributionDefinition() {
        return BridgeFileSystemSessionContribution.XML_CONTRIBUTION;
    }

    // =========================================================================================================
    // = STATIC (SINGLETON) HELPERS
    // =========================================================================================================

    public static void register() {
        // Nothing in this class calls register, so the definition is contributed only once some
        // caller invokes it.
        SessionContribution.addContribution(BridgeFileSystemSessionContribution.SINGLETON);
    }
}
