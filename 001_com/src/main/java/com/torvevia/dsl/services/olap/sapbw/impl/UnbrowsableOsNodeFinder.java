package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * BICS does not propose any method to retrieve specific elements that are not browse-able (or at least very
 * difficult).<br/>
 * </br/> The BICSServices allows to find those nodes through the same browser as the ones used for browsing but using
 * a finder to retrieve them based on technical name. <br/>
 * </br/> Since the answer by BICS is an array, the usual methods to be used are :<br/>
 * - If the name is not precise enough : the first element of the array.<br/>
 * - If the technical name is specified, the first element representing the right technical name.<br/>
 * 
 */
final class UnbrowsableOsNodeFinder {

    /**
     * The true flag is passed to the browser unchanged; the result follows the rule of
     * getBestOrFirstOrNull.
     */
    static IOsNode findInfoProvider(BICSBrowser browser, String technicalName) {
        IOsNode[] osNodes = browser.findInfoProvider(technicalName, true);
        return getBestOrFirstOrNull(osNodes, technicalName);

    }

    static IOsNode findInfoQuery(BICSBrowser browser, String technicalName) {
        IOsNode[] osNodes = browser.findInfoQuery(technicalName, true);
        return getBestOrFirstOrNull(osNodes, technicalName);
    }

    protected static IOsNode findInfoArea(BICSBrowser browser, String technicalName) {
        IOsNode[] osNodes = browser.findInfoArea(technicalName, true);
        return getBestOrFirstOrNull(osNodes, technicalName);
    }

    /**
     * Returns null for a null or empty array. Otherwise it returns the first node whose technical
     * name equals the given one, or the first element when none matches or the name is null.
     * Example: for the name "B" and nodes named A, B, B, the first B is returned; for the name
     * "C", A is returned.
     */
    private static IOsNode getBestOrFirstOrNull(IOsNode[] osNodes, String technicalName) {
        IOsNode osNode = null;
        if (osNodes != null && osNodes.length > 0) {
            osNode = osNodes[0];
            for (IOsNode currentOsNode : osNodes) {
                if (technicalName != null && technicalName.equals(currentOsNode.getTechnicalName())) {
                    osNode = currentOsNode;
                    break;
                }
            }
        }
        return osNode;
    }
}
