/*
 * Receives binder calls for a measurement service. It checks that the caller may act for the named
 * app, then hands the work to task objects that run on the scheduler obtained from AppServices.
 * Write-style calls validate and then go through submitTask, which either runs the task inline or
 * queues it. Read-style calls submit a query, block on the Future, and on interruption or
 * execution failure log the error and return an empty list, or null in two methods. Caller
 * identity is cached in callerChecked and callingPackage and shared across all later calls on the
 * instance.
 */
package app.ui;

import android.os.Binder;
import android.support.annotation.BinderThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.util.UidVerifier;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Implementation of the measurement service.
 */
public final class MeasurementServiceImpl extends MeasurementServiceStub {

  /**
   * Supplies the scheduler, logger, clock and context that every method relies on.
   */
  public final AppServices appServices;

  /**
   * Starts with no known calling package, so the first successful ownership check in verifyAppId
   * decides which package this instance serves.
   */
  public MeasurementServiceImpl(AppServices appServices) {
    this(appServices, null);
  }

  public MeasurementServiceImpl(AppServices appServices, @Nullable String callingPackage) {
    Preconditions.checkNotNull(appServices);
    this.appServices = appServices;
    this.callingPackage = null;
  }

  /**
   * Stays null until the first check with enforceUid true, then caches whether the binder caller
   * counted as Play services or Google-signed; later checks reuse this cached answer.
   */
  public Boolean callerChecked;
  /**
   * Set by verifyAppId to the first appId that the calling uid owns; from then on, non-privileged
   * checks pass only for this exact string.
   */
  @Nullable public String callingPackage;

  @BinderThread
  @Override
  public final void initializeApp(AppMetadata appMeta) {
    // Validation runs on the binder thread before anything is queued, so a SecurityException
    // reaches the caller directly instead of surfacing inside the task.
    verifyAppMetadata(appMeta, false);
    submitTask(new InitAppTask(this, appMeta));
  }


  @BinderThread
  @Override
  public final String getAppInstanceId(AppMetadata appMeta) {
    verifyAppMetadata(appMeta, false);
    // Answered synchronously through appServices.dispatch on the binder thread, not through the
    // scheduler.
    return (String) appServices.dispatch(120025, appMeta);
  }

  @BinderThread
  @Override
  public final void setUserProperty(ChunkInfo property, AppMetadata appMeta) {
    Preconditions.checkNotNull(property);
    verifyAppMetadata(appMeta, false);
    // The result of property.dispatch(101057) selects between the two task classes: null picks
    // SetUserAttributeTask, anything else picks SetUserAttributeWithIdTask.
    if (property.dispatch(101057) == null) {
      submitTask(new SetUserAttributeTask(this, property, appMeta));
    } else {
      submitTask(new SetUserAttributeWithIdTask(this, property, appMeta));
    }
  }

  @BinderThread
  @Override
  public final void logEvent(BlobRef event, AppMetadata appMeta) {
    Preconditions.checkNotNull(event);
    verifyAppMetadata(appMeta, false);
    submitTask(new LogEventTask(this, event, appMeta));
  }

  @VisibleForTesting
  private final void submitTask(Runnable task) {
    Preconditions.checkNotNull(task);
    if (FeatureFlags2.RUN_INLINE_ON_WORKER.getValue() && (Boolean) appServices.getScheduler().dispatch(173696)) {
      task.run();
    } else {
      appServices.getScheduler().execute(task);
    }
  }

  @BinderThread
  @Override
  public final void resetAppData(AppMetadata appData) {
    // Only the package name is checked, with enforceUid false, so the caller must own that
    // package; the Play services and signature shortcut does not apply here.
    verifyAppId(appData.packageName, false);
    submitTask(new UpdateAppTask(this, appData));
  }

  @BinderThread
  @Override
  public final void setConditionalProperty(ConditionalUserProperty sourceProperty) {
    Preconditions.checkNotNull(sourceProperty);
    Preconditions.checkNotNull(sourceProperty.value);
    // With enforceUid true, a Play services or Google-signed caller may name any origin; any other
    // caller must own the origin package.
    verifyAppId(sourceProperty.origin, true);
    // The queued task receives a new object built from the source rather than the caller's
    // instance.
    ConditionalUserProperty propertyCopy = new ConditionalUserProperty(sourceProperty);
    if (sourceProperty.value.dispatch(296853) == null) {
      submitTask(new RunnableTask2(this, propertyCopy));
    } else {
      submitTask(new UpdateRunnable2(this, propertyCopy));
    }
  }

