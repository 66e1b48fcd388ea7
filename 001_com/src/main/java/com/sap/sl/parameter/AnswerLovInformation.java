/*
 * Holds the LovInfo and LovProperties of an answer's list of values as one EMF object.
 */
package com.sap.sl.parameter;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;

import org.eclipse.emf.ecore.EObject;

public interface AnswerLovInformation extends EObject {
	LovInfo getLovInfo();

	void setLovInfo(LovInfo value);

	LovProperties getLovProperties();

	void setLovProperties(LovProperties value);

}
