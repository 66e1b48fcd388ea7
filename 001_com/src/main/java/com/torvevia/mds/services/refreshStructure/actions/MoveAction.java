package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.StructureComparator;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * A refresh action moving an object of the target model to another place: into another container,
 * or to another rank in its list, after the object that precedes it in the source.
 */
public class MoveAction extends RefreshAction
{
	private final EObject targetContainer;
	private final EReference feature;
	private final EObject targetObject;
	private final EObject previousSourceObject;
	private final Map<EObject, EObject> matches;

	/**
	 * @param targetContainer the target object receiving the moved object
	 * @param feature its containment list
	 * @param targetObject the target object to move
	 * @param previousSourceObject the source object it follows in the source list, or null
	 * @param matches the source objects with the target objects they stand for
	 */
	public MoveAction(EObject targetContainer, EReference feature, EObject targetObject, EObject previousSourceObject,
			Map<EObject, EObject> matches)
	{
		this.targetContainer = targetContainer;
		this.feature = feature;
		this.targetObject = targetObject;
		this.previousSourceObject = previousSourceObject;
		this.matches = matches;
	}

	/**
	 * Unlike an add, no references are remapped and no match is recorded, because the object
	 * already belongs to the target.
	 */
	public void run()
	{
		// The predecessor is given as a source object, together with the matches, because the
		// target's own order is what is changing.
		StructureComparator.place(targetContainer, feature, targetObject, previousSourceObject, matches);
	}

	/**
	 * @return the moved object
	 */
	public Object getObject()
	{
		return targetObject;
	}

	@Override
	public String getLocation()
	{
		return StructureComparator.getLocation(targetContainer);
	}

	/**
	 * Moves count as modifications; only the action type tells them apart.
	 */
	public ActionCategory getActionCategory()
	{
		return ActionCategory.MODIFY;
	}

	public ActionType getActionType()
	{
		return ActionType.MOVE;
	}

	public String getShortDescription()
	{
		return String.format("Move \"%s\"", StructureComparator.getDisplayName(targetObject)); //$NON-NLS-1$
	}

	public String getLongDescription()
	{
		return String.format("Move the %s \"%s\" to \"%s\"", targetObject.eClass().getName(), //$NON-NLS-1$
				StructureComparator.getDisplayName(targetObject), getLocation());
	}
}
