package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ComparisonOperator implements Enumerator {
	EQUAL(0, "equal", "equal"), //$NON-NLS-2$
	NOT_EQUAL(1, "notEqual", "notEqual"), //$NON-NLS-2$

	LIKE(2, "like", "like"), //$NON-NLS-2$

	NOT_LIKE(3, "notLike", "notLike"), //$NON-NLS-2$

	IN_LIST(4, "inList", "inList"), //$NON-NLS-2$

	NOT_IN_LIST(5, "notInList", "notInList"), //$NON-NLS-2$

	BETWEEN(6, "between", "between"), //$NON-NLS-2$
	NOT_BETWEEN(7, "notBetween", "notBetween"), //$NON-NLS-2$


	IS_NULL(8, "isNull", "isNull"), //$NON-NLS-2$
	NOT_IS_NULL(9, "notIsNull", "notIsNull"), //$NON-NLS-2$

	LESS(10, "less", "less"), //$NON-NLS-2$

	LESS_OR_EQUAL(11, "lessOrEqual", "lessOrEqual"), //$NON-NLS-2$

	GREATER(12, "greater", "greater"), //$NON-NLS-2$

	GREATER_OR_EQUAL(13, "greaterOrEqual", "greaterOrEqual"), //$NON-NLS-2$

	BOTH(14, "both", "both"), //$NON-NLS-2$

	EXISTS(15, "exists", "exists"), //$NON-NLS-2$

	EXCEPT(16, "except", "except"); //$NON-NLS-2$

	public static final int EQUAL_VALUE = 0;

	/**
	 * The '<em><b>Not Equal</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Not Equal</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #NOT_EQUAL
	 * @model name="notEqual"
	 * @generated
	 * @ordered
	 */
	public static final int NOT_EQUAL_VALUE = 1;

	/**
	 * The '<em><b>Like</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Like</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #LIKE
	 * @model name="like"
	 * @generated
	 * @ordered
	 */
	public static final int LIKE_VALUE = 2;

	/**
	 * The '<em><b>Not Like</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Not Like</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #NOT_LIKE
	 * @model name="notLike"
	 * @generated
	 * @ordered
	 */
	public static final int NOT_LIKE_VALUE = 3;

	/**
	 * The '<em><b>In List</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>In List</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #IN_LIST
	 * @model name="inList"
	 * @generated
	 * @ordered
	 */
	public static final int IN_LIST_VALUE = 4;

	/**
	 * The '<em><b>Not In List</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Not In List</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #NOT_IN_LIST
	 * @model name="notInList"
	 * @generated
	 * @ordered
	 */
	public static final int NOT_IN_LIST_VALUE = 5;

	/**
	 * The '<em><b>Between</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Between</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #BETWEEN
	 * @model name="between"
	 * @generated
	 * @ordered
	 */
	public static final int BETWEEN_VALUE = 6;

	/**
	 * The '<em><b>Not Between</b></em>' literal value. <!-- begin-user-doc
	 * -->
	 * <p>
	 * If the meaning of '<em><b>Not Between</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #NOT_BETWEEN
	 * @model name="notBetween"
	 * @generated
	 * @ordered
	 */
	public static final int NOT_BETWEEN_VALUE = 7;

	/**
	 * The '<em><b>Is Null</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Is Null</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #IS_NULL
	 * @model name="isNull"
	 * @generated
	 * @ordered
	 */
	public static final int IS_NULL_VALUE = 8;

	/**
	 * The '<em><b>Not Is Null</b></em>' literal value. <!-- begin-user-doc
	 * -->
	 * <p>
	 * If the meaning of '<em><b>Not Is Null</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #NOT_IS_NULL
	 * @model name="notIsNull"
	 * @generated
	 * @ordered
	 */
	public static final int NOT_IS_NULL_VALUE = 9;

	/**
	 * The '<em><b>Less</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Less</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #LESS
	 * @model name="less"
	 * @generated
	 * @ordered
	 */
	public static final int LESS_VALUE = 10;

	/**
	 * The '<em><b>Less Or Equal</b></em>' literal value. <!-- begin-user-doc
	 * -->
	 * <p>
	 * If the meaning of '<em><b>Less Or Equal</b></em>' literal object isn't
	 * dearly understood in the context of use, you may wish to make a web
	 * search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #LESS_OR_EQUAL
	 * @model name="lessOrEqual"
	 * @generated
	 * @ordered
	 */
	public static final int LESS_OR_EQUAL_VALUE = 11;

	/**
	 * The '<em><b>Greater</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Greater</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #GREATER
	 * @model name="greater"
	 * @generated
	 * @ordered
	 */
	public static final int GREATER_VALUE = 12;

	/**
	 * The '<em><b>Greater Or Equal</b></em>' literal value. <!--
	 * begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Greater Or Equal</b></em>' literal object
	 * isn't dearly understood in the context of use, you may wish to make a
	 * web search on the literal name to get more information about pragmatic
	 * meaning of it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #GREATER_OR_EQUAL
	 * @model name="greaterOrEqual"
	 * @generated
	 * @ordered
	 */
	public static final int GREATER_OR_EQUAL_VALUE = 13;

	/**
	 * The '<em><b>Both</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Both</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #BOTH
	 * @model name="both"
	 * @generated
	 * @ordered
	 */
	public static final int BOTH_VALUE = 14;

	/**
	 * The '<em><b>Exists</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Exists</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #EXISTS
	 * @model name="exists"
	 * @generated
	 * @ordered
	 */
	public static final int EXISTS_VALUE = 15;

	/**
	 * The '<em><b>Except</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>Except</b></em>' literal object isn't dearly
	 * understood in the context of use, you may wish to make a web search on
	 * the literal name to get more information about pragmatic meaning of
	 * it. </p>
	 * <!-- end-user-doc -->
	 * 
	 * @see #EXCEPT
	 * @model name="except"
	 * @generated
	 * @ordered
	 */
	public static final int EXCEPT_VALUE = 16;

	private static final ComparisonOperator[] VALUES_ARRAY = new ComparisonOperator[] {
			EQUAL, NOT_EQUAL, LIKE, NOT_LIKE, IN_LIST, NOT_IN_LIST, BETWEEN,
			NOT_BETWEEN, IS_NULL, NOT_IS_NULL, LESS, LESS_OR_EQUAL, GREATER,
			GREATER_OR_EQUAL, BOTH, EXISTS, EXCEPT, };

	public static final List<ComparisonOperator> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ComparisonOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ComparisonOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ComparisonOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ComparisonOperator get(int value) {
		switch (value) {
		case EQUAL_VALUE:
			return EQUAL;
		case NOT_EQUAL_VALUE:
			return NOT_EQUAL;
		case LIKE_VALUE:
			return LIKE;
		case NOT_LIKE_VALUE:
			return NOT_LIKE;
		case IN_LIST_VALUE:
			return IN_LIST;
		case NOT_IN_LIST_VALUE:
			return NOT_IN_LIST;
		case BETWEEN_VALUE:
			return BETWEEN;
		case NOT_BETWEEN_VALUE:
			return NOT_BETWEEN;
		case IS_NULL_VALUE:
			return IS_NULL;
		case NOT_IS_NULL_VALUE:
			return NOT_IS_NULL;
		case LESS_VALUE:
			return LESS;
		case LESS_OR_EQUAL_VALUE:
			return LESS_OR_EQUAL;
		case GREATER_VALUE:
			return GREATER;
		case GREATER_OR_EQUAL_VALUE:
			return GREATER_OR_EQUAL;
		case BOTH_VALUE:
			return BOTH;
		case EXISTS_VALUE:
			return EXISTS;
		case EXCEPT_VALUE:
			return EXCEPT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ComparisonOperator(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	public String toString() {
		return literal;
	}
}
