// Stand-in for Minecraft's draw context: prints what it draws.
package net.minecraft;

public class class_332 {
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.printf("%d,%d #%08X %s%n", x, y, color, text);
    }
}
