package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;

/**
 * An internal representation of MemberSelection drill operations.
 * For each root member (either a whole hierarchy, or a particular node),
 * it remembers where to drill.
 */
public interface DrillForest extends SelectionTranslator {

    /**
     * Add an entire dimension.
     */
    void addAllMembers();

    /**
     * Add members up to a given depth.
     * @param depth the depth up to which to drill.
     */
    void addHierarchyMembersByDistance(int depth);
    
    /**
     * Add the specified hierarchy member to the drill forest.
     *
     * If an ancestor has already been added, the member is connected
     * to the existing ancestor.
     *
     * Otherwise the member becomes a new root, and existing roots
     * below it are moved under it.
     * 
     * @param memberKey  the member key, for example "[cal_year].[2006]" 
     * @param self  whether or not the member itself should be included
     * @param depth  the relative depth
     */
    void addMember(String memberKey, boolean self, int depth);
    
    /**
     * Add the specified hierarchy member to the drill forest.
     *
     * If an ancestor has already been added, this member is connected
     * to the existing ancestor instead.
     *
     * Otherwise the member becomes a new root, and existing roots
     * below it are moved under it.
     * 
     * @param member the hierarchy member 
     * @param self  whether or not the member itself should be included
     * @param depth  the relative depth
     */
    void addMember(IQvCharacteristicMember member, boolean self, int depth);

    /**
     * Add a level to the drill range of the drill forest.
     *
     * @param level  the level to include in the drill range
     */
    void addLevel(ILevel level);
    
    /**
     * Normalize the accumulated drill operations, so that every root
     * includes its own member in the selection.
     *
     * This method should be called after all drill operations have been
     * accumulated.
     */
    void normalize();

}
