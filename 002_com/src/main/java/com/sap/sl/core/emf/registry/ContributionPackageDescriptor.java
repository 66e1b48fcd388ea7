/*
 * Resolves an EPackage on demand from a configuration element: the named attribute holds a class
 * name, and when EMF asks for the package the class is loaded and its public static eINSTANCE
 * field read by reflection. GeneratedPackageInitializer puts one of these into EPackage.Registry
 * per package element, so no class loads until first lookup.
 */
package com.sap.sl.core.emf.registry;

import com.sap.tracelog.TraceLog;

import java.lang.reflect.Field;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;

public class ContributionPackageDescriptor implements EPackage.Descriptor
{

	private final IConfigurationElement element;
	private final String attributeName;

	public ContributionPackageDescriptor(IConfigurationElement element, String attributeName)
	{
		this.element = element;
		this.attributeName = attributeName;
	}

	@Override
	public EFactory getEFactory()
	{
		return null;
	}

	@Override
	public EPackage getEPackage()
	{

		try
		{

			Class<?> javaClass = Class.forName(element
					.getAttribute(attributeName));

			Field field = javaClass.getField("eINSTANCE");
			Object result = field.get(null);

			return (EPackage) result;
		}
		catch (ClassNotFoundException e)
		{
			handleError(e);
		}
		catch (IllegalAccessException e)
		{
			handleError(e);
		}
		catch (NoSuchFieldException e)
		{
			handleError(e);
		}
		// Reached only after handleError, which always throws, so null is never actually returned.
		return null;
	}

	private void handleError(Exception e)
	{
		TraceLog.Error(e,
				"Exception caught while instantiating EPackage instance");
		throw new RuntimeException(e);
	}
}
