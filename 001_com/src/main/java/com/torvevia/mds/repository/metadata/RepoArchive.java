/*
 * Stores EMF model objects in a repository file as an archive, one entry per model, and reads them
 * back. Every resource goes through one private resource set whose URI converter is a
 * ResourceStream. The code calls openWrite or openRead on that stream just before a resource saves
 * or loads, so the bytes go to or come from the current archive entry. On save, objects are
 * ordered by the mediator's dependency hierarchy and serialized lazily by archive.save. On load, a
 * manifest listener registers a reader for each entry. Other methods extract entries to disk,
 * deciphering them when a Cipher entry was seen.
 */
package com.torvevia.mds.repository.metadata;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.UriChecker;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.VersionException;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.ArchiveStreamReader;
import com.torvevia.mds.resource.archive.ArchiveStreamWriter;
import com.torvevia.mds.resource.archive.Cipher;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.Version;
import com.torvevia.mds.resource.archive.bcm.BCMCipher;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.sap.tracelog.AdminLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lombok.SneakyThrows;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class RepoArchive {

	private final RepositoryFile file;
	private final ModelMediator modelMediator;
	private final MDContentType archiveContentType;
	private final ResourceSet resourceSet;
	/**
	 * Wraps the resource set's original URI converter and replaces it, so that resource.save and
	 * resource.load use whichever stream was last handed to openWrite or openRead.
	 */
	private final ResourceStream resourceStream;
	/**
	 * Shared by every save and load on this instance. save always sets KEY_PROVIDER, possibly to
	 * null. loadAll sets it only when a key provider exists, so a value left by an earlier call
	 * stays in effect.
	 */
	private final Map<Object, Object> options = new HashMap<Object, Object>();
	/**
	 * Gets the objURI of each model written by save and keeps growing across calls.
	 */
	private final List<String> listModels = new ArrayList<String>();
	/**
	 * Null when the instance comes from load, so loadAll then adds no key provider.
	 */
	private RepositoryKeyProvider repositoryKeyProvider;

	private static final String CATALOG_ENTRY = "Catalog";
	private static final String LOCXML_EXTENSION = ".locxml";
	private static final String  LATE_BINDING_URI = "LATE_BINDING_URI.lbu";

	public static final String LATE_BINDING_URI_EXTENSION="lbu";

	private static final GenericLogger LOGGER = LoggingHelper.getLogger(RepoArchive.class);
	private static final int BUFFER_SIZE = 4096;

	/**
	 * Private; the static factories check the content type first. Registering the mediator's
	 * packages lets the resource set create and load the model types.
	 */
	private RepoArchive(RepositoryFile f, MDContentType contentType, ModelMediator mediator, RepositoryKeyProvider ckp) {
		file = f;
		archiveContentType = contentType;
		modelMediator = mediator;
		resourceSet = ResourceSetFactory.createOutputMDResourceSet();
		modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
		resourceStream=new ResourceStream(resourceSet.getURIConverter());
		resourceSet.setURIConverter(resourceStream);
		repositoryKeyProvider  = ckp;

	}

	/**
	 * Looks the content type up from the file's registered type id and throws RepositoryException
	 * when it is unknown.
	 */
	public static RepoArchive load(RepositoryFile f, ModelMediator mediator) {

		MDContentType contentType = MDContentType.Registry.getInstance().getContentTypeById(f.getType().getContentTypeID());

		if (contentType == null) {
			LOGGER.logError("Null content type while loading RepoArchive");
			throw new RepositoryException("Null content type while loading RepoArchive");
		}

		return new RepoArchive(f, contentType, mediator,null);
	}
	
	/**
	 * @param ckp key provider used when loading the archive resources
	 */
	public static RepoArchive loadExt(RepositoryKeyProvider ckp, RepositoryFile f, ModelMediator mediator) {

		MDContentType contentType = MDContentType.Registry.getInstance().getContentTypeById(f.getType().getContentTypeID());

		if (contentType == null) {
			LOGGER.logError("Null content type while loading RepoArchive");
			throw new RepositoryException("Null content type while loading RepoArchive");
		}

		return new RepoArchive(f, contentType, mediator, ckp);
	}

	/**
	 * @param ckp key provider used when saving the archive resources
	 */
	public static RepoArchive create(RepositoryFile f, MDContentType contentType, ModelMediator mediator, RepositoryKeyProvider ckp) {

		
		// Unlike load and loadExt, the caller supplies the content type instead of it being looked
		// up from the file type.
		if (contentType == null) {
			LOGGER.logError("Null content type while loading RepoArchive");
			throw new RepositoryException("Null content type while loading RepoArchive");
		}

		return new RepoArchive(f, contentType, mediator,ckp);
	}

	
	/**
	 * Adapts the repository key provider to the archive KeyProvider by delegating both key
	 * lookups. A null input gives null, which is then stored as KEY_PROVIDER.
	 */
	@SneakyThrows
	KeyProvider fromRepositoryKeyProvider(RepositoryKeyProvider rkp) {

		if (rkp == null )return null;

		KeyProvider kp = new KeyProvider() {

			@Override
			public KeyWrapper getActiveKey() throws ArchiveException {
				return rkp.getActiveKey();
			}

			@Override
			public KeyWrapper retrieveKeyById(KeyAuthority authority, String guid) throws ArchiveException {
				return rkp.retrieveKeyById(authority, guid);
			}

		};

		return kp;
	}

	/**
	 * Builds a new archive from objs and writes it into the file. On any exception it logs and
	 * returns false, and file.setData is reached only after archive.save succeeds.
	 */
	public boolean save(List<EObject> objs, Properties props) {

		boolean result = false;
		ByteArrayOutputStream mainStream = new ByteArrayOutputStream();

		try {

			List<EObject> ol = new ArrayList<EObject>();

			// reorder the list according the output dependency definitions
			for (Class<? extends Entity> clazz : modelMediator.getDependencyHierarchy()) {
				for (EObject el : objs) {
					// An object matching no hierarchy class is left out of the archive. One
					// matching several classes is added once per match.
					if (clazz.isInstance(el)) {
						ol.add(el);
					}
				}
			}

			// stuff in the resource key provider

			options.put("KEY_PROVIDER", fromRepositoryKeyProvider(repositoryKeyProvider));

			// add models in archive
			Archive archive = new Archive(ContentType.build(archiveContentType.getId()), Version.V1_1);



			// Example with extension "unx" and business name "Sales.unx": dotedExtension is ".unx"
			// and extPos is 5. If the object has no resource URI, the base becomes "Sales" and
			// objURI "Sales.unx".
			for (EObject object : ol) {
				String storageExtension;
				MDContentType mdContentType = modelMediator.getStorageContentType(object);
				storageExtension = mdContentType.getExtension();
				Entity objEntity = ((Entity) object);
				final String businessName = objEntity.getBusinessName();
				String objURI;
				URI uri;
				String resourcebaseName =null;				
				String dotedExtension= String.format(".%s",storageExtension);
				int extPos = businessName.lastIndexOf(dotedExtension);
				
				String resourceName ="";

				// The last segment of the object's current resource URI, when present, takes
				// precedence over the business name as the source of the base name.
				if (object.eResource() != null && object.eResource().getURI() != null && object.eResource().getURI().lastSegment() != null)
				{
					uri = object.eResource().getURI(); 
					resourceName = uri.lastSegment();

				}
				// test URI from resource 
				if (!(resourceName.equals(""))){
					
					resourcebaseName = resourceName;
					// For a resource name "Sales.unx", extPosResource is 5 and the base is
					// "Sales". A name without the dotted extension is kept whole.
					int extPosResource = resourceName.lastIndexOf(dotedExtension);
					if (extPosResource !=-1)
						resourcebaseName = resourcebaseName.substring(0,extPosResource);
				}else {
					// if resource is missing and the extension is there : remove it from the business name
					if (extPos!=-1)
						resourcebaseName	 = ((Entity) object).getBusinessName().substring(0,extPos);
					else resourcebaseName=businessName;
				}

				objURI = String.format("%s.%s", resourcebaseName, storageExtension);
					UriChecker uriChecker = new UriChecker (objURI);  
					boolean isEncodedUri = uriChecker.isEncodedUri();
					
				// A name not already percent-encoded is escaped with fragment style 0
				// (FRAGMENT_NONE), so a '#' is encoded instead of starting a fragment. The base is
				// then recomputed from the escaped path, trimmed at the extension.
				if (! isEncodedUri) 
					{ 
						uri = URI.createURI(objURI,true,0);
						// now compute the business name for following usage.  
						String uriPath = uri.path();
						if (!uriPath.equals("")){
							resourcebaseName = uriPath;
							int fileExtensionPos = uriPath.lastIndexOf(dotedExtension);
							if (fileExtensionPos!=-1)
								resourcebaseName = resourcebaseName.substring(0,fileExtensionPos);
						}
						else {
							// if resource is missing and the extension is there : remove it from the business name
							if (extPos!=-1)
								resourcebaseName	 = ((Entity) object).getBusinessName().substring(0,extPos);
							else resourcebaseName=businessName;

						}

					}
					else uri = URI.createURI(objURI);

				// Adding object to the new resource's contents takes it out of the contents of any
				// resource it was a root of, since EMF keeps one containing resource.
				MDResource resource = (MDResource) resourceSet.createResource(uri, mdContentType.getId());
				resource.getContents().add(object);
				// Decoding reverses the escaping, so an escaped path "My%20Model" gives the entry
				// name "My Model.unx".
				String entryName = String.format("%s.%s", URI.decode(resourcebaseName), storageExtension);   


				// Runs only when archive.save reaches this entry. It points resourceStream at the
				// entry's output and saves the resource with the shared options, so KEY_PROVIDER
				// must already be set.
				ArchiveStreamWriter writer = new ArchiveStreamWriter() {

					public void handleStream(Archive archive, Archive.Entry entry, OutputStream out) throws IOException {
						
						resourceStream.openWrite(out);
						resource.save(options);
						
						
					}
				};

				Archive.Entry entry  = new Archive.Entry(entryName, Version.build(1, 1), ContentType.build(mdContentType.getId()));
				entry.setCompressed(false);
				archive.addEntry(entry, null, writer);    
				listModels.add(objURI);

			}             



			// only replace the archive properties when new ones are given
			if (props !=null){
				archive.setProperties(props);
			}
					

			// Triggers every entry writer in turn and serializes the whole archive into the
			// in-memory buffer, which then becomes the file data.
			archive.save(mainStream); 

			file.setData(mainStream);
			result = true;

		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.logError("RepoArchive.save(): "+e);
		}      

		return result;
	}

	/**
	 * First adds the referenced objects to the late-binding resource of the same resource set, so
	 * references from objs into them can be saved against that resource's URI. save writes entries
	 * only for objs, and passes null props, so archive properties are not set.
	 */
	public boolean saveWithLateBindingReference(List<EObject> objs, List<EObject> referencedObjectList) {

		boolean result = false;

		try {

			setLateBindingReference(referencedObjectList);

			result = save (objs,null);

		} catch (Exception e) {

			LOGGER.logError("RepoArchive.saveWithLateBindingReference(): "+e);
		}      

		return result;
	}


	/**
	 * Lists zip entry names straight from the file data, skipping names that end in ".locxml" or
	 * contain "Catalog". If there is no first entry or a read fails, the error is logged and the
	 * names gathered so far are returned, possibly none.
	 */
	public List<String> listModelContent() { 

		List<String> result = new ArrayList<String>();
		try {

			ZipInputStream zin = new ZipInputStream(file.getDataStream());
			ZipEntry zentry = zin.getNextEntry();
			if (zentry ==null)
				throw new IOException("Invalid format");
			while(zentry!=null){
				String name = zentry.getName();
				if (!name.endsWith(LOCXML_EXTENSION) && !name.contains(CATALOG_ENTRY)   ){   // exclude localized resources and the catalog
					result.add(name);
				}
				zentry = zin.getNextEntry();
			} 
			zin.close();


		} catch (IOException e) {
			LOGGER.logError("RepoArchive.listModelContent(): "+e);
		}

		return result;

	}


	/**
	 * archive.load parses the manifest, and the listener registers a reader for each listed entry.
	 * archive.load then calls each reader with that entry's stream. Each reader loads the entry
	 * into a resource of the shared set and appends that resource's root objects to result.
	 */
	@SneakyThrows
	public List<EObject> loadAll(Locale locale) {

		final long start = System.currentTimeMillis();
		       
 		final List<EObject> result = new ArrayList<EObject>(); 

		try{
			Archive archive = new Archive(ContentType.build(archiveContentType.getId()));
			InputStream in = file.getDataStream();

			Archive.ManifestListener listener = new Archive.ManifestListener() {
				
				@SneakyThrows
				public void onLoadManifest(Archive.ArchiveManifest manifest)  {
					Version version = manifest.getVersion();
					List<Archive.Entry> entries = manifest.toEntries();  

					for (Archive.Entry entry : entries) {  


						archive.addEntry(entry, new ArchiveStreamReader(){

							public void handleStream(Archive archive, Archive.Entry entry, InputStream in) throws IOException {

								
								// content type stored for the entry
								
								final String contentType = entry.getContentType().toString();
								
								final String entryName = entry.getName();

								URI uri;
								
								// Version 1.1 entry names are escaped the same way save escaped
								// objURI, giving back the escaped URI. Other versions use the name
								// as stored.
								if(version.equals(Version.V1_1))
								{
									uri = URI.createURI(entry.getName(),true,0);
								}
								else
								{
									uri = URI.createURI(entryName);
								}
								// Must come before createResource and load so the resource reads
								// this entry's bytes.
								resourceStream.openRead(in);
								MDResource resource =  (MDResource) resourceSet.createResource(uri, contentType);
								try{
									if (repositoryKeyProvider !=null) //define key provider if necessary
										options.put("KEY_PROVIDER", fromRepositoryKeyProvider(repositoryKeyProvider));
									resource.load(options,false);      
								}catch(VersionException e){
		  							AdminLog.Error("Universe unmarshall has failed because of inconsistent versioning differences");
		  							LOGGER.logError("LoadAll failed", e);
									e.printStackTrace();
								}
								for (EObject ro:resource.getContents()){
									result.add(ro);
								}
								
							}
						}, null);              
					}
				}

			};

			archive.load(in, listener);
			try {
				in.close();
			} catch (IOException e) {
				AdminLog.Error("Universe unmarshall has failed because of inconsistent stream");
				LOGGER.logError("RepoArchive.loadAll():Fail to close stream", e);
				e.printStackTrace();
			}

			// Cross references are resolved only when more than one resource was loaded into the
			// set.
			if (resourceSet.getResources().size()>1){
				long rstart = System.currentTimeMillis();
				EcoreUtil.resolveAll(resourceSet);
				long rend = System.currentTimeMillis();
				LOGGER.logInfo("resolveAll "+(rend-rstart));
			}
		}
		catch(ArchiveException e)
		{
			e.printStackTrace();
			LOGGER.logError("RepoArchive.loadAll():Fail to load archive", e);
			// Archive failures reach the caller as an unchecked SecurityException that wraps the
			// cause.
			throw new SecurityException(e);
		}  
		

		final long end = System.currentTimeMillis();   
		LOGGER.logInfo("loadAll "+(end-start));

		return result;    

	}

	
	/**
	 * Extracts through Archive.unzip with no key provider. An ArchiveException becomes an
	 * unchecked NestedException.
	 */
	public List<File> unzip(String destinationFolderPath) { 
		try{
			
			return Archive.unzip(file.getDataStream(), destinationFolderPath);
			
		} catch(ArchiveException ae)  {
			throw new NestedException (ae);
		}
	}

	public List<File> unzipext(String destinationFolderPath,List<String> resourcePattern) { 
		try{
			return Archive.unzipext(file.getDataStream(), destinationFolderPath, resourcePattern);
		} catch(ArchiveException ae)  {
			throw new NestedException (ae);
		}
	}
	
	/**
	 * BCMCipher that uses the caller's key provider. It reports an entry as ciphered only when its
	 * name equals one of the names given at construction. unzipForAll builds one per entry, naming
	 * just that entry.
	 */
	final static class MDCipher extends BCMCipher {
		
		private KeyProvider keyProvider = null;
		private String[] entries = null;
		
		MDCipher(KeyProvider kp, String ... entries) {
			
			super();
			this.keyProvider = kp;
			this.entries = entries;
		}
		
		@Override
		public String getType() {
			
			return "MDCipher";
		}
		
		@Override
		public KeyProvider getKeyProvider() {
			
			return this.keyProvider;
		}
		
		public boolean isEntryCiphered(String entryName) {
			
			for (String entry : this.entries) {
				
				if (entry.equals(entryName)) {
					
					return true;
				}
			}
			
			return false;
		}
	}
	
	/** 
	 * Unzip all entries of the archive into the given folder, deciphering them when the archive is ciphered.
	 * @param rkp The Repository key provider.
	 * @param toFolderPath the destination folder
	 */
		public boolean unzipForAll(String toFolderPath, RepositoryKeyProvider rkp) throws ArchiveException {  

			   // Bookkeeping entries that are never extracted. A Cipher entry also marks the
			   // entries after it as ciphered.
			   final String DIGEST_ENTRY = "Digest";
			   final String MANIFEST_ENTRY = "META-INF/MANIFEST.MF";
			   final String PROPERTIES_ENTRY = "Properties";
			   final String CIPHER_ENTRY = "Cipher";
			   
			if (LOGGER.isDebug()) 
				LOGGER.logDebug("unzipForAll");

				try 
				{ 
					boolean isCiphered = false;
					ZipInputStream zin = new ZipInputStream(file.getDataStream());
					ZipEntry zentry = zin.getNextEntry();
					if (zentry ==null)
					throw ArchiveException.buildNoNullEntry();
					
					// isCiphered turns true only when the Cipher entry is met. Entries after it in
					// zip order are deciphered, and earlier ones are written as stored.
					for (; zentry!=null; zentry = zin.getNextEntry()){
						String name = zentry.getName();
						//
						if (CIPHER_ENTRY.equalsIgnoreCase(name)) 
						{ 
							isCiphered = true;
							
							continue;
						} 
						if (MANIFEST_ENTRY.equalsIgnoreCase(name) ||
							DIGEST_ENTRY.equalsIgnoreCase(name) ||
							PROPERTIES_ENTRY.equalsIgnoreCase(name)) {
							
							continue;
						}
						
						File outputFile = new File(toFolderPath, name);
						// entries must stay inside the destination folder
						if (!outputFile.getCanonicalPath().startsWith(new File(toFolderPath).getCanonicalPath() + File.separator)) {
							LOGGER.logError("unzipForAll: skipping entry outside the destination folder: " + name);
							continue;
						}
						if (zentry.isDirectory()) {
							outputFile.mkdirs();
							continue;
						}
						// Creates the parent folders for entries whose directories are not listed
						// as separate entries.
						outputFile.getParentFile().mkdirs();
						FileOutputStream fout = new FileOutputStream(outputFile);

						byte[] readBuffer = new byte [BUFFER_SIZE]; 
						
						int bytesIn = 0;
						//
						if (isCiphered) 
						{ 
							Cipher cipher = new MDCipher(fromRepositoryKeyProvider(rkp), name); 
							// The entry is one ciphered package, so it is read whole and deciphered once.
							ByteArrayOutputStream bout = new ByteArrayOutputStream();
							while( (bytesIn = zin.read(readBuffer)) != -1 ) 
							{ 
								bout.write(readBuffer, 0, bytesIn);
							} 
							byte[] in = cipher.decrypt(bout.toByteArray());
							//
							fout.write(in, 0, in.length);
						} 
						else
						{
							while( (bytesIn = zin.read(readBuffer)) != -1 ) 
							{ 
								fout.write(readBuffer, 0, bytesIn);
							}
						}
						fout.close();
					} 
					zin.close();

				} 
				catch (final IOException e) 
				{ 
					LOGGER.logError("unzip(InputStream, String)", e);
					throw ArchiveException.wrapIOException(e); 
				} 
				// True on every normal return. I/O failures are rethrown wrapped as
				// ArchiveException.
				return true;
		}

		/**
		   * Put the late binding referenced objects into a resource of the archive named after the late binding uri
		   * @param referencedObjectList
		   */
	protected void setLateBindingReference (List<EObject> referencedObjectList  ){

	      URI dynamicUri = URI.createURI(LATE_BINDING_URI);    
	      Resource resourceRef =null;

	      // An empty list creates no resource. Otherwise the first object's storage content type
	      // is used for the whole resource, and that resource exists only in resourceSet, not as
	      // an archive entry.
	      if (referencedObjectList.size()>0) {

				MDContentType contentType = modelMediator.getStorageContentType(referencedObjectList.get(0));
	        resourceRef = resourceSet.createResource(dynamicUri,contentType.getId());

	        for( EObject o:referencedObjectList){
	          resourceRef.getContents().add(o);
	        }
	      }

	}



}
