// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.framework.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoStore;
import com.crystaldecisions.sdk.occa.infostore.internal.Store;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;
import com.crystaldecisions.sdk.occa.security.internal.SecuritySession;

import java.util.Locale;

/**
 * A session of the in-memory repository.
 */
public final class EnterpriseSession implements IEnterpriseSession, IEnterpriseSessionSecurity {

    private final Store.SessionData data;
    private final InfoStore infoStore;
    private boolean loggedOff;

    EnterpriseSession(Store.SessionData data) {
        this.data = data;
        this.infoStore = new InfoStore(this, data);
    }

    private void checkOpen() throws SDKException {
        if (this.loggedOff) {
            throw new SDKException.SecurityError("The session is logged off");
        }
    }

    public IUserInfo getUserInfo() throws SDKException {
        checkOpen();
        final Store.SessionData session = this.data;
        return new IUserInfo() {
            public int getUserID() {
                return session.userID;
            }

            public String getUserName() {
                return session.userName;
            }

            public String getUserCUID() throws SDKException {
                return Store.get().userCUID(session.userID);
            }

            public String getAuthenMethod() {
                return session.authentication;
            }

            // In this stub, getLocale and getPreferredViewingLocale always return the JVM's
            // default locale and ignore the user, whereas the SDK returns the locales set for the
            // logged-on user.
            public Locale getLocale() {
                return Locale.getDefault();
            }

            public Locale getPreferredViewingLocale() {
                return Locale.getDefault();
            }

            public String getProfileString(String name) throws SDKException {
                return Store.get().userProperty(session.userID, name);
            }

            public String getSecondaryCredentialEx(String name) throws SDKException {
                return Store.get().userProperty(session.userID, name);
            }

            public void setSecondaryCredentialEx(String name, String value) throws SDKException {
                Store.get().setUserProperty(session.userID, name, value);
            }
        };
    }

    public Object getService(String name) throws SDKException {
        checkOpen();
        if ("InfoStore".equalsIgnoreCase(name)) {
            return this.infoStore;
        }
        if ("SecurityTokenService".equalsIgnoreCase(name)) {
            final Store.SessionData session = this.data;
            return new ISecurityTokenService() {
                // In this stub, the ticket is only a plain string built locally from the system
                // ID, user name and logon token, with no server call, whereas the SDK gets a
                // signed assertion ticket from the server.
                public String getSAPAssertionTicket(String systemID) {
                    return "TICKET:" + systemID + ':' + session.userName + ':' + session.logonToken;
                }
            };
        }
        throw new SDKException("No service " + name);
    }

    public String getSerializedSession() throws SDKException {
        checkOpen();
        return this.data.serializedSession;
    }

    public ILogonTokenMgr getLogonTokenMgr() throws SDKException {
        checkOpen();
        final Store.SessionData session = this.data;
        return new ILogonTokenMgr() {
            public String getDefaultToken() {
                return session.logonToken;
            }
        };
    }

    public String getClusterName() {
        return '@' + this.data.cmsName;
    }

    public String[] getClusterMembers() throws SDKException {
        return new String[] { this.data.cmsName };
    }

    public String getCMSName() {
        return this.data.cmsName;
    }

    public ISecuritySession getSecuritySession() throws SDKException {
        checkOpen();
        return new SecuritySession(this.data, getLogonTokenMgr());
    }

    public void logoff() {
        if (!this.loggedOff) {
            this.loggedOff = true;
            Store.get().logoff(this.data);
        }
    }

    @Override
    public String toString() {
        return "Session(" + this.data.userName + '@' + this.data.cmsName + ')';
    }
}
