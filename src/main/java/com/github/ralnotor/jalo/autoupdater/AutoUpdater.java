package com.github.ralnotor.jalo.autoupdater;

import com.github.ralnotor.jalo.xml.AppConfigBean;
import com.github.ralnotor.jalo.xml.BootConfigBean;

/**
 * 自動更新機能のインターフェース
 * 
 */
public interface AutoUpdater {

    /**
     * boot.cfg のBean形式をセットする
     * @param bootBean boot.cfg をBean形式で
     */
    void setBootConfig(BootConfigBean bootBean);


    /**
     * バージョン情報を取得する。
     * 
     * @throws AutoUpdaterException 自動更新例外
     * @return 現時点でのバージョン情報
     */
    AppConfigBean fetchAppConfig() throws AutoUpdaterException;

    /**
     * アプリ、ランチャーをサーバからダウンロードする
     * 
     * @throws AutoUpdaterException 自動更新例外
     */
    void download() throws AutoUpdaterException;

    /**
     * アプリがアップデートできるバージョンかを判定する
     * 
     * @param appVersion バージョン情報
     * @return アップデート可能か
     */
    boolean isUpdatable(String appVersion);

    /**
     * ランチャー、アプリを更新する
     * 
     * @throws AutoUpdaterException 自動更新例外
     */
    void update() throws AutoUpdaterException;

    /**
     * 自動更新リスナを登録する
     * @param listener
     */
    void addAutoUpdaterListener(AutoUpdaterListener listener);

    /**
     * 自動更新リスナを削除する
     * @param listener
     */
    void removeAutoUpdaterListener(AutoUpdaterListener listener);
}
