/*
 * Marker type that bounds which builders a registry and factory can hold.
 */
package com.torvevia.dsl.services.workspace;

public interface DataProviderBuilderBase {
}
