// Stand-in for the processing server (its IE plugin interface): narrows a work entity to a user session.
package com.torvevia.corba.generic.container.IEPlugin;

public final class IEUserSessionHelper {

	private IEUserSessionHelper() {
	}

	public static IEUserSessionOperations narrow(Object workEntity) {
		if (workEntity == null || workEntity instanceof IEUserSessionOperations) {
			return (IEUserSessionOperations) workEntity;
		}
		throw new IllegalArgumentException(workEntity.getClass().getName() + " is not a user session");
	}
}
