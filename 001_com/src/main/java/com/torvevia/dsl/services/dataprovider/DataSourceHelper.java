/*
 * Answers capability questions about a data source and pulls typed items out of a perspective's
 * tree. The operator methods read the data source's filter capability and convert each data source
 * operator to the query spec operator of the same enum name. The operand type method adds to that
 * capability check the business layer's custom properties and the chosen operator. The identifier
 * lookups return null for a null data source. The tree walkers throw DataProviderException for
 * null arguments and collect matching items or nodes by recursing through each node's children.
 */
package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderException;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.LogicalOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static-only helper; the private constructor blocks instantiation.
 */
public final class DataSourceHelper
{
	private DataSourceHelper()
	{
	}

	public static List<LogicalOperator> getSupportedLogicalOperators(DataSource dataSource)
	{
		List<LogicalOperator> logicalOperators = new ArrayList<LogicalOperator>();

		// Each data source operator is mapped by enum name, so Enum.valueOf throws
		// IllegalArgumentException if the query spec enum has no constant of that name.
		for (com.sap.sl.datasource.LogicalOperator logicalOperator : dataSource.getQueryCapability().getFilterCapability().getSupportedLogicalOperators())
		{
			logicalOperators.add(LogicalOperator.valueOf(logicalOperator.name()));
		}

		return logicalOperators;
	}

	public static List<ComparisonOperator> getSupportedComparisonOperators(DataSource dataSource, BusinessObject businessObject)
	{
		FilterCapability filterCapability = dataSource.getQueryCapability().getFilterCapability();
		List<com.sap.sl.datasource.ComparisonOperator> dsOperators;

		// Hierarchies use hierarchy-specific lists, non-measure STRING objects get the full list,
		// and everything else (any measure, or a non-string object) gets the full list without
		// LIKE and NOT_LIKE.
		if (businessObject instanceof Hierarchy)
		{
			dsOperators = getSupportedHierarchyComparisonOperators(filterCapability, (Hierarchy)businessObject);
		}
		else if (!(businessObject instanceof Measure) && businessObject.getDataType() == DataType.STRING)
		{
			dsOperators = filterCapability.getSupportedComparisonOperators();
		}
		else
		{
			dsOperators = getSupportedComparisonOperators(filterCapability,
					com.sap.sl.datasource.ComparisonOperator.LIKE,
					com.sap.sl.datasource.ComparisonOperator.NOT_LIKE);
		}

		List<ComparisonOperator> qsOperators = new ArrayList<ComparisonOperator>();

		for (com.sap.sl.datasource.ComparisonOperator dsOperator : dsOperators)
		{
			qsOperators.add(ComparisonOperator.valueOf(dsOperator.name()));
		}

		return qsOperators;
	}

	private static List<com.sap.sl.datasource.ComparisonOperator> getSupportedHierarchyComparisonOperators(FilterCapability filterCapability, Hierarchy hierarchy)
	{
		List<com.sap.sl.datasource.ComparisonOperator> supportedOperators;

		// LEVEL_BASED and CUSTOM hierarchies share the level-based operator list; any other type
		// is rejected with IllegalArgumentException.
		switch (hierarchy.getType())
		{
			case VALUE_BASED:
				supportedOperators = filterCapability.getSupportedValueBasedHierarchyComparisonOperators();
				break;

			case LEVEL_BASED:
			case CUSTOM:

				supportedOperators = filterCapability.getSupportedLevelBasedHierarchyComparisonOperators();
				break;

			default:
				throw new IllegalArgumentException(String.format("Unhandled hierarchy type: %s", hierarchy.getType().toString()));
		}

		return supportedOperators;
	}

	private static List<com.sap.sl.datasource.ComparisonOperator> getSupportedComparisonOperators(FilterCapability filterCapability, com.sap.sl.datasource.ComparisonOperator... filteredOperators)
	{
		List<com.sap.sl.datasource.ComparisonOperator> supportedOperators = filterCapability.getSupportedComparisonOperators();
		// Works on a copy so the removals below do not change the list held by the filter
		// capability.
		List<com.sap.sl.datasource.ComparisonOperator> operators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>(supportedOperators);

		for (com.sap.sl.datasource.ComparisonOperator filteredOperator : filteredOperators)
		{
			// List.remove(Object) drops only the first occurrence; for example supported [EQUAL,
			// LIKE, NOT_LIKE, IN_LIST] filtered by LIKE and NOT_LIKE gives [EQUAL, IN_LIST].
			operators.remove(filteredOperator);
		}

		return operators;
	}

	public enum OperandType
	{
		CONSTANT, LOV, PROMPT, OBJECT, CUSTOM_DP
	};

