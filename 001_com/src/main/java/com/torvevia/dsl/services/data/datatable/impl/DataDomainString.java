/*
 * A DataDomain over String values, reporting String as its data type.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.io.Serializable;

public class DataDomainString extends DataDomainImpl<String> implements Serializable
{
	private static final long serialVersionUID = 1083009767257868682L;

	@Override
	public Class<?> getDataType()
	{
		return String.class;
	}
}
