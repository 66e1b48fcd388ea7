package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

/**
 * Factory class for creating QuerySpec Operand instances.
 */
public class OperandFactory
{
    /**
     * Creates a new constant operand.
     * 
     * @return
     */
    public static ConstantOperand createConstantOperand()
    {
        // Each method here returns a new operand from the shared query spec factory with no fields
        // set; callers fill in identifiers and values.
        return QueryspecFactory.eINSTANCE.createConstantOperand();
    }
    
    /**
     * Creates a new DataProviderOperand.
     * 
     * @return
     */
    public static DataProviderOperand createDataProviderOperand()
    {
        return QueryspecFactory.eINSTANCE.createDataProviderOperand();
    }
    
    /**
     * Creates a new query prompt operand.
     * 
     * @return
     */
    public static QueryPromptOperand createQueryPromptOperand()
    {
        return QueryspecFactory.eINSTANCE.createQueryPromptOperand();
    }
    
    /**
     * Creates a new universe prompt operand.
     * 
     * @return
     */
    public static UniversePromptOperand createUniversePromptOperand()
    {
        return QueryspecFactory.eINSTANCE.createUniversePromptOperand();
    }
    
    /**
     * Creates a new ObjectOperand.
     * 
     * @return
     */
    public static ObjectOperand createObjectOperand()
    {
        return QueryspecFactory.eINSTANCE.createObjectOperand();
        
    }
    
    /**
     * Creates a new SubQueryOperand.
     * 
     * @return
     */
    public static SubQueryOperand createSubQueryOperand()
    {
        return QueryspecFactory.eINSTANCE.createSubQueryOperand();
    }
    
    /**
     * Unlike the other methods, this one has no doc comment, but it follows the same rule: a new
     * operand with no fields set.
     */
    public static HierarchicalConstantOperand createHierarchicalConstantOperand()
    {
        return QueryspecFactory.eINSTANCE.createHierarchicalConstantOperand();
    }
}
