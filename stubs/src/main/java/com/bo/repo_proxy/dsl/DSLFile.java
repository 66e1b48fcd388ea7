// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.MapStringString;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;

/**
 * A semantic layer file kept in the repository, with its content.
 */
public class DSLFile {

    private final String cuid;
    private final String name;
    private final String path;
    private final int type;
    private final String businessName;
    private final String uniqueName;
    private final String dataDigest;
    private final String lastSubmitter;
    private final Date lastUpdateTime;
    private final int version;
    private final byte[] data;
    private final MapStringString parameterSet;

    public DSLFile(String cuid, String name, String path, int type, String businessName, String uniqueName, String dataDigest,
            String lastSubmitter, Date lastUpdateTime, int version, byte[] data, MapStringString parameterSet) {
        this.cuid = cuid;
        this.name = name;
        this.path = path;
        this.type = type;
        this.businessName = businessName;
        this.uniqueName = uniqueName;
        this.dataDigest = dataDigest;
        this.lastSubmitter = lastSubmitter;
        this.lastUpdateTime = lastUpdateTime;
        this.version = version;
        this.data = data;
        this.parameterSet = parameterSet;
    }

    /** A copy of another file description. */
    protected DSLFile(DSLFile other) {
        this(other.cuid, other.name, other.path, other.type, other.businessName, other.uniqueName, other.dataDigest,
                other.lastSubmitter, other.lastUpdateTime, other.version, other.data, other.parameterSet);
    }

    public String getCuid() {
        return this.cuid;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    /** The item type number of the file's kind. */
    public int type() {
        return this.type;
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public String getUniqueName() {
        return this.uniqueName;
    }

    public String getDataDigest() {
        return this.dataDigest;
    }

    public String getLastSubmitter() {
        return this.lastSubmitter;
    }

    public Date getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public int getVersion() {
        return this.version;
    }

    public InputStream getDataStream() {
        return this.data == null ? null : new ByteArrayInputStream(this.data);
    }

    public MapStringString getParameterSet() {
        return this.parameterSet;
    }
}
