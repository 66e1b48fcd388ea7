package com.torvevia.mds.repository.metadata.cache;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.metadata.ResourceBinder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.ecore.EObject;

/*
 * Implementation of the cache using a single folder.
 * 
 * The implementation provided in this class consist of : a basic caching mechanism for storing a zipped EMF stream in cache.  
 */

public class SimpleCacheRepositoryImpl implements FileCache {
	
	/**
	 * Per-id locks shared by every instance; every access to this map is synchronized on it.
	 */
	protected static Map<String, ReentrantReadWriteLock> ReadWriteLockRegistry = new HashMap<String, ReentrantReadWriteLock>();
	
	private String rootDir;
	/**
	 * Shared across instances, so exists() reflects entries created by any instance in the VM.
	 */
	private static Map<String, CacheInfo> cacheRegistry  = new HashMap<String, CacheInfo>();
	
	private static final GenericLogger LOGGER = LoggingHelper
	.getLogger(SimpleCacheRepositoryImpl.class);
	
	private final String ENTRY_PROPERTIES = "Properties";
	/**
	 * Written as UTF-8 text into the Properties entry, e.g. "Name=res;Path=/a/b;Version=3".
	 */
	private final String ENTRY_PROPERTIES_FORMAT = "Name=%s;Path=%s;Version=%d";
	
	private final String ENTRY_EMF = "Emf";
	private final String ENTRY_I18N_STRINGS = "I18nStrings";
	
	private final int BUFFER_SIZE = 2048;
	
	public SimpleCacheRepositoryImpl(String rootDir_) {
		
		rootDir = rootDir_;
	}	
	
	
	/**
	 * Always returns false, even after a successful write; callers cannot use the result to detect
	 * success.
	 */
	public boolean createCacheEntry(String id_, InputStream content_, CacheInfo cacheInfo_) {
	
		
		// Create the zipfile for the resource
		/* Assumptions :		
		 *  1. The content passed to the cache may already be zipped. So before parsing and constructing it again, check
		 *  	if it is a zip stream. 
		 *    i. If YES then content_ is a zip, 
		 *    ii. If NO then content_ is the plain byte array from the resource in not zipped format.
		 * 
		 */
		boolean result = false;
		ZipInputStream zipIn = null;
		ZipOutputStream zipOut = null;
		File partialFile = null;
		
		ReentrantReadWriteLock rwlock = null;
		
		try {
			
			String filePath = getCacheFilePath(id_);
			File file = new File(filePath);
			
			// Do nothing if the file exists 
			// TODO : Chack the premise here.If already in the cache for now assume that cache is up to date.
			if (!file.exists()) {
											
				rwlock = acquireReadWriteLock(id_);

				// Taken only for the write, so the existence check above runs without the lock.
				rwlock.writeLock().lock();
				
				// content_ is read once into memory so each check and copy starts from its beginning.
				byte[] content = readAllBytes(content_);
				content_ = new ByteArrayInputStream(content);
				zipIn = new ZipInputStream(new ByteArrayInputStream(content));
				boolean isZip = isAZipStream(zipIn);
				
				partialFile = file;
				zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
					
				// Entry order is fixed: Properties, Emf, then I18nStrings.
				ZipEntry propertyEntry = new ZipEntry(ENTRY_PROPERTIES);
				zipOut.putNextEntry(propertyEntry);
				
				// Add the properties entries in the cache file
				writePropertiesEntry(zipOut, cacheInfo_);				
				zipOut.closeEntry();
				
				ZipEntry emfEntry = new ZipEntry(ENTRY_EMF);
				zipOut.putNextEntry(emfEntry);
				
				// the stream content_ may be a standard input stream if not coming from cluster. Check if given stream is in Zip format, so we could copy only ENTRY_EMF, 
				// else just copy the content_ in the ENTRY_EMF entry

				if (isZip)
				{
					// Copy Entry emf from zipIn to zipOut.
					zipIn = new ZipInputStream(new ByteArrayInputStream(content));
					copyEntry(zipIn, ENTRY_EMF, zipOut);					 					
				}
					
				else {
				
					copyInputStream(content_, ENTRY_EMF, zipOut);					
				}				
				
				
				zipOut.closeEntry();
			
				
				ZipEntry i18nEntry = new ZipEntry(ENTRY_I18N_STRINGS);	
				zipOut.putNextEntry(i18nEntry);

				// Check if this entry exists?, 
				if (isZip)
				{
					// Copy Entry i18n strings from zipIn to zipOut.
					zipIn = new ZipInputStream(new ByteArrayInputStream(content));
					copyEntry(zipIn, ENTRY_I18N_STRINGS, zipOut);					 					
				}
				// Otherwise leave it empty				
											
				zipOut.close();				
								
				// Reached only when all writes succeed; on an exception the file is deleted.
				addInRegistry(id_, cacheInfo_);
				partialFile = null;

			}
			
		}
		
		catch (Exception ex) {

			// TODO Better error management or do nothing ?
			if (LOGGER.isDebug()) {

				LOGGER.logError(ex);
			}

		}
		
		finally {
			if(zipIn != null) {
				try {
					zipIn.close();
				} catch (IOException e) {
					if (LOGGER.isDebug()) {
						
						LOGGER.logError(e);
					}
				}
			}
			if(zipOut != null) {
				try {
					zipOut.close();
				} catch (IOException e) {
					if (LOGGER.isDebug()) {
						
						LOGGER.logError(e);
					}
				}
			}
			if (partialFile != null) {
				partialFile.delete();
			}
			if (rwlock != null) {
				// Released last, after both streams are closed, so readers never see a
				// half-written file.
				rwlock.writeLock().unlock();
			}
		}
		
		return result;
	}

