/*
 * Exposes a collection of security-profile info objects by index. Each requested element is
 * wrapped in its own single-item collection and then in a profile object whose class follows the
 * file type fixed at construction.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SecurityProfiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class SecurityProfilesImpl extends RepositoryFileImpl implements SecurityProfiles {

	@SuppressWarnings("dep-ann")
	public SecurityProfilesImpl(final RepositoryImpl repository, final IInfoObjects collection,
			final RepositoryFileType fileType) {
		super(repository, collection, fileType);
	}

	public SecurityProfile getSecurityProfile(final int index) {
		// The index goes straight to the underlying collection, so it must lie between 0 and
		// size() minus one.
		final IInfoObject obj = (IInfoObject) infoCollection.get(index);
		// A new collection is created to hold only the chosen object, so the wrapper built below
		// sees that object alone.
		final IInfoObjects col = repository.infostore.newInfoObjectCollection();
		col.add(obj);
		if (fileType == RepositoryFileType.DATA_SECURITY_PROFILE) {
			return new DSPFileImpl(repository, col);
		} else if (fileType == RepositoryFileType.BUSINESS_SECURITY_PROFILE) {
			return new BSPFileImpl(repository, col);
		} else {
			// Any file type other than the two security-profile types yields null rather than an
			// exception.
			return null;
		}
	}

	public int size() {
		return infoCollection.size();
	}

}
