/*
 * Downloads the files named in a server-side app.xml into a staging folder, then moves them into
 * the application folder. setBootConfig must run first to set the server base URL and the staging
 * path. fetchAppConfig must run next, because download, isUpdatable and update all read the config
 * it stores. download fetches each file in list order and reports progress to the registered
 * listeners, and update then replaces the installed copies with the staged ones. Read and I/O
 * failures are wrapped in AutoUpdaterException.
 */
package com.github.ralnotor.jalo.autoupdater;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import com.github.ralnotor.jalo.xml.AppConfigBean;
import com.github.ralnotor.jalo.xml.BootConfigBean;
import com.github.ralnotor.jalo.xml.XMLReaderException;

/**
 * 自動更新機能の実装
 *
 */
public class AutoUpdaterImpl implements AutoUpdater {

    private final List<AutoUpdaterListener> listeners = new ArrayList<>();

    private BootConfigBean bootBean;

    private AppConfigBean appBean;

    private Path downloadDir;

    @Override
    public void setBootConfig(BootConfigBean bootBean) {
        this.bootBean = bootBean;
        // The staging folder sits inside the app folder, e.g. app dir "/opt/a" gives
        // "/opt/a/download".
        downloadDir = Paths.get(bootBean.getAppDir(), "download");
    }

    @Override
    public AppConfigBean fetchAppConfig() throws AutoUpdaterException {
        AppConfigBean bean = new AppConfigBean();
        try {
            // The server value is joined by plain concatenation, so it must end with a separator,
            // e.g. "file:/srv/" gives "file:/srv/app.xml".
            bean.read(bootBean.getServer() + "app.xml");
        } catch (XMLReaderException e) {
            throw new AutoUpdaterException(e);
        }
        // Stored only after a successful read, so a failed fetch leaves any earlier config in
        // place.
        appBean = bean;
        return bean;
    }

    @Override
    public void download() throws AutoUpdaterException {
        listeners.forEach(l -> l.notifyAllfiles(appBean.getFiles()));
        for (String file : appBean.getFiles()) {
            listeners.forEach(l -> l.notifyBegin(file));
            try (InputStream in = new URL(bootBean.getServer() + file).openStream()) {
                Files.createDirectories(downloadDir);
                // Names resolve relative to the staging folder, and a copy staged earlier is
                // overwritten.
                Files.copy(in, downloadDir.resolve(file), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // The failing file gets cancel instead of end, and later files are not attempted.
                // Files staged before it stay in the staging folder.
                listeners.forEach(l -> l.notifyCancel(file));
                throw new AutoUpdaterException(e);
            }
            listeners.forEach(l -> l.notifyEnd(file));
        }
    }

    @Override
    public boolean isUpdatable(String appVersion) {
        // Any difference counts as updatable, not only a newer version: "2" against "1" is true,
        // "2" against "2" is false.
        return !appBean.getVersion().equals(appVersion);
    }

    @Override
    public void update() throws AutoUpdaterException {
        try {
            for (String file : appBean.getFiles()) {
                // A failed move ends the loop, leaving earlier files already installed and later
                // ones still staged.
                Files.move(downloadDir.resolve(file), Paths.get(bootBean.getAppDir(), file),
                        StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new AutoUpdaterException(e);
        }
    }

    @Override
    public void addAutoUpdaterListener(AutoUpdaterListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeAutoUpdaterListener(AutoUpdaterListener listener) {
        listeners.remove(listener);
    }
}
