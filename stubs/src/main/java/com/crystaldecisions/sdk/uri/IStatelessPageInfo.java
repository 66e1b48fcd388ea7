// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.uri;

/**
 * One page of the objects an address selects.
 */
public interface IStatelessPageInfo {

    /** The query selecting the objects of the page. */
    String getPageSQL();
}
