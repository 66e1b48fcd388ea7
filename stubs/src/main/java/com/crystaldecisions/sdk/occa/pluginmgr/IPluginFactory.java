// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

/**
 * Makes the info objects of a plug-in kind.
 */
public interface IPluginFactory {

    /** A new, empty object of the plug-in for the given use ("desktop"). */
    Object makePlugin(String type) throws SDKException;

    String getLocalizedName(Locale locale);

    String getLocalizedDescription(Locale locale);
}
