package com.sap.sl.dictionary;

import java.util.List;

/**
 * Dictionary expression that also exposes a list of other dictionary expressions.
 */
public interface Link extends DictionaryExpression {
    
    public List<DictionaryExpression> getLinkedExpressions();
    
}
