package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Date;

/**
 * File-system backed repository file; every read and write goes straight to the wrapped
 * java.io.File, and metadata such as version, description and submitter is not stored anywhere.
 */
public class RepositoryFileDiskImpl implements RepositoryFile {
    private static final String ENCODING = "UTF-8";

    private static final GenericLogger LOGGER = LoggingHelper
            .getLogger(RepositoryFileDiskImpl.class);

    private static final int BUFFER_SIZE = 8 * 1024; // 8KB

    protected File repositoryFile;

    private DiskBasedRepository repository;

    private RepositoryFileType fileType = null;

    public RepositoryFileDiskImpl(DiskBasedRepository repository, File f,
            RepositoryFileType fileType) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("RepositoryFileDiskImpl(f: " + f + ")");
        }
        repositoryFile = f;
        this.repository = repository;
        this.fileType = fileType;
    }

    public RepositoryFileDiskImpl() {
    }

    /**
     * Returns the name of the file.
     * 
     * @return The filename. This is a non-canonical reference and should only
     *         be used for UI purposes rather as a reference in logic.
     */
    public String getName() {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getName()");
        }
        return repositoryFile.getName();
    }

    /**
     * Returns the data content of the file.
     * 
     * @return the data content of the file.
     * @exception RepositoryException
     */
    public String getData() throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getData()");
        }

        try {
            InputStream inStream = new FileInputStream(repositoryFile);
            // Collect all bytes first so multi-byte characters are not split
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int amountRead = 0;
            // read returns -1 at end of stream, and a positive count otherwise for a non-empty
            // buffer, so the loop ends at end of file.
            while ((amountRead = inStream.read(buffer)) > 0) {
                data.write(buffer, 0, amountRead);
            }
            inStream.close();
            // Bytes are decoded as UTF-8 only after the whole file is read, so a character split
            // across two 8KB reads is rebuilt intact; an empty file gives an empty string.
            return new String(data.toByteArray(),
                    RepositoryFileDiskImpl.ENCODING);

        } catch (FileNotFoundException e) {
            throw new RepositoryException(e);
        } catch (IOException e) {
            throw new RepositoryException(e);
        }
    }

    /**
     * Sets the data content of the file in the repository.
     * 
     * @param contents
     *            The data content to write.
     * 
     * @exception RepositoryException
     */

    public void setData(String contents) throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("setData(contents: " + contents + ")");
        }
        try {
            // TODO: Delete all versions of the files before the set
            OutputStream outStream = new FileOutputStream(repositoryFile);
            // The text is stored as UTF-8 bytes, matching the decoding in getData, so a round trip
            // through setData and getData keeps non-ASCII characters.
            outStream.write(contents
                    .getBytes(RepositoryFileDiskImpl.ENCODING));
            outStream.close();
        } catch (Exception t) {
            throw new RepositoryException(t);
        }
    }

    public void setData(ByteArrayOutputStream outputStream)
            throws RepositoryException {
        // The whole buffer is copied out and written in one pass through the byte array overload.
        byte[] content = outputStream.toByteArray();
        setData(content);
    }

    public void setData(byte[] contents) throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("setData(contents: " + contents + ")");
        }
        try {
            // TODO: Delete all versions of the files before the set
            OutputStream outStream = new FileOutputStream(repositoryFile);
            outStream.write(contents);
            outStream.close();
        } catch (Exception t) {
            throw new RepositoryException(t);
        }
    }

    /**
     * Sets the file information to use in the repository.
     * 
     * @param uri
     *            The string value of the URI.
     */
    public void setURI(String uri) {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("setURI(uri: " + uri + ")");
        }
        // TODO: Define
    }

    /**
     * Sets the data content of the file in the repository.
     * 
     * @return The OutputStream to be used to set the data content.
     */
    public OutputStream setData() throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("setData()");
        }
        // TODO: Delete all versions of the files before the set
        return null;
    }

    /**
     * Gets the data content of the file as a Reader Object
     * 
     * @return The data content of the file.
     * @exception RepositoryException
     */
    public Reader getReader() throws RepositoryException {
        try {
            // The reader decodes with the same UTF-8 used by getData and setData; the caller owns
            // and must close the reader.
            return new InputStreamReader(new FileInputStream(
                    repositoryFile), RepositoryFileDiskImpl.ENCODING);
        } catch (Exception t) {
            throw new RepositoryException(t);
        }
    }

    /**
     * Returns the date and time of the last update to the file.
     * 
     * @return The date and time of the last update to the file.
     */
    public Date getLastUpdateTime() {
        // TODO: Implement
        return null;
    }

    /**
     * Gets the data content of the file as an InputStream
     * 
     * @return The data content of the file.
     */
    public InputStream getStream() {
        try {
            // The caller owns the returned stream and must close it; a missing file is logged and
            // gives null instead of an exception.
            return new BufferedInputStream(
                    new FileInputStream(repositoryFile));
        } catch (FileNotFoundException e) {
            LOGGER.logError(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the description of the file.
     * 
     * @return The description of the file.
     */
    public String getDescription() {
        // TODO: Check
        return repositoryFile.getName();
    }

    /**
     * Sets the description of the file.
     * 
     * @param description
     *            The description of the file.
     */
    public void setDescription(String description) {
        // TODO: Implement
    }

    /**
     * Returns the URI of the file.
     * 
     * @return The URI of the file.
     */
    public URI getURI() {

        // The whole file URI, scheme included, is percent-encoded as one string, so for example
        // "file:/a b" becomes "file%3A%2Fa+b" and the result is a relative URI without a scheme.
        String uri = repositoryFile.toURI().toString();
        String encodedUniversePath;
        try {
            encodedUniversePath = URLEncoder.encode(uri,
                    RepositoryFileDiskImpl.ENCODING);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this branch is not expected to
            // run.
            throw new NestedException(e);
        }
        return URI.create(encodedUniversePath);
    }

    /**
     * Returns the business name of the file in the repository.
     * 
     * @return The business name of the file in the repository.
     * @exception RepositoryException
     */
    public String getBusinessName() throws RepositoryException {
        // TODO: Check
        return repositoryFile.getName();
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    public InputStream getDataStream() throws RepositoryException {
        InputStream stream = null;
        try {
            stream = new FileInputStream(repositoryFile);
        } catch (FileNotFoundException e) {
            LOGGER.logError("RepositoryFileDiskImpl.getDataStream()", e);
            throw new RepositoryException(
                    "RepositoryFileDiskImpl.getDataStream():", e);
        }
        return stream;
    }

    public String getDigest() throws RepositoryException {
        try {

            // Collect all bytes first so multi-byte characters are not split
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            InputStream in = getDataStream();
            int amountRead = 0;
            while ((amountRead = in.read(buffer)) > 0) {
                content.write(buffer, 0, amountRead);
            }

            // The content is decoded as UTF-8 text before hashing, so the digest depends on the
            // decoded characters rather than the raw bytes.
            byte[] digest = Digest.getDigest(new String(content.toByteArray(),
                    RepositoryFileDiskImpl.ENCODING));
            in.close();
            // The raw digest bytes are turned into a string by UTF-8 decoding; byte sequences that
            // are not valid UTF-8 are replaced during decoding.
            return new String(digest, RepositoryFileDiskImpl.ENCODING);
        } catch (Exception e) {
            throw new RepositoryException(e);
        }

    }

    /**
     * Returns the unique file name of the file in the repository.
     * 
     * @return The unique name of the file.
     * @exception RepositoryException
     */
    public String getUniqueName() throws RepositoryException {
        // TODO: Check
        return repositoryFile.getName();
    }

    /**
     * Returns the version number of the file in the repository.
     * 
     * @return The version number of the file.
     * @exception RepositoryException
     */
    public int getVersionNumber() throws RepositoryException {
        // TODO: Check
        return 1;
    }

    /**
     * Sets the display name of the file. The display name appears next to the
     * icon in the repository visualizer.
     * 
     * @param businessName
     *            The display name of the file.
     * @exception RepositoryException
     */
    public void setBusinessName(String businessName)
            throws RepositoryException {
        // TODO: Implement
    }

    /**
     * Sets the unique name of the file.
     * 
     * @param uniqueName
     *            The unique file name.
     * @exception RepositoryException
     */
    public void setUniqueName(String uniqueName) throws RepositoryException {
        // Do not implement it
    }

    /**
     * Returns the folder that contains the file.
     * 
     * @return The parent folder.
     * @exception RepositoryException
     */
    public RepositoryFolder getParentFolder() throws RepositoryException {
        RepositoryFolder result = null;
        // getParent returns null for a file with no parent path, and new File(null) then throws
        // NullPointerException.
        String folderPath = repositoryFile.getParent();
        result = new RepositoryFolderDiskImpl(repository, new File(folderPath));
        return result;
    }

    /**
     * Returns the unique identifier of the file in the repository.
     * 
     * @return The unique file identifier.
     * @exception RepositoryException
     */
    public String getUniqueIdentifier() throws RepositoryException {
        // TODO: Check
        return repositoryFile.getAbsolutePath();
    }

    /**
     * Returns the path of the repository file from ROOT.
     * 
     * @return The path of the repository folder from ROOT.
     */
    public String getPath() throws RepositoryException {
        // The absolute path is resolved against the repository root, so a file outside that root
        // depends on how getRelativePath handles it.
        return repository.getRelativePath(repositoryFile.getAbsolutePath());
    }

    /**
     * Returns information about the last user who modified the file.
     * 
     * @return Information the last user who modified the file.
     */
    public String getLastSubmitter() throws RepositoryException {
        // TODO: Implement
        return null;
    }

    /**
     * Returns true if the file is administrable.
     * 
     * @return <i>true</i> if the file is administrable
     */
    public boolean isAdministrable() {
        // TODO: change?
        return false;
    }

    /**
     * Returns true if the file is read only.
     * 
     * @return <i>true</i> if the file is read only
     */
    public boolean isReadOnly() {
        // TODO: change?
        return false;
    }

    /**
     * A type given at construction wins; otherwise the type is read from the archive manifest on
     * every call and is not cached.
     */
    public RepositoryFileType getType() throws RepositoryException {
        RepositoryFileType result = null;
        if (fileType != null) {
            result = fileType;
        } else {
            try {
                // This local shadows the field, so the type read from the manifest is never stored
                // on the instance.
                RepositoryFileType fileType = null;
                Archive.ArchiveManifest manifest = Archive.loadManifest(repositoryFile
                        .getAbsoluteFile());

                // A manifest or content type of null would throw NullPointerException here, which
                // is not caught by the ArchiveException handler.
                String type = manifest.getContentType().toString();

                fileType = StorageMapping
                        .getFileTypeFromContentType(type);
                result = fileType;
            } catch (ArchiveException e) {
                LOGGER.logError("Can not read content type from archive", e);
                throw new RepositoryException(e);
            }
        }
        return result;
    }

    /**
     * Locking is not supported for disk files, and lock, unlock and getLockInfo always throw.
     */
    public FileLockInfo getLockInfo() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public ContentIDS getContentIDS() throws RepositoryException {
        // Not implemented
        return null;
    }

    public void lock() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public void setContentIDS(ContentIDS contentIDS)
            throws RepositoryException {
        // Not implemented
    }

    public void unlock() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    public ParameterSet getParameterSet() throws RepositoryException {
        // Not implemented
        return null;
    }

    public void setParameterSet(ParameterSet parameterSet)
            throws RepositoryException {
        // Not implemented

    }

    /**
     * The version is always number 1 with a null update time, because both getters are fixed on
     * this class.
     */
    public FileVersion getFileVersion() throws RepositoryException {
        if (LOGGER.isDebug()) {
            LOGGER.logDebug("getFileVersion()");
        }
        FileVersion result = null;
        try {
            int versionNumber = getVersionNumber();
            Date lastUpdateTime = getLastUpdateTime();
            result = new FileVersionImpl(versionNumber, lastUpdateTime);
            return result;
        } catch (RepositoryException e) {
            // The error is logged only when debug logging is on, and it is always rethrown
            // wrapped.
            if (LOGGER.isDebug()) {
                LOGGER.logError("RepositoryFileImpl.getFileVersion(): "
                        + e.getMessage());
            }
            throw new RepositoryException(
                    "RepositoryFileImpl.getFileVersion() : Exception caught ",
                    e);
        }
    }
}
