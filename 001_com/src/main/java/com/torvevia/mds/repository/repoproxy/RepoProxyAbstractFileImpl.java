/*
 * Base for file adapters that refuses every write, lock and descriptive query it declares. Each
 * override throws the unchecked UnsupportedOperationException. A subclass that does not override
 * one of these therefore fails at run time rather than at compile time, and callers see that
 * exception instead of RepositoryException. The class holds no state and is abstract, so it is
 * only used through subclasses.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.ByteArrayOutputStream;
import java.net.URI;

/**
 * Repository-generic implementation for the RepositoryFile interface.
 * Please add overriding methods in subclasses for repository-specific logic.
 */
public abstract class RepoProxyAbstractFileImpl implements RepositoryFile
{

  /**
   * Both setData overloads, for a byte stream and for a string, throw without reading their
   * argument, so nothing is written.
   */
  @Override
  public void setData(ByteArrayOutputStream data) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setData(String data) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setBusinessName(String newName) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setDescription(String newDescrption) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setUniqueName(String newUniqueName) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * lock, unlock and getLockInfo all throw here, so a subclass that overrides only some of them
   * still fails on the others.
   */
  @Override
  public void lock() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void unlock() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public FileLockInfo getLockInfo() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setContentIDS(ContentIDS contentIDS) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setParameterSet(ParameterSet parameterSet) throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Even read-only queries such as getURI, isReadOnly, isAdministrable and getParentFolder throw
   * instead of returning a default, unlike the folder base class, which answers null or false.
   */
  @Override
  public URI getURI() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isReadOnly() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isAdministrable() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public RepositoryFolder getParentFolder() throws RepositoryException
  {
    throw new UnsupportedOperationException();
  }

}
