/*
 * Stand-in for the plug-in types of an old FTP server library (ranab.server.ftp) that no
 * registry serves: only the members that ftpserver/ImUserManager and SpyProcessor use.
 */
package ranab.server.ftp.usermanager;

import ranab.server.ftp.FtpConfig;

/** Where the server looks up and checks its users. */
public abstract class UserManager {
    protected FtpConfig ftpConfig;

    public UserManager(FtpConfig ftpConfig) throws java.io.IOException {
        this.ftpConfig = ftpConfig;
    }

    public abstract void save(User user) throws Exception;

    public abstract void delete(String login) throws Exception;

    public abstract User getUserByName(String login);

    public abstract java.util.Collection getAllUserNames();

    public abstract boolean doesExist(String login);

    public abstract boolean authenticate(String login, String password);
}
