package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.StructureComparator;

import java.util.Collections;

import org.eclipse.emf.ecore.EObject;

/**
 * A refresh action removing from the target model an object the source model does not have, with
 * the references the target model holds to it.
 */
public class RemoveAction extends RefreshAction
{
	private final EObject targetObject;
	private final EObject targetRoot;
	private final String location;

	/**
	 * @param targetObject the object to remove
	 * @param targetRoot the root of the target model, where the references to it are cleared
	 */
	public RemoveAction(EObject targetObject, EObject targetRoot)
	{
		this.targetObject = targetObject;
		this.targetRoot = targetRoot;
		// Taken now, while the object still sits in the target, so that descriptions read the same
		// after run() detaches it.
		this.location = StructureComparator.getLocation(targetObject);
	}

	public void run()
	{
		// Already gone with a removed container
		if (targetObject.eContainer() == null)
		{
			return;
		}
		// The whole target root is passed so that references to the object anywhere in the target
		// are cleared too.
		EMFHelper.safeDelete(targetRoot, Collections.singletonList(targetObject));
	}

	/**
	 * @return the removed object
	 */
	public Object getObject()
	{
		return targetObject;
	}

	/**
	 * @return the class of the removed object
	 */
	@Override
	public String getValueType()
	{
		return targetObject.eClass().getName();
	}

	@Override
	public String getLocation()
	{
		return location;
	}

	public ActionCategory getActionCategory()
	{
		return ActionCategory.REMOVE;
	}

	public ActionType getActionType()
	{
		return ActionType.DELETE;
	}

	public String getShortDescription()
	{
		return String.format("Delete \"%s\"", StructureComparator.getDisplayName(targetObject)); //$NON-NLS-1$
	}

	public String getLongDescription()
	{
		return String.format("Delete the %s \"%s\"", targetObject.eClass().getName(), location); //$NON-NLS-1$
	}
}
