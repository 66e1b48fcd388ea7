package com.torvevia.mds.services.helpers;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.Collection;
import java.util.List;

/**
 * Facilitates creating and checking names.
 */
public class NamingHelper
{
	/* The naming templates. */
	private static final String NEW = Messages.getString("NAMING_HELPER_NAME_NEW_TEMPLATE"); //$NON-NLS-1$
	private static final String COPY = Messages.getString("NAMING_HELPER_NAME_COPY_TEMPLATE"); //$NON-NLS-1$
	private static final String ALIAS = Messages.getString("NAMING_HELPER_NAME_ALIAS_TEMPLATE"); //$NON-NLS-1$

	/**
	 * Returns a new unique name for a new entity of the specified class.
	 * 
	 * @param list
	 *            the existing entities.
	 * @param entityType
	 *            the entity class.
	 * @return a new unique name.
	 */
	public static String getNewName(List<?> list, Class<?> entityType)
	{
		String name = getLocalizedClass(entityType);
		return getNewName(name, list, entityType);
	}

	/**
	 * Returns a new unique name for a new entity of the specified base name of
	 * the specified class.
	 * 
	 * @param baseName
	 *            the base name used for the name creation.
	 * @param list
	 *            the existing entities.
	 * @param entityType
	 *            the entity class.
	 * @return a new unique name.
	 */
	public static String getNewName(String baseName, List<?> list, Class<?> entityType)
	{
		return getUniqueName(list, formatName(NEW, baseName, entityType));
	}

	/**
	 * Returns a new unique name for a copy of an entity of the specified base
	 * name of the specified class.
	 * 
	 * @param baseName
	 *            the base name used for the name creation.
	 * @param list
	 *            the existing entities.
	 * @param entityType
	 *            the entity class.
	 * @return a new unique name.
	 */
	public static String getCopyName(String baseName, List<?> list, Class<?> entityType)
	{
		return getUniqueName(list, formatName(COPY, baseName, entityType));
	}

	/**
	 * Returns a new unique name for a new alias of entity of the specified base
	 * name of the specified class.
	 * 
	 * @param baseName
	 *            the base name used for the name creation.
	 * @param list
	 *            the existing entities.
	 * @param entityType
	 *            the entity class.
	 * @return a new unique name.
	 */
	public static String getAliasName(String baseName, List<?> list, Class<?> entityType)
	{
		return getUniqueName(list, formatName(ALIAS, baseName, entityType));
	}

	/**
	 * Get an unique name.
	 * 
	 * @param list
	 *            the list of entities.
	 * @param newBusinessName
	 *            the name duplicated.
	 * @return a new unique name.
	 */
	public static String getUniqueName(Collection<?> list, String newBusinessName)
	{
		String name = newBusinessName;
		int i = 1;
		// The candidate is tried first and gets no suffix when free, so "Foo" stays "Foo", then
		// "Foo1", "Foo2" and so on. The null class means every element is compared whatever its
		// type. The loop ends only once a free name is found, so a large list costs one scan per
		// attempt.
		while (isExistingName(list, name, null))
		{
			name = newBusinessName + i++;
		}
		return name;
	}

	/**
	 * Get an unique name.
	 * 
	 * @param name the name duplicated.
	 * @param list the list of entities.
	 * @param entityType the entity class.
	 * @param compactMode use a compact suffix.
	 * @return a new unique name.
	 */
	public static String getUniqueName(String name, List<?> list, Class<?> entityType, boolean compactMode)
	{
		String newName = name;
		int i = 1;
		// Unlike the other overload, only elements of entityType are compared, so a same-named
		// entity of another class does not force a suffix. A null entityType compares all
		// elements.
		while (isExistingName(list, newName, entityType))
		{
			// Compact mode gives "Foo1", otherwise "Foo_1". The suffix is always appended to the
			// original name, never to the previous attempt.
			if (compactMode)
			{
				newName = name + i++;
			}
			else
			{
				newName = name + "_" + i++; //$NON-NLS-1$
			}
		}

		return newName;
	}

