package com.sap.sl.changesource.dsomapping;

/**
 * This strategy maps source and target objects having the same technical name, or else the same name and path.
 */
final class SameNameMappingStrategy extends MappingStrategy {
    
    SameNameMappingStrategy(SourceDSOProxies proxies) {
        super(proxies);
    }

    @Override
    protected DSOProxy.SuggestedTarget findSuggestedTarget(DSOProxy.SourceDSOProxy source) {
        // Finders are tried in the order given, so a technical name match takes precedence over a
        // name and path match.
        return findTarget(source,
            MappingStrategy.TargetFinder.ByTechnicalName,
            MappingStrategy.TargetFinder.ByNameAndPath);
    }
}
