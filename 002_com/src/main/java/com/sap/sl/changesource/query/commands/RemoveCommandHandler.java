/*
 * Turns an object chosen for removal into a removal command and appends that command to the list
 * given at construction; the handler only collects commands and never runs them. remove dispatches
 * on the object's EMF type through the generated switch. Each overridden case adds exactly one
 * command and returns a non-null value, which stops the switch from trying the object's
 * supertypes. Conditions, and universe prompt operands that sit inside a condition, get a
 * condition removal. Every other handled type gets the default removal.
 */
package com.sap.sl.changesource.query.commands;

import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.util.QueryspecSwitch;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public final class RemoveCommandHandler extends QueryspecSwitch<Object>
{
	private final List<RemoveCommand<? extends EObject>> removals;

	public RemoveCommandHandler(List<RemoveCommand<? extends EObject>> removals)
	{
		this.removals = removals;
	}

	public void remove(EObject target)
	{
		doSwitch(target);
	}

	/**
	 * Any non-null value ends the EMF switch's search, and returning this gives a fixed non-null
	 * marker for it.
	 */
	private final Object STOP()
	{
		return this;
	}

	/**
	 * Commands go into the caller's list, so one handler can gather commands for several targets;
	 * there is no duplicate check here.
	 */
	private Object add(RemoveCommand<? extends EObject> removal)
	{
		removals.add(removal);
		return STOP();
	}

	private Object removeDefault(EObject target)
	{
		return add(new RemoveCommand.DefaultRemoveCommand(target));
	}

	private Object removeCondition(Condition target)
	{
		return add(new RemoveConditionCommand(target));
	}

	@Override
	public Object caseQueryObject(QueryObject x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseCondition(Condition x)
	{
		return removeCondition(x);
	}

	@Override
	public Object caseObjectOperand(ObjectOperand x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseAnalyticalFunction(AnalyticalFunction x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseCalculatedMemberSetExpression(CalculatedMemberSetExpression x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseLevelSetExpression(LevelSetExpression x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseBOSubQuery(BOSubQuery x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseNamedSetSetExpression(NamedSetSetExpression x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseMemberSetExpression(MemberSetExpression x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseMemberSelection(MemberSelection x)
	{
		return removeDefault(x);
	}

	@Override
	public Object caseGroupingSet(GroupingSet x)
	{
		return removeDefault(x);
	}

	/**
	 * An operand inside a Condition removes the whole enclosing condition, so its data node and
	 * any operator nodes left empty or with one child are cleaned up too. When no Condition parent
	 * is found, only the operand itself is detached.
	 */
	@Override
	public Object caseUniversePromptOperand(UniversePromptOperand x)
	{
		Condition parentCondition = EObjects.findParent(Condition.class, x);
		if (parentCondition != null)
		{
			return removeCondition(parentCondition);
		}
		return removeDefault(x);
	}

	@Override
	public Object caseQueryPromptOperand(QueryPromptOperand x)
	{
		return removeDefault(x);
	}
}
