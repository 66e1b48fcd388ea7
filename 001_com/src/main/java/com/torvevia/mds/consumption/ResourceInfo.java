package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

import java.net.URI;

/**
 * Information about a resource.
 */
public interface ResourceInfo {

    /**
     * The resource id.
     *
     * @return the resource id
     */
    public ResourceID getResourceID();

    /**
     * The resource path. This path is the path to the resource inside the repository.
     *
     * @return the path to the resource located in repository
     */
    public URI getResourcePath();
    
    /**
     * Gets the resource descriptor.
     */
    public String getDescriptor();
}
