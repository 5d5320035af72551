/*
 * Stand-in for the maker's vendored copy of RxHttp (BuildUtil), which the package registry here
 * does not serve: guesses an upload's media type from its filename.
 */
package com.david.common.rxhttp.wrapper.utils;

import org.jetbrains.annotations.Nullable;

import java.net.URLConnection;

import okhttp3.MediaType;

public final class BuildUtil {

    private BuildUtil() {
    }

    /** Null when the filename's extension is unknown. */
    @Nullable
    public static MediaType getMediaType(@Nullable String filename) {
        if (filename == null) return null;
        String contentType = URLConnection.guessContentTypeFromName(filename);
        return contentType == null ? null : MediaType.parse(contentType);
    }
}
