/*
 * Maps AbstractLogger's level methods onto DevTrace, which uses only three trace levels here:
 * debug and info pass straight through, warnings go to DevTrace.Info, and both error and fatal go
 * to DevTrace.Error. The Throwable-only overloads use the throwable's own message as the text.
 */
package com.torvevia.dsl.commons.internal.logging;

import com.torvevia.dsl.commons.logging.AbstractLogger;
import com.sap.tracelog.DevTrace;

public final class DefaultLogger extends AbstractLogger
{
    /**
     * Gives "" for a null throwable; a non-null throwable may still return a null message.
     */
    private static String getMessage(final Throwable throwable)
    {
        return throwable == null ? "" : throwable.getMessage();
    }

    public DefaultLogger(final String name)
    {
        super(name);
    }

    @Override
    public void logDebug(final String msg)
    {
        DevTrace.Debug(msg);
    }

    @Override
    public void logInfo(final String msg)
    {
        DevTrace.Info(msg);
    }

    @Override
    public void logWarn(final String msg)
    {
        // Warnings have no level of their own and are written at info level.
        logInfo(msg);
    }

    @Override
    public void logWarn(final String msg, final Throwable throwable)
    {
        DevTrace.Info(throwable, msg);
    }

    @Override
    public void logWarn(final Throwable throwable)
    {
        DevTrace.Info(throwable, getMessage(throwable));
    }

    @Override
    public void logError(final String msg)
    {
        DevTrace.Error(msg);
    }

    @Override
    public void logError(final String msg, final Throwable throwable)
    {
        DevTrace.Error(throwable, msg);
    }

    @Override
    public void logError(final Throwable throwable)
    {
        DevTrace.Error(throwable, getMessage(throwable));
    }

    @Override
    public void logFatal(final String msg)
    {
        // Fatal messages are written at error level through the matching logError overload.
        logError(msg);
    }

    @Override
    public void logFatal(final String msg, final Throwable throwable)
    {
        logError(msg, throwable);
    }

    @Override
    public void logFatal(final Throwable throwable)
    {
        logError(throwable);
    }

    @Override
    public boolean isDebug()
    {
        // Reports whether DevTrace.DEBUG would currently emit output, so callers can check it
        // before building expensive debug text.
        return DevTrace.DEBUG.wouldTrace();
    }

}
