/*
 * EMF model object holding six string attributes, each with a getter and setter: document name and
 * id, dp name and type, and unv name and id.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface BoVariables extends EObject {
	String getDocName();
	void setDocName(String docName);
	String getDpName();
	void setDpName(String dpName);
	String getDpType();
	void setDpType(String dpType);
	String getUnvName();
	void setUnvName(String unvName);
	String getUnvId();
	void setUnvId(String unvId);
	String getDocId();
	void setDocId(String docId);

}
