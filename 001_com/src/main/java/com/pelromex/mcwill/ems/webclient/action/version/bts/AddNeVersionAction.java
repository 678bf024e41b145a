/*
 * Registers a new network-element version from a submitted file path and a dotted version name.
 * execute first calls getVersionFile, which accepts the path only when the version number parsed
 * from the file name equals versionName once both are converted with ConvertUtil.ipToLong. It then
 * requires an existing regular file whose name starts with one of the prefixes configured for the
 * type. Each failed check adds a field error and returns INPUT. On success it builds a VersionInfo
 * and passes it, with the session ID, to the SystemVersionDataModel singleton.
 * UpdateNeVersionAction reuses the two static checks.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;
import java.util.ResourceBundle;

public class AddNeVersionAction extends AbstractActionSupport {
    private static final long serialVersionUID = 3307141216976700226L;

    /**
     * Dotted version string from the request; it is compared with the file's number numerically,
     * not as text.
     */
    private String versionName;

    /**
     * Type id whose configured name prefixes the file must match.
     */
    private Long versionTypeId;

    /**
     * Local file system path of the version file; only its last name part is parsed for the
     * version number.
     */
    private String file;


    public String execute() throws Exception {
        //1.检查版本文件是否存在
        File versionFile = getVersionFile(versionName, file);
        if (versionFile == null) {
            addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "webclient/wrongfilename");
            return INPUT;
        }

        if (!versionFile.exists() || !versionFile.isFile()) {
            addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/filenotexist");
            return INPUT;
        }

        //2.检查版本文件名字是否符合要求
        if (!isVersionFileTypeValid(versionFile, versionTypeId)) {
            addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/versionfilenameerror");
            return INPUT;
        }

        try {
            VersionInfo version = new VersionInfo();
            // Round-trips the name through its numeric form, so the stored name is the text
            // integerToIp produces rather than the raw input.
            String ipVersionName = ConvertUtil.integerToIp(ConvertUtil.ipToLong(this.versionName));
            version.setVersionName(ipVersionName);
            version.setTypeId(versionTypeId);
            version.setVersionFile(versionFile);
            String fileName = versionFile.getName().toUpperCase();
            // getVersionFile only checked numeric equality, so the parsed text can still differ
            // from the normalized name. In that case a file name carrying the normalized number is
            // recorded with setFilename, while the File itself is left untouched.
            if (!ipVersionName.equals(VersionUtil.parseVersionNumber(versionFile.getName()))) {
                String newFileName = VersionUtil.replaceFileVersionNumber(versionFile.getName(), ipVersionName);
                version.setFilename(newFileName);
            }
            // The upper-cased name is matched against two fixed prefixes to choose the app type; a
            // name matching neither leaves the app type unset here.
            if(fileName.startsWith("RRU_MCU")){
                version.setAppType(10001);
            }else if(fileName.startsWith("RRU_FPGA")){
                version.setAppType(10002);
            }
            version.setUt(false);
            SystemVersionDataModel.getInstance().addNeVersion(version, this.getSessionID());
        } catch (Exception e) {
            // Any failure from conversion or the data model is handed to manageException, and its
            // return value becomes the action result.
            return manageException(e);
        }

        return SUCCESS;
    }

    public static File getVersionFile(String versionName, String versionFilePath) {
        File file = new File(versionFilePath);
        String fname = file.getName();
        String versionNumber;
        try {
            versionNumber = VersionUtil.parseVersionNumber(fname);

            long longVersionName = ConvertUtil.ipToLong(versionName);
            long longVersionNumber = ConvertUtil.ipToLong(versionNumber);
            if (longVersionName != longVersionNumber) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        return file;
    }

    /**
     * 检查版本文件是否匹配当前版本类型。
     * 原理：检查版本文件名是否以type对应的属性文件中配置的某个prefix开头。
     *
     * @param ver
     * @param typeId
     * @return
     */
    public static boolean isVersionFileTypeValid(File ver, Long typeId) {
        boolean isValid = false;
        try {
            ResourceBundle bund = ResourceBundle.getBundle("com.pelromex.mcwill.ems.guiclient.versionman.versionname");
            String verName = ver.getName().toUpperCase();

            // The key is "type_" plus the id, so typeId 3 reads "type_3". A missing bundle or key
            // throws and is caught, giving false.
            String verNamePrefixes = bund.getString("type_" + typeId);
            // Both the prefixes and the file name are upper-cased, so the match ignores case.
            // split does not trim, so a space after a comma becomes part of the next prefix. For
            // example, the value "abc,def" yields the prefixes ABC and DEF.
            verNamePrefixes = verNamePrefixes.toUpperCase();
            String prefixes[] = verNamePrefixes.split(",");

            for (int i = 0; i < prefixes.length; i++) {
                if (verName.startsWith(prefixes[i])) {
                    isValid = true;
                    break;
                }
            }

        } catch (Exception e) {
            isValid = false;
        }
        return isValid;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Long getVersionTypeId() {
        return versionTypeId;
    }

    public void setVersionTypeId(Long versionTypeId) {
        this.versionTypeId = versionTypeId;
    }

}
