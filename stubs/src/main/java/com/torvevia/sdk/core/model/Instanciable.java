// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): marks a type the framework may instantiate itself (Core.create, Guice bindings).
package com.torvevia.sdk.core.model;

public interface Instanciable {
}
