/*
 * Parses app.xml through DOM from a path or URI and keeps its version attribute and its
 * comma-separated files attribute.
 */
package com.github.ralnotor.jalo.xml;

import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * バージョン情報 app.xml のBean
 *
 */
public class AppConfigBean implements XMLReader {

    private String version;

    private List<String> files;

    @Override
    public void read(String filePath) throws XMLReaderException {
        try {
            Element app = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(filePath)
                    .getDocumentElement();
            version = app.getAttribute("version");
            // "a.jar,b.jar" gives two names. Parts are not trimmed, so spaces stay in the names,
            // and the list is fixed-size.
            files = Arrays.asList(app.getAttribute("files").split(","));
        } catch (Exception e) {
            // Any parse or access failure is rethrown with the path as its message.
            throw new XMLReaderException(filePath, e);
        }
    }

    /** @return バージョン */
    public String getVersion() {
        return version;
    }

    /** @return ファイル名一覧 */
    public List<String> getFiles() {
        return files;
    }
}
