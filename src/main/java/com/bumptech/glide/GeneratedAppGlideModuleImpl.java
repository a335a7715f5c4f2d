/*
 * Plugs the app's GlideFourVersion module into Glide by forwarding options, component registration
 * and the manifest-parsing switch to one GlideFourVersion instance. Its request-manager factory
 * makes every RequestManager a GlideRequests. Glide calls applyOptions before it builds its Glide
 * instance and registerComponents after, so the forwarded calls keep that order.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

import fenvinix.birthday.com.igreetings.utils.GlideFourVersion;
import fenvinix.birthday.com.igreetings.utils.GlideRequests;

/**
 * What Glide's annotation processor would write for the app's GlideFourVersion module: Glide
 * loads this class by name, and through it hands out the app's GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * The single module instance that all three forwarded calls reach, so any state it keeps is
     * shared between them.
     */
    private final GlideFourVersion appGlideModule = new GlideFourVersion();

    /**
     * Takes a Context only to match the constructor Glide looks up; the argument is not used.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Glide builds its request managers through this factory, so the results of
        // Glide.with(...) can be cast to GlideRequests.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
