// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.user;

import java.util.Set;

/**
 * The custom attributes mapped on a user.
 */
public interface IMappedAttributes {

    String getAttribute(String name);

    Set<String> getAttributeNames();
}
