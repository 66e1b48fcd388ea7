package com.torvevia.dsl.commons.resource;

import com.torvevia.dsl.commons.concurrent.LockHelper;
import com.torvevia.dsl.commons.internal.resource.DefaultResourceFiniteStateMachine;
import com.torvevia.dsl.commons.internal.resource.Messages;
import com.torvevia.dsl.commons.logging.GenericLogger;

import java.io.Serializable;

/**
 * This implementation of the <code>ManagedResource</code> interface is an
 * Abstract class which provide the description for the implementation of a
 * logical resource and the related methods to respect the resource life cycle.
 */
public abstract class AbstractResource implements ManagedResource, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Transient and final, so these fields are not restored by default deserialization.
     */
    private final transient ResourceFiniteStateMachine resourceFiniteStateMachine;

    private final transient LockHelper.ReadWrite resourceLock;

    private transient String name;

    /**
     * Instantiate an <code>AbstractResource</code> given its name. The
     * name is the unique identifier of the <code>ManagedResource</code>.
     * 
     * @param name
     *            The <code>String</code> object that represents the name of the
     *            <code>ManagedResource</code>.
     */
    protected AbstractResource(final String name) {
        // A null name is stored as an empty string so getName never returns null, though setName
        // itself rejects empty names.
        this.name = (null == name) ? "" : name; //$NON-NLS-1$
        this.resourceFiniteStateMachine = new DefaultResourceFiniteStateMachine(this);
        // A reentrant read/write lock preferring writers; subclasses must pair each lock call with
        // the matching unlock, usually in a finally block.
        this.resourceLock = LockHelper.getReentrantWriterPreferenceReadWriteLock();
    }

    /**
     * Get the name of the <code>ManagedResource</code>. The name is the unique
     * identifier of the <code>ManagedResource</code>.
     * 
     * @return The <code>String</code> object that represents the name of the
     *         <code>ManagedResource</code>
     */
    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Set the name of the <code>ManagedResource</code>. The name is the unique
     * identifier of the <code>ManagedResource</code>.
     * 
     * 
     * @param name
     *            The <code>String</code> object that represents the name of the
     *            <code>ManagedResource</code>
     * 
     * @throws ResourceStateException
     *             invalid resource name throws this exception.
     */
    protected final void setName(final String name)
            throws ResourceStateException {
        // Null and empty names are both rejected, leaving the current name unchanged.
        if ((name == null) || (name.length() == 0)) {
            throw new ResourceStateException(Messages.RESOURCE_NAME_MISSING);
        }
        this.name = name;
    }

    /**
     * Check whether the <code>ManagedResource</code> is closed.
     * 
     * @return boolean value
     */
    @Override
    public final boolean isClosed() {
        // Equality is checked with CLOSED as receiver, so a null state reads as not closed instead
        // of throwing.
        return ResourceState.CLOSED.equals(this.resourceFiniteStateMachine.getState());
    }

    /**
     * Get the resource finite state machine.
     * 
     * @return The <code>ResourceFiniteStateMachine</code> that control the
     *         internal <code>ManagedResource</code> finite automaton
     */
    public final ResourceFiniteStateMachine getResourceFiniteStateMachine() {
        return this.resourceFiniteStateMachine;
    }

    /**
     * Get the state of the <code>ManagedResource</code>.
     * 
     * @return A <code>ResourceState</code> that represents the
     *         <code>ManagedResource</code> state.
     */
    @Override
    public final ResourceState getState() {
        return this.resourceFiniteStateMachine.getState();
    }

    /**
     * Get the generic logger.
     * 
     * @return A <code>GenericLogger</code> that represents the Logger to be
     *         used when there is a <code>ManagedResource</code> error.
     */
    public abstract GenericLogger getLogger();

    /**
     * Obtain a write lock on this resource.
     */
    protected final void writeLock() {
        this.resourceLock.writeLock();
    }

    /**
     * Release the write lock.
     */
    protected final void writeUnlock() {
        this.resourceLock.writeUnlock();
    }

    /**
     * Obtain a read lock on this resource.
     */
    protected final void readLock() {
        this.resourceLock.readLock();
    }

    /**
     * Release the read lock.
     */
    protected final void readUnlock() {
        this.resourceLock.readUnlock();
    }

    /**
     * Check that the resource is in the <code>READY</code> state.
     */
    protected final void assertReady() throws ResourceStateException {
        // Throws ResourceStateException when the state machine is in any state other than READY.
        this.resourceFiniteStateMachine.assertState(ResourceState.READY);
    }

}
