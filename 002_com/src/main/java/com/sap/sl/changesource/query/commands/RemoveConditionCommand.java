package com.sap.sl.changesource.query.commands;

import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QuerySpec;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Command that removes a {@link Condition}. It triggers clean{@link ConditionOperatorNode} that was parent of the condition. Condition units of logical
 * operator node are {@link Condition}s and {@link ConditionOperatorNode}s. For example, A and (B or C). If A condition is removed, the last tree / root
 * node should be replaced with (B or C).
 */
public class RemoveConditionCommand extends RemoveCommand<Condition>
{
	public RemoveConditionCommand(Condition condition)
	{
		super(condition);
	}

	@Override
	public void remove(QuerySpec querySpec)
	{
		/**
		 * <pre>
		 * 	<ConditionUnit xsi:type="ConditionOperatorNode" operator="Or">
		 *		<children xsi:type="ConditionDataNode">
		 *			<ConditionStructure xsi:type="UniverseCondition">
		 *				......
		 *		</children>
		 *		<children xsi:type="ConditionOperatorNode" operator="And">
		 *			<children xsi:type="ConditionDataNode">
		 *				<ConditionStructure xsi:type="UniverseCondition">
		 *					......
		 *			</children>
		 *			<children xsi:type="ConditionDataNode">
		 *				<ConditionStructure xsi:type="UniverseCondition">
		 *					......
		 *			</children>
		 *		</children>
		 *	</ConditionUnit>
		 * </pre>
		 */
		Condition condition = getTarget();
		// The data node that holds the condition is the unit removed, not the condition itself.
		ConditionDataNode dataNode = EObjects.findParent(ConditionDataNode.class, condition);
		// This lookup must come before the removal, since the data node loses its parent once
		// detached.
		ConditionOperatorNode operatorNode = EObjects.findParent(ConditionOperatorNode.class, dataNode);

		EcoreUtil.remove(dataNode);
		if (operatorNode != null)
		{
			cleanOperator(operatorNode);
		}
	}

	/**
	 * Walks upwards: an operator left without children is removed and its parent is checked in
	 * turn.
	 */
	private void cleanOperator(ConditionTreeNode treeNode)
	{
		// case : remove last child i.e. remove operator node
		if (treeNode.getChildren().isEmpty())
		{
			// The parent is found before detaching, because afterwards the node has no container.
			ConditionTreeNode parentConditionTreeNode = EObjects.findParent(ConditionTreeNode.class, treeNode);
			EcoreUtil.remove(treeNode);
			if (parentConditionTreeNode != null)
			{
				cleanOperator(parentConditionTreeNode);
			}
		}

		// case : intermediate operator has only one child i.e. re-wire the only child with parent operator node
		if (treeNode.getChildren().size() == 1)
		{
			// Children are assumed to be tree nodes; a different child type would fail the cast.
			ConditionTreeNode child = treeNode.getChildren().get(0);
			ConditionTreeNode parentConditionTreeNode = EObjects.findParent(ConditionTreeNode.class, treeNode);
			if (parentConditionTreeNode != null)
			{
				// Adding to another containment list moves the child, so for A and (B or C) with A
				// removed, (B or C) takes the operator's place.
				parentConditionTreeNode.getChildren().add(child);
				EcoreUtil.remove(treeNode);
			}

			BOReqConditionPart parentBOReqConditionPart = EObjects.findParent(BOReqConditionPart.class, treeNode);
			if (parentBOReqConditionPart != null)
			{
				// When the operator is the root of the condition tree, the single child becomes
				// the new root.
				parentBOReqConditionPart.setConditionTree(child);
			}
		}
	}
}
