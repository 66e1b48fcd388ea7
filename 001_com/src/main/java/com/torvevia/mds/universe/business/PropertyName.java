package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PropertyName</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum PropertyName implements Enumerator
{
	/**
	 * The '<em><b>FormattedName</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	FORMATTED_NAME(0, "FormattedName", "FormattedName"),
	/**
	 * The '<em><b>Version</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	VERSION(1, "Version", "Version"),
	/**
	 * The '<em><b>TechnicalName</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	TECHNICAL_NAME(2, "TechnicalName", "TechnicalName");

	/**
	 * The '<em><b>FormattedName</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int FORMATTED_NAME_VALUE = 0;

	/**
	 * The '<em><b>Version</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int VERSION_VALUE = 1;

	/**
	 * The '<em><b>TechnicalName</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int TECHNICAL_NAME_VALUE = 2;

	/**
	 * An array of all the '<em><b>PropertyName</b></em>' enumerators.
	 * @generated
	 */
	private static final PropertyName[] VALUES_ARRAY =
		new PropertyName[]
		{
			FORMATTED_NAME,
			VERSION,
			TECHNICAL_NAME
		};

	/**
	 * A public read-only list of all the '<em><b>PropertyName</b></em>' enumerators.
	 * @generated
	 */
	public static final List<PropertyName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>PropertyName</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static PropertyName get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PropertyName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PropertyName</b></em>' literal with the specified name.
	 * @generated
	 */
	public static PropertyName getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PropertyName result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>PropertyName</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static PropertyName get(int value)
	{
		switch (value)
		{
			case FORMATTED_NAME_VALUE: return FORMATTED_NAME;
			case VERSION_VALUE: return VERSION;
			case TECHNICAL_NAME_VALUE: return TECHNICAL_NAME;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private final int value;

	/**
	 * @generated
	 */
	private final String name;

	/**
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private PropertyName(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @generated
	 */
	public int getValue()
	{
	  return value;
	}

	/**
	 * @generated
	 */
	public String getName()
	{
	  return name;
	}

	/**
	 * @generated
	 */
	public String getLiteral()
	{
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString()
	{
		return literal;
	}
	
} //PropertyName
