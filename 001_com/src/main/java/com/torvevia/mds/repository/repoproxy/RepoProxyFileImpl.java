/*
 * Wraps a proxy-side DSLFile and answers the generic repository-file queries by reading that
 * object. It keeps the owning RepoProxyRepositoryImpl for subclasses that call back into the
 * proxy. Most getters pass the wrapped value straight through. getType maps the proxy's integer
 * type through getFileType, getParameterSet rebuilds the proxy's string map as a ParameterSet, and
 * getFileVersion combines getVersionNumber and getLastUpdateTime into a FileVersionImpl.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RepoProxyFileImpl extends RepoProxyAbstractFileImpl {
  private static final ILogger LOGGER = LoggerManager.getLogger(RepoProxyFileImpl.class);

  /**
   * Subclasses use this to reach the proxy handle and the logon token; the constructor sets it
   * once.
   */
  protected RepoProxyRepositoryImpl repository = null;

  /**
   * The proxy file that every accessor reads; the constructor stores it without a null check, so a
   * null shows up as a NullPointerException on first use.
   */
  protected DSLFile dslFile = null;

  public RepoProxyFileImpl(DSLFile dslFile, RepoProxyRepositoryImpl repository) {
    this.dslFile = dslFile;
    this.repository = repository;
  }

  public String getBusinessName() throws RepositoryException {
    return dslFile.getBusinessName();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getDigest()
   */
  public String getDigest() throws RepositoryException {
    return dslFile.getDataDigest();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getLastSubmitter()
   */
  public String getLastSubmitter() throws RepositoryException {
    return dslFile.getLastSubmitter();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getLastUpdateTime()
   */
  public Date getLastUpdateTime() throws RepositoryException {
    return dslFile.getLastUpdateTime();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getUniqueName()
   */
  public String getUniqueName() throws RepositoryException {
    return dslFile.getUniqueName();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getVersionNumber()
   */
  public int getVersionNumber() throws RepositoryException {
    return dslFile.getVersion();
  }

  /**
   * Returns this fixed literal for every file instead of reading anything from dslFile.
   */
  public String getDescription() throws RepositoryException {
    return "Description";
  }

  public String getName() throws RepositoryException {
    return dslFile.getName();
  }

  public String getPath() throws RepositoryException {
    return dslFile.getPath();
  }

  /**
   * The file's CUID serves as its unique identifier, and it is the same value the security-profile
   * queries send to the proxy.
   */
  public String getUniqueIdentifier() throws RepositoryException {
    String result = null;
    result = dslFile.getCuid();
    return result;

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getDataStream()
   */
  public InputStream getDataStream() throws RepositoryException {
    return dslFile.getDataStream();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getType()
   */
  public RepositoryFileType getType() throws RepositoryException {
    // For example, a proxy type of 32768 maps to DATA_SECURITY_PROFILE through getFileType.
    int dslType = dslFile.type();
    return getFileType(dslType);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getContentIDS()
   */
  public ContentIDS getContentIDS() throws RepositoryException {
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getParameterSet()
   */
  public ParameterSet getParameterSet() throws RepositoryException {
    // Builds a new ParameterSet on each call from the proxy's raw items map.
    ParameterSet parameterSet = new ParameterSet();
    MapStringString repoProxyParameterSet = dslFile.getParameterSet();
    HashMap items = repoProxyParameterSet.items;
    Set entrySet = items.entrySet();
    Iterator iterator = entrySet.iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      // Keys and values are cast to String, so an entry of another type would throw
      // ClassCastException; the order follows HashMap iteration.
      parameterSet.setParameter((String) entry.getKey(), (String) entry.getValue());
    }


    return parameterSet;
  }

  /**
   * convert internally a file type into a RepositoryFileType
   * 
   * @param dslType the repository proxy file type
   * @return the matching RepositoryFileType, UNDEFINED if unknown
   */
  public static RepositoryFileType getFileType(int dslType) {
    RepositoryFileType fileType = null;
    // Each case matches one exact value, so any other code falls to UNDEFINED; 4096 gives
    // UNIVERSE, for example, while 4097 gives UNDEFINED.
    switch (dslType) {
      case 4096:
        fileType = RepositoryFileType.UNIVERSE;
        break;
      case 8192:
        fileType = RepositoryFileType.BUSINESS_SECURITY_PROFILE;
        break;
      case 16384:
        fileType = RepositoryFileType.BUSINESS_SECURITY_OPTIONS;
        break;
      case 32768:
        fileType = RepositoryFileType.DATA_SECURITY_PROFILE;
        break;
      case 65536:
        fileType = RepositoryFileType.DATA_SECURITY_OPTIONS;
        break;
      default:
        fileType = RepositoryFileType.UNDEFINED;
        break;
    }
    return fileType;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.repository.RepositoryFile#getFileVersion()
   */
  public FileVersion getFileVersion() throws RepositoryException {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("getFileVersion()");

    FileVersion result = null;
    try {
      // Reads both parts through the overridable getters, so a subclass that overrides them
      // changes the version built here.
      int versionNumber = getVersionNumber();
      Date lastUpdateTime = getLastUpdateTime();
      result = new FileVersionImpl(versionNumber, lastUpdateTime);
      return result;
    } catch (RepositoryException e) {
      if (LOGGER.isDebugEnabled())
        LOGGER.error("RepositoryFileImpl.getFileVersion(): " + e.getMessage());
      // Any RepositoryException from the two getters is wrapped in a new one with this method's
      // message, and the original is kept as the cause.
      throw new RepositoryException("RepositoryFileImpl.getFileVersion() : Exception caught ", e);
    }
  }



}
