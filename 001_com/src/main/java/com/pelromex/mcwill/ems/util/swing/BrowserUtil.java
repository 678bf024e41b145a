package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.swing.control.WEBbrowser;

import java.io.File;

/**
 * Shows a page of the help documents (help/ under the working directory, or serverurl + help/
 * in Web Start mode) in the HTML viewer, at the given anchor when there is one.
 */
public class BrowserUtil {

    public static void openPage(String fileName, String hotName) {
        // File.separator is '\' on Windows, so the path is turned into URL form here.
        String path = ("help" + File.separator + fileName).replace('\\', '/');
        String url;
        if (ClientConst.getProperty("serverurl") != null) {
            // The path is appended directly, so serverurl must end with '/'.
            url = ClientConst.getProperty("serverurl") + path;
        } else {
            url = new File(path).toURI().toString();
        }
        if (hotName != null && hotName.length() > 0) {
            url = url + "#" + hotName;
        }
        new WEBbrowser(url).showBrowser();
    }
}
