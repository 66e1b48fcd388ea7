package com.torvevia.semanticlayer.qt.bics.memberselection;

/**
 * A translator for a member selection completion.
 */
public interface DepthSelectionTranslator extends SelectionTranslator {
    
    /**
     * Set the hierarchy member this depth selection is relative to, for example "[cal_year].[2006]".
     *
     * @param memberKey  the hierarchy member 
     */
    void setMember(String memberKey);
    
}
