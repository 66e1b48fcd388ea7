package com.torvevia.mds.toolkit.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Status</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum Status implements Enumerator
{
	/**
	 * The '<em><b>NotAll</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	NOT_ALL(0, "NotAll", "NotAll"),
	/**
	 * The '<em><b>AllGranted</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	ALL_GRANTED(1, "AllGranted", "AllGranted"),
	/**
	 * The '<em><b>AllDenied</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	ALL_DENIED(2, "AllDenied", "AllDenied");

	/**
	 * The '<em><b>NotAll</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int NOT_ALL_VALUE = 0;

	/**
	 * The '<em><b>AllGranted</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int ALL_GRANTED_VALUE = 1;

	/**
	 * The '<em><b>AllDenied</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int ALL_DENIED_VALUE = 2;

	/**
	 * An array of all the '<em><b>Status</b></em>' enumerators.
	 * @generated
	 */
	private static final Status[] VALUES_ARRAY =
		new Status[]
		{
			NOT_ALL,
			ALL_GRANTED,
			ALL_DENIED
		};

	/**
	 * A public read-only list of all the '<em><b>Status</b></em>' enumerators.
	 * @generated
	 */
	public static final List<Status> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Status</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static Status get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			Status result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Status</b></em>' literal with the specified name.
	 * @generated
	 */
	public static Status getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			Status result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Status</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static Status get(int value)
	{
		switch (value)
		{
			case NOT_ALL_VALUE: return NOT_ALL;
			case ALL_GRANTED_VALUE: return ALL_GRANTED;
			case ALL_DENIED_VALUE: return ALL_DENIED;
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
	private Status(int value, String name, String literal)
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
	
} //Status
