/*
 * Supplies list-of-values members for a business object bound to an OLAP cube, reached through the
 * BICS client held by the data provider. The factory rejects a null business object, then
 * populateMembers builds a MemberFinder that resolves unique names from the object's OLAP binding
 * and either runs a delegated search or asks the server for a block of members, turning each into
 * a Member with level, parent and children settings. applyChunk then slices or wraps that list.
 * Dimensions give a flat single-level list, while hierarchies return one level per call, navigated
 * by the path of parent members and capped by maxDepth when it is zero or more. provideAnswers
 * forwards only answers whose parameter id matches a cube variable.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.AbstractLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.Messages;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.sap.sl.common.Field;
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
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from createBICSLovProvider, so every provider holds a non-null
 * businessObject and no method needs to check it.
 */
public final class BICSLovProvider extends AbstractDPLovProvider {

    private final BusinessObject businessObject;
    /**
     * Deepest zero-based level index that may be browsed; a negative value means no limit, which
     * is why every use tests maxDepth >= 0 first.
     */
    private final int maxDepth;

    private BICSLovProvider(DataProvider dataProvider, Universe universe, BusinessObject bObject, LovInfo lovInfo, LovProviderSettings settings, int depth) {
        super(dataProvider, false, lovInfo, settings, universe);
        businessObject = bObject;
        maxDepth = depth;
    }

    public static final BICSLovProvider createBICSLovProvider(DataProvider dataProvider, Universe universe, BusinessObject bObject, LovInfo lovInfo, LovProviderSettings settings, int depth) {
        if (bObject == null) {
            throw new LOVException(Messages.NULL_BOBJECT);
        }
        return new BICSLovProvider(dataProvider, universe, bObject, lovInfo, settings, depth);
    }

    public BusinessObject getBusinessObject() {
        return businessObject;
    }

    @Override
    public boolean hasKeyValues() {
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isCaptionPresentationSupported() {
        OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessObject);
        if (olapBinding == null) {
            throw new LOVException(com.torvevia.dsl.services.Messages.NO_MAPPING);
        }
        // For a hierarchy the dimension name comes from the containing Dimension's binding if the
        // container is one, else from the hierarchy's own expression; for a dimension it is its
        // own expression; for any other object it stays empty.
        String dimensionUniqueName = "";
        if (businessObject instanceof Hierarchy) {
            Hierarchy hierarchy = (Hierarchy)businessObject;
            dimensionUniqueName = olapBinding.getExpression();
            Dimension dimension = hierarchy.eContainer() instanceof Dimension ? (Dimension)hierarchy.eContainer() : null;
            if (dimension != null) {
                OLAPBinding dimOlapBinding = BindingHelper.getOLAPBinding(dimension);
                dimensionUniqueName = dimOlapBinding.getExpression();
            }
        } else if (businessObject instanceof Dimension) {
            dimensionUniqueName = olapBinding.getExpression();
        }
        BICSClient bicsClient = getBicsClientFromDataProvider();
        try {
            ICube cube = bicsClient.getCube();
            SearchSettings searchSettings = this.getSearchSettings();
            // A delegated search checks support with the object's binding expression alone;
            // otherwise the check gets catalog, an empty second argument, cube name and the
            // dimension name computed above.
            return searchSettings.isDelegatedSearch()
                    ? bicsClient.isCaptionPresentationSupported(cube, olapBinding.getExpression())
                    : bicsClient.isCaptionPresentationSupported(cube.getCatalog().getName(), "", cube.getName(), dimensionUniqueName);
        } catch (OlapException e) {
            // OlapException is wrapped unchecked because the overridden signature declares no
            // checked exceptions.
            throw new RuntimeException("Failed to retrieve members from the olap cube", e);
        }
    }

    @Override
    public boolean isHierarchical() {
        return businessObject instanceof Hierarchy;
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
        // Hierarchies let members be picked at any level, flat lists only at the leaf level.
        return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
    }

    @Override
    public boolean isUserDelegatedSearchAllowed() {
        // When filtering before use is mandatory, search is forced, so it is not also offered as
        // an optional user choice.
        return isDelegatedSearchMandatory() ? false : businessObject.isLovSearchable();
    }

    @Override
    public boolean isDelegatedSearchMandatory() {
        return businessObject.isLovFilterBeforeUse();
    }

    @Override
    public int getLevelCount() {
        // Example: a hierarchy with 4 levels and maxDepth 1 gives min(4, 2) = 2 levels; maxDepth
        // -1 gives all 4; a hierarchy with no levels reports -1; any non-hierarchy object reports
        // 1.
        int levelCount = 1;
        if (businessObject instanceof Hierarchy) {
            final Hierarchy objHierarchy = (Hierarchy)businessObject;
            final int levelSize = objHierarchy.getLevels().size();
            if (levelSize > 0) {
                levelCount = maxDepth >= 0 ? Math.min(levelSize, maxDepth + 1) : levelSize;
            } else {
                levelCount = -1;
            }
        }
        return levelCount;
    }

