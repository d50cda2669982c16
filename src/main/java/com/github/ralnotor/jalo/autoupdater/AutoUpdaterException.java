package com.github.ralnotor.jalo.autoupdater;

import com.github.ralnotor.jalo.JaloException;

/**
 * 自動更新が返す例外
 * 
 * 
 */
public class AutoUpdaterException extends JaloException {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * No-argument form leaves message and cause null; callers reading getMessage must allow for
     * that.
     */
    public AutoUpdaterException() {
        super();
    }

    /**
     * @param message メッセージ
     */
    public AutoUpdaterException(String message) {
        super(message);
    }

    /**
     * @param message メッセージ
     * @param cause 原因例外
     */
    public AutoUpdaterException(String message, Throwable cause) {
        // Passes the cause up through JaloException, letting callers catch either the updater type
        // or the common base.
        super(message, cause);
    }

    /**
     * @param cause 原因例外
     */
    public AutoUpdaterException(Throwable cause) {
        super(cause);
    }

}
