/*
 * Immutable holder for the comma settings that QuerySQLDecoder builds at initialization and reads
 * while decoding, when it finds a top-level comma outside parentheses, brackets or delimiters.
 */
package com.torvevia.semanticlayer.qt.parsers;

/**
* decoder properties
*/
public class QuerySQLDecoderProperties {
    
    /**
     * When false, such a comma makes the decoder throw a CommaInObject error.
     */
    private boolean replaceCommaByConcat         = false;
    /**
     * Text that replaces the comma when replacement is on.
     */
    private String separatorForComma             = "";
    
    public QuerySQLDecoderProperties(boolean replaceCommaByConcat,String separatorForComma) {
        super();
        this.replaceCommaByConcat = replaceCommaByConcat;
        this.separatorForComma = separatorForComma;
    }
    
    public boolean isReplaceCommaByConcat() {
        return replaceCommaByConcat;
    }
    public String getSeparatorForComma() {
        return separatorForComma;
    }   
}
