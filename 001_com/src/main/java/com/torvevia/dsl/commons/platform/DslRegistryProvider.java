package com.torvevia.dsl.commons.platform;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;

/**
 * Makes the extension registry that {@link OsgiPlatform} builds and fills the default registry of
 * {@link RegistryFactory}, so that code reading <code>RegistryFactory.getRegistry()</code> sees
 * the same contributions.
 */
final class DslRegistryProvider implements IRegistryProvider
{

    private static boolean initialized;

    private DslRegistryProvider()
    {
    }

    /**
     * Installs the provider once. When the host already installed a default provider (running
     * inside an OSGi platform), that one is kept.
     */
    static synchronized void init()
    {
        if (initialized)
        {
            return;
        }
        // Set before the checks, so later calls return at once, even when no provider was
        // installed here.
        initialized = true;
        // A registry already present means the host installed a default provider.
        if (RegistryFactory.getRegistry() != null)
        {
            return;
        }
        try
        {
            // A provider can be installed only once; a second attempt raises CoreException.
            RegistryFactory.setDefaultRegistryProvider(new DslRegistryProvider());
        }
        catch (CoreException alreadySet)
        {
            // another provider was installed meanwhile: keep it
        }
    }

    public IExtensionRegistry getRegistry()
    {
        // The registry is looked up on every call, not cached.
        return OsgiPlatform.getExtensionRegistry();
    }
}
