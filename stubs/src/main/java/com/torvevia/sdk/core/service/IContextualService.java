// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a service that lives in one context; Core.getService(type, context) gives each context its
// own instance, with the context injected.
package com.torvevia.sdk.core.service;

public interface IContextualService {
}
