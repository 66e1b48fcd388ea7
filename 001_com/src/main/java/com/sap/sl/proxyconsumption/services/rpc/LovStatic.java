package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;

/**
 * A Lov whose values are held directly as a list of LovRow entries.
 */
public interface LovStatic extends Lov {
	EList<LovRow> getRows();
}
