// Stand-in for the Minecraft client: its main plays the game on a terminal for the mod.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import dev.you.beacons.ModInit;
import dev.you.beacons.config.ModMenuIntegration;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Unlike the real client, main takes x, y, z and the dimension id from args, starts the mod
     * and then routes each stdin line.
     */
    public static void main(String[] args) {
        INSTANCE.field_1724 = new class_746(new class_2338(
                Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])));
        INSTANCE.field_1687 = new class_638(new class_5321(args[3]));
        new ModInit().onInitializeClient();
        CommandDispatcher dispatcher = new CommandDispatcher();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));

        Scanner in = new Scanner(System.in);
        class_437 screen = null;
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (screen != null) {
                screen = screen.type(line);
            } else if (line.startsWith("/")) {
                dispatcher.execute(line.substring(1));
            } else if (line.equals("hud")) {
                HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(new class_332(), 0));
            } else if (line.equals("config")) {
                screen = new ModMenuIntegration().getModConfigScreenFactory().create(null);
            } else if (ClientReceiveMessageEvents.ALLOW_GAME.listeners.stream()
                    .allMatch(listener -> listener.allowReceiveGameMessage(class_2561.method_43470(line), false))) {
                System.out.println(line);
            }
        }
    }
}
