/*
 * Suggests a target for each source DSO through the inherited findTarget, passing the ById and
 * ByNameAndPath finders.
 */
package com.sap.sl.changesource.dsomapping;

final class UNV_UNV_MappingStrategy extends MappingStrategy {
    /**
     * Only forwards the source proxies to MappingStrategy and keeps no state.
     */
    UNV_UNV_MappingStrategy(SourceDSOProxies sourceDSOs) {
        super(sourceDSOs);
    }
    
    @Override
    protected DSOProxy.SuggestedTarget findSuggestedTarget(DSOProxy.SourceDSOProxy sourceDSO) {
        return findTarget(sourceDSO, TargetFinder.ById, TargetFinder.ByNameAndPath);
    }
}
