package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Image icon loaded from a path under images/: fetched as serverurl + path when the client runs
 * from Web Start (ClientConst serverurl set), else read from the local file.
 */
public class APImageIcon extends ImageIcon {

    public APImageIcon(String filename) {
        super(filename);
    }

    public APImageIcon(URL location) {
        super(location);
    }

    public static APImageIcon createImage(String path) {
        String serverUrl = ClientConst.getProperty("serverurl");
        if (serverUrl != null) {
            try {
                // Backslashes from File.separator become '/' for the URL. For example,
                // "images\\a.GIF" becomes serverurl + "images/a.GIF"; serverurl is joined as it
                // is, with no separator added.
                return new APImageIcon(new URL(serverUrl + path.replace('\\', '/')));
            } catch (java.net.MalformedURLException e) {
                // A malformed URL is logged, and the local file is tried instead.
                ClientConst.logger.info(e);
            }
        }
        return new APImageIcon(path);
    }
}
