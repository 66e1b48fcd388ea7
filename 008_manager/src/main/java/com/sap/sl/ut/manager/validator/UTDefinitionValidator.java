package com.sap.sl.ut.manager.validator;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;
import com.sap.sl.ut.manager.DBContentUtlMain;
import com.sap.sl.ut.manager.persistence.xml.AbstractXmlInfoFactory;
import com.sap.sl.ut.manager.persistence.xml.XMLInfoFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Validates UT definition content and collects the validation results.
 */
public class UTDefinitionValidator implements UTDefinitionValidatorIF {

	private static final UtLogger log = Logger.getLogger();
	
	List results = new ArrayList();
	SystemIF system = null;
	String fileName = "N/A";

	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#validate(com.sap.sl.ut.infoprovider.info.SystemIF)
	 */
	public void validate(SystemIF system) {
		this.system = system;
		// Results accumulate across calls. Comparing the size before and after detects whether
		// this run added anything, and only then is an OK entry added.
		int size = results.size();
		fileName = "N/A";
		
		// Check the products in the system data structure
		checkProducts();
		// Check the usages in the system data structure
		checkUsages();

		// Exactly no changes for the result list
		if (size == results.size()) {
			addValidationResult(ValidationStatus.STATUS_OK, "Validation completed successfuly!");
		}
	}   
	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#validate(java.lang.String, java.lang.String)
	 */
	public void validate(String fileName, String archiveName) {
		// Results are labelled with the archive name, not the file actually read. The plain
		// validate(String) therefore labels them "N/A".
		this.fileName = archiveName;
		int size = results.size();
		XMLInfoFactory.registerToAbstractFactory();

		log.info("validate of file:" + this.fileName);
		
		// Read the passed file content into the system data structure
		try {	
			// On a read failure exactly one ERROR is recorded and the checks are skipped. Because
			// a result was added, no OK entry follows.
			system = AbstractXmlInfoFactory.getInstance().importXmlFile(fileName, "utdef");	
		} catch (NumberFormatException nfEx) {
			addValidationResult(
            		ValidationStatus.STATUS_ERROR, 
            		"Some of the attrubutes doesn't have correct integer value!");
			log.error(nfEx);

			return;
		} catch(UTInfoException utEx) {
            addValidationResult(ValidationStatus.STATUS_ERROR, utEx.getMessage());
            log.error(utEx);
            
            return;
		}

		// Check the products in the system data structure
		checkProducts();
		// Check the usages in the system data structure
		checkUsages();

        // Exactly no changes for the result list
        if (size == results.size()) {
            addValidationResult(ValidationStatus.STATUS_OK, "Validation completed successfuly!");
        }
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#validate(java.lang.String)
	 */
	public void validate(String fileName) {
		validate(fileName, "N/A");
	}
	
	
	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#validateUtMerge(java.util.List)
	 */
	public void validateUtMerge(List fileNames) {
        int size = results.size();
        fileName = "N/A";

        DBContentUtlMain utlMain = new DBContentUtlMain(fileNames);
        try {
			utlMain.constuctSystemInfo();
		} catch (UTInfoException utEx) {
			log.trace(utEx);
			// Only the bad-dependencies key is downgraded to a warning. Every other merge failure
			// is an error, and a null key also counts as an error.
			if (utEx.getKey() != null 
					&& utEx.getKey().equals("com.sap.sl.ut.UsageTypesException_OFFLINE_BAD_DEPS")) {
            	addValidationResult(ValidationStatus.STATUS_WARNING, utEx.getMessage());
			} else {
            	addValidationResult(ValidationStatus.STATUS_ERROR, utEx.getMessage());
			}
		}
        
        // No errors
        if (size == results.size()) {
            addValidationResult(ValidationStatus.STATUS_OK, "Merge of usages completed successfuly!");
        }
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#validateMultipleUTDef(com.sap.sl.ut.infoprovider.info.SystemIF[])
	 */
	public void validateMultipleUTDef(SystemIF[] systems) {
		int size = results.size();
		fileName = "N/A";
		
		// Each unordered pair of systems is compared exactly once, and a system is never compared
		// with itself. n systems give n(n-1)/2 comparisons.
		for (int i = 0; i < systems.length; i++) {
			for (int j = i + 1; j < systems.length; j++) {
				validateSystems(systems[i], systems[j]);
			}
		}
		
        // No errors
        if (size == results.size()) {
            addValidationResult(ValidationStatus.STATUS_OK, "Merge of usages completed successfuly!");
        }
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#validateTwoSystems(com.sap.sl.ut.infoprovider.info.SystemIF, com.sap.sl.ut.infoprovider.info.SystemIF)
	 */
	public void validateTwoSystems(SystemIF system1, SystemIF system2) {
		// The size is read but discarded, and this method never adds an OK entry when nothing is
		// found.
		results.size();
		fileName = "N/A";
		
		validateSystems(system1, system2);
	}
	   
	/* (non-Javadoc)
	 * @see com.sap.sl.ut.manager.validator.UTDefinitionValidatorIF#getResult()
	 */
	public ValidationResultsIF getResult() {
		return new ValidationResults(results);
	}

	/**
	 * Validate two systems based on the usages they have.
	 */
	private void validateSystems(SystemIF system1, SystemIF system2) {
		if (system1 == null || system2 == null) {
			return;
		}
		
		List usages1 = getAllUsages(system1);
		List usages2 = getAllUsages(system2);
		
		// Compare all usages from the two system
		for (int i = 0; i < usages1.size(); i++) {
			for (int j = 0; j < usages2.size(); j++) {
				validateUsages((PartIF)usages1.get(i), (PartIF)usages2.get(j));
			}
		}
	}
	
	/**
	 * Validate the usages based on his ID and product code.
	 */
	private void validateUsages(PartIF usage1, PartIF usage2) {
		// Usages without an internal ID are not compared. getAllUsages skips only deleted usages,
		// not usages without an ID.
		if (usage1.getInternalID() != null && usage1.getInternalID().equals(usage2.getInternalID())) {
			
			if (usage1.getProductCode().equals(usage2.getProductCode()) == false) {
				addValidationResult(
						ValidationStatus.STATUS_WARNING, 
						"Usage " + usage1.getName() + " exist in two different products: " 
							+ usage1.getProductCode() + " and " + usage2.getProductCode());
			}
			
			if (usage1.getName().equals(usage2.getName()) == false) {
				addValidationResult(
						ValidationStatus.STATUS_WARNING, 
						"There are two usages with the same ID: " 
							+ usage1.getInternalID().toString() + " , but different names: " 
							+ usage1.getName() + " and " + usage2.getName());
			}
			
			// Both usages marked native with the same ID is reported even when product and name
			// agree.
			if (usage1.getNativeFlag().booleanValue() 
					&& usage2.getNativeFlag().booleanValue()) {
				addValidationResult(
						ValidationStatus.STATUS_WARNING, 
						"There are two usages with the same ID: " 
							+ usage1.getInternalID().toString() + " and Native flag set to true ");
			}
			
		}
		
	}
	
	/**
	 * Check the different Products in a SystemIF.
	 */
	private void checkProducts() {
		log.info("checkProducts called...");
		// The product list must be non-null here, unlike in getAllUsages, which tolerates null.
		ProductIF[] products = system.getProductList();
		HashSet productCodes = new HashSet();
		
		for (int i = 0; i < products.length; i++) {
			String name = products[i].getName();
			
			// Name should not be null or empty
			if (name == null || name.length() == 0) {
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing product name!");
			}
			
			String code = products[i].getCode();

	         // Code should not be null or empty
			if (code == null || code.length() == 0) {
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing product code!");

				continue;
			}
			// Codes are trimmed only for the duplicate test, so "A" and " A " count as the same
			// code. An all-blank code passes the emptiness check above.
			code = code.trim();

			// Two different products with same code
			if (productCodes.contains(code)) {
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"There are two products with the same code: " + code +"!");
			} else {
				// Add the product code to the products code
				productCodes.add(code);
			}
		}
	}

	/**
	 * Check the different Usages in a Product.
	 */
	private void checkUsages() {
		log.info("checkUsages called...");
		HashSet deletedUTs = new HashSet();
		
		ProductIF[] products = system.getProductList();
		HashSet usageIDs = new HashSet();
		PartIF[] usages = null;
		
		// Obtain usages from all products
		for (int i = 0; i < products.length; i++) {
			usages = products[i].getParts();
			
			if (usages != null) {
				
				for (int j = 0; j < usages.length; j++) {
					// Collect the IDs of deleted usages
					String action = usages[j].getDataByKey("ACTION");
					// Deletion is read from the ACTION data entry, which the writer emits for
					// usages whose delete flag is set.
					if ("delete".equals(action)) {
						deletedUTs.add(usages[j].getInternalID());
					}
					
					String name = usages[j].getName();

					// Usage without name
					if (name == null || name.length() == 0) { 
						addValidationResult(
								ValidationStatus.STATUS_ERROR, 
								"Missing usage name in product: " + products[i].getName() + "!");
					}
					
					// Deleted usages still take part in the duplicate-ID check.
					Integer id = usages[j].getInternalID(); 
               
					// Usage without ID
					if (id == null) {
						addValidationResult(
								ValidationStatus.STATUS_ERROR, 
								"Missing usage ID in usage: " + name + "!");
					}
					
					// Duplicated usage IDs
					else if(usageIDs.contains(id)) {
						addValidationResult(
								ValidationStatus.STATUS_ERROR, 
								"There are two usages with the same ID: " + id + "!");
					}
					else {
						usageIDs.add(id);
					}
					
					// Check the usage components
					checkComponents(usages[j]);
					
					// Check the usage coverages (predecessor)
					checkCoverages(usages[j]);
				}
			}
		}
		
		// Second loop needed to check dependencies, new usage array iteration is needed.
		for (int i = 0; i < products.length; i++) {
			usages = products[i].getParts();
			if (usages != null) {
				for (int j = 0; j < usages.length; j++) {
					PartIF[] requiredUsages = usages[j].getRequiredParts();
               
					// Check the usage dependencies
					if (requiredUsages != null) {
						for (int k = 0; k < requiredUsages.length; k++) {
							// Report dependencies on deleted usages
							if (deletedUTs.contains(requiredUsages[k].getInternalID())) {
								addValidationResult(
										ValidationStatus.STATUS_ERROR, 
										"Usage : " + usages[j].getName() + " depends on already deleted usage!");
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Check the usage components.
	 */
	private void checkComponents(PartIF usage) {
		log.info("checkComponents called...");
		ComponentIF[] components = usage.getComponents();

		if (components == null) return;

		HashSet componentCodes = new HashSet();

		for (int i = 0; i < components.length; i++) {
			String name = components[i].getName();
			
			// Empty component name
			if (name == null || name.length() == 0) { 
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing component name in usage: " + 
						usage.getName() + "!"
				);
			}

			String fileName = components[i].getFileName();
			
			// Empty component file name
			if (fileName == null || fileName.length() == 0) { 
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing component file name in component: " + 
						name + "!"
				);
			}

			String vendor = components[i].getVendor();
			
			// Empty component vendor
			if (vendor == null || vendor.length() == 0) { 
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing component vendor in component: " + 
						name + "!"
				);
			}

			String type = components[i].getType();
			
			// Empty component type
			if (type == null || type.length() == 0) { 
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing component type in component: " + 
						name + "!"
				);
			}

			// Create component code from its name and vendor
			String code = components[i].getName() + "|" + components[i].getVendor();

			// Check for two components with same name and vendor
			if (componentCodes.contains(code)) {
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"There are two component with the same name: " + 
						components[i].getName() + " and vendor: " + 
						components[i].getVendor() + "!"
				);
			} else {
				componentCodes.add(code);
			}
		}
   }

	/**
	 * Check the usage coverages. 
	 */
	private void checkCoverages(PartIF usage) {
		log.info("checkCoverages called...");
		PartIF[] coverages = usage.getCoveredParts();

		if (coverages == null) return;

		for (int i = 0; i < coverages.length; i++) {
			String name = coverages[i].getName();

			// Empty coverage name
			if (name == null || name.length() == 0) { 
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing coverage name in usage: " + usage.getName() + "!"
				);
			}
           
			String release = coverages[i].getDataByKey("RELEASE");

			// Empty coverage release
			if (release == null || release.length() == 0) { 
				addValidationResult(
						ValidationStatus.STATUS_ERROR, 
						"Missing coverage release in usage: " + usage.getName() + "!"
				);
			}
		}
	}
	
	/**
	 * Get all usages from SystemIF data structure.
	 */
	private List getAllUsages(SystemIF system) {
		List allUsages = new ArrayList();
		
		ProductIF[] products = system.getProductList();
		
		if (products == null) {
			return allUsages;
		}
		
		for (int i = 0; i < products.length; i++) {
			PartIF[] usages = products[i].getParts();
			
			if (usages == null) {
				continue;
			}
			
			for (int j = 0; j < usages.length; j++) {
				// Not add deleted usages
				String action = usages[j].getDataByKey("ACTION");
				// Deleted usages are left out, so they never clash with usages in other systems.
				if ("delete".equals(action)) {
					continue;
				} else {
					allUsages.add(usages[j]);
				}
			}
		}
		
		return allUsages;
	}
	
	/**
	 * Add the passed validation result into the results list.
	 */
	private void addValidationResult(ValidationStatus status, String description){
		// Each result records the file label that is current when it is added.
		results.add(new ValidationResult(status, fileName, description));
	}
}
