// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

import java.util.HashMap;

/**
 * A map of strings.
 */
public class MapStringString {

    public HashMap<String, String> items = new HashMap<String, String>();

    public MapStringString() {
    }
}
