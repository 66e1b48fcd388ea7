package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DefaultFileLockInfo;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class provides an implementation of the {@link IDSLMetaDataFile} interface, which means the SL meta data information object.
 * 
 */
public class DSLMetaDataFile extends AbstractInfoObject implements IDSLMetaDataFile {
    private static final long serialVersionUID = 1L;
    /**
     * ILogger to log the messages.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(IDSLMetaDataFile.class);

    /**
     * Index of the FRS file with the content
     */
    private static final int FRS_CONTENT_FILE_INDEX = 0;

    /**
     * Default constructor.
     */
    DSLMetaDataFile() {

    }

    /**
     * Updates the date of last modification of the SL meta data
     */
    private void updateModificationTS() {
        setProperty("SI_SL_UPDATE_TS", new Date(System.currentTimeMillis()));
    }

    /**
     * Updates the version number of the SL meta data
     */
    private void updateVersionNumber() {
        int oldVersion = getVersionNumber();
        setProperty("SI_SL_VERSION_NUMBER", oldVersion + 1);
    }

    /**
     * Updates the name of the user who last modified the SL meta data
     * 
     * @param lastSubmitter
     *            the name of the user who last modified the SL meta data
     */
    private void updateLastSubmitter(String lastSubmitter) {
        setProperty("SI_SL_LAST_SUBMITTER", lastSubmitter);
    }

    /**
     * Updates the digest property with the digest of the given content of the SL meta data.
     * 
     * @param data
     *            a continuous string used to compute the digest.
     */
    private void updateDigestDataProperty(String data) {
        byte[] digest = Digest.getDigest(data);
        setProperty("SI_SL_DATA_DIGEST", digest);
    }

