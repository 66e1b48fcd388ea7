/*
 * Concrete registry that holds universe-aware builders for their factory.
 */
package com.torvevia.dsl.services.workspace;

final class DataProviderWithUniverseBuilderRegistry extends AbstractDataProviderBuilderRegistry<DataProviderWithUniverseBuilder> {
}
