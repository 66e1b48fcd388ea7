// Stand-in for the multidimensional server's Java client API: the entry point of the API, its
// sign-on (a domain) and the servers of the domain (EssServer, in this process).
package com.essbase.api.standin;

import com.essbase.api.base.EssException;
import com.essbase.api.base.IEssIterator;
import com.essbase.api.dataquery.IEssCubeView;
import com.essbase.api.datasource.IEssOlapApplication;
import com.essbase.api.datasource.IEssOlapServer;
import com.essbase.api.domain.IEssDomain;
import com.essbase.api.session.IEssbase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EssClient implements IEssbase {

    static final String API_VERSION = "11.1.2.3";

    private final String version;

    private Domain domain;

    private Locale locale = Locale.ENGLISH;

    public EssClient(String version) {
        this.version = version;
    }

    public String getApiVersion() {
        // This stub always returns the same fixed version. The version asked for in create is only
        // echoed by getApiVersionDetail.
        return API_VERSION;
    }

    public String getApiVersionDetail() {
        return API_VERSION + ".000 (requested " + version + ")";
    }

    public void setUserLocale(Locale locale, boolean withLanguage) {
        // The withLanguage flag is ignored here.
        this.locale = locale;
    }

    public IEssDomain signOn(String user, String password, boolean passwordIsToken, String userNameAs, String provider) throws EssException {
        if (user == null || user.length() == 0) {
            throw new EssException(1051012, "User name is empty");
        }
        // Any non-empty user is accepted here, and the password is only kept. It is first checked
        // at connect or openCubeView, whereas the real signOn authenticates the user at once.
        domain = new Domain(user, password);
        return domain;
    }

    public boolean isSignedOn() {
        return domain != null;
    }

    public void signOff() {
        domain = null;
    }

    Locale getLocale() {
        return locale;
    }

    /** The servers a signed-on user reaches. */
    static final class Domain implements IEssDomain {

        private final String user;

        private final String password;

        Domain(String user, String password) {
            this.user = user;
            this.password = password;
        }

        public IEssOlapServer getOlapServer(String serverName) throws EssException {
            return new OlapServer(EssServer.find(serverName), this);
        }

        public IEssCubeView openCubeView(String name, String serverName, String application, String cube) throws EssException {
            final EssServer server = EssServer.find(serverName);
            check(server);
            return new EssMdx.CubeView((EssCube) server.application(application).getCube(cube));
        }

        void check(EssServer server) throws EssException {
            if (!server.checkUser(user, password)) {
                throw new EssException(1051293, "Login fails due to invalid login credentials");
            }
        }
    }

    /** A connection of a user to a server. */
    static final class OlapServer implements IEssOlapServer {

        private final EssServer server;

        private final Domain domain;

        private boolean connected;

        private String activeApplication;

        private String activeCube;

        OlapServer(EssServer server, Domain domain) {
            this.server = server;
            this.domain = domain;
        }

        public String getName() {
            return server.getName();
        }

        public String getOlapServerVersion() {
            return server.getVersion();
        }

        public void connect() throws EssException {
            domain.check(server);
            connected = true;
        }

        public void disconnect() {
            connected = false;
        }

        public boolean isConnected() {
            return connected;
        }

        private void checkConnected() throws EssException {
            if (!connected) {
                throw new EssException(1042012, "Not connected to server " + server.getName());
            }
        }

        public IEssIterator getApplications() throws EssException {
            checkConnected();
            final List<Object> result = new ArrayList<Object>(server.getApplications());
            return new EssApplication.EssIterator(result);
        }

        public IEssOlapApplication getApplication(String name) throws EssException {
            checkConnected();
            return server.application(name);
        }

        public void setActive(String application, String cube) throws EssException {
            server.application(application).getCube(cube);
            activeApplication = application;
            activeCube = cube;
        }

        public void clearActive() {
            activeApplication = null;
            activeCube = null;
        }

        /**
         * Does nothing in this stub, whereas the real call stops the request running on the
         * connection.
         */
        public void killOwnRequest() {
        }

        @Override
        public String toString() {
            return server.getName() + (activeApplication == null ? "" : " " + activeApplication + "." + activeCube);
        }
    }
}
