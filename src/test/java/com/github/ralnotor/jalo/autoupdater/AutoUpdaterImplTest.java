/*
 * Builds a server folder and a boot config inside a temporary folder and drives AutoUpdaterImpl
 * through fetch, download and update. The tests check the installed file contents and the order of
 * listener events, which are recorded as one string.
 */
package com.github.ralnotor.jalo.autoupdater;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.github.ralnotor.jalo.xml.BootConfigBean;
import com.github.ralnotor.jalo.xml.XMLReaderException;

public class AutoUpdaterImplTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each event is appended as "kind argument;" in call order, so the whole sequence is compared
     * at once.
     */
    private String events = "";

    private AutoUpdaterImpl updater(String files) throws Exception {
        File server = tmp.newFolder("server");
        // The server offers version 2, but only app.jar exists there, so any other listed name
        // fails to download.
        write(new File(server, "app.xml"), "<app version=\"2\" files=\"" + files + "\"/>");
        write(new File(server, "app.jar"), "new");
        File boot = tmp.newFile("boot.cfg");
        // toURI of an existing directory ends with "/", so the concatenated URLs for app.xml and
        // each file resolve inside it. The app folder is tmp/app.
        write(boot, "<boot server=\"" + server.toURI() + "\" dir=\"" + tmp.getRoot() + "/app\"/>");
        BootConfigBean bean = new BootConfigBean();
        bean.read(boot.getPath());
        AutoUpdaterImpl updater = new AutoUpdaterImpl();
        updater.setBootConfig(bean);
        updater.addAutoUpdaterListener(new AutoUpdaterListener() {
            public void notifyAllfiles(List<String> files) { events += "all " + files + ";"; }
            public void notifyBegin(String file) { events += "begin " + file + ";"; }
            public void notifyEnd(String file) { events += "end " + file + ";"; }
            public void notifyCancel(String file) { events += "cancel " + file + ";"; }
        });
        return updater;
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes());
    }

    @Test
    public void updatesListedFiles() throws Exception {
        AutoUpdaterImpl updater = updater("app.jar");
        // Creates the app folder named in boot.cfg with an old app.jar, which update should
        // replace.
        File jar = new File(tmp.newFolder("app"), "app.jar");
        write(jar, "old");
        updater.fetchAppConfig();
        // The server version is "2", so an installed "2" is not updatable but "1" is.
        assertFalse(updater.isUpdatable("2"));
        assertTrue(updater.isUpdatable("1"));
        updater.download();
        updater.update();
        assertEquals("new", new String(Files.readAllBytes(jar.toPath())));
        // A single file yields the full list, then begin and end for that file.
        assertEquals("all [app.jar];begin app.jar;end app.jar;", events);
    }

    @Test
    public void missingFileIsCancelled() throws Exception {
        AutoUpdaterImpl updater = updater("gone.jar");
        updater.fetchAppConfig();
        assertThrows(AutoUpdaterException.class, updater::download);
        // The failed file reports cancel in place of end.
        assertEquals("all [gone.jar];begin gone.jar;cancel gone.jar;", events);
    }

    @Test(expected = XMLReaderException.class)
    public void missingBootConfig() throws Exception {
        // No boot.cfg exists yet, so parsing fails and is wrapped.
        new BootConfigBean().read(tmp.getRoot() + "/boot.cfg");
    }
}
