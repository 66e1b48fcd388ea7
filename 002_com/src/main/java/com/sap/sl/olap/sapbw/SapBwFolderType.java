package com.sap.sl.olap.sapbw;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Sap Bw Folder Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFolderType()
 * @model
 * @generated
 */
public enum SapBwFolderType implements Enumerator {

    /**
     * The '<em><b>Info Provider</b></em>' literal object.
 <!-- begin-user-doc -->
   <!-- end-user-doc -->
     * @see #INFO_PROVIDER_VALUE
     * @generated
     * @ordered
     */
	INFO_PROVIDER(0, "infoProvider", ""),

    /**
     * The '<em><b>Info Area</b></em>' literal object.
 <!-- begin-user-doc -->
   <!-- end-user-doc -->
     * @see #INFO_AREA_VALUE
     * @generated
     * @ordered
     */
	INFO_AREA(1, "infoArea", "infoArea"),

    /**
     * The '<em><b>Favorites</b></em>' literal object.
 <!-- begin-user-doc -->
   <!-- end-user-doc -->
     * @see #FAVORITES_VALUE
     * @generated
     * @ordered
     */
	FAVORITES(2, "favorites", "favorites"),

    /**
     * The '<em><b>History</b></em>' literal object.
 <!-- begin-user-doc -->
   <!-- end-user-doc -->
     * @see #HISTORY_VALUE
     * @generated
     * @ordered
     */
	HISTORY(3, "history", "history"),

    /**
     * The '<em><b>Role</b></em>' literal object.
 <!-- begin-user-doc -->
   <!-- end-user-doc -->
     * @see #ROLE_VALUE
     * @generated
     * @ordered
     */
	ROLE(4, "role", "role"),

    /**
     * The '<em><b>Catalog</b></em>' literal object.
 <!-- begin-user-doc -->
   <!-- end-user-doc -->
     * @see #CATALOG_VALUE
     * @generated
     * @ordered
     */
	CATALOG(5, "catalog", "catalog");

    /**
     * The '<em><b>Info Provider</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Info Provider</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #INFO_PROVIDER
     * @model literal=""
     * @generated
     * @ordered
     */
	public static final int INFO_PROVIDER_VALUE = 0;

    /**
     * The '<em><b>Info Area</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Info Area</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #INFO_AREA
     * @model literal="infoArea"
     * @generated
     * @ordered
     */
	public static final int INFO_AREA_VALUE = 1;

    /**
     * The '<em><b>Favorites</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Favorites</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #FAVORITES
     * @model literal="favorites"
     * @generated
     * @ordered
     */
	public static final int FAVORITES_VALUE = 2;

    /**
     * The '<em><b>History</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>History</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #HISTORY
     * @model literal="history"
     * @generated
     * @ordered
     */
	public static final int HISTORY_VALUE = 3;

    /**
     * The '<em><b>Role</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Role</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #ROLE
     * @model literal="role"
     * @generated
     * @ordered
     */
	public static final int ROLE_VALUE = 4;

    /**
     * The '<em><b>Catalog</b></em>' literal value.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of '<em><b>Catalog</b></em>' literal object isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #CATALOG
     * @model literal="catalog"
     * @generated
     * @ordered
     */
	public static final int CATALOG_VALUE = 5;

    /**
     * An array of all the '<em><b>Sap Bw Folder Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	private static final SapBwFolderType[] VALUES_ARRAY =
		new SapBwFolderType[] {
			INFO_PROVIDER,
			INFO_AREA,
			FAVORITES,
			HISTORY,
			ROLE,
			CATALOG,
		};

    /**
     * A public read-only list of all the '<em><b>Sap Bw Folder Type</b></em>' enumerators.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public static final List<SapBwFolderType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Sap Bw Folder Type</b></em>' literal with the specified literal value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
	public static SapBwFolderType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwFolderType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

    /**
     * Returns the '<em><b>Sap Bw Folder Type</b></em>' literal with the specified name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
	public static SapBwFolderType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SapBwFolderType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

    /**
     * Returns the '<em><b>Sap Bw Folder Type</b></em>' literal with the specified integer value.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     * @generated
     */
	public static SapBwFolderType get(int value) {
		switch (value) {
			case INFO_PROVIDER_VALUE: return INFO_PROVIDER;
			case INFO_AREA_VALUE: return INFO_AREA;
			case FAVORITES_VALUE: return FAVORITES;
			case HISTORY_VALUE: return HISTORY;
			case ROLE_VALUE: return ROLE;
			case CATALOG_VALUE: return CATALOG;
		}
		return null;	
	}

	/**
     * The integer value of the enumeration.
     */
	private final int value;

	/**
	 * The name of the enumeration.
	 */
	private final String name;

	/**
	 * The literal of the enumeration.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SapBwFolderType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

    /**
     * Returns the integer value of the enumerator.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the integer value.
     * @generated
     */
	public int getValue() {
	  return value;
	}

  /**
   * Returns the name of the enumerator.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the name.
   * @generated
   */
	public String getName() {
	  return name;
	}

  /**
   * Returns the literal of the enumerator.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the literal.
   * @generated
   */
	public String getLiteral() {
	  return literal;
	}

	/**
     * Returns the literal value of the enumerator, which is its string representation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	@Override
	public String toString() {
		return literal;
	}
	
} //SapBwFolderType
