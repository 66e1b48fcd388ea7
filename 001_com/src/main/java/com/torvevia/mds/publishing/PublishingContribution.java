/*
 * Supplies the framework with a plugin-style XML definition that declares two managed
 * PublishingService implementations, and registers one shared instance of itself with
 * SessionContribution when register is called.
 */
package com.torvevia.mds.publishing;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.publishing.memory.MemoryPublishingService;

/**
 * The contribution class for the publishing service.
 * 
 */
public class PublishingContribution implements PlatformContribution {

	/**
	 * Declares the default service, built through PublishingServiceFactory for any scheme, and the
	 * memory service, created directly from MemoryPublishingService for the memory scheme. Class
	 * names come from getName, so renames carry over. The appended pieces contain no line breaks,
	 * so the leading spaces inside each piece are what separate the attributes.
	 */
	private static final String XML_CONTRIBUTION = new StringBuilder()
			.append("<plugin>")
			.append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
			.append("    <managedService")
			.append(
					"          description=\"publishing service default implementation\"")
			.append("          factoryClass=\"").append(
					PublishingServiceFactory.class.getName()).append("\"")
			.append("          name=\"DefaultPublishingService\"").append(
					"          scheme=\"*\"").append("          type=\"").append(
					PublishingService.class.getName()).append("\">").append(
					"    </managedService>").append("  </extension>").append(
					"  <extension point=\"").append(
					"com.torvevia.dsl.framework.managedService").append(
					"\">").append("    <managedService").append(
					"          description=\"publishing service memory implementation\"").append(
					"          serviceClass=\"").append(
					MemoryPublishingService.class.getName()).append("\"").append(
					"          name=\"MemoryPublishingService\"").append(
					"          scheme=\"memory\"").append("          type=\"")
			.append(PublishingService.class.getName()).append("\">").append(
					"    </managedService>").append("  </extension>").append(
					"</plugin>").toString();

	/**
	 * Created when the class initializes; the private constructor keeps this the only instance.
	 */
	private static final PublishingContribution SINGLETON = new PublishingContribution();

	private PublishingContribution() {}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	/**
	 * Registers the singleton.
	 */
	public static void register() {
		SessionContribution.addContribution(SINGLETON);
	}
}
