// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * A folder as the proxy describes it.
 */
public class Folder {

    public String cuid;
    public String folderName;
    public String folderPath;
    public String description;
    public long lastUpdateDate;

    public Folder() {
    }
}
