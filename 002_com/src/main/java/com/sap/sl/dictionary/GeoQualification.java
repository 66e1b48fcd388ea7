package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum GeoQualification implements Enumerator {

	GEO_NONE (0, "GeoNone", "GeoNone"),
	GEO_MAPS (1, "GeoMaps", "GeoMaps"),
	GEO_LAT (2, "GeoLat", "GeoLat"),
	GEO_LONG (3, "GeoLong", "GeoLong"),
	GEO_ID (4, "GeoID", "GeoID"),
	GEO_NAME (5, "GeoName", "GeoName"),
	GEO_KEY (6, "GeoKey", "GeoKey"),
    GEO_MAPS_BY_LONG_LAT (7, "GeoMapsByLongLat", "GeoMapsByLongLat");
	
	
	/**
	 * The '<em><b>Geo None</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_NONE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_NONE_VALUE = 0;
        	/**
	 * The '<em><b>Geo Maps</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_MAPS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_MAPS_VALUE = 1;
     /**
	 * The '<em><b>Geo Lat</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_LAT
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_LAT_VALUE = 2;
     /**
	 * The '<em><b>Geo Long</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_LONG
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_LONG_VALUE = 3;
	/**
	 * The '<em><b>Geo ID</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_ID
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_ID_VALUE = 4;
    /**
	 * The '<em><b>Geo Name</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_NAME
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_NAME_VALUE = 5;
    /**
	 * The '<em><b>Geo Key</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_KEY
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_KEY_VALUE = 6;
	/**
	 * The '<em><b>Geo Maps By Long Lat</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #GEO_MAPS_BY_LONG_LAT
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int GEO_MAPS_BY_LONG_LAT_VALUE = 7;

	/**
	 * An array of all the '<em><b>Geo Qualification</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final GeoQualification[] VALUES_ARRAY = new GeoQualification[] {
		GEO_NONE,
		GEO_MAPS,
		GEO_LAT,
		GEO_LONG,
		GEO_ID,
		GEO_NAME,
		GEO_KEY,
		GEO_MAPS_BY_LONG_LAT
	};

	/**
	 * A public read-only list of all the '<em><b>Geo Qualification</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final List<GeoQualification> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Geo Qualification</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static GeoQualification get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GeoQualification result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Geo Qualification</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static GeoQualification getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GeoQualification result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Geo Qualification</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static GeoQualification get(int value) {
		switch (value) {
			case GEO_NONE_VALUE: return GEO_NONE;
			case GEO_MAPS_VALUE: return GEO_MAPS;
			case GEO_LAT_VALUE: return GEO_LAT;
			case GEO_LONG_VALUE: return GEO_LONG;
			case GEO_ID_VALUE: return GEO_ID;
			case GEO_NAME_VALUE: return GEO_NAME;
			case GEO_KEY_VALUE: return GEO_KEY;
			case GEO_MAPS_BY_LONG_LAT_VALUE: return GEO_MAPS_BY_LONG_LAT;
		}
		return null;	
	}

	/**
	 * The value of the '<em><b>Geo Qualification</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Geo Qualification</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Geo Qualification</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private GeoQualification(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Geo Qualification</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Geo Qualification</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Geo Qualification</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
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
	public String toString() 
	{
		return this.literal;
	}

}
