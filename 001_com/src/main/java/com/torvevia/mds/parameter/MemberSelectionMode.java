package com.torvevia.mds.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>MemberSelectionMode</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum MemberSelectionMode implements Enumerator
{
	/**
	 * The '<em><b>Any</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	ANY(0, "Any", "Any"),
	/**
	 * The '<em><b>Leaf</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	LEAF(1, "Leaf", "Leaf");

	/**
	 * The '<em><b>Any</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int ANY_VALUE = 0;

	/**
	 * The '<em><b>Leaf</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int LEAF_VALUE = 1;

	/**
	 * An array of all the '<em><b>MemberSelectionMode</b></em>' enumerators.
	 * @generated
	 */
	private static final MemberSelectionMode[] VALUES_ARRAY =
		new MemberSelectionMode[]
		{
			ANY,
			LEAF
		};

	/**
	 * A public read-only list of all the '<em><b>MemberSelectionMode</b></em>' enumerators.
	 * @generated
	 */
	public static final List<MemberSelectionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>MemberSelectionMode</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static MemberSelectionMode get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>MemberSelectionMode</b></em>' literal with the specified name.
	 * @generated
	 */
	public static MemberSelectionMode getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			MemberSelectionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>MemberSelectionMode</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static MemberSelectionMode get(int value)
	{
		switch (value)
		{
			case ANY_VALUE: return ANY;
			case LEAF_VALUE: return LEAF;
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
	private MemberSelectionMode(int value, String name, String literal)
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
	
} //MemberSelectionMode
