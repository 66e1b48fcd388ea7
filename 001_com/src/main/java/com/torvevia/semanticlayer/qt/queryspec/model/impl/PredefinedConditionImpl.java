package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;

/**
 * <p>
 * <b>Class</b> PredefinedConditionImpl
 * </p>
 * <p>
 * <b>Description</b> This class implements the {@link PredefinedCondition}
 * interface.
 * </p>
 * 
 */
public class PredefinedConditionImpl extends ConditionImpl implements PredefinedCondition {

	/**
	 * Instantiates a new predefined condition impl.
	 *
	 * @param uuid
	 *            the uuid
	 * @param req
	 *            the req
	 */
	public PredefinedConditionImpl(String uuid, BOQueryImpl req) {
		super(uuid, true, req);
	}

	/**
	 * Instantiates a new predefined condition impl.
	 *
	 * @param req
	 *            the req
	 */
	public PredefinedConditionImpl(BOQueryImpl req) {
		super(req);
	}

	/**
	 * Instantiates a new predefined condition impl.
	 *
	 * @param data
	 *            the data
	 * @param request
	 *            the request
	 */
	public PredefinedConditionImpl(ConditionImpl data, BOQueryImpl request) {
		super(data, request);
	}

	/**
	 * Instantiates a new predefined condition impl.
	 *
	 * @param condition
	 *            the condition
	 */
	public PredefinedConditionImpl(PredefinedConditionImpl condition) {
		super(condition);
	}

}
