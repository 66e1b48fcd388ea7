package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.StructureComparator;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * A refresh action moving an object of the source model, which has no counterpart in the target,
 * into a containment list of the target, after the object that precedes it in the source.
 */
public class AddAction extends RefreshAction
{
	private final EObject targetContainer;
	private final EReference feature;
	private final EObject sourceObject;
	private final EObject previousSourceObject;
	private final Map<EObject, EObject> matches;

	/**
	 * @param targetContainer the target object receiving the new object
	 * @param feature its containment list
	 * @param sourceObject the source object to add
	 * @param previousSourceObject the source object it follows in the source list, or null
	 * @param matches the source objects with the target objects they stand for
	 */
	public AddAction(EObject targetContainer, EReference feature, EObject sourceObject, EObject previousSourceObject,
			Map<EObject, EObject> matches)
	{
		this.targetContainer = targetContainer;
		this.feature = feature;
		this.sourceObject = sourceObject;
		this.previousSourceObject = previousSourceObject;
		this.matches = matches;
	}

	/**
	 * The source object itself goes into the target, not a copy; since EMF contains an object in
	 * one place only, it leaves the source model.
	 */
	public void run()
	{
		// Placed first, then remapped: its references still point at source objects that have
		// target counterparts.
		StructureComparator.place(targetContainer, feature, sourceObject, previousSourceObject, matches);
		StructureComparator.remapReferences(sourceObject, matches);
		// Recorded only after remapping. Later actions that look this object up get it back
		// unchanged, because it now lives in the target.
		matches.put(sourceObject, sourceObject);
	}

	/**
	 * @return the added object
	 */
	public Object getObject()
	{
		return sourceObject;
	}

	/**
	 * @return the class of the added object
	 */
	@Override
	public String getValueType()
	{
		return sourceObject.eClass().getName();
	}

	/**
	 * The container's location is used, since the added object is not yet in the target when the
	 * action is listed.
	 */
	@Override
	public String getLocation()
	{
		return StructureComparator.getLocation(targetContainer);
	}

	public ActionCategory getActionCategory()
	{
		return ActionCategory.ADD;
	}

	public ActionType getActionType()
	{
		return ActionType.CREATE;
	}

	public String getShortDescription()
	{
		return String.format("Add \"%s\"", StructureComparator.getDisplayName(sourceObject)); //$NON-NLS-1$
	}

	public String getLongDescription()
	{
		return String.format("Add the %s \"%s\" to \"%s\"", sourceObject.eClass().getName(), //$NON-NLS-1$
				StructureComparator.getDisplayName(sourceObject), getLocation());
	}
}
