package com.github.ralnotor.jalo.xml;

/**
 * XMLを読み込むクラスのインターフェース
 *
 */
public interface XMLReader {

    /**
     * XMLを読み込む
     * @param filePath パス
     * @throws XMLReaderException XMLReaderException
     */
    void read(String filePath) throws XMLReaderException;
}
