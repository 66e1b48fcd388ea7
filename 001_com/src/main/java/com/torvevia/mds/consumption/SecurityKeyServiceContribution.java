/*
 * Registers CMSSecurityKeyService as a managed service with the session framework. A static XML
 * plugin definition declares it twice under the managedService extension point, once typed as
 * SecurityKeyService and once as VTSProviderService, both with scheme cms. register() adds the
 * single shared instance to SessionContribution, and the framework reads the XML back through
 * getContributionDefinition.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

/**
 * Contribution adding the VTSProviderService to the container of managed services
 * 
 */
public class SecurityKeyServiceContribution implements PlatformContribution {


	//@formatter:off
		    private static final String XML_CONTRIBUTION = new StringBuilder(
		            "<plugin>")
		            .append("  <extension point=")
		            .append("\"com.torvevia.dsl.framework.managedService\">")
		            .append("    <managedService")
		            .append("          description=\"SecurityKeyService ")
		            .append(" default implementation\"")
		            .append("          name=\"")
		            .append(SecurityKeyService.class.getName())
		            .append("\"")
		            .append("          scheme=\"cms\"")
		            .append("          serviceClass=\"")
		            .append(
		                    CMSSecurityKeyService.class.getName())
		            .append("\"")
		            .append("          type=\"").append(SecurityKeyService.class.getName())
		            .append("\">")
		            .append("    </managedService>")
		            .append("    <managedService")
		            .append("          description=\"VTS ")
		            .append(" default implementation\"")
	                .append("          name=\"")
	                .append(CMSSecurityKeyService.class.getName())
	                .append("\"")
	                .append("          scheme=\"cms\"")
		            .append("          serviceClass=\"")
		            .append(
		            		CMSSecurityKeyService.class.getName())
		            .append("\"")
		            .append("          type=\"").append(VTSProviderService.class.getName())
		            .append("\">")
		            
		            .append("    </managedService>")
		            .append("  </extension>")
		           
		            .append("</plugin>").toString();

		    // @formatter:on

		    private static final SecurityKeyServiceContribution SINGLETON = new SecurityKeyServiceContribution();

		    /**
		     * Private so that SINGLETON is the only instance that register() hands to the
		     * framework.
		     */
		    private SecurityKeyServiceContribution() {

		    }

		    @Override
		    public String getContributionDefinition() {

		        // Returns the same string on each call, built once when the class loads. Class
		        // names come from the class objects, so renaming a class keeps the XML in step.
		        return XML_CONTRIBUTION;
		    }

		    /**
		     * Register the session contribution to add the managed service
		     */
		    public static void register() {

		        // Hands SINGLETON to the session framework, which later reads its XML through
		        // getContributionDefinition.
		        SessionContribution.addContribution(SINGLETON);
		    }
}
