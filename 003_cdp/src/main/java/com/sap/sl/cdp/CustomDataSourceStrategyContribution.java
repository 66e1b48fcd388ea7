/*
 * Publishes an XML plugin definition that declares the dataSourceStrategy extension point and
 * registers CustomDataSourceStrategyImpl under it for five data source types. The XML is built
 * once when the class is initialized, and getContributionDefinition hands back that same string.
 * register() passes the single shared instance to both the session contribution registry and the
 * data source strategy registry, so both receive identical XML.
 */
package com.sap.sl.cdp;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.sap.sl.cdp.strategy.CustomDataSourceStrategyImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.sdk.datasource.strategy.DataSourceStrategyContribution;

/**
 * Class contributing to the DataSourceStrategy extension point and to the
 * session contributions.
 * 
 */
public class CustomDataSourceStrategyContribution implements PlatformContribution {
	private static final String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.sdk.services";
	private static final String EXTENSION_POINT_IDENTIFIER = "dataSourceStrategy";
	/**
	 * Joins contributor id and extension-point id with a dot, giving
	 * com.sap.sl.sdk.services.dataSourceStrategy; the extension element's point attribute uses
	 * this full name to refer to the extension-point declared by short id in the same plugin.
	 */
	private static final String EXTENSION_POINT_NAME = CONTRIBUTOR_IDENTIFIER + '.' + EXTENSION_POINT_IDENTIFIER;
	/**
	 * All five strategy entries name the same implementation class. Only the EXT entry has a
	 * non-empty subtype: the doubled backslash in the Java literal puts the text
	 * customdsframeworkdriver\w* into the XML, while TXT, XLS, FHSQL and OPEN get an empty
	 * subtype. The type names come from DataSourceType and are read during static initialization.
	 */
	private static final String XML_CONTRIBUTION = new StringBuilder()
	.append("<plugin id=").append("\"").append(CONTRIBUTOR_IDENTIFIER).append("\">") 
	// DataSourceStrategy
	.append("  <extension-point id=").append("\"").append(EXTENSION_POINT_IDENTIFIER).append("\" name=")
	.append("\"").append(EXTENSION_POINT_NAME).append("\"/>")
	.append("  <extension point=").append("\"").append(EXTENSION_POINT_NAME).append("\">")
	.append("    <strategy implementation=")
	.append("\"").append(CustomDataSourceStrategyImpl.class.getName()).append("\" type=")
	.append("\"").append(DataSourceType.EXT.getName()).append("\" subtype=")
	.append("\"").append("customdsframeworkdriver\\w*").append("\" />")
	.append("    <strategy implementation=")
	.append("\"").append(CustomDataSourceStrategyImpl.class.getName()).append("\" type=")
	.append("\"").append(DataSourceType.TXT.getName()).append("\" subtype=")
	.append("\"").append("").append("\"/>")
	.append("    <strategy implementation=")
	.append("\"").append(CustomDataSourceStrategyImpl.class.getName()).append("\" type=")
	.append("\"").append(DataSourceType.XLS.getName()).append("\" subtype=")
	.append("\"").append("").append("\"/> ") 
	.append("    <strategy implementation=")
	.append("\"").append(CustomDataSourceStrategyImpl.class.getName()).append("\" type=")
	.append("\"").append(DataSourceType.FHSQL.getName()).append("\" subtype=")
	.append("\"").append("").append("\"/> ")
	.append("    <strategy implementation=")
	.append("\"").append(CustomDataSourceStrategyImpl.class.getName()).append("\" type=")
	.append("\"").append(DataSourceType.OPEN.getName()).append("\" subtype=")
	.append("\"").append("").append("\"/> ")
	.append("</extension>")
	.append("</plugin>").toString();

	/**
	 * Declared after XML_CONTRIBUTION, so the string is already built when this instance is
	 * created; register() hands this one object to both registries.
	 */
	private static final CustomDataSourceStrategyContribution SINGLETON = new CustomDataSourceStrategyContribution();

	/**
	 * {@inheritDoc}
	 */
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	// No constructor

	/**
	 * Method that register a new contribution for Custom Data Source Provider into the
	 * Eclipse extension point.
	 * 
	 */
	public static void register() {
		// register as a session context
		SessionContribution.addContribution(SINGLETON);
		// register as a data source strategy
		DataSourceStrategyContribution.addContribution(SINGLETON);
	}

}
