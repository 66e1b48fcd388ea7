package com.torvevia.mds.businessquery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>BusinessQueryAnswerType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum BusinessQueryAnswerType implements Enumerator
{
	/**
	 * The '<em><b>Datasource</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DATASOURCE(0, "Datasource", "Datasource"),
	/**
	 * The '<em><b>Runtime</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	RUNTIME(1, "Runtime", "Runtime");

	/**
	 * The '<em><b>Datasource</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DATASOURCE_VALUE = 0;

	/**
	 * The '<em><b>Runtime</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIME_VALUE = 1;

	/**
	 * An array of all the '<em><b>BusinessQueryAnswerType</b></em>' enumerators.
	 * @generated
	 */
	private static final BusinessQueryAnswerType[] VALUES_ARRAY =
		new BusinessQueryAnswerType[]
		{
			DATASOURCE,
			RUNTIME
		};

	/**
	 * A public read-only list of all the '<em><b>BusinessQueryAnswerType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<BusinessQueryAnswerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>BusinessQueryAnswerType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static BusinessQueryAnswerType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			BusinessQueryAnswerType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>BusinessQueryAnswerType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static BusinessQueryAnswerType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			BusinessQueryAnswerType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>BusinessQueryAnswerType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static BusinessQueryAnswerType get(int value)
	{
		switch (value)
		{
			case DATASOURCE_VALUE: return DATASOURCE;
			case RUNTIME_VALUE: return RUNTIME;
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
	private BusinessQueryAnswerType(int value, String name, String literal)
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
	
} //BusinessQueryAnswerType
