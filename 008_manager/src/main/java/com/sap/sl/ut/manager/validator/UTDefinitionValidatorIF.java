package com.sap.sl.ut.manager.validator;

import com.sap.sl.ut.infoprovider.info.SystemIF;

import java.util.List;

/**
 * Mechanism to process validation of the UT Definition files and content.
 */
public interface UTDefinitionValidatorIF {

    /**
     * Check the passed system data structure for have errors.
     * @param system - usage system data structure 
     */
    void validate(SystemIF system);
    
    /**
     * Validates an UTDef file.
     * The validation processing information can be found by obtaining the validation result
     * A result could be OK, errors, warnings.
     */
    void validate(String fileName);
    
    /**
     * Validates an UTDef file and make relations with file inside zip archive.
     * The validation processing information can be found by obtaining the validation result
     * A result could be OK, errors, warnings.
     */
    void validate(String fileName, String archiveName);
    
    /**
     * Check the validity of usages merge in a passed list of files.
     */
    void validateUtMerge(List fileNames);
    
   
   /**
    * Check for validity multiple UTdef files.
    */
   void validateMultipleUTDef(SystemIF[] systems);
   
   /**
    * Check for validity two UTdef files.
    */
   void validateTwoSystems(SystemIF system1, SystemIF system2);

   /**
    * Obtain validation result.
    * @return the collected validation results with their overall status
    */
    ValidationResultsIF getResult();
   
}
