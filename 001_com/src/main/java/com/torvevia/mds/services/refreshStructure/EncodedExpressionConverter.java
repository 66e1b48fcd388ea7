package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.expression.EncodedExpression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Converts an encoded expression made against another version of a data foundation into an
 * encoded expression of a given data foundation: the copy's references to tables, columns, prompts
 * and lists of values are replaced by the objects of the given data foundation that have the same
 * identifier (else the same name). The text of the expression is kept; decoding the converted
 * expression gives the text matching the given data foundation (e.g. after a table was renamed).
 */
public class EncodedExpressionConverter
{
	private final DataFoundation dataFoundation;

	/**
	 * @param dataFoundation the data foundation the converted expressions refer to
	 */
	public EncodedExpressionConverter(DataFoundation dataFoundation)
	{
		this.dataFoundation = dataFoundation;
	}

	/**
	 * Converts an encoded expression.
	 *
	 * @param encodedExpression the expression to convert, left unchanged
	 * @return the converted copy
	 * @throws IllegalStateException when a referenced object has no equivalent in the data
	 *             foundation
	 */
	@SuppressWarnings("unchecked")
	public EncodedExpression convert(EncodedExpression encodedExpression)
	{
		// Works on a copy, so the given expression and whatever it references are left unchanged.
		EncodedExpression converted = EcoreUtil.copy(encodedExpression);

		// The root and every contained object are gathered first, so the root's own references are
		// converted too.
		List<EObject> objects = new ArrayList<EObject>();
		objects.add(converted);
		for (Iterator<EObject> i = converted.eAllContents(); i.hasNext();)
		{
			objects.add(i.next());
		}

		for (EObject object : objects)
		{
			for (EReference reference : object.eClass().getEAllReferences())
			{
				// Containment and container references make up the copy's own tree. Derived or
				// unchangeable references cannot be set.
				if (reference.isContainment() || reference.isContainer() || reference.isDerived()
						|| !reference.isChangeable())
				{
					continue;
				}
				if (reference.isMany())
				{
					// Proxies are resolved so they are matched as loaded objects; coreType gives
					// the live list that set writes into.
					EList<EObject> values = (EList<EObject>) ((InternalEObject) object).eGet(reference, true, true);
					for (int i = 0; i < values.size(); i++)
					{
						EObject equivalent = getEquivalent(values.get(i), converted);
						// Only entries that differ are set, so references already into the data
						// foundation stay untouched.
						if (equivalent != values.get(i))
						{
							values.set(i, equivalent);
						}
					}
				}
				else
				{
					EObject value = (EObject) object.eGet(reference, true);
					EObject equivalent = getEquivalent(value, converted);
					if (equivalent != value)
					{
						object.eSet(reference, equivalent);
					}
				}
			}
		}
		return converted;
	}

	/**
	 * The object of the data foundation standing for an object of the other version.
	 */
	private EObject getEquivalent(EObject object, EncodedExpression converted)
	{
		// Null, objects inside the copy and objects already in the data foundation are returned as
		// they are.
		if (object == null || EcoreUtil.isAncestor(converted, object) || EcoreUtil.isAncestor(dataFoundation, object))
		{
			return object;
		}
		EObject equivalent = null;
		if (object instanceof Column)
		{
			Column column = (Column) object;
			// A column is looked up among the columns of its table's equivalent, so same-named
			// columns of different tables are never mixed. A column with no table ends in the
			// exception below.
			Table table = (Table) getEquivalent(column.getTable(), converted);
			if (table != null)
			{
				equivalent = find(table.getColumns(), column);
			}
		}
		else if (object instanceof Table)
		{
			equivalent = find(dataFoundation.getTables(), object);
		}
		else if (object instanceof Prompt)
		{
			equivalent = find(dataFoundation.getPrompts(), object);
		}
		else if (object instanceof Lov)
		{
			equivalent = find(dataFoundation.getListsOfValues(), object);
		}
		else
		{
			// Objects outside the data foundations (e.g. business items) stay referenced as they are
			return object;
		}
		if (equivalent == null)
		{
			throw new IllegalStateException(String.format("No equivalent of \"%s\" in the data foundation \"%s\"", //$NON-NLS-1$
					StructureComparator.getLocation(object), dataFoundation.getBusinessName()));
		}
		return equivalent;
	}

	/**
	 * Finds in a list the object with the identifier of the given one, else with its name.
	 */
	private static EObject find(List<? extends EObject> candidates, EObject object)
	{
		// Identifier first, then business name. A candidate must have exactly the same class, so a
		// subclass instance is never taken.
		String identifier = object instanceof Identifiable ? ((Identifiable) object).getIdentifier() : null;
		if (identifier != null)
		{
			for (EObject candidate : candidates)
			{
				if (candidate.eClass() == object.eClass() && candidate instanceof Identifiable
						&& identifier.equals(((Identifiable) candidate).getIdentifier()))
				{
					return candidate;
				}
			}
		}
		String name = object instanceof Entity ? ((Entity) object).getBusinessName() : null;
		if (name != null)
		{
			for (EObject candidate : candidates)
			{
				if (candidate.eClass() == object.eClass() && name.equals(((Entity) candidate).getBusinessName()))
				{
					return candidate;
				}
			}
		}
		// Also null when the object has neither an identifier nor a business name.
		return null;
	}
}
