/*
 * Declares the callbacks a listener gets for BICS events and for each newly created BICSClient.
 */
package com.torvevia.mds.olap.protocol.bics.event;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSEvent;

public interface BICSClientListener {
    void notifyWithEvent(BICSEvent e);
    void onCreate(BICSClient createdObject);
}
