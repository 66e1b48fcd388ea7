/*
 * Wraps a list of validation results and derives one overall status from it when constructed, with
 * ERROR outranking WARNING and WARNING outranking OK; getFirstResult finds the earliest entry with
 * a given status.
 */
package com.sap.sl.ut.manager.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic implementation of the <code>ValidationResultsIF</code> interface
 */
class ValidationResults implements ValidationResultsIF
{
    List              results = new ArrayList();
    ValidationStatus status = null;
    
    ValidationResults(List results)
    {
    	this.status = ValidationStatus.STATUS_OK;
    	
    	for (int i = 0; i < results.size(); i++) {
    		// A warning only replaces OK, so it never lowers an earlier ERROR; for example
    		// [WARNING, ERROR, WARNING] ends as ERROR, and an empty list stays OK.
    		if (ValidationStatus.STATUS_WARNING.equals(((ValidationResultIF)results.get(i)).getStatus()) 
    				&& ValidationStatus.STATUS_OK.equals(this.status)) {
    			this.status = ValidationStatus.STATUS_WARNING;
    		}
    		
    		if (ValidationStatus.STATUS_ERROR.equals(((ValidationResultIF)results.get(i)).getStatus())) {
    			this.status = ValidationStatus.STATUS_ERROR;
    		}
    	}
    	
    	// Keeps the caller's list itself; status is computed only here, so neither setResult nor
    	// later changes to the list update it.
    	this.results = results;
    }

    /* (non-Javadoc)
     * @see com.sap.sl.ut.manager.validator.ValidationResultsIF#getResult()
     */
    public List getResult()
    { 
        return results;
    }

    /* (non-Javadoc)
     * @see com.sap.sl.ut.manager.validator.ValidationResultsIF#getStatus()
     */
    public ValidationStatus getStatus()
    {
        return status;
    }

    public void setResult(List results) {
    	this.results = results;
    }

	public ValidationResultIF getFirstResult(ValidationStatus status) {
		for (int i = 0; i < this.results.size(); i++) {
			// The argument must be non-null because equals is called on it; null is returned when
			// no entry matches.
			if (status.equals(((ValidationResultIF)this.results.get(i)).getStatus())) {
				return (ValidationResultIF)this.results.get(i);
			}
		}
		
		return null;
	}
}
