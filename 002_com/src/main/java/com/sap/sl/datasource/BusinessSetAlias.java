/*
 * A filter that exposes a business set through a getter only.
 */
package com.sap.sl.datasource;

public interface BusinessSetAlias extends Filter {
	BusinessSet getBusinessSet();
}
