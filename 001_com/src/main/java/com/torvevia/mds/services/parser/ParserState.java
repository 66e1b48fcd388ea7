package com.torvevia.mds.services.parser;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * State of an expression parsing: collected errors, warnings and wrong references
*/	

public class ParserState 
{
    private List<IStatus> children;
    private IStatus status;
    private ArrayList<String> wrongReferences;

	public void addWrongReference(String reference)
	{
		// The list is created on first use, so getWrongReferences returns null, not an empty list,
		// when none were recorded.
		if (this.wrongReferences==null)
			this.wrongReferences = new ArrayList<String>();
		this.wrongReferences.add(reference);
	}
  
	public ArrayList<String> getWrongReferences()
	{
		return this.wrongReferences;
	}
    /**
     * Add a new error to the parsing state
     * @param message message of the error
     * @param thrwbl exception associated to the status if any, or null if none
     */
    public void addError(String message, Throwable thrwbl)
    {
        addStatus(Severity.ERROR, thrwbl, message);
    }

    /**
     * Add a new error to the parsing state
     * @param message the message of the error 
     */
    public void addError(String message)
    {
        addError(message, null);
    }

    /**
     * Add a new warning to the parsing state
     * @param message message of the warning
     * @param thrwbl exception associated to the status if any, or null if none
     */
    public void addWarning(String message, Throwable thrwbl)
    {
        addStatus(Severity.WARNING, thrwbl, message);
    }
    
    /**
     * Add a new warning to the parsing state
     * @param message the message of the warning 
     */
    public void addWarning(String message)
    {
        addWarning(message, null);
    }
    
	/**
     * This method create a new status with a severity and an optional throwable and/or
     * a message and add it to the list of ParserState children.
     * @param severity the new status' severity 
	 * @param thrwbl the new status' thrwbl
	 * @param message the new status' message
	 */ 	
    private void addStatus(Severity severity, Throwable thrwbl, String message)
    {
        if( children == null ){
            children = new ArrayList<IStatus>();
        }
        
        children.add( new SimpleStatus( severity, thrwbl, message ) );

        // Don't forget to reset this state's severity
        status = null;
    }

    /**
     * Returns true when the status severity is OK or WARNING, false otherwise
     */ 	
    public boolean isSuccessful()
    {
        // Only ERROR and any other non-OK, non-WARNING severity count as failure.
        Severity severity = getStatus().getSeverity();
        switch(severity){
            case OK:
            case WARNING:
                return true;
            default: 
                return false;
        }
    }


    /**
     * Return the status associated to the parsing process where problems have been encountered, if any<br>
     * 
     */	
    public IStatus getStatus()
    {
        if( status != null ) return status;

        // if no children defined, this state is considered as OK
        if( children == null )
            status = new SimpleStatus(Severity.OK, "Parse result");
        else 
            status = new SimpleStatus( children, "Parse result"); 
        
        return status;
    }

    public String toString()
    {
        return getStatus().toString();
    }
}
