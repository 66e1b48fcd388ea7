/*
 * Lists the hierarchies that a hierarchy variable can take, as a flat, one-level, key-bearing
 * list. It is created through the same factory steps as the node provider. Each hierarchy becomes
 * a member shown by its caption and keyed by its name.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

public final class HierarchyVariableLovProvider extends VariableLovProvider {

    /**
     * Private, so construction goes through createHierarchyVariableLovProvider.
     */
    private HierarchyVariableLovProvider(Universe universe, LovInfo lovInfo, LovProviderSettings settings,
            DataProvider dataProvider, BICSClient bicsClient, boolean ownBicsClient, ICube cube, IVariable variable) {
        super(universe, lovInfo, settings, dataProvider, bicsClient, ownBicsClient, cube, variable);
    }

    /**
     * Same resolution as the node provider: the client is owned, and later disposed, only when the
     * data provider does not supply one; any OlapException becomes a LOVException.
     */
    public static HierarchyVariableLovProvider createHierarchyVariableLovProvider(Universe universe,
            LovInfo lovInfo, LovProviderSettings settings, DataProvider dataProvider) {
        BICSClient bicsClient;
        boolean ownBicsClient;
        ICube cube;
        IVariable variable;
        try {
            bicsClient = getBicsClient(universe, dataProvider);
            ownBicsClient = !(dataProvider instanceof AbstractOlapDataProviderWithOlapClient);
            cube = bicsClient.getCube();
            variable = getVariable(lovInfo, cube);
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        return new HierarchyVariableLovProvider(universe, lovInfo, settings, dataProvider, bicsClient, ownBicsClient, cube,
                variable);
    }

    @Override
    public boolean hasKeyValues() {
        return true;
    }

    /**
     * The list is flat, so selection is limited to leaves and the level count is 1.
     */
    @Override
    public boolean isHierarchical() {
        return false;
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
        return MemberSelectionMode.LEAF;
    }

    /**
     * Searching is not offered to the user, and populateMembers never reads the search settings.
     */
    @Override
    public boolean isUserDelegatedSearchAllowed() {
        return false;
    }

    @Override
    public List<LovColumn> getColumns() {
        List<LovColumn> columns = new ArrayList<LovColumn>();
        // Only one column, and it carries keys because hasKeyValues returns true.
        columns.add(new LovColumnImpl("Hierarchy", getLovInfo().getObjectID(), "CAPTION", ResultValueType.STRING, hasKeyValues())); //$NON-NLS-1$ //$NON-NLS-2$
        return columns;
    }

    @Override
    public List<Member> populateMembers(List<Member> path) {
        try {
            List<IHierarchy> hierarchies = getBICSClient().getHierarchiesLov(getVariable());
            List<Member> memberList = new ArrayList<Member>();
            for (IHierarchy hierarchy : hierarchies) {
                final Member member = MemberFactory.eINSTANCE.createMember();
                LovHelper.initializeMemberCaption(member, hierarchy.getCaption());
                LovHelper.initializeMemberKey(member, hierarchy.getName());
                memberList.add(member);
            }
            return memberList;
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
    }
    
    @Override
    public int getLevelCount() {
        return 1;
    }

}
