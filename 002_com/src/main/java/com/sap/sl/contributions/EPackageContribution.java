/*
 * Supplies the OSGi platform with a plugin-style XML definition that binds each generated EMF
 * package class of the SDK to its namespace URI under the EMF generated_package extension point.
 * register() hands the single instance to OsgiPlatform under the SDK contributor id, and the
 * platform obtains the XML through getContributionDefinition(). The package elements it declares
 * have the shape GeneratedPackageInitializer reads from that point when it fills the EPackage
 * registry.
 */
package com.sap.sl.contributions;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.function.FunctionPackage;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;

public class EPackageContribution implements PlatformContribution {

	/**
	 * Must stay equal to GeneratedPackageContribution.EXTENSION_POINT_NAME, or these extensions
	 * would not belong to the point that GeneratedPackageInitializer walks.
	 */
	public static final String EXTENSION_POINT_NAME = "org.eclipse.emf.ecore.generated_package";
	/**
	 * Contributor id passed along with SINGLETON in register().
	 */
	private static String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.sdk";
	
	/**
	 * Each package element carries both attributes readElement requires: uri, the registry key,
	 * and class, whose static eINSTANCE field ContributionPackageDescriptor reads by reflection.
	 * Class names come from getName(), so they follow a rename, but the URIs are literals and do
	 * not follow a change to a package's namespace URI.
	 */
	private static final String XML_CONTRIBUTION = 
			"<plugin>" +
				"  <extension point=\"" + EXTENSION_POINT_NAME + "\">" +
				"    <package class=\"" + CommonPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.common" + "\"/>" +
				"    <package class=\"" + DatasourcePackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.datasource" + "\"/>" +
				"    <package class=\"" + DatasourceinfoPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.datasourceinfo" + "\"/>" +
				"    <package class=\"" + DictionaryPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.dictionary" + "\"/>" +
				"    <package class=\"" + FunctionPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.function" + "\"/>" +
				"    <package class=\"" + LovPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.lov" + "\"/>" +
				"    <package class=\"" + MemberPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.member" + "\"/>" +
				"    <package class=\"" + OlapPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.olap" + "\"/>" +
				"    <package class=\"" + ParameterPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.parameter" + "\"/>" +
				"    <package class=\"" + QueryexecutionplanPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.queryexecutionplan" + "\"/>" +
				"    <package class=\"" + QueryspecPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.queryspec" + "\"/>" +
				"    <package class=\"" + RepoitemPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.repository.item" + "\"/>" +
				"    <package class=\"" + RepoiteminfoPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.repository.item.info" + "\"/>" +
				"    <package class=\"" + SapbwPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.olap.sapbw" + "\"/>" +
				"  </extension>" +
			"</plugin>";
	
	/**
	 * Only instance, created when the class loads; the private constructor stops other code from
	 * making more.
	 */
	private static final EPackageContribution SINGLETON = new EPackageContribution();
	private EPackageContribution()
	{
		// do nothing
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}
	
	/**
	 * Every call passes the same SINGLETON; what a repeated call does is up to
	 * OsgiPlatform.addContribution.
	 */
	public static void register()
	{
		OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
	}
}
