/*
 * Stand-in for the maker's vendored copy of RxHttp (UpFile), which the package registry here does
 * not serve: one file to upload, under a form key and filename, sent from byte skipSize on.
 */
package com.david.common.rxhttp.wrapper.entity;

import java.io.File;

public class UpFile {

    private final String key;
    private final File file;
    private final String filename;
    private final long skipSize;

    public UpFile(String key, File file, String filename) {
        this(key, file, filename, 0);
    }

    public UpFile(String key, File file, String filename, long skipSize) {
        this.key = key;
        this.file = file;
        this.filename = filename;
        this.skipSize = skipSize;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public long getSkipSize() {
        return skipSize;
    }
}
