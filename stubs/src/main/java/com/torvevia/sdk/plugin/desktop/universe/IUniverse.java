// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.universe;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * A universe of the older format kept in the repository (kind Universe).
 */
public interface IUniverse extends IInfoObject {

    /** Whether the restriction sets of several groups combine with AND. */
    boolean getAndOrOption() throws SDKException;

    /** The IDs of the groups in the order their restriction sets apply. */
    Set<Integer> getUserGroupOrderedIDs() throws SDKException;
}
