/*
 * Describes a data source container at a base URI. It decides whether another URI is a direct
 * resource or lies inside a nested container by relativizing that URI against the base and
 * checking the last slash in the path.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.datasource.service.DataSourceContainer;

import java.net.URI;

public class DataSourceContainerImpl implements DataSourceContainer
{
    URI uri;

    DataSourceType type;

    public DataSourceContainerImpl(DataSourceType type, URI uri)
    {
        this.type = type;
        this.uri = uri;
    }

    public String getName()
    {
        // No name is stored, so this always returns null.
        return null;
    }

    public DataSourceType getType()
    {
        return this.type;
    }

    public boolean containsResource(URI uriResource)
    {
        // java.net.URI.relativize returns the given URI unchanged when it does not lie under the
        // base, so the later check then reads that URI's own path.
        URI relative = this.uri.relativize(uriResource);

        String path = null;
        if (relative != null)
        {
            path = relative.getPath();
        }

        // With base file:/a/, file:/a/x gives path "x" (last slash -1, a resource), while
        // file:/a/b/x gives "b/x" (last slash 1, so a container, not a resource).
        return ((path != null) && (path.lastIndexOf("/") <= 0));
    }

    public boolean containsContainer(URI uriResource)
    {
        URI relative = this.uri.relativize(uriResource);

        String path = null;
        if (relative != null)
        {
            path = relative.getPath();
        }

        return ((path != null) && (path.lastIndexOf("/") > 0));
    }
}
