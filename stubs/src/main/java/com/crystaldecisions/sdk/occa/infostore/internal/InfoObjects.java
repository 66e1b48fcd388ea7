// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of info objects of one session; objects deleted from it are removed from the
 * repository when it is committed.
 */
@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public final class InfoObjects extends ArrayList implements IInfoObjects {

    private final transient InfoStore infoStore;
    final List<IInfoObject> deleted = new ArrayList<IInfoObject>();

    InfoObjects(InfoStore infoStore) {
        this.infoStore = infoStore;
    }

    public int getResultSize() {
        return size();
    }

    public IInfoObject add(IPluginInfo plugin) throws SDKException {
        AbstractInfoObject object = this.infoStore.create(plugin);
        add(object);
        return object;
    }

    public void delete(IInfoObject object) {
        remove(object);
        this.deleted.add(object);
    }
}
