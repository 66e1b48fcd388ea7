/*
 * Exposes a two-call session RPC service, createSession and closeSession, through the protobuf
 * Service API. The outer class builds the service's file descriptor once in its static
 * initializer, and every dispatch check and method lookup then reads it. The abstract
 * sessionService routes descriptor-indexed calls to its two typed abstract methods. Adapters wrap
 * a user implementation as an asynchronous or blocking service, and Stub and BlockingStub send the
 * same calls over a supplied channel instead. Both sides rely on index 0 meaning createSession and
 * index 1 meaning closeSession.
 */
package com.torvevia.dsl.session.protobuf.generated;

public final class SessionService {
  /**
   * The private constructor means the outer class only holds static members and nested types.
   */
  private SessionService() {}
  /**
   * The body is empty, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Subclasses provide the two RPCs, and callMethod picks between them using the method
   * descriptor's index.
   */
  public static abstract class sessionService
      implements com.google.protobuf.Service {
    protected sessionService() {}

    /**
     * The callback form of the service: each method delivers its response through done rather than
     * returning it.
     */
    public interface Interface {
      public abstract void createSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
          com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done);

      public abstract void closeSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
          com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done);

    }

    /**
     * Wraps an Interface so callers can use it as a generic Service; each override just delegates
     * to impl with the same arguments.
     */
    public static com.google.protobuf.Service newReflectiveService(
        final Interface impl) {
      return new sessionService() {
        @java.lang.Override
        public  void createSession(
            com.google.protobuf.RpcController controller,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
            com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done) {
          impl.createSession(controller, request, done);
        }

        @java.lang.Override
        public  void closeSession(
            com.google.protobuf.RpcController controller,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
            com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done) {
          impl.closeSession(controller, request, done);
        }

      };
    }

    /**
     * The returned BlockingService checks the descriptor first, then casts the generic request to
     * the message type that matches the method index and returns impl's result directly.
     */
    public static com.google.protobuf.BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new com.google.protobuf.BlockingService() {
        public final com.google.protobuf.Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        public final com.google.protobuf.Message callBlockingMethod(
            com.google.protobuf.Descriptors.MethodDescriptor method,
            com.google.protobuf.RpcController controller,
            com.google.protobuf.Message request)
            throws com.google.protobuf.ServiceException {
          // Descriptors are compared by identity, so a method descriptor from any other service,
          // even one with the same name, is rejected here.
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Index 0 casts the request to msgSessionParameters and index 1 casts it to msgSession.
          // A request of the wrong type fails with ClassCastException.
          switch(method.getIndex()) {
            case 0:
              return impl.createSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters)request);
            case 1:
              return impl.closeSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession)request);
            default:
              // The descriptor check above leaves only indexes 0 and 1, because the service
              // declares two methods.
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

        // Returns empty default instances that a caller can use to parse incoming request bytes
        // for the chosen method.
        public final com.google.protobuf.Message
            getRequestPrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.getDefaultInstance();
            case 1:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

        // Response prototypes follow the same index order: msgSession for createSession and
        // msgVoid for closeSession.
        public final com.google.protobuf.Message
            getResponsePrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
            case 1:
              return com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

      };
    }

    /**
     * Implementations should report the created msgSession by calling done.
     */
    public abstract void createSession(
        com.google.protobuf.RpcController controller,
        com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
        com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done);

    /**
     * The msgVoid passed to done carries no payload beyond signalling completion.
     */
    public abstract void closeSession(
        com.google.protobuf.RpcController controller,
        com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
        com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done);

    /**
     * Picks the first service in this file's descriptor. It depends on the outer class's static
     * initializer having already set the descriptor field.
     */
    public static final
        com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptor() {
      return com.torvevia.dsl.session.protobuf.generated.SessionService.getDescriptor().getServices().get(0);
    }
    public final com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * The generic entry point used by RPC servers. It checks the descriptor, then routes by index
     * to the typed abstract methods.
     */
    public final void callMethod(
        com.google.protobuf.Descriptors.MethodDescriptor method,
        com.google.protobuf.RpcController controller,
        com.google.protobuf.Message request,
        com.google.protobuf.RpcCallback<
          com.google.protobuf.Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.getIndex()) {
        case 0:
          // specializeCallback narrows the generic Message callback to the typed one, so
          // createSession can call done with a msgSession.
          this.createSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters)request,
            com.google.protobuf.RpcUtil.<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession>specializeCallback(
              done));
          return;
        case 1:
          this.closeSession(controller, (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession)request,
            com.google.protobuf.RpcUtil.<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid>specializeCallback(
              done));
          return;
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * This matches the anonymous blocking adapter's prototypes, so both paths parse requests the
     * same way.
     */
    public final com.google.protobuf.Message
        getRequestPrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters.getDefaultInstance();
        case 1:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Response prototypes use the same index order as the request prototypes and the stubs.
     */
    public final com.google.protobuf.Message
        getResponsePrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.getIndex()) {
        case 0:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance();
        case 1:
          return com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Each call creates a new Stub that holds the given channel; no instances are cached.
     */
    public static Stub newStub(
        com.google.protobuf.RpcChannel channel) {
      return new Stub(channel);
    }

    /**
     * A client-side sessionService. Each typed call is forwarded to the channel along with the
     * method descriptor at the matching index.
     */
    public static final class Stub extends sessionService implements Interface {
      private Stub(com.google.protobuf.RpcChannel channel) {
        this.channel = channel;
      }

      /**
       * The channel is set once in the constructor and used for every call this stub makes.
       */
      private final com.google.protobuf.RpcChannel channel;

      public com.google.protobuf.RpcChannel getChannel() {
        return channel;
      }

      public  void createSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request,
          com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession> done) {
        // The default msgSession tells the channel which type to parse the response into.
        // generalizeCallback turns the typed done into the Message callback the channel expects.
        channel.callMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.class,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance()));
      }

      public  void closeSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request,
          com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done) {
        // Uses the same pattern as createSession, with method index 1 and msgVoid as the response
        // prototype and callback type.
        channel.callMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.class,
            com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance()));
      }
    }

    /**
     * The return type is the interface, so callers never see the private BlockingStub class.
     */
    public static BlockingInterface newBlockingStub(
        com.google.protobuf.BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }

    /**
     * The synchronous form of the service: each method returns its response or throws
     * ServiceException.
     */
    public interface BlockingInterface {
      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession createSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request)
          throws com.google.protobuf.ServiceException;

      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid closeSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request)
          throws com.google.protobuf.ServiceException;
    }

    /**
     * Each call blocks on the channel and casts the result back to the expected message type.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(com.google.protobuf.BlockingRpcChannel channel) {
        this.channel = channel;
      }

      private final com.google.protobuf.BlockingRpcChannel channel;

      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession createSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters request)
          throws com.google.protobuf.ServiceException {
        // The cast works only if the channel returns a msgSession, which the default instance
        // passed as the response prototype asks for.
        return (com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession) channel.callBlockingMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession.getDefaultInstance());
      }


      public com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid closeSession(
          com.google.protobuf.RpcController controller,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession request)
          throws com.google.protobuf.ServiceException {
        // Here msgVoid is both the response prototype and the cast target, so the channel must
        // return that type.
        return (com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid) channel.callBlockingMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance());
      }

    }
  }

  /**
   * This field stays null until the assigner below sets it inside the static initializer.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor for the service definition. It is split across several literals
    // that the compiler joins into a single string.
    java.lang.String[] descriptorData = {
      "\n\025session_service.proto\022+com.torvevia.ds" +
      "l.session.protobuf.generated\032\rcommons.pr" +
      "oto2\235\002\n\016sessionService\022\213\001\n\rcreateSession" +
      "\022A.com.torvevia.dsl.commons.protobuf.gen" +
      "erated.msgSessionParameters\0327.com.torvev" +
      "ia.dsl.commons.protobuf.generated.msgSes" +
      "sion\022}\n\014closeSession\0227.com.torvevia.dsl." +
      "commons.protobuf.generated.msgSession\0324." +
      "com.torvevia.dsl.commons.protobuf.genera" +
      "ted.msgVoid"
    };
    // The callback stores the built descriptor as root. It returns null because no extension
    // registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the serialized data. Passing the Commons descriptor as a
    // dependency lets the msgSession, msgSessionParameters and msgVoid type references resolve.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.torvevia.dsl.commons.protobuf.generated.Commons.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		// Returns the descriptor built by the static initializer. Class initialization runs before
		// this method executes, so the value is already set.
		return descriptor;
	}
	/**
	 * The body is empty, but any call to a static method first initializes the class, which runs
	 * the descriptor setup above.
	 */
	public static void internalForceInit(){};
}
