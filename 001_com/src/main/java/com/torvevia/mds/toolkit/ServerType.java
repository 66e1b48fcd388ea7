package com.torvevia.mds.toolkit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ServerType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum ServerType implements Enumerator
{
	/**
	 * The '<em><b>Cms</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CMS(0, "Cms", "Cms"),
	/**
	 * The '<em><b>Msu</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	MSU(1, "Msu", "Msu");

	/**
	 * The '<em><b>Cms</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CMS_VALUE = 0;

	/**
	 * The '<em><b>Msu</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int MSU_VALUE = 1;

	/**
	 * An array of all the '<em><b>ServerType</b></em>' enumerators.
	 * @generated
	 */
	private static final ServerType[] VALUES_ARRAY =
		new ServerType[]
		{
			CMS,
			MSU
		};

	/**
	 * A public read-only list of all the '<em><b>ServerType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<ServerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>ServerType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static ServerType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ServerType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ServerType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static ServerType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ServerType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>ServerType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static ServerType get(int value)
	{
		switch (value)
		{
			case CMS_VALUE: return CMS;
			case MSU_VALUE: return MSU;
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
	private ServerType(int value, String name, String literal)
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
	
} //ServerType
