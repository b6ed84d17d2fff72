/*
 * Wires the beacon feature into the client at startup: it loads ModConfig, then registers three
 * handlers that share the ModConfig singleton. The /beacon add, list and clear commands edit or
 * print its beacon list. The chat listener turns a message made of one token into a new entry. The
 * HUD callback draws one label per entry on each render. Each handler that changes the list calls
 * ModConfig.save straight after, so edits persist without opening the config screen.
 */
package dev.you.beacons;

import dev.you.beacons.config.ModConfig;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;

public class ModInit implements ClientModInitializer {
    // Matches tokens like: [beacon:name:n:x:y:z]
    private static final Pattern CHAT_TOKEN = Pattern
            .compile("\\[beacon:(\\w+):(\\d+):(-?\\d+):(-?\\d+):(-?\\d+)\\]");

    @Override
    public void onInitializeClient() {
        // Runs before any registration below, so the config is loaded before a command, chat or
        // HUD callback can read it.
        ModConfig.load();

        // Client commands
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(
                    ClientCommandManager.literal("beacon")
                            .then(ClientCommandManager.literal("add")
                                    .executes(context -> {
                                        class_310 client = class_310.method_1551();
                                        // Each command returns 0 and does nothing when
                                        // client.field_1724 is null, because its feedback (and,
                                        // for add, the position) comes from that field; 1 reports
                                        // success to the dispatcher.
                                        if (client.field_1724 == null)
                                            return 0;

                                        // The new entry takes its coordinates from method_24515
                                        // and its dimension from the id string of field_1687, with
                                        // the fixed name "beacon" and colour "yellow".
                                        class_2338 pos = client.field_1724.method_24515();
                                        String dimension = client.field_1687.method_27983().method_29177().toString();
                                        ModConfig.BeaconEntry entry = new ModConfig.BeaconEntry(
                                                "beacon", pos.method_10263(), pos.method_10264(), pos.method_10260(),
                                                dimension, "yellow");
                                        ModConfig.getInstance().addBeacon(entry);
                                        ModConfig.save();

                                        client.field_1724.method_7353(
                                                class_2561.method_43470("Beacon added at " + pos.method_10263() + ", "
                                                        + pos.method_10264() + ", " + pos.method_10260())
                                                        .method_27692(class_124.field_1060),
                                                false);
                                        return 1;
                                    }))
                            .then(ClientCommandManager.literal("list")
                                    .executes(context -> {
                                        class_310 client = class_310.method_1551();
                                        if (client.field_1724 == null)
                                            return 0;

                                        List<ModConfig.BeaconEntry> beacons = ModConfig.getInstance().getBeacons();
                                        // An empty list prints a single notice, so the command
                                        // never answers with no output.
                                        if (beacons.isEmpty()) {
                                            client.field_1724.method_7353(
                                                    class_2561.method_43470("No beacons set")
                                                            .method_27692(class_124.field_1080),
                                                    false);
                                        } else {
                                            for (ModConfig.BeaconEntry b : beacons) {
                                                // Each entry prints on its own line, so a name
                                                // "home" at 10, 64, -5 gives "  home: 10, 64, -5";
                                                // colour and dimension are not shown.
                                                client.field_1724.method_7353(
                                                        class_2561.method_43470(String.format("  %s: %d, %d, %d",
                                                                b.getName(), b.getX(), b.getY(), b.getZ()))
                                                                .method_27692(class_124.field_1075),
                                                        false);
                                            }
                                        }
                                        return 1;
                                    }))
                            .then(ClientCommandManager.literal("clear")
                                    .executes(context -> {
                                        class_310 client = class_310.method_1551();
                                        if (client.field_1724 == null)
                                            return 0;

                                        // Empties the list returned by getBeacons, then saves so
                                        // the cleared state is written out.
                                        ModConfig.getInstance().getBeacons().clear();
                                        ModConfig.save();
                                        client.field_1724.method_7353(
                                                class_2561.method_43470("All beacons cleared")
                                                        .method_27692(class_124.field_1054),
                                                false);
                                        return 1;
                                    })));
        });

        // Chat importer
        ClientReceiveMessageEvents.ALLOW_GAME.register((message, overlay) -> {
            String raw = message.getString();
            Matcher matcher = CHAT_TOKEN.matcher(raw);
            // matches() needs the whole message to be exactly one token, so a token inside other
            // text such as "see [beacon:a:1:2:3:4]" is left alone. For
            // "[beacon:home:1:10:-64:300]", groups 1, 3, 4 and 5 give name home at x 10, y -64, z
            // 300.
            if (matcher.matches()) {
                String bName = matcher.group(1);
                // The regex limits sign and digits but not length, so a coordinate too long for an
                // int makes Integer.parseInt throw NumberFormatException.
                int x = Integer.parseInt(matcher.group(3));
                int y = Integer.parseInt(matcher.group(4));
                int z = Integer.parseInt(matcher.group(5));

                class_310 client = class_310.method_1551();
                // When field_1687 is null the entry is filed under "minecraft:overworld" and not
                // under the current dimension.
                String dimension = client.field_1687 != null
                        ? client.field_1687.method_27983().method_29177().toString()
                        : "minecraft:overworld";

                ModConfig.BeaconEntry entry = new ModConfig.BeaconEntry(bName, x, y, z, dimension, "yellow");
                ModConfig.getInstance().addBeacon(entry);
                ModConfig.save();

                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470("Imported beacon '" + bName + "' from chat")
                                    .method_27692(class_124.field_1060),
                            false);
                }
                return false; // suppress original message
            }
            // Any message that is not a single token passes through unchanged.
            return true;
        });

        // HUD labels
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            ModConfig config = ModConfig.getInstance();
            // Labels are drawn only when both the global enabled flag and the label option are on;
            // the label option is the one the config screen toggles.
            if (!config.isEnabled() || !config.isRenderLabels())
                return;

            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null)
                return;

            class_327 textRenderer = client.field_1772;
            // Labels stack down from y 10 at x 4, 12 pixels apart, so the third entry lands at y
            // 34; the list has no limit and keeps running down the screen.
            int y = 10;
            for (ModConfig.BeaconEntry beacon : config.getBeacons()) {
                String label = String.format("%s [%d, %d, %d]",
                        beacon.getName(), beacon.getX(), beacon.getY(), beacon.getZ());
                int color = parseColor(beacon.getColor());
                drawContext.method_25303(textRenderer, label, 4, y, color);
                y += 12;
            }
        });
    }

    /**
     * Maps a colour name to an opaque ARGB int with alpha byte 0xFF, ignoring case, so "Red" and
     * "RED" both give 0xFFFF0000 and "aqua" equals "cyan". Any other name, including "yellow",
     * falls to the default 0xFFFFFF00, which is yellow.
     */
    private static int parseColor(String name) {
        return switch (name.toLowerCase()) {
            case "red" -> 0xFFFF0000;
            case "green" -> 0xFF00FF00;
            case "blue" -> 0xFF0000FF;
            case "purple" -> 0xFFFF00FF;
            case "cyan", "aqua" -> 0xFF00FFFF;
            case "white" -> 0xFFFFFFFF;
            case "orange" -> 0xFFFF8800;
            default -> 0xFFFFFF00;
        };
    }
}
