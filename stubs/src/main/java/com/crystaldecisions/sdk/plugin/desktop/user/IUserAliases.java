// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.plugin.desktop.user;

/**
 * The aliases of a user.
 */
public interface IUserAliases extends Iterable<IUserAlias> {
}
