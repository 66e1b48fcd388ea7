/*
 * A command that carries synchronization links and output options under the fixed SYNCHRO action.
 */
package com.sap.sl.sdk.parser.xml;

import com.sap.sl.dictionary.Link;

import java.util.List;

/**
 * Synchronization command containing links.
 */
public final class SynchroCommand extends DPCommand {
    /** Synchronization links. */
    private List<Link> links;

    public SynchroCommand(List<Link> links, final List<OutputOption> options) {
        // The list is stored as given, so getLinks returns that same list.
        super(ProcessDPAction.SYNCHRO, options);
        this.links = links;
    }

    public List<Link> getLinks() {
        return links;
    }
}
