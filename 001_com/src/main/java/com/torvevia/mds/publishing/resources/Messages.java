package com.torvevia.mds.publishing.resources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/** This class gathers all the 'publishing' messages.
 * <p>
 * These messages are loaded as resources from the {@code messages.properties}. */
public final class Messages extends DefaultLocalizer
{
	
	/** The name of the Java Resource Bundle for messages. */
	private static final String BUNDLE_NAME = "messages";

	/** The unique instance of {@code Messages}. */
	private static final Messages INSTANCE = new Messages();

	/**
	 * Key strings must match entries in messages.properties; renaming a constant leaves lookups
	 * unchanged, but editing the quoted key does not.
	 */
	public static final MessageKey FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION = new DefaultMessageKey(
			"error.fsRepositoryServiceNotFound", 0);
	/** Internal exception. */
	public static final MessageKey UNABLE_TO_CREATE_FILE_EXCEPTION = new DefaultMessageKey(
			"error.UnableToCreateFileInFolder", 0);
	/** Internal exception. */
	public static final MessageKey UNABLE_CREATE_MDSFS_SESSION_EXCEPTION = new DefaultMessageKey(
			"error.unableToCreateMdsFsSession", 0);
	/**
	 * Universe-file variant of UNABLE_TO_CREATE_FILE_EXCEPTION, with its own key and text.
	 */
	public static final MessageKey UNABLE_TO_CREATE_UNIVERSEFILE_EXCEPTION = new DefaultMessageKey(
			"error.UnableToCreateUniverseFileInFolder", 0);
	public static final MessageKey UNABLE_TO_FIND_FILE_EXCEPTION = new DefaultMessageKey(
			"error.UnableToFindFileOfID", 0);
	public static final MessageKey UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION = new DefaultMessageKey(
			"error.UnableToFindUniverseFileOfID", 0);
	/**
	 * Unlike the neighbouring keys, this one names the DSP file by name, not by ID.
	 */
	public static final MessageKey UNABLE_TO_FIND_DSP_FILE_EXCEPTION = new DefaultMessageKey(
			"error.UnableToFindDSPFileOfName", 0);
	public static final MessageKey UNABLE_TO_FIND_SECURITY_PROFILE_FILE_EXCEPTION = new DefaultMessageKey(
			"error.UnableToFindSecurityProfileFileOfID", 0);
	
	/** Raised when GetPublishedResource fails. */
	public static final MessageKey EXTRACTING_PUBLISHED_RESOURCE_FAILED_EXCEPTION = new DefaultMessageKey(
			"error.UnableToRetrieveFileOfID", 0);
	/** Exception is raised when DFS encounters an invalid URI. */
	public static final MessageKey UNABLE_TO_ENCODE_URI_EXCEPTION = new DefaultMessageKey(
			"error.UnableToEncodeUri", 0);
	/** Exception is raised when DFS encounters an invalid encoded URI. */
	public static final MessageKey UNABLE_TO_DECODE_URI_EXCEPTION = new DefaultMessageKey(
			"error.UnableToDecodeUri", 0);
	/** Unexpected exception raised in the security service. */
	public static final MessageKey UNABLE_TO_LOAD_UNIVERSE = new DefaultMessageKey(
			"error.UnableToLoadUniverse", 0);
	/** Unable to set connection to a universe because the binding set located within the UNX file
	 * does not support the kind of the given connection (MSU, for ex). */
	public static final MessageKey ASSIGN_CONNECTION_TO_UNIVERSE_FAILED_BAD_BINDINGSET_TYPE = new DefaultMessageKey(
			"error.AssignConnectionToUniverseFailedBadBindingSet", 0);
	/** Raised when AssignConnectionToDsp fails. */
	public static final MessageKey ASSIGN_CONNECTION_TO_DSP_FAILED_EXCEPTION = new DefaultMessageKey(
			"error.AssignConnectionToDspFailed", 0);
	/** Raised when PublishDsp fails. */
	public static final MessageKey PUBLISH_DSP_FAILED_EXCEPTION = new DefaultMessageKey(
			"error.PublishDspFailed", 0);
	/** Raised when PublishDso fails. */
	public static final MessageKey PUBLISH_DSO_FAILED_EXCEPTION = new DefaultMessageKey(
			"error.PublishDsoFailed", 0);
	/** Raised when ListDspForDf fails. */
	public static final MessageKey LIST_DSP_FOR_DF_EXCEPTION = new DefaultMessageKey(
			"error.ListDspForDfFailed", 0);
	/** Raised when ListDsoForDf fails. */
	public static final MessageKey LIST_DSO_FOR_DF_EXCEPTION = new DefaultMessageKey(
			"error.ListDsoForDfFailed", 0);
	/** Raised when AssignPrincipalToSecurityProfile fails. */
	public static final MessageKey ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE_EXCEPTION = new DefaultMessageKey(
			"error.AssignPrincipalToSecurityProfileFailed", 0);
	/** Raised when ListPrincipalsAssignedToSecurityProfile fails. */
	public static final MessageKey LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE_EXCEPTION = new DefaultMessageKey(
			"error.ListPrincipalsAssignedToSecurityProfileFailed", 0);
	/** Raised when RetrieveDsp fails. */
	public static final MessageKey RETRIEVE_DSP_EXCEPTION = new DefaultMessageKey(
			"error.RetrieveDspFailed", 0);
	/** Raised when RetrieveBsp fails. */
	public static final MessageKey RETRIEVE_BSP_EXCEPTION = new DefaultMessageKey(
			"error.RetrieveBspFailed", 0);
	/** Raised when RetrieveDso fails. */
	public static final MessageKey RETRIEVE_DSO_EXCEPTION = new DefaultMessageKey(
			"error.RetrieveDsoFailed", 0);
	/** Raised when RetrieveBso fails. */
	public static final MessageKey RETRIEVE_BSO_EXCEPTION = new DefaultMessageKey(
			"error.RetrieveBsoFailed", 0);
	/** Raised when LoadUniverse fails. */
	public static final MessageKey LOAD_UNIVERSE_SECURITY_EXCEPTION = new DefaultMessageKey(
			"error.LoadUniverseSecurityFailed", 0);
	/** Raised when GetSecurityProfileInfo fails. */
	public static final MessageKey GET_SECURITY_PROFILE_INFO_EXCEPTION = new DefaultMessageKey(
			"error.GetSecurityProfileInfoFailed", 0);
	/**
	 * Raised for a failed registration of an MSU connection, one of the ConnectionKind values.
	 */
	public static final MessageKey CANT_REGISTER_MSU_CONNECTION = new DefaultMessageKey(
			"error.CantRegisterMsuConnection", 0);

	/** Hidden constructor. */
	private Messages()
	{
		// Runs while INSTANCE is being initialized. BUNDLE_NAME is a compile-time constant, so it
		// is already set here. The MessageKey fields declared after INSTANCE are still null at
		// this point, so this constructor must not read them.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	

	/**
	 * Returns only the short bundle name, not the qualified name passed to super.
	 */
	public String getBundleName()
	{
		return BUNDLE_NAME;
	}

	/** Returns the unique instance.
	 * 
	 * @return A <code>Localizer</code> not null. */
	static public Localizer getLocalizer()
	{
		// Always the same object, created eagerly when the class loads.
		return INSTANCE;
	}

}
