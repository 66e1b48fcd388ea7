/*
 * Reports whether a universe uses @Variable expressions that name BOUSER or DBUSER, by walking EMF
 * containment trees for ParsedTextPart text. The DataSourceInfo overload first builds a universe
 * through the session's UniverseService and passes it to the Universe overload. That overload
 * searches the universe, and searches its data foundation only when the universe gives no match
 * and is relational.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasourceinfo.DataSourceInfo;

import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class SSOHelper {

    public static boolean testForVariables(ManagedSession session, DataSourceInfo dataSourceInfo) throws ServiceNotFoundException {
        UniverseService universeService = session.getService(UniverseService.class);
        // Each call passes a newly generated random identifier as the data provider identifier.
        final String dataProviderIdentifier = UUID.randomUUID().toString();
        Universe universe = universeService.getUniverse(dataSourceInfo, null, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
        
        return testForVariables(session, universe);
    }
    
    
    public static boolean testForVariables(ManagedSession session, Universe universe) throws ServiceNotFoundException {
        boolean hasVariables = false;
        
        hasVariables = checkForVariables(universe, new String[] { "BOUSER", "DBUSER" });
        
        if (!hasVariables) {
            // Non-relational universes stop here, so only their own contents are checked.
            if (UniverseHelper.isRelationalUniverse(universe)) {
                DataFoundation df = UniverseHelper.getDataFoundation(universe);
                hasVariables = checkForVariables(df, new String[] { "BOUSER", "DBUSER" });
            }
        }
        
        
        return hasVariables;
    }

    private static boolean checkForVariables(EObject parent, String...variableType) {
        TreeIterator<EObject> iterator = parent.eAllContents();
        while (iterator.hasNext()) {
            EObject eObject = iterator.next();
            if (eObject instanceof ParsedTextPart) {
                String expression = ((ParsedTextPart) eObject).getText();
                if (expression != null && expression.contains("@Variable")) {
                    for (String var : variableType) {
                        if (expression.contains(var)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
