package com.torvevia.mds.olap.protocol.bics;

import java.util.List;

/**
 * Collector for statistics data if enabled by runtime configuration.
 * <p>
 * 
 *
 */
public interface StatisticsSink
{
    /**
     * @return message data containing all collected statistics data since the last dump, finally clears
     * data and the open events stack
     */
    public abstract String dump();
    
    /**
     * push data related to the statistics sink -> start new event
     */
    public abstract Scope createScope(String name, Object... parameters);

    /**
     * get accessible based RFC traces since the beginning, i.e. creation of the internal connection
     * @return accessible names of RFC call
     */
    public abstract List<String> getRFCTraces();


    /**
     * @return all finished events since beginning (new boxes, events on existing boxes are not supported)
     */
    public List < StatisticsSink.Event > getEvents();

    public interface Scope
    {
        /**
         * Closes this scope and returns a String result.
         */
        public String done();
        public String getName();
    }
    public interface Event {
        public String getName();

        /**
         * Name of the remote function call the event measured.
         */
        public String getRFCCall();

        /**
         * Gross runtime of the finished event.
         */
        public long getGrossRuntime();
    }
}
