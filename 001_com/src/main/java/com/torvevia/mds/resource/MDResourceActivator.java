/*
 * Bundle activator that prepares the resource plug-in when the OSGi framework starts it. The
 * constructor stores the instance for getDefault, and stop clears it. start first adds
 * extension-point descriptors to the localizable package registry. Next it installs the key
 * provider factory declared on the key resolver extension point as MDResourceSet's default. Last,
 * it registers MD resource factories in EMF's global factory registry.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.localization.ILocalizablePackageRegistry;
import com.torvevia.mds.resource.localization.MDResourceLocalizablePackageRegistry;
import com.torvevia.mds.resource.localization.internal.EclipseLocalizablePackageRegistry;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class MDResourceActivator extends Plugin
{

  // The plug-in ID
  public static final String PLUGIN_ID = "com.torvevia.mds.resource";

  private static MDResourceActivator plugin;

  private static final String KEY_RESOLVER_XP_ID = "com.torvevia.mds.resource.key_resolver";

  /**
   * The constructor
   */
  public MDResourceActivator()
  {
    // The framework creates the activator, so this is the only place the shared instance is set.
    plugin = this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
   */
  @Override
  public void start(BundleContext context) throws Exception
  {
    // The superclass start runs first so the bundle is started before extension and registry work
    // begins.
    super.start(context);

    ILocalizablePackageRegistry packageRegistry = MDResourceLocalizablePackageRegistry.getLocalizablePackageRegistry();
    EclipseLocalizablePackageRegistry.addExtensionPointDescriptors(packageRegistry);

    handleKeySolver();

    MDResourceSet.initAllGlobalRegistries();
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception
  {
    // Cleared before the superclass stops, so getDefault returns null from here on.
    plugin = null;
    super.stop(context);
  }

  /**
   * Returns the shared instance
   * 
   * @return the shared instance
   */
  public static MDResourceActivator getDefault()
  {
    return plugin;
  }

  /**
   * Scans every extension of the key resolver point. Each configuration element named
   * "keyProviderFactory" has the class in its "Class" attribute instantiated and set as the
   * default. If several are declared, the last one processed replaces the earlier ones. A class
   * that cannot be created raises CoreException, which stops start.
   */
  public void handleKeySolver() throws CoreException
  {
    IExtensionRegistry xr = Platform.getExtensionRegistry();

    IExtensionPoint xp = xr.getExtensionPoint(KEY_RESOLVER_XP_ID);
    IExtension[] xs = xp.getExtensions();

    for (IExtension x : xs)
    {
      IConfigurationElement[] resolvers = x.getConfigurationElements();
      for (IConfigurationElement solverFactory : resolvers)
      {
        if (solverFactory.getName().equals("keyProviderFactory"))
        {
          KeyProvider.KeyProviderFactory factory =
            (KeyProvider.KeyProviderFactory) solverFactory.createExecutableExtension("Class");
          MDResourceSet.setDefaultKeyProviderFactory(factory);
        }
      }
    }
  }

}
