package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XISQL Fragment</b></em>' of a legacy universe.
 */
public interface XISQLFragment extends XIEntity {

	String getEncodedSQL();

	void setEncodedSQL(String value);

	/**
	 * There is no setter, so fragments are added to or removed from this list.
	 */
	EList<XIFragment> getSQLFragments();
}
