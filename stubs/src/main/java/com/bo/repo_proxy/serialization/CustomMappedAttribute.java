// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

import com.bo.repo_proxy.RepoProxyConstants;

import java.util.List;

/**
 * A custom attribute defined on users.
 */
public class CustomMappedAttribute {

    private final String name;
    private final String friendlyName;
    private final List<RepoProxyConstants.AuthenticationMode> sources;

    public CustomMappedAttribute(String name, String friendlyName, List<RepoProxyConstants.AuthenticationMode> sources) {
        this.name = name;
        this.friendlyName = friendlyName;
        this.sources = sources;
    }

    public String getName() {
        return this.name;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public List<RepoProxyConstants.AuthenticationMode> getSources() {
        return this.sources;
    }
}
