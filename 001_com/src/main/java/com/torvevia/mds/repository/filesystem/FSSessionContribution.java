package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.repository.RepositoryService;

/**
 * The contribution of the SessionManager relatively to the 'Session'
 * extension point of the platform.
 * 
 */
public class FSSessionContribution implements PlatformContribution {

    /** The URI scheme under which this session is registered in the MDS. */
    public static final String URI_SCHEME = "mdsfs";  //$NON-NLS-1$
    
    /** The definition of this contribution. */
    private static final String XML_CONTRIBUTION =
          "<plugin>"
        + "  <extension point=\"com.torvevia.dsl.framework.managedService\">"
        + "    <managedService"
        + "          description=\"file system repository for testing\""
          + "          factoryClass=\"" + FSRepositoryServiceFactory.class.getName() + "\""
        + "          name=\"FileBasedRepository\""
        + "          scheme=\"" + URI_SCHEME + "\""
        + "          type=\"" + RepositoryService.class.getName() + "\">" 
        + "    </managedService>"
        + "  </extension>"

        // Declares the managed session provider :
        + "  <extension point=\"" + "com.torvevia.dsl.framework.managedSessionProvider" + "\">"
        + "    <managedSessionProvider class=\"" + FSSessionManager.class.getName()
        + "\" scheme=\"" + URI_SCHEME + "\"/>"
        + "  </extension>"
        
        + "</plugin>";

    /** This instance is a singleton, which is why the constructor is hidden. */
    private static final FSSessionContribution SINGLETON;

    //
    // Initialization of this singleton.
    //
    static {
        // The instance is created eagerly when the class loads, so register() always has a
        // non-null contribution to add.
        SINGLETON = new FSSessionContribution();
    }

    /**
     * Hides the default constructor.
     */
    private FSSessionContribution() {
    }

    /**
     * @see PlatformContribution#getContributionDefinition()
     */
    public String getContributionDefinition() {
        // The XML ties the service factory and the session manager to one URI scheme; the factory
        // class and session manager class names come from the classes themselves, so renaming
        // those classes keeps the declaration valid.
        return XML_CONTRIBUTION;
    }

    /**
     * Registers the contribution of this Session definitions in the platform.
     */
    public static void register() {
        // Each call adds the same singleton again, so the contribution should be registered once.
        SessionContribution.addContribution(SINGLETON);
    }
}
