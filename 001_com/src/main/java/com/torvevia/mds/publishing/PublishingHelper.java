package com.torvevia.mds.publishing;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.publishing.exception.PublishingException;
import com.torvevia.mds.publishing.resources.Messages;
import com.torvevia.mds.repository.PathEncodeDecode;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseHeader;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * This class is used to manage the interaction with the publishing services.
 */
public final class PublishingHelper {

	private static final String MDSFS_SCHEMA = "mdsfs";

	private static final String	ENCODING				= "UTF-8";

	private static final ILogger LOGGER = LoggerManager
			.getLogger(PublishingHelper.class);

	/**
	 * Extract a local published resource to a destination folder.
	 * 
	 * @param resourceToUnzip
	 *            the path where to find a previously published resource.
	 * @param folderDestination
	 *            the destination where to copy the unzipped file.
	 * @return the list of the files extracted from resourceToUnzip resource.
	 */
	public static List<File> staticExtractLocalPublishedResource(
			String resourceToUnzip, String folderDestination) {
		try {
			// The raw string is URL-encoded first so that spaces and other reserved characters do
			// not make the URI constructor fail; the overload below decodes it again.
			URI resrcToUnzipURI = new URI(URLEncoder.encode(resourceToUnzip,
					ENCODING));
			URI folderDestinationURI = new URI(URLEncoder.encode(
					folderDestination, ENCODING));
			return staticExtractLocalPublishedResource(
					resrcToUnzipURI, folderDestinationURI);
		} catch (URISyntaxException e) {
			throw new NestedException(e);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Extract a local published resource to a destination folder.
	 * 
	 * @param resourceToUnzip
	 *            the path where to find a previously published resource. It
	 *            should be a valid local URI (i.e. file://localhost/home/user1).
	 * @param folderDestination
	 *            the destination where to copy the unzipped file. It should be
	 *            valid local URI (i.e. file://localhost/home/user1).
	 * @return the list of the files extracted from resourceToUnzip resource.
	 */
	public static List<File> staticExtractLocalPublishedResource(
			URI resourceToUnzip, URI folderDestination) {
		// Kept outside the try so the session error message can report the root once it is known;
		// it is still null if the failure comes before that point.
		String repositoryRoot = null;
		try {
			SessionManager sessionManager = SessionManagerFactory
					.retrieveSessionManager(MDSFS_SCHEMA);

			// Decode path extract the root and the file name
			String decodedUri = PathEncodeDecode.decodePath(resourceToUnzip);
			// Transforms URI to a java known form (avoids URI windows form +
			// problems)
			String javaForm = PathEncodeDecode.toUnixForm(decodedUri);

			File file = new File(javaForm);
			String fileName;
			try {
				// A missing file raises an exception here that the catch below swallows, so a
				// missing source never reaches the caller as an error from this step.
				if (!file.exists()) {
					FileNotFoundException e = new FileNotFoundException();
					LOGGER.error(
							"PublishingService.staticExtractLocalPublishedResource() : ",
							e);
					throw new PublishingException(
							Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
							new Serializable[] { folderDestination }, e);
				}

				// and in case of no exception, get the fileName
				fileName = file.getName();
				repositoryRoot = file.getParent();
			} catch (Exception e) {
				// important to note here that in that case we don't have to
				// throw the exception
				fileName = file.getName();
				// Fallback root taken from the absolute parent, so a relative name with no parent
				// directory still gets a root here.
				repositoryRoot = file.getParentFile().getAbsolutePath();
			}

			// get current SessionParameters
			SessionParameters sessionParameters = sessionManager
					.getSessionParameters();

			// update rootPath
			sessionParameters.setParameterValueByName(
					"publishingRootPath",
					repositoryRoot);
			// create a new session with sessionParameters.
			ManagedSession fs_session = sessionManager.createSession(
					sessionParameters, Locale.getDefault());

			// get repository services.
			RepositoryService repositoryService = fs_session
					.getService(RepositoryService.class);

			// get the publish domain.
			Repository fs_publishDomain = repositoryService
					.getPublishingRepository();
			// create the metadataRepository
			MetaDataRepository fs_metadataRepository = new MetaDataRepository(
					fs_publishDomain, new DefaultModelMediator());

			String decodedDestinationPath = PathEncodeDecode
					.decodePath(folderDestination);

			// The file name becomes a root-relative repository path, for example "a.unx" becomes
			// "/a.unx".
			String filePath = String.format("/%s", fileName);

			return fs_metadataRepository.unzip(filePath, decodedDestinationPath);
		} catch (SessionException e) {
			LOGGER.error(
					"PublishingService.staticExtractLocalPublishedResource() : ",
					e);
			throw new PublishingException(
					Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION,
					new Serializable[] { repositoryRoot }, e);
		} catch (ServiceNotFoundException e) {
			LOGGER.error(
					"PublishingService.staticExtractLocalPublishedResource() : ",
					e);
			throw new PublishingException(
					Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION,
					new Serializable[0], e);
		} catch (UnsupportedEncodingException e) {
			LOGGER.error(
					"PublishingService.staticExtractLocalPublishedResource() : ",
					e);
			throw new PublishingException(
					Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
					new Serializable[] { folderDestination }, e);
		}
	}

	/**
	 * List the top-level entries of a local published resource.
	 * 
	 * @param resourceToList
	 *            the path where to find a previously published resource.
	 * @return the list of the resources contained in resourceToList.
	 */
	public static List<String> staticListResourceTopLevels(URI resourceToList) {
		String repositoryRoot = null;
		try {
			SessionManager sessionManager = SessionManagerFactory
					.retrieveSessionManager(MDSFS_SCHEMA);

			// Decode path extract the root and the file name
			String decodedUri = PathEncodeDecode.decodePath(resourceToList);
			// Transforms URI to a java known form (avoids URI windows form +
			// problems)
			String javaForm = PathEncodeDecode.toUnixForm(decodedUri);

			// Splits on the last slash, for example "/home/u/a.unx" gives root "/home/u" and path
			// "/a.unx"; a path with no slash gives -1 and substring throws.
			int dirnamePos = javaForm.lastIndexOf("/");
			// Note that + pos is to remove the /
			String dirname = javaForm.substring(0, dirnamePos);
			String fileName = javaForm.substring(dirnamePos + 1, javaForm
					.length());
			repositoryRoot = dirname;
			String filePath = "/" + fileName;
			// get current SessionParameters
			SessionParameters sessionParameters = sessionManager
					.getSessionParameters();

			// update rootPath
			sessionParameters.setParameterValueByName(
					"publishingRootPath",
					repositoryRoot);
			// create a new session with sessionParameters.
			ManagedSession fs_session = sessionManager.createSession(
					sessionParameters, Locale.getDefault());

			// get repository services.
			RepositoryService repositoryService = fs_session
					.getService(RepositoryService.class);

			// get the publish domain.
			Repository fs_publishDomain = repositoryService
					.getPublishingRepository();
			// create the metadataRepository
			MetaDataRepository fs_metadataRepository = new MetaDataRepository(
					fs_publishDomain, new DefaultModelMediator());

			return fs_metadataRepository
					.listResourceTopLevels(filePath);
		} catch (SessionException e) {
			LOGGER.error("PublishingService.extractLocalPublishedResource() : ",
					e);
			throw new PublishingException(
					Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION,
					new Serializable[] { repositoryRoot }, e);
		} catch (ServiceNotFoundException e) {
			LOGGER.error("PublishingService.extractLocalPublishedResource() : ",
					e);
			throw new PublishingException(
					Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION,
					new Serializable[0], e);
		} catch (UnsupportedEncodingException e) {
			LOGGER.error("PublishingService.extractLocalPublishedResource() : ",
					e);
			throw new PublishingException(
					Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
					new Serializable[] { resourceToList }, e);
		}
	}

	/**
	 * Publish a resource in a local file system destination folder.
	 * 
	 * @param resourceToPublish
	 *            resource to publish.
	 * @param destinationRepository
	 *            local file system destination .
	 *            
	 * @return the published resource destination file
	 */
	public static RepositoryFile staticPublishToLocalFile(
			EObject resourceToPublish, String destinationRepository) {
		RepositoryFile result = null;

		SessionManager sessionManager = null;
		RepositoryService repositoryService = null;

		try {
			// Get the session manager for current FS
			sessionManager = SessionManagerFactory
					.retrieveSessionManager(MDSFS_SCHEMA);

			// Path already an encoded path
			// Transforms URI to a java known form
			String decodedPath = PathEncodeDecode
					.decodePath(destinationRepository.toString());

			String repositoryRoot = decodedPath;
			Locale currentLocale = Locale.getDefault();
			SessionParameters sessionParameters = sessionManager
					.getSessionParameters();

			// update rootPath
			sessionParameters
					.setParameterValueByName(
							"publishingRootPath",
							repositoryRoot);

			ManagedSession fs_session = sessionManager.createSession(
					sessionParameters, currentLocale);

			repositoryService = fs_session
					.getService(RepositoryService.class);
		} catch (SessionException e) {
			// These catches cover only session setup; errors from getFile or publish below are not
			// wrapped here.
			throw new PublishingException(
					Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION, e,
					destinationRepository);
		} catch (ServiceNotFoundException e) {
			throw new PublishingException(
					Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION, e);
		} catch (UnsupportedEncodingException e) {
			throw new PublishingException(
					Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
					new Serializable[] { destinationRepository }, e);
		}

		// get the publish domain.
		Repository fs_publishDomain = repositoryService
				.getPublishingRepository();
		// create the metadataRepository
		MetaDataRepository metadataRepository = new MetaDataRepository(
				fs_publishDomain, new DefaultModelMediator());

		// Here we have to check the destination of the resources
		RepositoryFile destinationFile = null;
		// The final flag is passed as true; a null result means no file was obtained and is
		// reported as UNABLE_TO_CREATE_FILE_EXCEPTION.
		destinationFile = metadataRepository
				.getFile(resourceToPublish, "/", true);

		if (destinationFile == null) {
			String fileName = metadataRepository
					.getResourceName(resourceToPublish);
			LOGGER.error("PublishingService.staticPublishToLocalFile() : "
					+ "Unable to create or get " + " file: " + fileName
					+ "in folder: " + destinationRepository);
			throw new PublishingException(
					Messages.UNABLE_TO_CREATE_FILE_EXCEPTION,
					new Serializable[] { destinationRepository });
		}

		// Plain resources are published with no header properties, unlike universes, which get a
		// header.
		metadataRepository.publish(resourceToPublish, destinationFile, false,
				null);
		result = destinationFile;
		return result;
	}


	/**
	 * Publishes a universe to a local folder given by its encoded path; same as
	 * {@link #staticPublishUniverseToLocalFile(Universe, String)}.
	 */
	public static UniverseFile publishUniverseToLocalFile(Universe universe,
			String destinationRepository) {
		return staticPublishUniverseToLocalFile(universe, destinationRepository);
	}

	/**
	 * Extracts a local published resource to a destination folder; same as
	 * {@link #staticExtractLocalPublishedResource(String, String)} with the paths of the files.
	 */
	public static List<File> extractLocalPublishedResource(File resourceToUnzip,
			File folderDestination) {
		return staticExtractLocalPublishedResource(resourceToUnzip.getPath(),
				folderDestination.getPath());
	}

	/**
	 * Publish a universe in a local file system destination folder.
	 * 
	 * @param universe
	 *            resource to publish.
	 * @param destinationRepository
	 *           local file system destination .
	 *            
	 * @return the published resource destination file
	 */
	public static UniverseFile staticPublishUniverseToLocalFile(Universe universe,
			String destinationRepository) {

		UniverseFile result = null;

		SessionManager sessionManager = null;
		ManagedSession fs_session = null;
		RepositoryService repositoryService = null;

		try {
			// Get the session manager for current FS
			sessionManager = SessionManagerFactory
					.retrieveSessionManager(MDSFS_SCHEMA);

			// Path already an encoded path
			// Transforms URI to a java known form
			String decodedPath = PathEncodeDecode.decodePath(destinationRepository.toString());
			String repositoryRoot = decodedPath;
			
			Locale currentLocale = Locale.getDefault();

			SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath",
					repositoryRoot);

			fs_session = sessionManager.createSession(sessionParameters, currentLocale);
			repositoryService = fs_session.getService(RepositoryService.class);
			
		} catch (SessionException e1) {
			throw new PublishingException(Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION, e1, destinationRepository);
		} catch (ServiceNotFoundException e) {
			throw new PublishingException(Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION, e);
		} catch (UnsupportedEncodingException e) {
			throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
					new Serializable[] { destinationRepository }, e);
		}

		// get the publish domain.
		Repository fs_publishDomain = repositoryService.getPublishingRepository();

		// create the metadataRepository
		MetaDataRepository metadataRepository = new MetaDataRepository(fs_publishDomain,
				new DefaultModelMediator());

		// Here we have to check the destination of the resources
		RepositoryFile destinationFile = null;
		// The file is resolved before the header is built, because the header uses the file's name
		// and current version.
		destinationFile = metadataRepository.getFile(universe,
				"/", true);

		if (destinationFile == null) {
			String fileName = metadataRepository.getResourceName(universe);
			LOGGER
					.error("PublishingService.staticPublishToLocalFile() : Unable to create or get " + " file: "
							+ fileName + "in folder: " + destinationRepository);
			throw new PublishingException(Messages.UNABLE_TO_CREATE_FILE_EXCEPTION, new Serializable[] {
					destinationRepository });
		}
		
		// These flags come from the universe and are written into the header as IS_OLAP and
		// IS_MULTI_SOURCE.
		boolean isOlapUniverse = DefaultPublishingService.isOlapUniverse(universe);
		boolean isMultiSourceUniverse = DefaultPublishingService.isMultiSourceUniverse(universe);
		
        // fill-up the header in the new repository header.
        Properties headerProperties = fillUpHeaderForLocalUniverse(destinationFile, isOlapUniverse, isMultiSourceUniverse);

		metadataRepository.publish(universe, destinationFile, false,headerProperties);
		// The cast assumes getFile returns a UniverseFile when given a Universe.
		result = (UniverseFile) destinationFile;
		
		return result;
	}


    /**
     * Fill up the repository properties depending on a universe.
     * 
     * @param universeFile
     *            the repository file.
     * @param isOlap
     *            true if the universe is an OLAP universe, false otherwise.
     * @param isMultiSource
     *            true if the universe is an Multiple-source resources, false otherwise.
     * @return the filled up properties.
     */
    private static Properties fillUpHeaderForLocalUniverse(RepositoryFile universeFile, boolean isOlap,
            boolean isMultiSource) {
        // Returns null if reading the file information fails; that null is then passed to publish
        // as the header.
        Properties result = null;
        try {
            UniverseHeader header = null;
            header = new UniverseHeader();
            result = new Properties();

            header.setEntry("UNIVERSE_NAME", universeFile.getName());
            
            int currentRevisionNumber = universeFile.getVersionNumber();            
            // The header records the next revision, for example version 3 on disk gives
            // REVISION_NUMBER "4".
            header.setEntry("REVISION_NUMBER",
                    new Integer(currentRevisionNumber + 1).toString());
            
            header.setEntry("IS_OLAP", new Boolean(isOlap).toString());
            header.setEntry("IS_MULTI_SOURCE", new Boolean(isMultiSource).toString());

            Map<String,String> properties = header.getEntries();
            // Header entries are copied one by one into archive Properties, which is the form
            // publish accepts.
            for(String s :  properties.keySet()){
                result.setValue(s, properties.get(s));
            }
        }catch (RepositoryException e) {
            LOGGER
                    .error(
                            "PublishingService.fillUpHeaderForLocalUniverse() :can't retrieve universe file information ",
                            e);
        }

        return result;
    }


	/**
	 * Create an instance of the default managed implementation of PublishingService.
	 * 
	 * @return an instance of the PublishingService interface.
	 */
    public static PublishingService createDefaultPublishingService() {
        // A new instance is returned on every call; nothing is cached.
        return new DefaultPublishingService();
    }

}
