package com.github.ralnotor.jalo.autoupdater;

import java.util.List;

/**
 * AutoUpdaterリスナ
 *
 */
public interface AutoUpdaterListener {

    /**
     * ダウンロード対象のファイル一覧を通知する
     * @param fileList ファイル一覧。ファイル名で指定。
     */
    void notifyAllfiles(List<String> fileList);

    /**
     * ダウンロード開始を通知する
     * @param fileName 開始したファイル名
     */
    void notifyBegin(String fileName);

    /**
     * ダウンロード終了を通知する
     * @param fileName 終了したファイル名
     */
    void notifyEnd(String fileName);

    /**
     * ダウンロードキャンセルを通知する
     * @param fileName キャンセルしたファイル名
     */
    void notifyCancel(String fileName);

}
