package com.torvevia.semanticlayer.qt.queryspec.adapter;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DataProviderOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.HierarchicalConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.LocalizedQuestionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionCompletionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SortObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.impl.BOQueryImpl;
import com.sap.sl.queryspec.impl.RankConditionImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.ConditionFactory;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Adapter to convert SDK query specs to QT query specs.
 */
public class QuerySpecAdapter {

  /**
   * Converts a SDK query spec string to a QT query spec.
   *
   * @param sdkQuerySpecString
   *          the SDK query spec string
   * @return the QT query spec
   */
  public static QuerySpec convertSDKQuerySpecStringToQtQuerySpec(String sdkQuerySpecString) {
    com.sap.sl.queryspec.QuerySpec filterQuerySpec = null;
    try {
      filterQuerySpec = QuerySpecSerializer.fromXML(sdkQuerySpecString);
    } catch (Exception e) {
      // Any failure to parse the XML is rethrown as an internal QT exception with the
      // InvalidProperty code, with the original exception as its cause.
      throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, e);
    }
    // The parsed spec is converted only after parsing has succeeded.
    return convertSDKQuerySpecToQtQuerySpec(filterQuerySpec);
  }

  /**
   * Converts a SDK query spec to a QT query spec.
   *
   * @param sdkQuerySpec
   *          the SDK query spec
   * @return the QT query spec
   */
  @SuppressWarnings("unchecked")
  public static QuerySpec convertSDKQuerySpecToQtQuerySpec(com.sap.sl.queryspec.QuerySpec sdkQuerySpec) {

    QuerySpecImpl qtQuerySpec = new QuerySpecImpl();

    // set CustomScript
    qtQuerySpec.setCustomDataSourceScript(sdkQuerySpec.getCustomScript());

    // set LOV query flag
    com.sap.sl.queryspec.impl.QuerySpecImpl sdkQuerySpecImpl = (com.sap.sl.queryspec.impl.QuerySpecImpl) sdkQuerySpec;
    // The LOV flag is read from the SDK implementation class. The cast fails with a
    // ClassCastException for any other QuerySpec implementation.
    qtQuerySpec.setLOVQuery(sdkQuerySpecImpl.isQueryLOV());

    // set DPId
    qtQuerySpec.setDataProviderIdentifier(sdkQuerySpec.getDataProviderId());

    // set GroupingSets
    convertSDKGroupingSetsToQtGroupingSets(sdkQuerySpec.getGroupingSets(), qtQuerySpec);

    // set without initial grouping set
    qtQuerySpec.setWithoutInitialGroupingSet(sdkQuerySpec.isWithoutInitialGroupingSet());

    // set one node per group
    qtQuerySpec.setOneNodePerGroupingSet(sdkQuerySpec.isOneNodePerGroupingSet());

    // set name
    qtQuerySpec.setName(sdkQuerySpec.getName());

    // set the query parameters
    QueryParameters qtQueryParameters = qtQuerySpec.getQueryParameters();
    // The parameters are written into the object the QT spec already owns, not into a new
    // instance.
    convertSDKQueryParametersToQtQueryParameters(sdkQuerySpec.getQueryParameters(), qtQueryParameters);

    // set the version
    qtQuerySpec.setVersion(sdkQuerySpec.getVersion());

    // set the QueryTree, skipping a root union with a single child
    QueryTreeNode sdkRootTree = sdkQuerySpec.getQueriesTree();
    // A root UNION with exactly one child adds nothing, so the child is converted as the root
    // instead. This keeps the QT tree from getting an operator node with a single branch.
    if ((sdkRootTree instanceof QueryOperatorNode)) {
      QueryOperatorNode op = (QueryOperatorNode) sdkRootTree;
      // The unwrap happens only for UNION with one child. Other operators, and a UNION with zero
      // or several children, are converted unchanged.
      if ((op.getQueryOperator() == QueryOperator.UNION) && (op.getChildren().size() == 1)) {
        sdkRootTree = op.getChildren().get(0);
      }
    }

    // The parent is passed as null so the recursion treats this node as the root and calls the
    // create* methods. Every other node goes through the add* methods.
    convertSdkQueryTreeNodeQtQueryTreeNode(sdkRootTree, null, qtQuerySpec, null);
    // The tree is updated only after all BO queries and operator nodes have been attached. Nothing
    // else is set on the spec after this call.
    qtQuerySpec.update();
    qtQuerySpec.getQueries();
    return qtQuerySpec;
  }

  /**
   * Converts a SDK Query tree node to a QT Query tree node.
   *
   * @param sdkQueryTreeNode
   *          the SDK query tree node
   * @param sdkQueryTreeNodeParent
   *          the SDK query tree node parent
   * @param qtQuerySpec
   *          the QT query spec
   * @param qtParentQueryOperatorNode
   *          the QT parent query operator node
   */
  private static void convertSdkQueryTreeNodeQtQueryTreeNode(QueryTreeNode sdkQueryTreeNode,
          QueryTreeNode sdkQueryTreeNodeParent, QuerySpec qtQuerySpec,
          com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode qtParentQueryOperatorNode) {

    if (sdkQueryTreeNode instanceof QueryDataNode) {
      QueryDataNode sdkQueryDataNode = (QueryDataNode) sdkQueryTreeNode;

      // without a parent the node is the root node of the tree
      BOQuery qtBoQuery = null;
      // Only the root data node is created with createBoQuery. Data nodes under an operator are
      // added to the QT operator node of their parent.
      if (sdkQueryTreeNodeParent == null) {
        qtBoQuery = qtQuerySpec.createBoQuery();
      } else {
        qtBoQuery = qtQuerySpec.addBoQuery(qtParentQueryOperatorNode);
      }
      // Convert the SDK BO query to QT BO query
      convertSdkBoQueryToQtBoQuery(sdkQueryDataNode.getBOQuery(), qtBoQuery);

    } else if (sdkQueryTreeNode instanceof QueryOperatorNode) {
      QueryOperatorNode sdkQueryOperatorNode = (QueryOperatorNode) sdkQueryTreeNode;

      // without a parent the node is the root node of the tree
      if (sdkQueryTreeNodeParent == null) {
        // create the QueryOperatorNode
        com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator qtQueryOperator = convertSdkQueryOperatorToQtQueryOperator(sdkQueryOperatorNode
                .getQueryOperator());
        // A root operator node is created on the spec, and its children are then attached to it.
        com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode qtQueryOperatorNode = qtQuerySpec.createQueryOperatorNode(qtQueryOperator);
        for (QueryTreeNode sdkQueryTreeNodeChild : sdkQueryOperatorNode.getChildren()) {
          convertSdkQueryTreeNodeQtQueryTreeNode(sdkQueryTreeNodeChild, sdkQueryTreeNode, qtQuerySpec,
                  qtQueryOperatorNode);
        }
      } else {
        // create the QueryOperatorNode
        com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator qtQueryOperator = convertSdkQueryOperatorToQtQueryOperator(sdkQueryOperatorNode
                .getQueryOperator());
        // A nested operator node is attached under the QT operator built for its SDK parent.
        com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode qtQueryOperatorNode = qtQuerySpec.addQueryOperatorNode(qtQueryOperator,
                qtParentQueryOperatorNode);
        // Children are converted depth first, in SDK order, so the QT tree keeps the SDK branch
        // order.
        for (QueryTreeNode sdkQueryTreeNodeChild : sdkQueryOperatorNode.getChildren()) {
          convertSdkQueryTreeNodeQtQueryTreeNode(sdkQueryTreeNodeChild, sdkQueryTreeNode, qtQuerySpec,
                  qtQueryOperatorNode);
        }
      }
    }
  }

  /**
   * Converts the SDK BO query to the QT BO query.
   *
   * @param sdkBoQuery
   *          the SDK BO query
   * @param qtBoQuery
   *          the QT BO query
   */
  private static void convertSdkBoQueryToQtBoQuery(com.sap.sl.queryspec.BOQuery sdkBoQuery,
          BOQuery qtBoQuery) {

    // set the name
    qtBoQuery.setName(sdkBoQuery.getName());

    // set the request type
    qtBoQuery.setRequestType(convertSdkRequestTypeToQtRequestType(sdkBoQuery.getRequestType()));

    // set ResultObjects and MemberSelections
    convertSdkResultObjectsToQtResultObjects(sdkBoQuery.getResultObjects(), qtBoQuery);

    // set SortObjects
    convertSdkSortobjectsToQtSortObjects(sdkBoQuery.getSortObjects(), qtBoQuery);

    // set drill scope objects
    convertSdkDrillScopeObjectsToQtDrillScopeobjects(sdkBoQuery.getDrillScopeObjects(), qtBoQuery);

    // set the query UUId
    ((com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl) qtBoQuery).setIdentifier(((BOQueryImpl) sdkBoQuery)
            .getIdentifier());
    // set BOReqConditionPart
    BOReqConditionPart sdkReqConditionPart = sdkBoQuery.getConditionPart();
    // A BO query without a condition part gets an empty one, so the tree conversion below can
    // always call getConditionTree.
    if (sdkReqConditionPart == null) {
      sdkReqConditionPart = ConditionFactory.createBOReqConditionPart();
    }

    // set ConditionTreeNode
    ConditionTreeNode sdkTreeNode = sdkReqConditionPart.getConditionTree();
    // If the condition tree is null, none of the instanceof tests match and no condition node is
    // created.
    convertSdkConditionTreeNodeToQtConditionTreeNode(sdkTreeNode, null, qtBoQuery, null);

    // Add the context identifiers
    for (String contextIdentifier : sdkBoQuery.getContextIdentifiers()) {
      // Context identifiers are appended in SDK order. Duplicates are passed through unchanged.
      qtBoQuery.addContextIdentifier(contextIdentifier);
    }
  }

  /**
   * Converts a SDK Condition Tree Node to a QT Condition Tree Node.
   *
   * @param sdkTreeNode
   *          the SDK tree node
   * @param sdkTreeNodeParent
   *          the SDK tree node parent
   * @param qtBoQuery
   *          the QT BO query
   * @param qtParentOperatorNode
   *          the QT parent operator node
   */
  private static void convertSdkConditionTreeNodeToQtConditionTreeNode(ConditionTreeNode sdkTreeNode,
          ConditionTreeNode sdkTreeNodeParent, BOQuery qtBoQuery, ConditionOperatorNode qtParentOperatorNode) {
    // if the logical operator has only one child, we can safely
    // skip it

    if ((sdkTreeNode instanceof com.sap.sl.queryspec.ConditionOperatorNode)) {
      com.sap.sl.queryspec.ConditionOperatorNode operator = (com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode;
      // A logical operator with a single child is skipped. The child is converted with the QT
      // parent of the skipped operator, so it hangs directly under that QT node.
      if (operator.getChildren().size() == 1) {
        ConditionTreeNode sdkChildren = operator.getChildren().get(0);
        // The SDK operator is passed as the SDK parent, so the child counts as a non-root node and
        // uses the add* methods.
        convertSdkConditionTreeNodeToQtConditionTreeNode(sdkChildren, sdkTreeNode, qtBoQuery, qtParentOperatorNode);
        // Return here so the skipped operator is not also converted as an operator node further
        // down.
        return;
      }
    }

    // A data node becomes one condition node. An operator node becomes a QT operator node, and its
    // children are converted recursively under it.
    if (sdkTreeNode instanceof ConditionDataNode) {
      ConditionDataNode sdkConditionDataNode = (ConditionDataNode) sdkTreeNode;

      // without a parent the node is the root node of the tree
      if (sdkTreeNodeParent == null) {
        Condition sdkCondition = sdkConditionDataNode.getCondition();
        // RankCondition is tested inside the ComparisonCondition branch because a rank condition
        // is also a comparison condition. Checking the generic comparison first would lose the
        // rank data.
        if ((sdkCondition instanceof ComparisonCondition)) {
          // the condition is a rank condition
          if ((sdkCondition instanceof RankCondition)) {
            RankCondition sdkRankCondition = (RankCondition) sdkCondition;
            com.torvevia.semanticlayer.qt.queryspec.model.RankCondition qtRankCondition = qtBoQuery
                    .createRankConditionNode();
            convertSdkRankConditionToQtRankCondition(sdkRankCondition, qtRankCondition);
          } else {
            // the condition is a comparison condition
            ComparisonCondition sdkComparisonCondition = (ComparisonCondition) sdkCondition;
            com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition qtComparisonCondition = qtBoQuery
                    .createComparisonConditionNode();
            convertSdkComparisonConditionToQtComparisonCondition(sdkComparisonCondition, qtComparisonCondition);
          }
        } else if ((sdkCondition instanceof PredefinedCondition)) {
          // predefined condition
          PredefinedCondition sdkPredefinedCondition = (PredefinedCondition) sdkCondition;
          com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition qtPredefinedCondition = qtBoQuery
                  .createPredefinedConditionNode();
          convertSdkPredefinedConditionToQtPredefinedCondition(sdkPredefinedCondition, qtPredefinedCondition);
        }
      } else {
        // Same dispatch as the root case, but each node is attached under the given QT operator
        // node.
        Condition sdkCondition = sdkConditionDataNode.getCondition();
        if ((sdkCondition instanceof ComparisonCondition)) {
          // As in the root branch, the rank check must come before the plain comparison handling.
          if ((sdkCondition instanceof RankCondition)) {
            // the condition is a rank condition
            RankCondition sdkRankCondition = (RankCondition) sdkCondition;
            com.torvevia.semanticlayer.qt.queryspec.model.RankCondition qtRankCondition = qtBoQuery
                    .addRankConditionNode(qtParentOperatorNode);
            convertSdkRankConditionToQtRankCondition(sdkRankCondition, qtRankCondition);
          } else {
            // the condition is a comparison condition
            ComparisonCondition sdkComparisonCondition = (ComparisonCondition) sdkCondition;
            com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition qtComparisonCondition = qtBoQuery
                    .addComparisonConditionNode(qtParentOperatorNode);
            convertSdkComparisonConditionToQtComparisonCondition(sdkComparisonCondition, qtComparisonCondition);
          }
        } else if ((sdkCondition instanceof PredefinedCondition)) {
          // predefined condition
          PredefinedCondition sdkPredefinedCondition = (PredefinedCondition) sdkCondition;
          com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition qtPredefinedCondition = qtBoQuery
                  .addPredefinedConditionNode(qtParentOperatorNode);
          convertSdkPredefinedConditionToQtPredefinedCondition(sdkPredefinedCondition, qtPredefinedCondition);
        }
      }
    } else {
      if ((sdkTreeNode instanceof com.sap.sl.queryspec.ConditionOperatorNode)) {
        com.sap.sl.queryspec.ConditionOperatorNode sdkConditionOperatorNode = (com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode;
        // without a parent the node is the root node of the tree
        if (sdkTreeNodeParent == null) {
          // create the condition operator node
          LogicalOperator sdkLogicalOperator = sdkConditionOperatorNode.getLogicalOperator();
          ConditionOperatorNode qtConditionOperatorNode = null;
          // The QT operator is chosen by comparing against AND and OR.
          if (sdkLogicalOperator.equals(LogicalOperator.AND)) {
            qtConditionOperatorNode = qtBoQuery
                    .createConditionOperatorNode(com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.AND);
          } else if (sdkLogicalOperator.equals(LogicalOperator.OR)) {
            qtConditionOperatorNode = qtBoQuery
                    .createConditionOperatorNode(com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.OR);
          }

          // Children keep their SDK order, so the QT operator node lists them in the same order.
          for (ConditionTreeNode sdkChildren : ((com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode)
                  .getChildren()) {
            convertSdkConditionTreeNodeToQtConditionTreeNode(sdkChildren, sdkTreeNode, qtBoQuery, qtConditionOperatorNode);
          }
        } else {
          // create the condition operator node
          LogicalOperator sdkLogicalOperator = sdkConditionOperatorNode.getLogicalOperator();
          ConditionOperatorNode qtConditionOperatorNode = null;
          if (sdkLogicalOperator.equals(LogicalOperator.AND)) {
            qtConditionOperatorNode = qtBoQuery
                    .addConditionOperatorNode(
                            com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.AND,
                            qtParentOperatorNode);
          } else if (sdkLogicalOperator.equals(LogicalOperator.OR)) {
            qtConditionOperatorNode = qtBoQuery
                    .addConditionOperatorNode(
                            com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator.OR,
                            qtParentOperatorNode);
          }
          for (ConditionTreeNode sdkChildren : ((com.sap.sl.queryspec.ConditionOperatorNode) sdkTreeNode)
                  .getChildren()) {
            convertSdkConditionTreeNodeToQtConditionTreeNode(sdkChildren, sdkTreeNode, qtBoQuery, qtConditionOperatorNode);
          }
        }
      }
    }
  }

  /**
   * Converts a SDK PredefinedCondition to a QT PredefinedCondition.
   *
   * @param sdkPredefinedCondition
   *          the SDK Predefined condition
   * @param qtPredefinedCondition
   *          the QT Predefined condition
   */
  private static void convertSdkPredefinedConditionToQtPredefinedCondition(
          PredefinedCondition sdkPredefinedCondition,
          com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition qtPredefinedCondition) {

    // convert AggregateFunction
    qtPredefinedCondition.setAggregateFunctionType(convertSdkAggregationTypeToQtAggregationType(sdkPredefinedCondition
            .getAggregateFunctionType()));

    // convert AggregateLevels
    for (String sdkAggregationLevel : sdkPredefinedCondition.getAggregationLevels()) {
      // Aggregation levels are copied one by one in SDK order.
      qtPredefinedCondition.addAggregationLevel(sdkAggregationLevel);
    }

    // conver ConditionType
    qtPredefinedCondition.setConditionType(convertSdkConditionTypeToQtConditionType(sdkPredefinedCondition
            .getConditionType()));

    // conver CorrelationType
    qtPredefinedCondition.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkPredefinedCondition
            .getCorrelationType()));

    // set Item Identifier
    qtPredefinedCondition.setItemIdentifier(sdkPredefinedCondition.getItemIdentifier());

    // set SecondaryItemsIdentifiers
    for (String sdkSecondaryItemsIdentifier : sdkPredefinedCondition.getSecondaryItemsIdentifiers()) {
      qtPredefinedCondition.addSecondaryItemIdentifier(sdkSecondaryItemsIdentifier);
    }

    // set Unique Name
    qtPredefinedCondition.setUniqueName(sdkPredefinedCondition.getItemName());

    // set isNot
    qtPredefinedCondition.setNot(sdkPredefinedCondition.isNot());

    // set correlated axis
    for (String sdkCorrelatedAxis : sdkPredefinedCondition.getCorrelatedAxis()) {
      // Correlated axes are added straight into the QT list returned by the getter.
      qtPredefinedCondition.getCorrelatedAxis().add(sdkCorrelatedAxis);
    }
  }

  /**
   * Converts a SDK comparison condition to a QT comparison condition.
   *
   * @param sdkComparisonCondition
   *          the SDK comparison condition
   * @param qtComparisonCondition
   *          the QT comparison condition
   */
  private static void convertSdkComparisonConditionToQtComparisonCondition(
          ComparisonCondition sdkComparisonCondition,
          com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition qtComparisonCondition) {
    // convert AggregateFunction
    qtComparisonCondition.setAggregateFunctionType(convertSdkAggregationTypeToQtAggregationType(sdkComparisonCondition
            .getAggregateFunctionType()));

    // convert Aggregate Levels
    for (String sdkAggregationLevel : sdkComparisonCondition.getAggregationLevels()) {
      qtComparisonCondition.addAggregationLevel(sdkAggregationLevel);
    }

    // conver ComparisonOperator
    qtComparisonCondition.setComparisonOperator(convertSdkComparisonoperatorToQtComparisonOperator(sdkComparisonCondition
            .getComparisonOperator()));

    // conver ConditionType
    qtComparisonCondition.setConditionType(convertSdkConditionTypeToQtConditionType(sdkComparisonCondition
            .getConditionType()));

    // conver CorrelationType
    qtComparisonCondition.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkComparisonCondition
            .getCorrelationType()));

    // set Item Identifier
    qtComparisonCondition.setItemIdentifier(sdkComparisonCondition.getItemIdentifier());

    // add operands
    for (Operand sdkOperand : sdkComparisonCondition.getOperands()) {
      // Each operand is dispatched on its SDK type. An operand of an unlisted type is skipped, so
      // operand positions can shift.
      if ((sdkOperand instanceof ConstantOperand)) {
        ConstantOperand sdkConstantOperand = (ConstantOperand) sdkOperand;
        // Create the QT ConstantOperand
        com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand qtConstantOperand = qtComparisonCondition
                .addConstantOperand();
        convertSdkConstantOperandToQtConstantOperand(sdkConstantOperand, qtConstantOperand);
      } else if ((sdkOperand instanceof DataProviderOperand)) {
        DataProviderOperand sdkDataProviderOperand = (DataProviderOperand) sdkOperand;
        // Create the QT DataProviderOperand
        com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand qtDataProviderOperand = qtComparisonCondition
                .addDataProviderOperand();
        convertSdkDataProviderOperandToQtDataProviderOperand(sdkDataProviderOperand, qtDataProviderOperand);
      } else if ((sdkOperand instanceof HierarchicalConstantOperand)) {
        HierarchicalConstantOperand sdkHierarchicalConstantOperand = (HierarchicalConstantOperand) sdkOperand;
        // Create the QT HierarchicalConstantOperand
        com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand qtHierarchicalConstantOperand = qtComparisonCondition
                .addHierarchicalConstantOperand();
        convertSdkHierarchicalConstantOperandToQtHierarchicalConstantOperand(sdkHierarchicalConstantOperand, qtHierarchicalConstantOperand);
      } else if ((sdkOperand instanceof ObjectOperand)) {
        ObjectOperand sdkObjectOperand = (ObjectOperand) sdkOperand;
        // Create the QT ObjectOperand
        com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand qtObjectOperand = qtComparisonCondition
                .addObjectOperand();
        convertSdkObjectOperandToQtObjectOperand(sdkObjectOperand, qtObjectOperand);
      } else if ((sdkOperand instanceof QueryPromptOperand)) {
        QueryPromptOperand sdkPromptOperand = (QueryPromptOperand) sdkOperand;
        // Create the QT QueryPromptOperand
        com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand qtQueryPromptOperand = (com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand) qtComparisonCondition
                .addQueryPromptOperand();
        // The value returned by addQueryPromptOperand is cast to the QT query prompt operand type.
        convertSdkQueryPromptOperandToQtQueryPromptOperand(sdkPromptOperand, qtQueryPromptOperand);
      } else if ((sdkOperand instanceof UniversePromptOperand)) {
        UniversePromptOperand sdkUniversePromptOperand = (UniversePromptOperand) sdkOperand;
        // Create the QT UniversePromptOperand
        com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand qtUniversePromptOperand = (com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand) qtComparisonCondition
                .addUniversePromptOperand();
        convertSdkUniversePromptOperandToQtUniversePromptOperand(sdkUniversePromptOperand, qtUniversePromptOperand);
      } else if ((sdkOperand instanceof SubQueryOperand)) {
        SubQueryOperand sdkSubQueryOperand = (SubQueryOperand) sdkOperand;
        // Create the QT SubQueryOperand
        com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand qtSubQueryOperand = qtComparisonCondition
                .addSubQueryOperand();
        // The sub-query operand recurses into the BO query conversion, so nested sub-queries are
        // converted in full.
        convertSdkSubQueryOperandToQtSubQueryOperand(sdkSubQueryOperand, qtSubQueryOperand);
      }
    }

    // set SecondaryItemsIdentifiers
    for (String sdkSecondaryItemsIdentifier : sdkComparisonCondition.getSecondaryItemsIdentifiers()) {
      qtComparisonCondition.addSecondaryItemIdentifier(sdkSecondaryItemsIdentifier);
    }

    // set Unique Name
    qtComparisonCondition.setUniqueName(sdkComparisonCondition.getItemName());

    // set isNot
    qtComparisonCondition.setNot(sdkComparisonCondition.isNot());

    // set correlated axis
    for (String sdkCorrelatedAxis : sdkComparisonCondition.getCorrelatedAxis()) {
      // Correlated axes are appended to the live QT list.
      qtComparisonCondition.getCorrelatedAxis().add(sdkCorrelatedAxis);
    }
  }

  /**
   * Converts a SDK Universe prompt operand to a QT Universe promp toperand.
   *
   * @param sdkUniversePromptOperand
   *          the SDK Universe prompt operand
   * @param qtUniversePromptOperand
   *          the QT universe prompt operand
   */
  private static void convertSdkUniversePromptOperandToQtUniversePromptOperand(
          UniversePromptOperand sdkUniversePromptOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand qtUniversePromptOperand) {
    // set optional
    qtUniversePromptOperand.setOptional(sdkUniversePromptOperand.isOptional());

    // set free
    qtUniversePromptOperand.setFree(sdkUniversePromptOperand.isFree());

    // set user position
    qtUniversePromptOperand.setUserPosition(sdkUniversePromptOperand.getUserPosition());

    // set free key
    qtUniversePromptOperand.setFreeKey(sdkUniversePromptOperand.isFreeKey());

    // set internal operand type
    ((UniversePromptOperandImpl) qtUniversePromptOperand).setInternType(InternalOperandType.VAR);

    // set prompt identifier
    qtUniversePromptOperand.setPromptIdentifier(sdkUniversePromptOperand.getPromptIdentifier());
  }

  /**
   * Converts a SDK rank condition to a QT rank condition.
   *
   * @param sdkRankCondition
   *          the SDK rank condition
   * @param qtRankCondition
   *          the QT rank condition
   */
  private static void convertSdkRankConditionToQtRankCondition(RankCondition sdkRankCondition,
          com.torvevia.semanticlayer.qt.queryspec.model.RankCondition qtRankCondition) {
    // convert AggregateFunction
    qtRankCondition.setAggregateFunctionType(convertSdkAggregationTypeToQtAggregationType(sdkRankCondition
            .getAggregateFunctionType()));

    // create the rank function
    // convert the analytical function type
    AnalyticalFunctionType analyticalFunctionType = ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
            .getFunctionType();
    // The analytical function of the SDK rank condition decides whether a top or a bottom ranking
    // is built. The condition type picks between a rank function and a percent-rank function.
    if (sdkRankCondition.getConditionType().equals(ConditionType.RANK)) {
      boolean bTop = false;
      // bTop is true for the TOP, TOP_PERCENT and TOP_SUM function types. Any other type gives a
      // bottom ranking.
      if ((analyticalFunctionType.equals(AnalyticalFunctionType.TOP))
              || (analyticalFunctionType.equals(AnalyticalFunctionType.TOP_PERCENT))
              || (analyticalFunctionType.equals(AnalyticalFunctionType.TOP_SUM))
              || (analyticalFunctionType.equals(2))
              || analyticalFunctionType.equals(4)
              || analyticalFunctionType.equals(0)) {
        bTop = true;
      }
      // The order-by identifier and the partition-by identifiers are passed unchanged from the SDK
      // analytical function.
      qtRankCondition.createRankFunction(bTop, ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
              .getOrderByIdentifier(), ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
              .getPartitionByIdentifiers());
    }

    // This check runs separately from the RANK check above. For a given condition type at most one
    // of the two blocks creates a function.
    if (sdkRankCondition.getConditionType().equals(ConditionType.PERCENT_RANK)) {
      boolean bTop = false;
      if ((analyticalFunctionType.equals(AnalyticalFunctionType.TOP))
              || (analyticalFunctionType.equals(AnalyticalFunctionType.TOP_PERCENT))
              || (analyticalFunctionType.equals(AnalyticalFunctionType.TOP_SUM))
              || (analyticalFunctionType.equals(2))
              || analyticalFunctionType.equals(4)
              || analyticalFunctionType.equals(0)) {
        bTop = true;
      }
      // Same top or bottom choice as for RANK, but a percent-rank function is created.
      qtRankCondition.createPercentRankFunction(bTop, ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
              .getOrderByIdentifier(), ((RankConditionImpl) sdkRankCondition).getAnalyticalFunction()
              .getPartitionByIdentifiers());
    }

    // convert Aggregate Levels
    for (String sdkAggregationLevel : sdkRankCondition.getAggregationLevels()) {
      qtRankCondition.addAggregationLevel(sdkAggregationLevel);
    }

    // convert ComparisonOperator
    qtRankCondition.setComparisonOperator(convertSdkComparisonoperatorToQtComparisonOperator(sdkRankCondition
            .getComparisonOperator()));

    // convert ConditionType
    qtRankCondition.setConditionType(convertSdkConditionTypeToQtConditionType(sdkRankCondition.getConditionType()));

    // convert CorrelationType
    qtRankCondition.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkRankCondition
            .getCorrelationType()));

    // set Item Identifier
    qtRankCondition.setItemIdentifier(sdkRankCondition.getItemIdentifier());

    // add operands
    for (Operand sdkOperand : sdkRankCondition.getOperands()) {
      // Operand dispatch is the same as for comparison conditions. Unlisted operand types are
      // skipped.
      if ((sdkOperand instanceof ConstantOperand)) {
        ConstantOperand sdkConstantOperand = (ConstantOperand) sdkOperand;
        // Create the QT ConstantOperand
        com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand qtConstantOperand = qtRankCondition
                .addConstantOperand();
        convertSdkConstantOperandToQtConstantOperand(sdkConstantOperand, qtConstantOperand);
      } else if ((sdkOperand instanceof DataProviderOperand)) {
        DataProviderOperand sdkDataProviderOperand = (DataProviderOperand) sdkOperand;
        // Create the QT DataProviderOperand
        com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand qtDataProviderOperand = qtRankCondition
                .addDataProviderOperand();
        convertSdkDataProviderOperandToQtDataProviderOperand(sdkDataProviderOperand, qtDataProviderOperand);
      } else if ((sdkOperand instanceof HierarchicalConstantOperand)) {
        HierarchicalConstantOperand sdkHierarchicalConstantOperand = (HierarchicalConstantOperand) sdkOperand;
        // Create the QT HierarchicalConstantOperand
        com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand qtHierarchicalConstantOperand = qtRankCondition
                .addHierarchicalConstantOperand();
        convertSdkHierarchicalConstantOperandToQtHierarchicalConstantOperand(sdkHierarchicalConstantOperand, qtHierarchicalConstantOperand);
      } else if ((sdkOperand instanceof ObjectOperand)) {
        ObjectOperand sdkObjectOperand = (ObjectOperand) sdkOperand;
        // Create the QT ObjectOperand
        com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand qtObjectOperand = qtRankCondition
                .addObjectOperand();
        convertSdkObjectOperandToQtObjectOperand(sdkObjectOperand, qtObjectOperand);
      } else if ((sdkOperand instanceof QueryPromptOperand)) {
        QueryPromptOperand sdkPromptOperand = (QueryPromptOperand) sdkOperand;
        // Create the QT QueryPromptOperand
        com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand qtQueryPromptOperand = (com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand) qtRankCondition
                .addQueryPromptOperand();
        convertSdkQueryPromptOperandToQtQueryPromptOperand(sdkPromptOperand, qtQueryPromptOperand);
      } else if ((sdkOperand instanceof UniversePromptOperand)) {
        UniversePromptOperand sdkUniversePromptOperand = (UniversePromptOperand) sdkOperand;
        // Create the QT UniversePromptOperand
        com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand qtUniversePromptOperand = (com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand) qtRankCondition
                .addUniversePromptOperand();
        convertSdkUniversePromptOperandToQtUniversePromptOperand(sdkUniversePromptOperand, qtUniversePromptOperand);
      } else if ((sdkOperand instanceof SubQueryOperand)) {
        SubQueryOperand sdkSubQueryOperand = (SubQueryOperand) sdkOperand;
        // Create the QT SubQueryOperand
        com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand qtSubQueryOperand = qtRankCondition
                .addSubQueryOperand();
        convertSdkSubQueryOperandToQtSubQueryOperand(sdkSubQueryOperand, qtSubQueryOperand);
      }
    }

    // set SecondaryItemsIDentifiers
    for (String sdkSecondaryItemsIdentifier : sdkRankCondition.getSecondaryItemsIdentifiers()) {
      qtRankCondition.addSecondaryItemIdentifier(sdkSecondaryItemsIdentifier);
    }

    // set Unique Name
    qtRankCondition.setUniqueName(sdkRankCondition.getItemName());

    // set isNot
    qtRankCondition.setNot(sdkRankCondition.isNot());

    // set correlated axis
    for (String sdkCorrelatedAxis : sdkRankCondition.getCorrelatedAxis()) {
      qtRankCondition.getCorrelatedAxis().add(sdkCorrelatedAxis);
    }
  }

  /**
   * Converts a SDK hierarchical constant operand to a QT hierarchical constant
   * operand.
   *
   * @param sdkHierarchicalConstantOperand
   *          the SDK hierarchical  operand
   * @param qtHierarchicalConstantOperand
   *          the QT hierarchical constant operand
   */
  private static void convertSdkHierarchicalConstantOperandToQtHierarchicalConstantOperand(HierarchicalConstantOperand sdkHierarchicalConstantOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand qtHierarchicalConstantOperand) {
    // set the internal operand type
    ((HierarchicalConstantOperandImpl) qtHierarchicalConstantOperand)
            .setInternType(InternalOperandType.HIERARCHICAL_CONST);
    // set the answer values
    qtHierarchicalConstantOperand.getAnswerValues().clear();
    for (HierarchicalValue sdkHierarchicalValue : sdkHierarchicalConstantOperand.getAnswerValues()) {
      // Each value is copied with EcoreUtil.copy, so the QT operand holds its own instances. The
      // SDK values stay in the SDK operand.
      qtHierarchicalConstantOperand.getAnswerValues().add(EcoreUtil.copy(sdkHierarchicalValue));
    }
  }

  /**
   * Converts a SDK sub query operand to a QT sub query operand.
   *
   * @param sdkSubQueryOperand
   *          the SDK sub query operand
   * @param qtSubQueryOperand
   *          the QT sub query operand
   */
  private static void convertSdkSubQueryOperandToQtSubQueryOperand(SubQueryOperand sdkSubQueryOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand qtSubQueryOperand) {
    // set internal operand type
    ((SubQueryOperandImpl) qtSubQueryOperand).setInternType(InternalOperandType.QUERY);

    // convert the subquery
    BOSubQuery sdkBoSubQuery = sdkSubQueryOperand.getSubQuery();
    com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery qtBoSubQuery = qtSubQueryOperand.createSubQuery();
    // The QT sub-query is created on the operand first and filled in afterwards.
    convertSdkBoSubQueryToQtBoSubQuery(sdkBoSubQuery, qtBoSubQuery);
  }

  /**
   * Converts a SDK Bo sub query to a QT Bo Sub query.
   *
   * @param sdkBoSubQuery
   *          the SDK Bo sub query
   * @param qtBoSubQuery
   *          the QT Bo sub query
   */
  private static void convertSdkBoSubQueryToQtBoSubQuery(BOSubQuery sdkBoSubQuery,
          com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery qtBoSubQuery) {
    // convert the query part
    convertSdkBoQueryToQtBoQuery(sdkBoSubQuery, qtBoSubQuery);

    // aggregate level
    for (String aggregationLevel : sdkBoSubQuery.getAggregationLevels()) {
      qtBoSubQuery.addAggregationLevel(aggregationLevel);
    }

    // context identifiers
    for (String contextIdentifier : sdkBoSubQuery.getContextIdentifiers()) {
      qtBoSubQuery.addContextIdentifier(contextIdentifier);
    }

    // correlated axis
    for (String correlatedAxis : sdkBoSubQuery.getCorrelatedAxis()) {
      qtBoSubQuery.addCorrelatedAxis(correlatedAxis);
    }

    // correlated type
    qtBoSubQuery.setCorrelationType(convertSdkCorrelationTypeToQtCorrelationType(sdkBoSubQuery.getCorrelationType()));
  }

  /**
   * Converts a SDK query prompt operand to a QT query prompt operand.
   *
   * @param sdkQueryPromptOperand
   *          the SDK query prompt operand
   * @param qtQueryPromptOperand
   *          the QT query prompt operand
   */
  private static void convertSdkQueryPromptOperandToQtQueryPromptOperand(
          QueryPromptOperand sdkQueryPromptOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand qtQueryPromptOperand) {
    // set optional
    qtQueryPromptOperand.setOptional(sdkQueryPromptOperand.isOptional());

    // set free
    qtQueryPromptOperand.setFree(sdkQueryPromptOperand.isFree());

    // set user position
    qtQueryPromptOperand.setUserPosition(sdkQueryPromptOperand.getUserPosition());

    // set free key
    qtQueryPromptOperand.setFreeKey(sdkQueryPromptOperand.isFreeKey());

    // set default values
    for (AnswerValue sdkDefaultValue : sdkQueryPromptOperand.getDefaultValues()) {
      // Default answer values are handed over as the SDK objects, without a copy.
      qtQueryPromptOperand.addDefaultValue(sdkDefaultValue);
    }

    // set question
    qtQueryPromptOperand.setPromptQuestion(sdkQueryPromptOperand.getQuestion());

    // set internal operand type
    ((QueryPromptOperandImpl) qtQueryPromptOperand).setInternType(InternalOperandType.VAR);

    // set persistent
    qtQueryPromptOperand.setPersistent(sdkQueryPromptOperand.isPersistent());

    // set LOV identifier
    ((QueryPromptOperandImpl) qtQueryPromptOperand).setObjectUuid(sdkQueryPromptOperand
            .getLovIdentifier());

    // set lov contained
    ((QueryPromptOperandImpl) qtQueryPromptOperand).setLovContained(sdkQueryPromptOperand
            .isWithLov());

    // set localized questions
    for (LocalizedQuestion sdkLocalizedQuestion : sdkQueryPromptOperand.getLocalizedQuestions()) {
      // Each localized question gets a new QT instance before it is added.
      LocalizedQuestionImpl qtLocalizedQuestion = new LocalizedQuestionImpl();
      convertSdkLocalizedQuestionToQtLocalizedQuestion(sdkLocalizedQuestion, qtLocalizedQuestion);
      qtQueryPromptOperand.addLocalizedQuestion(qtLocalizedQuestion);
    }
  }

  /**
   * Converts a SDK localized question to a QT localized question.
   *
   * @param sdkLocalizedQuestion
   *          the SDK localized question
   * @param qtLocalizedQuestion
   *          the QT localized question
   */
  private static void convertSdkLocalizedQuestionToQtLocalizedQuestion(
          LocalizedQuestion sdkLocalizedQuestion,
          com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion qtLocalizedQuestion) {
    // set locale
    qtLocalizedQuestion.setLocale(sdkLocalizedQuestion.getLocale());

    // set question
    qtLocalizedQuestion.setQuestion(sdkLocalizedQuestion.getQuestion());
  }

  /**
   * Converts the SDK objectoperand to a QT objectoperand.
   *
   * @param sdkObjectOperand
   *          the SDK objectoperand
   * @param qtObjectOperand
   *          the QT objectoperand
   */
  private static void convertSdkObjectOperandToQtObjectOperand(ObjectOperand sdkObjectOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand qtObjectOperand) {
    // set internal operand type
    ((ObjectOperandImpl) qtObjectOperand).setInternType(InternalOperandType.OBJECT);
    // set identifier
    qtObjectOperand.setObjectIdentifier(sdkObjectOperand.getObjectIdentifier());
  }

  /**
   * Converts a SDK constant operand to a QT constant operand.
   *
   * @param sdkConstantOperand
   *          the SDK constant operand
   * @param qtConstantOperand
   *          the QT constant operand
   */
  private static void convertSdkConstantOperandToQtConstantOperand(ConstantOperand sdkConstantOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand qtConstantOperand) {

    // set internal operand type
    ((ConstantOperandImpl) qtConstantOperand).setInternType(InternalOperandType.CONST);

    // add the members
    for (AnswerValue sdkMember : sdkConstantOperand.getMembers()) {
      // Constant members are passed as the SDK AnswerValue objects, without a copy.
      qtConstantOperand.addMember(sdkMember);
    }

    // set search pattern
    qtConstantOperand.setSearchPattern(sdkConstantOperand.isSearchPattern());

    // set LOV
    qtConstantOperand.setValuesFromLov(((com.sap.sl.queryspec.impl.ConstantOperandImpl) sdkConstantOperand)
            .isValuesFromLov());
  }

  /**
   * Converts a SDK data provider operand to a QT data provider operand.
   *
   * @param sdkDataProviderOperand
   *          the SDK data provider operand
   * @param qtDataProviderOperand
   *          the QT data provider operand
   */
  private static void convertSdkDataProviderOperandToQtDataProviderOperand(
          DataProviderOperand sdkDataProviderOperand,
          com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand qtDataProviderOperand) {
    // set internal operand type
    ((DataProviderOperandImpl) qtDataProviderOperand).setInternType(InternalOperandType.DP);

    // set reference
    qtDataProviderOperand.setReferencedDPObject(sdkDataProviderOperand.getReferencedDPObject());
  }

  /**
   * Converts the SDK correlation type to the QT correlation type.
   *
   * @param sdkCorrelationType
   *          the SDK correaltion type
   * @return the QT correlation type
   */
  private static CorrelationType convertSdkCorrelationTypeToQtCorrelationType(
          com.sap.sl.queryspec.CorrelationType sdkCorrelationType) {
    // Switching on a null enum throws a NullPointerException. Unlisted values map to NONE.
    switch (sdkCorrelationType) {
      case ALL:
        return CorrelationType.ALL;

      case ANY:
        return CorrelationType.ANY;

      case FOREACH:
        return CorrelationType.FOREACH;
    }
    return CorrelationType.NONE;
  }

  /**
   * Converts the SDK condition type to the QT condition type.
   *
   * @param sdkConditionType
   *          the SDK condition type
   * @return the QT condition type
   */
  private static com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType convertSdkConditionTypeToQtConditionType(
          ConditionType sdkConditionType) {
    // Unlisted condition types return null, so the setter receives null.
    switch (sdkConditionType) {
      case COMPARISON:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.COMPARISON;

      case PERCENT_RANK:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.PERCENTRANK;

      case PREDEFINED:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.PREDEFINED;

      case RANK:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.RANK;

      case SUB_QUERY:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType.SUBQUERY;
    }
    return null;
  }

  /**
   * Converts the SDK comparison operator to the QT comparison operator.
   *
   * @param sdkComparisonOperator
   *          the SDK comparison operator
   * @return the QT comparison operator
   */
  private static ComparisonOperator convertSdkComparisonoperatorToQtComparisonOperator(
          com.sap.sl.queryspec.ComparisonOperator sdkComparisonOperator) {
    // Unlisted comparison operators map to ComparisonOperator.NULL. A null input throws a
    // NullPointerException.
    switch (sdkComparisonOperator) {
      case BETWEEN:
        return ComparisonOperator.BETWEEN;

      case BOTH:
        return ComparisonOperator.BOTH;

      case EQUAL:
        return ComparisonOperator.EQUAL;

      case EXCEPT:
        return ComparisonOperator.EXCEPT;

      case EXISTS:
        return ComparisonOperator.EXISTS;

      case GREATER:
        return ComparisonOperator.GREATER;

      case GREATER_OR_EQUAL:
        return ComparisonOperator.GREATER_OR_EQUAL;

      case IN_LIST:
        return ComparisonOperator.IN_LIST;

      case IS_NULL:
        return ComparisonOperator.IS_NULL;

      case LESS:
        return ComparisonOperator.LESS;

      case LESS_OR_EQUAL:
        return ComparisonOperator.LESS_OR_EQUAL;

      case LIKE:
        return ComparisonOperator.LIKE;

      case NOT_BETWEEN:
        return ComparisonOperator.NOT_BETWEEN;

      case NOT_EQUAL:
        return ComparisonOperator.NOT_EQUAL;

      case NOT_IN_LIST:
        return ComparisonOperator.NOT_IN_LIST;

      case NOT_IS_NULL:
        return ComparisonOperator.NOT_IS_NULL;

      case NOT_LIKE:
        return ComparisonOperator.NOT_LIKE;
    }
    return ComparisonOperator.NULL;
  }

  /**
   * Converts the SDK aggregate function type to the QT aggregate function type.
   *
   * @param sdkAggregateFunctionType
   *          the SDK aggregate function type
   * @return the QT aggregate function type
   */
  private static AggregateFunctionType convertSdkAggregationTypeToQtAggregationType(
          com.sap.sl.queryspec.AggregateFunctionType sdkAggregateFunctionType) {
    // Unlisted aggregate functions map to NONE. A null input throws a NullPointerException.
    switch (sdkAggregateFunctionType) {
      case AVERAGE:
        return AggregateFunctionType.AVERAGE;

      case COUNT:
        return AggregateFunctionType.COUNT;

      case CUMULATIVE_SUM:
        return AggregateFunctionType.CUMULATIVE_SUM;

      case DISTINCT_COUNT:
        return AggregateFunctionType.DISTINCT_COUNT;

      case MAX:
        return AggregateFunctionType.MAX;

      case MIN:
        return AggregateFunctionType.MIN;

      case PERCENTAGE:
        return AggregateFunctionType.PERCENTAGE;

      case RANK:
        return AggregateFunctionType.RANK;

      case SUM:
        return AggregateFunctionType.SUM;

    }
    return AggregateFunctionType.NONE;
  }

  /**
   * Converts the SDK result objects to QT result objects.
   *
   * @param sdkResultObjects
   *          the SDK result objects
   * @param qtBoQuery
   *          the QT BO query
   */
  private static void convertSdkResultObjectsToQtResultObjects(List<ResultObject> sdkResultObjects,
          BOQuery qtBoQuery) {
    // Result objects are added in SDK order, keyed by the SDK identifier.
    for (ResultObject sdkResultObject : sdkResultObjects) {

      // create the result object
      com.torvevia.semanticlayer.qt.queryspec.model.ResultObject qtResultObject = qtBoQuery
              .addResultObject(sdkResultObject.getIdentifier());

      // set the unique name
      qtResultObject.setUniqueName(sdkResultObject.getName());

      // convert member selection
      convertSdkMemberSelectionToQtMemberSelection(sdkResultObject.getMemberSelection(), qtResultObject);

      // set the query stripping candidate
      qtResultObject.setQueryStrippingCandidate(sdkResultObject.isQueryStrippingCandidate());
    }
  }

  /**
   * Converts a SDK member selection to a QT member selection.
   *
   * @param sdkMemberSelection
   *          the SDK member selection
   * @param qtResultObject
   *          the QT result object
   */
  private static void convertSdkMemberSelectionToQtMemberSelection(
          MemberSelection sdkMemberSelection,
          com.torvevia.semanticlayer.qt.queryspec.model.ResultObject qtResultObject) {
    // A result object without a member selection gets none. The null case is not an error.
    if (sdkMemberSelection != null) {
      // create the member selection
      com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = qtResultObject
              .createMemberSelection(sdkMemberSelection.getHierarchyIdentifier());

      // set the dimension
      qtMemberSelection.setDimensionIdentifier(sdkMemberSelection.getDimensionIdentifier());

      // set the member selection completion
      convertSdkMemberSelectionCompletionToQtMemberSelectionCompletion(
              sdkMemberSelection.getMemberSelectionCompletion(), qtMemberSelection);

      // set the set expressions
      List<SetExpression> setExpressions = sdkMemberSelection.getSetExpressions();
      for (SetExpression sdkSetExpression : setExpressions) {
        convertSdkSetExpressionToQtSetExpression(sdkSetExpression, qtMemberSelection);
      }
    }
  }

  /**
   * Converts a SDK member selection completion to a QT member selection
   * completion.
   *
   * @param sdkMemberSelectionCompletion
   *          the SDK member selection completion
   * @param qtMemberSelection
   *          the QT member selection
   */
  private static void convertSdkMemberSelectionCompletionToQtMemberSelectionCompletion(
          MemberSelectionCompletion sdkMemberSelectionCompletion,
          com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection) {
    // The completion is created only when the SDK provides one, and it carries only the relative
    // depth.
    if (sdkMemberSelectionCompletion != null) {
      int relativeDepth = sdkMemberSelectionCompletion.getRelativeDepth();
      com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion memberSelectionCompletion = new MemberSelectionCompletionImpl(
              relativeDepth);
      qtMemberSelection.setMemberSelectionCompletion(memberSelectionCompletion);
    }
  }

  /**
   * Converts a single SDK set expression to a QT set expression, using a
   * temporary QT member selection.
   *
   * @param sdkSetExpression
   *          the SDK set expression
   * @return the QT set expression
   */
  public static com.torvevia.semanticlayer.qt.queryspec.model.SetExpression convertSdkSetExpressionToQtSetExpression(
          SetExpression sdkSetExpression) {
    // A fresh, empty member selection is used only to build one set expression.
    com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = new MemberSelectionImpl();
    convertSdkSetExpressionToQtSetExpression(sdkSetExpression, qtMemberSelection);
    // The selection was empty, so the first entry is the expression just converted.
    return qtMemberSelection.getSetExpressions()
            .get(0);
  }

  /**
   * Converts a SDK set expression to a QT set expression.
   *
   * @param sdkSetExpression
   *          the SDK set expression
   * @param qtMemberSelection
   *          the QT member selection
   */
  private static void convertSdkSetExpressionToQtSetExpression(SetExpression sdkSetExpression,
          com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection) {
    com.torvevia.semanticlayer.qt.queryspec.model.SetExpression qtSetExpression = null;
    // Exactly one branch matches per SDK set expression type. The result is appended to the member
    // selection.
    if ((sdkSetExpression instanceof CalculatedMemberSetExpression)) {
      CalculatedMemberSetExpression sdkCalculatedMemberSetExpression = (CalculatedMemberSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addCalculatedMemberSetExpression(
              sdkCalculatedMemberSetExpression.isExcluded(),
              sdkCalculatedMemberSetExpression.getCalculatedMemberIdentifier());
    } else if ((sdkSetExpression instanceof IntervalSetExpression)) {
      IntervalSetExpression sdkIntervalSetExpression = (IntervalSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addIntervalSetExpression(
              sdkIntervalSetExpression.isExcluded(),
              sdkIntervalSetExpression.getGranularityLevelIdentifier(),
              sdkIntervalSetExpression.getMemberStartTexts(),
              sdkIntervalSetExpression.getMemberEndTexts(),
              sdkIntervalSetExpression.getMemberStartKey(),
              sdkIntervalSetExpression.getMemberEndKey(),
              sdkIntervalSetExpression.getMemberStartCaption(),
              sdkIntervalSetExpression.getMemberEndCaption(),
              sdkIntervalSetExpression.isWithAncestors(),
              sdkIntervalSetExpression.isWithMissingPeriods());
    } else if ((sdkSetExpression instanceof LevelSetExpression)) {
      LevelSetExpression sdkLevelSetExpression = (LevelSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addLevelSetExpression(
              sdkLevelSetExpression.isExcluded(),
              sdkLevelSetExpression.getLevelIdentifier());
    } else if ((sdkSetExpression instanceof MemberSetExpression)) {
      MemberSetExpression sdkMemberSetExpression = (MemberSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addMemberSetExpression(
              sdkMemberSetExpression.isExcluded(),
              convertSdkQuerySetTypeToQtQuerySetType(sdkMemberSetExpression.getType()),
              sdkMemberSetExpression.getLevelIdentifier(),
              sdkMemberSetExpression.getDistance(),
              sdkMemberSetExpression.getMemberDepth(),
              sdkMemberSetExpression.getMemberPaths(),
              sdkMemberSetExpression.getMemberCaption(),
              sdkMemberSetExpression.getMemberKey());
    } else if ((sdkSetExpression instanceof NamedSetSetExpression)) {
      NamedSetSetExpression sdkNamedSetSetExpression = (NamedSetSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addNamedSetExpression(
              sdkNamedSetSetExpression.isExcluded(),
              sdkNamedSetSetExpression.getNamedSetIdentifier());
    } else if ((sdkSetExpression instanceof PromptSetExpression)) {
      PromptSetExpression sdkPromptSetExpression = (PromptSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addPromptSetExpression(sdkPromptSetExpression.isExcluded(),
              sdkPromptSetExpression.getDefaultValues(), sdkPromptSetExpression.isPersistent(),
              sdkPromptSetExpression.getQuestion(), sdkPromptSetExpression.getUserPosition());
    } else if ((sdkSetExpression instanceof DepthSetExpression)) {
      DepthSetExpression sdkDepthSetExpression = (DepthSetExpression) sdkSetExpression;
      qtSetExpression = qtMemberSelection.addDepthSetExpression(
              sdkDepthSetExpression.isExcluded(),
              sdkDepthSetExpression.getMaxLevelOrdinal());
    }
    // Each call appends one expression, so set expressions keep the SDK order.
    qtMemberSelection.addSetExpression(qtSetExpression);
  }

  /**
   * Converts a SDK sort object to a QT sort object.
   *
   * @param sdkSortObjects
   *          the SDK sort objects
   * @param qtBoQuery
   *          the QT BO query
   */
  private static void convertSdkSortobjectsToQtSortObjects(List<SortObject> sdkSortObjects, BOQuery qtBoQuery) {
    for (SortObject sdkSortObject : sdkSortObjects) {
      // create the sort object
      com.torvevia.semanticlayer.qt.queryspec.model.SortObject qtSortObject = qtBoQuery.addSortObject(sdkSortObject
              .getIdentifier(), convertSdkSortTypeToQtSortType(sdkSortObject.getSortType()));
      ((SortObjectImpl) qtSortObject).setBusinessName(sdkSortObject.getName());
    }
  }

  /**
   * Converts a SDK drill scope object to a QT drill scope object.
   *
   * @param sdkDrillScopeObjects
   *          the SDK drill scope objects
   * @param qtBoQuery
   *          the QT BO query
   */
  private static void convertSdkDrillScopeObjectsToQtDrillScopeobjects(List<DrillScopeObject> sdkDrillScopeObjects,
          BOQuery qtBoQuery) {
    for (DrillScopeObject sdkDrillScopeObject : sdkDrillScopeObjects) {
      // create the drill scope object
      com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject qtDrillScopeObject = qtBoQuery
              .addDrillScopeObject(sdkDrillScopeObject.getIdentifier());
      ((DrillScopeObjectImpl) qtDrillScopeObject).setBusinessName(sdkDrillScopeObject.getName());
    }
  }

  /**
   * Creates the QT grouping sets from the SDK grouping sets.
   *
   * @param sdkGroupingSets
   *          the SDK grouping sets
   * @param qtQuerySpec
   *          the QT query spec
   */
  private static void convertSDKGroupingSetsToQtGroupingSets(List<GroupingSet> sdkGroupingSets,
          QuerySpecImpl qtQuerySpec) {
    for (GroupingSet sdkGroupingSet : sdkGroupingSets) {
      // A new QT grouping set is inserted per SDK set before its fields are filled in.
      GroupingSetImpl qtGroupingSet = qtQuerySpec.insertGroupingSet();
      for (String sdkGroupByObjectsIdentifiers : sdkGroupingSet.getGroupByObjectsIdentifiers()) {
        qtGroupingSet.addGroupByObjectsIdentifiers(sdkGroupByObjectsIdentifiers);
      }
      qtGroupingSet.setIdentifier(sdkGroupingSet.getIdentifier());
      for (String sdkMeasuresIdentifiers : sdkGroupingSet.getMeasuresIdentifiers()) {
        qtGroupingSet.addMeasureIdentifier(sdkMeasuresIdentifiers);
      }
      // The initial-grouping-set flag is copied per set, separately from the spec-wide flag set by
      // the caller.
      qtGroupingSet.setInitialGroupingSet(sdkGroupingSet.isInitialGroupingSet());
    }
  }

  /**
   * Creates the QT query parameters based on a SDK query parameters.
   *
   * @param sdkQueryParameters
   *          the SDK query parameters
   * @return the QT query parameters
   */
  public static QueryParameters convertSDKQueryParametersToQtQueryParameters(
          com.sap.sl.queryspec.QueryParameters sdkQueryParameters) {
    // The public overload builds new parameters, while the spec conversion writes into existing
    // ones. Both apply the same defaults.
    QueryParameters qtQueryParameters = new QueryParametersImpl();

    convertSDKQueryParametersToQtQueryParameters(sdkQueryParameters, qtQueryParameters);

    return qtQueryParameters;
  }

  /**
   * Converts SDK query parameters to QT query parameters.
   *
   * @param sdkQueryParameters
   *          the SDK query parameters
   * @param qtQueryParameters
   *          the QT query parameters
   */
  private static void convertSDKQueryParametersToQtQueryParameters(
          com.sap.sl.queryspec.QueryParameters sdkQueryParameters,
          QueryParameters qtQueryParameters) {
    // duplicated rows
    if (sdkQueryParameters.getDuplicatedRowsProperty() != null) {
      qtQueryParameters.setDuplicatedRows(sdkQueryParameters.getDuplicatedRowsProperty().isValue());
      qtQueryParameters.setDuplicatedRowsActivate(sdkQueryParameters.getDuplicatedRowsProperty()
              .isActivated());
    } else {
      // With no duplicated-rows property, duplicated rows are allowed and the setting is active.
      qtQueryParameters.setDuplicatedRows(true);
      qtQueryParameters.setDuplicatedRowsActivate(true);
    }

    // max retrieval time
    if (sdkQueryParameters.getMaxRetrievalTimeInSecondsProperty() != null) {
      qtQueryParameters.setMaxRetrievalTimeInSeconds(sdkQueryParameters
              .getMaxRetrievalTimeInSecondsProperty().getValue());
      qtQueryParameters.setMaxRetrievalTimeInSecondsActivate(sdkQueryParameters
              .getMaxRetrievalTimeInSecondsProperty().isActivated());
    } else {
      // With no max-retrieval-time property, the limit is 0 and not active.
      qtQueryParameters.setMaxRetrievalTimeInSeconds(0);
      qtQueryParameters.setMaxRetrievalTimeInSecondsActivate(false);
    }

    // max rows retrieved
    if (sdkQueryParameters.getMaxRowsRetrievedProperty() != null) {
      // The SDK value is boxed with Integer.valueOf before it is passed to the setter.
      qtQueryParameters.setMaxRowsRetrieved(Integer.valueOf(sdkQueryParameters.getMaxRowsRetrievedProperty()
              .getValue()));
      qtQueryParameters.setMaxRowsRetrievedActivate(sdkQueryParameters
              .getMaxRowsRetrievedProperty().isActivated());
    } else {
      // With no max-rows property, the limit is 0 and not active.
      qtQueryParameters.setMaxRowsRetrieved(0);
      qtQueryParameters.setMaxRowsRetrievedActivate(false);
    }

    // remove empty rows
    if (sdkQueryParameters.getRemoveEmptyRowsProperty() != null) {
      qtQueryParameters
              .setRemoveEmptyRows(sdkQueryParameters.getRemoveEmptyRowsProperty().isValue());
      qtQueryParameters.setRemoveEmptyRowsActivate(sdkQueryParameters
              .getRemoveEmptyRowsProperty().isActivated());
    } else {
      // With no remove-empty-rows property, empty rows are removed and the setting is active.
      qtQueryParameters.setRemoveEmptyRows(true);
      qtQueryParameters.setRemoveEmptyRowsActivate(true);
    }

    // set sampling
    qtQueryParameters.setSampleSize(sdkQueryParameters.getSampleSize());
    // Sampling is copied as is. SDK modes other than RANDOM and RANDOM_AND_REPEATABLE become NONE.
    qtQueryParameters.setSamplingMode(convertSdkSamplingModeToQtSamplingMode(sdkQueryParameters.getSamplingMode()));

    // set display
    qtQueryParameters.setDisplay(sdkQueryParameters.getDisplay());

    // set strip query
    if (sdkQueryParameters.getStripQueryProperty() != null) {
      qtQueryParameters.setStrippable(sdkQueryParameters.getStripQueryProperty().isValue());
      qtQueryParameters.setStrippableActivated(sdkQueryParameters.getStripQueryProperty()
              .isActivated());
    } else {
      // With no strip-query property, the query is not strippable and the flag is not active.
      qtQueryParameters.setStrippable(false);
      qtQueryParameters.setStrippableActivated(false);
    }
  }

  /**
   * Converts a SDK sampling mode to a QT sampling mode.
   *
   * @param sdkSamplingMode
   *          the SDK sampling mode
   * @return the QT sampling mode
   */
  private static SamplingMode convertSdkSamplingModeToQtSamplingMode(com.sap.sl.queryspec.SamplingMode sdkSamplingMode) {
    switch (sdkSamplingMode) {
      case RANDOM:
        return SamplingMode.RANDOM;

      case RANDOM_AND_REPEATABLE:
        return SamplingMode.RANDOM_AND_REPEATABLE;
    }
    return SamplingMode.NONE;
  }

  /**
   * Converts a SDK query operator to a QT query operator.
   *
   * @param sdkQueryOperator
   *          the SDK query operator
   * @return the QT query operator
   */
  private static com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator convertSdkQueryOperatorToQtQueryOperator(
          QueryOperator sdkQueryOperator) {
    // Unlisted query operators return null, and that null is passed on to node creation.
    switch (sdkQueryOperator) {
      case INTERSECT:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.INTERSECT;

      case MINUS:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.MINUS;

      case UNFLATTEN:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.UNFLATTEN;

      case UNION:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.UNION;

      case UNION_ALL:
        return com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator.UNION_ALL;
    }
    return null;
  }

  /**
   * Converts SDK request type to QT Query type.
   *
   * @param sdkRequestType
   *          the SDK request type
   * @return the QT request type
   */
  private static QueryType convertSdkRequestTypeToQtRequestType(
          com.sap.sl.queryspec.QueryType sdkRequestType) {
    // Unlisted request types fall back to MAIN_QUERY.
    switch (sdkRequestType) {
      case COMPLEX_FILTER_SUB_QUERY:
        return QueryType.COMPLEX_FILTER_SUBQUERY;

      case FREE_SUB_QUERY:
        return QueryType.FREE_SUBQUERY;

      case FROM_SUB_QUERY:
        return QueryType.FROM_SUBQUERY;

      case MAIN_QUERY:
        return QueryType.MAIN_QUERY;
    }
    return QueryType.MAIN_QUERY;
  }

  /**
   * Converts a SDK query Set Type to QT query Set type
   *
   * @param type
   *          the SDK query set type
   * @return the QT Query set type
   */
  private static QuerySetType convertSdkQuerySetTypeToQtQuerySetType(
          com.sap.sl.queryspec.QuerySetType type) {

    switch (type) {
      case ALL_MEMBERS:
        return QuerySetType.HierarchyMembers;

      case ANCESTOR:
        return QuerySetType.Ancestor;

      case ASCENDANTS:
        return QuerySetType.Ascendants;

      case CHILDREN:
        return QuerySetType.Children;

      case DESCENDANTS:
        return QuerySetType.DescendantsAll;

      case DESCENDANTS_BY_DISTANCE:
        return QuerySetType.DescendantsByDistance;

      case DESCENDANTS_BY_LEVEL:
        return QuerySetType.DescendantsByLevel;

      case MEMBER:
        return QuerySetType.Member;

      case PARENT:
        return QuerySetType.Parent;

      case SIBLINGS:
        return QuerySetType.Siblings;

      // Both the level-based and the distance-based hierarchy-members types map to
      // HierarchyMembersByDistance.
      case HIERARCHY_MEMBERS_LEVEL:
      case HIERARCHY_MEMBERS_DISTANCE:
        return QuerySetType.HierarchyMembersByDistance;
    }

    // Any SDK set type not listed above maps to Undefined.
    return QuerySetType.Undefined;
  }

  /**
   * Converts a SDK sort type to a QT sort type
   *
   * @param sdkSortType
   *          the SDK sort type
   * @return the QT sort type
   */
  private static SortType convertSdkSortTypeToQtSortType(com.sap.sl.queryspec.SortType sdkSortType) {
    // Unlisted sort types map to NONE.
    switch (sdkSortType) {
      case ASCENDING:
        return SortType.ASCENDING;

      case DESCENDING:
        return SortType.DESCENDING;

    }
    return SortType.NONE;
  }

}
