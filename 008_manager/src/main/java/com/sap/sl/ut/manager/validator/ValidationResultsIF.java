/*
 * Declares read access to validation results: an overall status, the raw result list, and a lookup
 * by status.
 */
package com.sap.sl.ut.manager.validator;

import java.util.List;

public interface ValidationResultsIF {
    public ValidationStatus getStatus();

    public List getResult();

    public abstract ValidationResultIF getFirstResult(ValidationStatus status);
}
