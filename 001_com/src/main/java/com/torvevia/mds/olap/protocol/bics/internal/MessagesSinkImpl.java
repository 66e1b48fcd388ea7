/*
 * Wraps an application's message manager so callers can check, read as text and clear its system
 * messages. createCommand wraps an Executable in a command that clears pending messages, runs it,
 * then keeps the messages raised during that run.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.MessagesSink;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.message.MessageEnumeration;

public class MessagesSinkImpl implements MessagesSink {
    private final IApplicationBase application;

    public MessagesSinkImpl(IApplicationBase application) {
        this.application = application;
    }

    public boolean hasSystemMessages() {
        return !application.getMessageManager().getMessages().isEmpty();
    }

    public String getSystemMessages() {
        // An empty string, not null, means there are no messages.
        if (!hasSystemMessages()) {
            return "";
        }
        StringBuilder excMsg = new StringBuilder();
        MessageEnumeration msgs = application.getMessageManager().getMessages();
        while (msgs.hasMoreElements()) {
            // Each message is followed by CRLF, so two messages give "m1\r\nm2\r\n", trailing
            // separator included.
            excMsg.append(msgs.nextElement()).append("\r\n");
        }
        return excMsg.toString();
    }

    public void clearSystemMessages() {
        application.getMessageManager().allMessagesProcessed();
    }

    class CommandWithMessagesImpl<T> implements CommandWithMessages<T> {

        private final Executable<T> executable;
        private String systemMessages = "";

        public CommandWithMessagesImpl(Executable<T> executable) {
            this.executable = executable;
        }

        public String getSystemMessages() {
            return systemMessages;
        }

        public T execute() {
            // Clearing first keeps earlier messages out of this command's result.
            MessagesSinkImpl.this.clearSystemMessages();
            try {
                return executable.execute();
            } finally {
                // In finally, so messages are kept even when execute throws.
                systemMessages = MessagesSinkImpl.this.getSystemMessages();
            }
        }
    }

    public <T> CommandWithMessages<T> createCommand(Executable<T> executable) {
        return new CommandWithMessagesImpl<T>(executable);
    }
}
