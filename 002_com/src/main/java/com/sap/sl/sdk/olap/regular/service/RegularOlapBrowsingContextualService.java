/*
 * Abstract base that joins the contextual service support to the RegularOlapBrowsingService
 * contract.
 */
package com.sap.sl.sdk.olap.regular.service;

import com.sap.sl.olap.regular.service.RegularOlapBrowsingService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class RegularOlapBrowsingContextualService extends AbstractContextualService implements RegularOlapBrowsingService
{
	private static final long serialVersionUID = 1L;
}
