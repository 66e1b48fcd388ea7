/*
 * Declares the generated EMF metamodel packages of this SDK to the OSGi platform layer, so they
 * can be found by namespace URI. A fixed XML plugin definition lists fourteen package classes
 * under the generated_package extension point, each paired with its namespace URI. Only the one
 * private instance exists. The static register method hands it to OsgiPlatform under the
 * contributor id "com.sap.sl.sdk", and getContributionDefinition returns the XML. The extension
 * point named here is "org.eclipse.emf.ecore.generated_package". GeneratedPackageContribution
 * builds that same name from "org.eclipse.emf.ecore" plus "." plus "generated_package" and
 * declares the point.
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

/**
 * Access to metamodels through a java API, direct class integration.
 */
public class EPackageContribution implements PlatformContribution {

  // Extension point
  public static final String EXTENSION_POINT_NAME = "org.eclipse.emf.ecore.generated_package";

  // Marker to identify this contributor
  private static String CONTRIBUTOR_IDENTIFIER = "com.sap.sl.sdk";

  // Contribution
  private static final String XML_CONTRIBUTION =
   "<plugin>"
   + "  <extension point=\"" + EXTENSION_POINT_NAME + "\">"
   + "    <package class=\"" + CommonPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.common" + "\"/>" 
   + "    <package class=\"" + DatasourcePackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.datasource" + "\"/>" 
   + "    <package class=\"" + DatasourceinfoPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.datasourceinfo" + "\"/>" 
   + "    <package class=\"" + DictionaryPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.dictionary" + "\"/>" 
   + "    <package class=\"" + FunctionPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.function" + "\"/>" 
   + "    <package class=\"" + LovPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.lov" + "\"/>" 
   + "    <package class=\"" + MemberPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.member" + "\"/>" 
   + "    <package class=\"" + OlapPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.olap" + "\"/>" 
   + "    <package class=\"" + ParameterPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.parameter" + "\"/>" 
   + "    <package class=\"" + QueryexecutionplanPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.queryexecutionplan" + "\"/>" 
   + "    <package class=\"" + QueryspecPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.queryspec" + "\"/>" 
   + "    <package class=\"" + RepoitemPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.repository.item" + "\"/>" 
   + "    <package class=\"" + RepoiteminfoPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.repository.item.info" + "\"/>" 
   + "    <package class=\"" + SapbwPackage.class.getName() + "\" uri=\"" + "http://com.sap.sl.olap.sapbw" + "\"/>" 
   + "  </extension>"
   + "</plugin>";
   
  // Singleton
  private static final EPackageContribution SINGLETON = new EPackageContribution(); 
  
  /**
   * Private, only the singleton is created
   */
  private EPackageContribution() {
  }

  /**
   * {@inheritDoc}
   */
  public String getContributionDefinition() { 
		// The XML is a static final string built once when the class is initialised, so every call
		// returns the same text. It is one unbroken line: a plugin root holding a single extension
		// element with one package entry per metamodel. Class names come from class literals, so
		// moving or renaming a package class changes the emitted name at compile time. The
		// namespace URIs are literal strings, however, and must be kept in step with each package
		// by hand.
		return XML_CONTRIBUTION;
	}
	
  /**
   * Register the singleton.
   */
  public static void register() {
		// Register the singleton
    OsgiPlatform.getInstance().addContribution(CONTRIBUTOR_IDENTIFIER, SINGLETON);
  }  
}
