/*
 * Reports unresolved EMF proxy references under a checked universe or data foundation, with one
 * error for each distinct broken entity. doExecute adapts the checked object and collects broken
 * entities through getBrokenEntities. It then raises one error per entity against the checked
 * object, with a display name as the argument. getBrokenEntities walks EcoreUtil's
 * unresolved-proxy map and uses getEntity to map each referencing object to its nearest named
 * containing Entity.
 */
package com.torvevia.mds.integrity.rules.dependencies.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.dependencies.BrokenDependenciesRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.universe.Universe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class BrokenDependenciesExecutor extends AbstractDBRuleExecutor
{
	private static boolean isEmpty(String value)
	{
		return value == null || value.length() == 0;
	}

	private static final String MISSING_RESOURCE = "RULE_BROKENDEPENDENCIES_MISSINGRESOURCE_MSG";

	public BrokenDependenciesExecutor(BrokenDependenciesRule rule)
	{
		super(rule);
		// The check only reads the model tree, so setCheckedObject must not demand a data
		// foundation; if it did, an object with none reachable would make it throw
		// IllegalArgumentException.
		setLinkedToDataFoundation(false);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();
		// The number of broken entities is unknown until the scan finishes, so the task is begun
		// again below with the real count.
		monitor.beginTask(taskName, -1);

		Entity entity = getAdapter(checkedObject, Universe.class);
		if (entity == null)
		{
			entity = getAdapter(checkedObject, DataFoundation.class);
		}

		List<Entity> brokenEntities = getBrokenEntities(entity);

		if (brokenEntities.isEmpty() == false)
		{
			monitor.beginTask(taskName, brokenEntities.size());
			for (Entity brokenEntity : brokenEntities)
			{
				checkCanceled();
				String name;
				// Connections and data foundations are named by their resource URI, and other
				// entities by their business name.
				if (brokenEntity instanceof Connection || brokenEntity instanceof DataFoundation)
				{
					name = EMFHelper.getFriendlyURI(brokenEntity);
				}
				else
				{
					name = brokenEntity.getBusinessName();
				}
				// Every error is located on the checked universe or data foundation; the broken
				// entity only supplies the message argument.
				addError(entity, null, MISSING_RESOURCE, name);

				monitor.worked(1);
			}
		}
		// Findings are recorded through addError, so no status is returned here.
		return null;
	}

	private List<Entity> getBrokenEntities(EObject entity)
	{
		// Inspect the tree for broken links
		List<Entity> result = new ArrayList<Entity>();
		Map<EObject, Collection<EStructuralFeature.Setting>> found = EcoreUtil.UnresolvedProxyCrossReferencer.find(entity);
		for (EObject proxy : found.keySet())
		{
			for (EStructuralFeature.Setting setting : found.get(proxy))
			{
				EObject object = setting.getEObject();
				Entity brokenEntity = getEntity(object);

				// Report the proxy target itself when the reference
				// comes directly from a universe or data foundation
				if ((brokenEntity instanceof Universe || brokenEntity instanceof DataFoundation)
					&& (proxy instanceof Entity))
				{
					brokenEntity = (Entity) proxy;
				}

				// Duplicates are dropped by equals, so an entity with several broken references is
				// reported once.
				if (brokenEntity != null && !result.contains(brokenEntity))
				{
					result.add(brokenEntity);
				}
			}
		}
		return result;
	}

	private Entity getEntity(EObject object)
	{
		while (object != null)
		{
			if (object instanceof Entity)
			{
				Entity entity = (Entity) object;
				// Entities with a null or empty business name are passed over and the climb goes
				// on to their container; null comes back when no named Entity is an ancestor.
				if (!isEmpty(entity.getBusinessName()))
				{
					return entity;
				}
			}

			object = object.eContainer();
		}
		return null;
	}
}
