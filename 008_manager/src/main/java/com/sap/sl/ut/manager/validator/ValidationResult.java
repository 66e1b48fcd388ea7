package com.sap.sl.ut.manager.validator;

/**
 * Basic implementation of the <code>ValidationResultIF</code> interface
 */
public class ValidationResult implements ValidationResultIF
{
    protected ValidationStatus status = null;
    protected String utSourceFile = null;
    protected String description = null;
    
    /**
     * The constructor is package-private, so only code in this package creates results. The
     * setters allow every field to change afterwards.
     */
    ValidationResult(ValidationStatus status, String utSourceFile, String description)
    {
    	this.status = status;
    	this.utSourceFile = utSourceFile;
    	this.description = description;
    }

    /* (non-Javadoc)
     * @see com.sap.sl.ut.manager.validator.ValidationResultIF#getDescription()
     */
    public String getDescription()
    {
        return description;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.ut.manager.validator.ValidationResultIF#getStatus()
     */
    public ValidationStatus getStatus()
    {
        return status;
    }
    
    /* (non-Javadoc)
     * @see com.sap.sl.ut.manager.validator.ValidationResultIF#getUTSourceFile()
     */
    public String getUTSourceFile()
    {
        return utSourceFile;
    }
    
    /**
     * Sets the status.
     * @param status - the status of the validation, represented as one of {ValidationStatus.STATUS_OK, ValidationStatus.STATUS_ERROR, ValidationStatus.STATUS_WARNING}
     */
    public void setStatus(ValidationStatus status)
    {
        this.status = status;
    }
    
    /**
     * Sets the UTDef source file.
     * @param utSourceFile - the name of file, whish is validated
     */
    public void setUTSourceFile(String utSourceFile)
    {
        this.utSourceFile = utSourceFile;
    }
    
    /**
     * Sets the descsription.
     * @param description - description of the occured problem during validation
     */
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    @Override
    public String toString()
    {
    	StringBuffer res = new StringBuffer("Validation of file:");
    	
    	res.append(this.utSourceFile);
    	res.append(" Result:");
    	res.append(this.status);
    	if (this.description != null && this.description.length() > 0) {
    		res.append(" Description: ");
    		res.append(this.description);
    	}
    	
    	return res.toString();
    }
}
