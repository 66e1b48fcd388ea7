package com.torvevia.mds.services.refreshStructure.actions;

import com.torvevia.mds.services.refreshStructure.ActionType;
import com.torvevia.mds.services.refreshStructure.StructureComparator;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * A refresh action giving a property of a target object the value it has in the source model. A
 * referenced or contained source object stands for the target object it was matched with; a
 * contained source object that was not matched is moved into the target.
 */
public class ModifyAction extends RefreshAction
{
	private final EObject target;
	private final EStructuralFeature feature;
	private final Object oldValue;
	private final Object newValue;
	private final Map<EObject, EObject> matches;

	/**
	 * @param target the object to modify
	 * @param feature the modified property
	 * @param oldValue the value the target has
	 * @param newValue the value of the source model
	 * @param matches the source objects with the target objects they stand for
	 */
	public ModifyAction(EObject target, EStructuralFeature feature, Object oldValue, Object newValue,
			Map<EObject, EObject> matches)
	{
		this.target = target;
		this.feature = feature;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.matches = matches;
	}

	@SuppressWarnings("unchecked")
	public void run()
	{
		// Containment values are moved into the target by the set below, so the remapping after it
		// applies to them.
		boolean isContainment = feature instanceof EReference && ((EReference) feature).isContainment();
		if (feature.isMany())
		{
			// Takes the raw list without resolving proxies, so the target's own list is updated in
			// place.
			EList<Object> values = (EList<Object>) ((InternalEObject) target).eGet(feature, false, true);
			List<Object> mapped = new ArrayList<Object>();
			// When the feature is many, newValue must be a collection; null fails here.
			for (Object value : (Collection<Object>) newValue)
			{
				mapped.add(map(value));
			}
			// Brings the list to the mapped values by moves, additions and removals rather than
			// clearing it. Elements kept in both stay in the list.
			ECollections.setEList(values, mapped);
		}
		else
		{
			target.eSet(feature, map(newValue));
		}
		// A source object moved into the target refers to the target objects from now on
		if (isContainment)
		{
			// A matched value was replaced by its target counterpart and is left alone. Only an
			// unmatched source object, which has just moved into the target, gets its references
			// remapped.
			if (newValue instanceof EObject && matches.get(newValue) == null)
			{
				StructureComparator.remapReferences((EObject) newValue, matches);
			}
			else if (newValue instanceof Collection)
			{
				// Elements are cast to EObject; a containment list holds only objects.
				for (Object value : (Collection<Object>) newValue)
				{
					if (matches.get(value) == null)
					{
						StructureComparator.remapReferences((EObject) value, matches);
					}
				}
			}
		}
	}

	/**
	 * Maps only reference values. An unmatched object is returned as it is; for a containment,
	 * that is the source object that moves into the target.
	 */
	private Object map(Object value)
	{
		if (value instanceof EObject && feature instanceof EReference)
		{
			EObject mapped = matches.get(value);
			if (mapped != null)
			{
				return mapped;
			}
		}
		return value;
	}

	/**
	 * @return the modified object
	 */
	public Object getObject()
	{
		return target;
	}

	/**
	 * @return the modified property
	 */
	public EStructuralFeature getFeature()
	{
		return feature;
	}

	/**
	 * @return the value the object had, in a readable form
	 */
	public Object getOldValue()
	{
		return toDisplay(oldValue);
	}

	/**
	 * @return the value the object is given, in a readable form
	 */
	public Object getNewValue()
	{
		return toDisplay(newValue);
	}

	/**
	 * Recurses into nested collections; null and plain values pass through unchanged.
	 */
	private static Object toDisplay(Object value)
	{
		if (value instanceof EObject)
		{
			return StructureComparator.getDisplayName((EObject) value);
		}
		if (value instanceof Collection)
		{
			List<Object> values = new ArrayList<Object>();
			for (Object element : (Collection<?>) value)
			{
				values.add(toDisplay(element));
			}
			return values;
		}
		return value;
	}

	/**
	 * @return MODIFY[PROPERTY], the property named in upper case words (the state of a business
	 *         item is BUSINESS_STATE)
	 */
	@Override
	public String getTypeCode()
	{
		String property;
		// Only a business item's state gets this code; the state of any other object gives STATE.
		if (target instanceof BusinessItem && "state".equals(feature.getName())) //$NON-NLS-1$
		{
			property = "BUSINESS_STATE"; //$NON-NLS-1$
		}
		else
		{
			// Underscores go between a lower-case letter or digit and a capital. For example,
			// "aggregationFunction" gives AGGREGATION_FUNCTION and "column2Name" gives
			// COLUMN2_NAME, but "SQLText" gives SQLTEXT.
			property = feature.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return "MODIFY[" + property + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the name of the modified property
	 */
	@Override
	public String getValueType()
	{
		return feature.getName();
	}

	@Override
	public String getLocation()
	{
		return StructureComparator.getLocation(target);
	}

	public ActionCategory getActionCategory()
	{
		return ActionCategory.MODIFY;
	}

	/**
	 * Chosen by feature name alone, whatever the class of the target.
	 */
	public ActionType getActionType()
	{
		String name = feature.getName();
		if ("businessName".equals(name)) //$NON-NLS-1$
		{
			return ActionType.UPDATE_NAME;
		}
		if ("description".equals(name)) //$NON-NLS-1$
		{
			return ActionType.UPDATE_DESCRIPTION;
		}
		if ("state".equals(name)) //$NON-NLS-1$
		{
			return ActionType.UPDATE_STATE;
		}
		if ("dataType".equals(name)) //$NON-NLS-1$
		{
			return ActionType.UPDATE_DATA_TYPE;
		}
		if ("aggregationFunction".equals(name)) //$NON-NLS-1$
		{
			return ActionType.UPDATE_MEASURE_AGGREGATION;
		}
		return ActionType.UPDATE_PROPERTY;
	}

	public String getShortDescription()
	{
		return String.format("Update %s : \"%s\" becomes \"%s\"", feature.getName(), getOldValue(), getNewValue()); //$NON-NLS-1$
	}

	public String getLongDescription()
	{
		return String.format("Update the %s of \"%s\" : \"%s\" becomes \"%s\"", feature.getName(), getLocation(), //$NON-NLS-1$
				getOldValue(), getNewValue());
	}
}
