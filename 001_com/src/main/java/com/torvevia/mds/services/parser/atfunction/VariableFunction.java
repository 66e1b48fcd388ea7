package com.torvevia.mds.services.parser.atfunction;

/**
 * Class representing @Variable function
 */
public class VariableFunction extends AtFunction {
    /**
     * Default constructor.
     */
    public VariableFunction() {
        super();
    }
    
    /**
     * Constructor
     * @param name variable name
     */
    public VariableFunction(final String name) {
       super(name);
    }
 
    /**
     * Get the name of variable represented by this function.
     * @return string constant
     */
    public StringConstant getVaribleName() {
        // Returns null when there are no arguments instead of throwing, so callers must check the
        // result.
        StringConstant retVal = null;
        
        if (null != getArguments() && !getArguments().isEmpty()) {
            // A first argument that is not a StringConstant throws ClassCastException here.
            retVal = (StringConstant) getArguments().get(0);
        }
        
        return retVal;
    }
}
