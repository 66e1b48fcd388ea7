// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

/**
 * The installed plug-in kinds.
 */
public interface IPluginMgr {

    /** The plug-in of a kind ("Folder") or prog ID ("CrystalEnterprise.Folder"). */
    IPluginInfo getPluginInfo(String kind) throws SDKException;
}