	/**
	 * Checks a business name which is planned for a new entity.
	 * 
	 * @param newBusinessName
	 *            the proposed business name.
	 * @param entityType
	 *            the entity class.
	 * @return the error message or null if the name is valid.
	 */
	public static String checkBusinessName(String newBusinessName, Class<?> entityType)
	{
		return internalCheckBusinessName(newBusinessName, null, null, entityType);
	}

	/**
	 * Checks a business name which is planned for a new entity.
	 * 
	 * @param newBusinessName
	 *            the proposed business name.
	 * @param list
	 *            the list of entities in the same location.
	 * @param entityType
	 *            the entity class.
	 * @return the error message or null if the name is valid.
	 */
	public static String checkBusinessName(String newBusinessName, List<?> list, Class<?> entityType)
	{
		return internalCheckBusinessName(newBusinessName, null, list, entityType == null ? Entity.class : entityType);
	}

	/**
	 * Checks a business name which is planned for a renamed entity.
	 * 
	 * @param newBusinessName
	 *            the proposed business name.
	 * @param entity
	 *            the existing entity who's name is planned to be changed.
	 * @param list
	 *            the list of entities in the same location.
	 * @return the error message or null if the name is valid.
	 */
	public static String checkBusinessName(String newBusinessName, Entity entity, List<?> list)
	{
		return internalCheckBusinessName(newBusinessName, entity, list, entity == null ? Entity.class : entity.getClass());
	}

	/**
	 * Checks a business name which is planned for a renamed entity.
	 * 
	 * @param newBusinessName
	 *            the proposed business name.
	 * @param entity
	 *            the existing entity who's name is planned to be changed.
	 * @param list
	 *            the list of entities in the same location.
	 * @param entityType
	 *            the entity class.
	 * @return the error message or null if the name is valid.
	 */
	public static String checkBusinessName(String newBusinessName, Entity entity, List<?> list, Class<?> entityType)
	{
		return internalCheckBusinessName(newBusinessName, entity, list, entityType);
	}

	/**
	 * Returns the business name without the camel case.
	 * 
	 * @param businessName
	 *            the business name to transform.
	 * @return the formatted name.
	 */
	public static String getDisplayableName(String businessName)
	{
		StringBuilder sb = new StringBuilder(businessName.length());
		boolean upper = true;
		Character c;
		for (int i = 0; i < businessName.length(); i++)
		{
			c = businessName.charAt(i);
			// A space is inserted only at a lower-to-upper boundary, so "customerName" becomes
			// "Customer Name" while a run of capitals such as "ID" gets no inner spaces.
			if (i > 0 && Character.isUpperCase(c) && Character.isLowerCase(businessName.charAt(i - 1)))
			{
				sb.append(' ');
				upper = true;
			}

			if (upper)
			{
				c = Character.toUpperCase(c);
				upper = false;
			}
			else
			{
				// Letters other than the first of each word are forced to lower case, so "ID"
				// becomes "Id".
				c = Character.toLowerCase(c);
			}

			// Any other symbol becomes a space and starts a new word, so "order_date" becomes
			// "Order Date". The final trim removes spaces produced at the ends; an empty input
			// gives an empty string.
			if (!Character.isLetterOrDigit(c) && c != '+' && c != '=')
			{
				c = ' ';
				upper = true;
			}
			sb.append(c);
		}
		return sb.toString().trim();
	}

