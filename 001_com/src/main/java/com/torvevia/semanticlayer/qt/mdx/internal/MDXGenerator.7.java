package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

public class MDXGenerator implements IMDXGenerator {

    // See IGomObjectsFactory and GomObjectsFactory
    private final static IGomObjectsFactory gomFactory = new GomObjectsFactory();

    private final MDXQueryTreeNode mdxQueryTreeNode;

    private PrmProperties prmProperties;

    /**
     * getQueryObjectsForOverfetch
     * ----------------
     * Creates a GomSdk QueryObjects from a GomSdk QueryObjects object, by removing not DimensionObject and creating a
     * CalculatedMeasureObject: AbsoluteMemberOrdinal.
     */
    private QueryObjects getQueryObjectsForOverfetch(final QueryObjects originalQueryObjects,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch,
            final MemberSelectionList memberSelectionList) {

        final List<QueryObject> queryObjectsForOverfetch = new Vector<QueryObject>();

        final QueryObject queryObjectsArray[] = MDXCompilerHelper.toArray(originalQueryObjects);
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy = null;

        for (final QueryObject queryObject : queryObjectsArray) {
            if (queryObject instanceof DimensionObject) {
                queryObjectsForOverfetch.add(queryObject);
            }

            // Only the first measure or calculated measure sets the hierarchy for the ordinal
            // measure. Measures themselves are dropped from the overfetch query, since it keeps
            // only dimension objects and the ordinal.
            if ((queryObject instanceof MeasureObject || queryObject instanceof CalculatedMeasureObject)
                    && (null == measureHierarchy)) {
                measureHierarchy = queryObject.gethierarchy();
            }
        }

        final CalculatedMeasureObject absoluteMemberOrdinal =
                createsAbsoluteMemberOrdinalForOverfetch(measureHierarchy, hierarchyToOverfetch, memberSelectionList);
        // Hana has no absoluteMemberOrdinal, so null is returned by
        // createsAbsoluteMemberOrdinalForOverfetch()
        if (absoluteMemberOrdinal != null) {
            // The ordinal, when present, is always appended after all kept dimension objects.
            queryObjectsForOverfetch.add(absoluteMemberOrdinal);
        }

        // If the query has no dimensions and the provider is Hana, this builds an empty
        // QueryObjects.
        final QueryObjects result =
                gomFactory.makeQueryObjects(queryObjectsForOverfetch.toArray(new QueryObject[queryObjectsForOverfetch
                        .size()]));

        return result;
    }

    /**
     * getMemberSelectionListForOverfetch
     * ---------------------------------------
     * Creates a GomSdk MemberSelectionList from a GomSdk MemberSelectionList object, by filtering only the memberSelections on the
     * hierarchyToOverfetch.
     */

