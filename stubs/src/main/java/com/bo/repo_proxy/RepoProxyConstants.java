// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy;

/**
 * Constants of the repository proxy: the special folders, the authentications and the numbers
 * of the kinds of items (one bit each, so that they can be combined into a filter).
 */
public class RepoProxyConstants {

    /** The special folders a tree can start from. */
    public enum Folders {
        PUBLIC_FOLDER(1, "ASHnC0S_Pw5LhKFbZ.iA_j4"),
        FAVORITE_FOLDER(2, "AWigQI18AAZJoXfRHLzWJ2c"),
        INBOXES_FOLDER(3, "AVmJiqdOvoRBoU1vQCZydFE"),
        UNIVERSES_FOLDER(4, "AWcPjwbDdBxPoXPBOUCsKkk"),
        CONNECTIONS_FOLDER(5, "AZVXOgKIBEdOkiXzUuybja4");

        private final int key;
        private final String cuid;

        private Folders(int key, String cuid) {
            this.key = key;
            this.cuid = cuid;
        }

        public int getKey() {
            return this.key;
        }

        /** The CUID of the folder in the repository. */
        public String cuid() {
            return this.cuid;
        }

        /** The folder of a key, or null. */
        public static Folders of(int key) {
            for (Folders folder : values()) {
                if (folder.key == key) {
                    return folder;
                }
            }
            return null;
        }
    }

    /** Authentications a custom attribute can come from. */
    public enum AuthenticationMode {
        ENTERPRISE, LDAP, WINAD, SAP
    }

    static final String[][] KINDS = {
        { "4096", "DSL.Universe" },
        { "8192", "DSL.BusinessSecurityProfile" },
        { "16384", "DSL.BusinessSecurityOptions" },
        { "32768", "DSL.DataSecurityProfile" },
        { "65536", "DSL.DataSecurityOptions" },
        { "131072", "CommonConnection" },
        { "262144", "DataFederator.DataSource" },
        { "524288", "pQuery" },
        { "1048576", "CCIS.DataConnection" },
    };

    public RepoProxyConstants() {
    }

    /** The kind of an item type number, or null. */
    public static String progId(int type) {
        for (String[] kind : KINDS) {
            if (Integer.parseInt(kind[0]) == type) {
                return kind[1];
            }
        }
        return null;
    }

    /** The item type number of a kind or specific kind, 0 when it has none. */
    public static int typeOf(String kind) {
        for (String[] entry : KINDS) {
            if (entry[1].equalsIgnoreCase(kind)) {
                return Integer.parseInt(entry[0]);
            }
        }
        return 0;
    }
}
