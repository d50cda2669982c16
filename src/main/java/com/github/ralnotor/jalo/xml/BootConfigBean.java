/*
 * Parses the boot config as XML and keeps the server attribute, a base URL that file names are
 * appended to, and the dir attribute, the app folder.
 */
package com.github.ralnotor.jalo.xml;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * boot.cfg のBean
 *
 */
public class BootConfigBean implements XMLReader {

    private String server;

    private String appDir;

    @Override
    public void read(String filePath) throws XMLReaderException {
        try {
            Element boot = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(filePath)
                    .getDocumentElement();
            server = boot.getAttribute("server");
            appDir = boot.getAttribute("dir");
        } catch (Exception e) {
            // A missing or malformed file is reported with its path as the message.
            throw new XMLReaderException(filePath, e);
        }
    }

    /** @return サーバのURL */
    public String getServer() {
        return server;
    }

    /** @return アプリのフォルダ */
    public String getAppDir() {
        return appDir;
    }
}
