// Stand-in for Minecraft's screen: takes a typed line and returns the screen shown next.
package net.minecraft;

public class class_437 {
    public class_437 type(String line) {
        return this;
    }
}
