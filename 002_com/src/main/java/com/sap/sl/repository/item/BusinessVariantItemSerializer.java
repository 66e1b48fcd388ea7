/*
 * Converts business variant items, answers and stored answers to and from strings in matching
 * pairs; the shared INSTANCE comes from BusinessVariantItemSerializerImpl.init() when the
 * interface is initialized.
 */
package com.sap.sl.repository.item;

import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.impl.BusinessVariantItemSerializerImpl;

public interface BusinessVariantItemSerializer
{
    BusinessVariantItemSerializer INSTANCE = BusinessVariantItemSerializerImpl.init();
    
    String serializeBusinessVariantItem(BusinessVariantItem item);
    
    BusinessVariantItem deserializeBusinessVariantItem(String value);

    String serializeAnswer(Answer item);
    
    Answer deserializeAnswer(String value);
    
    StoredAnswer deserializeStoredAnswer(String value);
    
	String serializeStoredAnswer(StoredAnswer item);    
}
