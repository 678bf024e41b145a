/*
 * Stand-in for the plug-in types of an old FTP server library (ranab.server.ftp) that no
 * registry serves: only the members that ftpserver/ImUserManager and SpyProcessor use.
 */
package ranab.server.ftp;

/** The server's configuration, handed to the user manager. */
public class FtpConfig {
}
