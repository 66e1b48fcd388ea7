/*
 * On bundle start, sets the system property that chooses the class behind
 * EPackage.Registry.INSTANCE to the plain EPackageRegistryImpl and traces the change; EMF reads it
 * when the registry is first created, so it must run before that. Stop does nothing.
 */
package com.sap.sl.core.emf.activator;

import com.sap.tracelog.TraceLog;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class  Activator implements BundleActivator
{
	@Override
	public void start(BundleContext context) throws Exception
	{
		/* Force EMF to use the plain Registry Implementation */
		System.setProperty("org.eclipse.emf.ecore.EPackage.Registry.INSTANCE", "org.eclipse.emf.ecore.impl.EPackageRegistryImpl");
		TraceLog.XS("Set System Property 'org.eclipse.emf.ecore.EPackage.Registry.INSTANCE' to 'org.eclipse.emf.ecore.impl.EPackageRegistryImpl'");
		
	}
	
	@Override
	public void stop(BundleContext context) throws Exception
	{
		// do nothing
	}
}
