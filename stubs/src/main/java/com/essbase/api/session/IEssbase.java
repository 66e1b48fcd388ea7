// Stand-in for the multidimensional server's Java client API: see com.essbase.api.standin for the in-memory server it reaches.
package com.essbase.api.session;

import com.essbase.api.base.EssException;
import com.essbase.api.domain.IEssDomain;
import com.essbase.api.standin.EssClient;
import java.util.Locale;

public interface IEssbase {
    /** Makes the entry point of the API. */
    final class Home {
        private Home() {
        }

        /**
         * Gives the in-memory client of this stub, which only echoes the version back.
         */
        public static IEssbase create(String version) throws EssException {
            return new EssClient(version);
        }
    }

    String getApiVersion() throws EssException;

    String getApiVersionDetail() throws EssException;

    void setUserLocale(Locale locale, boolean withLanguage) throws EssException;

    IEssDomain signOn(String user, String password, boolean passwordIsToken, String userNameAs, String provider) throws EssException;

    boolean isSignedOn() throws EssException;

    void signOff() throws EssException;
}
