package com.torvevia.mds.universe.business;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QualificationType</b></em>',
 * and utility methods for working with them.
 *
 * @model
 * @generated
 */
public enum QualificationType implements Enumerator
{
	/**
	 * The '<em><b>Hierarchy</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	HIERARCHY(0, "Hierarchy", "Hierarchy"),
	/**
	 * The '<em><b>Level</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	LEVEL(1, "Level", "Level"),
	/**
	 * The '<em><b>Dimension</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	DIMENSION(2, "Dimension", "Dimension"),
	/**
	 * The '<em><b>Attribute</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	ATTRIBUTE(3, "Attribute", "Attribute"),
	/**
	 * The '<em><b>Measure</b></em>' literal object.
	 * @generated
	 * @ordered
	 */
	MEASURE(4, "Measure", "Measure");

	/**
	 * The '<em><b>Hierarchy</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int HIERARCHY_VALUE = 0;

	/**
	 * The '<em><b>Level</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int LEVEL_VALUE = 1;

	/**
	 * The '<em><b>Dimension</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int DIMENSION_VALUE = 2;

	/**
	 * The '<em><b>Attribute</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int ATTRIBUTE_VALUE = 3;

	/**
	 * The '<em><b>Measure</b></em>' literal value.
	 * @generated
	 * @ordered
	 */
	public static final int MEASURE_VALUE = 4;

	/**
	 * An array of all the '<em><b>QualificationType</b></em>' enumerators.
	 * @generated
	 */
	private static final QualificationType[] VALUES_ARRAY =
		new QualificationType[]
		{
			HIERARCHY,
			LEVEL,
			DIMENSION,
			ATTRIBUTE,
			MEASURE
		};

	/**
	 * A public read-only list of all the '<em><b>QualificationType</b></em>' enumerators.
	 * @generated
	 */
	public static final List<QualificationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>QualificationType</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static QualificationType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			QualificationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>QualificationType</b></em>' literal with the specified name.
	 * @generated
	 */
	public static QualificationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			QualificationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>QualificationType</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static QualificationType get(int value)
	{
		switch (value)
		{
			case HIERARCHY_VALUE: return HIERARCHY;
			case LEVEL_VALUE: return LEVEL;
			case DIMENSION_VALUE: return DIMENSION;
			case ATTRIBUTE_VALUE: return ATTRIBUTE;
			case MEASURE_VALUE: return MEASURE;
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
	private QualificationType(int value, String name, String literal)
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
	
} //QualificationType
