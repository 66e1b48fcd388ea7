/*
 * Hands out lock objects that wrap java.util.concurrent locks behind two small interfaces:
 * ReadWrite for shared reads and exclusive writes, and Reentrant for one exclusive lock. Each
 * factory call builds a fresh lock that no other caller holds, so threads that must coordinate
 * have to share the returned object. Every lock, try-lock and unlock catches any Exception from
 * the underlying lock and rethrows it as ConcurrencyException with Messages.LOCK_ERROR, keeping
 * the original as its cause. Each acquire must be paired with a release on the same thread.
 */
package com.torvevia.dsl.commons.concurrent;

import com.torvevia.dsl.commons.internal.concurrent.Messages;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Lock helper based on java.util.concurrent locks.
 * 
 */
public final class LockHelper
{
    private LockHelper()
    {
    }

    /**
     * 
     * @return ReadWrite
     */
    public static ReadWrite getReaderPreferenceReadWriteLock()
    {
        // Both ReadWrite factories build the same default ReentrantReadWriteLock, so this variant
        // and the writer-preference one behave alike.
        return new ReaderPreferenceReadWrite();
    }

    /**
     * 
     * @return ReadWrite
     */
    public static ReadWrite getReentrantWriterPreferenceReadWriteLock()
    {
        return new ReentrantWriterPreferenceReadWrite();
    }

    /**
     * 
     * @return Reentrant
     */
    public static Reentrant getReentrantLock()
    {
        return new DefaultReentrant();
    }

    /**
     * Shared delegate behind both ReadWrite variants; the lock is fixed at construction and used
     * for every call.
     */
    private static class DefaultReadWrite implements ReadWrite
    {
        private final transient ReadWriteLock readWriteLock;

        protected DefaultReadWrite(ReadWriteLock readWriteLock)
        {
            this.readWriteLock = readWriteLock;
        }

        public void readLock()
        {
            Lock readLock = readWriteLock.readLock();
            try
            {
                readLock.lock();
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }

        public boolean readLock(long waitInMillis)
        {
            Lock readLock = readWriteLock.readLock();
            try
            {
                // Returns false when the wait ends without the lock. A wait of zero or less tries
                // once without waiting. An interrupt while waiting surfaces as
                // ConcurrencyException.
                return readLock.tryLock(waitInMillis, TimeUnit.MILLISECONDS);
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }

        public void readUnlock()
        {
            Lock readLock = readWriteLock.readLock();
            try
            {
                // Releasing a read lock this thread does not hold makes the underlying lock throw
                // IllegalMonitorStateException, which arrives here wrapped.
                readLock.unlock();
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }

        public void writeLock()
        {
            Lock writeLock = readWriteLock.writeLock();
            try
            {
                // A thread holding only the read lock blocks forever here, since
                // ReentrantReadWriteLock does not upgrade read to write; the write holder may
                // still take the read lock.
                writeLock.lock();
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }

        public boolean writeLock(long waitInMillis)
        {
            Lock writeLock = readWriteLock.writeLock();
            try
            {
                // Same timeout rules as readLock(long): false on timeout, no wait for zero or
                // less.
                return writeLock.tryLock(waitInMillis, TimeUnit.MILLISECONDS);
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }

        public void writeUnlock()
        {
            Lock writeLock = readWriteLock.writeLock();
            try
            {
                writeLock.unlock();
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }
    }

    private static final class ReaderPreferenceReadWrite extends DefaultReadWrite
    {
        protected ReaderPreferenceReadWrite()
        {
            super(new ReentrantReadWriteLock());
        }
    }

    private static final class ReentrantWriterPreferenceReadWrite extends DefaultReadWrite
    {
        protected ReentrantWriterPreferenceReadWrite()
        {
            super(new ReentrantReadWriteLock());
        }
    }

    /**
     * An extended interface for read/write locks.
     * 
     */
    public static interface ReadWrite
    {
        void readLock();

        /**
         * 
         * @param waitInMillis
         * @return boolean
         */
        boolean readLock(long waitInMillis);

        void readUnlock();

        void writeLock();

        /**
         * 
         * @param waitInMillis
         * @return boolean
         */
        boolean writeLock(long waitInMillis);

        void writeUnlock();
    }

    private static final class DefaultReentrant implements Reentrant
    {
        /**
         * The owning thread may lock again, and the lock is released only after the same number of
         * unlock calls.
         */
        private final transient Lock reentrantLock = new ReentrantLock();

        protected DefaultReentrant()
        {
        }

        public void lock()
        {
            try
            {
                reentrantLock.lock();
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }

        public void unlock()
        {
            try
            {
                // Called by a thread that does not own the lock, this fails with
                // IllegalMonitorStateException, rethrown as ConcurrencyException.
                reentrantLock.unlock();
            }
            catch (Exception e)
            {
                throw new ConcurrencyException(Messages.LOCK_ERROR, e);
            }
        }
    }

    /**
     * An interface for reentrant locks.
     * 
     */
    public static interface Reentrant
    {
        void lock();

        void unlock();
    }
}