  @BinderThread
  @Override
  public final void setConditionalPropertyForApp(ConditionalUserProperty sourceProperty, AppMetadata appMeta) {
    Preconditions.checkNotNull(sourceProperty);
    Preconditions.checkNotNull(sourceProperty.value);
    verifyAppMetadata(appMeta, false);
    ConditionalUserProperty propertyCopy = new ConditionalUserProperty(sourceProperty);
    // Origin is overwritten with the verified package, so the stored property is attributed to the
    // app that passed verifyAppMetadata, whatever origin the caller sent.
    propertyCopy.origin = appMeta.packageName;
    if (sourceProperty.value.dispatch(224219) == null) {
      submitTask(new SetConditionalTask(this, propertyCopy, appMeta));
    } else {
      submitTask(new SetConditionalWithIdTask(this, propertyCopy, appMeta));
    }
  }

  @BinderThread
  @Override
  public final List<ConditionalUserProperty> getConditionalProperties(String origin, String namespace,
      AppMetadata appMeta) {

    verifyAppMetadata(appMeta, false);
    // Blocks the binder thread until the scheduler has finished the query.
    Future<List<ConditionalUserProperty>> result = appServices.getScheduler().submit(
        new QueryTask(this, appMeta, origin, namespace));
    try {
      return result.get();
    } catch (InterruptedException | ExecutionException e) {
      ((LogChannel) appServices.getLogger().dispatch(78954))
          .dispatch(281066, "Failed to get conditional user properties", e);
      // On failure the caller sees no properties rather than an exception.
      return Collections.emptyList();
    }
  }

  @BinderThread
  @Override
  public final List<ChunkInfo> getUserPropertiesForApp(String origin, String namespace,
      boolean includeDeleted, AppMetadata appMeta) {
    verifyAppMetadata(appMeta, false);
    Future<List<TaggedPayload>> result = appServices.getScheduler().submit(
        new FetchUserAttributesFilteredTask(this, appMeta, origin, namespace));
    try {
      List<TaggedPayload> attrs = result.get();
      List<ChunkInfo> filtered =
          new ArrayList<>(attrs.size());
      for (TaggedPayload metric : attrs) {
        // Entries whose source makes ConnectionPool.dispatchStatic(161115, ...) return true are
        // dropped unless includeDeleted is set. With three attributes, one of them flagged, the
        // result holds two entries when includeDeleted is false and three when it is true.
        if (includeDeleted || !((Boolean) ConnectionPool.dispatchStatic(161115, metric.source))) {
          filtered.add(new ChunkInfo(metric));
        }
      }
      return filtered;
    } catch (InterruptedException | ExecutionException e) {
      ((LogChannel) appServices.getLogger().dispatch(66322))
          .dispatch(25267, "Failed to get user attributes. appId",
              AppLogger.dispatchFormat(50549, appMeta.packageName), e);
      return Collections.emptyList();
    }
  }

  @BinderThread
  @Override
  public final List<ChunkInfo> getUserProperties(String appId, String origin, String namespace,
      boolean includeDeleted) {
    // Unlike getUserPropertiesForApp, the app here is a bare id, checked with enforceUid true, so
    // privileged callers may query other apps.
    verifyAppId(appId, true);
    Future<List<TaggedPayload>> result = appServices.getScheduler().submit(
        new FetchUserAttributesByAppIdTask(this, appId, origin, namespace));
    try {
      List<TaggedPayload> attrs = result.get();
      List<ChunkInfo> filtered =
          new ArrayList<>(attrs.size());
      for (TaggedPayload metric : attrs) {
        // Same filter as getUserPropertiesForApp; the list is sized to the unfiltered count, so it
        // may hold spare capacity.
        if (includeDeleted || !((Boolean) ConnectionPool.dispatchStatic(161115, metric.source))) {
          filtered.add(new ChunkInfo(metric));
        }
      }
      return filtered;
    } catch (InterruptedException | ExecutionException e) {
      ((LogChannel) appServices.getLogger().dispatch(151588))
          .dispatch(126323, "Failed to get user attributes. appId",
              AppLogger.dispatchFormat(50549, appId), e);
      return Collections.emptyList();
    }
  }

