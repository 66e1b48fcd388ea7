package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Operator for ranges
 */
public enum RangeOperator implements Enumerator {
	/**
	 * The '<em><b>Equal</b></em>' literal object.
	 * 
	 * The range serves the exact value
	 */
	EQUAL( 0, "Equal", "Equal" )
	
	,
	/**
	 * The '<em><b>Between</b></em>' literal object.
	 * 
	 * The range serves the values between low and high
	 */
	BETWEEN( 1, "Between", "Between" )
	
	,
	/**
	 * The '<em><b>GreaterThan</b></em>' literal object.
	 * 
	 * The range serves all values that are greater than low
	 */
	GREATER_THAN( 2, "GreaterThan", "GreaterThan" )
	
	,
	/**
	 * The '<em><b>GreaterEqual</b></em>' literal object.
	 * 
	 * The range serves all values that are greater than OR equal to low
	 */
	GREATER_EQUAL( 3, "GreaterEqual", "GreaterEqual" )
	
	,
	/**
	 * The '<em><b>LessThan</b></em>' literal object.
	 * 
	 * The range serves all values that are lower than low
	 */
	LESS_THAN( 4, "LessThan", "LessThan" )
	
	,
	/**
	 * The '<em><b>LessEqual</b></em>' literal object.
	 * 
	 * The range serves all values that are lower than OR equal to low
	 */
	LESS_EQUAL( 5, "LessEqual", "LessEqual" )
	
	,
	/**
	 * The '<em><b>ContainsPattern</b></em>' literal object.
	 * 
	 * The range serves all values that contains some search term.
	 */
	CONTAINS_PATTERN( 6, "ContainsPattern", "ContainsPattern" )
	
	,
	/**
	 * The '<em><b>NotEqual</b></em>' literal object.
	 * 
	 * The range serves all values that are not equal
	 */
	NOT_EQUAL( 7, "NotEqual", "NotEqual" )
	
	,
	/**
	 * The '<em><b>NotBetween</b></em>' literal object.
	 * 
	 * The range serves all values that are not between low and high
	 */
	NOT_BETWEEN( 8, "NotBetween", "NotBetween" )
	
	,
	/**
	 * The '<em><b>IsNull</b></em>' literal object.
	 * 
	 * The range serves all values that are NULL
	 */
	IS_NULL( 9, "IsNull", "IsNull" )
	,
	/**
	 * The '<em><b>IsNotNull</b></em>' literal object.
	 * 
	 * The range serves all values that are not NULL
	 */
	IS_NOT_NULL( 10, "IsNotNull", "IsNotNull" )
	;
	
	
	/**
	 * These integer constants must match the value passed to each literal's constructor, because
	 * get(int) switches on them.
	 */
	public static final int EQUAL_VALUE = 0;
	public static final int BETWEEN_VALUE = 1;
	public static final int GREATER_THAN_VALUE = 2;
	public static final int GREATER_EQUAL_VALUE = 3;
	public static final int LESS_THAN_VALUE = 4;
	public static final int LESS_EQUAL_VALUE = 5;
	public static final int CONTAINS_PATTERN_VALUE = 6;
	public static final int NOT_EQUAL_VALUE = 7;
	public static final int NOT_BETWEEN_VALUE = 8;
	public static final int IS_NULL_VALUE = 9;
	public static final int IS_NOT_NULL_VALUE = 10;
	

	/**
	 * An array of all the '<em><b>Range Operator</b></em>' enumerators.
	 * 
	 */
	private static final RangeOperator[ ] VALUES_ARRAY = new RangeOperator[ ] {
		EQUAL,
		BETWEEN,
		GREATER_THAN,
		GREATER_EQUAL,
		LESS_THAN,
		LESS_EQUAL,
		CONTAINS_PATTERN,
		NOT_EQUAL,
		NOT_BETWEEN,
		IS_NULL,
		IS_NOT_NULL,
	};

	/**
	 * A public read-only list of all the '<em><b>Range Operator</b></em>' enumerators.
	 * 
	 */
	public static final List<RangeOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Range Operator</b></em>' literal with the specified literal value.
	 * 
	 */
	public static RangeOperator get( String literal ) {
		// This matches on toString, which returns the literal. For this enum the literal is the
		// same as the name, for example "GreaterThan", so both lookups agree. An unknown string or
		// null gives null.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
			RangeOperator result = VALUES_ARRAY[i];
			if ( result.toString().equals( literal ) ) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Range Operator</b></em>' literal with the specified name.
	 * 
	 */
	public static RangeOperator getByName( String name ) {
		for ( int i = 0; i < VALUES_ARRAY.length; ++i ) {
			RangeOperator result = VALUES_ARRAY[i];
			if ( result.getName().equals( name ) ) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Returns the '<em><b>Range Operator</b></em>' literal with the specified integer value.
	 * 
	 */
	public static RangeOperator get( int value ) {
		// An integer outside 0 to 10 gives null rather than an exception.
		switch ( value ) {
			case EQUAL_VALUE:
				return EQUAL;
			case BETWEEN_VALUE:
				return BETWEEN;
			case GREATER_THAN_VALUE:
				return GREATER_THAN;
			case GREATER_EQUAL_VALUE:
				return GREATER_EQUAL;
			case LESS_THAN_VALUE:
				return LESS_THAN;
			case LESS_EQUAL_VALUE:
				return LESS_EQUAL;
			case CONTAINS_PATTERN_VALUE:
				return CONTAINS_PATTERN;
			case NOT_EQUAL_VALUE:
				return NOT_EQUAL;
			case NOT_BETWEEN_VALUE:
				return NOT_BETWEEN;
			case IS_NULL_VALUE:
				return IS_NULL;
			case IS_NOT_NULL_VALUE:
				return IS_NOT_NULL;
		}
		return null;
	}
	
	/**
	 * The literal name.
	 * 
	 */
	private final String name;

	/**
	 * The literal string.
	 * 
	 */
	private final String literal;

	/**
	 * The integer value.
	 * 
	 */
	private final int value;
	
	/**
	 * Creates the enum from the value, name, and literal description.
	 * 
	 */
	private RangeOperator( int value, String name, String literal ) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the number representation
	 * 
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Returns the literals name
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the literal description.
	 * 
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * Returns the literal description.
	 * 
	 */
	@Override
	public String toString() {
		// toString returns the literal, so get(String) and the persisted form depend on it.
		// Changing this output would break lookup by literal.
		return this.literal;
	}

}
