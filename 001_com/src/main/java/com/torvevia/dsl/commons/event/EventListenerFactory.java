/*
 * Builds an event listener for a source object; the registry skips null results.
 */
package com.torvevia.dsl.commons.event;

public interface EventListenerFactory
{
    public EventListener create(Object source);
}
