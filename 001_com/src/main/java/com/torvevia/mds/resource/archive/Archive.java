/*
 * Reads and writes a zip-based archive whose first entry is a JAR-style manifest describing the
 * archive and each registered entry, followed by an optional cipher entry, the entries' payloads
 * and a trailing SHA-1 digest entry. Callers register Entry objects with addEntry, each paired
 * with a reader and a writer. save walks the entries in registration order and calls each writer.
 * load matches zip entry names against the registered entries and hands each matching stream to
 * its reader. Per-entry flags decide whether a payload is deflated, fed into the shared digest or
 * encrypted by the archive's Cipher. Static helpers read single entries from a file or stream,
 * compare digests and extract an archive into a folder, and every constructor registers a built-in
 * properties entry that stamps creation and save data.
 */
package com.torvevia.mds.resource.archive;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.UriChecker;
import com.torvevia.mds.resource.VersionException;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.common.util.URI;

/**
 * Instance state is the ordered list of registered entries with their readers and writers, the
 * archive-level content type, main entry name and version, the optional cipher and the properties
 * bag; load overwrites the archive-level fields from the manifest it reads.
 */
public class Archive {
	private static final GenericLogger logger = LoggingHelper
	.getLogger(Archive.class);

	/**
	 * load requires this to be the first zip entry and compares it ignoring case, while
	 * loadManifest(InputStream) and unzipext compare the name exactly.
	 */
	public static final String MANIFEST_NAME = "META-INF/MANIFEST.MF";
	/**
	 * Per-entry manifest attribute holding the entry's version, written by buildArchiveManifest
	 * and parsed back by toEntries.
	 */
	private static final Attributes.Name MANIFEST_M_VERSION = new Attributes.Name(
	"Version");
	/**
	 * Per-entry attribute written only for digest entries; toEntries treats anything but the exact
	 * string "true" as false.
	 */
	private static final Attributes.Name MANIFEST_M_DIGEST = new Attributes.Name(
	"UsedForDigest"); // true or false
	/**
	 * Written only when isCiphered holds for the entry at the moment the manifest is built.
	 */
	private static final Attributes.Name MANIFEST_M_CIPHER = new Attributes.Name(
	"Ciphered"); // true or false

	/**
	 * Used both as a main attribute for the archive and as a per-entry attribute.
	 */
	private static final Attributes.Name MANIFEST_M_CONTENTTYPE = new Attributes.Name(
	"Content-type");
	private static final Attributes.Name MANIFEST_M_MAIN = new Attributes.Name(
	"Main-Entry");

	/**
	 * Reserved zip entry names: Digest holds the raw SHA-1 bytes, Properties is the built-in
	 * entry, and Cipher holds the cipher type followed by the cipher's own state; unzipext skips
	 * Digest and Properties but not Cipher.
	 */
	public static final String DIGEST_STREAM = "Digest";
	public static final String PROPERTIES_STREAM = "Properties";
	public static final String CIPHER_STREAM = "Cipher";
	public static final String TRUE_VALUE = "true";

	/**
	 * Chunk size used when copying digest bytes out of a zip entry.
	 */
	private static final int BUFFER_SIZE = 8192;

	/**
	 * Called by load once the manifest is parsed and the archive fields are set, before any entry
	 * payload is read; a VersionException it throws is logged and loading carries on.
	 */
	public interface ManifestListener {
		void onLoadManifest(ArchiveManifest manifest) throws VersionException;
	}

	/**
	 * Defaults are compressed, not digested and not ciphered; Entry does not override equals or
	 * hashCode, so the archive's reader and writer maps are keyed by the instance itself, not by
	 * name.
	 */
	public static class Entry {
		private final String name;

		private final ContentType contentType;

		private final Version version;

		private boolean digest = false;

		private boolean compressed = true;

		/**
		 * Takes effect only when the archive also has a cipher and cipherInitialized is true; see
		 * isCiphered.
		 */
		private boolean candidateForCiphering = false;

		/**
		 * Copied as-is into the entry's manifest section, so each key must be a valid manifest
		 * attribute name, since Attributes.Name rejects invalid names with an
		 * IllegalArgumentException.
		 */
		private final Map<String, String> attributes = new HashMap<String, String>();

		public Entry(String name, Version version, ContentType contentType) {
			this.name = name;
			this.contentType = contentType;
			this.version = version;
		}

		public void setDigest(boolean digest) {
			this.digest = digest;
		}

		public void setCompressed(boolean compressed) {
			this.compressed = compressed;
		}

		public void setCiphered(boolean ciphered) {
			this.candidateForCiphering = ciphered;
		}

		public void setAttribute(String key, String value) {
			attributes.put(key, value);
		}

		public String getAttribute(String key) {
			return attributes.get(key);
		}

		public String getName() {
			return name;
		}

		public ContentType getContentType() {
			return contentType;
		}

		public Version getVersion() {
			return version;
		}

		public boolean isDigest() {
			return digest;
		}

	}

	/**
	 * Wraps a java.util.jar.Manifest: the main attributes carry archive-level data and each named
	 * section describes one entry.
	 */
	public static class ArchiveManifest {
		private final Manifest jarManifest;

