// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.user;

/**
 * How a user logs on with one authentication.
 */
public interface IUserAlias {

    String getID();

    String getAuthentication();

    boolean isDisabled();
}
