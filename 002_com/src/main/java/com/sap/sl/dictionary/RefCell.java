package com.sap.sl.dictionary;

/**
 * Expression bound to a cell range in a sheet.
 */
public interface RefCell extends DictionaryExpression {
    
    // e.g. CELL(16-30,26-35) on Sheet1
    public String getUIRef();

    public void setUIRef(String uiRef);

}
