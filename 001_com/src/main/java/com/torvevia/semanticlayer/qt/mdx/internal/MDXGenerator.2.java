package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.Messages;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetExpressionImpl;
import java.util.List;
import java.util.Vector;

/**
 * Turns query-spec set expressions into Gom member selections for MDX generation, using the query
 * universe of its query tree node to resolve identifiers.
 */
public class MDXGenerator implements IMDXGenerator
{
    /**
     * One static factory is shared by all instances, and every Gom node below is built through it.
     */
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
    private final MDXQueryTreeNode mdxQueryTreeNode;
    private PrmProperties prmProperties;
    /**
     * add a List of Gom Member Selection in a list 
     * @param hierarchyUuid identifier of the hierarchy the set expressions apply to
     * @param setExpressions set expressions to convert
     * @param gomMemberSelectionList list the created Gom member selections are added to
     * @throws QuerySpecException
     */
    private void enrichGomMemberSelectionList(String hierarchyUuid,List<SetExpression>setExpressions, List<MemberSelection> gomMemberSelectionList) throws QuerySpecException
    {
        //Standard MemberSelection are just added after checking they are valid
        for (SetExpression setExpression : setExpressions)
        {
           // Each expression is validated before any conversion, so an invalid one raises
           // QuerySpecException before a selection for it is built. Selections added for earlier
           // expressions stay in the list.
           SetExpressionImpl.validate(setExpression);
            MemberSelection gomMemberSelection = null;
            //Selection policy follows the excluded flag of the set expression
            MemberSelectionPolicy policy = gomFactory.makeINCLUDED_MEMBERSELECTION();
            // An excluded set expression yields the same set, wrapped with the excluded policy
            // instead of the included one.
            if (setExpression.isExcluded())
            {
                policy = gomFactory.makeEXCLUDED_MEMBERSELECTION();
            }
            
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
            
            if (setExpression instanceof NamedSetExpression)
            {
                // The identifier must resolve to a NamedSet. Any other business item fails on this
                // cast.
                NamedSet namedSet = (NamedSet) queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression)setExpression).getNamedSetIdentifier());
                gomMemberSelection = createsGomNamedSet(namedSet, policy);
            }
            else if (setExpression instanceof CalculatedMemberSetExpression)
            {
                // The identifier must resolve to a CalculatedMember, or this cast fails.
                CalculatedMember calculatedMember = (CalculatedMember) queryUniverse.getBusinessItemFromIdentifier(((CalculatedMemberSetExpression)setExpression).getCalculatedMemberIdentifier());
                gomMemberSelection = createsGomUserCalculatedMember(calculatedMember, policy);
            }
            else if (setExpression instanceof LevelSetExpression)
            {
                Level functionLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(((LevelSetExpression) setExpression).getLevelIdentifier());
                // Only the level branch checks for an unresolved identifier. The other branches
                // pass whatever the lookup returns into the helpers.
                if (functionLevel == null)
                {
                    throw new QuerySpecException(Messages.QT_SQL_INVALID_OBJECT);
                }
                Level memberLevel = functionLevel;
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(memberLevel);
                // A level set takes its hierarchy from the level itself, not from hierarchyUuid.
                Hierarchy hierarchy = functionLevel.getHierarchy();

                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                // The set holds every member of that level.
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeMembers(gomMemberLevel);
                gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            } // end LevelSet
            else if (setExpression instanceof IntervalSetExpression)
            {
                // Interval sets use the hierarchy named by hierarchyUuid, while the granularity
                // level comes from the expression.
                Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                Level granularityLevel = (Level)queryUniverse.getBusinessObjectFromIdentifier(((IntervalSetExpression)setExpression).getGranularityLevelIdentifier());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomGranularityLevel = MDXGeneratorHelper.makeGomLevel(granularityLevel);
                // Interval bounds: first descendant of the start member and last descendant of the end member at the granularity level
                MemberExpression startMember = gomFactory.makeSetItem(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberStartKey()),
                            gomGranularityLevel, gomFactory.makeSELF()),0);
                // Tail(..., 1) keeps only the last descendant of the end member, and item 0 picks
                // it. Together with item 0 of the start member's descendants, the interval runs
                // from the first start-level member to the last end-level member at the
                // granularity level.
                MemberExpression endMember = gomFactory.makeSetItem(gomFactory.makeTail(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberEndKey()),
                            gomGranularityLevel, gomFactory.makeSELF()), 1), 0);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeInterval(startMember,endMember);
                gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);    // IntervalSet
            } // end IntervalSet
            else if (setExpression instanceof MemberSetExpression)
            {
                MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
                // Every case except HierarchyMembers and HierarchyMembersByDistance builds its set
                // around the expression's member key.
                switch (memberSetExpression.getQuerySetType())
                {
                    case Children:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory
                                .makeChildren(gomFactory.makeMember(memberSetExpression.getMemberKey()));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
                    // DescendantsByLevel and DescendantsByDistance fall through to the
                    // DescendantsAll code and share its handling.
                    case DescendantsByLevel:
                    case DescendantsByDistance:

                    case DescendantsAll:
                    {
                        // Descendants of the member, the member itself excluded
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        // a negative distance means all descendants
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
                        int distance = memberSetExpression.getDistance();
                        // SELF_AND_BEFORE keeps every level from the member down to the given
                        // distance, and Except then drops the member itself. For example, distance
                        // 2 gives the children and grandchildren, and distance 0 gives an empty
                        // set.
                        if (distance >= 0)
                        {
                            String memberKey = memberSetExpression.getMemberKey();

                            gomSetExpr = //
                                gomFactory.makeExcept(//
                                    gomFactory.makeDescendantsByDistance(//
                                        gomFactory.makeMember(memberKey), //
                                        memberSetExpression.getDistance(), //
                                        gomFactory.makeSELF_AND_BEFORE()), //
                                    gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        }
                        else
                        {
                            String memberKey = memberSetExpression.getMemberKey();

                            gomSetExpr = //
                                gomFactory.makeExcept(//
                                    gomFactory.makeDescendantsAll(gomFactory.makeMember(memberKey)), //
                                    gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        }
                        break;
                    } // end DescendantsByDistance, DescendantsAll

                    // No member key is used here. The set is the hierarchy's members from the top
                    // down to the given distance, with the levels before it included.
                    case HierarchyMembersByDistance:
                    {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = //
                            gomFactory.makeHierarchyMembersByDistance(gomHierarchy, //
                                memberSetExpression.getDistance(), //
                                gomFactory.makeSELF_AND_BEFORE());
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomHierarchy, gomSetExpr, policy);
                        break;
                    }

                    case Member:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory
                                .makeTuple(gomFactory.makeMember(memberSetExpression.getMemberKey())));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    // The set holds only the single parent of the member.
                    case Parent:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory
                                .makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetExpression.getMemberKey()))));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    case Ascendants:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
                        String memberKey = memberSetExpression.getMemberKey();
                        // Backends are tried in a fixed order: the native ascendants operator
                        // first, then the Essbase form, then a per-level union. Reordering these
                        // checks changes the MDX produced for a backend that matches more than one
                        // of them.
                        if (prmProperties.supportAscendantsOperator()){
                            gomSetExpr = //
                                gomFactory.makeExcept(//
                                    gomFactory.makeAscendants(gomFactory.makeMember(memberKey)), //
                                    gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            }
                        else if (prmProperties.isEssbase()){
                                // Ancestors of the member up to the first level of the hierarchy
                                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level hierarchyTopMemberLevel= gomFactory.makeHierarchyLevel(gomMemberHierarchy,1);
                                // Level 1 of the hierarchy is passed as the top bound, and Except
                                // removes the member itself from its ancestors.
                                gomSetExpr = //
                                    gomFactory.makeExcept(//
                                        gomFactory.makeAncestors(gomFactory.makeMember(memberKey), //
                                        hierarchyTopMemberLevel), //
                                        gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                            }
                        else{
                                // Level based hierarchy: union of Ancestors(member, level) for every level above the member's level.
                                if (memberHierarchy.getType() == HierarchyType.LEVEL_BASED){
                                    Level memberLevel = (Level)queryUniverse.getBusinessObjectFromIdentifier(memberSetExpression.getLevelIdentifier());
                                    List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>  toUnion = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
                                    List<Level> hierarchyLevelList = memberHierarchy.getLevels();
                                    // Levels are walked in the hierarchy's own list order,
                                    // starting from the top. Ancestors are added for each level
                                    // until the member's level is reached. For example, with
                                    // levels Year, Quarter, Month and a Month member, the Year and
                                    // Quarter ancestors are unioned. If no level matches the
                                    // member's level, every level of the hierarchy is added.
                                    for (int i=0;i<hierarchyLevelList.size();i++){
                                        Level currentLevel = hierarchyLevelList.get(i);
                                        // The member's level is matched by identity against the
                                        // hierarchy's level objects.
                                        if (currentLevel == memberLevel){
                                            break;
                                        }
                                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExprToUnion = //
                                            gomFactory.makeAncestors(gomFactory.makeMember(memberKey), MDXGeneratorHelper.makeGomLevel(currentLevel));
                                        toUnion.add(gomSetExprToUnion);
                                    }
                                    // The per-level ancestor sets are enumerated into one set, and
                                    // the member itself is then removed. If the member sits on the
                                    // first level, the enumerated set is empty.
                                    gomSetExpr = //
                                        gomFactory.makeExcept(//
                                            gomFactory.makeEnumeratedSetExpression(toUnion.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[toUnion.size()])), //
                                            gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                                }
                                else{
                                    throwError(QTErrorCode.InternalError, "Unkown hierarchy type " + memberHierarchy.getType(),
                                               "[MDXGenerator::enrichGomMemberSelectionList]");
                                }
                            }
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                    } // Ascendants
                    break;

                    case Siblings:
                    {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        String memberKey = memberSetExpression.getMemberKey();
                        // The siblings set includes the member itself, so Except removes it.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = //
                            gomFactory.makeExcept(//
                                gomFactory.makeSiblings(gomFactory.makeMember(memberKey)), //
                                gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    case HierarchyMembers:
                    {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        // The form of the all-members set depends on the backend properties, so it
                        // is built by the helper.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
                        gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }

                    default:

                    {
                        throwError(QTErrorCode.InternalError, "", "[MDXGenerator::enrichGomMemberSelectionList] ISetExpression " + ((MemberSetExpression) setExpression).getQuerySetType()
                                   + " is not supported");

                        throwError(QTErrorCode.InternalError, "SetExpression type " + ((MemberSetExpression) setExpression).getQuerySetType() + " is not supported",
                                   "[MDXGenerator::enrichGomMemberSelectionList]");

                        throwError(QTErrorCode.InternalError, "", "[MDXGenerator::enrichGomMemberSelectionList] SetExpression " + memberSetExpression.getQuerySetType() + " is not supported");
                    }
                    break;
                }
            } // end MemberSet
            else if (setExpression instanceof PromptSetExpression)
            {
                Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                StringBuilder buffer = new StringBuilder();
                // The prompt is decoded into buffer using the PVL locale, and the text written
                // there becomes the member key of a single-member tuple.
                QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), hierarchyUuid, (PromptSetExpression) setExpression, buffer, getPvlLocale());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);

                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory
                        .makeMember(buffer.toString())));
                gomMemberSelection = (MemberSelectionSet) gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            } // end PromptSet
            else
            {
                throwError(QTErrorCode.InternalError, "Unexpected SetExpression type " + setExpression.getClass().getName(), "[MDXGenerator::enrichGomMemberSelectionList]");
            }
            // Exactly one selection is added per set expression, in the order of setExpressions.
            logDebug("[MDXGenerator::enrichGomMemberSelectionList] adding Member Selection " + gomMemberSelection + " to MemberSelection");
            gomMemberSelectionList.add(gomMemberSelection);
        } // end loop
    }
    
    /**
     * By default, query objects are built to return the member unique name property.
     */
    private QueryObject makeGomQueryObject(BusinessObject busObj)
    {
        return makeGomQueryObject(busObj, gomFactory.makeMEMBER_UNIQUE_NAME());
    }}
