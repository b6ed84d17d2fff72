/*
 * Starts the stub client in its own JVM for each run call, with the player at 5, 64, -7 in the
 * nether. Each run feeds the given lines on stdin and returns stdout. The config file is deleted
 * before every test, but the file written by one run stays for later runs in the same test, so
 * they see it as a restart.
 */
package dev.you.beacons;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ModInitTest {
    @Before
    public void deleteConfig() throws IOException {
        Files.deleteIfExists(Path.of("config", "beacons.json"));
    }

    /**
     * Closing stdin ends the client's input loop. A nonzero exit code fails the test before any
     * output is compared.
     */
    private static String run(String... lines) throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process game = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.minecraft.class_310",
                "5", "64", "-7", "minecraft:the_nether")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes());
        }
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor());
        return out;
    }

    @Test
    public void commandsAddListAndClear() throws Exception {
        assertEquals("No beacons set\nBeacon added at 5, 64, -7\n  beacon: 5, 64, -7\nAll beacons cleared\nNo beacons set\n",
                run("/beacon list", "/beacon add", "/beacon list", "/beacon clear", "/beacon list"));
        assertEquals("No beacons set\n", run("/beacon list"));
    }

    @Test
    public void chatTokenIsImportedAndHiddenOtherMessagesPass() throws Exception {
        assertEquals("see [beacon:home:1:10:70:-20]\nImported beacon 'home' from chat\n  home: 10, 70, -20\n",
                run("see [beacon:home:1:10:70:-20]", "[beacon:home:1:10:70:-20]", "/beacon list"));
    }

    @Test
    public void hudDrawsSavedBeaconsAfterRestart() throws Exception {
        run("/beacon add", "[beacon:home:1:10:70:-20]");
        // Beacons are drawn in the order they were added, starting at y 4 and spaced 12 apart.
        assertEquals("4,10 #FFFFFF00 beacon [5, 64, -7]\n4,22 #FFFFFF00 home [10, 70, -20]\n", run("hud"));
    }

    @Test
    public void configScreenSavesLabelsOff() throws Exception {
        // Line "2 false" turns off option 2, renderLabels, and save writes it to the file. In the
        // next run, hud prints nothing.
        run("/beacon add", "config", "2 false", "save");
        assertEquals("1. beacons.config.renderBeams: true\n2. beacons.config.renderLabels: false\n"
                + "3. beacons.config.beamOpacity: 0.8\n", run("hud", "config"));
    }
}
