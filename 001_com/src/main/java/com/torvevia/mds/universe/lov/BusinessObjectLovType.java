package com.torvevia.mds.universe.lov;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>BusinessObjectLovType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum BusinessObjectLovType implements Enumerator
{
	/**
	 * The '<em><b>Query</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	QUERY(0, "Query", "Query"),
	/**
	 * The '<em><b>Hierarchical</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	HIERARCHICAL(1, "Hierarchical", "Hierarchical");

	/**
	 * The '<em><b>Query</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_VALUE = 0;

	/**
	 * The '<em><b>Hierarchical</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int HIERARCHICAL_VALUE = 1;

	/**
	 * An array of all the '<em><b>BusinessObjectLovType</b></em>' enumerators.
	 * @generated
	 */
	private static final BusinessObjectLovType[] VALUES_ARRAY =
		new BusinessObjectLovType[]
		{
			QUERY,
			HIERARCHICAL
		};

	/**
	 * A public read-only list of all the '<em><b>BusinessObjectLovType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<BusinessObjectLovType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>BusinessObjectLovType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static BusinessObjectLovType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			BusinessObjectLovType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>BusinessObjectLovType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static BusinessObjectLovType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			BusinessObjectLovType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>BusinessObjectLovType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static BusinessObjectLovType get(int value)
	{
		switch (value)
		{
			case QUERY_VALUE: return QUERY;
			case HIERARCHICAL_VALUE: return HIERARCHICAL;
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
	private BusinessObjectLovType(int value, String name, String literal)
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
	
} //BusinessObjectLovType
