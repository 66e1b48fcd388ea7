/*
 * Keeps one process-wide map from namespace URI to localizable package descriptor, reached through
 * getInstance. Descriptors come from the Eclipse extension loader or the static loader. A URI
 * already present keeps its first descriptor and later ones are refused with a warning, so load
 * order decides which one wins.
 */
package com.torvevia.mds.resource.localization.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.localization.ILocalizablePackageRegistry;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry for localizable package. The registry contains the descriptors
 * of localizable packages.
 * 
 */
public class LocalizablePackageRegistry implements
		ILocalizablePackageRegistry {

	/** Singleton instance of the class */
    private final static LocalizablePackageRegistry INSTANCE = new LocalizablePackageRegistry();
    
    /** A logger associated to the registry */
    private final static GenericLogger LOGGER = LoggingHelper
            .getLogger (LocalizablePackageRegistry.class);
    
    /** map from NsURIs to descriptors. */
    private Map<String, ILocalizablePackageDescriptor> uriInfo = new HashMap<String, ILocalizablePackageDescriptor> ();
	
	public static LocalizablePackageRegistry getInstance () {
		return INSTANCE;
	}
	
    /**
     * Fills {0}, {1} and {2} by position; descriptors are rendered with their toString.
     */
    private static String bind (String pattern, Object... arguments) {
        return MessageFormat.format (pattern, arguments);
    }
	
    @Override
    public boolean isSupportedURI (String uri) {
        return this.uriInfo.containsKey (uri);
    }
    
    @Override
    public String[] getSupportedURIs () {
        // Returns a new array sized to the current key count, so later registry changes don't
        // alter it; the order is the HashMap's and is unspecified.
        return this.uriInfo.keySet ().toArray (new String[this.uriInfo.size ()]);
    }
	@Override
	public boolean addDescriptor(ILocalizablePackageDescriptor descriptor) {
		// Example: a second descriptor for a URI already held is found through getDescriptor, both
		// are logged, false is returned and the map is left unchanged.
		String nsRUI = descriptor.getURI();
		ILocalizablePackageDescriptor tmp = this.getDescriptor (nsRUI);
        if (tmp != null) {
            final String message = bind (
                    "Type id {0} already supported by \"{1}\", ignore \"{2}\".", nsRUI, tmp,
                    descriptor); //$NON-NLS-1$
            LOGGER.logWarn (message);
            return false;
        }
		this.uriInfo.put (nsRUI, descriptor);
		
		return true;
	}

	@Override
	public ILocalizablePackageDescriptor removeDescriptor(String uri) {
		// Returns the removed descriptor, or null if the URI wasn't registered; the URI can then
		// be added again.
		return this.uriInfo.remove (uri);
	}

	@Override
	public ILocalizablePackageDescriptor getDescriptor(String nsURI) {
        return this.uriInfo.get (nsURI);
	}

}
