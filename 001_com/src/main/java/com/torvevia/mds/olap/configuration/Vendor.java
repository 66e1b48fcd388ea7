/*
 * Holds a vendor name and its target providers; the providers are handed out read-only, while
 * subclasses or the package add to the internal list.
 */
package com.torvevia.mds.olap.configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Vendor {


	private String                    name = "";

	private List<TargetProvider>              targetProviders = new ArrayList<TargetProvider>();

	public final String getName() {
		return name;
	}

    /**
	 * Retrieves the TargetProviders associated with this Vendor.
	 * 
	 * @return the unmodifiable list of TargetProviders.
	 */
    public List<TargetProvider> getTargetProviders() {
        return Collections.unmodifiableList(targetProviders);
    }
    /**
     * Returns the live list, so additions appear in later getTargetProviders views.
     */
    protected List<TargetProvider> getTargetProvidersInternal() {
        return  targetProviders;
    }
    
    
    protected Vendor(String name) {
		this.name = name;
	}
}
