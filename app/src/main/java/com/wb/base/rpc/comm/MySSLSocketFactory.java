/*
 * An SSLSocketFactory that hands every socket creation to an internal TLS SSLContext, whose trust
 * managers come from a supplied KeyStore or, when that is null or empty, from the platform's
 * default trust store. The static helpers build inputs: getKeystoreOfCA reads one X.509
 * certificate into a fresh key store, getKeystore returns an empty store, and the two create
 * methods wrap the constructors and return null on failure. The no-argument constructor also
 * installs this context's factory as the process-wide default for HttpsURLConnection.
 */
package com.wb.base.rpc.comm;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * @classesName  MySSLSocketFactory 
 * @description  SSLSocket Class 
 */
public class MySSLSocketFactory extends SSLSocketFactory {
	/**
	 * Created when the object is built, so a missing TLS provider surfaces as the
	 * NoSuchAlgorithmException both constructors declare; each constructor must init it before any
	 * createSocket call.
	 */
	private SSLContext sslContext =SSLContext.getInstance("TLS");
    
    /**
     * Unlike the no-argument constructor, this one leaves HttpsURLConnection's default factory
     * unchanged.
     */
    public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super();
        // 有证书时按传入的证书校验，否则使用系统默认信任的证书
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(truststore != null && truststore.size() > 0 ? truststore : null);
        sslContext.init(null, tmf.getTrustManagers(), null);
    }
    
    //MySSLSocketFactory使用系统默认信任的证书提供安全连接
    public MySSLSocketFactory() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The cast is needed because init is overloaded for KeyStore and ManagerFactoryParameters;
        // null as a KeyStore falls back to the system trust store.
        tmf.init((KeyStore) null);
        sslContext.init(null, tmf.getTrustManagers(), null);
        // Replaces the default for every HttpsURLConnection opened afterwards in the process, not
        // only for sockets made through this object.
        fixHttpsURLConnection();
    }
    
    
    
    
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }
    
    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }
    
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Each createSocket overload asks the context for its factory and passes the arguments
        // through unchanged.
        return sslContext.getSocketFactory().createSocket(host, port);
    }
    
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
    }
    
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return sslContext.getSocketFactory().createSocket(host, port);
    }
    
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
    }
    
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
    }
    
    /**
     *  @description  SSLSocketFactory 
     */
    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
    
    public void fixHttpsURLConnection() {
    	HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }
    
    /**
     * 加载获取服务器验证信息，使用Https <br> 
     * @return KeyStore  <br> 
     */
    public static  KeyStore getKeystoreOfCA(InputStream cerAsset) {
        // Load CAs from an InputStream (could be from a resource or ByteArrayInputStream).
        // 证书工厂
        CertificateFactory certificateFactory = null;
        InputStream caInput = null;
        //X.509数字证书系列标准
        Certificate ca = null;
        try {
            // Only the first certificate in the stream is read; closing the buffered wrapper in
            // finally also closes cerAsset, so the caller's stream cannot be reused.
            certificateFactory = CertificateFactory.getInstance("X.509");
            caInput = new BufferedInputStream(cerAsset);
            ca = certificateFactory.generateCertificate(caInput);
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Unable to parse CA certificate", e);
        } finally {
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Create a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        // Throws if the store cannot be created; the certificate is stored under alias "ca".
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty store; setCertificateEntry throws on a
            // store that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create CA key store", e);
        }
        return keyStore;
    }
    
    
    /**
     * 获取服务器验证信息，使用Https <br> 
     * @return KeyStore  <br> 
     */
    public static  KeyStore getKeystore(){
        KeyStore trustStore = null;
        try {
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // On failure the error is printed and either null or a created but unloaded store is
            // returned.
            trustStore.load(null, null);
        } catch (Throwable t) {
        	t.printStackTrace();
        }
        return trustStore;
    }
    
    /**
     * 获取服务器验证信息，使用Https <br> 
     * @return SSLSocketFactory SSL验证信息 <br> 
     */
    public static SSLSocketFactory createDefaultSSLSocketFactory(){
        MySSLSocketFactory sf = null;
        try {
        	// The fresh store has size 0, so the constructor passes null to the trust manager
        	// factory: an empty store gives the same system-default trust as the no-argument
        	// constructor, without changing HttpsURLConnection's default.
        	KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        	trustStore.load(null, null);
        	sf = new MySSLSocketFactory(trustStore);
        } catch (Exception e) {
        	Log.e(SSLSocketFactory.class.getSimpleName(),""+e.toString());
        }
        return sf;
    }
    
    //用于创建使用系统默认信任证书的SSLSocketFactory
    public static SSLSocketFactory createAllowAllSSLSocketFactory(){
    	MySSLSocketFactory sf = null;
    	try {
    		// On failure the error is logged under the tag "SSLSocketFactory" and null is
    		// returned, so callers must check for null.
    		sf = new MySSLSocketFactory();
    	} catch (Exception e) {
    		Log.e(SSLSocketFactory.class.getSimpleName(),""+e.toString());
    		sf =null;
    	}
    	return sf;
    }
    
    
}
