/*
 * Stand-in for the maker's vendored copy of RxHttp (FileRequestBody), which the package registry
 * here does not serve: a request body that streams a file from byte skipSize to its end.
 */
package com.david.common.rxhttp.wrapper.entity;

import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileRequestBody extends RequestBody {

    private final File file;
    private final long skipSize;
    @Nullable
    private final MediaType mediaType;

    public FileRequestBody(File file, long skipSize, @Nullable MediaType mediaType) {
        this.file = file;
        this.skipSize = Math.max(0, skipSize);
        this.mediaType = mediaType;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return Math.max(0, file.length() - skipSize);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            source.skip(Math.min(skipSize, file.length()));
            sink.writeAll(source);
        }
    }
}
