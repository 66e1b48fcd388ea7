/*
 * Declares a calendar period bounded by start and end periods held as strings.
 */
package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

public interface CalendarPeriod extends EObject {
	String getStartPeriod();

	void setStartPeriod(String value);

	String getEndPeriod();

	void setEndPeriod(String value);
}
