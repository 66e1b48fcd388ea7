package com.sap.sl.olap.newdb;

import org.eclipse.emf.ecore.EObject;

/**
 * This interface describe the New DB metadata search session.
 * 
 * 
 */
public interface NewDbSearchSession extends EObject {

	/**
	 * Gives the token of this session.
	 */
	public String getToken();

	public NewDbSearchSessionState getState();

}
