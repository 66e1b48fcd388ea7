package com.torvevia.mds.olap.protocol.bics;

/**
 * Collector for messages (i.e. user messages and error messages) from the backend 
 * that have been issued
 * <li> as HTTP header
 * <li> as return status of an RFC call.
 * <p>
 * Supports thread local clients, i.e. each thread has its own messages holder.
 * 
 */
public interface MessagesSink
{
    /**
     * @return true when any message is set
     */
    public abstract boolean hasSystemMessages();
    
    /**
     * get all messages concatenated by new line character
     * @return
     */
    public abstract String getSystemMessages();
    
    /**
     * clear all messages
     */
    public abstract void clearSystemMessages();
    
    /**
     *  push data related to messages sink -> start new scope
     */
    public abstract <T> CommandWithMessages<T> createCommand(Executable<T> executable);

    /**
     *  executable with messages
     */
    public interface CommandWithMessages<T>
    {
        /**
         * execute and store all messages for the current scope
         * @return execution results
         */
        public T execute();
        
        /**
         * @return all messages during execution
         */
        public String getSystemMessages();
    }
    
    /**
     * callable
     *
     * @param <T>
     */
    public interface Executable<T> {
        /**
         * Work run inside a CommandWithMessages; messages raised during it are collected for that
         * command's scope.
         */
        T execute();
    }
}
