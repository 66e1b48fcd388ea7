package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;

/**
 * Operand that refers to an object of another data provider by a string reference.
 */
public class DataProviderOperandImpl extends OperandImpl implements DataProviderOperand {

    /**
     * Starts as an empty string, not null, so getReferencedDPObject returns "" until a value is
     * set.
     */
    private String referenceDpObject = "";

    public DataProviderOperandImpl( BOQueryImpl req )
    {
        super( req );
    }

    /**
     * Copy constructor.
     * 
     * @param otherOp
     */
    public DataProviderOperandImpl( DataProviderOperandImpl otherOp )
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
    private DataProviderOperandImpl copy( DataProviderOperandImpl rO )
    {
        // Strings are immutable, so sharing the reference gives an independent copy.
        this.referenceDpObject = rO.referenceDpObject;
        return this;
    }

    public String getReferencedDPObject()
    {
        return referenceDpObject;
    }

    public void setReferencedDPObject( String value )
    {
        // Accepts null with no check; later reads then return null.
        referenceDpObject = value;
    }

}
