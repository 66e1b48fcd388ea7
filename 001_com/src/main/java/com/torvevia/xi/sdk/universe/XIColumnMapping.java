package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XI Column Mapping</b></em>' of a legacy universe.
 */
public interface XIColumnMapping extends EObject {

	int getTableId();

	void setTableId(int value);

	/**
	 * There is no setter, so names are changed by editing this list.
	 */
	EList<String> getColumnNames();
}
