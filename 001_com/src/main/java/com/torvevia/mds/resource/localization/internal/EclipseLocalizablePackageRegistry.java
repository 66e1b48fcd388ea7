package com.torvevia.mds.resource.localization.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.localization.ILocalizablePackageRegistry;
import com.torvevia.mds.resource.localization.LocalizablePackageDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.util.NLS;

/**
 * Utility class used to populate via an eclipse extension point localizable package
 */
public class EclipseLocalizablePackageRegistry {
    /** A logger associated to this utility class */
    private final static GenericLogger LOGGER = LoggingHelper
            .getLogger (EclipseLocalizablePackageRegistry.class);
	
    /** Id of the extension point adding new localizable packages */
    private static final String LOCALIZABLE_PACKAGE_XP_ID = "com.torvevia.mds.resource.localizable_package";
    
    /** Element to filter extension point element */
    private static final String PACKAGE = "package";
    
    /** Tag uri of the contributed element */
    private static final String URI = "uri";
    
	/**
	 * Descriptor built from an extension contribution; all behaviour comes from
	 * LocalizablePackageDescriptor.
	 */
	public static class EclipseLocalizablePackageDescriptor extends
			LocalizablePackageDescriptor {

		public EclipseLocalizablePackageDescriptor(String uri) {
			super(uri);
		}
	}

    /**
     * Populates the package registry with the existing extension points
     * @param packageRegistry
     */
    public static void addExtensionPointDescriptors (
            final ILocalizablePackageRegistry packageRegistry) {
        // Requires a running platform; Platform.getExtensionRegistry and the extension point
        // lookup are used without any check for Eclipse running or a null registry.
        final IExtensionRegistry xr = Platform.getExtensionRegistry ();
        final IExtensionPoint xp = xr.getExtensionPoint (LOCALIZABLE_PACKAGE_XP_ID);
        final IExtension[] xs = xp.getExtensions ();
        for (IExtension x : xs) {
            final IConfigurationElement[] packages = x.getConfigurationElements ();
            for (IConfigurationElement packageElement : packages) {
                final String name = packageElement.getName ();
                // Only elements named "package" are read; other element kinds in the same
                // extension are skipped with no warning.
                if (name.equals (PACKAGE)) {
                    final String nsURI = packageElement.getAttribute (URI);
                    // A missing or empty uri attribute is logged as a warning and that element is
                    // skipped, while later elements are still processed.
                    if (nsURI != null && nsURI.length () != 0) {
                        final ILocalizablePackageRegistry.ILocalizablePackageDescriptor desciptor = new EclipseLocalizablePackageDescriptor(
                                nsURI);
                        // A uri that is already registered is refused by the registry, which logs
                        // its own warning; the first contribution wins.
                        packageRegistry.addDescriptor (desciptor);
                    } else {
                        // If uri is not retrieved we need to log a warning and ignore this contribution
                        final String contributor = x.getContributor ().getName ();
                        final String message = NLS.bind ("Invalide contribution to {0} from {1}",
                                LOCALIZABLE_PACKAGE_XP_ID, contributor);
                        LOGGER.logWarn (message);
                    }
                }
            }
        }
    }
}
