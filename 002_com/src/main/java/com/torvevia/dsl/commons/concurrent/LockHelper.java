/*
 * Hands out fresh lock objects that wrap java.util.concurrent locks behind two small interfaces.
 * Each factory call builds a new, independent lock, so threads coordinate only when they share the
 * returned instance. Every lock, tryLock and unlock call sits in a try block that rethrows any
 * exception as a ConcurrencyException carrying Messages.LOCK_ERROR, including an interrupted timed
 * wait and an unlock by a thread that holds no lock. Callers must pair each successful lock with
 * exactly one unlock on the same thread, because the wrapped locks are reentrant and count each
 * hold.
 */
package com.torvevia.dsl.commons.concurrent;

import com.torvevia.dsl.commons.internal.concurrent.Messages;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Helps implementing thread control.
 * <p>
 * <b>All methods of this class are Thread&#45;safe.</b>
 * 
 */
public final class LockHelper {

	/**
	 * A reader-writer lock is a lock that allows multiple threads 
	 * to concurrently read shared state, while preserving
	 *  exclusive locking semantics for writers.
	 */
	public interface ReadWrite {
		void readLock();

		/**
		 * Waits up to the given milliseconds and returns false if the read lock is still
		 * unavailable; only a true result must be followed by readUnlock.
		 */
		boolean readLock(long waitInMillis);

		void readUnlock();

		void writeLock();

		boolean writeLock(long waitInMillis);

		void writeUnlock();
	}

	public interface Reentrant {
		void lock();

		void unlock();
	}

	private LockHelper() {
		// do nothing
	}

	public static ReadWrite getReaderPreferenceReadWriteLock() {
		return new ReaderPreferenceReadWrite();
	}

	public static ReadWrite getReentrantWriterPreferenceReadWriteLock() {
		return new ReentrantWriterPreferenceReadWrite();
	}

	public static Reentrant getReentrantLock() {
		return new DefaultReentrant();
	}

	private static class DefaultReadWrite implements ReadWrite {

		private final transient ReadWriteLock readWriteLock;

		protected DefaultReadWrite(ReadWriteLock readWriteLock) {
			super();
			this.readWriteLock = readWriteLock;
		}

		/** {@inheritDoc} */
		public void readLock() {
			// For a ReentrantReadWriteLock the read and write views are fixed objects of one
			// underlying lock, so fetching them on every call still coordinates all calls made on
			// this instance.
			final Lock lock = readWriteLock.readLock();
			try {
				lock.lock();
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}

		/** {@inheritDoc} */
		public boolean readLock(long waitInMillis) {
			final Lock lock = readWriteLock.readLock();
			try {
				return lock.tryLock(waitInMillis, TimeUnit.MILLISECONDS);
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}

		/** {@inheritDoc} */
		public void readUnlock() {
			final Lock lock = readWriteLock.readLock();
			try {
				lock.unlock();
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}

		/** {@inheritDoc} */
		public void writeLock() {
			final Lock lock = readWriteLock.writeLock();
			try {
				lock.lock();
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}

		/** {@inheritDoc} */
		public boolean writeLock(long waitInMillis) {
			final Lock lock = readWriteLock.writeLock();
			try {
				return lock.tryLock(waitInMillis, TimeUnit.MILLISECONDS);
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}

		/** {@inheritDoc} */
		public void writeUnlock() {
			final Lock lock = readWriteLock.writeLock();
			try {
				lock.unlock();
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}
	}

	private static final class ReaderPreferenceReadWrite extends DefaultReadWrite {
		protected ReaderPreferenceReadWrite() {
			// Uses the no-argument ReentrantReadWriteLock constructor, which gives a non-fair lock
			// that lets the same thread reacquire its read or write holds.
			super(new ReentrantReadWriteLock());
		}
	}

	private static final class ReentrantWriterPreferenceReadWrite extends DefaultReadWrite {
		protected ReentrantWriterPreferenceReadWrite() {
			super(new ReentrantReadWriteLock());
		}
	}

	private static final class DefaultReentrant implements Reentrant {

		private final transient Lock reentrantLock;

		protected DefaultReentrant() {
			super();
			reentrantLock = new ReentrantLock();
		}

		/** {@inheritDoc} */
		public void lock() {
			try {
				reentrantLock.lock();
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}

		/** {@inheritDoc} */
		public void unlock() {
			try {
				// Unlocking from a thread that holds no lock makes ReentrantLock throw
				// IllegalMonitorStateException, which reaches the caller as ConcurrencyException.
				reentrantLock.unlock();
			} catch (Exception e) {
				throw new ConcurrencyException(Messages.LOCK_ERROR, e);
			}
		}
	}
}
