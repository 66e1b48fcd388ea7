/*
 * MDResource stores an EMF XMI model inside an archive. Besides the main model entry, the archive
 * holds a localization entry, an outbound references entry, an optional binary copy and any number
 * of extension entries, and each extension is read into its own resource. Loading runs load, then
 * doLoadMDArchive, then loadFromArchive. That last step builds an uninitialized Archive and a
 * manifest listener whose onLoadManifest sets the cipher, records the main entry's version and
 * registers a reader for each wanted entry; archive.load then drives those readers. Saving runs
 * save, then doSaveMDArchive, then saveToArchive, which registers writers and calls archive.save.
 * The version, cipher, localizer, extensions and properties fields carry state from a load to a
 * later save.
 */
package com.torvevia.mds.resource;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.Archive.ArchiveManifest;
import com.torvevia.mds.resource.archive.Archive.Entry;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.ArchiveStreamReader;
import com.torvevia.mds.resource.archive.ArchiveStreamWriter;
import com.torvevia.mds.resource.archive.Cipher;
import com.torvevia.mds.resource.archive.ContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.Version;
import com.torvevia.mds.resource.archive.bcm.BCMCipher;
import com.torvevia.mds.resource.archive.io.NoCloseInputStream;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizerSerializer;
import com.torvevia.mds.resource.localization.LocExtractor;
import com.torvevia.mds.resource.migration.HandlerCallBack;
import com.torvevia.mds.resource.migration.MDResourceHandlerFactory;
import com.torvevia.mds.resource.xmi.NoSaveXMIResource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.BinaryResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

