package com.sap.sl.ut.infoprovider.info;

import java.util.List;

/**
 * The product versions (PPMSProductDataIF) and software feature instances (SLDInstanceDataIF)
 * stored for a system.
 */
public class SLDSysInfo {

	/**
	 * Product versions, then instances. The constructor keeps both lists as given, without copying
	 * them.
	 */
	private final List products;

	private final List instances;

	public SLDSysInfo(List products, List instances) {
		this.products = products;
		this.instances = instances;
	}
}
