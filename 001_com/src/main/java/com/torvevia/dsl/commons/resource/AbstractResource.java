package com.torvevia.dsl.commons.resource;

import com.torvevia.dsl.commons.concurrent.LockHelper;
import com.torvevia.dsl.commons.internal.resource.DefaultResourceFiniteStateMachine;
import com.torvevia.dsl.commons.internal.resource.Messages;
import com.torvevia.dsl.commons.logging.GenericLogger;

import java.io.Serializable;

/**
 * AbstractResource is the skeletal implementation of the ManagedResource interface.
 * <p>
 * This class is <code>thread-safe</code>
 * 
 */
public abstract class AbstractResource implements ManagedResource, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The state machine and the lock are transient and are not part of the serialized form.
	 */
	private final transient ResourceFiniteStateMachine resourceFiniteStateMachine;
	private final transient LockHelper.ReadWrite resourceLock;

	private transient String name;

	/**
	 * Constructor for this class
	 * 
	 * @param name
	 *            name of this resource
	 */
	protected AbstractResource(final String name) {
		// A null name becomes "" so getName never returns null. setName, unlike this constructor,
		// rejects both null and empty names.
		this.name = (name == null ? "" : name);
		// The state machine is bound to this resource before any subclass constructor runs.
		this.resourceFiniteStateMachine = new DefaultResourceFiniteStateMachine(this);
		resourceLock = LockHelper.getReentrantWriterPreferenceReadWriteLock();
	}

	@Override
	public final String getName() {
		return this.name;
	}

	/**
	 * Set the name of this resource
	 * 
	 * @param name
	 *            The name of this resource
	 * @throws ResourceStateException
	 */
	protected final void setName(final String name) throws ResourceStateException {
		// Null and zero-length names are both rejected; the current name is kept when this throws.
		if (null == name || 0 == name.length()) {
			throw new ResourceStateException(Messages.RESOURCE_NAME_MISSING);
		}
		this.name = name;
	}

	@Override
	public final boolean isClosed() {
		// Only the CLOSED state counts as closed; DELETED, STALED or CORRUPTED resources report
		// false here.
		return ResourceState.CLOSED.equals(this.resourceFiniteStateMachine.getState());
	}

	/**
	 * @return the resourceFiniteStateMachine
	 */
	public final ResourceFiniteStateMachine getResourceFiniteStateMachine() {
		return this.resourceFiniteStateMachine;
	}

	/**
	 * @return current resource state
	 */
	public final ResourceState getState() {
		return this.resourceFiniteStateMachine.getState();
	}

	/**
	 * Returns the appropriate generic logger instance, with the required properties (a category for standard logging,
	 * or an MPE writer for MPE logging)
	 * 
	 * @return a non-null GenericLogger instance
	 */
	public abstract GenericLogger getLogger();

	/**
	 * To be called by subclasses which need to acquire write lock on their resource.
	 */
	protected final void writeLock() {
		// Each writeLock must be paired with writeUnlock, normally in a finally block, or the lock
		// stays held.
		resourceLock.writeLock();
	}

	/**
	 * To be called by subclasses to release the write lock on their resource.
	 */
	protected final void writeUnlock() {
		resourceLock.writeUnlock();
	}

	/**
	 * To be called by subclasses which need to acquire read lock on their resource.
	 */
	protected final void readLock() {
		// Each readLock must be paired with readUnlock on every path, including exceptions.
		resourceLock.readLock();
	}

	/**
	 * To be called by subclasses to release the read lock on their resource.
	 */
	protected final void readUnlock() {
		resourceLock.readUnlock();
	}

	/**
	 * To be called by subclasses to assert that their resource is READY
	 * 
	 * @throws ResourceStateException
	 *             this exception is thrown when resource is not ready
	 */
	protected final void assertReady() throws ResourceStateException {
		// Throws for any state other than READY, including CREATED before resourceReady() has been
		// called.
		resourceFiniteStateMachine.assertState(ResourceState.READY);
	}
}
