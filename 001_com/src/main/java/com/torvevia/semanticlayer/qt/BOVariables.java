package com.torvevia.semanticlayer.qt;

/**
 * Container class which contains some variables which are useful when evaluating @Function in @Variable or @Prompt.
 */

public final class BOVariables {
    /**
     * Load report name
     */
    public String docName = "";

    /**
     * Load 'dp' name
     */
    public String dPName = "";

    /**
     * Load 'dp' type
     */
    public String dPType = "";

    /**
     * Load unv name
     */
    public String unvName = ""; // also called universe label
    
    /**
     * Load unv id
     */
    public String unvId = "";
    
    /**
     * Load doc id
     */    
    public String docId = "";
}