		private ArchiveManifest(Manifest jarManifest) {
			this.jarManifest = jarManifest;
		}

		public ArchiveManifest() {
			this.jarManifest = new Manifest();
		}

		public ContentType getContentType() {
			if (logger.isDebug()) {
				logger.logDebug("getContentType() - start"); //$NON-NLS-1$
			}

			String sct = jarManifest.getMainAttributes().getValue(
					MANIFEST_M_CONTENTTYPE);

			ContentType ct = ContentType.build(sct);

			if (logger.isDebug()) {
				logger.logDebug("getContentType() - end"); //$NON-NLS-1$
			}
			return ct;
		}

		public Version getVersion() {
			if (logger.isDebug()) {
				logger.logDebug("getVersion() - start"); //$NON-NLS-1$
			}

			// The archive version is stored in the standard Manifest-Version attribute, matching
			// what buildArchiveManifest writes.
			String sver = jarManifest.getMainAttributes().getValue(
					Attributes.Name.MANIFEST_VERSION);

			Version version = Version.build(sver);
			if (logger.isDebug()) {
				logger.logDebug("getVersion() - end"); //$NON-NLS-1$
			}
			return version;
		}

		public String getMainEntryName() {
			if (logger.isDebug()) {
				logger.logDebug("getMainEntryName() - start"); //$NON-NLS-1$
			}

			String returnString = jarManifest.getMainAttributes().getValue(MANIFEST_M_MAIN);
			if (logger.isDebug()) {
				logger.logDebug("getMainEntryName() - end"); //$NON-NLS-1$
			}
			return returnString;
		}

		public void read(InputStream is) throws IOException {
			if (logger.isDebug()) {
				logger.logDebug("read(InputStream) - start"); //$NON-NLS-1$
			}

			jarManifest.read(is);
			if (logger.isDebug()) {
				logger.logDebug("read(InputStream) - end"); //$NON-NLS-1$
			}
		}

		public void write(OutputStream os) throws IOException {
			if (logger.isDebug()) {
				logger.logDebug("write(ZipOutputStream) - start"); //$NON-NLS-1$
			}

			jarManifest.write(os);
			if (logger.isDebug()) {
				logger.logDebug("write(ZipOutputStream) - end"); //$NON-NLS-1$
			}
		}

		/**
		 * Builds detached Entry objects from the named sections; they have no reader or writer and
		 * are not registered with any archive, and their compressed and ciphered flags keep their
		 * defaults.
		 */
		public List<Entry> toEntries() {
			if (logger.isDebug()) {
				logger.logDebug("toEntries() - start"); //$NON-NLS-1$
			}

			List<Entry> entries = new ArrayList<Entry>();
			Map<String, Attributes> mentries = jarManifest.getEntries();

			// Iteration order follows the map returned by Manifest.getEntries, which need not
			// match the order of the sections in the file.
			for (String name : mentries.keySet()) {
				Attributes attributes = mentries.get(name);

				String version = attributes.getValue(MANIFEST_M_VERSION);
				String digest = attributes.getValue(MANIFEST_M_DIGEST);
				String ct = attributes.getValue(MANIFEST_M_CONTENTTYPE);

				Entry entry = new Entry(name, version == null ? null : Version
						.build(version), ct == null ? null : ContentType.build(ct));
				entry.setDigest(TRUE_VALUE.equals(digest));

				// All section attributes, including Version, UsedForDigest and Content-type, are
				// also copied into the entry's free-form map.
				for (Object o : attributes.keySet()) {
					String key = o.toString();
					String value = attributes.getValue(key);
					entry.attributes.put(key, value);
				}
				entries.add(entry);
			}
			if (logger.isDebug()) {
				logger.logDebug("toEntries() - end"); //$NON-NLS-1$
			}
			return entries;
		}
	}

	/**
	 * When save runs, the name must match a registered entry, or buildArchiveManifest throws.
	 */
	public void setMainEntryName(String name) {
		this.mainEntryName = name;
	}

	/**
	 * Registers the properties entry at construction, so it is always the first entry in the list
	 * and the first payload written after the manifest and cipher; a null version means no
	 * Manifest-Version is written.
	 */
	public Archive(ContentType ct, String mainEntryName, Version version) {
		super();
		this.contentType = ct;
		this.version = version;
		this.mainEntryName = mainEntryName;
		addPropertiesEntry();
	}

	public Archive(ContentType ct, String mainEntryName) {
		// Defaults the version to Version.V1, whereas the single-argument constructor leaves the
		// version null.
		this( ct, mainEntryName, Version.V1 ) ;
	}
	public Archive(ContentType ct) {
		this(ct, null, null);
	}

	public Archive(ContentType ct, Version version) {
		this(ct, null, version);
	}

	/**
	 * cipherInitialized becomes true when load reads a Cipher entry or when save writes one;
	 * isCiphered needs both it and a non-null cipher.
	 */
	Cipher cipher = null;
	boolean cipherInitialized = false;

	public void setCipher(Cipher cipher) {
		this.cipher = cipher;
	}

	public Cipher getCipher() {
		return cipher;
	}

