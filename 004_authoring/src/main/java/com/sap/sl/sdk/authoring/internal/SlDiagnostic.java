/*
 * Collects statuses reported during SDK work and turns them into one exception or one status.
 * Callers add entries through the addStatus, addError and addWarning overloads, which all feed the
 * lazily created statuses list, and containsSeriousError checks that list for ERROR entries.
 * createException then builds an indented text summary of every status, its cause chain and its
 * children. It also wraps the collected list into one combined status, which empties the
 * collector. The list is unsynchronized shared state that every method reads or resets.
 */
package com.sap.sl.sdk.authoring.internal;

import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tools.commons.status.Status;
import com.sap.tools.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 辅助类，负责收集SDK操作过程中累积的诊断信息，产生错误和告警信息的MESSAGE内容。
 * 
 * 使用该辅助类能方便地查看错误的CAUSE
 */
public class SlDiagnostic {
    /**
     * Stays null until the first status is added, and buildStatus and clear set it back to null,
     * so null means nothing has been collected.
     */
    private List<IStatus> statuses;

    /**
     * Holds the line.separator system property, read on first use by getLineSeparator and reused
     * afterwards.
     */
    private String lineSeparator;

    /**
     * Wraps another status so that it reports a caller-chosen severity, while its message, code,
     * cause and children still come from the wrapped status.
     */
    private class CommonStatus implements IStatus {
        private IStatus status;

        private Severity severity;

        public CommonStatus(final IStatus status, final Severity severity) {
            // A severity is required and a null one throws IllegalArgumentException; the wrapped
            // status itself is not checked.
            if (severity == null)
                throw new IllegalArgumentException();
            this.status = status;
            this.severity = severity;
        }

        public String getMessage() {
            return this.status.getMessage();
        }

        public String getMessage(final Locale locale) {
            return this.status.getMessage(locale);
        }

        public Severity getSeverity() {
            return this.severity;
        }

        public String getCode() {
            return this.status.getCode();
        }

        public Throwable getCause() {
            return this.status.getCause();
        }

        public boolean hasChildren() {
            return this.status.hasChildren();
        }

        public IStatus[] getChildren() {
            return this.status.getChildren();
        }

        @Override
        public String toString() {
            return StatusHelper.getExceptionMessage(this, null);
        }

    }

    /**
     * Writes two dashes per depth level followed by '>', so deep 1 gives "-->" and deep 2 gives
     * "---->".
     */
    private static void appendPrefix(StringBuilder out, int deep) {
        for (int i = deep; i > 0; --i) {
            out.append("--");
        }
        out.append('>');
    }

    public void addStatus(IStatus status) {
        if (this.statuses == null) {
            this.statuses = new ArrayList<IStatus>();
        }
        this.statuses.add(status);
    }

    /**
     * Works only for statuses that are StatusWrapper instances; any other implementation fails the
     * cast with ClassCastException.
     */
    public void addStatus(com.sap.sl.sdk.framework.IStatus status) {
        addStatus(((StatusWrapper) status).getStatus());
    }

    /**
     * The status is wrapped in a CommonStatus, so the stored entry carries the given severity,
     * which is what containsSeriousError later checks.
     */
    public void addStatus(Severity severity, IStatus status) {
        IStatus updatedStatus = changeSeverity(severity, status);
        addStatus(updatedStatus);
    }

    public void addStatus(Severity severity,
            com.sap.sl.sdk.framework.IStatus status) {
        IStatus updatedStatus = changeSeverity(severity,
                ((StatusWrapper) status).getStatus());
        addStatus(updatedStatus);
    }

    public void addError(Throwable cause) {
        addStatus(new SimpleStatus(Severity.ERROR, cause, null));
    }

    public void addError(AuthoringError authoringError, Throwable cause,
            Object... arguments) {
        // Only the text message of the status produced by the AuthoringError is kept; the new
        // status gets ERROR severity, the error's code and the cause, with an empty format
        // argument array.
        addStatus(new SimpleStatus(Severity.ERROR, authoringError.getCode(), 
                cause, authoringError.createStatus(cause, arguments)
                        .getMessage(), new Object[0]));
    }

