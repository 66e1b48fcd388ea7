/*
 * Lazily builds and caches a relational connection, then its solved form carrying credential info,
 * then a dictionary and a job created from that solved form through the solver's connection
 * service. The chain runs getConnection, then getSolvedConnection, then getDictionary or getJob,
 * and each step calls the previous one on first use. Every creation step except getConnection
 * takes the object's own lock and re-checks its field inside it, so concurrent first calls still
 * create one instance. close marks the provider closed, drops the solved connection, and closes
 * the dictionary and the job. After that, any step that still has to create something throws
 * IllegalStateException.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Implementation of relational Connection Server provider which resolves a relational connection from a SQL data foundation
 * and then creates a dictionary and a job for it.
 */
public class SolverCsProvider implements ICsProvider {

    /**
     * The constructors supply either dataSource or connection; dataSource stays null when a
     * connection is given.
     */
    private final IConnectionSolver solver;
    private final SQLDataSource dataSource;

    private RelationalConnection connection;
    private SolvedRelationalConnection solvedConnection;
    private Dictionary dictionary;
    private Job job;
    private boolean closed;

    /**
     * The connection is solved from the data source on the first getConnection call; a null
     * argument throws IllegalArgumentException.
     */
    public SolverCsProvider(final IConnectionSolver solver, final SQLDataSource dataSource) {
        if ((solver == null) || (dataSource == null)) {
            throw new IllegalArgumentException();
        }
        this.solver = solver;
        this.dataSource = dataSource;
    }

    public SolverCsProvider(final IConnectionSolver solver, final RelationalConnection connection) {
        if ((solver == null) || (connection == null)) {
            throw new IllegalArgumentException();
        }
        this.solver = solver;
        this.connection = connection;
        this.dataSource = null;
        // An already solved connection is cached directly, so getSolvedConnection returns it
        // without calling addCredentialInfo.
        if (connection instanceof SolvedRelationalConnection) {
            this.solvedConnection = (SolvedRelationalConnection) connection;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RelationalConnection getConnection() {
        // Unlike the other getters this one takes no lock, and the closed check runs only when
        // nothing is cached, so a connection obtained earlier is still returned after close.
        if (this.connection == null) {
            this.checkClosed();
            this.connection = this.solver.solveRelational(this.dataSource, false);
        }

        return this.connection;
    }

    public SolvedRelationalConnection getSolvedConnection() {
        if (this.solvedConnection == null) {
            synchronized (this) {
                this.checkClosed();
                if (this.solvedConnection == null) {
                    this.solvedConnection = this.solver.addCredentialInfo(this.getConnection());
                }
            }
        }

        return this.solvedConnection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dictionary getDictionary() throws CSException {
        if (this.dictionary == null) {
            synchronized (this) {
                this.checkClosed();
                if (this.dictionary == null) {
                    this.dictionary = this.solver.getCSService().createDictionary(this.getSolvedConnection());
                }
            }
        }

        return this.dictionary;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Job getJob() throws CSException {
        if (this.job == null) {
            synchronized (this) {
                this.checkClosed();
                if (this.job == null) {
                    this.job = this.solver.getCSService().createJob(this.getSolvedConnection());
                }
            }
        }

        return this.job;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        synchronized (this) {
            // The flag is set first, so from this point any attempt to create something fails in
            // checkClosed; errors from closing the dictionary or the job are logged, not rethrown.
            this.closed = true;
            this.solvedConnection = null;
            this.closeDictionary();
            this.closeJob();
        }
    }

    public void closeJob() {
        if (this.job != null) {
            synchronized (this) {
                // The field is cleared before close is called, so even a failing close leaves no
                // reference behind; a later getJob on a provider that is not closed builds a fresh
                // job.
                Job job = this.job;
                if (job != null) {
                    this.job = null;
                    try {
                        job.close();
                    } catch (Exception exception) {
                        this.handleCloseError(exception);
                    }
                }
            }
        }
    }

    public void closeDictionary() {
        if (this.dictionary != null) {
            synchronized (this) {
                // The same clear-then-close order as closeJob applies, so after a failed close
                // getDictionary creates a new dictionary unless the provider is closed.
                Dictionary dictionary = this.dictionary;
                if (dictionary != null) {
                    this.dictionary = null;
                    try {
                        dictionary.close();
                    } catch (Exception exception) {
                        this.handleCloseError(exception);
                    }
                }
            }
        }
    }

    private void checkClosed() {
        if (this.closed) {
            throw new IllegalStateException();
        }
    }

    private void handleCloseError(final Throwable exception) {
        final GenericLogger logger = LoggingHelper.getLogger(SolverCsProvider.class);
        logger.logError(exception);
    }

}
