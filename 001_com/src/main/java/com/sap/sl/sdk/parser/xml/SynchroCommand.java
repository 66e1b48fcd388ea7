package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dictionary.Dictionary;

import java.util.List;

/**
 * Data provider command for the SYNCHRO action.
 * 
 */
public final class SynchroCommand extends DPCommand {
    /**
     * Set only in the constructor and returned as is.
     */
    private Dictionary dict = null;

    /**
     * Creates a synchronization command.
     * 
     * @param dictionary the dictionary to synchronize with
     * @param options the output options
     */
    public SynchroCommand(
            Dictionary dictionary,
            List<OutputOption> options) {
        super(ProcessDPAction.SYNCHRO, options);
        this.dict = dictionary;
    }

    public Dictionary getDictionary() {
        return this.dict;
    }
}