	/**
	 * Returns true only if a file existed at the cache path when checked.
	 */
	public boolean deleteCacheEntry(String id_) {
		
		boolean result = false;
		String filePath = null;
		ReentrantReadWriteLock rwlock = null;
		
		try {
					
			filePath = getCacheFilePath(id_);
			File resource = new File(filePath);
			
			if (resource.exists()) {
				
				rwlock = acquireReadWriteLock(id_);

				rwlock.writeLock().lock();
				resource.delete();	
				
				result = true;
			}			
		}
		
		catch (Exception ex) {

			// TODO Better error management or do nothing ?
			if (LOGGER.isDebug()) {

				LOGGER.logError(ex);
			}
		}
				
		finally {
			if(rwlock != null ) {
				rwlock.writeLock().unlock();
				// The registry entries are dropped only when the lock was taken, i.e. when the
				// file existed.
				removeInRegistry(id_);
			}
		}
		
		return result;
	
	}
	
	// Return the context of the binder, localized, as the requested entity.
	public <T extends Entity> T getResource(String id_, Locale locale_,
			ResourceBinder binder_, Class<T> entityClazz_) {
		
		T result = null;
		String filePath = null;
		ZipFile zipFile = null;
		ReentrantReadWriteLock rwlock = null;
		
		try {
					
			filePath = getCacheFilePath(id_);
			File resource = new File(filePath);
			
			if (resource.exists()) {
					
				rwlock = acquireReadWriteLock(id_);

				rwlock.readLock().lock();
						
				// The zip file is closed in the finally block, which also closes its entry streams.
				zipFile = new ZipFile(resource);
				ZipEntry i18nfEntry;
				
				// Get the zip entries from the resource
				i18nfEntry = zipFile.getEntry(ENTRY_I18N_STRINGS);	
				
				// A missing I18nStrings entry gives a null entry, which makes getInputStream fail;
				// the error is logged and null returned.
				result = localizeResource(binder_.getContext(), locale_, zipFile.getInputStream(i18nfEntry), entityClazz_);
			}				
			
		}
		
		catch (Exception ex) {

			// TODO Better error management or do nothing ?
			if (LOGGER.isDebug()) {

				LOGGER.logError(ex);
			}
		}
		
		finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					if (LOGGER.isDebug()) {
						
						LOGGER.logError(e);
					}
				}
			}
			if (rwlock != null) {
				rwlock.readLock().unlock();
			}
		}
		
		
		return result;
	}
	
	public boolean deleteCacheEntryByPath(String path_) {
		return false;
	}

	@Override
	public int getCacheVersion(String id_) {
		return 0;
	}

	@Override
	public int getCacheVersionByPath(String path_) {
		return 0;
	}

	@Override
	public <T extends Entity> T getResourceByPath(String path_,
			Locale locale_, ResourceBinder binder_,
			Class<T> entityClazz_) {
		return null;
	}
	
	@Override
	public boolean exists(String id_) {
		
		boolean result = false;
		
		synchronized (cacheRegistry) {
			
			result = cacheRegistry.containsKey(id_);			
		}		
		return result;
	}
	
	// Get or create the read/write lock of a specific resource
	protected ReentrantReadWriteLock acquireReadWriteLock(String id_) {
		
		ReentrantReadWriteLock result = null;
		
		try {
			synchronized (ReadWriteLockRegistry) {
			result = ReadWriteLockRegistry.get(id_);
			
			if (result == null) {
				
				result = new ReentrantReadWriteLock();
				ReadWriteLockRegistry.put(id_, result);
			}
			}
		}
		
		catch (Exception ex) {
			
			if (LOGGER.isDebug()) {
				
				LOGGER.logError(ex);
			}			
		}
		
		return result;
	}
	
	// Remove information related for cache for this id
	protected void removeInRegistry(String id_) {
		
		synchronized (ReadWriteLockRegistry) {
			
			ReadWriteLockRegistry.remove(id_);			
		}	
		
		synchronized (cacheRegistry) {
		
			cacheRegistry.remove(id_);
		}
		
	}
	
	// Add information related for cache for this id. The cache info is constructed when creating the entry.
	protected void addInRegistry(String id_, CacheInfo cacheInfo_) {
	
		synchronized (cacheRegistry) {
			
			cacheRegistry.put(id_, cacheInfo_);			
		}	
		
	}
	
	/**
	 * The id becomes a file name under rootDir, e.g. rootDir "/tmp/c" and id "42" give
	 * "/tmp/c/42".
	 */
	protected String getCacheFilePath(String id_) {
		
		return String.format("%s/%s", rootDir, id_);
	}
	
	// Helper reading the content of the named zip entry into the output stream, the zip input is closed afterwards 
	protected boolean readEntryAndWriteEntry(String entryName_, ZipInputStream zipIn_, OutputStream zipOut_) {
					
		boolean result = false;
		
		ZipEntry entry = null;
		int bytesIn;
		byte[] readBuffer = new byte[BUFFER_SIZE];
		
		try {					
							
			while ((entry = zipIn_.getNextEntry()) != null) {

				if (entry.getName().compareTo(entryName_) == 0) {

					while((bytesIn = zipIn_.read(readBuffer)) != -1) {

						zipOut_.write(readBuffer, 0, bytesIn);	

					}

					result = true;
				}							
			}	
		}
		
		catch (Exception ex_) {
			
			if (LOGGER.isDebug()) {
				LOGGER.logError(ex_);
			}				
		}
		
		finally {
			if(zipIn_ != null) {
				try {
					zipIn_.close();
				} catch (IOException e) {
					if (LOGGER.isDebug()) {
						
						LOGGER.logError(e);
					}
				}
			}
			
		}
		
		return result;		
	}
	
	
	// Helper reading the whole stream into memory; the stream is closed afterwards.
	private byte[] readAllBytes(InputStream in_) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] readBuffer = new byte[BUFFER_SIZE];
		int count;
		try {
			while ((count = in_.read(readBuffer, 0, BUFFER_SIZE)) != -1) {
				out.write(readBuffer, 0, count);
			}
		} finally {
			in_.close();
		}
		return out.toByteArray();
	}
	
	// Helper writing the properties of the cache entry in the current zip entry
	protected boolean writePropertiesEntry(ZipOutputStream zout_, CacheInfo cacheInfo_) {
			
		boolean result = false;			
			
		try {
						
			String properties = String.format(ENTRY_PROPERTIES_FORMAT, cacheInfo_.getResourceName(), cacheInfo_.getPath(), cacheInfo_.getVersion());			
		
			zout_.write(properties.getBytes("utf-8"));		
			
			result = true;
		}
		
		catch (Exception ex_) {
			
			if (LOGGER.isDebug()) {
				LOGGER.logError(ex_);
			}
		}			
		
		return result;		
	}
	
	// Returns the object provided as parameter as the requested entity type; no translation is applied.
	protected <T extends Entity> T localizeResource(EObject eobject, Locale locale_, InputStream i18nStream_, Class<T> entityClazz_ ) {
		
		T result = null;
		
		try {
							
			result = entityClazz_.cast(eobject);
		}
		catch(Exception ex) {
			if (LOGGER.isDebug()) {

				LOGGER.logError(ex);
			}
			
		}
				
		return result;
	}
	
	/**
	 * Consumes the next entry; a stream with no entries or a read error counts as not a zip.
	 */
	protected boolean isAZipStream(ZipInputStream zipIn_) {
	
		boolean result = true;
		
		try {

			ZipEntry entry = zipIn_.getNextEntry();
			
			if(entry == null) {
				
				result = false;
			}			
			
		}
		catch(Exception ex) {
			
			if (LOGGER.isDebug()) {

				LOGGER.logError(ex);
			}
			
			result = false;
		}
		
		return result;

	}

	/**
	 * Skips entries up to the first one named entryName_; the copied entry stays current, so a
	 * later search starts after it.
	 */
	protected boolean copyEntry(ZipInputStream zipIn_, String entryName_, OutputStream zipOut_) {
		
		boolean result = false;
				
		byte[] readBuffer = new byte[BUFFER_SIZE];		
		
		ZipEntry entry = null;
		ZipEntry entryToRead = null;
		int count = 0;
		
		try {						
							
			while ((entry = zipIn_.getNextEntry()) != null) {

				if (entry.getName().compareTo(entryName_) == 0) {

					entryToRead = entry;
					break;
				}				
			}	
			
			if (entryToRead != null) {
				
				while((count  = zipIn_.read(readBuffer, 0, BUFFER_SIZE)) != -1) {

					zipOut_.write(readBuffer, 0, count);							
				}
			
				// Flushes without closing so the caller can still close the zip entry.
				zipOut_.flush();
								
				result = true;
			}	
		}
		
		catch (Exception ex_) {
			
			if (LOGGER.isDebug()) {
				LOGGER.logError(ex_);
			}				
		}
				
		return result;		
	}
	
	/**
	 * Copies from the current position of in_ to its end; in_ is not closed.
	 */
	protected boolean copyInputStream(InputStream in_, String entryName_, OutputStream zipOut_) {
		
		boolean result = false;
				
		byte[] readBuffer = new byte[BUFFER_SIZE];		
						
		int count = 0;
		
		try {										

				while((count  = in_.read(readBuffer, 0, BUFFER_SIZE)) != -1) {

					zipOut_.write(readBuffer, 0, count);							
				}
			
				zipOut_.flush();
								
				result = true;			
		}
		
		catch (Exception ex_) {
			
			if (LOGGER.isDebug()) {
				LOGGER.logError(ex_);
			}				
		}
				
		return result;		
	}
	
	

}
