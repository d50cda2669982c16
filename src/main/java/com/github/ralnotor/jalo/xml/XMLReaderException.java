package com.github.ralnotor.jalo.xml;

import com.github.ralnotor.jalo.JaloException;

/**
 * XML読み込みが返す例外
 *
 */
public class XMLReaderException extends JaloException {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * @param message メッセージ
     * @param cause 原因例外
     */
    public XMLReaderException(String message, Throwable cause) {
        // Both readers pass the file path as the message.
        super(message, cause);
    }

}
