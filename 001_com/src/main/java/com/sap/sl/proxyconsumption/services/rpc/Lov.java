/*
 * Base EMF type for a list of values, extended by LovQuery and LovStatic. It holds the LovType, a
 * hierarchy flag, the column list, int caption and key column indexes, and a level count.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.datasource.LovType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Lov extends EObject {
	LovType getType();
	void setType(LovType value);

	boolean isHierarchical();
	void setHierarchical(boolean value);
	
	EList<LovColumn> getColumns();
	
	int getCaptionColumnIndex();
	void setCaptionColumnIndex(int value);

	int getKeyColumnIndex();
	void setKeyColumnIndex(int value);

	int getLevelCount();
	void setLevelCount(int value);
}
