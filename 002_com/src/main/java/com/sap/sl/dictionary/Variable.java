package com.sap.sl.dictionary;

/**
 * Dictionary expression adding a definition string, an associated dimension id and a data provider
 * id setter.
 */
public interface Variable extends DictionaryExpression {
	
    public String getDefinition();
    public String getAssociatedDimensionID();
    public void setDataProviderID(String dataProviderID);

}