    private MemberSelectionList getMemberSelectionListForOverfetch(
            final MemberSelectionList originalMemberSelectionList,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {

        final List<MemberSelection> memberSelectionListForOverfetch = new ArrayList<MemberSelection>();
        final MemberSelection memberSelectionArray[] = MDXCompilerHelper.toArray(originalMemberSelectionList);

        for (final MemberSelection memberSelection : memberSelectionArray) {
            // Selections are matched by equality of their GomSdk hierarchy. If none match, the
            // result is an empty list, and createsAbsoluteMemberOrdinalForOverfetch then falls
            // back to the sibling count.
            if (memberSelection.gethierarchy().equals(hierarchyToOverfetch)) {
                memberSelectionListForOverfetch.add(memberSelection);
            }
        }

        final MemberSelectionList result =
                gomFactory.makeMemberSelectionList(memberSelectionListForOverfetch
                        .toArray(new MemberSelection[memberSelectionListForOverfetch.size()]));

        return result;
    }

    /**
     * getGomOrderedResultObjectsForOverfetch
     * ----------------------------------------
     * Keeps from the ordered result objects only the QueryObjects and MemberSelections on the hierarchyToOverfetch.
     */
    private List<SharedObjectWithID> getGomOrderedResultObjectsForOverfetch(
            final List<SharedObjectWithID> originalOrderedResultObjects,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch) {

        final List<SharedObjectWithID> result = new ArrayList<SharedObjectWithID>();

        // The original order is kept, since the overfetch result must line up with the original
        // ordered result objects. Only QueryObject and MemberSelection are expected, and any other
        // class is an internal error.
        for (final SharedObjectWithID resultObject : originalOrderedResultObjects) {
            if (resultObject instanceof QueryObject) {
                final QueryObject queryObject = (QueryObject) resultObject;
                if (queryObject.gethierarchy().equals(hierarchyToOverfetch)) {
                    result.add(resultObject);
                }
            } else if (resultObject instanceof MemberSelection) {
                final MemberSelection memberSelection = (MemberSelection) resultObject;
                if (memberSelection.gethierarchy().equals(hierarchyToOverfetch)) {
                    result.add(memberSelection);
                }
            } else {
                throwError(QTErrorCode.InternalError, "Unexpected class " + resultObject.getClass().getName()
                        + " in ResultObjects", "[MDXGenerator::getGomOrderedResultObjectsForOverfetch]");
            }
        }

        return result;
    }

    /**
     * createsAbsoluteMemberOrdinalForOverfetch
     * ---------------------------------------------------------------------------------------------------------------------
     * Creates the GomSdk CalculatedMeasureObject: AbsoluteMemberOrdinal, used for overfetch. Returns null on Hana.
     */
    private CalculatedMeasureObject createsAbsoluteMemberOrdinalForOverfetch(
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy,
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchyToOverfetch,
            final MemberSelectionList memberSelectionList) {

        // Hana has no absoluteMemberOrdinal
        if (prmProperties.isHana()) {
            return null;
        }

        boolean hierarchyWithOnlyOneNamedSet = false;
        final MemberSelection[] memberSelectionArray = MDXCompilerHelper.toArray(memberSelectionList);

        // The constant is used only when the overfetched hierarchy has exactly one member
        // selection and it is a server or user named set. An empty list, or a list with two or
        // more sets, falls to the sibling count.
        if ((memberSelectionArray.length == 1)
                && ((memberSelectionArray[0] instanceof ServerNamedSet) || (memberSelectionArray[0] instanceof UserNamedSet))) {
            hierarchyWithOnlyOneNamedSet = true;
        }

        // The calculated measure must sit on a measure hierarchy. The first measure found in the
        // query is preferred, and the provider's measure hierarchy is used only when the query has
        // none.
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMeasureHierarchy = measureHierarchy;

        // No measure in the query: use the measure hierarchy of the provider
        if (null == measureHierarchy) {
            gomMeasureHierarchy = gomFactory.makeHierarchy(prmProperties.getMeasureHierarchyName());
        }

        // Essbase takes the bare name. Other providers qualify it with the measure hierarchy, e.g.
        // "[Measures].[AbsoluteMemberOrdinal]" when the hierarchy name is "[Measures]".
        String measureUniqueName = "[AbsoluteMemberOrdinal]";
        if (!prmProperties.isEssbase()) {
            measureUniqueName = String.format("%s.%s", gomMeasureHierarchy.getname(), measureUniqueName);
        }

        // A single named set gets the constant -1, otherwise the member's position among its siblings
        ScalarExpression scalExpr = null;
        // Otherwise the ordinal is Count(FirstSibling(current) : current, INCLUDEEMPTY), the
        // 1-based position of the current member among its siblings. For example, the third child
        // of a parent gives 3. Empty members are counted so that positions do not shift.
        if (hierarchyWithOnlyOneNamedSet) {
            scalExpr =
                    gomFactory.makeMDXLiteral(gomFactory.makeCaptionLiteral(
                            gomFactory.makeNUMERIC_TYPE(), "-1"));
        } else {
            scalExpr =
                    gomFactory.makeCount(gomFactory.makeInterval(gomFactory.makeFirstSibling(gomFactory
                            .makeCurrentMember(hierarchyToOverfetch)), gomFactory
                            .makeCurrentMember(hierarchyToOverfetch)), gomFactory.makeINCLUDEEMPTY());
        }

        final CalculatedMeasureObject absoluteMemberOrdinal =
                (CalculatedMeasureObject) gomFactory.makeCalculatedMeasureObject(gomMeasureHierarchy,
                        measureUniqueName, scalExpr, scalExpr, gomFactory.makeQueryObjects(), gomFactory
                                .makeMemberSelectionList(), gomFactory.makeMemberSelectionList(), gomFactory
                                .makeCalculatedMemberPropertyList(), gomFactory.makeVALUE());

        return absoluteMemberOrdinal;
    }

    /**
     * Make a Gom leaf Condition
     */
    private FilterCondition makeGomFilterConditionFromLeaf(final ConditionTreeNode leaf) {
        // Check if it's a leaf
        if (!leaf.isLeaf()) {
            throwError(QTErrorCode.InternalError, "Expecting a leaf", "[MDXGenerator::makeGomFilterConditionFromLeaf]");
        }

        FilterCondition result = null;

        final BusinessObject conditionObject =
                mdxQueryTreeNode.getQueryUniverse().getConditionObject(leaf.getCondition());

        // The dispatch goes by the business object the condition points to, not by the condition
        // class. Hierarchies and levels have dedicated builders, while attributes, dimensions and
        // measures share one builder that takes the whole leaf node.
        if (conditionObject instanceof Hierarchy) {
            // Filtering on a hierarchy
            result = makeGomFilterConditionFromFilterOnHierarchy(leaf.getCondition());
        } else if (conditionObject instanceof Level) {
            // Filtering on a level
            result = makeGomFilterConditionFromFilterOnLevel(leaf.getCondition());
        } else if ((conditionObject instanceof Attribute) || (conditionObject instanceof Dimension)
                || (conditionObject instanceof Measure)) {
            // Filtering on a Dimension / Attribute Measure
            result = makeGomFilterConditionFromFilterOnPropertyBODimensionMeasure(leaf);
        } else {
            // Throw an exception, since it's not supported
            throwError(QTErrorCode.InternalError, "Invalid type " + conditionObject.getClass().getName(),
                    "[MDXGenerator::makeGomFilterConditionFromLeaf]");
        }

        return result;
    }

    /**
     * Make a Gom FilterCondition for a comparison condition on a hierarchy, whose operand is a
     * HierarchicalConstantOperand, a ConstantOperand or a PromptOperand.
     */
    private FilterCondition makeGomFilterConditionFromFilterOnHierarchy(final Condition condition) {
        // some providers only support filters on measures
        if (prmProperties.supportOnlyFiltersOnMeasures()) {
            throwError(QTErrorCode.InternalError,
                    "Filters on hierarchy are not supported on " + prmProperties.getTARGET_PROVIDER(),
                    "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
        }

        // get the conditionObject
        final BusinessObject condObject =
                mdxQueryTreeNode.getQueryUniverse().getConditionObject(condition);

        // This guards the cast below, because the caller may reach this method without first
        // checking the object type.
        if (!(condObject instanceof Hierarchy)) {
            throwError(QTErrorCode.InternalError,
                    "Expecting a Hierarchy but found " + condObject.getClass().getName(),
                    "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
        }

        final Hierarchy businessHierarchy = (Hierarchy) condObject;

        // Check if Parent Child Hierarchy
        final boolean isParentChild = businessHierarchy.getType() == HierarchyType.VALUE_BASED;

        FilterCondition filterCondition = null;

        // We support many equalities at the same time
        final List<Literal> gomLiterals = new Vector<Literal>();

        if (condition instanceof ComparisonCondition) {
            final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
            final ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();

            // operators allowed on filters on hierarchy
            if ((comparisonOperator != ComparisonOperator.IN_LIST)
                    && (comparisonOperator != ComparisonOperator.NOT_IN_LIST)
                    && (comparisonOperator != ComparisonOperator.EQUAL)
                    && (comparisonOperator != ComparisonOperator.NOT_EQUAL)
                    && (comparisonOperator != ComparisonOperator.LIKE)
                    && (comparisonOperator != ComparisonOperator.NOT_LIKE)) {
                throwError(QTErrorCode.InternalError, comparisonOperator
                        + " is not allowed on HierarchicalConstantOperand",
                        "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
            }

            // VALUE_BASED hierarchies are narrowed further to the positive forms only: IN_LIST,
            // EQUAL and LIKE. NOT_IN_LIST, NOT_EQUAL and NOT_LIKE pass the general check above but
            // are rejected here.
            if (isParentChild
                    && (comparisonOperator != ComparisonOperator.IN_LIST)
                    && (comparisonOperator != ComparisonOperator.EQUAL)
                    && (comparisonOperator != ComparisonOperator.LIKE)) {
                throwError(QTErrorCode.InternalError, comparisonOperator
                        + " is not allowed on Parent Child hierarchies",
                        "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
            }

            // process the operand
            final Operand operand = comparisonCondition.getOperands().get(0);

            if (operand instanceof HierarchicalConstantOperand) {
                // Case 1: HierarchicalConstant : we use Key
                final HierarchicalConstantOperand hierarchicalConstantOperand =
                        (HierarchicalConstantOperand) operand;

                // Get the hierarchical members
                final List<HierarchicalValue> hierarchicalMembers = hierarchicalConstantOperand.getAnswerValues();

                // Deepest level of the hierarchy
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel =
                        MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

                // Add all keys in the hierarchical constant
                for (HierarchicalValue hierarchicalMember : hierarchicalMembers) {

                    // Key wins over caption: a member with a non-empty key becomes a key literal,
                    // and a member that has only a caption is rejected, because caption filters on
                    // a hierarchy must come in as a ConstantOperand. The empty-key check keeps a
                    // blank key from turning into a key literal.
                    if (hierarchicalMember.getKeyField() != null
                            && hierarchicalMember.getKeyField().getValue_2().length() > 0) {
                        // Makes the key literal and adds to the literal list
                        final Literal literal = gomFactory.makeKeyLiteral(hierarchicalMember.getKeyField().getValue_2());
                        gomLiterals.add(literal);
                    } else if (hierarchicalMember.getCaptionField() != null) {
                        throwError(QTErrorCode.InternalError, "For hierarchy filters on CAPTION, use ConstantOperand",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
                    } else {
                        // Throw an exception since constants not allowed on Filters on Hierarchy
                        throwError(QTErrorCode.InternalError, "Filters on constants not allowed on filters on hierarchy",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
                    }
                }

                final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);

                // Creates FilterSelection
                filterCondition =
                        gomFactory.makefilterSelection(gomFactory
                                .makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                        gomDeepestHierarchyLevel), gomComparison);
            } else if (operand instanceof ConstantOperand) {

                // Case 2: Constants on Filters allowed
                final ConstantOperand constantOperand = (ConstantOperand) operand;

                // Get the constant members
                final List<AnswerValue> answerValues = constantOperand.getMembers();

                // Deepest level of the hierarchy
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel =
                        MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

                // Add all keys in the constant
                for (AnswerValue answerValue : answerValues) {

                    // Key value is taken instead of Caption value
                    if (answerValue.getKeyField() != null && answerValue.getKeyField().getValue_2() != null
                            && answerValue.getKeyField().getValue_2().length() > 0) {
                        final Literal literal = gomFactory.makeKeyLiteral(answerValue.getKeyField().getValue_2());
                        gomLiterals.add(literal);
                    } else if (answerValue.getCaptionField() != null && answerValue.getCaptionField().getValue_2() != null) {
                        final Literal literal =
                                gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), answerValue.getCaptionField().getValue_2());
                        gomLiterals.add(literal);
                    } else {
                        // Throw an exception since constants not allowed on Filters on Hierarchy
                        throwError(QTErrorCode.InternalError, "Filters on constants not allowed on filters on hierarchy",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy] ");
                    }
                }

                // Only this branch takes the search-pattern flag from the operand. The
                // hierarchical-constant and prompt branches always pass false.
                final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, constantOperand.isSearchPattern());

                // Creates FilterSelection
                filterCondition =
                        gomFactory.makefilterSelection(gomFactory
                                .makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                        gomDeepestHierarchyLevel), gomComparison);

            } else if (operand instanceof PromptOperand) {

                final PromptOperand promptOperand = (PromptOperand) operand;

                //Gets the factorized string of the prompt
                final StringBuilder promptExpression = new StringBuilder();
                factorizeAndDecodePrompt(promptOperand, businessHierarchy,
                        comparisonOperator, promptExpression,
                        ((ComparisonConditionImpl) condition).isIndexAware());

                Literal gomLiteral = null;

                // If the PromptOperand is a free query prompt and is not a free prompt on key, then we use caption, else we use key
                if ((((PromptOperand) operand).isFree()) && (!((PromptOperand) operand).isFreeKey())) {
                    // comparison operators allowed on free query prompts: LIKE, NOT_LIKE, EQUAL, NOT_EQUAL
                    if ((comparisonOperator != ComparisonOperator.LIKE)
                            && (comparisonOperator != ComparisonOperator.NOT_LIKE)
                            && (comparisonOperator != ComparisonOperator.EQUAL)
                            && (comparisonOperator != ComparisonOperator.NOT_EQUAL)) {
                        throwError(QTErrorCode.InternalError, "Comparision operator " + comparisonOperator
                                + " is not allowed on free query prompts",
                                "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
                    } else {
                        gomLiteral = gomFactory.makeCaptionLiteral(gomFactory.makeSTRING_TYPE(), promptExpression.toString());
                    }
                } else {
                    // Prompt Key
                    gomLiteral = gomFactory.makeKeyLiteral(promptExpression.toString());
                }

                //add to gom literal list
                gomLiterals.add(gomLiteral);

                // Deepest level of the hierarchy
                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomDeepestHierarchyLevel =
                        MDXGeneratorHelper.getGomDeepestLevel(businessHierarchy);

                final Comparison gomComparison = makeGomComparison(comparisonOperator, gomLiterals, false);

                // Creates FilterSelection
                filterCondition =
                        gomFactory.makefilterSelection(gomFactory
                                .makeHierarchicalFilterObject(gomFactory.makeHierarchy(MDXGeneratorHelper.getNameFromBusinessObject(businessHierarchy)),
                                        gomDeepestHierarchyLevel), gomComparison);
            } else {
                throwError(QTErrorCode.InternalError, "Unexpected operand type " + operand.getClass().getName(),
                        "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
            }
        } else {
            throwError(QTErrorCode.InternalError, "Unexpected condition " + condition.getClass().getName(),
                    "[MDXGenerator::makeGomFilterConditionFromFilterOnHierarchy]");
        }

        return filterCondition;
    }

}