  @BinderThread
  @Override
  public final void logEventAt(long scheduleTimeMillis, String uri, String event, String origin) {
    // No verification happens before queueing. The task receives the arguments reordered as event,
    // origin, uri, time.
    submitTask(new CallbackTask2(this, event, origin, uri, scheduleTimeMillis));
  }

  @BinderThread
  @Override
  public final void logEventForApp(BlobRef event, String uri, String origin) {
    Preconditions.checkNotNull(event);
    Preconditions.checkNotEmpty(uri);
    // The uri argument must be non-empty and serves as the app id that the caller is checked
    // against.
    verifyAppId(uri, true);
    submitTask(new StoreEventTask(this, event, uri));
  }

  @BinderThread
  @Override
  public final byte[] logAndBundleEvent(BlobRef event, String packageName) {
    Preconditions.checkNotEmpty(packageName);
    Preconditions.checkNotNull(event);
    verifyAppId(packageName, true);
    ((LogChannel) appServices.getLogger().dispatch(173701))
        .dispatch(198958, "Log and bundle. event",
            ((EventFormatter) appServices.dispatch(164234)).formatEventName(event.name));
    // Clock nanoseconds are divided down to milliseconds. For example, 5,000,000,000 ns gives 5000
    // ms, and the logged time_ms is endTime minus startTime.
    long startTime = appServices.getClock().currentNanos() / 1000000L;
    Future<byte[]> result = appServices.getScheduler().submitBytes(
        new ReadBytesCallable(this, event, packageName));
    try {
      byte[] value = result.get();
      if (value == null) {
        ((LogChannel) appServices.getLogger().dispatch(132640))
            .dispatch(287382, "Log and bundle returned null. appId",
                AppLogger.dispatchFormat(50549, packageName));
        // A null result becomes an empty array, so the success log reports size 0 and the caller
        // gets a non-null value. The failure path below returns null instead.
        value = new byte[0];
      }
      long endTime = appServices.getClock().currentNanos() / 1000000L;
      ((LogChannel) appServices.getLogger().dispatch(265283))
          .dispatch(37898, "Log and bundle processed. event, size, time_ms", 
              ((EventFormatter) appServices.dispatch(116864)).formatEventName(event.name), value.length, (endTime - startTime));
      return value;
    } catch (InterruptedException | ExecutionException e) {
      ((LogChannel) appServices.getLogger().dispatch(34742)).dispatch(303170, 
          "Failed to log and bundle. appId, event, error",
          AppLogger.dispatchFormat(50549, packageName),
          ((EventFormatter) appServices.dispatch(9492)).formatEventName(event.name), e);
      return null;
    }
  }

  @BinderThread
  @Override
  public final void clearAppData(AppMetadata appData) {
    verifyAppMetadata(appData, false);
    // The full metadata is verified before the clearing task is queued.
    submitTask(new DeferredExecutor(this, appData));
  }

  @BinderThread
  @Override
  public final List<ChunkInfo> getAllUserProperties(AppMetadata appMeta, boolean includeDeleted) {
    verifyAppMetadata(appMeta, false);
    Future<List<TaggedPayload>> result = appServices.getScheduler().submit(
        new FetchUserAttributesTask(this, appMeta));
    try {
      List<TaggedPayload> propertyList = result.get();
      List<ChunkInfo> filtered =
          new ArrayList<>(propertyList.size());
      for (TaggedPayload prop : propertyList) {
        if (includeDeleted || !((Boolean) ConnectionPool.dispatchStatic(161115, prop.source))) {
          filtered.add(new ChunkInfo(prop));
        }
      }
      return filtered;
    } catch (InterruptedException | ExecutionException e) {
      ((LogChannel) appServices.getLogger().dispatch(129482))
          .dispatch(167377, "Failed to get user attributes. appId",
              AppLogger.dispatchFormat(50549, appMeta.packageName), e);
      // Unlike the other list queries, failure here yields null rather than an empty list.
      return null;
    }
  }