	/*
	 * Check a business name.
	 */
	private static String internalCheckBusinessName(String newBusinessName, Object entity, List<?> list, Class<?> entityType)
	{
		// check empty name.
		if (newBusinessName == null || newBusinessName.trim().length() == 0)
		{
			return Messages.getString("NAMING_HELPER_ERROR_EMPTY"); //$NON-NLS-1$
		}

		// check characters.
		char c;
		// A name holding only whitespace was already rejected above; here the first unsupported
		// character is reported and the remaining ones are not checked.
		for (int i = 0; i < newBusinessName.length(); i++)
		{
			c = newBusinessName.charAt(i);
			if (!isCharacterSupported(c, entityType))
			{
				return String.format(Messages.getString("NAMING_HELPER_ERROR_INVALID_CHAR"), c); //$NON-NLS-1$
			}
		}

		// address rename case when, by default, the name is not changed.
		if (entity != null && newBusinessName.equals(getBusinessName(entity)))
		{
			return null;
		}

		// check existing names.
		if (list != null)
		{
			// Every table subtype is widened to Table, so an alias, derived or SQL table cannot
			// reuse the name of any other table in the list. The same holds for Column subtypes.
			if (Table.class.isAssignableFrom(entityType))
			{
				entityType = Table.class;
			}
			else if (Column.class.isAssignableFrom(entityType))
			{
				entityType = Column.class;
			}

			if (isExistingName(list, newBusinessName, entityType))
			{
				return String.format(Messages.getString("NAMING_HELPER_ERROR_DUPLICATED"), newBusinessName); //$NON-NLS-1$
			}
		}

		// ok.
		return null;
	}

	private static boolean isCharacterSupported(char c, Class<?> entityType)
	{
		// letters, digits and underscore are always supported for all entities.
		if (Character.isLetter(c) || Character.isDigit(c) || c == '_')
		{
			return true;
		}

		// check entity type.
		if (AliasTable.class.isAssignableFrom(entityType))
		{
			// For alias tables, as for tables and columns below, only the double quote is refused;
			// every other symbol is accepted.
			return c != '\"';
		}
		if (Column.class.isAssignableFrom(entityType) || Table.class.isAssignableFrom(entityType))
		{
			return c != '\"';
		}
		else if (Connection.class.isAssignableFrom(entityType) || Universe.class.isAssignableFrom(entityType)
				|| DataFoundationSecurityAccess.class.isAssignableFrom(entityType)
				|| BusinessSecurityAccess.class.isAssignableFrom(entityType))
		{
			// Names of connections, universes and security access entities refuse characters that
			// are invalid in common file and path names: slash, question mark, colon, asterisk,
			// angle brackets, quote, pipe and backslash.
			String forbidden = "/?:*<\">|\\"; //$NON-NLS-1$
			if (forbidden.indexOf(c) >= 0)
			{
				return false;
			}
		}
		// Entity types not listed above accept every character.
		return true;
	}

