package com.sap.sl.repository.item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each enumerator carries an integer value, a name and a literal; the literal differs from the
 * name for DOCUMENT_ID, USER_ID and PARAMETER_ID, so lookups by literal and by name are not
 * interchangeable.
 */
@SuppressWarnings("deprecation")
public enum RepositoryItemProperty implements Enumerator {
	/**
	 * The '<em><b>Repo Item Type Pattern</b></em>' literal object.
	 */
	REPO_ITEM_TYPE_PATTERN(0, "repoItemTypePattern", "repoItemTypePattern"),

	/**
	 * The '<em><b>Provider Type Pattern</b></em>' literal object.
	 */
	PROVIDER_TYPE_PATTERN(1, "providerTypePattern", "providerTypePattern"),

	/**
	 * The '<em><b>Database Type Pattern</b></em>' literal object.
	 */
	DATABASE_TYPE_PATTERN(2, "databaseTypePattern", "databaseTypePattern"),

	/**
	 * The '<em><b>Document Id</b></em>' literal object.
	 */
	DOCUMENT_ID(3, "documentId", "Document Id"),

	/**
	 * The '<em><b>User Id</b></em>' literal object.
	 */
	USER_ID(4, "userId", "User Id"),

	/**
	 * The '<em><b>Parameter Id</b></em>' literal object.
	 */
	PARAMETER_ID(5, "parameterId", "Parameter Id"),

	/**
	 * The '<em><b>Connection Right</b></em>' literal object.
	 */
	CONNECTION_RIGHT(6, "connectionRight", "connectionRight");

	/**
	 * The '<em><b>Repo Item Type Pattern</b></em>' literal value.
	 */
	public static final int REPO_ITEM_TYPE_PATTERN_VALUE = 0;

	/**
	 * The '<em><b>Provider Type Pattern</b></em>' literal value.
	 */
	public static final int PROVIDER_TYPE_PATTERN_VALUE = 1;

	/**
	 * The '<em><b>Database Type Pattern</b></em>' literal value.
	 */
	public static final int DATABASE_TYPE_PATTERN_VALUE = 2;

	/**
	 * The '<em><b>Document Id</b></em>' literal value.
	 */
	public static final int DOCUMENT_ID_VALUE = 3;

	/**
	 * The '<em><b>User Id</b></em>' literal value.
	 */
	public static final int USER_ID_VALUE = 4;

	/**
	 * The '<em><b>Parameter Id</b></em>' literal value.
	 */
	public static final int PARAMETER_ID_VALUE = 5;

	/**
	 * The '<em><b>Connection Right</b></em>' literal value.
	 */
	public static final int CONNECTION_RIGHT_VALUE = 6;

	/**
	 * An array of all the '<em><b>Property</b></em>' enumerators.
	 */
	private static final RepositoryItemProperty[] VALUES_ARRAY =
		new RepositoryItemProperty[] {
			REPO_ITEM_TYPE_PATTERN,
			PROVIDER_TYPE_PATTERN,
			DATABASE_TYPE_PATTERN,
			DOCUMENT_ID,
			USER_ID,
			PARAMETER_ID,
			CONNECTION_RIGHT,
		};

	/**
	 * A public read-only list of all the '<em><b>Property</b></em>' enumerators.
	 */
	public static final List<RepositoryItemProperty> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Property</b></em>' literal with the specified literal value.
	 */
	public static RepositoryItemProperty get(String literal) {
		// Matches against toString(), which returns the literal, so get("Document Id") finds
		// DOCUMENT_ID but get("documentId") returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryItemProperty result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null literals yield null rather than an exception; callers must check.
		return null;
	}

	/**
	 * Returns the '<em><b>Property</b></em>' literal with the specified name.
	 */
	public static RepositoryItemProperty getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RepositoryItemProperty result = VALUES_ARRAY[i];
			// Matches against the name, so getByName("documentId") finds DOCUMENT_ID; a null name
			// returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Property</b></em>' literal with the specified integer value.
	 */
	public static RepositoryItemProperty get(int value) {
		// The cases use the *_VALUE constants, which must stay equal to the first constructor
		// argument of each enumerator or this lookup and getValue() disagree.
		switch (value) {
			case REPO_ITEM_TYPE_PATTERN_VALUE:
				return REPO_ITEM_TYPE_PATTERN;
			case PROVIDER_TYPE_PATTERN_VALUE:
				return PROVIDER_TYPE_PATTERN;
			case DATABASE_TYPE_PATTERN_VALUE:
				return DATABASE_TYPE_PATTERN;
			case DOCUMENT_ID_VALUE:
				return DOCUMENT_ID;
			case USER_ID_VALUE:
				return USER_ID;
			case PARAMETER_ID_VALUE:
				return PARAMETER_ID;
			case CONNECTION_RIGHT_VALUE:
				return CONNECTION_RIGHT;
		}
		// Any integer outside 0 to 6 returns null.
		return null;	
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private RepositoryItemProperty(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
	/**
	 * Returns the integer value of the enumerator.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	public String getLiteral() {
	  return literal;
	}
	
} //RepositoryItemProperty
