/*
 * Holds a constant operand as an ordered list of answer values plus two flags: one marks values
 * taken from a list of values, the other marks a search pattern. Values arrive through addMember
 * or createMember. The copy constructor duplicates the list and both flags from another operand,
 * so later additions to either operand do not reach the other, though the AnswerValue objects
 * themselves are shared. Equality and hashing cover only the inherited state and the value list.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;

import java.util.ArrayList;
import java.util.List;

public class ConstantOperandImpl extends OperandImpl implements ConstantOperand {

    // Operand value
    List<AnswerValue> members = new ArrayList<AnswerValue>();

    boolean isValuesFromLov = false;

    boolean isSearchPattern = false;

    public ConstantOperandImpl( BOQueryImpl req )
    {
        super( req );
        members.clear();
    }

    /**
     * Copy constructor.
     * 
     * @param otherOp
     */
    public ConstantOperandImpl( ConstantOperandImpl otherOp )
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
    private OperandImpl copy( ConstantOperandImpl rO )
    {
        // Clearing first makes the list hold exactly the other operand's values, as the same
        // object references in the same order.
        members.clear();
        members.addAll( rO.members );
        this.isValuesFromLov = rO.isValuesFromLov;
        this.isSearchPattern = rO.isSearchPattern;
        return this;
    }

    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append( members );
        return s.toString();
    }

    public void addMember( AnswerValue member )
    {
        members.add( member );
    }

    public void clearMembers()
    {
        members.clear();
    }

    public List<AnswerValue> getMembers()
    {
        // Returns the live list, so a caller that adds or removes through it changes this
        // operand's equality and hash.
        return this.members;
    }

    public AnswerValue createMember()
    {
        // The new value is already appended when it is returned, so the caller fills it in place
        // and must not add it again.
        AnswerValue member = ParameterFactory.eINSTANCE.createAnswerValue();
        members.add( member );
        return member;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) {
            return true;
        }
        if ( !super.equals( obj ) ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        // The two flags are not compared below, so operands that differ only in isSearchPattern or
        // isValuesFromLov compare equal and hash alike.
        ConstantOperandImpl other = (ConstantOperandImpl) obj;
        if ( this.members == null ) {
            if ( other.members != null ) {
                return false;
            }
        } else if ( !this.members.equals( other.members ) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( ( members == null ) ? 0 : members.hashCode() );
        return result;
    }

    public boolean isSearchPattern()
    {
        return isSearchPattern;
    }

    public boolean isValuesFromLov()
    {
        return isValuesFromLov;
    }

    public void setSearchPattern( boolean isSearchPattern )
    {
        this.isSearchPattern = isSearchPattern;
    }

    public void setValuesFromLov( boolean isValuesFromLov )
    {
        this.isValuesFromLov = isValuesFromLov;
    }

}
