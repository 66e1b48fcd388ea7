/*
 * Supplies list-of-values entries for a hierarchy-node variable of an OLAP cube by reading members
 * through a BICSClient. The static factory resolves the client, the cube and the variable before
 * calling the private constructor. populateMembers takes one of three routes: a pattern search at
 * the root, the children of the last node in a drill path, or the whole or chunked member list.
 * applyChunk then either slices a full list into a window or passes through a list that was
 * already fetched as one chunk.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

public final class HierarchyNodeVariableLovProvider extends VariableLovProvider {

    /**
     * Private, so instances come only from createHierarchyNodeVariableLovProvider, which resolves
     * every argument first.
     */
    private HierarchyNodeVariableLovProvider(Universe universe, LovInfo lovInfo, LovProviderSettings settings,
            DataProvider dataProvider, BICSClient bicsClient, boolean ownBicsClient, ICube cube, IVariable variable) {
        super(universe, lovInfo, settings, dataProvider, bicsClient, ownBicsClient, cube, variable);
    }

    /**
     * Resolves the client, cube and variable in one try block, so any OlapException along the way
     * reaches callers as a LOVException.
     */
    public static HierarchyNodeVariableLovProvider createHierarchyNodeVariableLovProvider(Universe universe,
            LovInfo lovInfo, LovProviderSettings settings, DataProvider dataProvider) {
        BICSClient bicsClient;
        boolean ownBicsClient;
        ICube cube;
        IVariable variable;
        try {
            bicsClient = getBicsClient(universe, dataProvider);
            // A client taken from an AbstractOlapDataProviderWithOlapClient belongs to that
            // provider, so only a client created by getBicsClient is flagged as owned and later
            // disposed by close.
            ownBicsClient = !(dataProvider instanceof AbstractOlapDataProviderWithOlapClient);
            cube = bicsClient.getCube();
            variable = getVariable(lovInfo, cube);
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        return new HierarchyNodeVariableLovProvider(universe, lovInfo, settings, dataProvider, bicsClient, ownBicsClient,
                cube, variable);
    }

    @Override
    public boolean hasKeyValues() {
        return true;
    }

    /**
     * Asks the client on every call rather than storing the answer, and wraps any OlapException in
     * a LOVException.
     */
    @Override
    public boolean isHierarchical() {
        try {
            return getBICSClient().isHierarchical(getVariable());
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
        // Hierarchical variables accept a node at any level, while flat ones accept only leaves;
        // this can also throw LOVException through isHierarchical.
        return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
    }

    @Override
    public boolean isUserDelegatedSearchAllowed() {
        return true;
    }

    @Override
    protected boolean useCache() {
        return false;
    }

    @Override
    public List<LovColumn> getColumns() {
        List<LovColumn> columns = new ArrayList<LovColumn>();
        // The single column's key flag follows hasKeyValues, which is always true here.
        columns.add(new LovColumnImpl("Nodes", getLovInfo().getObjectID(), "CAPTION", ResultValueType.STRING, hasKeyValues())); //$NON-NLS-1$ //$NON-NLS-2$
        return columns;
    }

    @Override
    protected List<Member> populateMembers(List<Member> path) {
        List<Member> members = new ArrayList<Member>();
        try {
            SearchSettings searchSettings = getSearchSettings();
            // Delegated search answers only at the root: with a non-empty drill path it returns an
            // empty list, because the search is not scoped to a parent.
            if (searchSettings.isDelegatedSearch()) {
                if (path != null && !path.isEmpty()) {
                    return members;
                }
                // The pattern is matched against member keys or captions, depending on
                // isSearchOnKey.
                List<IMember> olapMembers = getBICSClient().searchDimensionalLov(getVariable(), searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());
                for (IMember olapMember : olapMembers) {
                    Member member = MemberFactory.eINSTANCE.createMember();
                    LovHelper.initializeMemberCaption(member, olapMember.getCaption());
                    LovHelper.initializeMemberKey(member, olapMember.getUniqueName());
                    member.setWithChildren(olapMember.hasChildren());
                    // The child count is narrowed to int before it is stored on the member.
                    member.setChildrenCount((int) olapMember.getChildrenCount());
                    members.add(member);
                }
                return members;
            }
            List<IMember> olapMembers;
            // The last element of the path is the node being expanded, and its key field is
            // formatted before the children request.
            if (path != null && !path.isEmpty()) {
                Member parent = path.get(path.size() - 1);
                olapMembers = getBICSClient()
                                .getChildrenLov(getVariable(), ParameterHelper.formatField(parent.getKeyField()));
            } else {
                // When both fields hold the full-list sentinels, the whole list is fetched in one
                // call; otherwise a window is requested, for example start 100 and size 50 give
                // end 150, and a negative size passes an end of -1.
                if (chunkStart == START_FULL_LOV && chunkSize == CHUNK_FULL_LOV) {
                    olapMembers = getBICSClient().getDimensionalLov(getVariable());
                } else {
                    int chunkEnd = (chunkSize > -1) ? chunkStart + chunkSize : -1;
                    olapMembers = getBICSClient().getDimensionalLov(getVariable(), chunkStart, chunkEnd);
                }
            }
            // Each IMember maps to a Member exactly as in the search branch: caption, unique name
            // as key, child flag and child count.
            for (IMember olapMember : olapMembers) {
                Member member = MemberFactory.eINSTANCE.createMember();
                LovHelper.initializeMemberCaption(member, olapMember.getCaption());
                LovHelper.initializeMemberKey(member, olapMember.getUniqueName());
                member.setWithChildren(olapMember.hasChildren());
                member.setChildrenCount((int) olapMember.getChildrenCount());
                members.add(member);
            }
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        return members;
    }

    @Override
    protected LovValues applyChunk(List<Member> members, List<Member> path, int memberStartIndex, int chunkSize) {
        int increment = chunkSize;
        boolean partial = false;
        // In this branch the members hold the full list and are cut into a window. Example with
        // 120 members and size 50: start 0 gives subList(0,50) and last false, while start 100
        // gives increment 20, subList(100,120) and last true.
        if (isCacheUsed(path)) {
            if (memberStartIndex < members.size()) {
                boolean last;
                if (chunkSize < members.size() - memberStartIndex) {
                    // partial stays false on every path through this method.
                    partial = last = false;
                } else {
                    last = true;
                    increment = members.size() - memberStartIndex;
                }
                return new LovValuesImpl(members.subList(memberStartIndex, memberStartIndex + increment), getLovProperties()
                        .isWithKeyValues(), partial, last);
            }
            // A start index at or past the list size yields an empty last chunk: no more records.
            return new LovValuesImpl(new ArrayList<Member>(), getLovProperties().isWithKeyValues(), false, true);
        } else {            
            // Here the list was already fetched as one chunk, so it is returned whole. It is
            // marked last only when it is shorter than chunkSize: 30 members for size 50 is last,
            // but exactly 50 is not, and the next request then returns whatever remains, possibly
            // nothing.
            boolean last;
            if (chunkSize > members.size()) {
                last = true;
            } else {
                last = false;
            }
            return new LovValuesImpl(members, getLovProperties().isWithKeyValues(), partial, last);
        }
    }
    
    /**
     * Returns -1 rather than a fixed depth.
     */
    @Override
    public int getLevelCount() {
        return -1;
    }

}