    public void addWarning(Throwable cause) {
        addStatus(new SimpleStatus(Severity.WARNING, cause, null));
    }

    public void addWarning(AuthoringError authoringError, Throwable cause,
            Object... arguments) {
        addStatus(new SimpleStatus(Severity.WARNING, authoringError.getCode(), cause, authoringError.createStatus(
                cause, arguments).getMessage(), new Object[0]));
    }

    public void addStatus(AuthoringError error, Throwable cause,
            Object... arguments) {
        addStatus(error.createStatus(cause, arguments));
    }

    /**
     * The summary must be built before buildStatus, because buildStatus clears and drops the
     * collected list; in the reverse order the summary would hold only the message.
     */
    public SlException createException(String message) {
        // 清空statuses
        String summary = buildSummary(message);
        IStatus status = buildStatus(message);
        return new SlException(summary, status);
    }

    public IStatus buildStatus(String message) {
        // With nothing collected and an empty message the result is Status.OK; with a non-empty
        // message it is an OK status carrying that message.
        IStatus finalStatus = Status.OK;
        if (this.statuses != null) {
            // Every collected status becomes a child of one status with the given message, after
            // which the collector starts empty again.
            finalStatus = new SimpleStatus(this.statuses, message, new Object[0]);
            this.statuses.clear();
            this.statuses = null;
        } else if (!SdkHelper.isEmpty(message)) {
            finalStatus = new SimpleStatus(Severity.OK, null, message);
        }

        return finalStatus;
    }

    public void clear() {
        if (this.statuses != null) {
            this.statuses.clear();
            this.statuses = null;
        }
    }

    /**
     * Only ERROR severity counts here; warnings do not, and neither do statuses whose severity was
     * changed away from ERROR.
     */
    public boolean containsSeriousError() {
        if (this.statuses == null) {
            return false;
        }
        for (IStatus status : this.statuses) {
            if (Severity.ERROR == status.getSeverity()) {
                return true;
            }
        }
        return false;
    }

    private String buildSummary(String message) {
        StringBuilder out = new StringBuilder();
        out.append(message);

        if (this.statuses != null) {
            for (IStatus status : this.statuses) {
                // Top-level statuses start at depth 1, each on a new line under the leading
                // message.
                summarizeIStatus(status, out, 1);
            }
        }
        return out.toString();
    }

    private void summarizeIStatus(IStatus status, StringBuilder out, int deep) {
        // 打印该IStatus级别的message
        out.append(getLineSeparator());
        appendPrefix(out, deep);
        out.append(status.toString());

        // 递归打印cause的信息
        Throwable cause = status.getCause();
        // The cause chain is printed one level deeper than the status and before its children,
        // which are also placed one level deeper.
        summarizeIStatus(cause, out, null, deep + 1);

        // 递归打印所有的子IStatus信息
        if (status.hasChildren()) {
            for (IStatus child : status.getChildren()) {
                summarizeIStatus(child, out, deep + 1);
            }
        }
    }

    private void summarizeIStatus(Throwable exception, StringBuilder out,
            String lastMessage, int deep) {
        if (exception == null) {
            return;
        }

        boolean messageAppened = false;
        final String message = exception.getMessage();
        // A cause message is printed only if it is non-empty and differs from the last printed
        // one; for example, A caused by A caused by B prints A at depth d and B at depth d+1.
        if (!SdkHelper.isEmpty(message)
                && (lastMessage == null || !lastMessage.equals(message))) {
            // 当前的Exception 的message信息打印
            out.append(getLineSeparator());
            appendPrefix(out, deep);
            out.append(message);
            lastMessage = message;
            messageAppened = true;
        }

        Throwable cause = exception.getCause();
        // Depth grows only when a message was actually printed, so skipped causes add no
        // indentation.
        summarizeIStatus(cause, out, lastMessage, deep
                + (messageAppened ? 1 : 0));
    }

    private IStatus changeSeverity(Severity severity, IStatus status) {
        return new CommonStatus(status, severity);
    }

    private String getLineSeparator() {
        if (lineSeparator == null) {
            lineSeparator = System.getProperty("line.separator");
        }
        return lineSeparator;
    }
}
