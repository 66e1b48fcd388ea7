/*
 * Sends every event and every newly created object it is told about to DevTrace at debug level,
 * and does nothing else.
 */
package com.torvevia.mds.olap.protocol.bics.event;

import com.torvevia.dsl.commons.event.Event;
import com.torvevia.dsl.commons.event.EventListener;
import com.sap.tracelog.DevTrace;

public class TraceLogListener implements EventListener {
    public void onEvent(Event e) {
        DevTrace.Debug(e);
    }

    public void onCreate(Object obj) {
        DevTrace.Debug(obj);
    }
}
