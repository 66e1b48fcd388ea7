package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryExpression;

/**
 * Base for textual query expressions; equality depends only on the expression text.
 */
public abstract class BOQueryExpression implements IVisitable, QueryExpression {
    // The optional BOUniverse BusinessObject object name associated with this expression if any. 
    protected String sName = "";
    
    // The mere textual representation of this query expression
    public abstract String getExpressionText();
    /**
     * Subclasses that allow editing must override this, otherwise every call throws.
     */
    public void setExpressionText(String expressionText) { throw new RuntimeException("BOQueryExpression.setExpressionText(text) not implemented"); }
    
    public String getName() {
        return sName;
    }
    public void setName(String name) {
        sName = name;
    }

    @Override
    public String toString() {
        // Falls back to the default identity string when the text is null or empty.
        String ts = getExpressionText();
        if((ts!=null)&&(ts.length()>0)) {
            return ts;
        }
        return super.toString();
    }
    
    /**
     * Returns true if the string value of that and the string value of this object is the
     * same text (the eventually specified name doesn't come into account for this comparison) 
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BOQueryExpression)) {
            return false;
        }
        BOQueryExpression ref = (BOQueryExpression)other;

        // Both objects are textually checked for equality

        String st = null;
        String so = null;

        st = this.getExpressionText();
        so = ref.getExpressionText();

        // Null text counts as empty text, so a null and an empty expression compare equal.
        if(st==null) st = "";
        if(so==null) so = "";

        return st.equals(so);
    }
    /**
     * Hashes the expression text only, like equals: two equal expressions with different names
     * get the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        String st = getExpressionText();
        result = prime * result + ((st == null) ? 0 : st.hashCode());
        return result;
    }

}
