package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>AccessType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum AccessType implements Enumerator
{
	/**
	 * The '<em><b>Public</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	PUBLIC(0, "Public", "Public"),
	/**
	 * The '<em><b>Controlled</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CONTROLLED(1, "Controlled", "Controlled"),
	/**
	 * The '<em><b>Restricted</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	RESTRICTED(2, "Restricted", "Restricted"),
	/**
	 * The '<em><b>Confidential</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	CONFIDENTIAL(3, "Confidential", "Confidential"),
	/**
	 * The '<em><b>Private</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	PRIVATE(4, "Private", "Private"),
	/**
	 * The '<em><b>Unknown</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	UNKNOWN(5, "Unknown", "Unknown");

	/**
	 * The '<em><b>Public</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PUBLIC_VALUE = 0;

	/**
	 * The '<em><b>Controlled</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CONTROLLED_VALUE = 1;

	/**
	 * The '<em><b>Restricted</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int RESTRICTED_VALUE = 2;

	/**
	 * The '<em><b>Confidential</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int CONFIDENTIAL_VALUE = 3;

	/**
	 * The '<em><b>Private</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int PRIVATE_VALUE = 4;

	/**
	 * The '<em><b>Unknown</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int UNKNOWN_VALUE = 5;

	/**
	 * An array of all the '<em><b>AccessType</b></em>' enumerators.
	 * @generated
	 */
	private static final AccessType[] VALUES_ARRAY =
		new AccessType[]
		{
			PUBLIC,
			CONTROLLED,
			RESTRICTED,
			CONFIDENTIAL,
			PRIVATE,
			UNKNOWN
		};

	/**
	 * A public read-only list of all the '<em><b>AccessType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<AccessType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>AccessType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static AccessType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AccessType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AccessType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static AccessType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			AccessType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>AccessType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static AccessType get(int value)
	{
		switch (value)
		{
			case PUBLIC_VALUE: return PUBLIC;
			case CONTROLLED_VALUE: return CONTROLLED;
			case RESTRICTED_VALUE: return RESTRICTED;
			case CONFIDENTIAL_VALUE: return CONFIDENTIAL;
			case PRIVATE_VALUE: return PRIVATE;
			case UNKNOWN_VALUE: return UNKNOWN;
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
	private AccessType(int value, String name, String literal)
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
	
} //AccessType
