// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.pluginmgr;

/**
 * An installed plug-in kind.
 */
public interface IPluginInfo {

    /** The number identifying the kind. */
    int getType();

    String getKind();

    String getProgID();
}
