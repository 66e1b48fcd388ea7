/*
 * A DataDomain over Double values, reporting Double as its data type.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.io.Serializable;

public class DataDomainDouble extends DataDomainImpl<Double> implements Serializable
{
	private static final long serialVersionUID = -3997747788673685160L;

	@Override
	public Class<?> getDataType()
	{
		return Double.class;
	}
}
