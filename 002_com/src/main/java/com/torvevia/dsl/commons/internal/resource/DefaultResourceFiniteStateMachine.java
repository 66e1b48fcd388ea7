/*
 * Tracks the lifecycle state of one managed resource. It starts in CREATED, and the resource
 * callbacks move it to a new state and log a debug message carrying the resource name, while
 * passivation and activation only log. assertState lets callers check the current state before
 * using the resource, raising an exception chosen by the state the resource is actually in.
 */
package com.torvevia.dsl.commons.internal.resource;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.resource.AbstractResource;
import com.torvevia.dsl.commons.resource.ManagedResource;
import com.torvevia.dsl.commons.resource.ResourceClosedException;
import com.torvevia.dsl.commons.resource.ResourceDeletedException;
import com.torvevia.dsl.commons.resource.ResourceFiniteStateMachine;
import com.torvevia.dsl.commons.resource.ResourcePendingException;
import com.torvevia.dsl.commons.resource.ResourceStaledException;
import com.torvevia.dsl.commons.resource.ResourceState;
import com.torvevia.dsl.commons.resource.ResourceStateException;
import com.torvevia.dsl.commons.resource.ResourceUnpublishedException;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Default implementation of a resource state machine.
 */
public class DefaultResourceFiniteStateMachine implements ResourceFiniteStateMachine, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Both fields are transient, so serialization writes neither the resource nor its state.
     */
    private final transient ManagedResource resource;
    private transient ResourceState state;

    public DefaultResourceFiniteStateMachine(ManagedResource resource)
    {
        this.resource = resource;
        this.state = ResourceState.CREATED;
    }
    
    /**
     * For example, expecting READY while the state is DELETED throws ResourceDeletedException with
     * the resource name; a matching state returns without throwing.
     */
    public void assertState(ResourceState expectedState) throws ResourceStateException
    {
        if (!this.state.equals(expectedState))
        {
            if (ResourceState.DELETED.equals(state))
                throw new ResourceDeletedException(resource.getName());

            if (ResourceState.UNPUBLISHED.equals(state))
                throw new ResourceUnpublishedException(resource.getName());

            if (ResourceState.CLOSED.equals(state))
                throw new ResourceClosedException(resource.getName());

            if (ResourceState.CREATED.equals(state))
                throw new ResourcePendingException(resource.getName());

            if (ResourceState.STALED.equals(state))
                throw new ResourceStaledException(resource.getName());
        }
    }
    
    public void resourceDeleted() throws ResourceStateException
    {
        // No transition is checked against the current state, so any state can be overwritten from
        // any other.
        state = ResourceState.DELETED;
        logState(Messages.RESOURCE_DELETED_MSG);
    }
    
    public void resourceReady() throws ResourceStateException
    {
        // The name is checked before the state changes, so a null or empty name leaves the
        // previous state in place and nothing is logged.
        String name = resource.getName();
        if (name == null || name.length() == 0)
            throw new ResourceStateException(Messages.RESOURCE_NAME_MISSING);

        state = ResourceState.READY;
        logState(Messages.RESOURCE_READY_MSG);
    }

    public void resourceUnpublished() throws ResourceStateException
    {
        state = ResourceState.UNPUBLISHED;
        logState(Messages.RESOURCE_UNPUBLISHED_MSG);
    }

    public void resourceStaled() throws ResourceStateException
    {
        state = ResourceState.STALED;
        logState(Messages.RESOURCE_STALED_MSG);
    }

    public void resourceClosed() throws ResourceStateException
    {
        state = ResourceState.CLOSED;
        logState(Messages.RESOURCE_CLOSED_MSG);
    }

    public void resourcePassivated() throws ResourceStateException
    {
        logState(Messages.RESOURCE_PASSIVATED_MSG);
    }

    public void resourceActivated() throws ResourceStateException
    {
        logState(Messages.RESOURCE_ACTIVATED_MSG);
    }

    public void resourceCorrupted() throws ResourceStateException
    {
        state = ResourceState.CORRUPTED;
        logState(Messages.RESOURCE_CORRUPTED_MSG);
    }
    
    public ResourceState getState()
    {
        return state;
    }
    
    private void logState(String messageFormat)
    {
        // The resource must be an AbstractResource, since the logger is read through this cast.
        GenericLogger logger = ((AbstractResource) resource).getLogger();
        // Message formatting is skipped unless debug logging is on, and the message pattern
        // receives the resource name as its first argument.
        if (logger.isDebug())
        {
            String logMessage = MessageFormat.format(messageFormat, resource.getName());
            logger.logDebug(logMessage);    
        }
    }

}
