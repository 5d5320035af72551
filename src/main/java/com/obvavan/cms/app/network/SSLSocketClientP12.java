/*
 * Builds TLS socket factories for two-way authentication. A PKCS12 client key store is read from
 * the given stream and unlocked with a password derived from a stored value, then its key managers
 * are paired with the platform's default X509 trust manager. getTrustManager and
 * getX509TrustManager come from the same defaultTrustManager, so a separately supplied manager
 * checks servers the same way.
 */
package com.obvavan.cms.app.network;

import android.annotation.SuppressLint;

import com.obvavan.cms.app.util.CloudTransitUtil;
import com.david.common.mvvm.ext.MmkvExtKt;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SSLSocketClientP12 {

    /**
     * https双向认证：使用PKCS12客户端证书，服务端证书由getTrustManager()处理
     */
    public static SSLSocketFactory getSSLSocketFactory(InputStream ksIn) {
        // Stays null if any step below fails, so callers must handle a null factory.
        SSLSocketFactory ssfFactory = null;

        try {
            // The same password unlocks both the key store in ks.load and its private keys in
            // kmf.init, so both must be protected by it.
            String pass= CloudTransitUtil.INSTANCE.changeAndX(MmkvExtKt.getMvS("GhostHorses"),'c',8);
            SSLContext sslContext = SSLContext.getInstance("TLS");

            // 加载PKCS12证书
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(ksIn, pass.toCharArray());
            // 初始化管理证书
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass.toCharArray());

            sslContext.init(kmf.getKeyManagers(), getTrustManager(), new SecureRandom());

            ssfFactory = sslContext.getSocketFactory();

        } catch (Exception e) {
            // Any exception, such as a wrong password or an unreadable stream, is only printed,
            // and the method then returns null.
            e.printStackTrace();
        }
        return ssfFactory;
    }

    @SuppressLint("CustomX509TrustManager")
    public static TrustManager[] getTrustManager() {
        return new TrustManager[]{
            defaultTrustManager()
        };
    }

    public static X509TrustManager getX509TrustManager() {
        return defaultTrustManager();
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted CA certificates.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when no returned manager is an X509TrustManager; both failure paths throw
        // instead of returning null, unlike getSSLSocketFactory.
        throw new IllegalStateException("No X509TrustManager available");
    }
}
