// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.universe.internal;

import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.occa.infostore.internal.IdLists;
import com.torvevia.sdk.plugin.desktop.universe.IUniverse;

import java.util.Set;

/**
 * A universe of the older format: SI_ANDOR_OPTION and the list SI_USERGROUP_ORDERED_IDS.
 */
public class UniverseObject extends AbstractInfoObject implements IUniverse {

    private static final long serialVersionUID = 1L;

    public UniverseObject() {
    }

    public boolean getAndOrOption() {
        return properties().getBoolean("SI_ANDOR_OPTION");
    }

    public Set<Integer> getUserGroupOrderedIDs() {
        return IdLists.<Integer> values(properties(), "SI_USERGROUP_ORDERED_IDS");
    }
}
