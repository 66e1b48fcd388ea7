package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds HierarchicalValue entries and a search-pattern flag; no accessor for the flag is shown, so
 * it is only set by the copy.
 */
public class HierarchicalConstantOperandImpl extends OperandImpl implements HierarchicalConstantOperand {

    // Operand value
    private List<HierarchicalValue> hierarchicalValues = new ArrayList<HierarchicalValue>();

    private boolean isSearchPattern = false;

    public HierarchicalConstantOperandImpl( BOQueryImpl req )
    {
        super( req );
    }

    /**
     * Copy constructor.
     * 
     * @param otherOp
     */
    public HierarchicalConstantOperandImpl( HierarchicalConstantOperandImpl otherOp )
    {
        super( otherOp );
        copy( otherOp );
    }

    /**
     * Common copy function used for shallow copying the current object (private).
     * 
     * @param rO
     *            The other operand used for copying.
     * @return The current object.
     */
    private HierarchicalConstantOperandImpl copy( HierarchicalConstantOperandImpl rO )
    {
        // Copies references to the same HierarchicalValue objects, so both operands share element
        // state.
        hierarchicalValues.clear();
        hierarchicalValues.addAll( rO.hierarchicalValues );
        this.isSearchPattern = rO.isSearchPattern;
        return this;
    }

    public List<HierarchicalValue> getAnswerValues()
    {
        // Returns the live list; callers fill the operand by adding to it.
        return this.hierarchicalValues;
    }

}
