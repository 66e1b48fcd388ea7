/*
 * Tracks the lifecycle state of one ManagedResource and guards operations on it. Owners call the
 * resourceX methods to move the state, and each call logs a formatted debug line through the
 * resource's logger. assertState turns a mismatch into an exception specific to the current state.
 * A new machine starts in CREATED, so resourceReady must run before a check with
 * assertState(READY) can pass.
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
 * This class implements a finite state machine for resource states. It provides a method to
 * assert if the resource is in a given state. It also provides methods for correct state
 * transition of the resource.
 */
public class DefaultResourceFiniteStateMachine implements ResourceFiniteStateMachine, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are transient, so neither is written when this object is serialized, and a
     * deserialized instance holds null in each.
     */
    private transient final ManagedResource resource;
    private transient ResourceState state;

    public DefaultResourceFiniteStateMachine(ManagedResource resource) {
        super();
        this.resource = resource;
        // Starting in CREATED means an early assertState(READY) throws ResourcePendingException
        // until resourceReady is called.
        this.state = ResourceState.CREATED;
    }

    /**
     * Example: with state CLOSED, assertState(READY) throws ResourceClosedException carrying the
     * resource name. Equal states return without effect.
     */
    public void assertState(ResourceState validState) throws ResourceStateException {
        // When the states differ and the current state is CORRUPTED, a ResourceStateException
        // naming the resource is thrown; a READY state passes.
        if (!state.equals(validState)) {

            if (ResourceState.DELETED.equals(state)) {
                throw new ResourceDeletedException(this.resource.getName());
            } else if (ResourceState.UNPUBLISHED.equals(state)) {
                throw new ResourceUnpublishedException(this.resource.getName());
            } else if (ResourceState.CLOSED.equals(state)) {
                throw new ResourceClosedException(this.resource.getName());
            } else if (ResourceState.CREATED.equals(state)) {
                throw new ResourcePendingException(this.resource.getName());
            } else if (ResourceState.STALED.equals(state)) {
                throw new ResourceStaledException(this.resource.getName());
            } else if (ResourceState.CORRUPTED.equals(state)) {
                throw new ResourceStateException(Messages.RESOURCE_CORRUPTED, this.resource.getName());
            }
        }
    }

    public void resourceDeleted() throws ResourceStateException {
        state = ResourceState.DELETED;
        logState(Messages.RESOURCE_DELETED_MSG);
    }

    public void resourceReady() throws ResourceStateException {
        String name = this.resource.getName();
        // The name is checked before the state changes, so a null or empty name leaves the
        // previous state in place and logs nothing.
        if (name == null || name.length() == 0) {
            throw new ResourceStateException(Messages.RESOURCE_NAME_MISSING);
        }
        state = ResourceState.READY;
        logState(Messages.RESOURCE_READY_MSG);
    }

    public void resourceUnpublished() throws ResourceStateException {
        state = ResourceState.UNPUBLISHED;
        logState(Messages.RESOURCE_UNPUBLISHED_MSG);
    }

    public void resourceStaled() throws ResourceStateException {
        state = ResourceState.STALED;
        logState(Messages.RESOURCE_STALED_MSG);
    }

    public void resourceClosed() throws ResourceStateException {
        state = ResourceState.CLOSED;
        logState(Messages.RESOURCE_CLOSED_MSG);
    }

    /**
     * Passivation and activation only log; the state field keeps its value, so assertState results
     * are unaffected.
     */
    public void resourcePassivated() throws ResourceStateException {
        logState(Messages.RESOURCE_PASSIVATED_MSG);
    }

    public void resourceActivated() throws ResourceStateException {
        logState(Messages.RESOURCE_ACTIVATED_MSG);
    }

    public void resourceCorrupted() throws ResourceStateException {
        state = ResourceState.CORRUPTED;
        logState(Messages.RESOURCE_CORRUPTED_MSG);
    }

    public ResourceState getState() {
        return this.state;
    }

    /**
     * The resource must be an AbstractResource for the cast to succeed. The message text is a
     * MessageFormat pattern that takes the resource name as argument {0}, and formatting is
     * skipped unless debug logging is on.
     */
    private void logState(String msgName) {
        GenericLogger logger = ((AbstractResource)resource).getLogger();
        if (logger.isDebug()) {
            String msg = MessageFormat.format(msgName, resource.getName());
            logger.logDebug(msg);
        }
    }
}