	/**
	 * Result order is fixed: CUSTOM_DP, CONSTANT, LOV, OBJECT, then PROMPT, which is added
	 * unconditionally; for EQUAL with every capability present and no USE_CUSTOM_LOV property this
	 * yields [CONSTANT, LOV, OBJECT, PROMPT].
	 */
	public static List<OperandType> getSupportedComparisonOperandTypes(DataSource dataSource, BusinessObject businessObject, ComparisonOperator operator)
	{
		List<OperandType> operandTypes = new ArrayList<OperandType>();

		// Only the presence of the custom property counts here; its value is not read.
		if (getPropertyByKey(dataSource, "USE_CUSTOM_LOV") != null)
		{
			operandTypes.add(OperandType.CUSTOM_DP);
		}

		if (dataSource.getQueryCapability().getFilterCapability().isConstantComparisonSupported())
		{
			operandTypes.add(OperandType.CONSTANT);
		}

		if (businessObject.isWithListOfValues())
		{
			operandTypes.add(OperandType.LOV);
		}

		if (dataSource.getQueryCapability().getFilterCapability().isObjectComparisonSupported())
		{
			// Object operands are offered just for these eight operators, even when the data
			// source supports object comparison.
			if (operator == ComparisonOperator.EQUAL || operator == ComparisonOperator.NOT_EQUAL || operator == ComparisonOperator.GREATER || operator == ComparisonOperator.GREATER_OR_EQUAL
					|| operator == ComparisonOperator.LESS || operator == ComparisonOperator.LESS_OR_EQUAL || operator == ComparisonOperator.EXCEPT || operator == ComparisonOperator.BOTH)
			{
				operandTypes.add(OperandType.OBJECT);
			}
		}

		operandTypes.add(OperandType.PROMPT);

		return operandTypes;
	}

	/**
	 * Returns the first custom property whose key equals the given key, or null when there are no
	 * custom properties or no match.
	 */
	private static Property getPropertyByKey(DataSource dataSource, String key)
	{
		Property property = null;

		if (dataSource.getBusinessLayer().getCustomProperties() != null)
		{
			for (Property p : dataSource.getBusinessLayer().getCustomProperties())
			{
				if (p.getKey().equals(key))
				{
					property = p;
					break;
				}
			}
		}

		return property;
	}

	public static DataSourceElement getDataSourceElementByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}

		return dataSource.getDataSourceElement(identifier);
	}

	public static BusinessLayerItem getItemByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}

		DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);

		// Returns null when the element is missing or is not a business layer item, so callers
		// cannot tell those two cases apart.
		if (dataSourceElement instanceof BusinessLayerItem)
		{
			return (BusinessLayerItem)dataSourceElement;
		}
		else
		{
			return null;
		}
	}

	public static BusinessObject getBusinessObjectByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}

		DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);

		if (dataSourceElement instanceof BusinessObject)
		{
			return (BusinessObject)dataSourceElement;
		}
		else
		{
			return null;
		}
	}

	public static Context getContextByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}

		// Linear scan returning the first context whose identifier matches, or null if none does.
		for (Context context : dataSource.getContexts())
		{
			if (context.getIdentifier().equals(identifier))
			{
				return context;
			}
		}

		return null;
	}

	/**
	 * Unlike the identifier lookups, this throws on null input instead of returning null.
	 */
	public static <T> List<T> getDataSourceItems(Perspective perspective, Class<T> type)
	{
		if (perspective == null)
		{
			throw new DataProviderException(Messages.NULL_PERSPECTIVE);
		}
		if (type == null)
		{
			throw new DataProviderException(Messages.NULL_TYPE);
		}

		List<T> allItems = new ArrayList<T>();
		fillDataSourceItems(allItems, perspective.getRootNodes(), type);

		return allItems;
	}

	public static <T> void fillDataSourceItems(Collection<T> allItems, Collection<TreeNode> treeNodes, Class<? extends T> type)
	{
		for (TreeNode treeNode : treeNodes)
		{
			List<TreeNode> chidren = treeNode.getChildren();
			// Only leaf nodes are tested against the type; a node that has children is never added
			// itself, only its descendants.
			if (chidren.size() > 0)
			{
				fillDataSourceItems(allItems, chidren, type);
			}
			else if (treeNode instanceof ItemNode)
			{
				ItemNode itemNode = (ItemNode)treeNode;
				if (type.isInstance(itemNode.getItem()))
				{
					allItems.add(type.cast(itemNode.getItem()));
				}
			}
		}
	}

	public static <T> List<ItemNode> getItemNodes(Perspective perspective, Class<T> type)
	{
		if (perspective == null)
		{
			throw new DataProviderException(Messages.NULL_PERSPECTIVE);
		}
		if (type == null)
		{
			throw new DataProviderException(Messages.NULL_TYPE);
		}

		List<ItemNode> allNodes = new ArrayList<ItemNode>();
		fillItemNodes(allNodes, perspective.getRootNodes(), type);

		return allNodes;
	}

	/**
	 * Unlike fillDataSourceItems, every ItemNode is tested, including ones with children, and a
	 * parent is added after its matching descendants.
	 */
	public static <T> void fillItemNodes(Collection<ItemNode> allNodes, Collection<TreeNode> treeNodes, Class<? extends T> type)
	{
		for (TreeNode treeNode : treeNodes)
		{
			List<TreeNode> chidren = treeNode.getChildren();
			if (chidren.size() > 0)
			{
				fillItemNodes(allNodes, chidren, type);
			}
			if (treeNode instanceof ItemNode)
			{
				ItemNode itemNode = (ItemNode)treeNode;
				if (type.isInstance(itemNode.getItem()))
				{
					allNodes.add(itemNode);
				}
			}
		}
	}
}
