/*
 * Pairs an EMF object with the action that removes it from a QuerySpec. Subclasses supply remove.
 * The nested default command ignores the query and detaches the target from whatever contains it.
 */
package com.sap.sl.changesource.query.commands;

import com.sap.sl.queryspec.QuerySpec;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class RemoveCommand<T extends EObject>
{
	private final T target;

	public RemoveCommand(T target)
	{
		this.target = target;
	}

	public abstract void remove(QuerySpec querySpec);

	public final T getTarget()
	{
		return target;
	}

	public static class DefaultRemoveCommand extends RemoveCommand<EObject>
	{
		public DefaultRemoveCommand(EObject target)
		{
			super(target);
		}
		@Override
		public void remove(QuerySpec query)
		{
			EcoreUtil.remove(getTarget());
		}
	}
}
