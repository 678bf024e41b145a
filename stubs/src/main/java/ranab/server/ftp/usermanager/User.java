/*
 * Stand-in for the plug-in types of an old FTP server library (ranab.server.ftp) that no
 * registry serves: only the members that ftpserver/ImUserManager and SpyProcessor use.
 */
package ranab.server.ftp.usermanager;

/** An FTP account: name, password, whether enabled, its directory and limits. */
public class User {
    private String name;
    private String password;
    private boolean enabled;
    private int maxIdleTime;
    private int maxUploadRate;
    private int maxDownloadRate;
    private VirtualDirectory virtualDirectory = new VirtualDirectory();

    public void setName(String name) { this.name = name; }
    public void setPassword(String password) { this.password = password; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setMaxIdleTime(int seconds) { this.maxIdleTime = seconds; }
    public void setMaxUploadRate(int rate) { this.maxUploadRate = rate; }
    public void setMaxDownloadRate(int rate) { this.maxDownloadRate = rate; }
    public VirtualDirectory getVirtualDirectory() { return virtualDirectory; }
}
