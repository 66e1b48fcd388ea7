// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * The files of an info object, kept as bytes in the object until it is committed.
 */
final class Files implements IFiles {

    private final List<byte[]> files;

    Files(List<byte[]> files) {
        this.files = files;
    }

    public Object get(int index) {
        final byte[] content = this.files.get(index);
        return new IRemoteFile() {
            public InputStream getInputStream() throws SDKException {
                return new ByteArrayInputStream(content);
            }
        };
    }

    public int size() {
        return this.files.size();
    }

    public void addUniqueFile(byte[] content) throws SDKException {
        this.files.add(content.clone());
    }

    public void replaceUnique(int index, byte[] content) throws SDKException {
        if (index < 0 || index >= this.files.size()) {
            throw new SDKException.ObjectNotFound("file " + index);
        }
        this.files.set(index, content.clone());
    }
}
