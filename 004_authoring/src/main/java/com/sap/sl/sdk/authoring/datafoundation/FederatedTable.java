package com.sap.sl.sdk.authoring.datafoundation;

/**
 * Kind of {@link Table table} the backend calculates.<br>
 * <br>
 * To edit a FederatedTable the precedent step should be to remove it from the
 * multisource data foundation.<br>
 * Then by creating a table it is possible to recreate a federated one.
 * 
 * @see Table
 */

public interface FederatedTable extends Table {
}