    @Override
    public int getColumnMappingIndex() {
        return 0;
    }

    @Override
    public List<LovColumn> getColumns() {
        // Always a single column, keyed by the business object's identifier, with key values since
        // hasKeyValues is always true here.
        final List<LovColumn> cols = new ArrayList<LovColumn>();

        // The columns reported in the LOV setttings (where it is a concrete business object i.e. Level or Dimension as opposed to an abstract one i.e. Hierarchy)
        final LovColumn lovColumn = new LovColumnImpl(businessObject.getBusinessName(), businessObject.getIdentifier(), "CAPTION", LovHelper.getResultValueType(businessObject.getDataType()), hasKeyValues());
        cols.add(lovColumn);

        return cols;
    }

    @Override
    protected List<Member> populateMembers(List<Member> path) {
        final List<Member> members = new ArrayList<Member>();
        final int pathSize = path != null ? path.size() : 0;

        // A path deeper than the max depth yields no members
        if (maxDepth >= 0 && pathSize > maxDepth) {
            return members;
        }

        BICSClient bicsClient = this.getBicsClientFromDataProvider();
        // The finder captures the provider's current chunk window, so the server is asked only for
        // the requested block.
        MemberFinder memberFinder = MemberFinder.createMemberFinder(path, businessObject, chunkStart, chunkSize);
        SearchSettings searchSettings = this.getSearchSettings();
        memberFinder.getMembers(members, bicsClient, searchSettings, maxDepth);

        return members;
    }

    @Override
    protected LovValues applyChunk(List<Member> members, List<Member> path, int startIndex, int chunkSize) {
        LovValues lov;
        boolean endOfBlock = false;
        // When isCacheUsed reports the full list is held locally, the chunk is cut here; otherwise
        // the server already returned just the block.
        boolean DPHasAppliedChunking = isCacheUsed(path);

        if (DPHasAppliedChunking) {
            // A start at or past the end gives an empty list flagged as the last block.
            if (startIndex >= members.size()) {
                return new LovValuesImpl(new ArrayList<Member>(), getLovProperties().isWithKeyValues(), false, true);
            }

            // Example: 25 members, startIndex 20, chunkSize 10: 10 is not below the 5 remaining,
            // so the chunk is clipped to 5, flagged as last, and subList(20, 25) is returned.
            if (chunkSize < (members.size() - startIndex)) {
                endOfBlock = false;
            } else {
                endOfBlock = true;
                chunkSize = members.size() - startIndex;
            }
            lov = new LovValuesImpl(members.subList(startIndex, startIndex + chunkSize), getLovProperties().isWithKeyValues(), false, endOfBlock);

        } else {
            // The list is passed whole and flagged as last only if fewer members came back than
            // requested, so a full block of exactly chunkSize keeps paging open.
            if (chunkSize > members.size()) {
                endOfBlock = true;
            }
            lov = new LovValuesImpl(members, getLovProperties().isWithKeyValues(), false, endOfBlock);
        }
        return lov;
    }

    @Override
    public void provideAnswers(List<Answer> answers) {
        BICSClient bicsClient = this.getBicsClientFromDataProvider();

        // Answers whose parameter id matches no cube variable are dropped, so the server receives
        // only variables its cube declares.
        List<Answer> filteredAnswers = new ArrayList<Answer>();
        for (Answer answer : answers) {
            IVariable var = getVariable(bicsClient, answer.getParameterId());
            if (var != null) {
                filteredAnswers.add(answer);
            }
        }

        BICSPromptParameterHelper.submitDataSourceAnswers(bicsClient, filteredAnswers);
    }

    @Override
    protected boolean useCache() {
        return false;
    }

    private BICSClient getBicsClientFromDataProvider() {
        // Both casts require the data provider to be an AbstractOlapDataProviderWithOlapClient
        // whose client is a BICSClient; any other provider fails with ClassCastException.
        AbstractOlapDataProviderWithOlapClient dataProvider = (AbstractOlapDataProviderWithOlapClient)getDataProvider();
        return (BICSClient)dataProvider.getOlapClient();
    }

