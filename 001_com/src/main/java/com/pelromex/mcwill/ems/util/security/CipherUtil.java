/*
 * Builds a DES or Triple-DES cipher from a key found in an XML config file, then encrypts strings
 * to Base64 text and decrypts them back. The constructor takes the scheme from the "cipherscheme"
 * property and the key from the config entry whose "level" attribute equals the "passworditem"
 * property. It keeps the key spec, key factory and cipher in fields. getInstance shares one lazily
 * built object, and encrypt and decrypt re-initialise that single cipher on every call, so both
 * are synchronized.
 */
package com.pelromex.mcwill.ems.util.security;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.exception.cipher.CipherException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

import java.util.Base64;

public class CipherUtil {
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("security", 10);
	public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
	public static final String DES_ENCRYPTION_SCHEME = "DES";
	public static final String DEFAULT_ENCRYPTION_KEY = "This is a fairly long phrase used to encrypt";
	private KeySpec keySpec;
	private SecretKeyFactory keyFactory;
	private Cipher cipher;
	private static CipherUtil _instance = null;
	private String configFile = "conf" + File.separator + "cipherelement.xml";

	// scheme comes from the "cipherscheme" property, key from the config entry matching "passworditem"
	public CipherUtil() throws CipherException {
		
		// Despite its name, this holds the scheme name ("DESede" or "DES"), not a key.
		String defaultKey = "";
		String key = "";
		
		// Properties are loaded only when the scheme property is still absent, so later
		// constructions skip the reload.
		if (SystemConst.getProperty("cipherscheme") == null)
			SystemConst.initProperties();
		// Only the exact value "1" selects Triple-DES; a missing or any other value falls back to
		// single DES.
		if (SystemConst.getProperty("cipherscheme") != null && SystemConst.getProperty("cipherscheme").equals("1"))
			defaultKey = DESEDE_ENCRYPTION_SCHEME;			
		else
			defaultKey = DES_ENCRYPTION_SCHEME;
		
		XmlManage xmlManage = new XmlManage();		
		String propertyInfo = SystemConst.getProperty("passworditem");
		
		if(xmlManage.read(configFile)){
			ElementManage elementManage = null;

			elementManage = xmlManage.getRootElement();
			
			if(elementManage.moveFirstChild()){
				do{				
					// Children are scanned in order and the first matching "level" wins; with no
					// match the key stays empty and the default phrase is used below.
					if(elementManage.getAttributeValue("level").equals(propertyInfo)){
						key = elementManage.getAttributeValue("name");					
						break;
					}
				}while(elementManage.moveNext());
			}else{
				return;
			}
		}else{
			return;
		}
		
		if (key.equals(""))
			key = DEFAULT_ENCRYPTION_KEY;
		
		if (key == null)
			throw new IllegalArgumentException("encryption key was null");
		// DESedeKeySpec reads the first 24 bytes of the array and DESKeySpec the first 8, so bytes
		// past those are ignored.
		if (key.trim().length() < 24)
			throw new IllegalArgumentException("encryption key was less than 24 characters");

		try {
			byte[] keyAsBytes = key.getBytes(UNICODE_FORMAT);

			if (defaultKey.equals(DESEDE_ENCRYPTION_SCHEME)) {
				keySpec = new DESedeKeySpec(keyAsBytes);
			} else if (defaultKey.equals(DES_ENCRYPTION_SCHEME)) {
				keySpec = new DESKeySpec(keyAsBytes);
			} else {
				throw new IllegalArgumentException("Encryption scheme not supported: " + defaultKey);
			}

			// Factory and cipher use the same scheme name as the key spec, so generateSecret
			// accepts that spec.
			keyFactory = SecretKeyFactory.getInstance(defaultKey);
			cipher = Cipher.getInstance(defaultKey);

		} catch (Exception e) {
			throw new CipherException(e);
		}
	}

	public static CipherUtil getInstance() {
		try {

		if(_instance == null)		
			_instance = new CipherUtil();

		return _instance;
		}
	    catch(Exception e){
		   // A construction failure is printed and null is returned instead of thrown, so callers
		   // must check for null.
		   e.printStackTrace();
	    }
	    return null;
	}

//
//	  method for encrypt
//
//	  @param  unencrypted An unencrypted string
//	  @return The string encoded using a BASE64 encoder
//	  @exception CipherException
//

	public synchronized String encrypt(String unencrypted) throws CipherException {
		if (unencrypted == null || unencrypted.trim().length() == 0)
			throw new IllegalArgumentException("unencrypted string was null or empty");

		try {
			// The secret key is rebuilt from the stored spec on each call.
			SecretKey key = keyFactory.generateSecret(keySpec);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// This uses the platform default charset, like new String in decrypt, so text
			// round-trips only where both sides share that default.
			byte[] cleartext = unencrypted.getBytes();
			byte[] ciphertext = cipher.doFinal(cleartext);

			// MIME form: lines of 76 characters, as the JDK 1.x encoder wrote them.
			return Base64.getMimeEncoder(76, System.getProperty("line.separator").getBytes()).encodeToString(ciphertext);

		} catch (Exception e) {
			throw new CipherException(e);
		}
	}
//
//	  @param  encrypted A string encoded using an BASE64 encoder
//	  @return The unencrypted string
//	  @exception CipherException
//

	public synchronized String decrypt(String encrypted) throws CipherException {
		if (encrypted == null || encrypted.trim().length() <= 0)
			throw new IllegalArgumentException("encrypted string was null or empty");

		try {
		SecretKey key = keyFactory.generateSecret(keySpec);
			cipher.init(Cipher.DECRYPT_MODE, key);
			// The MIME decoder skips the line separators that encrypt inserts every 76 characters.
			byte[] cleartext = Base64.getMimeDecoder().decode(encrypted);
			byte[] ciphertext = cipher.doFinal(cleartext);
			
			return new String(ciphertext);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CipherException(e);
		}
	}

	/**
	 * Converts a byte array to a string, one char per byte.
	 */
	private static String bytes2String(byte[] bytes) {
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < bytes.length; i++) {
			buf.append((char) bytes[i]);
		}

		return buf.toString();
	}

	public static void main(String[] args) {

		try {
			// Prints the Base64 ciphertext of a sample string under the configured key.
			System.out.println(CipherUtil.getInstance().encrypt("475875"));
	   
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This charset applies only to the key bytes; message text uses the platform default.
	 */
	private static final String UNICODE_FORMAT = "UTF-8";
}
