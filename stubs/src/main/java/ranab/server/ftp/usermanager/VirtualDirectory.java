/*
 * Stand-in for the plug-in types of an old FTP server library (ranab.server.ftp) that no
 * registry serves: only the members that ftpserver/ImUserManager and SpyProcessor use.
 */
package ranab.server.ftp.usermanager;

import java.io.File;

/** The folder a user sees as "/" and whether the user may write there. */
public class VirtualDirectory {
    private File rootDirectory;
    private boolean writePermission;

    public void setRootDirectory(File rootDirectory) { this.rootDirectory = rootDirectory; }
    public void setWritePermission(boolean writePermission) { this.writePermission = writePermission; }
}
