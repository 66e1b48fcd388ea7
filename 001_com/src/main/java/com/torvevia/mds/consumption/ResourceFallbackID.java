/*
 * Pairs a resource ID with a resource name, both set once in the constructor and only read back
 * through the getters.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

public class ResourceFallbackID {
    private ResourceID resourceID;
    private String     resourceName;

    /**
     * Either argument is stored as given, null included.
     */
    public ResourceFallbackID(ResourceID resourceID, String resourceName) {
        this.resourceID = resourceID;
        this.resourceName = resourceName;
    }

    public ResourceID getResourceID() {
        return resourceID;
    }

    public String getResourceName() {
        return resourceName;
    }
}