    /**
     * Updates the digest property with the digest of the given content of the SL meta data.
     * 
     * @param data
     *            a bytes array used to compute the digest.
     */
    private void updateDigestDataProperty(byte[] data) {
        byte[] digest = Digest.getDigest(data);
        setProperty("SI_SL_DATA_DIGEST", digest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getVersionNumber() {
        int version = 0;
        IProperty prop = getProperty("SI_SL_VERSION_NUMBER");
        if (prop != null) {
            // An absent version property counts as version 0, so the first content write stores 1.
            version = ((Integer) prop.getValue()).intValue();
        }
        return version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDataDigest() {
        byte[] digest = null;
        IProperty prop = getProperty("SI_SL_DATA_DIGEST");
        if (prop != null) {
            digest = (byte[]) prop.getValue();
        } else {
            digest = new byte[0];
        }
        try {
            // The stored digest bytes are decoded as UTF-8; an absent digest gives an empty
            // string, not null.
            return new String(digest, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LOGGER.error(e);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getModificationDate() {
        // When no timestamp is stored the current time is returned, never null.
        Date updateDate = new Date();
        IProperty prop = getProperty("SI_SL_UPDATE_TS");
        if (prop != null) {
            updateDate = (Date) prop.getValue();
        }
        return updateDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLastSubmitter() {
        String lastSubmitter = null;
        IProperty prop = getProperty("SI_SL_LAST_SUBMITTER");
        if (prop != null) {
            lastSubmitter = (String) prop.getValue();
        }
        return lastSubmitter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getCreationDate() {
        // When no creation time is stored the current time is returned, never null.
        Date creationDate = new Date();
        IProperty prop = getProperty("SI_CREATION_TIME");
        if (prop != null) {
            creationDate = (Date) prop.getValue();
        }
        return creationDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCreator() {
        String creator = null;
        IProperty prop = getProperty("SI_OWNER");
        if (prop != null) {
            creator = (String) prop.getValue();
        }
        return creator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCreator(String creator) {
        // A null argument is ignored and the modification timestamp is left unchanged; the same
        // rule holds for the other setters.
        if (creator != null) {
            setProperty("SI_OWNER", creator);
            updateModificationTS();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        String description = null;
        IProperty prop = getProperty("SI_DESCRIPTION");
        if (prop != null) {
            description = (String) prop.getValue();
        }
        return description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(String description) {
        if (description != null) {
            setProperty("SI_DESCRIPTION", description);
            updateModificationTS();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBusinessName() {
        String description = null;
        IProperty prop = getProperty("SI_SL_BUSINESS_NAME");
        if (prop != null) {
            description = (String) prop.getValue();
        }
        return description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUniqueName() {
        String description = null;
        IProperty prop = getProperty("SI_SL_UNIQUE_NAME");
        if (prop != null) {
            description = (String) prop.getValue();
        }
        return description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getObjectType() {
        String type = null;
        IProperty prop = getProperty("SI_KEYWORD");
        if (prop != null) {
            type = (String) prop.getValue();
        }
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBusinessName(String name) {
        if (name != null) {
            setProperty("SI_SL_BUSINESS_NAME", name);
            updateModificationTS();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUniqueName(String name) {
        if (name != null) {
            setProperty("SI_SL_UNIQUE_NAME", name);
            updateModificationTS();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectType(String objectType) {
        if (objectType != null) {
            setProperty("SI_KEYWORD", objectType);
            updateModificationTS();
        }
    }

    /**
     * Gets the set of SL meta-data IDs linked to the SL meta-data file trough a named bag of relation IDs (the relation bag contains all the IDs of the targeted
     * objects).
     * 
     * @param propertyName
     *            the name of the bag that contains the object IDs
     * @return a set of IDs
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected Set<Integer> getRelation(String propertyName) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getRelation(" + propertyName + ") ");

        // An absent relation bag yields an empty set, never null.
        Set<Integer> result = new HashSet<Integer>();

        try {
            IProperty prop = getProperty(propertyName);

            if (prop != null) {
                // The relation property is read as a nested bag; a property that is not a Property
                // backed by an SDKPropertyBag fails the cast and is reported as
                // SLMetaDataInfoObjectException.
                SDKPropertyBag bag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
                // The total number of linked objects is stored in the
                // SI_TOTAL property; every other entry holds one linked ID
                IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);
                // A relation bag always holds SI_TOTAL; when it is 0 the other keys are skipped,
                // so stale numbered entries left in the bag are never returned as links.
                if (((Integer) propTot.getValue()).intValue() != 0) {
                    Iterator<?> keys = bag.keySet().iterator();
                    while (keys.hasNext()) {
                        // Keys are cast to Integer, so the bag is expected to expose its numbered
                        // entries and SI_TOTAL under integer keys; any other key type ends in a
                        // ClassCastException wrapped below.
                        Integer key = (Integer) keys.next();
                        // Every key other than SI_TOTAL is taken as one linked ID; the numbered
                        // keys themselves carry no meaning here, only their values are collected,
                        // and duplicate values collapse into the set.
                        if (!key.equals(PropertyIDs.SI_TOTAL)) {
                            IProperty p = bag.getProperty(key);
                            result.add((Integer) p.getValue());
                        }
                    }
                }
            }

            return result;
        } catch (Exception e) {
            LOGGER.error("getRelation(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.getRelation(" + propertyName + ")", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("null")
    @Override
    public InputStream getFrsContent() throws SLMetaDataInfoObjectException {
        try {
            IFiles files = getFiles();
            // as the content of the file is always stored in the FRS file
            // of index 0,
            // getFile(0) is sufficient
            IRemoteFile contentFile = (IRemoteFile) files.get(FRS_CONTENT_FILE_INDEX);
            return contentFile.getInputStream();
        } catch (SDKException e) {
            LOGGER.error("getFrsContent(): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.getFrsContent()", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFrsContent(ByteArrayOutputStream outputStream) throws SLMetaDataInfoObjectException {
        if (outputStream != null) {
            try {
                IFiles files = getFiles();
                // Without an IFiles object nothing is stored and no metadata is updated either.
                if (files != null) {
                    // With exactly one file the content file at index 0 is replaced in place;
                    // otherwise a new file is added, so an object that holds none gains its first
                    // file.
                    if (files.size() == 1)
                        files.replaceUnique(FRS_CONTENT_FILE_INDEX, outputStream.toByteArray());
                    else
                        files.addUniqueFile(outputStream.toByteArray());

                    // The digest is computed from the same bytes that were stored, so it matches
                    // the file content.
                    updateDigestDataProperty(outputStream.toByteArray());
                    updateLastSubmitter(getSession().getUserInfo().getUserName());
                    updateModificationTS();
                    // Each successful content write raises the version by one, starting from 0
                    // when the property is absent.
                    updateVersionNumber();
                }
            } catch (SDKException e) {
                LOGGER.error("setFrsContent(ByteArrayOutputStream): " + e.getMessage());
                throw new SLMetaDataInfoObjectException("DSLMetaDataFile.setFrsContent(ByteArrayOutputStream)", e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFrsContent(String content) throws SLMetaDataInfoObjectException {
        if (content != null) {
            try {
                IFiles files = getFiles();
                if (files != null) {
                    if (files.size() == 1)
                        files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes("utf-8"));
                    else
                        files.addUniqueFile(content.getBytes("utf-8"));

                    // The digest here is taken from the string, while the file holds its UTF-8
                    // bytes; readers compare against SI_SL_DATA_DIGEST as written here.
                    updateDigestDataProperty(content);
                    updateLastSubmitter(getSession().getUserInfo().getUserName());
                    updateModificationTS();
                    updateVersionNumber();
                }
            } catch (Exception e) {
                LOGGER.error("setFrsContent(String): " + e.getMessage());
                throw new SLMetaDataInfoObjectException("DSLMetaDataFile.setFrsContent(String)", e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initFrs() throws SLMetaDataInfoObjectException {
        // init FRS file with empty content
        String content = "";
        try {
            IFiles files = getFiles();
            if (files != null) {
                // Same replace-or-add rule as setFrsContent, but the digest, submitter, timestamp
                // and version are left untouched.
                if (files.size() == 1)
                    files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes("utf-8"));
                else
                    files.addUniqueFile(content.getBytes("utf-8"));
            }
        } catch (Exception e) {
            LOGGER.error("setFrsContent(String): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.initFrs()", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getFileLockInfo()");

        // Owner and stamp may each be null when no lock is set.
        return DefaultFileLockInfo.createLockInfo(getLockOwner(), getLockStamp());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLock(String userName) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("lock()");

        // The stamp is always the current time; a null userName leaves any previous owner in place
        // while the stamp still changes.
        setLockStamp(new Date(System.currentTimeMillis()));
        setLockOwner(userName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearLock() throws SLMetaDataInfoObjectException {
        // Both lock properties are removed; either may already be absent, which deleteProperty
        // ignores.
        deleteProperty("SI_SL_LOCK_STAMP");
        deleteProperty("SI_SL_LOCK_OWNER");
    }

    /**
     * Gets the last lock time stamp (see {@link #setLockStamp(Date)}).
     * 
     * @return The last lock time stamp
     */
    private Date getLockStamp() {
        Date creationDate = null;
        IProperty prop = getProperty("SI_SL_LOCK_STAMP");
        if (prop != null) {
            creationDate = (Date) prop.getValue();
        }
        return creationDate;
    }

    /**
     * Sets the lock time stamp.
     * 
     * @param stamp
     *            the lock time stamp to set
     */
    private void setLockStamp(Date stamp) {
        if (stamp != null) {
            setProperty("SI_SL_LOCK_STAMP", stamp);
        }
    }

    /**
     * Gets the owner of the lock of the SL meta-data file (see {@link #setLockOwner(String)}).
     * 
     * @return The lock owner name
     */
    private String getLockOwner() {
        String owner = null;
        IProperty prop = getProperty("SI_SL_LOCK_OWNER");
        if (prop != null) {
            owner = (String) prop.getValue();
        }
        return owner;
    }

    /**
     * Sets the owner of the lock of the SL meta-data file.
     * 
     * @param owner
     *            The lock owner name
     */
    private void setLockOwner(String owner) {
        if (owner != null) {
            setProperty("SI_SL_LOCK_OWNER", owner);
        }
    }

    /**
     * Gets the ContentIDS of the SL meta-data file
     * 
     * @return The ContentIDS
     * @exception SLMetaDataInfoObjectException
     *                : When any internal error occurs
     */
    public ContentIDS getContentIDS() throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getContentIDS() ");

        ContentIDS result = new ContentIDS();

        try {
            IProperty bagIDProperty = properties().getProperty("SI_SL_CONTENT_IDS");
            if (bagIDProperty != null) {
                IProperties idBag = (IProperties) bagIDProperty.getValue();
                IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
                // With SI_TOTAL 0 the loop does not run and an empty ContentIDS is returned.
                int size = ((Integer) propTot.getValue()).intValue();

                // Entries are read by name "1" through SI_TOTAL, matching the ranks written by
                // createBagIDS; a missing entry in that range throws and is wrapped below.
                for (int i = 1; (i) < (size + 1); i++) {
                    String entryName = String.format("%d", i);

                    IProperty entryProp = idBag.getProperty(entryName);
                    IProperties entryBag = (IProperties) entryProp.getValue();
                    IProperty typeProp = entryBag.getProperty("SI_TYPE");
                    String type = (String) typeProp.getValue();
                    IProperty valueProp = entryBag.getProperty("SI_VALUE");
                    String value = (String) valueProp.getValue();
                    result.addContentID(type, value);
                }
            }

            return result;
        } catch (Exception e) {
            LOGGER.error("getContentIDS(): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.getContentIDS()", e);
        }
    }

    /**
     * Sets the ContentIDS of the SL meta-data file
     * 
     * @param contentIDS
     *            The ContentIDS
     * @exception SLMetaDataInfoObjectException
     *                : When any internal error occurs
     */
    public void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("setContentIDS() ");

        // An empty ContentIDS leaves the stored bag as it was, so existing content IDs cannot be
        // cleared through this method.
        if (!contentIDS.isEmpty()) {
            SDKPropertyBag mainBag = (SDKPropertyBag) properties();
            // The old array is removed before createBagIDS adds a new one under the same name.
            mainBag.remove("SI_SL_CONTENT_IDS");
            createBagIDS(contentIDS);
        }
    }

    /**
     * Sets the ParameterSet of the SL meta-data file
     * 
     * @param parameterSet
     *            The ParameterSet
     * @exception SLMetaDataInfoObjectException
     *                : When any internal error occurs
     */
    public void setParameterSet(ParameterSet parameterSet) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("setParameterSet() ");

        // An empty ParameterSet leaves the stored parameters unchanged.
        if (!parameterSet.isEmpty()) {
            SDKPropertyBag mainBag = (SDKPropertyBag) properties();
            mainBag.remove("SI_SL_PARAMETER_SET");
            createParameterBag(parameterSet);
        }

    }

    /**
     * Gets the ParameterSet of the SL meta-data file
     * 
     * @return The ParameterSet
     * @exception SLMetaDataInfoObjectException
     *                : When any internal error occurs
     */
    public ParameterSet getParameterSet() throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getParameterSet() ");

        ParameterSet result = new ParameterSet();

        try {
            IProperty bagIDProperty = properties().getProperty("SI_SL_PARAMETER_SET");
            if (bagIDProperty != null) {
                IProperties idBag = (IProperties) bagIDProperty.getValue();
                IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
                int size = ((Integer) propTot.getValue()).intValue();

                // Reads entries "1" through SI_TOTAL as written by createParameterBag; each name
                // and value pair is put into the result in that order.
                for (int i = 1; (i) < (size + 1); i++) {
                    String entryName = String.format("%d", i);

                    IProperty entryProp = idBag.getProperty(entryName);
                    IProperties entryBag = (IProperties) entryProp.getValue();
                    IProperty typeProp = entryBag.getProperty("SI_SL_PARAMETER_NAME");
                    String type = (String) typeProp.getValue();
                    IProperty valueProp = entryBag.getProperty("SI_SL_PARAMETER_VALUE");
                    String value = (String) valueProp.getValue();
                    result.setParameter(type, value);
                }
            }

            return result;
        } catch (Exception e) {
            LOGGER.error("getParameterSet(): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.getParameterSet()", e);
        }
    }

    /**
     * Deletes a given property
     * 
     * @param propertyName
     *            the name of the property to delete
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected void deleteProperty(String propertyName) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("deleteProperty(" + propertyName + ") ");

        try {
            IProperty prop = properties().getProperty(propertyName);
            PropertyBag mainBag = (PropertyBag) properties();

            if (prop != null) {
                // Removing is skipped when the property is absent, so deleting a missing property
                // is not an error.
                mainBag.remove(propertyName);
            }
        } catch (Exception e) {
            LOGGER.error("deleteProperty(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.deleteProperty(" + propertyName + "): ", e);
        }
    }

    /**
     * Create the bag of Content IDS
     * 
     * @param contentIDS
     *            Content IDS we need to stored in the SL meta data file
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */

    protected void createBagIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("createBagIDS()");

        try {
            SDKPropertyBag mainBag = (SDKPropertyBag) properties();
            Property bagIDProperty = mainBag.addArray("SI_SL_CONTENT_IDS");
            IProperties idBag = (IProperties) bagIDProperty.getValue();
            Set<String> types = contentIDS.getTypes();
            int rank = 1;

            for (String type : types) {
                Set<String> idsForType = contentIDS.getIdsForAType(type);
                for (String id : idsForType) {
                    // Ranks start at 1 and grow across all types, so two types with two IDs each
                    // give entries 1 to 4; the reader depends on this continuous numbering.
                    IProperty idEntry = idBag.add(rank, null, 134217728);
                    IProperties entryBag = (IProperties) idEntry.getValue();
                    entryBag.setProperty("SI_TYPE", type);
                    entryBag.setProperty("SI_VALUE", id);
                    rank++;
                }
            }

            // Set the SI_TOTAL property to the total
            // number of IDs
            IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
            // SI_TOTAL is set from numberOfIDS, not from rank; it must equal rank - 1 for
            // getContentIDS to read every entry.
            propTot.setValue(contentIDS.numberOfIDS());
        } catch (Exception e) {
            LOGGER.error("createBagIDS() : " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.createBagIDS()", e);
        }
    }

    /**
     * Create the bag of parameters
     * 
     * @param parameterSet
     *            ParameterSet we need to stored in the SL meta data file
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */

    protected void createParameterBag(ParameterSet parameterSet) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("createParameterBag()");

        try {
            SDKPropertyBag mainBag = (SDKPropertyBag) properties();
            Property bagIDProperty = mainBag.addArray("SI_SL_PARAMETER_SET");
            IProperties idBag = (IProperties) bagIDProperty.getValue();
            // rank starts at 0 and is incremented before use, so entries are numbered from 1 and
            // rank ends equal to the number of parameters.
            int rank = 0;

            for (Map.Entry<String, String> entry : parameterSet.entrySet()) {
                rank++;
                IProperty idEntry = idBag.add(rank, null, 134217728);
                IProperties entryBag = (IProperties) idEntry.getValue();
                entryBag.setProperty("SI_SL_PARAMETER_NAME", entry.getKey());
                entryBag.setProperty("SI_SL_PARAMETER_VALUE", entry.getValue());

            }

            // Set the SI_TOTAL property to the total
            // number of parameters
            IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
            // The final rank is the count; with three parameters the entries are "1" to "3" and
            // SI_TOTAL is 3.
            propTot.setValue(rank);
        } catch (Exception e) {
            LOGGER.error("createParameterBag() : " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.createParameterBag()", e);
        }
    }

    /**
     * Sets the set of SL meta-data file IDs linked to this SL meta-data file through a named bag of relation IDs (the relation bag contains all the IDs of the
     * targeted objects)
     * 
     * @param propertyName
     *            the name of the bag that contains the object IDs
     * @param linkedObjectIDs
     *            the set of IDs to set to the SL meta-data file. If this field is null, nothing is done
     * @param replaceExistingLinks
     *            false if the setRelation is used to add new links to this SL meta-data file to the existing linked objects IDs, otherwise and is true, the existing
     *            linked object IDs set is overwritten with the new one
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected void setRelation(String propertyName, Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("setRelation(" + propertyName + ") ");

        // A null set leaves existing links untouched, whereas an empty set with
        // replaceExistingLinks true clears them to a bag holding only SI_TOTAL 0.
        if (linkedObjectIDs == null)
            return;

        try {
            IProperty prop = properties().getProperty(propertyName);
            PropertyBag mainBag = (PropertyBag) properties();
            SDKPropertyBag relBag = null;

            if (prop != null) {
                // Replacing drops the whole bag first, so createRelationalBag can add a fresh bag
                // under the same name without mixing old and new entries.
                if (replaceExistingLinks) {
                    // remove the old relation bag and add a new one
                    mainBag.remove(propertyName);
                    relBag = (SDKPropertyBag) createRelationalBag(propertyName, linkedObjectIDs);
                } else {
                    // the old bag is kept and the new links added to it

                    relBag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
                    IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
                    int size = ((Integer) propTot.getValue()).intValue();
                    // Retrieve the current set of linked IDs
                    Set<Integer> oldLinks = getRelation(propertyName);

                    // Only IDs not already linked are appended, so adding an existing link twice
                    // leaves the bag and its count unchanged.
                    for (Integer i : linkedObjectIDs) {
                        if (!oldLinks.contains(i))
                            relBag.addItem(String.format("%d", ++size), i, 0);
                    }

                    // SI_TOTAL must be written back after the loop, since getRelation and the
                    // readers rely on it to know the bag holds entries.
                    propTot.setValue(size);
                }
            } else {
                // no property propertyName exists yet: create a new relation bag and
                // initialize
                // it from the list of linked IDs

                relBag = (SDKPropertyBag) createRelationalBag(propertyName, linkedObjectIDs);

                if (LOGGER.isDebugEnabled())
                    LOGGER.debug("Adding Bag=" + relBag.toString());
            }
        } catch (Exception e) {
            LOGGER.error("setRelation(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.setRelation(" + propertyName + "): ", e);
        }
    }

    /**
     * Add the ID of a linked object to the SL meta-data
     * 
     * @param propertyName
     *            the name of the bag that contains the object ID
     * @param linkedObjectID
     *            that ID of the object to add to the linked object IDs
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected void addRelation(String propertyName, Integer linkedObjectID) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("addRelation(" + propertyName + "," + linkedObjectID + ") ");

        try {
            SDKPropertyBag relBag = null;

            IProperty prop = properties().getProperty(propertyName);
            if (prop == null) {
                // A missing bag is created with SI_TOTAL 0 so the count read below always exists.
                relBag = (SDKPropertyBag) createRelationalBag(propertyName, null);
            } else {
                relBag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
            }
            // Retrieve the current number of linked IDs

            IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
            int size = ((Integer) propTot.getValue()).intValue();

            // The entry name is the new count, so with SI_TOTAL 2 the ID is stored under "3";
            // unlike setRelation, no duplicate check is made.
            relBag.addItem(String.format("%d", ++size), linkedObjectID, 0);

            // The incremented count must be stored or the new entry stays invisible to getRelation
            // whenever the count was 0.
            propTot.setValue(size);
        } catch (Exception e) {
            LOGGER.error("addRelation(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.addRelation(" + propertyName + "): ", e);
        }
    }

    /**
     * Create a bag of relation that contains a set of linked IDs
     * 
     * @param propertyName
     *            the name of the bag that contains the IDs
     * @param linkedObjectIDs
     *            The set of IDs to contain in the newly created bag.
     * @return the newly created bag
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected PropertyBag createRelationalBag(String propertyName, Set<Integer> linkedObjectIDs) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("createRelationalBag(" + propertyName + ")");

        SDKPropertyBag relBag = null;

        try {
            SDKPropertyBag mainBag = (SDKPropertyBag) properties();
            relBag = (SDKPropertyBag) mainBag.addPropertyBag(propertyName, null).getPropertyBag();

            if (linkedObjectIDs == null) {
                // Even an empty relation bag carries SI_TOTAL, which every reader of the bag
                // expects to find.
                relBag.addItem(PropertyIDs.SI_TOTAL, 0, 0);
            } else {
                relBag.addItem(PropertyIDs.SI_TOTAL, linkedObjectIDs.size(), 0);
                int i = 1;
                for (Integer id : linkedObjectIDs) {
                    if (LOGGER.isDebugEnabled())
                        LOGGER.debug("id=" + id);
                    // Entries are numbered from "1" in the set's iteration order, so the numbering
                    // of a rebuilt bag is not stable between calls.
                    relBag.addItem(String.format("%d", i++), id, 0);
                }
            }

            return relBag;
        } catch (Exception e) {
            LOGGER.error("createRelationalBag(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.createRelationalBag(" + propertyName + "): ", e);
        }
    }

    /**
     * Deletes a set of links to this SL meta-data from the set of linked objects
     * 
     * @param propertyName
     *            the name of the bag that contains the object IDs
     * @param linksToDelete
     *            IDs set of links to delete
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected void deleteRelations(String propertyName, Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("deleteRelation(" + propertyName + "," + linksToDelete.toString() + ") ");

        try {
            // Retrieve the current set of linked IDs
            Set<Integer> currentLinks = getRelation(propertyName);

            // Remove from this set the links to be deleted
            currentLinks.removeAll(linksToDelete);

            // Finally, set the new set of linked IDs
            setRelation(propertyName, currentLinks, true);
        } catch (Exception e) {
            LOGGER.error("deleteRelations(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.deleteRelations(" + propertyName + "): ", e);
        }
    }

    /**
     * Deletes all the relations stored in the bag identified with propertyName
     * 
     * @param propertyName
     *            the name of the bag that contains the object IDs
     * @exception SLMetaDataInfoObjectException
     *                when any internal error occurs
     */
    protected void deleteAllRelations(String propertyName) throws SLMetaDataInfoObjectException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("deleteAllRelations(" + propertyName + ") ");

        try {
            IProperty prop = properties().getProperty(propertyName);
            PropertyBag mainBag = (PropertyBag) properties();
            if (prop != null) {
                mainBag.remove(propertyName);
            }
            // The bag is recreated empty rather than left absent, so later readers find SI_TOTAL
            // 0.
            createRelationalBag(propertyName, null);
        } catch (Exception e) {
            LOGGER.error("deleteAllRelations(" + propertyName + "): " + e.getMessage());
            throw new SLMetaDataInfoObjectException("DSLMetaDataFile.deleteAllRelations(" + propertyName + "): ", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLastSubmitter(String submitter) throws SLMetaDataInfoObjectException {
        // Unlike the other setters, this one does not change the modification timestamp.
        if (submitter != null) {
            setProperty("SI_SL_LAST_SUBMITTER", submitter);
        }
    }
}
