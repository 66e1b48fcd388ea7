package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;

/**
 * provide a way for the NG platform to bind the RepositoryService
 * based on memory files sytem.<br>
 *
 */
public class MemorySessionContribution implements PlatformContribution {
	/** xml file content used as configuration for deploying the component. */
	private static final String XML_CONTRIBUTION =
	"<plugin>" +
		"  <extension point=\"com.torvevia.dsl.framework.managedService\">" +
		"    <managedService" +
                  "          description=\"file system repository for testing\"" +
		  "          factoryClass=\"" + MemoryRepositoryServiceFactory.class.getName() + "\"" +
		  "          name=\"MemoryBasedRepository\"" +
		  "          scheme=\"" + MemorySessionContribution.URI_SCHEME + "\"" +
		  "          type=\"" + RepositoryService.class.getName() + "\">" +
		  "    </managedService>" +
		  "  </extension>" +
		  "  <extension point=\"" + "com.torvevia.dsl.framework.managedSessionProvider" + "\">" +
		  "    <managedSessionProvider class=\"" + MemorySessionManager.class.getName() + "\" scheme=\""
		  + MemorySessionContribution.URI_SCHEME + "\"/>" +
		"  </extension>" +
		"</plugin>";

    /** unique uri scheme used by this session manager. */
    public static final String URI_SCHEME = "memory";

    /** singleton instance of this class. */
    private static final MemorySessionContribution SINGLETON = new MemorySessionContribution();

    /** Constructor. */
    private MemorySessionContribution() {

    }

    /**
     * @see PlatformContribution#getContributionDefinition
     */
    public String getContributionDefinition() {
	// The descriptor uses URI_SCHEME in two places, so the service and the session provider are
	// bound to the same "memory" scheme.
	return XML_CONTRIBUTION;
    }

    /**
     * register the contribution of this class to make the managed
     * service available as expected.
     */
   public static void register() {
	// Each call registers the same singleton instance again, because nothing here guards against
	// repeated registration.
	SessionContribution.addContribution(SINGLETON);
    }
}
