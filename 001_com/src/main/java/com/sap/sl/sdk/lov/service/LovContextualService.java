/*
 * Abstract base combining the contextual service base class with the LovService interface.
 */
package com.sap.sl.sdk.lov.service;

import com.sap.sl.lov.service.LovService;
import com.sap.sl.sdk.services.common.AbstractContextualService;

public abstract class LovContextualService extends AbstractContextualService implements LovService {

    private static final long serialVersionUID = 1L;

}
