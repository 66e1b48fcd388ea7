/*
 * A product-version record whose five identifying values are fixed at construction; only the
 * technical usages can be attached later.
 */
package com.sap.sl.ut.infoprovider.info;

/**
 * A product version read from the database.
 */
public class PPMSProductData implements PPMSProductDataIF {

	private final String id;
	private final String name;
	private final String vendor;
	private final String version;
	private final String description;
	/**
	 * Stays null until setTechnicalUsages is called; the getter returns the same array, so changes
	 * made by a caller show through.
	 */
	private String[] technicalUsages = null;

	/**
	 * Values are stored as given, and none is checked for null.
	 */
	public PPMSProductData(String id, String name, String vendor, String version, String description) {
		this.id = id;
		this.name = name;
		this.vendor = vendor;
		this.version = version;
		this.description = description;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getVendor() {
		return vendor;
	}

	public String getVersion() {
		return version;
	}

	public String getDescription() {
		return description;
	}

	public String[] getTechnicalUsages() {
		return technicalUsages;
	}

	public void setTechnicalUsages(String[] technicalUsages) {
		this.technicalUsages = technicalUsages;
	}

	/** A product version read from the database replaces none. */
	public PPMSProductDataIF[] getReplacedPPMSProducts() {
		return null;
	}
}
