package com.sap.sl.sdk.lov.service;

import com.sap.sl.sdk.services.common.AbstractContextualService;

/**
 * This class is a contextual service of {@link LovService}.
 * 
 */
public abstract class LovContextualService extends AbstractContextualService implements RemoteLovService
{
	/**
	 * Serializable through its superclass, so it fixes its own stream version.
	 */
	private static final long serialVersionUID = 1L;

}
