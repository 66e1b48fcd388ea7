/*
 * Subtype of Table that adds no members of its own.
 */
package com.torvevia.mds.datafoundation;

public interface FederatedTable extends Table {
}
