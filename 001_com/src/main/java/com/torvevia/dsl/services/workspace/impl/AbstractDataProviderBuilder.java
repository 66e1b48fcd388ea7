package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.services.workspace.DataProviderBuilder;

/**
 * Creates a data provider
 */
public abstract class AbstractDataProviderBuilder implements DataProviderBuilder {

}