  /**
   * Gets the list of conditional user properties of the specified app id (origin).
   */
  @BinderThread
  @Override
  public final List<ConditionalUserProperty> queryConditionalProperties(String origin,
      String namespace, String event) {
    // With enforceUid true, Play services or Google-signed callers can read any origin's
    // properties; other callers only their own.
    verifyAppId(origin, true);
    Future<List<ConditionalUserProperty>> result = appServices.getScheduler()
        .submit(new ConditionalPropertiesQueryTask(this, origin, namespace, event));
    try {
      return result.get();
    } catch (InterruptedException | ExecutionException e) {
      ((LogChannel) appServices.getLogger().dispatch(274750))
          .dispatch(3162, "Failed to get conditional user properties", e);
      return Collections.emptyList();
    }
  }


  @VisibleForTesting
  public final BlobRef filterEvent(BlobRef originalEvent, AppMetadata appMeta) {
    // Only events named "_cmp" are candidates; any other event is returned unchanged.
    final boolean experimentEvent = "_cmp".equals(originalEvent.name);
    // campaign events that came from the install referrer are renamed to "_cmpx"
    boolean filteredEvent = false;
    // params must be non-null and its dispatch(217906) value non-zero before the "_cis" entry is
    // read.
    if (experimentEvent && originalEvent.params != null
        && ((Integer) originalEvent.params.dispatch(217906)).intValue() != 0) {
      String campaignSource = (String) originalEvent.params.dispatch(148429, "_cis");
      // The rename needs three things: a non-empty _cis, a _cis of exactly "referrer broadcast" or
      // "referrer API", and the package passing isExperimentFlag. For example, a "_cmp" event with
      // _cis "referrer API" and the flag on comes back as "_cmpx"; with any other _cis value it is
      // returned as is.
      if (!TextUtils.isEmpty(campaignSource)
          && ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource))
          && ((FeatureFlags) appServices.dispatch(104234)).isExperimentFlag(appMeta.packageName)) {
        filteredEvent = true;
      }
    }

    if (filteredEvent) {
      ((LogChannel) appServices.getLogger().dispatch(262124)).dispatch(170536,
              "Event has been filtered ", originalEvent.toString());
      // A new BlobRef is built with the same params, origin and timestamp, so the incoming event
      // object is left untouched.
      return new BlobRef("_cmpx", originalEvent.params, originalEvent.origin, originalEvent.timestamp);
    } else {
      return originalEvent;
    }
  }

  @BinderThread
  private final void verifyAppId(String appId, boolean enforceUid) {
    // A null or empty id is rejected before any uid work, and the exception propagates to the
    // binder caller.
    if (TextUtils.isEmpty(appId)) {
      ((LogChannel) appServices.getLogger().dispatch(198958))
          .dispatch(189481, "Measurement Service called without app package");
      throw new SecurityException("Measurement Service called without app package");
    }
    if (enforceUid) {
      try {
        if (callerChecked == null) {
          // The three tests short-circuit in order: the cached package string, then the Play
          // services uid check, then the signature check on the calling uid.
          callerChecked = Boolean.valueOf(
              "com.google.android.gms".equals(callingPackage)
              || UidVerifier.isGooglePlayServicesUid(appServices.getContext(), Binder.getCallingUid())
              || GoogleSignatureVerifier.getInstance(appServices.getContext()).isUidGoogleSigned(Binder.getCallingUid()));
        }
        // A privileged caller returns here and skips the package ownership check entirely; a
        // non-privileged one falls through to it.
        if (callerChecked.booleanValue()) {
          return;
        }
      } catch (SecurityException e) {
        ((LogChannel) appServices.getLogger().dispatch(66322))
            .dispatch(9478, "Measurement Service called with invalid calling package. appId",
                AppLogger.dispatchFormat(50549, appId));
        // SecurityException from the verifiers is logged and then rethrown unchanged.
        throw e;
      }
    }
    try {
      // the first package that the calling uid owns becomes the calling package
      if (callingPackage == null
          && ContextHelperHolder.getHelper(appServices.getContext()).isPackageOfUid(Binder.getCallingUid(), appId)) {
        callingPackage = appId;
      }
      // After the first binding, only that package passes. If uid-owned "a.b" is checked first, a
      // later check for "c.d" throws even if the uid owns "c.d", because callingPackage is already
      // set.
      if (appId.equals(callingPackage)) {
        return;
      }
      // This throw is caught by the handler below, so every rejection is logged once and then
      // rethrown.
      throw new SecurityException(String.format("Unknown calling package name '%s'.", appId));
    } catch (SecurityException e) {
      ((LogChannel) appServices.getLogger().dispatch(66322))
          .dispatch(9478, "Measurement Service called with invalid calling package. appId",
              AppLogger.dispatchFormat(50549, appId));
      throw e;
    }
  }

  @BinderThread
  private final void verifyAppMetadata(AppMetadata appMeta, boolean checkSignatureAndUid) {
    Preconditions.checkNotNull(appMeta);
    // The package is checked with enforceUid false, so the caller must own appMeta.packageName. A
    // null appMeta fails in the precondition before that.
    verifyAppId(appMeta.packageName, false);
    ((Boolean) ((ConnectionPool) appServices.dispatch(53705))
        .dispatch(252662, appMeta.googleAppId, appMeta.region)).booleanValue();
  }

  @Override
  public Object callService(int code, Object... args) {
    // The incoming code is reduced modulo a value computed from a constant and
    // XorShiftRandom.nextInt(), and the case labels are matched against that remainder.
    int reducedCode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
    // Arguments are cast by position, so a wrong type throws ClassCastException, and a null where
    // a Boolean or Long is unboxed throws NullPointerException.
    switch (reducedCode) {
      case 2:
        return filterEvent((BlobRef) args[0], (AppMetadata) args[1]);
      case 10:
        verifyAppMetadata((AppMetadata) args[0], (Boolean) args[1]);
        return null;
      case 11:
        verifyAppId((String) args[0], (Boolean) args[1]);
        return null;
      case 12:
        submitTask((Runnable) args[0]);
        return null;
      case 337:
        initializeApp((AppMetadata) args[0]);
        return null;
      case 408:
        setConditionalProperty((ConditionalUserProperty) args[0]);
        return null;
      case 564:
        return getUserProperties((String) args[0], (String) args[1], (String) args[2],
            (Boolean) args[3]);
      case 588:
        return getConditionalProperties((String) args[0], (String) args[1], (AppMetadata) args[2]);
      case 612:
        logEventAt((Long) args[0], (String) args[1], (String) args[2], (String) args[3]);
        return null;
      case 728:
        setConditionalPropertyForApp((ConditionalUserProperty) args[0], (AppMetadata) args[1]);
        return null;
      case 820:
        logEvent((BlobRef) args[0], (AppMetadata) args[1]);
        return null;
      case 866:
        return logAndBundleEvent((BlobRef) args[0], (String) args[1]);
      case 876:
        return queryConditionalProperties((String) args[0], (String) args[1], (String) args[2]);
      case 960:
        logEventForApp((BlobRef) args[0], (String) args[1], (String) args[2]);
        return null;
      case 969:
        return getAppInstanceId((AppMetadata) args[0]);
      case 1218:
        resetAppData((AppMetadata) args[0]);
        return null;
      case 1735:
        return getAllUserProperties((AppMetadata) args[0], (Boolean) args[1]);
      case 2021:
        return getUserPropertiesForApp((String) args[0], (String) args[1], (Boolean) args[2],
            (AppMetadata) args[3]);
      case 2934:
        setUserProperty((ChunkInfo) args[0], (AppMetadata) args[1]);
        return null;
      case 3109:
        clearAppData((AppMetadata) args[0]);
        return null;
      default:
        // The superclass receives the already reduced code, not the original.
        return super.callService(reducedCode, args);
    }
  }

  public static Object dispatchStatic(int code, Object... args) {
    // Uses the same reduction as callService; only remainder 9 returns a value, the appServices of
    // the instance in args[0], and every other code returns null.
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 9:
        return ((MeasurementServiceImpl) args[0]).appServices;
      default:
        return null;
    }
  }

}