	/**
	 * Callback that receives the raw stream of one zip entry; used by loadEntry.
	 */
	private interface EntryReader {
		void read(InputStream zin) throws IOException;
	}

	/**
	 * Returns a stream over the named entry, or null if the zip has no such entry; the ZipFile is
	 * not closed here because the returned stream reads from it.
	 */
	public static InputStream getStream(File file, String entry)
	throws ArchiveException {
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(file);
		} catch (ZipException e) {
			logger.logError("loadEntry(File)", e); //$NON-NLS-1$
			throw ArchiveException
			.buildInvalidZipException(e);
		} catch (IOException e) {
			logger.logError("loadEntry(File)", e); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(e);
		}
		ZipEntry zipEntry = zipFile.getEntry(entry);
		try {
			if (zipEntry == null) {
				return null;
			}
			return zipFile.getInputStream(zipEntry);

		} catch (IOException e) {
			logger.logError("loadEntry(File)", e); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(e);
		}

	}

	/**
	 * The reader runs only when the entry exists, so a missing entry is silent and leaves the
	 * caller's target empty; the ZipFile is closed after the reader returns.
	 */
	public static void loadEntry(File file, String entry, EntryReader reader)
	throws ArchiveException {
		if (logger.isDebug()) {
			logger.logDebug("loadEntry(File) - start " + entry); //$NON-NLS-1$
		}

		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(file);
		} catch (ZipException e) {
			logger.logError("loadEntry(File)", e); //$NON-NLS-1$
			throw ArchiveException
			.buildInvalidZipException(e);
		} catch (IOException e) {
			logger.logError("loadEntry(File)", e); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(e);
		}
		ZipEntry zipEntry = zipFile.getEntry(entry);
		try {
			if (zipEntry != null) {
				reader.read(zipFile.getInputStream(zipEntry));
			}
			zipFile.close();
		} catch (IOException e) {
			logger.logError("loadEntry(File)", e); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(e);
		}
		if (logger.isDebug()) {
			logger.logDebug("loadEntry(File) - end " + entry); //$NON-NLS-1$
		}
	}

	/**
	 * Returns an empty manifest when the file has no manifest entry.
	 */
	public static ArchiveManifest loadManifest(File file)
	throws ArchiveException {
		final ArchiveManifest manifest = new ArchiveManifest();
		EntryReader reader = new EntryReader() {
			public void read(InputStream inputStream) throws IOException {
				manifest.read(inputStream);
			}
		};
		loadEntry(file, MANIFEST_NAME, reader);
		return manifest;
	}

	/**
	 * Scans the zip sequentially until an exact name match and reads the manifest from that
	 * position, consuming the caller's stream up to that point; returns an empty manifest if no
	 * entry matches.
	 */
	public static ArchiveManifest loadManifest(InputStream input)
	throws IOException {
		if (logger.isDebug()) {
			logger.logDebug("loadManifest(InputStream) - start"); //$NON-NLS-1$
		}
		ZipInputStream zinput = new ZipInputStream(input);
		ZipEntry zentry;
		ArchiveManifest manifest = new ArchiveManifest();
		for (zentry = zinput.getNextEntry(); zentry != null; zentry = zinput
		.getNextEntry()) {
			if (zentry.getName().equals(MANIFEST_NAME)) {
				manifest.read(zinput);
				if (logger.isDebug()) {
					logger.logDebug("loadManifest(InputStream) - end"); //$NON-NLS-1$
				}
				return manifest;
			}
		}
		if (logger.isDebug()) {
			logger.logDebug("loadManifest(InputStream) - end"); //$NON-NLS-1$
		}
		return manifest;
	}

	/**
	 * Parses the Properties entry straight from the ZipFile, which inflates deflated entries
	 * transparently; a missing entry yields an empty Properties.
	 */
	public static Properties loadProperties(File file) throws ArchiveException {
		final Properties properties = new Properties();
		EntryReader reader = new EntryReader() {
			public void read(InputStream inputStream) throws IOException {
				Properties.read(properties, inputStream);
			}
		};
		loadEntry(file, PROPERTIES_STREAM, reader);
		return properties;
	}

	/**
	 * Returns an empty array when the file has no Digest entry, because the buffer is never
	 * written to.
	 */
	public static byte[] loadDigest(File file) throws ArchiveException {
		if (logger.isDebug()) {
			logger.logDebug("loadDigest(File) - start"); //$NON-NLS-1$
		}

		final ByteArrayOutputStream digestStream = new ByteArrayOutputStream();
		EntryReader reader = new EntryReader() {
			public void read(InputStream inputStream) throws IOException {
				byte[] readBuffer = new byte[BUFFER_SIZE];

				int count = 0;
				try {
					while ((count = inputStream.read(readBuffer)) != -1) {
						digestStream.write(readBuffer, 0, count);
					}
				} catch (IOException e) {
					logger.logError("loadDigest(File)", e); //$NON-NLS-1$
					throw ArchiveException.wrapIOException(e);
				}
			}
		};
		loadEntry(file, DIGEST_STREAM, reader);
		if (logger.isDebug()) {
			logger.logDebug("loadDigest(File) - end"); //$NON-NLS-1$
		}
		return digestStream.toByteArray();
	}

	/**
	 * Stream variant of the digest lookup; closing the ZipInputStream in the finally block also
	 * closes the caller's stream, and an empty array comes back when no Digest entry exists.
	 */
	public static byte[] loadDigest(InputStream input) throws IOException {
		if (logger.isDebug()) {
			logger.logDebug("loadDigest(InputStream) - start"); //$NON-NLS-1$
		}

		ByteArrayOutputStream digestStream = new ByteArrayOutputStream();
		ZipInputStream zinput = null;
		try {
			byte[] readBuffer = new byte[BUFFER_SIZE];
			int count = 0;
			zinput = new ZipInputStream(input);

			ZipEntry zentry = null;
			for (zentry = zinput.getNextEntry(); zentry != null; zentry = zinput
			.getNextEntry()) {
				if (zentry.getName().equals(DIGEST_STREAM)) {
					while ((count = zinput.read(readBuffer)) != -1) {
						digestStream.write(readBuffer, 0, count);
					}
					if (logger.isDebug()) {
						logger.logDebug("loadDigest(InputStream) - end"); //$NON-NLS-1$
					}
					return digestStream.toByteArray();
				}
			}
			if (logger.isDebug()) {
				logger.logDebug("loadDigest(InputStream) - end"); //$NON-NLS-1$
			}
		} catch (IOException e) {
			logger.logError("loadDigest(File)", e); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(e);
		} finally {
			try {
				zinput.close();
			} catch (IOException e) {
				logger.logError("loadDigest(File)", e); //$NON-NLS-1$
			}
		}
		return digestStream.toByteArray();
	}

	public void load(File file) throws ArchiveException, FileNotFoundException {
		load(file, null);
	}

	/**
	 * A FileNotFoundException from opening the file propagates unwrapped; only the close failure
	 * is converted to ArchiveException.
	 */
	public void load(File file, ManifestListener listener)
	throws ArchiveException, FileNotFoundException {
		if (logger.isDebug()) {
			logger.logDebug("load(File, ManifestListener) - start"); //$NON-NLS-1$
		}

		InputStream in = new FileInputStream(file);
		load(in, listener);
		try {
			in.close();
		} catch (IOException ioe) {
			logger.logError("load(File, ManifestListener)", //$NON-NLS-1$
					ioe);
			throw ArchiveException.wrapIOException(ioe);
		}
		if (logger.isDebug()) {
			logger.logDebug("load(File, ManifestListener) - end"); //$NON-NLS-1$
		}
	}

	public void load(InputStream in) throws ArchiveException {
		load(in, null);
	}

	/**
	 * Rebuilds archive state from a stream: an empty zip throws buildNoNullEntry, and a first
	 * entry other than the manifest throws buildNeedManifestInFirstEntry. Entries must already be
	 * registered under the names they were saved with, and with the same compressed and ciphered
	 * flags, because those flags decide how each payload is decoded.
	 */
	public void load(InputStream in, ManifestListener listener)
	throws ArchiveException {
		if (logger.isDebug()) {
			logger.logDebug("load(InputStream, ManifestListener) - start"); //$NON-NLS-1$
		}

		ZipInputStream zin = new ZipInputStream(in);
		ZipEntry zentry = null;
		try {
			zentry = zin.getNextEntry();
		} catch (IOException ioe) {
			logger.logError(
					"load(InputStream, ManifestListener)", ioe); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(ioe);
		}

		if (zentry == null) {
			logger.logError("Null zip entry while loading archive"); //$NON-NLS-1$
			throw ArchiveException.buildNoNullEntry();
		}

		if (!MANIFEST_NAME.equalsIgnoreCase(zentry.getName())) {
			throw ArchiveException.buildNeedManifestInFirstEntry();
		}

		ArchiveManifest manifest = new ArchiveManifest();
		try {
			manifest.read(zin);
			// Advances past the manifest so that zentry is the possible Cipher entry, which save
			// always writes directly after the manifest.
			zentry = zin.getNextEntry();
		} catch (IOException ioe) {
			logger.logError("load(InputStream, ManifestListener)", ioe); //$NON-NLS-1$
			throw ArchiveException.wrapIOException(ioe);
		}

		// Overwrites whatever the constructor set; absent attributes are handed to the build
		// methods as null.
		this.contentType = manifest.getContentType();
		this.mainEntryName = manifest.getMainEntryName();
		this.version = manifest.getVersion();

		if (listener != null) {
			try {
				listener.onLoadManifest(manifest);
			} catch (VersionException e) {
				logger.logError("load(InputStream, ManifestListener)", e); //$NON-NLS-1$
				e.printStackTrace();
			}
		}

		/* get cipher */
		if (CIPHER_STREAM.equalsIgnoreCase(zentry.getName())) {
			// The Cipher payload starts with the cipher type as a UTF-8 string, followed by the
			// cipher's own state; a preset cipher is kept, and otherwise one is created through
			// the factory registry for that type.
			String type = null;
			try {
				type = new XIInputStream(zin, new HashMap<>())
				.readUTF8String();

				if (this.cipher == null) {
					CipherFactory factory = CipherFactory.Registry.instance()
					.getCipherFactory(type);

					if (factory == null) {
						throw ArchiveException.cannotLookupCipher(type);

					}

					this.cipher = factory.createCipher();
				}
				// Rejects a preset cipher whose type differs from the stored one, as well as a
				// factory that returned null.
				if (this.cipher == null || !this.cipher.getType().equals(type)) {
					throw ArchiveException.cannotLookupCipher(type);
				}

				this.cipher.read(zin);
				this.cipherInitialized = true;
			} catch (ArchiveException are) {
				logger.logError("load cipher", are); //$NON-NLS-1$
				throw are;
			} catch (IOException ioe) {
				logger.logError("load cipher", ioe); //$NON-NLS-1$
				throw ArchiveException.buildInvalidCipher(ioe);

			}

		}

		/* load other entries */
		cipherUsed = false;
		// cipherUsed was just reset for this load and is set only when some entry is actually
		// decrypted.
		while (zentry != null) {

			// Unregistered names, such as the Digest entry, and registered entries without a
			// reader are skipped; getNextEntry then discards any unread bytes.
			Entry entry = getEntryByPath(zentry.getName());
			if (entry != null) {
				ArchiveStreamReader reader = readers.get(entry);
				if (reader != null) {
					try {
						InputStream readerStream = zin;
						// Ciphered entries were saved as whole STORED buffers that were deflated
						// first and encrypted second, so the whole entry is read, decrypted, and
						// only then inflated if the entry is compressed.
						if (isCiphered(entry)) {
							ByteArrayOutputStream bout = new ByteArrayOutputStream();
							byte[] buff = new byte[4096];
							int read = 0;
							while ((read = readerStream.read(buff)) != -1) {
								bout.write(buff, 0, read);
							}
							buff = bout.toByteArray();
							buff = cipher.decrypt(buff);
							cipherUsed = true;
							readerStream = new ByteArrayInputStream(buff);

							if (entry.compressed) {
								readerStream = new InflaterInputStream(
										readerStream);
							}
						} else {
							// Non-ciphered payloads need no decoding here, because ZipInputStream
							// already inflates DEFLATED entries and STORED ones are raw.
							readerStream = new BufferedInputStream(readerStream);
						}
						reader.handleStream(this, entry, readerStream);
					} catch (IOException ioe) {
						logger.logError(
								"load(InputStream, ManifestListener)", ioe); //$NON-NLS-1$
						throw ArchiveException.wrapIOException(ioe);
					}
				}
			}
			try {
				zentry = zin.getNextEntry();
			} catch (IOException ioe) {
				logger.logError("load(InputStream, ManifestListener)", ioe); //$NON-NLS-1$
				throw ArchiveException.wrapIOException(ioe);
			}
		}
		if (logger.isDebug()) {
			logger.logDebug("load(InputStream, ManifestListener) - end"); //$NON-NLS-1$
		}
	}

	/**
	 * Linear scan in registration order; the first entry with that name wins, so a later duplicate
	 * name is never matched, and entries with null names never match.
	 */
	private Entry getEntryByPath(String name) {
		for (Entry entry : entries) {
			String epath = entry.getName();
			if (epath != null && epath.equals(name)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Used for Archive save.
	 * 
	 * @return manifest which matches current status of Archive
	 * @throws ArchiveException
	 */
	private ArchiveManifest buildArchiveManifest() throws ArchiveException {
		if (logger.isDebug()) {
			logger.logDebug("buildArchiveManifest() - start"); //$NON-NLS-1$
		}

		// Builds a fresh manifest from current state on every save; nothing in the stream has been
		// written when it throws, because the ZipOutputStream writes no bytes before the first
		// putNextEntry.
		Manifest manifest = new Manifest();

		Map<String, Attributes> manifestEntries = manifest.getEntries();

		Attributes mainAttributes = manifest.getMainAttributes();
		if (this.version != null) {
			mainAttributes.put(Attributes.Name.MANIFEST_VERSION, this.version
					.toString());
		}

		if (contentType != null) {
			mainAttributes.put(MANIFEST_M_CONTENTTYPE, contentType.toString());
		}

		if (mainEntryName != null) {
			if (getEntryByPath(mainEntryName) == null) {
				throw ArchiveException.buildInvalidMainEntryException();
			}
			mainAttributes.put(MANIFEST_M_MAIN, mainEntryName);
		}
		// Writes one named section per registered entry, including entries without a writer;
		// custom attributes go in first, so the reserved keys below replace same-named custom
		// ones, for example a custom Version is replaced when entry.version is non-null.
		for (Entry entry : entries) {
			Attributes attributes = new Attributes();
			manifestEntries.put(entry.getName(), attributes);

			for (String key : entry.attributes.keySet()) {
				attributes.put(new Attributes.Name(key), entry.attributes
						.get(key));
			}

			if (entry.version != null) {
				attributes.put(MANIFEST_M_VERSION, entry.version.toString());
			}
			if (entry.digest) {
				attributes.put(MANIFEST_M_DIGEST, TRUE_VALUE);
			}
			if (isCiphered(entry)) {
				attributes.put(MANIFEST_M_CIPHER, TRUE_VALUE);
			}
			if (entry.contentType != null) {
				attributes.put(MANIFEST_M_CONTENTTYPE, entry.contentType
						.toString());
			}
		}
		ArchiveManifest returnArchiveManifest = new ArchiveManifest(manifest);
		if (logger.isDebug()) {
			logger.logDebug("buildArchiveManifest() - end"); //$NON-NLS-1$
		}
		return returnArchiveManifest;
	}

	/**
	 * The file stream is closed even if save fails part way through.
	 */
	public void save(File file) throws IOException {

		if (logger.isDebug()) {
			logger.logDebug("save(File) - start"); //$NON-NLS-1$
		}

		OutputStream out = new FileOutputStream(file);
		try {
			save(out);
		} finally {
			out.close();
		}
		if (logger.isDebug()) {
			logger.logDebug("save(File) - end"); //$NON-NLS-1$
		}
	}

	/**
	 * Writes the manifest, then the Cipher entry if a cipher is set, then each entry that has a
	 * writer in registration order, and finally the Digest entry. One SHA-1 digest is shared by
	 * all digest-flagged entries in that order and is fed the bytes the writer produces, before
	 * any deflating or encryption.
	 */
	public void save(OutputStream out) throws IOException {
		if (logger.isDebug()) {
			logger.logDebug("save(OutputStream) - start"); //$NON-NLS-1$
		}

		ZipOutputStream zout = new ZipOutputStream(out);

		// Write MANIFEST.MF
		ArchiveManifest manifest = buildArchiveManifest();
		ZipEntry zentry = new ZipEntry(MANIFEST_NAME);
		zout.putNextEntry(zentry);
		manifest.write(zout);
		zout.closeEntry();

		ByteArrayOutputStream bout;
		DeflaterOutputStream deflaterStream;
		byte[] buff;

		/* create digest */
		MessageDigest sha = null;
		try {
			sha = MessageDigest.getInstance("SHA-1"); //$NON-NLS-1$
		} catch (NoSuchAlgorithmException e) {
			logger.logError("save(OutputStream)", e); //$NON-NLS-1$
		}

		// write cipher
		if (cipher != null) {
			zentry = new ZipEntry(CIPHER_STREAM);
			zout.putNextEntry(zentry);
			// The type goes first so that load can find the matching cipher before calling
			// cipher.read on the rest of the entry.
			XIOutputStream.writeUTF8String(zout, cipher.getType());
			cipher.write(zout);
			// Set before the entries are written, so isCiphered already returns true for candidate
			// entries in the loop below.
			cipherInitialized = true;
			zout.closeEntry();
		}

		// Write all entries
		for (Entry entry : entries) {
			String name = entry.getName();

			ArchiveStreamWriter writer = writers.get(entry);
			// Entries without a writer produce no zip entry but keep their manifest section.
			if (writer != null) {
				zentry = new ZipEntry(name);

				/* writer output stream */
				if (entry.compressed && !isCiphered(entry)) {
					OutputStream writerStream = zout;
					zout.putNextEntry(zentry);
					if (entry.digest) {
						writerStream = new DigestOutputStream(writerStream, sha);
					}

					writer.handleStream(this, entry, writerStream);
				} else {
					// must get all content (compress, digest and/or cipher) ...

					/* write entry */
					bout = new ByteArrayOutputStream(4096);
					// Buffered path: STORED entries need their size and CRC before putNextEntry,
					// and encryption needs the whole payload, so the deflated or raw bytes are
					// gathered in memory first.
					OutputStream writerStream = bout;
					deflaterStream = null;

					if (entry.compressed) {
						deflaterStream = new DeflaterOutputStream(bout);

						writerStream = deflaterStream;
					}
					if (entry.digest) {
						writerStream = new DigestOutputStream(writerStream, sha);
					}

					writer.handleStream(this, entry, writerStream);

					if (entry.compressed) {
						// finish writes the deflater's trailing data into bout without closing
						// bout, so the full compressed payload is present before toByteArray.
						deflaterStream.finish();
					}
					buff = bout.toByteArray();

					if (isCiphered(entry)) {
						buff = cipher.encrypt(buff);
					}

					// Stored without zip compression because the bytes are already deflated,
					// encrypted or marked uncompressed.
					prepareStoredEntry(buff, zentry);
					zout.putNextEntry(zentry);
					zout.write(buff);
				}
				zout.closeEntry();
			}
		}

		/* write digest */
		byte[] digest = sha.digest();
		// Holds the raw digest bytes and is stored uncompressed, so loadDigest returns exactly
		// these bytes.
		ZipEntry zhash_entry = new ZipEntry(DIGEST_STREAM);
		prepareStoredEntry(digest, zhash_entry);
		zout.putNextEntry(zhash_entry);

		zout.write(digest);
		zout.closeEntry();

		// finish writes the zip central directory but leaves the caller's stream open; save(File)
		// closes it.
		zout.finish();
		if (logger.isDebug()) {
			logger.logDebug("save(OutputStream) - end"); //$NON-NLS-1$
		}
	}

	/**
	 * This method is used to set a stored entry
	 */
	private final void prepareStoredEntry(byte[] buffer, ZipEntry entry) {
		if (logger.isDebug()) {
			logger.logDebug("prepareStoredEntry(byte[], ZipEntry) - start"); //$NON-NLS-1$
		}

		// ZipOutputStream requires the size, compressed size and CRC of a STORED entry before
		// putNextEntry and throws ZipException otherwise; for a stored entry both sizes equal the
		// buffer length.
		entry.setMethod(ZipEntry.STORED);
		entry.setSize(buffer.length);
		entry.setCompressedSize(buffer.length);
		CRC32 crc32 = new CRC32();
		crc32.update(buffer);
		long crc = crc32.getValue();
		entry.setCrc(crc);
		if (logger.isDebug()) {
			logger.logDebug("prepareStoredEntry(byte[], ZipEntry) - end"); //$NON-NLS-1$
		}
	}

	/**
	 * Registration order is the write order in save and the match order in getEntryByPath.
	 */
	final List<Entry> entries = new ArrayList<Entry>();

	/**
	 * A null reader or writer is allowed and makes load or save skip that entry's payload.
	 */
	final Map<Entry, ArchiveStreamReader> readers = new HashMap<Entry, ArchiveStreamReader>();

	final Map<Entry, ArchiveStreamWriter> writers = new HashMap<Entry, ArchiveStreamWriter>();

	private String mainEntryName;

	private ContentType contentType;

	private Version version;

	/**
	 * Duplicates are not checked: adding the same instance twice lists it twice in entries while
	 * the maps keep only the last reader and writer; returns this for chaining.
	 */
	public Archive addEntry(Entry entry, ArchiveStreamReader reader,
			ArchiveStreamWriter writer) {
		entries.add(entry);
		readers.put(entry, reader);
		writers.put(entry, writer);
		return this;
	}

	/**
	 * An entry is encrypted or decrypted only when all three hold: a cipher is set, the cipher has
	 * been initialized by load or save, and the entry is a candidate.
	 */
	private boolean isCiphered(Entry entry) {
		if (cipher == null || !this.cipherInitialized) {
			return false;
		}
		return entry.candidateForCiphering;
	}

	/**
	 * Extracts the input stream into an output folder (creates if absent).
	 * 
	 * This method will unzip all entries except the manifest, digest and
	 * properties entries.
	 * 
	 * Entry names that are URI-encoded are decoded before being used as
	 * file paths.
	 * 
	 * @param in
	 *            Zip input stream.
	 * @param destinationFolderPath
	 *            The output folder path to extract the zip contents into
	 * @return A list of files representing all unzipped files
	 * @throws ArchiveException
	 *             if any i/o error occurs.
	 */
	public static List<File> unzip(InputStream in, String destinationFolderPath) throws ArchiveException {
		return unzipext(in, destinationFolderPath, null);
	}

	/**
	 * Extracts the input stream into an output folder (creates if absent).
	 * 
	 * This method will unzip all entries except the manifest, digest and
	 * properties entries.
	 * 
	 * Entry names that are URI-encoded are decoded before being used as
	 * file paths.
	 * 
	 * @param in
	 *            Zip input stream.
	 * @param destinationFolderPath
	 *            The output folder path to extract the zip contents into
	 * @param entryNames
	 *            A list that will be filled with the names of the entries in the input stream.
	 *            Passing in a null list will not cause the entry names to be collected.
	 * @return A list of files representing all unzipped files
	 * @throws ArchiveException
	 *             if any i/o error occurs.
	 */
	public static List<File> unzipext(InputStream in, String destinationFolderPath,
			List<String> entryNames) throws ArchiveException {
		// The Cipher entry is not filtered, and entries are written exactly as the zip stream
		// yields them, so ciphered payloads stay encrypted on disk; the caller's stream is closed
		// at the end.
		List<File> unzippedFiles = new ArrayList<File>();
		ZipInputStream zin = null;
		try {
			zin = new ZipInputStream(in);
			ZipEntry zentry = zin.getNextEntry();
			if (zentry == null) {
				throw ArchiveException.buildNoNullEntry();
			}
			while (zentry != null) {
				String name = zentry.getName();
				if (!MANIFEST_NAME.equals(name) && !DIGEST_STREAM.equals(name)
						&& !PROPERTIES_STREAM.equals(name)) {
					UriChecker uriChecker = new UriChecker(name);

					// Only names that UriChecker reports as encoded are decoded; other names are
					// used literally.
					boolean isEncoded = uriChecker.isEncodedUri();

					if (isEncoded) {
						name = URI.decode(name);
					}
					File diskFile = new File(destinationFolderPath, name);

					// skip entries that would resolve outside the destination folder
					if (isOutsideFolder(destinationFolderPath, diskFile)) {
						zentry = zin.getNextEntry();
						continue;
					}

					// Names are collected only after the folder check passes, and directory
					// entries are included.
					if (entryNames != null) {
						entryNames.add(name);
					}

					if (zentry.isDirectory()) {
						diskFile.mkdirs();
						zentry = zin.getNextEntry();
						continue;
					}

					// Parent folders are created because entries can arrive without separate
					// directory entries.
					diskFile.getParentFile().mkdirs();
					FileOutputStream fout = new FileOutputStream(diskFile);

					try {
						byte[] readBuffer = new byte[8 * 1024];
						int bytesIn = 0;
						while ((bytesIn = zin.read(readBuffer)) != -1) {
							fout.write(readBuffer, 0, bytesIn);
						}

					} finally {
						fout.close();
					}
					// A repeated entry name overwrites the same file, and File equality keeps it
					// listed once.
					if (!unzippedFiles.contains(diskFile)) {
						unzippedFiles.add(diskFile);
					}

				}
				zentry = zin.getNextEntry();
			}
		} catch (IOException e) {
			throw ArchiveException.wrapIOException(e);
		} finally {
			if (zin != null) {
				try {
					zin.close();
				} catch (IOException e) {
					// unlikely
					logger.logError(e);
				}
			}
		}
		return unzippedFiles;
	}

	/**
	 * Canonical paths resolve ".." and symbolic links, and the appended separator stops a sibling
	 * such as /tmp/out2 from counting as inside /tmp/out; for example, root /tmp/out and entry
	 * "../evil" give /tmp/evil, which does not start with /tmp/out/, so the method returns true. A
	 * null folder means the current directory.
	 */
	private static boolean isOutsideFolder(String folderPath, File file)
			throws IOException {
		String root = new File(folderPath == null ? "" : folderPath)
				.getCanonicalPath();
		String path = file.getCanonicalPath();
		String prefix = root.endsWith(File.separator) ? root : root
				+ File.separator;
		return !path.equals(root) && !path.startsWith(prefix);
	}

	/**
	 * Checks if the two files have the same digest.
	 * 
	 * @param file1
	 *            a file.
	 * @param file2
	 *            another file.
	 * @return <code>true</code> if file1 has the same digest as file2, ;
	 *         <code>false</code> otherwise.
	 * @throws ArchiveException
	 *             if one of the two files cannot be read.
	 */
	public static boolean haveSameDigest(File file1, File file2)
			throws ArchiveException {
		// Both lookups return an empty array when there is no Digest entry, so two files that both
		// lack it compare equal.
		byte[] digest1 = loadDigest(file1);
		byte[] digest2 = loadDigest(file2);

		if (digest1.length == digest2.length) {
			for (int i = 0; i < digest2.length; i++) {
				if (digest1[i] != digest2[i]) {
					return false;
				}
			}

			return true;

		} else {
			return false;
		}
	}

	/**
	 * Produces a timestamp with milliseconds and a numeric zone offset such as +0100, in English
	 * locale.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss'.'SSSZ"//$NON-NLS-1$
			, Locale.ENGLISH); //$NON-NLS-1$

	private static String dateToString(Date date) {
		return DATE_FORMAT.format(date);
	}

	private String generateUUID() {
		// Random version-4 UUID in its 36-character hyphenated form.
		UUID uuid = UUID.randomUUID();
		return uuid.toString();
	}

	private static final String CREATION_TIME = "CREATION_TIME";//$NON-NLS-1$

	private static final String CREATION_UUID = "CREATION_UUID";//$NON-NLS-1$

	private static final String SAVE_TIME = "SAVE_TIME";//$NON-NLS-1$

	/**
	 * Created lazily by getProperties and shared by the built-in reader and writer; after
	 * setProperties(null), the next getProperties call creates a fresh instance.
	 */
	Properties properties;

	public Properties getProperties() {
		if (this.properties == null) {
			this.properties = new Properties();
		}
		return this.properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Inner class so that both directions work on the enclosing archive's properties rather than
	 * on the archive argument.
	 */
	private class PropertiesRW implements ArchiveStreamWriter,
			ArchiveStreamReader {

		public void handleStream(Archive archive, Entry entry, OutputStream out)
				throws IOException {
			// CREATION_TIME and CREATION_UUID are set only when they are absent, so values read by
			// a prior load survive re-saving, while SAVE_TIME is refreshed on every save; these
			// changes remain in the archive's properties after save returns.
			Properties properties = getProperties();
			// if no creation time specified => should be a new archive
			Date now = new Date();
			if (!properties.containsKey(CREATION_TIME)) {
				properties.setValue(CREATION_TIME, dateToString(now));
			}// if no creation uuid specified => should be a new archive
			if (!properties.containsKey(CREATION_UUID)) {
				properties.setValue(CREATION_UUID, generateUUID());
			}// save time = now

			properties.setValue(SAVE_TIME, dateToString(now));

			Properties.write(properties, out);
		}

		public void handleStream(Archive archive, Entry entry, InputStream in)
				throws IOException {
			// Reads into the archive's own properties, so getProperties reflects the saved values
			// after load.
			Properties properties = getProperties();
			Properties.read(properties, in);
		}

	}

	private void addPropertiesEntry() {
		PropertiesRW rw = new PropertiesRW();
		// Has no version or content type, keeps the default compression, and takes no part in the
		// digest or ciphering unless its flags are changed.
		Entry entry = new Entry(PROPERTIES_STREAM, null, null);

		addEntry(entry, rw, rw);
	}

	/**
	 * True only if the last load decrypted at least one entry.
	 */
	private boolean cipherUsed = false;

	public boolean isCipherUsed() {
		return cipherUsed;
	}

}
