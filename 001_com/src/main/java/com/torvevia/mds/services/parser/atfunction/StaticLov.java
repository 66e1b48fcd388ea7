package com.torvevia.mds.services.parser.atfunction;

import com.torvevia.mds.services.parser.util.Util;

/**
 * Represents a static LOV for some data foundation field
 */
public class StaticLov extends ConstructList {

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder retVal = new StringBuilder();
        
        retVal.append('{');
        // Braces wrap the element text, so an empty list renders as {}; how the elements are
        // separated is decided by the helper.
        Util.buildList(constructs, retVal);
        retVal.append('}');
        
        return retVal.toString();
    }
}
