/*
 * Declares job formatting settings as strings: two date formats, one date-time format and a
 * numeric separator.
 */
package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

public interface JobProperties extends EObject {
	String getBoDateFormat();

	void setBoDateFormat(String value);

	String getNumericSeparator();

	void setNumericSeparator(String value);

	String getDbDateFormat();

	void setDbDateFormat(String value);

	String getBoDateTimeFormat();

	void setBoDateTimeFormat(String value);
}
