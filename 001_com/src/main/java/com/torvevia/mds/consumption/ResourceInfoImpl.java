/*
 * Read-only ResourceInfo that holds a resource ID, a repository path and a descriptor. The private
 * constructor makes the static create method the only way to build one.
 */
package com.torvevia.mds.consumption;

import com.torvevia.mds.repository.ResourceID;

import java.net.URI;

public class ResourceInfoImpl implements ResourceInfo {

    private ResourceID resourceID = null;
    private URI resourcePath      = null;
    private String descriptor	  = null;

    protected static ResourceInfo create(ResourceID resourceID, URI resourcePath,String descriptor) {
        return new ResourceInfoImpl(resourceID, resourcePath,descriptor);
    }

    private ResourceInfoImpl(ResourceID resourceID, URI resourcePath,String descriptor) {

        this.resourceID = resourceID;
        this.resourcePath = resourcePath;
        this.descriptor = descriptor;

    }

    @Override
    public String getDescriptor() {
		return descriptor;
	}

	@Override
    public ResourceID getResourceID() {
        return resourceID;
    }

    @Override
    public URI getResourcePath() {
        return resourcePath;
    }

    @Override
    public String toString() {
        // Calls value() on the resource ID, so a null ID makes this throw NullPointerException. A
        // null path or descriptor just prints as null.
        return String.format("resourceID:%s,resourcePath:%s,description:%s", resourceID.value(), resourcePath,descriptor);
    }

}
