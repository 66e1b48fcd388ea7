// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.message;

public interface IMessageManager {
    MessageEnumeration getMessages();

    void allMessagesProcessed();
}