public class MDResource
    extends com.torvevia.mds.resource.xmi.CustomXMIResource 
    implements HandlerCallBack {

	/**
	 * Builds and parses extension URIs, which are the main model URI with the query
	 * "extension=<entry name>".
	 */
	public static class URIHelper {
		public static URI buildURIExtension(URI mainURI, String extensionName) {
			// For example, "a/model.xmi" with the name "model.xmi.sec" gives
			// "a/model.xmi?extension=model.xmi.sec".
			return mainURI.appendQuery("extension="+extensionName); 
		}

		/**
		 * Returns the text after the last '=' of the query, or null when there is no query or no
		 * '='. The query "extension=model.xmi.sec" yields "model.xmi.sec".
		 */
		static String getExtensionName(URI uri) {
			String query = uri.query();
			if ( query == null )
				return null;

			int index = query.lastIndexOf('=');
			return (index==-1) ? null : query.substring(index+1);
		}

		/**
		 * Returns the part of the extension name after the first dot found at or past the length
		 * of the URI's last segment. The name is expected to begin with that segment.
		 */
		static String getExtensionType(URI uri) {
			String extensionName = getExtensionName(uri);

			if ( extensionName == null )
				return null;

			String fragment = uri.lastSegment();
			if ( fragment == null )
				return null;

			// With the last segment "model.xmi" (9 chars) and the name "model.xmi.sec", the search
			// starts at index 9, finds the '.', and the result is "sec". If no dot is found from
			// there, the result is null.
			int index = extensionName.indexOf('.', fragment.length());

			return (index==-1) ? null : extensionName.substring(index+1);
		}		
	}
	/**
	 * A BCMCipher whose keys come from the provider given at construction.
	 */
	public static class MDCipher extends BCMCipher {

        private final KeyProvider keyProvider;

        public MDCipher(KeyProvider keyProvider) {
            this.keyProvider = keyProvider;
        }

        public String getType() {
            return "MDCipher";
        }

        @Override
        public KeyProvider getKeyProvider() {
            return keyProvider;
        }
    }
	
    static private final GenericLogger LOGGER = LoggingHelper.getLogger(MDResource.class);
    
    /**
     * Whether load should fail on version errors.
     */
    public static final String FAIL_ON_VERSION_ERROR 	= "FAIL_ON_VERSION_ERROR";

    /**
     * Load option read by handlers outside this class; only FAIL_ON_VERSION_ERROR is interpreted
     * here.
     */
    public static final String LOG_VERSION_ERRORS 		= "LOG_VERSION_ERRORS";

    public static final String MIGRATE_IF_POSSIBLE 		= "MIGRATE_IF_POSSIBLE";

    /**
     * Save option: a Properties value is merged into this resource's own properties, so it
     * persists across saves, and is then written into the archive.
     */
    public static final String EXTRA_PROPERTIES = "EXTRA_PROPERTIES";
    /**
     * Value should be boolean (Boolean.valueOf()) 
     */
    public static final String SAVE_LOCALIZATION 		= "SAVE_LOCALIZATION";

    /**
     * property used on load (as the other properties)
     */
    public static final String KEY_PROVIDER = "KEY_PROVIDER";	
    /**
     * Value should be boolean (Boolean.valueOf()). Default is to store set to true 
     */
    public static final String SAVE_OUTBOUNDREFERENCES = "SAVE_OUTBOUNDREFERENCES";
    /**
     * Value should be boolean (Boolean.valueOf()). Default is to store set to false
     */
    public static final String SAVE_BINARY = "SAVE_BINARY";
    public static final String SAVE_CIPHERED = "SAVE_CIPHERED";

    /**
     * Suffixes appended with a dot to the main entry name to name the companion entries.
     */
    private static final String LOCXML_EXT = "locxml";
    private static final String OUTBOUNDREF_EXT = "deps";
    private static final String BIN_EXT = "bin";

    /**
     * Never null, which the constructor enforces. Its id becomes the archive content type on save.
     */
    private final MDContentType mdContentType;
    protected EMFLocalizer localizer = null;
    /**
     * Set from the manifest's main entry on load, or by loadEvent; starts at 0.0.0.
     */
    private Version version = Version.build("0.0.0"); // mds model version
    /**
     * Static, so every MDResource load passes this same map as the name-to-feature cache.
     */
    final static Map<Object, Object> nameToFeatureMap = new HashMap<Object, Object>();
    /**
     * Entry attribute with the value "true" that marks an entry as an extension, both when writing
     * and when reading.
     */
    private static final String EXTENSION_ATTRIBUTE = "Extension";

    /**
     * Set by fillLoadOptions when the load options contain FAIL_ON_VERSION_ERROR.
     */
    private boolean failOnVersionError = false;
    /**
     * Remembered from a load whose archive used a cipher. It is reused on save unless the
     * KEY_PROVIDER save option overrides or clears it.
     */
    private Cipher cipher = null;

    /**
     * Makes the XMI resource identify objects by UUID-style IDs.
     */
    @Override
    public boolean useUUIDs() {
        return true;
    }

    /**
     * Rejects a null content type with IllegalArgumentException. Each resource starts with its own
     * empty localizer.
     */
    public MDResource(URI uri, MDContentType mdContentType) {
        super(uri);
        setEncoding("UTF-8");
        if (mdContentType == null) {
            throw new IllegalArgumentException("Null content type");
        }
        this.mdContentType = mdContentType;
        localizer = new EMFLocalizer();
    }

    public MDContentType getContentType() {
        return mdContentType;
    }

    /**
     * Opens this resource's URI through the URI converter and lets Archive read the stored digest.
     * Archive and I/O errors are logged and then rethrown.
     */
    public byte[] loadDigest() throws ArchiveException, IOException {
        if(LOGGER.isDebug()) {
            LOGGER.logDebug("loadDigest() - start");
        }

        byte[] result = null;
        try {
            InputStream is = getURIConverter().createInputStream(uri);
            result = Archive.loadDigest(is);
        } catch (ArchiveException e) {
            LOGGER.logError("Archive.loadDigest", e);
            throw e;
        } catch (IOException e) {
            LOGGER.logError("getURIConverter().createInputStream(uri)", e);
            throw e;
        }

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("loadDigest() - end");
        }
        return result;
    }

    /**
     * Collects the localizable objects with LocExtractor and initializes the current localizer
     * with them, then returns that same localizer instance.
     */
    public EMFLocalizer fillLocalizer() {
        List<EObject> objects = LocExtractor.extractLoc(this);
        localizer.init(objects);
        return localizer;
    }

    public EMFLocalizer getLocalizer() {
        return localizer;
    }

    public void setLocalizer(EMFLocalizer localizer) {
        this.localizer = localizer;
    }

    // fill load options
    final Map<Object, Object> fillLoadOptions(Map<?, ?> options) {
        if(LOGGER.isDebug()) {
            LOGGER.logDebug("fillLoadOptions(Map<?,?>) - start");
        }

        // Defaults go in first and the caller's entries are copied over them, so a caller value
        // for the same key wins.
        Map<Object, Object> customOptions = new HashMap<Object, Object>();

        // A new parser pool is created on every call, so pools are not shared between loads.
        XMLParserPoolImpl impl = new XMLParserPoolImpl(200, true);
        // defer ID handling
        customOptions.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
        customOptions.put(XMLResource.OPTION_DEFER_ATTACHMENT, Boolean.TRUE);

        customOptions.put(XMLResource.OPTION_USE_DEPRECATED_METHODS, Boolean.FALSE);
        // parser pool
        customOptions.put(XMLResource.OPTION_USE_PARSER_POOL, impl);
        // Use a managed namefeaturemap
        customOptions.put(XMLResource.OPTION_USE_XML_NAME_TO_FEATURE_MAP, nameToFeatureMap);

        customOptions.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        // The handler is created with customOptions before the caller's options are copied in.
        customOptions.put(XMLResource.OPTION_RESOURCE_HANDLER, MDResourceHandlerFactory.createHandler(this, customOptions));

        for(Object key : options.keySet()) {
            customOptions.put(key, options.get(key));
        }

        // The key can only be present if the caller supplied it. The value is parsed from its
        // toString, so both Boolean.TRUE and the string "true" enable the flag.
        if(customOptions.containsKey(FAIL_ON_VERSION_ERROR)) {
            failOnVersionError = Boolean.parseBoolean(options.get(FAIL_ON_VERSION_ERROR).toString());
        }

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("fillLoadOptions(Map<?,?>) - end");
        }

        return customOptions;
    }

    /**
     * Casts to HashMap, so the map must be a mutable HashMap; saveToArchive receives the copy made
     * in doSaveMDArchive. Keys set here override caller values.
     */
    final void fillSaveOptions(Map<?, ?> options) {
        Map<Object, Object> map = (HashMap<Object,Object>) options;

        map.put(XMLResource.OPTION_SKIP_ESCAPE_URI, Boolean.FALSE);

        map.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);

        map.put(XMLResource.OPTION_RESOURCE_HANDLER, MDResourceHandlerFactory.createHandler(this, options));

        // Forced to TRUE here, so the SAVE_OUTBOUNDREFERENCES and SAVE_LOCALIZATION checks in
        // saveToArchive always pass, and those entries are written on every save through that
        // path.
        map.put(SAVE_OUTBOUNDREFERENCES, Boolean.TRUE);

        map.put(SAVE_LOCALIZATION, Boolean.TRUE);	// export localization


        map.put(XMLResource.OPTION_XML_VERSION, "1.1");
    }
    /**
     * Reads the outbound references stored in an archive file.
     */

    public static MDReferences getExternalReferences(File file, Map<Object, Object> options) throws ArchiveException, FileNotFoundException{


        // Only the outbound references entry gets a reader, so this load yields just that entry's
        // MDReferences. If that entry is never read, the result is null.
        final Archive archive = new Archive(null);	// create a not initialized archive

        final OutRefR outr;
        outr = new OutRefR();

        final Map<Object, Object> archive_options = options;

        Archive.ManifestListener listener;
        listener = new Archive.ManifestListener() {
            public void onLoadManifest(ArchiveManifest manifest) throws VersionException {

                if(LOGGER.isDebug()) {
                    LOGGER.logDebug("onLoadManifest(ArchiveManifest) - start");
                }

                String main = manifest.getMainEntryName();

                // If KEY_PROVIDER is present but its value is not a KeyProvider, no cipher is set.
                // If the key is absent, the provider comes from the static MDResourceSet accessor
                // rather than a resource set.
                if(archive_options.containsKey(KEY_PROVIDER)) {
                    Object value = archive_options.get(KEY_PROVIDER);
                    if(value != null && value instanceof KeyProvider) {
                        archive.setCipher(new MDCipher((KeyProvider) value));
                    }
                } else {
                    archive.setCipher(new MDCipher(MDResourceSet.statGetKeyProvider()));
                }

                // only the references entry is read
                Entry entry = buildReferencesEntry(main);
                // Registers a reader only, with no writer, because this archive is never saved.
                archive.addEntry(entry, outr, null);

            }
        };

        archive.load(file, listener);

        return outr.getReferences();

    }

	/**
	 * Does not close the stream. A VersionException is logged and not passed on.
	 */
	public void doLoadMDArchive(InputStream inputStream, Map<?, ?> options) throws IOException {
		if(LOGGER.isDebug()) {
			LOGGER.logDebug("doLoad(InputStream, Map<?,?>) - start");
		}

		try {
			doLoadMDArchive(inputStream, options, false);
		} catch (VersionException e) {
			LOGGER.logError("doLoad(InputStream, Map<?,?>)", e);
		}

		if(LOGGER.isDebug()) {
			LOGGER.logDebug("doLoad(InputStream, Map<?,?>) - end");
		}
	}
	
	/**
	 * The stream is closed only when close is true and the load succeeded; an exception skips the
	 * close.
	 */
	protected void doLoadMDArchive(InputStream inputStream,
			Map<?, ?> options, boolean close) throws IOException, VersionException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("doLoad(InputStream, Map<?,?>, boolean) - start");
		}
		
		long start = System.currentTimeMillis();
		loadFromArchive(options, inputStream);
		if (close) {
			inputStream.close();
		}
		long end = System.currentTimeMillis();
		
		// Logged without the isDebug guard, so this string is built on every load.
		LOGGER.logDebug("archive load "+(end-start));

		if (LOGGER.isDebug()) {
			LOGGER.logDebug("doLoad(InputStream, Map<?,?>, boolean) - end");
		}
	}

    public void doSaveMDArchive(OutputStream outputStream, Map<?, ?> options) throws IOException {

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("doSave(OutputStream, Map<?,?>) - start");
        }

        // The stream is closed even if the save fails. saveToArchive fills the save options into
        // this copy, so the caller's map is left unchanged.
        try {
            Map<Object, Object> saveOptions = new HashMap<Object, Object>();
            if (options != null) {
                saveOptions.putAll(options);
            }
            saveToArchive(saveOptions, outputStream);
        } finally {
            outputStream.close();
        }

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("doSave(OutputStream, Map<?,?>) - end");
        }
    }

    
    /**
     * A resource that is already loaded is not read again. The stream is always closed, and a
     * VersionException is logged rather than rethrown.
     */
    public void load(Map<?, ?> options) throws IOException {
        if(LOGGER.isDebug()) {
            LOGGER.logDebug("load(Map<?,?>) - start");
        }
        if (isLoaded()) {
            LOGGER.logDebug("load(Map<?,?>) - end already loaded");
            return;
        }
        
        try {
			load(options, true);
		} catch (VersionException e) {
			LOGGER.logError("load(Map<?,?>)", e);
		}

        if (LOGGER.isDebug()) {
            LOGGER.logDebug("load(Map<?,?>) - end");
        }
    }

	/**
	 * Loads the resource, closing the input stream after loading if
	 * <code>close</code> is set.
	 */
	public void load(Map<?, ?> options, boolean close) throws IOException, VersionException {
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("load(Map<?,?>, boolean) - start " + uri);
		}

		// The input stream comes from the URI converter for this resource's own URI.
		InputStream inputStream = getURIConverter().createInputStream(uri);
		doLoadMDArchive(inputStream, options, close);
	
		if (LOGGER.isDebug()) {
			LOGGER.logDebug("load(Map<?,?>, boolean) - end " + uri);
		}
	}

    @Override
    public void save(Map<?, ?> options) throws IOException {
        if(LOGGER.isDebug()) {
            LOGGER.logDebug("save(Map<?,?>) - start " + uri);
        }

        // The output stream for this resource's URI is passed to doSaveMDArchive, which closes it
        // in its finally block.
        OutputStream outputStream = getURIConverter().createOutputStream(uri);
        doSaveMDArchive(outputStream, options);
        // clean up
        outputStream.flush();
        outputStream.close();

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("save(Map<?,?>) - end " + uri);
        }
    }

    
    protected void loadFromArchive(Map<?, ?> options, InputStream in) throws IOException {

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("loadFromArchive(Map<?,?>, InputStream) - start");
        }

        // Merged options are shared by the main model reader and every extension reader.
        final Map<Object, Object> archive_options = fillLoadOptions(options);

        // Reads the main model entry into this resource with the merged options.
        final RW rw = new RW(archive_options);

        // The archive is created without a content type; its entries are set up later, inside the
        // listener.
        final Archive archive = new Archive(null);	// create a not initialized archive

        Archive.ManifestListener listener = new Archive.ManifestListener() {

            public void onLoadManifest(ArchiveManifest manifest) throws VersionException {

                if(LOGGER.isDebug()) {
                    LOGGER.logDebug("onLoadManifest(ArchiveManifest) - start");
                }

                String main = manifest.getMainEntryName();

                // init the key provider
                if(archive_options.containsKey(KEY_PROVIDER)) {
                    Object value = archive_options.get(KEY_PROVIDER);
                    if(value != null && value instanceof KeyProvider) {
                        archive.setCipher(new MDCipher((KeyProvider) value));
                    }
                } else if(MDResource.this.getKeyProvider() != null){
                    archive.setCipher(new MDCipher(MDResource.this.getKeyProvider()));
                }

                Version modelVersion = null;

                // Scans every manifest entry for the one named like the main entry. Its version
                // becomes this resource's version, and if several match, the last one wins.
                List<Entry> entries = manifest.toEntries();

                // iterates each entry inside the manifest
                for(Entry entry : entries) {

                	if (entry.getName().equals(main)) {
                	    modelVersion = entry.getVersion(); // save mainModel's version
                    	MDResource.this.version = modelVersion;
                    }

                }

                // If no entry matched, the main entry is rebuilt with version 0.0.0 and
                // this.version keeps its previous value. Either way it is marked ciphered and
                // digested.
                Entry entry = buildMainModelEntry(main, (modelVersion == null) ? Version.build("0.0.0") : modelVersion, manifest.getContentType());

                //add main entry from manifest
                archive.addEntry(entry, rw, null);

                // load localization as part of the archive
                LocRW locr = new LocRW();
                // The localization entry is the main name plus ".locxml", for example
                // "model.xmi.locxml".
                entry = buildLocalizationEntry(main);
                archive.addEntry(entry, locr, null);

                // Only entries whose "Extension" attribute equals "true", in any case, are
                // registered as extensions and read into their own resource, so that a later save
                // writes their content back. Registration is keyed by name, so a later duplicate
                // replaces an earlier one.
                for (Entry ext: entries) {
                	// parse extension entries
					if ("true".equalsIgnoreCase(ext.getAttribute(EXTENSION_ATTRIBUTE))) {
						// The extension name is the text after the entry name's last dot, so
						// "model.xmi.sec" gives "sec". Its URI is the main URI with an extension
						// query.
						Extension extension = new Extension(ext, MDResource.this.uri);
						MDResource.this.extensions.put(extension.name, extension);
						// The manifest's own entry is registered as is, and a fresh
						// NoSaveXMIResource receives its content.
						archive.addEntry(ext, new RW4Resource(archive_options, createExtensionResource(extension)), null);
					}              	
				}
                
                if (LOGGER.isDebug()) {
                    LOGGER.logDebug("onLoadManifest(ArchiveManifest) - end");
                }
            }
        };
        // Reads the manifest, which calls the listener, and then feeds each registered entry to
        // its reader.
        archive.load(in, listener);

        // Archive properties are added to this resource's properties, which are created if needed.
        getProperties().addAll(archive.getProperties());
        // The cipher field changes only when the archive reports that a cipher was used; otherwise
        // it keeps any earlier value.
        if (archive.isCipherUsed()) {
            cipher = archive.getCipher();
        }

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("loadFromArchive(Map<?,?>, InputStream) - end");
        }
    }

    /**
     * True only when a cipher is held, its provider has an active key, and that key's authority is
     * not named "Publisher". An ArchiveException is logged and gives false.
     */
    public boolean isSecuredArchive() {

        try {
            if(cipher == null) {
                return false;
            }

            KeyWrapper keyWrapper = cipher.getKeyProvider().getActiveKey();
            if(keyWrapper == null || keyWrapper.getAuthority().getName().equals("Publisher")) {
                return false;
            }

            return true;
        } catch (ArchiveException ex) {
            LOGGER.logError(ex);
        }

        return false;

    }

    /**
     * Returns a provider only when the owning resource set is an MDResourceSet, otherwise null.
     */
    private KeyProvider getKeyProvider() {
        ResourceSet resourceSet = getResourceSet();
        if(resourceSet instanceof MDResourceSet) {
            return ((MDResourceSet) resourceSet).getKeyProvider();
        }
        return null;
    }

    /**
     * The archive content type comes from this resource's content type id, and its name from the
     * last URI segment.
     */
    public Archive createArchive() {
        ContentType ct = ContentType.build(mdContentType.getId());
        return new Archive(ct, uri.lastSegment());
    }

	private void saveToArchive(Map<?, ?> options, OutputStream out) throws IOException {

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("saveToArchive(Map<?,?>, OutputStream) - start");
        }

		Archive archive = createArchive();
        ContentType ct = ContentType.build(mdContentType.getId());
        // name of the manifest comes from this URI

        String suri = uri.toString();
        // The entry name is the text after the last '/' of the whole URI string, so
        // "platform:/resource/p/model.xmi" gives "model.xmi". With no slash, the whole string is
        // used.
        int slashPos = suri.lastIndexOf("/");
        String entryName = suri.substring(slashPos+1);

        fillSaveOptions(options);
        RW rw = new RW(options);

        Entry entry;

        // The main entry is written with DSLVersion.VERSION, not with the version read at load.
        entry = buildMainModelEntry(entryName, DSLVersion.VERSION, ct);

        // add model
        archive.addEntry(entry, rw, rw);

        for (Extension extension: extensions.values()) {
        	// An extension that holds no resource gets an empty one, so that its entry is still
        	// written.
        	if (extension.resource==null) {
        		extension.setResource(createExtensionResource(extension));
        	} 
        	RW4Resource rw4R = new RW4Resource(options, extension.resource);
            // The entry is named after the main URI's last segment plus the extension name. It is
            // digested and marked as an extension so that the next load registers it again.
            entry = buildExtensionModelEntry(extension, DSLVersion.VERSION);   
            // add model
            archive.addEntry(entry, rw4R, rw4R);
        }

        // Only a Boolean true enables the binary copy; a string "true" is ignored. The binary
        // writer gets an empty options map, not the save options.
        if(options.containsKey(SAVE_BINARY)) {
            Object value = options.get(SAVE_BINARY);
            if(value instanceof Boolean && (Boolean) value) {
                RWBin binw = new RWBin(new HashMap<Object, Object>());
                entry = buildBinaryMainModelEntry(entryName);
                archive.addEntry(entry, null, binw);
            }
        }

        if(options.containsKey(SAVE_OUTBOUNDREFERENCES)) {
            Object value = options.get(SAVE_OUTBOUNDREFERENCES);

            if(value instanceof Boolean && (Boolean) value) {
                OutRefW outw = new OutRefW();
                entry = buildReferencesEntry(entryName);
                archive.addEntry(entry, null, outw);
            }
        }

        // save static properties as part of the zip file
        if(options.containsKey(EXTRA_PROPERTIES)) {
            Object value = options.get(EXTRA_PROPERTIES);
            if(value instanceof Properties) {
                Properties properties = (Properties) value;
                getProperties().addAll(properties);
            }
        }
        archive.getProperties().addAll(getProperties());

        if(options.containsKey(SAVE_LOCALIZATION)) {
            Object value = options.get(SAVE_LOCALIZATION);
            if(value instanceof Boolean && (Boolean) value) {
                LocRW locw = new LocRW();
                archive.addEntry(buildLocalizationEntry(entryName), null, locw);
            }
        }
        // A null KEY_PROVIDER clears the remembered cipher and saves without one. A KeyProvider
        // value ciphers this save only and leaves the field unchanged. Any other value reuses the
        // remembered cipher if there is one. An absent key applies the remembered cipher, which
        // may be null.
        if(options.containsKey(KEY_PROVIDER)) {
            Object value = options.get(KEY_PROVIDER);
            if (value == null) {
                cipher = null;
            } else {
                if(value instanceof KeyProvider) { //  override the provider
                    archive.setCipher(new MDCipher((KeyProvider) value));
                } else {
                    if (cipher != null) { // don't change the cipher
                        archive.setCipher(cipher);
                    }
                }
            }
        } else {
            archive.setCipher(cipher);
        }

        archive.save(out); // this will consume the streamReader and streamWriter

        if(LOGGER.isDebug()) {
            LOGGER.logDebug("saveToArchive(Map<?,?>, OutputStream) - end");
        }
    }

    // simple naming convention for assets
    public static String getOutboundReferencesEntry(String main) {
        // For the main name "model.xmi" this gives "model.xmi.deps"; the localization and binary
        // names likewise give "model.xmi.locxml" and "model.xmi.bin".
        return main + "." + OUTBOUNDREF_EXT;
    }

    // return the extension used in MDS to store the localization
    public static String getLocalizationEntry(String main) {
        return main + "." + LOCXML_EXT;
    }

    // return the extension used in MDS to store the binary model
    private static String getBinaryEntry(String main) {
        return main + "." + BIN_EXT;
    }

	/**
	 * Written with version 0 and no content type; unlike the main model, it is neither ciphered
	 * nor digested.
	 */
	private static Entry buildReferencesEntry(String entryName) {
		return new Entry(getOutboundReferencesEntry(entryName), Version.build(0), null );
	}

    
    private static Entry buildBinaryMainModelEntry(String entryName) {
        return new Entry(getBinaryEntry(entryName), Version.build(0), null);
    }

    /**
     * Only the main model entry is flagged ciphered; extension entries are only digested.
     */
    private static Entry buildMainModelEntry(String entryName, Version version, ContentType ct) {
        Entry entry = new Archive.Entry(entryName, version, ct);

        entry.setCiphered(true);
        entry.setDigest(true);

        return entry;
    }

    private Entry buildExtensionModelEntry(Extension extension, Version version) {
        Entry entry = extension.buildEntry(uri, version);
        entry.setDigest(true);
      	entry.setAttribute(EXTENSION_ATTRIBUTE, "true");
        return entry;
    }    
    
    private static Entry buildLocalizationEntry(String entryName) {
        return new Archive.Entry(getLocalizationEntry(entryName), Version.build(0), ContentType.LOC_XML);
    }


    /**
     * Writes this whole resource in EMF's binary format. Reading is a no-op, so the binary entry
     * is never loaded back.
     */
    class RWBin implements ArchiveStreamReader, ArchiveStreamWriter {

        private final Map<?, ?> options;

        public RWBin(Map<?, ?> options) {
            this.options = options;
        }

        public void handleStream(Archive archive, Entry entry, InputStream inputStream) throws IOException {

        }

        public void handleStream(Archive archive, Entry entry, OutputStream outputStream) throws IOException {
            BinaryResourceImpl.EObjectOutputStream eObjectOutputStream = new BinaryResourceImpl.EObjectOutputStream(outputStream, (Map)options);
            eObjectOutputStream.saveResource(MDResource.this);

        }
    }

	/**
	 * Reads or writes one extension entry into the given resource, using the options shared with
	 * the main model.
	 */
	class RW4Resource implements ArchiveStreamReader, ArchiveStreamWriter {

		private final Map<?, ?> options;
		private final Resource resource;

		public RW4Resource(Map<?, ?> options, Resource resource) {
			this.options = options;
			this.resource = resource;
		}

		@Override
		public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {
	        // As for the main model, later entries still read from the archive stream.
	        resource.load(new NoCloseInputStream(in), options);
		}

		@Override
		public void handleStream(Archive archive, Entry entry, OutputStream out) throws IOException {
			resource.save(out, options);
		}
	}
    /**
     * Reads or writes the main model entry into this resource itself through doLoad and doSave.
     */
    class RW implements ArchiveStreamReader, ArchiveStreamWriter {

        private final Map<?, ?> options;

        public RW(Map<?, ?> options) {
            this.options = options;
        }

        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - start");
            }

            long start = System.currentTimeMillis();
            // The wrapper keeps the XMI load from closing the archive stream, which later entries
            // still need.
            doLoad(new NoCloseInputStream(in), options);
            long stop = System.currentTimeMillis();

            LOGGER.logDebug("xmi load time " + entry.getName() + " " + (stop - start));

            // Errors and warnings gathered by the load are only logged at debug level; they do not
            // fail the load.
            EList<Diagnostic> lerrors = getErrors();
            EList<Diagnostic> lwarnings = getWarnings();

            if (lerrors.size() != 0 || lwarnings.size() != 0)
            {
                for( Diagnostic diagnostic : lwarnings)
                {
                    // log warnings
                    LOGGER.logDebug ("warning "+diagnostic.toString());
                }
                for( Diagnostic diagnostic : lerrors)
                {
                    LOGGER.logDebug ("error "+diagnostic.toString());
                }
            }

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - end");
            }
        }

        public void handleStream(Archive archive, Entry entry, OutputStream out) throws IOException {
            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - start");
            }
            long start = System.currentTimeMillis();
            doSave(out, options);
            long stop = System.currentTimeMillis();

            LOGGER.logDebug("xmi save time " + entry.getName() + " " + (stop - start));

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - end");
            }

        }
    }


    /**
     * Reads and writes the localization entry through EMFLocalizerSerializer.
     */
    class LocRW implements ArchiveStreamReader, ArchiveStreamWriter {

        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("load localization stream  - start");
            }

            long start = System.currentTimeMillis();
            
            // Each read replaces the localizer with a fresh one, so strings from an earlier load
            // are dropped.
            localizer = new EMFLocalizer();

            EMFLocalizerSerializer.loadXml(in, MDResource.this, localizer); // load xml
            // Only root objects get the localizer added to their adapters; null roots are skipped.
            for (EObject eobject : getContents()) { // reinstall localizer on all objects
                if (eobject != null) {
                	// necessary to force EMFLocalizer as the one of all the objects adapters
                	eobject.eAdapters().add(localizer);
                }
            }

            long stop = System.currentTimeMillis();

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("load localization stream - end -  load time " + entry.getName() + " " + (stop - start));
            }
        }

        public void handleStream(Archive archive, Entry entry, OutputStream out) throws IOException {

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("save localization stream  - start");
            }

            long start = System.currentTimeMillis();
            
            // Looks for an adapter of the first root object for the EMFLocalizer type and, if one
            // is found, uses it in place of the field. Nothing is written when the localizer is
            // null.
            if (MDResource.this.getContents()!=null && MDResource.this.getContents().size()>0) { 
            	// try to take localizer from top level element
            	EObject eobject =  MDResource.this.getContents().get(0);
	            if (eobject!=null) {
                	AdapterFactoryImpl adapterFactory = new AdapterFactoryImpl();
                	Object tmpLocalizer = adapterFactory.adapt(eobject, EMFLocalizer.class);
                	if (tmpLocalizer!=null && tmpLocalizer instanceof EMFLocalizer )
                		localizer = (EMFLocalizer) tmpLocalizer;
	            }
            }
            
            if (localizer!=null)
            	EMFLocalizerSerializer.saveXml(out, MDResource.this, localizer);

            long stop = System.currentTimeMillis();

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("save localization stream  - end - save time  " + entry.getName() + " " + (stop - start));
            }
        }
    }

    class OutRefW implements ArchiveStreamWriter {

    	public void handleStream(Archive archive, Archive.Entry entry, OutputStream out) throws IOException {

            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - start");
            }
            
            // Finds each object outside this resource that its objects refer to, together with the
            // referring settings.
            Map<EObject, Collection<Setting>> crossReferenceMap = EcoreUtil.ExternalCrossReferencer.find(MDResource.this);

            // The dependency set is named after this resource's URI string.
            MDReferences dependencies = new MDReferences(MDResource.this.getURI().toString());

            for (Map.Entry<EObject, Collection<Setting>> mapEntry : crossReferenceMap.entrySet()) {

                EObject xobject = mapEntry.getKey();
                org.eclipse.emf.common.util.URI u = EcoreUtil.getURI(xobject);
                // resolve only resource part of the URI 

                URI ru = u.trimFragment();

                // may have many settings inside one object
                Collection<Setting> settings = mapEntry.getValue();

                for (Iterator<Setting> settingsIterator = settings.iterator(); settingsIterator.hasNext();) {
                    Setting setting = settingsIterator.next();
                    EObject oobject = setting.getEObject();

                    // One dependency is recorded per referring setting: the target's resource URI
                    // without its fragment, the referring object, the target and the feature.
                    dependencies.addDependency(ru, oobject, xobject, setting.getEStructuralFeature());
                }

            }
            // write out all references
            dependencies.write(out);
            if(LOGGER.isDebug()) {
            	LOGGER.logDebug("handleStream(Archive, Entry, OutputStream) - end");
            }
        }
    }


    /**
     * Static, so it holds no enclosing resource; getExternalReferences uses it without loading a
     * model.
     */
    static class OutRefR implements ArchiveStreamReader {

        /**
         * Stays null until the references entry has been read.
         */
        MDReferences outbound_references;

        public void handleStream(Archive archive, Entry entry, InputStream in) throws IOException {
            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - end");
            }
            outbound_references = MDReferences.read(in);
            if(LOGGER.isDebug()) {
                LOGGER.logDebug("handleStream(Archive, Entry, InputStream) - end");
            }
        }

        public MDReferences getReferences() {
            return outbound_references;
        }
    }

    /**
     * Replaces the model version with the one parsed from the given string.
     */
    public void loadEvent(String version) {
        if(LOGGER.isDebug()) {
            LOGGER.logDebug("loadEvent(String) - start");
        }
        this.version = Version.build(version);
    }

    public Version getVersion() {
        return version;
    }

    /**
     * On a class named "SQLTable", the name "Columns" maps to the feature "columns"; every other
     * case returns null.
     */
    @Override
    protected String getAlternateFeatureName(EClass eClass, String namespaceURI, String name) {
        if ("SQLTable".equals(eClass.getName()) && "Columns".equals(name)) {
            return "columns";
        }
        return null;
    }
    
    
    /**
     * Created lazily by getProperties, so that getter never returns null, although setProperties
     * can store null.
     */
    Properties properties;
    
	public Properties getProperties() {
		if (properties==null)
			properties = new Properties();
		return properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}
	    
    /**
     * Describes one extension: its URI, its short name, its content type and the resource holding
     * its content. As an Adapter it has no target, ignores notifications, and matches only the
     * Extension class as a type.
     */
    public static class Extension implements Adapter {

    	URI uri;
    	String name;
    	String contentType;
		private Resource resource;

    	public Extension(URI uri, String name, String contentType) {
    		this.uri = uri;
    		this.name = name;
    		this.contentType = contentType;
    	}
    	/**
    	 * Builds the extension from a manifest entry, taking as its name the text after the entry
    	 * name's last dot.
    	 */
    	public Extension(Entry ext, URI mainURI) {
			this.uri =URIHelper.buildURIExtension(mainURI, ext.getName());
			String entryName = ext.getName();
			this.name = entryName.substring(entryName.lastIndexOf(".")+1);
			this.contentType = ext.getContentType().toString();
		}
		
		/**
		 * Reverses the naming: the main last segment "model.xmi" and the name "sec" give the entry
		 * "model.xmi.sec".
		 */
		public Entry buildEntry(URI mainURI, Version version) {
			String entryName = mainURI.lastSegment()+"."+name;
			return new Archive.Entry(entryName, version, ContentType.build(contentType));
		}
		public void setResource(Resource resource) {
			this.resource = resource;
		}
		public Resource getResource() {
			return resource;
		}
		public String getName() {
			return name;
		}
		public Notifier getTarget() {
			return null;
		}
		public boolean isAdapterForType(Object type) { 
			return type.equals(Extension.class);
		}
		public void notifyChanged(Notification notification) {
		}
		public void setTarget(Notifier newTarget) {
		}

	}
    
    
    /**
     * Keyed by extension name; adding a second extension with the same name replaces the first.
     */
    Map<String, Extension> extensions = new HashMap<String, Extension>();

	/**
	 * add an extension to the resource
	 */
    public void addExtension(URI extensionURI, String contentType, Resource resource) {
		// The key is derived from the URI by getExtensionType, for example "sec" from
		// "model.xmi?extension=model.xmi.sec".
		String extensiontype = URIHelper.getExtensionType(extensionURI);
    	Extension extension = new Extension(extensionURI, extensiontype, contentType);
    	extension.setResource(resource);
    	extensions.put(extensiontype, extension);
	}
	/**
	 * create a resource for the extension and the specified URI
	 */
	public Resource createExtensionResource(URI uri) {
		// Expects an extension of that URI's type to be registered already.
		Extension extension = extensions.get(URIHelper.getExtensionType(uri));
		return createExtensionResource(extension);
	}
	
	public Resource createExtensionResource(Extension extension) {
		// A new NoSaveXMIResource at the extension's URI replaces any resource the extension held
		// before.
		XMIResourceImpl resource = new NoSaveXMIResource(extension.uri);
		extension.setResource(resource);
		return resource;
	}
	/**
	 * Looks up by extension name, such as "sec", not by URI.
	 */
	public boolean hasExtension(String extension) {
		return extensions.get(extension) != null;
	}
}
