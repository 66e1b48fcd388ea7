// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;

import java.util.List;

/**
 * A collection of info objects.
 */
@SuppressWarnings("rawtypes")
public interface IInfoObjects extends List {

    /** The number of objects the query matched. */
    int getResultSize();

    /** Creates a new object of the plug-in's kind in the collection. */
    IInfoObject add(IPluginInfo plugin) throws SDKException;

    /** Marks the object to be removed from the repository when the collection is committed. */
    void delete(IInfoObject object);
}
