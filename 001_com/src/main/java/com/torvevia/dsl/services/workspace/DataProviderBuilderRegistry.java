/*
 * Concrete registry that holds plain DataProviderBuilder instances for their factory.
 */
package com.torvevia.dsl.services.workspace;

final class DataProviderBuilderRegistry extends AbstractDataProviderBuilderRegistry<DataProviderBuilder> {
}
