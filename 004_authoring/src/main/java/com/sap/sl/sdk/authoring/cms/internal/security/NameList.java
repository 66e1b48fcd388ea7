package com.sap.sl.sdk.authoring.cms.internal.security;

import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import java.util.ArrayList;

/**
 * Helper class which contains a list of {@link String} representing names.<br/>
 *
 */
class NameList extends ArrayList<String> {

	/**
	 * Checks, ignoring case, whether the list already contains the given name.
	 *
	 */
	public boolean contains(String name) {
		// Overrides the case-sensitive list lookup, so "Sales" and "SALES" count as the same name;
		// a null name throws before any element is compared.
		for(String internalName : this) {
			if (name.equalsIgnoreCase(internalName)) {
				return true;
			}
		}
		return false;
	}
	
	public void checkName(String name, Object nameOwner, IStatus errorStatus, SlDiagnostic diagnostic)
	{
		if (contains(name)) {
			diagnostic.addStatus(errorStatus);
		}
		else {
			// A duplicate is reported but not added again, so the list holds each name once,
			// ignoring case.
			add(name);
		}
		// The naming rules are checked even for a duplicate, so one name can add two statuses to
		// the diagnostic.
		IStatus status = NamingHelper.checkName(name, nameOwner.getClass(), nameOwner, false);
		if (status.getSeverity() != Severity.OK) {
			diagnostic.addStatus(status);
		}
	}

}