	/*
	 * Checks if an entity already has the same business name.
	 */
	private static boolean isExistingName(Collection<?> list, String newBusinessName, Class<?> baseClass)
	{
		if (list != null)
		{
			for (Object entity : list)
			{
				if (baseClass != null && !baseClass.isInstance(entity))
				{
					continue;
				}

				// getBusinessName throws for a null element or for an element of an unsupported
				// type. With a base class, elements that are not instances are skipped first, so
				// they never reach it.
				if (newBusinessName.equals(getBusinessName(entity)))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This is the set of element types a naming list may hold: entities, plain strings,
	 * UniqueNaming implementations and properties. Anything else is rejected with its class name,
	 * and a null element with "null".
	 */
	private static String getBusinessName(Object obj)
	{
		if (obj instanceof Entity)
		{
			return ((Entity) obj).getBusinessName();
		}
		else if (obj instanceof String)
		{
			return (String) obj;
		}
		else if (obj instanceof UniqueNaming)
		{
			return ((UniqueNaming) obj).getName();
		}
		else if (obj instanceof Property)
		{
			return ((Property) obj).getName();
		}
		else
		{
			throw new IllegalArgumentException(obj == null ? "null" : obj.getClass().getName()); //$NON-NLS-1$
		}
	}

	/**
	 * The base name fills the template's first placeholder. entityType is not used here.
	 */
	private static String formatName(String namingTemplate, String baseName, Class<?> entityType)
	{
		return String.format(namingTemplate, baseName);
	}

	/**
	 * Interface which force a class to be able return an unique name.
	 */
	public static interface UniqueNaming
	{
		/**
		 * Returns a unique name.
		 * 
		 * @return a unique name.
		 */
		String getName();
	}

	/**
	 * Returns the localized class Name.
	 *
	 * @param entityClass
	 *            the class to localize
	 * @return the localized name, or the simple class name in brackets if none is defined.
	 */
	public static String getLocalizedClass(Class<?> entityClass)
	{
		if (entityClass == Lov.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_LOV"); //$NON-NLS-1$
		}

		if (entityClass == Prompt.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_PROMPT");//$NON-NLS-1$
		}

		if (entityClass == NavigationPath.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_NAVIGATION_PATH"); //$NON-NLS-1$
		}

		if (entityClass == Universe.class)
		{
			return Messages.getString("NAMING_HELPER_UNIVERSE"); //$NON-NLS-1$
		}

		if (entityClass == DataFoundation.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_DATA_FOUNDATION"); //$NON-NLS-1$
		}
		if (entityClass == Dimension.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_DIMENSION"); //$NON-NLS-1$
		}
		if (entityClass == BusinessObject.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_BUSINESS_OBJECT"); //$NON-NLS-1$
		}
		if (entityClass == BusinessItem.class)
		{
			return Messages.getString("NAMING_HELPER_BUSINESS_ITEM"); //$NON-NLS-1$
		}
		if (Measure.class == entityClass)
		{
			return Messages.getString("NAMING_HELPER_NAME_MEASURE"); //$NON-NLS-1$
		}
		if (Filter.class == entityClass)
		{
			return Messages.getString("NAMING_HELPER_NAME_FILTER"); //$NON-NLS-1$
		}
		if (entityClass == AnalysisDimension.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_ANALYSIS_DIMENSION"); //$NON-NLS-1$
		}
		if (entityClass == Hierarchy.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_HIERARCHY"); //$NON-NLS-1$
		}
		if (entityClass == NamedSet.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_NAMED_SET"); //$NON-NLS-1$
		}
		if (entityClass == Attribute.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_ATTRIBUTE"); //$NON-NLS-1$
		}
		if (entityClass == Level.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_LEVEL"); //$NON-NLS-1$
		}
		if (entityClass == Perspective.class)
		{
			return Messages.getString("NAMING_HELPER_PERSPECTIVE"); //$NON-NLS-1$
		}
		if (entityClass == Folder.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_FOLDER"); //$NON-NLS-1$
		}
		if (entityClass == CalculatedMember.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_CALCULATED_MEMBER"); //$NON-NLS-1$
		}
		if (entityClass == Query.class)
		{
			return Messages.getString("NAMING_HELPER_NAME_QUERY"); //$NON-NLS-1$
		}
		if (entityClass == Table.class)
		{
			return Messages.getString("NAMING_HELPER_TABLE"); //$NON-NLS-1$
		}
		if (entityClass == AliasTable.class)
		{
			return Messages.getString("NAMING_HELPER_ALIAS_TABLE"); //$NON-NLS-1$
		}
		if (entityClass == DerivedTable.class)
		{
			return Messages.getString("NAMING_HELPER_DERIVED_TABLE"); //$NON-NLS-1$
		}
		if (entityClass == SQLTable.class)
		{
			return Messages.getString("NAMING_HELPER_SQL_TABLE"); //$NON-NLS-1$
		}
		if (entityClass == Join.class)
		{
			return Messages.getString("NAMING_HELPER_JOIN"); //$NON-NLS-1$
		}
		if (entityClass == Context.class)
		{
			return Messages.getString("NAMING_HELPER_CONTEXT"); //$NON-NLS-1$
		}

		if (entityClass == AbstractDataFoundationView.class)
		{
			return Messages.getString("NAMING_HELPER_VIEW"); //$NON-NLS-1$
		}

		// The fallback for an unlisted class is its simple name in brackets, such as "[Column]".
		// Matching is by exact class, so a subclass of a listed type also falls back here.
		return entityClass != null ? "[" + entityClass.getSimpleName() + "]" : "[Null]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
