package com.sap.sl.ut.manager.validator;

/**
 * Mechanism to process UT usages single result
 */
public interface ValidationResultIF
{
    /**
     * Request the status of the validation. The validation status could be OK, ERROR, WARNING.
     * @return the status of the validation, represented as one of {ValidationStatus.STATUS_OK, ValidationStatus.STATUS_ERROR, ValidationStatus.STATUS_WARNING}
     */
    ValidationStatus getStatus();
    
    /**
     * Request the name of file, whish is validated. The name of file might be also archive.
     * @return validated UTDef file name
     */
    String getUTSourceFile();
    
    /**
     * Request the descsription.
     * @return description of the occured problem during validation
     */
    String getDescription();
}
