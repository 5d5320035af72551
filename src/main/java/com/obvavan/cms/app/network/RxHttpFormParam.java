/*
 * Fluent builder for form and multipart requests that relies on the constructor accepting only a
 * FormParam, which makes the casts safe to assume. Plain fields go straight into that FormParam.
 * Every file overload funnels into addFile(UpFile), which wraps the file in a FileRequestBody,
 * turns it into a multipart part through OkHttpCompat.part and adds it via addPart.
 */
package com.obvavan.cms.app.network;

import com.david.common.rxhttp.wrapper.OkHttpCompat;
import com.david.common.rxhttp.wrapper.entity.FileRequestBody;
import com.david.common.rxhttp.wrapper.entity.UpFile;
import com.david.common.rxhttp.wrapper.param.FormParam;
import com.david.common.rxhttp.wrapper.utils.BuildUtil;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxHttpFormParam extends RxHttpAbstractBodyParam  {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam add(String key, Object value) {
        ((FormParam)param).add(key, value);
        return this;
    }

    public RxHttpFormParam addFile(String key, File file) {
        // A null file adds nothing and still returns this, so optional attachments need no check
        // by the caller.
        if (file == null) return this;
        String filename = file.getName();
        return addFile(key, file, filename);
    }

    public RxHttpFormParam addFile(String key, File file, String filename) {
        if (file == null) return this;
        return addFile(new UpFile(key, file, filename));
    }

    public RxHttpFormParam addFile(UpFile upFile) {
        // The media type comes from the upload filename, not the file on disk, so passing a custom
        // filename also changes the declared content type.
        FileRequestBody requestBody = new FileRequestBody(upFile.getFile(), upFile.getSkipSize(), BuildUtil.getMediaType(upFile.getFilename()));
        return addFormDataPart(upFile.getKey(), upFile.getFilename(), requestBody);
    }

    public RxHttpFormParam addPart(MultipartBody.Part part) {
        ((FormParam)param).addPart(part);
        return this;
    }

    public RxHttpFormParam addFormDataPart(String key, String filename, RequestBody requestBody) {
        return addPart(OkHttpCompat.part(key, filename, requestBody));
    }
}
