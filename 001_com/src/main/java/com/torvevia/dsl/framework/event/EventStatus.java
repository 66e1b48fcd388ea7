package com.torvevia.dsl.framework.event;

/**
 * Status of an Event.
 *
 */
public enum EventStatus
{
    /**
     * New events start as CREATED.
     */
    CREATED, PUBLISHED, CONSUMED, OTHER
}
