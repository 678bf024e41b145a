/*
 * Stand-in for the plug-in types of an old FTP server library (ranab.server.ftp) that no
 * registry serves: only the members that ftpserver/ImUserManager and SpyProcessor use.
 */
package ranab.server.ftp;

/** Told every request line a client sends and every reply line the server sends. */
public interface SpyConnectionInterface {
    void request(String request) throws java.io.IOException;

    void response(String response) throws java.io.IOException;
}
