/*
 * While the inherited collector walks query content, each reported identifier gets exactly one
 * DSOProxy in the map the caller supplies, and each reporting scope's EClass is added to that
 * proxy. A new proxy is built from the matching element of the source DataSource when a DataSource
 * is given and contains the identifier. Otherwise it is built from the identifier and an optional
 * name. The map is filled in place, so it can accumulate proxies across several walks.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.dsomapping.DSOProxy;
import com.sap.sl.changesource.dsomapping.DSOProxyBuilder;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.queryspec.util.QuerySpecIdCollector;
import com.sap.tracelog.TraceLog;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public final class CaptureIdVisitor extends QuerySpecIdCollector {
    private final Map<String,DSOProxy> dsoProxies;
    private final DataSource sourceDSOrNull;
    
    public CaptureIdVisitor(Map<String,DSOProxy> dsoProxies, DataSource sourceDSOrNull) {
        this.dsoProxies = dsoProxies;
        this.sourceDSOrNull = sourceDSOrNull;
    }
    
    private void addProxy(EObject scopeEObject, String identifier, String nameOrNull) {
        // A null or empty identifier creates no proxy and records no scope.
        if(identifier == null || identifier.length() == 0)
            return;
        
        EClass scope = scopeEObject.eClass();
        
        DSOProxy dsoProxy;
        if(dsoProxies.containsKey(identifier)) {
            dsoProxy = dsoProxies.get(identifier);
        } else {
            //build the proxy from the source DataSource element when found, otherwise from identifier and name
            DataSourceElement sourceDSElementOrNull = (sourceDSOrNull != null ? sourceDSOrNull.getDataSourceElement(identifier) : null);
            TraceLog.XS("ChangeSourceHelper: CaptureIdVisitor.addProxy('%s', [%s]): %s in source DataSource",
                    nameOrNull, identifier, (sourceDSElementOrNull != null ? sourceDSElementOrNull.eClass().getName() : "NOT FOUND"));
            
            if(sourceDSElementOrNull != null) {
                dsoProxy = DSOProxyBuilder.build(sourceDSElementOrNull);
            } else {
                dsoProxy = DSOProxyBuilder.build(identifier, nameOrNull);
            }
            // The ordinal is the map size before insertion. Starting from an empty map, the first
            // proxy gets 0 and the second gets 1, which records first-seen order.
            dsoProxy.setCreationOrdinal(dsoProxies.size());
            dsoProxies.put(identifier, dsoProxy);
        }
        // The scope is added for both new and existing proxies, so an identifier seen in several
        // places collects every scope.
        dsoProxy.addScope(scope);
    }
    
    /**
     * Reports that carry only an id pass a null name, so a proxy not found in the source
     * DataSource is built without one.
     */
    @Override protected void collectEObjectId(EObject scopeEObject, String identifier) { addProxy(scopeEObject, identifier, null); }
    @Override protected void collectEObjectIdName(EObject scopeEObject, String identifier, String name) { addProxy(scopeEObject, identifier, name); }
}
