package com.pelromex.mcwill.ems.be.perfman;

import com.pelromex.mcwill.ems.be.platform.exception.FtpException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP transfers between the server and the FTP server of a front: performance and calibration
 * files are fetched from it, software versions are uploaded to it. Each call opens its own
 * binary, passive connection.
 */
public class FtpClient {

	/**
	 * Holds no state; every call builds its own FTPClient, so calls share nothing.
	 */
	private static FtpClient instance = new FtpClient();

	public static FtpClient getInstance() {
		return instance;
	}

	/** Fetches remoteFile into localFile. */
	public void fetchFile(String remoteFile, String localFile, String ip, int port, String user,
			String password) throws FtpException {
		FTPClient ftp = connect(ip, port, user, password);
		try {
			// Creates or empties localFile before the transfer starts.
			OutputStream out = new FileOutputStream(localFile);
			boolean ok;
			try {
				ok = ftp.retrieveFile(remoteFile, out);
			} finally {
				// Closed before the result is checked, so that a failed fetch can delete the
				// partial file.
				out.close();
			}
			if (!ok) {
				new File(localFile).delete();
				throw new IOException("fetch " + remoteFile + ": " + ftp.getReplyString());
			}
		} catch (IOException e) {
			throw new FtpException("fetch " + remoteFile + " from " + ip, e);
		} finally {
			disconnect(ftp);
		}
	}

	/** Uploads localFile into remoteDir under its own name. */
	public void uploadFile(String remoteDir, String localFile, String ip, int port, String user,
			String password) throws FtpException {
		FTPClient ftp = connect(ip, port, user, password);
		try {
			File file = new File(localFile);
			InputStream in = new FileInputStream(file);
			boolean ok;
			try {
				// The target is remoteDir + "/" + the local name; an empty remoteDir puts the file
				// at "/name".
				ok = ftp.storeFile(remoteDir + "/" + file.getName(), in);
			} finally {
				in.close();
			}
			if (!ok)
				throw new IOException("upload " + localFile + ": " + ftp.getReplyString());
		} catch (IOException e) {
			throw new FtpException("upload " + localFile + " to " + ip, e);
		} finally {
			disconnect(ftp);
		}
	}

	/** Creates remoteDir; a directory that already exists is left as it is. */
	public void mkdir(String remoteDir, String ip, int port, String user, String password)
			throws FtpException {
		FTPClient ftp = connect(ip, port, user, password);
		try {
			// makeDirectory fails when the directory exists, and a successful change into it then
			// counts as success. A plain file of that name fails both and throws.
			if (!ftp.makeDirectory(remoteDir) && !ftp.changeWorkingDirectory(remoteDir))
				throw new IOException("mkdir " + remoteDir + ": " + ftp.getReplyString());
		} catch (IOException e) {
			throw new FtpException("mkdir " + remoteDir + " on " + ip, e);
		} finally {
			disconnect(ftp);
		}
	}

	private FTPClient connect(String ip, int port, String user, String password) throws FtpException {
		FTPClient ftp = new FTPClient();
		try {
			ftp.connect(ip, port);
			// connect returns on any greeting; only the reply code tells whether the server
			// accepted the session.
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()))
				throw new IOException("connect: " + ftp.getReplyString());
			if (!ftp.login(user, password))
				throw new IOException("login: " + ftp.getReplyString());
			// Binary keeps the file bytes unchanged, where ASCII mode would rewrite line ends;
			// passive mode has the client open the data connection.
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			ftp.enterLocalPassiveMode();
			return ftp;
		} catch (IOException e) {
			// Closes a half-open connection before reporting the failure.
			disconnect(ftp);
			throw new FtpException("connect to " + ip + ":" + port, e);
		}
	}

	private void disconnect(FTPClient ftp) {
		try {
			if (ftp.isConnected()) {
				ftp.logout();
				ftp.disconnect();
			}
		} catch (IOException e) {
			// the transfer is over either way
		}
	}
}
