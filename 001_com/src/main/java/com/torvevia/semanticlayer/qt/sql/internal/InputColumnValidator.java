/*
 * Checks a query's filters for misuse of optional input columns. The public validate reads the
 * request's condition tree and does nothing if the request, condition part or tree is missing. It
 * walks the tree recursively. For each leaf holding a non-predefined comparison, the filtered
 * object's SQL binding is inspected; if it is exactly one reference to an input column, direct or
 * through an alias, the column rule is applied. A violation logs an error and throws an internal
 * QT exception, which stops the walk.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class InputColumnValidator
{
    private static final ILogger LOGGER = LoggerManager.getLogger(InputColumnValidator.class);
    
    public void validate(SQLQueryTreeNode sqlQueryTreeNode)
    {
        if (sqlQueryTreeNode.getRequest() != null)
        {
            BOReqConditionPart conditionPart = ((BOQueryImpl) sqlQueryTreeNode.getRequest()).getConditionPart();
            if (conditionPart != null)
            {
                ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();
                if (conditionTreeNode != null)
                {
                    validate(sqlQueryTreeNode, conditionTreeNode);
                }
            }
        }
    }

    /**
     * A node with no children is a leaf; any node with children is cast to ConditionOperatorNode,
     * and its children are checked depth-first in order.
     */
    private void validate(SQLQueryTreeNode sqlQueryTreeNode, ConditionTreeNode conditionTreeNode)
    {
        if (conditionTreeNode.getChildren().isEmpty())
        {
            // Empty leaves, predefined filters and conditions that are not comparisons are
            // skipped.
            Condition condition = conditionTreeNode.getCondition();
            if (condition != null
                    && condition.getConditionType() != ConditionType.PREDEFINED
                    && condition instanceof ComparisonCondition)
            {
                validate(sqlQueryTreeNode, (ComparisonCondition) condition);
            }
        }
        else
        {
            ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionTreeNode;
            for (ConditionTreeNode treeNode : conditionOperatorNode.getChildren())
            {
                validate(sqlQueryTreeNode, treeNode);
            }
        }
    }

    /**
     * Only a binding made of exactly one parsed part that references an input column, or an alias
     * of one, is checked. An object that is not found, a binding of two or more parts, or a single
     * non-reference part is left alone.
     */
    private void validate(SQLQueryTreeNode sqlQueryTreeNode, ComparisonCondition comparisonCondition)
    {
        BusinessObject businessObject = sqlQueryTreeNode.getQueryUniverse()
                .getBusinessObjectFromIdentifier(comparisonCondition.getItemIdentifier());
        if (businessObject != null)
        {
            SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
            List<ParsedPart> parseParts = sqlBinding.getResult().getParsedParts();

            if (parseParts.size() == 1)
            {
                ParsedPart parsePart = parseParts.get(0);
                if (parsePart instanceof ParsedReferencePart)
                {
                    ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsePart;

                    EObject referencedObject = parsedReferencePart.getReferencedObject();
                    if (referencedObject instanceof InputColumn)
                    {
                        validate((InputColumn) referencedObject, comparisonCondition);
                    }
                    else if (referencedObject instanceof AliasColumn)
                    {
                        AliasColumn aliasColumn = (AliasColumn) referencedObject;
                        // The alias is followed one level only.
                        if (aliasColumn.getAliasedColumn() instanceof InputColumn)
                        {
                            validate((InputColumn) aliasColumn.getAliasedColumn(), comparisonCondition);
                        }
                    }
                }
            }
        }

    }

    /**
     * Mandatory input columns pass with any operator. An optional one must use EQUAL without the
     * not flag: IN_LIST fails the first test, and negated EQUAL fails the second.
     * InputColumnProcessor builds IN_LIST for several static values or a multi-value prompt, so
     * for an optional column only its EQUAL forms pass here.
     */
    private void validate(InputColumn inputColumn, ComparisonCondition comparisonCondition)
    {
        if (inputColumn.isMandatory())
        {
            return;
        }

        if (!ComparisonOperator.EQUAL.equals(comparisonCondition.getComparisonOperator()))
        {
            String errorMessage = "Optional input column is part of a filter with operator different of Equal";
            LOGGER.error(errorMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
        }
        else if (comparisonCondition.getNot())
        {
            String errorMessage = "Optional input column is part of a filter with operator NotEqual";
            LOGGER.error(errorMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
        }
    }
}
