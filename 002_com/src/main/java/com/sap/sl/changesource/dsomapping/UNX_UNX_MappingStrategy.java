package com.sap.sl.changesource.dsomapping;

final class UNX_UNX_MappingStrategy extends MappingStrategy {
    UNX_UNX_MappingStrategy(SourceDSOProxies sourceDSOs) {
        super(sourceDSOs);
    }
    
    /**
     * Technical name sits between id and name-and-path, so its match wins over a name-and-path
     * match for the same source.
     */
    @Override
    protected DSOProxy.SuggestedTarget findSuggestedTarget(DSOProxy.SourceDSOProxy sourceDSO) {
        // Finders are tried in order: id, then technical name, then name and path.
        return findTarget(sourceDSO, TargetFinder.ById, TargetFinder.ByTechnicalName, TargetFinder.ByNameAndPath);
    }
}
