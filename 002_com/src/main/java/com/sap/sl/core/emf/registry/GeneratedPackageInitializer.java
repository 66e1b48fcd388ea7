/*
 * Declares the generated_package extension point, then walks every extension contributed to it and
 * registers each package element in the global EPackage.Registry under its uri, as a
 * ContributionPackageDescriptor that loads the class lazily. Elements with other names are
 * ignored, and elements lacking uri or class are logged as warnings and skipped. An existing
 * registry entry for a uri is kept and the new one dropped, so the first registration wins. A
 * CoreException ends the walk and is logged; the trace scope is closed in every case.
 */
package com.sap.sl.core.emf.registry;

import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.emf.ecore.EPackage;

public class GeneratedPackageInitializer
{
	private static final String TAG_PACKAGE = "package";
	private static final String ATT_URI = "uri";
	private static final String ATT_CLASS = "class";
	
	/**
	 *  Registers the generated package extension point and registers the packages contributed to it
	 */
	public static void init() 
	{
		Scope.Scoper scope = TraceLog.XS
				.title("GeneratedPackageInitializer.initializeExtensionPoint")
				.scope("Initializing GeneratedPackage extensions");

		try
		{

			GeneratedPackageContribution.register();
			
			IExtensionPoint generatedPackageExtensionPoint = GeneratedPackageContribution.getGeneratedPackageExtensionPoint();
			IExtension[] extensions = generatedPackageExtensionPoint.getExtensions();

			for (IExtension extension : extensions)
			{
				IConfigurationElement[] configurationElements = extension.getConfigurationElements();

				for (IConfigurationElement configurationElement : configurationElements)
				{
					readElement(configurationElement);
				}
			}
		}
		catch (CoreException e)
		{
			// Logged, not rethrown: packages registered before the failure remain in the registry.
			TraceLog.Error(e,
					"Exception caught while initializing EMF Package extensions");
		}
		finally
		{
			scope.close();
		}
	}

	private static void registerPackage(String uri, EPackage.Descriptor newPackage)
	{
		Object previous = EPackage.Registry.INSTANCE.get(uri);			
		if (previous != null)
		{
			TraceLog.XS("An EMF package with uri %s was already registered", new Object[]{uri});
		}
		else
		{
			EPackage.Registry.INSTANCE.put(uri, newPackage);
			TraceLog.XS("Registered EMF Package with uri %s", new Object[]{uri});
		}
	}
	
	protected static void readElement(IConfigurationElement element) throws CoreException
	{

		if (element.getName().equals(TAG_PACKAGE))
		{
			String packageURI = element.getAttribute(ATT_URI);
			if (packageURI == null)
			{
				logMissingAttribute(element, ATT_URI);
			}
			else if (element.getAttribute(ATT_CLASS) == null)
			{
				logMissingAttribute(element, ATT_CLASS);
			}
			else
			{
				// The descriptor keeps the element itself, not the class name, so the class
				// attribute is read again when the package is resolved.
				EPackage.Descriptor newPackage = new ContributionPackageDescriptor(element, ATT_CLASS);

				registerPackage(packageURI, newPackage);
			}
		}
	}

	private static void logMissingAttribute(IConfigurationElement element, String attUri) {
		TraceLog.Warning("Missing attribute %s in element %s", new Object[]{attUri, element});
	}

}
