package com.github.ralnotor.jalo;

/**
 * 例外のベースクラス
 *
 */
public class JaloException extends Exception {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Subclasses such as AutoUpdaterException chain through these constructors, so all four forms
     * must stay in step with Exception's.
     */
    public JaloException() {
        super();
    }

    /**
     * @param message メッセージ
     */
    public JaloException(String message) {
        super(message);
    }

    /**
     * @param message メッセージ
     * @param cause 原因例外
     */
    public JaloException(String message, Throwable cause) {
        // Keeps the cause so stack traces show the underlying failure.
        super(message, cause);
    }

    /**
     * @param cause 原因例外
     */
    public JaloException(Throwable cause) {
        super(cause);
    }

}