    private static IVariable getVariable(BICSClient bicsClient, String variableId) {
        try {
            ICube cube = bicsClient.getCube();

            IVariable result = null;
            // Each variable's unique name is mapped through PromptParameterHelper before
            // comparing; the loop does not stop at a match, so the last matching variable is
            // returned, or null if none match.
            for (IVariable variable : cube.getVariables()) {
                String candidateSapbwId = PromptParameterHelper.getSapBwVariableIdentifier(variable.getUniqueName());
                if (variableId.equals(candidateSapbwId)) {
                    result = variable;
                }
            }
            return result;
        } catch (OlapException e) {
            throw new LOVException(e);
        }
    }

    @Override
    public boolean isCaptionPresentationAllowed() {
        return true;
    }

    @Override
    public boolean isComplexNavigationSupported() {
        return true;
    }

    @Override
    public Universe getUniverse() {
        // Every call throws, so callers cannot obtain the universe through this provider.
        throw new UnsupportedOperationException();
    }

    /**
     * Immutable holder of the resolved names and chunk window for a single populateMembers call.
     */
    private static final class MemberFinder {

        private final List<Member> path;
        private final BusinessObject businessObject;
        private final OLAPBinding olapBinding;
        private final int chunkStart;
        private final int chunkSize;
        private final String dimensionUniqueName;
        private final String hierarchyUniqueName;
        private final String levelUniqueName;
        private final String memberUniqueName;

        private MemberFinder(List<Member> path, BusinessObject businessObject, OLAPBinding olapBinding, int chunkStart, int chunkSize, String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, String memberUniqueName) {
            this.path = path;
            this.businessObject = businessObject;
            this.olapBinding = olapBinding;
            this.chunkStart = chunkStart;
            this.chunkSize = chunkSize;
            this.dimensionUniqueName = dimensionUniqueName;
            this.hierarchyUniqueName = hierarchyUniqueName;
            this.levelUniqueName = levelUniqueName;
            this.memberUniqueName = memberUniqueName;
        }

        @SuppressWarnings("deprecation")
        public static MemberFinder createMemberFinder(List<Member> path, BusinessObject businessObject, int chunkStart, int chunkSize) {
            // Name resolution: a Dimension fills only the level name; a Hierarchy fills the
            // hierarchy name plus either the dimension name for a root request or, for a child
            // request, the formatted key field of the last path member. Other object types leave
            // all names empty.
            OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessObject);
            String dimensionUniqueName = "";
            String hierarchyUniqueName = "";
            String levelUniqueName = "";
            String memberUniqueName = "";

            if (olapBinding == null) {
                throw new LOVException(com.torvevia.dsl.services.Messages.NO_MAPPING);
            }

            if (businessObject instanceof Dimension) {
                levelUniqueName = olapBinding.getExpression();
            } else if (businessObject instanceof Hierarchy) {
                hierarchyUniqueName = olapBinding.getExpression();

                if ((path == null) || (path.size() == 0)) {
                    Dimension dimension;
                    Hierarchy hierarchy = (Hierarchy)businessObject;
                    dimension = hierarchy.eContainer() instanceof Dimension ? (Dimension)hierarchy.eContainer() : null;

                    if (dimension != null) {
                        OLAPBinding dimOlapBinding = BindingHelper.getOLAPBinding(dimension);
                        dimensionUniqueName = dimOlapBinding.getExpression();
                    }
                } else {
                    Member member = path.get(path.size() - 1);
                    Field field = member.getKeyField();
                    memberUniqueName = ParameterHelper.formatField(field);
                }
            }

            return new MemberFinder(path, businessObject, olapBinding, chunkStart, chunkSize, dimensionUniqueName, hierarchyUniqueName, levelUniqueName, memberUniqueName);
        }

        /* returns a boolean indicating if the members returned are discrete */
        public boolean getMembers(List<Member> members, BICSClient bicsClient, SearchSettings searchSettings, int maxDepth) {
            List<IMember> bicsMembers;
            try {
                bicsMembers = getBicsMembers(bicsClient, searchSettings);
            } catch (OlapException e) {
                throw new RuntimeException("Failed to retrieve members from the olap cube", e);
            }
            return getMembers(members, searchSettings, bicsMembers, maxDepth);
        }

