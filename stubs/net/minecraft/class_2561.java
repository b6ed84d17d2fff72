// Stand-in for Minecraft's text: a literal, or a translation key shown as itself.
package net.minecraft;

public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * Key shown untranslated, unlike Minecraft.
     */
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public class_2561 method_27692(class_124 formatting) {
        return this;
    }

    public String getString() {
        return string;
    }
}
