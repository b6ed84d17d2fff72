/*
 * Keeps the mod's settings and its list of saved beacons in one shared instance, read from and
 * written to config/beacons.json as pretty-printed JSON with Gson. load swaps the shared instance
 * for the parsed file when the file exists, and keeps the defaults otherwise. save writes whatever
 * the shared instance holds at that moment. Callers go through getInstance, so a reference taken
 * before load keeps pointing at the old object. Read and write failures are rethrown as
 * UncheckedIOException.
 */
package dev.you.beacons.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModConfig {
    private static final Path FILE = Path.of("config", "beacons.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts with the defaults, so getInstance returns usable settings before load runs or when no
     * file exists.
     */
    private static ModConfig instance = new ModConfig();

    private boolean enabled = true;
    private boolean renderBeams = true;
    private boolean renderLabels = true;
    private float beamOpacity = 0.8f;
    private List<BeaconEntry> beacons = new ArrayList<>();

    public static ModConfig getInstance() {
        return instance;
    }

    public static void load() {
        try {
            // ModConfig has a no-argument constructor, so Gson starts from the field defaults and
            // any key missing from the file keeps its default.
            if (Files.exists(FILE))
                instance = GSON.fromJson(Files.readString(FILE), ModConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            // Creates the config folder on the first save, because writeString fails when the
            // parent folder is missing.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(instance));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRenderBeams() {
        return renderBeams;
    }

    public void setRenderBeams(boolean renderBeams) {
        this.renderBeams = renderBeams;
    }

    public boolean isRenderLabels() {
        return renderLabels;
    }

    public void setRenderLabels(boolean renderLabels) {
        this.renderLabels = renderLabels;
    }

    public float getBeamOpacity() {
        return beamOpacity;
    }

    public void setBeamOpacity(float beamOpacity) {
        this.beamOpacity = beamOpacity;
    }

    /**
     * Returns the live list, so entries added or removed through it are written by the next save.
     */
    public List<BeaconEntry> getBeacons() {
        return beacons;
    }

    public void addBeacon(BeaconEntry entry) {
        beacons.add(entry);
    }

    /**
     * One saved beacon with a name, block coordinates, a dimension id and a colour string. Its
     * fields are final, so an entry can only be replaced, not edited.
     */
    public static class BeaconEntry {
        private final String name;
        private final int x;
        private final int y;
        private final int z;
        private final String dimension;
        private final String color;

        public BeaconEntry(String name, int x, int y, int z, String dimension, String color) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
            this.dimension = dimension;
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }

        public String getColor() {
            return color;
        }
    }
}