        private List<IMember> getBicsMembers(BICSClient bicsClient, SearchSettings searchSettings) throws OlapException {
            List<IMember> bicsMembers;
            ICube cube = bicsClient.getCube();

            // A delegated search ignores the path and chunk window and matches the search pattern,
            // passing whether the object is a hierarchy and whether to match on keys.
            if (searchSettings.isDelegatedSearch()) {
                bicsMembers = bicsClient.searchMembers(cube, olapBinding.getExpression(), businessObject instanceof Hierarchy, searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());
            } else {
                TreeOp captionsTreeOp;
                String levelUniqueName;

                // A root request uses the level name with no tree operation; a child request
                // clears the level name and asks for the children of memberUniqueName when it is
                // non-empty.
                if (path == null || path.size() == 0) {
                    captionsTreeOp = TreeOp.Undefined;
                    levelUniqueName = this.levelUniqueName;
                } else {
                    captionsTreeOp = (memberUniqueName != null && memberUniqueName.length() > 0) ? TreeOp.MDTREEOP_CHILDREN : TreeOp.Undefined;
                    levelUniqueName = "";
                }

                // compute the block range and pass the chunking information to the server
                int blockStart;
                int blockEnd;
                // Example: chunkStart 100 and chunkSize 50 request block 100 to 150; the full-LOV
                // markers request 0 to -1, an open end, and any chunkSize below -1 also leaves the
                // end at -1.
                if (chunkStart == AbstractLovProvider.START_FULL_LOV && chunkSize == AbstractLovProvider.CHUNK_FULL_LOV) {
                    blockStart = 0;
                    blockEnd = -1;
                } else {
                    blockStart = chunkStart;
                    blockEnd = chunkSize < -1 ? -1 : chunkStart + chunkSize;
                }
                // Argument order matters: empty strings and a zero sit between the names, and
                // memberUniqueName comes before the tree operation and block bounds.
                bicsMembers = bicsClient.getMembers(cube.getCatalog().getName(), "", cube.getName(), dimensionUniqueName, hierarchyUniqueName, levelUniqueName, 0, "", memberUniqueName, "", captionsTreeOp, blockStart, blockEnd);
            }
            return bicsMembers;
        }

        private boolean getMembers(List<Member> members, SearchSettings searchSettings, List<IMember> bicsMembers, int maxDepth) {
            boolean discreteMembers = false;
            final int pathSize = path == null ? 0 : path.size();

            if (businessObject instanceof Dimension) {
                discreteMembers = true;

                for (IMember bicsMember : bicsMembers) {
                    // Add the member
                    Member member = createMember(bicsMember);
                    // Dimension members form one flat level at index 0 with no children,
                    // identified by the business object itself.
                    member.setLevelIndex(0);
                    member.setLevelIdentifier(businessObject.getIdentifier());
                    member.setChildrenCount(0);
                    member.setWithChildren(false);
                    members.add(member);
                }
            } else if (businessObject instanceof Hierarchy) {
                Hierarchy hierarchy = (Hierarchy)businessObject;
                Member parentMember = null;

                if (path != null && pathSize > 0) {
                    parentMember = path.get(pathSize - 1);
                }

                for (IMember bicsMember : bicsMembers) {
                    Member member = createMember(bicsMember);
                    // Children count is forced to 0 when the next level would pass maxDepth; e.g.
                    // maxDepth 1 and path size 1 gives 0.
                    member.setChildrenCount(maxDepth >= 0 && pathSize >= maxDepth ? 0 : (int)bicsMember.getChildrenCount());

                    if (hierarchy.getLevels().size() > 0) {
                        // Index pathSize must exist in getLevels(), so the path must stay shorter
                        // than the level list.
                        member.setLevelIdentifier(hierarchy.getLevels().get(pathSize).getIdentifier());

                        // Search results are never expandable; otherwise, with no limit every
                        // level but the last expands, e.g. 3 levels gives path sizes 0 and 1
                        // expandable, 2 not; with a limit, levels above maxDepth expand.
                        if (searchSettings.getSearchPattern().length() != 0) {
                            member.setWithChildren(false);
                        } else if (maxDepth < 0) {
                            member.setWithChildren(pathSize < hierarchy.getLevels().size() - 1);
                        } else {
                            member.setWithChildren(pathSize < maxDepth);
                        }
                    } else {
                        // Hierarchies without declared levels fall back to the hierarchy's
                        // identifier and the server's children count.
                        member.setLevelIdentifier(hierarchy.getIdentifier());
                        member.setWithChildren(bicsMember.getChildrenCount() > 0);
                    }
                    // The parent is the last path member, or null for roots, and the level index
                    // equals the path length.
                    member.setParent(parentMember);
                    member.setLevelIndex(pathSize);
                    members.add(member);
                }
            }

            return discreteMembers;
        }

        private static Member createMember(IMember bicsMember) {
            Member member = MemberFactory.eINSTANCE.createMember();

            // Caption comes from the server caption, the key from the unique name, and the CODE
            // property holds the member's plain name.
            LovHelper.initializeMemberCaption(member, bicsMember.getCaption());
            LovHelper.initializeMemberKey(member, bicsMember.getUniqueName());
            MemberProperty code = LovHelper.createMemberProperty(MemberPropertyName.CODE.name(), bicsMember.getName(), false);
            member.getProperties().add(code);

            return member;
        }
    }
}
