// Stand-in for Minecraft's client player: prints the chat messages it is sent.
package net.minecraft;

public record class_746(class_2338 method_24515) {
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
    }
}
