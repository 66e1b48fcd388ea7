// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.uri.IStatelessPageInfo;
import com.crystaldecisions.sdk.uri.PagingQueryOptions;

/**
 * The info objects of the repository, as a session sees them.
 */
public interface IInfoStore {

    /**
     * The objects a query selects: SELECT [TOP n] fields FROM tables [WHERE condition]
     * [ORDER BY fields].
     */
    IInfoObjects query(String query) throws SDKException;

    /** A query selecting the objects a path:// or cuid:// address names, one page at a time. */
    IStatelessPageInfo getStatelessPageInfo(String uri, PagingQueryOptions options) throws SDKException;

    IInfoObjects newInfoObjectCollection();

    IPluginMgr getPluginMgr() throws SDKException;

    /** Stores the new and changed objects of the collection and removes those deleted from it. */
    void commit(IInfoObjects objects) throws SDKException;
}
